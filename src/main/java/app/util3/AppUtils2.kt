/*
 * Static helpers for an app: Base64 encoding and decoding through lookup tables from Base64Tables,
 * packing of min/max width and height bounds into a single Long, creation of a Retrofit
 * BuyerService over a configured OkHttp client, a root check, and toasts with a custom layout.
 * createDefaultConstraints feeds createConstraints, which validates the bounds and hands them to
 * packConstraints. packConstraints uses bitsForSize to pick a bit layout. createServer and
 * serverUrl both replace the scheme, host and port with the same system property when it is set.
 */
package app.util3

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast
import chat.CommentPanelListener
import codec.Base64Tables
import com.google.gson.GsonBuilder
import com.velromex.heybang.R
import com.velromex.heybang.framework.repository.server.BuyerService
import com.velromex.heybang.framework.repository.server.TokenAuthInterceptor
import java.io.File
import java.io.UnsupportedEncodingException
import java.util.Arrays
import java.util.concurrent.TimeUnit
import okhttp3.ConnectionPool
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

object AppUtils2 {
    @JvmField
    var publicKey = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDENksAVqDoz5SMCZq0bsZwE+I3NjrANyTTwUVSf1+ec1PfPB4tiocEpYJFCYju9MIbawR8ivECbUWjpffZq5QllJg+19CB7V5rYGcEnb/M7CS3lFF2sNcRFJUtXUUAqyR3/l7PmpxTwObZ4DLG258dhE2vFlVGXjnuLs+FI2hg4QIDAQAB"
    @JvmField
    var enabled = false

    // Places the width in the upper 32 bits, the lower half stays zero
    @JvmStatic
    fun packWidth(width: Int): Long =
        (width.toLong() shl 32) or (0L and 0xFFFFFFFFL)

    /**
     * Decodes Base64 bytes with a state machine. State counts the data characters collected into
     * word (0 to 3), 4 means one padding value followed two characters, and 5 means padding is
     * complete. Table value -1 is skipped anywhere, -2 is padding, and any other negative throws.
     */
    @JvmStatic
    fun base64Decode(input: ByteArray): ByteArray {
        var position = 0
        val length = input.size
        // Upper bound on the result; the buffer is trimmed at the end when whitespace or padding
        // made it shorter.
        val output = ByteArray((length * 3) / 4)
        val decodeTable: IntArray = Base64Tables.decodeTable
        var state = 0
        var word = 0
        var outIndex = 0
        outer@ while (true) {
            if (position < length) {
                if (state == 0) {
                    // Fast path: decode four valid characters at a time
                    while (true) {
                        val next = position + 4
                        if (next > length) {
                            break
                        }
                        // Any negative table value keeps the sign bit set through the shifts and
                        // ORs, so a negative quad means one of the four characters is not plain
                        // data.
                        val quad = (decodeTable[input[position].toInt() and 255].shl(18) or decodeTable[input[position + 1].toInt() and 255].shl(12) or decodeTable[input[position + 2].toInt() and 255].shl(6) or decodeTable[input[position + 3].toInt() and 255])
                        if (quad < 0) {
                            break
                        }
                        output[outIndex + 2] = quad.toByte()
                        output[outIndex + 1] = quad.shr(8).toByte()
                        output[outIndex] = quad.shr(16).toByte()
                        outIndex += 3
                        position = next
                    }
                    // The fast path consumed everything; loop back so the end-of-input branch
                    // finishes.
                    if (position >= length) {
                        continue@outer
                    }
                }
                val nextPosition = position + 1
                val value = decodeTable[input[position].toInt() and 255]
                if (state == 0) {
                    if (value < 0) {
                        // A skipped character leaves the state unchanged.
                        if (value != -1) {
                            break
                        }
                    } else {
                        word = value
                        state++
                    }
                } else if (state != 1) {
                    if (state != 2) {
                        if (state != 3) {
                            if (state != 4) {
                                // After complete padding, only skipped characters may follow.
                                if (state == 5 && value != -1) {
                                    break
                                }
                            } else if (value == -2) {
                                // A second padding value after two characters completes the
                                // padding.
                                state++
                            } else if (value != -1) {
                                break
                            }
                        } else if (value >= 0) {
                            // Fourth data character: 24 bits give three bytes. For example, four
                            // values of 1 give word 0x041041, which is written as the bytes 04 10
                            // 41.
                            word = word.shl(6) or value
                            output[outIndex + 2] = word.toByte()
                            output[outIndex + 1] = word.shr(8).toByte()
                            output[outIndex] = word.shr(16).toByte()
                            outIndex += 3
                            state = 0
                        } else if (value == -2) {
                            // Padding after three characters: the 18 bits, less their 2 spare low
                            // bits, give two bytes, and the state jumps straight to 5.
                            output[outIndex + 1] = word.shr(2).toByte()
                            output[outIndex] = word.shr(10).toByte()
                            outIndex += 2
                            state = 5
                        } else if (value != -1) {
                            break
                        }
                    } else if (value < 0) {
                        if (value == -2) {
                            // Padding after two characters: the 12 bits, less their 4 spare bits,
                            // give one byte, and a second padding value is still expected.
                            output[outIndex] = word.shr(4).toByte()
                            outIndex++
                            state = 4
                        } else if (value != -1) {
                            break
                        }
                    } else {
                        word = (word.shl(6)) or value
                        state++
                    }
                } else if (value < 0) {
                    if (value != -1) {
                        break
                    }
                } else {
                    word = (word.shl(6)) or value
                    state++
                }
                position = nextPosition
            } else {
                // At the end of input, states 0 and 5 return as they are. State 2 or 3 means
                // padding was left out, and the pending bits are flushed as if it were present.
                // State 1 or 4 cannot form a byte and throws.
                if (state != 1) {
                    if (state != 2) {
                        if (state != 3) {
                            if (state == 4) {
                                break
                            }
                        } else {
                            val second = outIndex + 1
                            output[outIndex] = word.shr(10).toByte()
                            outIndex += 2
                            output[second] = word.shr(2).toByte()
                        }
                    } else {
                        output[outIndex] = word.shr(4).toByte()
                        outIndex++
                    }
                    // For example, two data characters and two padding characters leave outIndex 1
                    // in a buffer of 3, so a 1-byte copy is returned.
                    return if (outIndex == output.size) output else output.copyOf(outIndex)
                }
                break
            }
        }
        throw IllegalArgumentException("bad base-64")
    }

