package app.text

import chariter.CharSequenceIterator

import android.content.res.TypedArray
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.SparseArray

import androidx.compose.foundation.text.input.internal.x_2

import com.amap.api.col._2sl.A_2
import com.amap.api.col._2sl.Y_2
import com.google.android.material.R
import com.google.android.material.search.h_2
import com.google.android.material.textfield.k_2
import com.velromex.heybang.framework.repository.model.MemberModel
import com.velromex.heybang.framework.repository.server.RestResponse
import com.velromex.heybang.framework.repository.server.RestResultConverter
import com.velromex.heybang.mine.MineListViewModel

import java.nio.file.FileSystemException
import java.nio.file.Path
import java.text.BreakIterator
import java.util.ArrayList
import java.util.Locale

import stream.ResultStream

import textchars.CodePoints

import widget.MaterialTextInputPicker

/**
 * kind records which constructor ran, and so what data, extra, start and end mean. kind 2 is a
 * bitmap slot table: data holds slots, extra scratch, start the slot count, end the eviction
 * count.
 */
class TextBuffer : RestResultConverter{
    @JvmField var data : Any ?= null
    @JvmField var extra : Any ?= null
    @JvmField var start = 0
    @JvmField var end = 0
    @JvmField val kind : Int

    constructor(data: CharSequence, paramCount: Int, locale: Locale?) {
        this.kind = 0
        this.data = data
        require(data.length >= 0) { "input start index is outside the CharSequence" }
        require(paramCount >= 0 && paramCount <= data.length) { "input end index is outside the CharSequence" }
        val iterator = BreakIterator.getWordInstance(locale)
        extra = iterator
        start = 0.coerceAtLeast(0 - 50)
        // end is capped at the text length. Example: length 200 and paramCount 180 give end 200.
        end = data.length.coerceAtMost(paramCount + 50)
        iterator.setText(CharSequenceIterator(data, paramCount))
    }

    constructor(kind: Int) {
        this.kind = kind
    }

    /**
     * With slotCount 0 or less, both arrays stay null.
     */
    constructor(slotCount: Int, trimCount: Int) {
        this.kind = 2
        start = slotCount
        end = trimCount
        if (slotCount > 0) {
            data = arrayOfNulls<A_2>(slotCount)
            extra = arrayOfNulls<A_2>(trimCount)
        } else {
            data = null
            extra = null
        }
    }

    constructor(classLoader: MineListViewModel, data: IntArray,counter: Int, start: Int) {
        this.kind = 5
        extra = classLoader
        this.data = data
        this.start = counter
        end = start
    }

    /**
     * Failures are stored only while fewer than start (64) are held; end counts every failure,
     * stored or not.
     */
    constructor() {
        this.kind = 6
        start = 64
        data = ArrayList<Any>()
    }

    constructor(layout: k_2, attributes: MaterialTextInputPicker) {
        val c = attributes.typedArray

        this.kind = 4
        data = SparseArray<Any>()
        extra = layout
        start = (c as TypedArray).getResourceId(R.styleable.TextInputLayout_endIconDrawable, 0)
        end = c.getResourceId(R.styleable.TextInputLayout_passwordToggleDrawable, 0)
    }

    /**
     * Returns -1 for a null or empty key, an unused slot, or a slot without a bitmap. A hit
     * refreshes d, so the slot counts as recently used during eviction.
     */
    fun findIndexByKey(key: String?): Int {
        if (key != null && key != "") {
            for (i in 0 until start) {
                (data as Array<A_2?>)[i]?.b?.let { b ->
                    if(b == key){
                        if (!(data as Array<A_2?>)[i]!!.c) return -1
                        if ((data as Array<A_2?>)[i]!!.a == null) return -1
                        (data as Array<A_2?>)[i]!!.d = System.nanoTime()
                        return i
                    }
                }
            }
        }
        return -1
    }