    /**
     * Maps one dimension's size to the largest value the other dimension may take. Each result is
     * 2^n minus 2, where n is 31 minus bitsForSize(size): 18, 16, 15 or 13. The extra 1 is
     * subtracted because maxima are stored plus one.
     */
    @JvmStatic
    fun maxValueFor(size: Int): Int =
        if (size < 8191) {
            262142
        } else if (size < 32767) {
            65534
        } else if (size < 65535) {
            32766
        } else if (size < 262143) {
            8190
        } else {
            throw IllegalArgumentException("Can't represent a size of $size in Constraints")
        }

    /**
     * Encodes three bytes to four characters through Base64Tables.encodeTable and pads the tail
     * with '=' (61).
     */
    @JvmStatic
    fun base64Encode(input: ByteArray): ByteArray {
        val length = input.size
        val encodeTable: ByteArray = Base64Tables.encodeTable
        // Four characters for each full triple plus four for a remainder. For example, 5 input
        // bytes give 4 + 4 = 8.
        val output = ByteArray(((length / 3) * 4) + if (length % 3 > 0) 4 else 0)
        var lineCounter = -1
        var position = 0
        var outIndex = 0
        while (true) {
            val next = position + 3
            if (next > length) {
                break
            }
            // Packs three bytes into 24 bits, which are read back as four 6-bit table indexes.
            val triple = (((input[position].toInt() and 255) shl 16) or ((input[position + 1].toInt() and 255) shl 8) or (input[position + 2].toInt() and 255))
            output[outIndex] = encodeTable[(triple shr 18) and 63]
            output[outIndex + 1] = encodeTable[(triple shr 12) and 63]
            output[outIndex + 2] = encodeTable[(triple shr 6) and 63]
            output[outIndex + 3] = encodeTable[triple and 63]
            outIndex += 4
            lineCounter--
            if (lineCounter == 0) {
                output[outIndex] = 10
                outIndex += 1
                lineCounter = 19
            }
            position = next
        }
        // One leftover byte, shifted left 4, fills 12 bits: two characters and then two '='.
        if (position == length - 1) {
            val single = ((input[position].toInt() and 255) shl 4)
            output[outIndex] = encodeTable[(single shr 6) and 63]
            output[outIndex + 1] = encodeTable[single and 63]
            output[outIndex + 2] = 61
            output[outIndex + 3] = 61
        } else if (position == length - 2) {
            // Two leftover bytes, shifted left 2, fill 18 bits: three characters and then one '='.
            val pair = (((input[position].toInt() and 255) shl 10) or ((input[position + 1].toInt() and 255) shl 2))
            output[outIndex] = encodeTable[(pair shr 12) and 63]
            output[outIndex + 1] = encodeTable[(pair shr 6) and 63]
            output[outIndex + 2] = encodeTable[pair and 63]
            output[outIndex + 3] = 61
        }
        return output
    }

    /**
     * Chooses how many bits a bound needs in the packed constraints. The thresholds are 2^n minus
     * 1 because packConstraints stores maxima plus one. 255 makes any pair exceed 31 bits, so
     * packConstraints rejects it.
     */
    @JvmStatic
    fun bitsForSize(size: Int): Int {
        if (size < 8191) {
            return 13
        }
        if (size < 32767) {
            return 15
        }
        if (size < 65535) {
            return 16
        }
        return if (size < 262143) 18 else 255
    }

    /**
     * US-ASCII is a charset every JVM must support, so the catch only turns a checked exception
     * into an error.
     */
    @JvmStatic
    fun base64EncodeToString(input: ByteArray): String = try {
        String(base64Encode(input), charset("US-ASCII"))
    } catch (e: UnsupportedEncodingException) {
        throw AssertionError(e)
    }

    /**
     * Reports true as soon as a file named su exists in any of the listed directories.
     */
    @JvmStatic
    fun isRooted(): Boolean {
        val paths = arrayOf(
            "/system/bin/",
            "/system/xbin/",
            "/system/sbin/",
            "/sbin/",
            "/vendor/bin/"
        )
        for (path in paths) {
            try {
                val exists = File("$path" + "su").exists()
                if (exists) {
                    return true
                }
            } catch (e: Exception) {
                // Any exception ends the scan with false, and the remaining directories are not
                // checked.
                return false
            }
        }
        return false
    }

    // Bit 2 of the mask leaves the width unbounded, bit 8 the height
    @JvmStatic
    fun createDefaultConstraints(maxWidth: Int, maxHeight: Int, mask: Int): Long =
        createConstraints(0, if ((mask and 2) != 0) Integer.MAX_VALUE else maxWidth, 0, if ((mask and 8) != 0) Integer.MAX_VALUE else maxHeight)

    /**
     * Same as createServerWithInterceptor, with a new TokenAuthInterceptor as the application
     * interceptor.
     */
    @JvmStatic
    fun createServer(baseUrl: String): BuyerService =
        createServerWithInterceptor(baseUrl, TokenAuthInterceptor())

    /**
     * Builds a fresh OkHttp client and Retrofit instance on every call, so callers should keep the
     * returned service rather than call this per request. A null interceptor is simply not added.
     */
    @JvmStatic
    fun createServerWithInterceptor(baseUrl: String, interceptor: Interceptor?): BuyerService {
        // Double-checked creation makes sure CommentPanelListener.instance exists before
        // logEnabled is read.
        CommentPanelListener.instance ?: synchronized(CommentPanelListener::class.java) {
            CommentPanelListener.instance ?: CommentPanelListener()
                .also { CommentPanelListener.instance = it }
        }
        val builder = OkHttpClient.Builder()
        interceptor?.let { builder.interceptors().add(it) }
        // When logEnabled is set, a body-level logger is added after the given interceptor, so it
        // sees requests as modified by that interceptor.
        if (CommentPanelListener.logEnabled) {
            val loggingInterceptor = HttpLoggingInterceptor()
            loggingInterceptor.level = HttpLoggingInterceptor.Level.NONE
            loggingInterceptor.level = HttpLoggingInterceptor.Level.BODY
            builder.interceptors().add(loggingInterceptor)
        }
        // Keeps up to 5 idle connections, each for up to 10 minutes.
        builder.connectionPool(ConnectionPool(5, 10, TimeUnit.MINUTES))
        // OkHttp requires HTTP_1_1 in this list; HTTP_2 comes first so it is preferred when the
        // server offers it.
        builder.protocols(Arrays.asList(*arrayOf<Protocol>(Protocol.HTTP_2, Protocol.HTTP_1_1)))
        val unit = TimeUnit.SECONDS
        // connect, read and write timeouts
        builder.connectTimeout(10L, unit)
        builder.readTimeout(180L, unit)
        builder.writeTimeout(180L, unit)
        // With retryOnConnectionFailure, OkHttp retries some connection-level failures on its own;
        // the 180-second read and write limits apply to each attempt.
        builder.retryOnConnectionFailure(true)
        val client = builder.build()
        // A lenient Gson accepts some malformed JSON that strict parsing would reject.
        val gson = GsonBuilder().setLenient().create()
        // Retrofit tries converters in order, so String and primitive bodies are handled as plain
        // text before Gson sees them as JSON.
        // The heybang.server setting (the local server stand-in) takes the place of the scheme,
        // host and port of every base URL.
        val url = System.getProperty("heybang.server")?.let { it.trimEnd('/') + "/" + baseUrl.substringAfter("://").substringAfter('/', "") } ?: baseUrl
        // Retrofit rejects a base URL that does not end in '/', so a rewritten URL is only valid
        // if the original path ended with one.
        return Retrofit.Builder().baseUrl(url).client(client).addConverterFactory(ScalarsConverterFactory.create()).addConverterFactory(GsonConverterFactory.create(gson)).addCallAdapterFactory(RxJava3CallAdapterFactory.create()).build().create(BuyerService::class.java)
    }