    /**
     * Returns the slot holding the new bitmap, or -1 when both inputs are null, no slot is found,
     * or decoding gives nothing. Exceptions are logged, and the index chosen so far is returned.
     */
    @Synchronized
    fun putBitmapData(
        bitmapData1: ByteArray?,
        bitmapData2: ByteArray?,
        isPreferHiDecoding: Boolean,
        key: String?
    ): Int {
        var index = -1
        if (bitmapData1 == null && bitmapData2 == null) {
            return -1
        }
        try {
            index = findFreeSlot()
            // findFreeSlot returned -1, so every slot exists and is in use, which a1!! relies on.
            // The loops keep the end slots with the smallest d in extra, in ascending order. Each
            // of them is then marked unused. Example: end=2 and d values 5, 1, 9 leave extra as
            // [d=1, d=5]. Both are released, and the d=1 slot is reused.
            if (index < 0) {
                // no free slot: collect the oldest slots and release them
                var arr = extra as Array<A_2?>
                var i = 0
                val count = end
                // The scratch array is cleared first, so entries from an earlier eviction are not
                // counted again.
                while (i < count) {
                    arr[i] = null
                    i++
                }
                i = 0
                while (i < start) {
                    var a1 = (data as Array<A_2?>)[i]
                    var j = 0
                    var a2: A_2?
                    while (j < count) {
                        a2 = arr[j]
                        if (a2 == null) {
                            arr[j] = a1
                            break
                        } else if (a2.d > a1!!.d) {
                            // swap a1 and a2
                            arr[j] = a1
                            a1 = a2
                        }
                        j++
                    }
                    i++
                }
                var trimSlot = -1
                i = 0
                while (i < count) {
                    if (arr[i] != null) {
                        arr[i]!!.c = false
                        // the first released slot takes the new bitmap
                        if (trimSlot < 0) {
                            // e holds the slot's own index, set when findFreeSlot created it.
                            trimSlot = arr[i]!!.e
                        }
                    }
                    i++
                }

                index = trimSlot
            }
        } catch (t: Throwable) {
            Y_2.n(
                "BitmapManager",
                "setBitmapData",
                t
            )
            return index
        }

        if (index < 0) {
            return -1
        }

        try {
            (data as Array<A_2?>?)?: return -1

            // The old bitmap is recycled before decoding, so its memory is freed before the new
            // one is allocated.
            if ((data as Array<A_2?>)[index] != null && (data as Array<A_2?>)[index]!!.a != null && !(data as Array<A_2?>)[index]!!.a!!.isRecycled) {
                (data as Array<A_2?>)[index]!!.a!!.recycle()
                (data as Array<A_2?>)[index]!!.a = null
            }

            val slot = (data as Array<A_2?>)[index]!!
            // bitmapData1 is used only when hi decoding is preferred. Otherwise, or when it is
            // null, bitmapData2 is used.
            if (isPreferHiDecoding && bitmapData1 != null) {
                // An OutOfMemoryError leaves slot.a null, which the check below turns into -1.
                try {
                    slot.a = BitmapFactory.decodeByteArray(bitmapData1, 0, bitmapData1.size)
                } catch (outOfMemoryError: OutOfMemoryError) {
                } catch (t: Throwable) {
                    Y_2.n(
                        "BitmapManager",
                        "setBitmapData",
                        t
                    )
                }
            } else if (bitmapData2 != null) {
                try {
                    slot.a = BitmapFactory.decodeByteArray(bitmapData2, 0, bitmapData2.size)
                } catch (outOfMemoryError: OutOfMemoryError) {
                } catch (t: Throwable) {
                    Y_2.n(
                        "BitmapManager",
                        "setBitmapData",
                        t
                    )
                }
            }
        } catch (tt: Throwable) {
            Y_2.n(
                "BitmapManager",
                "setBitmapData",
                tt
            )
            return index
        }

        try {
            // The slot gets its key, in-use flag and time only after a bitmap was decoded.
            // Otherwise it stays unused.
            if ((data as Array<A_2?>)[index]!!.a == null) {
                return -1
            }
            (data as Array<A_2?>)[index]!!.c = true
            (data as Array<A_2?>)[index]!!.b = key
            (data as Array<A_2?>)[index]!!.d = System.nanoTime()
        } catch (ttt: Throwable) {
            Y_2.n(
                "BitmapManager",
                "setBitmapData",
                ttt
            )
            return index
        }
        return index
    }