    /**
     * url with the heybang.server setting (the local server stand-in), when set, in place of its
     * scheme, host and port, as createServerWithInterceptor does for base URLs.
     */
    @JvmStatic
    fun serverUrl(url: String): String =
        System.getProperty("heybang.server")?.let { it.trimEnd('/') + "/" + url.substringAfter("://").substringAfter('/', "") } ?: url

    /**
     * The checks run in order: width order, then height order, then non-negative minimums. For
     * example, (5, 3, 0, 0) fails on width before anything else is checked.
     */
    @JvmStatic
    fun createConstraints(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long {
        if (maxWidth < minWidth) {
            throw IllegalArgumentException("maxWidth(" + maxWidth + ") must be >= than minWidth(" + minWidth + ")")
        } else if (maxHeight < minHeight) {
            throw IllegalArgumentException("maxHeight(" + maxHeight + ") must be >= than minHeight(" + minHeight + ")")
        } else if (minWidth >= 0 && minHeight >= 0) {
            return packConstraints(minWidth, maxWidth, minHeight, maxHeight)
        } else {
            throw IllegalArgumentException("minWidth(" + minWidth + ") and minHeight(" + minHeight + ") must be >= 0")
        }
    }

    // Packs the four bounds into one long; the lowest two bits select how many bits the width uses
    @JvmStatic
    fun packConstraints(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long {
        // An unbounded maximum carries no size, so the minimum decides how many bits are needed.
        val height = if (maxHeight == Integer.MAX_VALUE) minHeight else maxHeight
        val heightBits = bitsForSize(height)
        val width = if (maxWidth == Integer.MAX_VALUE) minWidth else maxWidth
        val widthBits = bitsForSize(width)
        // The minimums start at bit 2 and the maximums at bit 33, and each region holds widthBits
        // + heightBits bits, so both fit only if the sum is at most 31.
        if (heightBits + widthBits > 31) {
            throw IllegalArgumentException("Can't represent a width of " + width + " and height of " + height + " in Constraints")
        }
        // an unbounded maximum (Integer.MAX_VALUE) is stored as 0
        val maxWidthPlusOne = maxWidth + 1
        // The sign mask clears the value when maxWidth + 1 overflows to a negative number, which
        // happens only for Integer.MAX_VALUE.
        val encodedMaxWidth = (maxWidthPlusOne and maxWidthPlusOne.shr(31).inv()).toLong()
        val maxHeightPlusOne = maxHeight + 1
        val encodedMaxHeight = (maxHeightPlusOne and maxHeightPlusOne.shr(31).inv()).toLong()
        // The 2-bit format code records the width's bit count: 0 for 13, 1 for 15, 2 for 16, 3 for
        // 18.
        val widthFormat = if (widthBits == 13) 0 else if (widthBits == 18) 3 else if (widthBits == 15) 1 else if (widthBits == 16) 2 else 0
        // Shift is widthBits minus 13: formats 0, 1, 2 and 3 give shifts of 0, 2, 3 and 5.
        val shift = ((widthFormat and 2) shr 1) * 3 + ((widthFormat and 1) shl 1)
        // For example, maxWidth 100 and maxHeight 200 both need 13 bits, so the format is 0 and
        // the shift is 0. The result is 101 shl 33, or minWidth shl 2, or minHeight shl 15, or 201
        // shl 46.
        return (encodedMaxWidth shl 33) or (widthFormat.toLong() or (minWidth.toLong() shl 2)) or (minHeight.toLong() shl (shift + 15)) or (encodedMaxHeight shl (shift + 46))
    }

    @JvmStatic
    fun intEquals(first: Int, second: Int): Boolean = first == second

    @JvmStatic
    @Synchronized
    fun showToast(context: Context, toast: Int, duration: Int) {
        showToastText(context, context.getString(toast), duration)
    }

    /** A short toast of a string resource. */
    @JvmStatic
    fun showToast(context: Context, toast: Int) {
        // A duration of 0 equals Toast.LENGTH_SHORT.
        showToast(context, toast, 0)
    }

    @JvmStatic
    @Synchronized
    fun showToastText(context: Context, toast: CharSequence?, duration: Int) {
        // A null or empty text is replaced by fixed placeholder text, so a toast is always shown.
        val toast2 = Toast.makeText(context, when {
            toast == null -> "toast null"
            toast.isEmpty() -> "toast nothing"
            else -> toast
        }, duration)
        // The message view of the inflated layout gets the same text as the standard toast, and
        // the layout then replaces the toast's own view.
        val inflate = LayoutInflater.from(context).inflate(R.layout.transient_notification, null)
        (inflate.findViewById<View>(R.id.message) as TextView).text = when {
            toast == null -> "toast null".toString()
            toast.isEmpty() -> "toast nothing".toString()
            else -> toast
        }
        toast2.view = inflate
        toast2.show()
    }
}