    /**
     * Slot objects and keys are kept; with a null bitmap, findIndexByKey returns -1 for them.
     */
    fun recycleAllBitmaps() {
        for (i in 0 until start) {
            var bitmap: Bitmap? = null
            if ((data as Array<A_2?>)[i] != null) {
                bitmap = (data as Array<A_2?>)[i]!!.a
                if (bitmap != null) {
                    if (!bitmap.isRecycled) {
                        (data as Array<A_2?>)[i]!!.a!!.recycle()
                    }
                }
                (data as Array<A_2?>)[i]!!.a = null
            }
        }
    }

    fun checkIndex(offset: Int) {
        val min = start
        val max = end
        // Both bounds are inclusive.
        require(offset <= max && min <= offset) { "Invalid offset: $offset. Valid range is [$min , $max]" }
    }

    fun recordFailure(e: Exception) {
        end ++

        val stackTrace = data as ArrayList<Any>
        if (stackTrace.size < start) {
            if (extra != null) {
                h_2.s()
                val fileSystemException = h_2.f((extra as Path).toString()).initCause(e) as FileSystemException
                stackTrace.add(fileSystemException)
            } else {
                stackTrace.add(e)
            }
        }
    }

    /**
     * Finds a slot for a new bitmap.
     *
     * @return The index of the first empty slot, which gets a new entry,
     * or else of the first slot not in use; -1 if every slot is in use.
     */
    fun findFreeSlot(): Int {
        var firstNonFreeSlot = -1
        for (i in 0 until start) {

            val ronFree = (data as Array<A_2?>)[i]
            if (ronFree == null) {
                // A new slot starts empty, unused, with d 0. Its e is its own index, which
                // eviction uses to find it again.
                val f = A_2()
                f.a = null
                f.b = ""
                f.c = false
                f.d = 0
                (data as Array<A_2?>)[i] = f

                f.e = i
                return i
            }

            if (firstNonFreeSlot < 0 && !(data as Array<A_2?>)[i]!!.c) {
                firstNonFreeSlot = i
            }
        }

        return firstNonFreeSlot

    }

    /**
     * For kind 1 the text is data before start, then c[0,d) and c[e,b), then data from end on. The
     * buffer stands in for the window start..end of data.
     */
    override fun toString(): String {
        if (this.kind == 1) {
            val sit = extra as x_2?
            if (sit == null) {
                return data as String
            } else {
                val sb = StringBuilder()
                sb.append(data as String, 0, start)
                sb.append(sit.c, 0, sit.d)
                sb.append(sit.c, sit.e, sit.b - sit.e)
                sb.append(data as String, end, (data as String).length)
                return sb.toString()
            }
        } else {
            return super.toString()
        }
    }
    
    fun length2(): Int {
        val sit = extra as x_2?
        return if (sit == null) {
            (data as String).length
        } else {
            (data as String).length - (end - start) + sit.b - sit.a()
        }
    }

    /**
     * "Before" checks need offset in (start, end]; "at" checks need offset in [start, end).
     */
    fun isWordBefore(offset: Int): Boolean {
        return if (offset <= end && start + 1 <= offset) CodePoints.isWordCharacter(
            Character.codePointBefore(data as CharSequence, offset)
        ) else false
    }

    fun isWordAt(offset: Int): Boolean {
        return if (offset < end && start <= offset) CodePoints.isWordCharacter(Character.codePointAt(data as CharSequence, offset)) else false
    }

    fun isLetterOrDigitBefore(offset: Int): Boolean {
        return if (offset <= end && start + 1 <= offset) Character.isLetterOrDigit(
            Character.codePointBefore(data as CharSequence, offset)
        ) else false
    }

    fun isLetterOrDigitAt(offset: Int): Boolean {
        return if (offset < end && start <= offset) Character.isLetterOrDigit(Character.codePointAt(data as CharSequence, offset)) else false
    }

    /**
     * The first call builds a gap buffer over at most 64 chars on each side of the range. Example:
     * length 1000, replace(100, 110, "abc") gives newLen 255 and copies data[36,100) to 0..63. It
     * puts "abc" at 64..66 (d=67) and data[110,174) at 191..254 (e=191), leaving start=36 and
     * end=174.
     */
    fun replace(start: Int, end: Int, text: String) {
        require(start <= end) { "start index must be less than or equal to end index: $start > $end" }
        require(start >= 0) { "start must be non-negative, but was $start" }
        val sit = extra as x_2?
        if (sit == null) {
            val max_gap: Int = 128
            val newLen: Int = Math.max(255, text.length + max_gap)
            val newData = CharArray(newLen)

            val start_gap = 64.coerceAtMost(start)
            val end_gap = 64.coerceAtMost((data as String).length - end)

            (data as String).toCharArray(newData, 0, start - start_gap, start)
            (data as String).toCharArray(newData, newLen - end_gap, end, end + end_gap)
            text.toCharArray(newData, start_gap, 0, text.length)

            val sitp = x_2(1)
            sitp.b = newLen
            sitp.c = newData
            sitp.d = start_gap + text.length
            sitp.e = newLen - end_gap

            extra = sitp
            this.start = start - start_gap
            this.end = end + end_gap
        } else {
            val posStart: Int = start - this.start
            val posEnd: Int = end - this.start
            if (posStart >= 0 && posEnd <= sit.b - sit.a()) {
                val textLengthDiff: Int = text.length - (posEnd - posStart)
                if (textLengthDiff > sit.a()) {
                    val moreLenNeed: Int = textLengthDiff - sit.a()
                    var newLen = sit.b * 2
                    // Doubling continues until the added length covers the shortfall, so one
                    // resize is always enough.
                    while (newLen - sit.b < moreLenNeed) {
                        newLen *= 2
                    }

                    val newData = CharArray(newLen)

                    split(sit.c, newData, 0, 0, sit.d)
                    split(
                        sit.c,
                        newData,
                        newLen - (sit.b - sit.e),
                        sit.e,
                        sit.e + (sit.b - sit.e)
                    )

                    sit.c = newData
                    sit.e = newLen - (sit.b - sit.e)
                    sit.b = newLen
                }

                // The gap is moved to begin at posStart before the text is written into it.
                if (posStart < sit.d) {
                    if (posEnd <= sit.d) {
                        val spaceCount = sit.d - posEnd
                        split(sit.c, sit.c, sit.e - spaceCount, posEnd, sit.d)
                        sit.d = posStart
                        sit.e -= spaceCount
                    } else {
                        sit.e = posEnd + sit.a()
                        sit.d = posStart
                    }
                } else {
                    val nStart = posStart + sit.a()
                    val nEnd = posEnd + sit.a()
                    val oldGapEnd = sit.e
                    split(sit.c, sit.c, sit.d, sit.e, nStart)
                    sit.d += (nStart - oldGapEnd)
                    sit.e = nEnd
                }
                text.toCharArray(sit.c, sit.d, 0, text.length)
                sit.d += text.length
            } else {
                // the range lies outside the buffer: flatten it to a plain string
                data = this.toString()
                extra = null
                this.start = -1
                this.end = -1
                // Once flattened, extra is null, so the retry takes the first branch and builds a
                // new window around this range.
                this.replace(start, end, text) // retry with ordinary string
            }
        }
    }

    private fun split(
        input: CharArray,
        output: CharArray,
        dst: Int,
        src: Int,
        end: Int
    ) {
        // Copies within one array may overlap; System.arraycopy handles that as if through a
        // temporary copy.
        System.arraycopy(input, src, output, dst, end - src)
    }

    override fun toResult(response: RestResponse): ResultStream<RestResponse> {
        return (extra as MineListViewModel).repository.fetchMembers(
            (response.result as MemberModel).memberId,
            start,
            data as IntArray,
            end
        )
    }
}
