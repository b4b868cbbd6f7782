package app.ui.wrapper

import actionmode.ActionModeCallback
import android.content.Context
import android.graphics.Bitmap
import android.util.SparseIntArray
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.C_2
import androidx.collection.SimpleArrayMap
import androidx.collection.LongSparseArray
import androidx.collection.s_2
import androidx.compose.runtime.ParcelableSnapshotMutableState
import androidx.compose.runtime.T_2
import androidx.compose.ui.layout.g0_2
import androidx.compose.ui.layout.h0_2
import androidx.compose.ui.node.B_2
import androidx.compose.ui.node.`LayoutNode$LayoutState`
import androidx.compose.ui.node.W_2
import androidx.compose.ui.node.k_2
import androidx.compose.ui.node.n_2
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.ViewCompat
import androidx.core.view.v
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.w0_2
import androidx.recyclerview.widget.y0_2
import androidx.viewpager.widget.ViewPager
import bridge.ResultCallback
import capture.ShotListener
import capture.ShotSaveListener
import com.alipay.android.phone.mrpc.core.ab
import com.alipay.android.phone.mrpc.core.h_2
import com.alipay.tscenter.biz.rpc.deviceFp.BugTrackMessageService
import com.alipay.tscenter.biz.rpc.report.general.DataReportService
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult
import com.amap.api.col._2sl.K3_2
import com.amap.api.col._2sl.a3_2
import com.amap.api.col._2sl.c_2
import com.amap.api.col._2sl.d1_2
import com.amap.api.col._2sl.u
import com.bumptech.glide.load.resource.bitmap.p_2
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.google.android.material.internal.ViewUtils
import com.journeyapps.barcodescanner.DecoratedBarcodeView
import com.shuyu.gsyvideoplayer.utils.FileUtils
import com.velromex.heybang.drinks.PayPrizeOrderActivity
import com.velromex.heybang.framework.core.CoreParams
import com.velromex.heybang.framework.repository.model.AfterSaleModel
import com.velromex.heybang.framework.repository.model.GoodsCommentModel
import com.velromex.heybang.framework.repository.server.ResponseMapper
import com.velromex.heybang.framework.repository.server.RestResponse
import com.velromex.heybang.framework.repository.server.ServerRepository
import com.velromex.heybang.main.PayResultListener
import com.velromex.heybang.mall.OrderPaymentActivity
import decoding.ExceptionCatchingStream
import events.QueuedEvent
import indicator.PageChangeHelper
import indicator.PagerBinding
import listeners.PageListener
import menu.ActionMenu
import nodes.NodeUtils
import org.json.JSONException
import org.json.JSONObject
import overlay.LocationOverlay
import range.Bound
import routing.Router
import state.FloatSlot
import stream.ResultSource
import tasks.Task
import tracking.LocationTracker
import util.Toasts
import java.io.File
import java.lang.ref.Reference
import java.lang.ref.ReferenceQueue
import java.util.Formatter

/**
 * One class serves many roles, chosen by kind. Each constructor fills first and second with the
 * objects that role needs, and each method casts them back to the types it expects. Calling a
 * method meant for another kind therefore throws ClassCastException.
 */
class TaggedWrapper : ShotListener,
    sizing.ButtonSize,
    ActionModeCallback,
    h0_2,
    p_2,
    OnApplyWindowInsetsListener,
    com.journeyapps.barcodescanner.BarcodeCallback,
    PagerBinding,
    ResponseMapper,
    Task,
    PayResultListener {

    @JvmField
    val kind: Int

    @JvmField
    var first: Any? = null

    @JvmField
    var second: Any? = null

    companion object {
        @JvmField
        var instance: TaggedWrapper? = null

        @JvmField
        var reportResult: DataReportResult? = null

        /**
         * Walks the layout tree depth-first. Children are visited whether or not the node itself
         * qualified.
         */
        @JvmStatic
        fun dispatchNodeTree(node: B_2) {
            val delegate = node.A
            // Nodes are only dispatched when layout is idle, none of the delegate's pending flags
            // are set, the node is not flagged J, and E() holds.
            if (delegate.c == `LayoutNode$LayoutState`.Idle && !delegate.e_3 && !delegate.d && !node.J && node.E()) {
                var head: androidx.compose.ui.p_2? = node.z.f as androidx.compose.ui.p_2
                // d is the combined kind mask of this node and everything after it in the chain,
                // so a clear 0x100 bit means nothing left in the chain needs visiting.
                if ((head.d and 0x100) != 0) {
                    while (head != null) {
                        if ((head.c and 0x100) != 0) {
                            var current: androidx.compose.ui.p_2? = head
                            var stack: androidx.compose.runtime.collection.e<androidx.compose.ui.p_2>? = null
                            while (current != null) {
                                if (current is n_2) {
                                    current.l(NodeUtils.coordinatorOf(current, 256))
                                } else if ((current.c and 0x100) != 0 && current is k_2) {
                                    var child: androidx.compose.ui.p_2? = current.o
                                    var count = 0
                                    while (child != null) {
                                        if ((child.c and 0x100) != 0) {
                                            // The first matching child is kept in current, so the
                                            // stack is only needed once a delegate has two or more
                                            // matches.
                                            if (++count == 1) {
                                                current = child
                                            } else {
                                                // The stack is allocated lazily with room for 16.
                                                // Once it exists, the child held in current is
                                                // pushed too, so no match is lost.
                                                if (stack == null) {
                                                    stack = androidx.compose.runtime.collection.e(arrayOfNulls<androidx.compose.ui.p_2>(16))
                                                }
                                                if (current != null) {
                                                    stack.b(current)
                                                    current = null
                                                }
                                                stack.b(child)
                                            }
                                        }
                                        child = child.f
                                    }
                                    // With exactly one match, current already points at it, so the
                                    // loop continues without popping.
                                    if (count == 1) {
                                        continue
                                    }
                                }
                                // Returns null when the stack is empty or was never made, which
                                // ends the walk for this head.
                                current = NodeUtils.popOrNull(stack)
                            }
                        }
                        // Stops early once no later node in the chain carries the 0x100 bit.
                        if ((head.d and 0x100) == 0) {
                            break
                        }
                        head = head.f
                    }
                }
            }
            node.I = false
            val children = node.v()
            val size = children.c
            if (size > 0) {
                val content = children.a
                var index = 0
                do {
                    dispatchNodeTree(content[index] as B_2)
                } while (++index < size)
            }
        }

        /**
         * Counts only full groups. A leftover never reaches groupSize, so the final check adds
         * nothing for a positive groupSize. With 7 items in groups of 3, the result is 2.
         */
        @JvmStatic
        fun groupCount(total: Int, groupSize: Int): Int {
            var inGroup = 0
            var groups = 0
            for (index in 0 until total) {
                if (++inGroup == groupSize) {
                    groups++
                    inGroup = 0
                } else if (inGroup > groupSize) {
                    groups++
                    inGroup = 1
                }
            }
            return if (inGroup + 1 > groupSize) groups + 1 else groups
        }
    }

    constructor(kind: Int, second: Any?, first: Any?, flag: Boolean) {
        this.kind = kind
        this.second = second
        this.first = first
    }

    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    /**
     * first and second are cleared, then both services are created from one config, so they share
     * the given address.
     */
    constructor(context: Context?, address: String?) {
        this.kind = 0
        this.first = null
        this.second = null
        val config = ab()
        config.a(address)
        val factory = h_2(context)
        this.first = factory.a(BugTrackMessageService::class.java, config)
        this.second = factory.a(DataReportService::class.java, config)
    }

    constructor(first: Any?, kind: Int, second: Any?) {
        this.kind = kind
        this.first = first
        this.second = second
    }

    constructor(context: Context?) {
        this.kind = 6
        this.first = context
        this.second = "image_manager_disk_cache"
    }

    constructor(node: B_2, measurePolicy: androidx.compose.ui.layout.J) {
        this.kind = 12
        this.first = node
        // The measure policy lives in snapshot state, so currentMeasurePolicy always reads the
        // latest value set.
        this.second = androidx.compose.runtime.c_2.N(measurePolicy, T_2.f)
    }

    constructor(pager: ViewPager) {
        this.kind = 24
        this.second = pager
    }

    constructor(boundingBox: com.google.zxing.pdf417.decoder.b_2) {
        this.kind = 22
        this.first = com.google.zxing.pdf417.decoder.b_2(boundingBox)
        // One slot per row from h to i inclusive. With h = 10 and i = 14 that makes 5 slots, and
        // row 12 maps to slot 2.
        this.second = arrayOfNulls<w0_2>(boundingBox.i - boundingBox.h + 1)
    }

    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            10 -> {
                this.first = LinkedHashMap<Any?, Any?>()
                this.second = LinkedHashMap<Any?, Any?>()
            }

            13 -> this.first = androidx.compose.runtime.collection.e(arrayOfNulls<B_2>(16))

            14 -> {
                this.first = androidx.compose.runtime.collection.e(arrayOfNulls<Reference<*>>(16))
                this.second = ReferenceQueue<Any?>()
            }

            15 -> {
                this.first = SparseIntArray()
                this.second = SparseIntArray()
            }

            16 -> {
                this.first = SimpleArrayMap<Any?, Any?>()
                this.second = LongSparseArray<Any?>()
            }

            19 -> {
                this.first = com.bumptech.glide.load.engine.bitmap_recycle.d_2(null)
                this.second = HashMap<Any?, Any?>()
            }

            else -> {
                val slot = FloatSlot(5)
                slot.value = Float.NaN
                this.first = slot
                this.second = androidx.compose.foundation.text.p_2()
            }
        }
    }

    constructor(itemProvider: androidx.compose.foundation.lazy.layout.w_2) {
        this.kind = 8
        this.first = itemProvider
        // Per-content-type counts, rebuilt by m on every call.
        this.second = LinkedHashMap<Any?, Int>()
    }

    constructor(source: com.amap.api.col._2sl.p_2) {
        this.kind = 17
        this.second = source
        this.first = null
    }

    constructor(start: Bound, end: Bound) {
        this.kind = 1
        // Equal offsets are accepted, which allows an empty range. Only start past end is
        // rejected.
        if (!(start.offset <= end.offset)) {
            throw IllegalArgumentException()
        }
        this.first = start
        this.second = end
    }

    override fun A() {
        val stream = this.first as RecyclableBufferedInputStream
        // Reads the size of a and writes c under the stream's own lock, so no other holder of that
        // lock changes either in between.
        synchronized(stream) { stream.c = stream.a.size }
    }

    override fun getLayoutParams(): ViewGroup.LayoutParams {
        val height = (this.second as ExtendedFloatingActionButton).I
        // Width always fills the parent (-1). A height of 0 is replaced by wrap content (-2).
        return ViewGroup.LayoutParams(-1, if (height == 0) -2 else height)
    }

    fun updateLocation(location: c_2) {
        val source = this.second as com.amap.api.col._2sl.p_2
        // Without a holder there is nothing to update, so the location is ignored.
        if (source.c == null) {
            return
        }
        // Long.MIN_VALUE in a or b sends the location through u.h first. Only the converted value
        // is passed on.
        if (location.a != Long.MIN_VALUE && location.b != Long.MIN_VALUE) {
            if (source.j(location)) {
                val holder = source.c
                if (holder != null) {
                    (holder.g as a3_2?)?.u()
                }
                if (holder != null) {
                    val locationOverlay = holder.c as LocationOverlay?
                    if (locationOverlay != null) {
                        if (K3_2.l) {
                            val converted = u.d(location)
                            ((locationOverlay.host as W_2).i as u).i = converted
                        }
                        locationOverlay.refresh(false)
                    }
                }
            }
            return
        }
        val converted = u.h(location)
        if (source.j(converted)) {
            val holder = source.c
            if (holder != null) {
                (holder.g as a3_2?)?.u()
            }
            if (holder != null) {
                val locationOverlay = holder.c as LocationOverlay?
                if (locationOverlay != null && converted != null) {
                    if (K3_2.l) {
                        val latLng = u.d(converted)
                        ((locationOverlay.host as W_2).i as u).i = latLng
                    }
                    locationOverlay.refresh(false)
                }
            }
        }
    }

    fun sendResultJson(status: String?, code: JSONObject?, success: Boolean) {
        // A JSONException skips the callback entirely. A null status, code or random leaves that
        // key out, because JSONObject.put with a null value removes the key.
        try {
            (this.first as ResultCallback).onResult(
                JSONObject().put("success", success).put("random", this.second as String?).put("code", code).put("status", status)
            )
        } catch (ignored: JSONException) {
        }
    }

    fun storeInfo(holder: RecyclerView.ViewHolder, info: v) {
        val records = this.first as SimpleArrayMap<Any?, Any?>
        var record = records.get(holder) as y0_2?
        if (record == null) {
            record = y0_2.a()
            records.put(holder, record)
        }
        // Bit 8 marks that c holds info. A later popInfo with flag 8 reads it back and clears the
        // bit.
        record!!.c = info
        record.a = record.a or 8
    }

    fun clearSelection() {
        this.first = null
        val holder = (this.second as com.amap.api.col._2sl.p_2).c
        if (holder != null) {
            val tracker = holder.d as LocationTracker?
            if (tracker != null) {
                tracker.enabled = false
            }
        }
    }

    /**
     * first is the head and second the tail. Both are null or both set, and appendTail and
     * pollHead lock the same object to keep them in step.
     */
    @Synchronized
    fun appendTail(event: QueuedEvent?) {
        val tail = this.second as QueuedEvent?
        if (tail != null) {
            tail.next = event
            this.second = event
        } else {
            // A null tail with a non-null head breaks the head/tail rule, so the call fails
            // instead of dropping queued events.
            if (this.first as QueuedEvent? != null) {
                throw IllegalStateException("Head present, but no tail")
            }
            this.second = event
            this.first = event
        }
        (this as Object).notifyAll()
    }

    /**
     * Even a miss creates an empty bucket and moves it to the front, and then returns null. Values
     * come off the end of the list, so the last one stored is the first one taken.
     */
    fun takeFromBucket(key: com.bumptech.glide.load.engine.bitmap_recycle.j_2): Any? {
        val buckets = this.second as HashMap<Any?, com.bumptech.glide.load.engine.bitmap_recycle.d_2>
        var entry = buckets[key]
        if (entry == null) {
            entry = com.bumptech.glide.load.engine.bitmap_recycle.d_2(key)
            buckets[key] = entry
        } else {
            // The stored entry already holds an equal key, so the passed key is not kept and a()
            // is called on it.
            key.a()
        }
        // Unlink the entry and move it right after the head.
        val previous = entry.d
        previous.c = entry.c
        entry.c.d = previous
        val head = this.first as com.bumptech.glide.load.engine.bitmap_recycle.d_2
        entry.d = head
        entry.c = head.c
        entry.c.d = entry
        entry.d.c = entry
        val values = entry.b
        val size = values?.size ?: 0
        return if (size > 0) entry.b.removeAt(size - 1) else null
    }

    /**
     * Returns the row's own codeword if present, or else the nearest one up to 4 rows away. At
     * equal distance the earlier row wins.
     */
    fun findNearestTile(row: Int): w0_2? {
        val relativeIndex = toRelativeIndex(row)
        val codewords = this.second as Array<w0_2?>
        // row must lie between h and i, or this lookup throws ArrayIndexOutOfBoundsException.
        val found = codewords[relativeIndex]
        if (found != null) {
            return found
        }
        for (distance in 1 until 5) {
            val before = toRelativeIndex(row) - distance
            if (before >= 0) {
                val codeword = codewords[before]
                if (codeword != null) {
                    return codeword
                }
            }
            val after = toRelativeIndex(row) + distance
            if (after < codewords.size) {
                val codeword = codewords[after]
                if (codeword != null) {
                    return codeword
                }
            }
        }
        return null
    }

    fun currentMeasurePolicy(): androidx.compose.ui.layout.J {
        return (this.second as ParcelableSnapshotMutableState<*>).value as androidx.compose.ui.layout.J
    }

    fun toRelativeIndex(row: Int): Int {
        return row - (this.first as com.google.zxing.pdf417.decoder.b_2).h
    }

    fun clearSparseArray() {
        (this.first as SparseIntArray).clear()
    }

    @Synchronized
    fun pollHead(): QueuedEvent? {
        val head = this.first as QueuedEvent?
        if (head != null) {
            this.first = head.next
            // Removing the last event clears the tail as well, so the next append starts a new
            // chain.
            if (head.next == null) {
                this.second = null
            }
        }
        return head
    }

    /**
     * flag must be 4, which returns the b info, or 8, which returns the c info. Any other flag
     * throws, but only when that bit was already set. If the bit is clear, null is returned.
     */
    fun popInfo(holder: RecyclerView.ViewHolder, flag: Int): v? {
        val records = this.first as SimpleArrayMap<Any?, Any?>
        val index = records.d(holder)
        if (index < 0) {
            return null
        }
        val record = records.j(index) as y0_2?
        if (record != null) {
            val flags = record.a
            if ((flags and flag) != 0) {
                val remaining = flags and flag.inv()
                record.a = remaining
                val info: v?
                if (flag == 4) {
                    info = record.b
                } else {
                    if (flag != 8) {
                        throw IllegalArgumentException("Must provide flag PRE or POST")
                    }
                    info = record.c
                }
                // When neither 4 nor 8 remains, the record is removed, wiped and handed back to
                // the pool, so the caller must not keep a reference to it.
                if ((remaining and 0xc) == 0) {
                    records.h(index)
                    record.a = 0
                    record.b = null
                    record.c = null
                    y0_2.d.e(record)
                }
                return info
            }
        }
        return null
    }

    /**
     * A new bucket is linked just before the head, at the least-recent end. An existing bucket
     * keeps its place in the order.
     */
    fun putInBucket(key: com.bumptech.glide.load.engine.bitmap_recycle.j_2, value: Any?) {
        val buckets = this.second as HashMap<Any?, com.bumptech.glide.load.engine.bitmap_recycle.d_2>
        var entry = buckets[key]
        if (entry == null) {
            entry = com.bumptech.glide.load.engine.bitmap_recycle.d_2(key)
            // The entry is first made to point at itself, and is then spliced between the head's
            // previous node and the head.
            entry.c = entry
            entry.d = entry
            val head = this.first as com.bumptech.glide.load.engine.bitmap_recycle.d_2
            entry.d = head.d
            entry.c = head
            head.d = entry
            entry.d.c = entry
            buckets[key] = entry
        } else {
            key.a()
        }
        if (entry.b == null) {
            entry.b = ArrayList<Any?>()
        }
        entry.b.add(value)
    }

    fun removeFromFirst(holder: RecyclerView.ViewHolder) {
        val record = (this.first as SimpleArrayMap<Any?, Any?>).get(holder) as y0_2? ?: return
        // Only bit 1 is cleared. The record stays in the map even if no bits remain.
        record.a = record.a and 1.inv()
    }

    /**
     * Scans from the least-recent end (head.d) toward the head. Each bucket found empty is
     * unlinked, its map entry removed and a() called on its key. Returns null only when every
     * bucket is empty.
     */
    fun evictLeastRecent(): Any? {
        val head = this.first as com.bumptech.glide.load.engine.bitmap_recycle.d_2
        var entry = head.d
        while (true) {
            if (entry == head) {
                return null
            }
            val values = entry.b
            val size = values?.size ?: 0
            var removed: Any? = null
            if (size > 0) {
                removed = entry.b.removeAt(size - 1)
            }
            if (removed != null) {
                return removed
            }
            // The unlinked entry's own d link is left intact, so the walk can still step backward
            // from it.
            val previous = entry.d
            previous.c = entry.c
            entry.c.d = previous
            val buckets = this.second as HashMap<Any?, com.bumptech.glide.load.engine.bitmap_recycle.d_2>
            val key = entry.a
            buckets.remove(key)
            (key as com.bumptech.glide.load.engine.bitmap_recycle.j_2).a()
            entry = entry.d
        }
    }

    /**
     * The list is scanned from its end and only the last occurrence of the holder is marked.
     */
    fun removeInfo(holder: RecyclerView.ViewHolder) {
        val changedHolders = this.second as LongSparseArray<*>
        var index = changedHolders.h() - 1
        while (index >= 0) {
            if (holder !== changedHolders.i(index)) {
                index--
                continue
            }
            val values = changedHolders.c
            val deleted = s_2.a
            // The slot is overwritten with the shared deleted marker, and a is set so the array is
            // compacted later rather than shifted now.
            if (values[index] !== deleted) {
                values[index] = deleted
                changedHolders.a = true
            }
            break
        }
        // The record is wiped before it returns to the pool, so later holders never see stale
        // info.
        val record = (this.first as SimpleArrayMap<Any?, Any?>).remove(holder) as y0_2?
        if (record != null) {
            record.a = 0
            record.b = null
            record.c = null
            y0_2.d.e(record)
        }
    }

    override fun onActionItemClicked(mode: d1_2?, menuItem: MenuItem?): Boolean {
        return (this.first as ActionModeCallback).onActionItemClicked(mode, menuItem)
    }

    override fun getHeight(): Int {
        val button = this.second as ExtendedFloatingActionButton
        val height = button.I
        val fallback = this.first as sizing.ButtonSize
        if (height == -1) {
            if (button.parent !is View) {
                return fallback.getHeight()
            }
            val parent = button.parent as View
            val layoutParams = parent.layoutParams
            // A parent that wraps its content has no fixed height to fill, so the fallback size is
            // used.
            if (layoutParams != null && layoutParams.height == -2) {
                return fallback.getHeight()
            }
            val paddingTop = parent.paddingTop
            val padding = parent.paddingBottom + paddingTop
            val margin = (button.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
                it.topMargin + it.bottomMargin
            } ?: 0
            return parent.height - margin - padding
        }
        // Values 0 and -2 carry no fixed size, so only a positive explicit height is returned
        // directly.
        if (height != 0 && height != -2) {
            return height
        }
        return fallback.getHeight()
    }

    override fun c(result: com.journeyapps.barcodescanner.BarcodeResult?) {
        (this.first as com.journeyapps.barcodescanner.BarcodeCallback).c(result)
    }

    /**
     * Unlike getHeight, no explicit width is consulted. The parent's width is used whenever the
     * parent is a View that does not wrap its content.
     */
    override fun getWidth(): Int {
        val button = this.second as ExtendedFloatingActionButton
        val hasViewParent = button.parent is View
        val fallback = this.first as sizing.ButtonSize
        if (!hasViewParent) {
            return fallback.getWidth()
        }
        val parent = button.parent as View
        val layoutParams = parent.layoutParams
        if (layoutParams != null && layoutParams.width == -2) {
            return fallback.getWidth()
        }
        val paddingLeft = parent.paddingLeft
        val padding = parent.paddingRight + paddingLeft
        val margin = (button.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
            it.leftMargin + it.rightMargin
        } ?: 0
        return parent.width - margin - padding
    }

    override fun getCurrentItem(): Int {
        return (this.second as ViewPager).currentItem
    }

    override fun setCurrentItem(item: Int) {
        (this.second as ViewPager).w(item, true)
    }

    /**
     * When the stream captured an exception, the decoded bitmap goes back to the pool before the
     * exception is rethrown, so the bitmap is not leaked.
     */
    override fun g(bitmap: Bitmap?, pool: com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool) {
        val exception = (this.second as ExceptionCatchingStream).exception
        if (exception != null) {
            if (bitmap != null) {
                pool.d(bitmap)
            }
            throw exception
        }
    }

    override fun getCount(): Int {
        return (this.second as ViewPager).adapter?.count ?: 0
    }

    override fun onDestroyActionMode(mode: d1_2?) {
        (this.first as ActionModeCallback).onDestroyActionMode(mode)
        val delegate = this.second as C_2
        if (delegate.w != null) {
            delegate.l.decorView.removeCallbacks(delegate.x)
        }
        // Any running animator is cancelled before a new one starts, so two animations do not act
        // on v_2 at once.
        if (delegate.v_2 != null) {
            delegate.y?.b()
            val animator = ViewCompat.a(delegate.v_2)
            animator.a(0.0f)
            delegate.y = animator
            animator.d(androidx.appcompat.app.s_2(this, 2))
        }
        delegate.u_2 = null
        val group = delegate.B
        ViewCompat.c(group)
        delegate.H()
    }

    override fun map(restResponse: RestResponse): ResultSource {
        when (this.kind) {
            25 -> {
                val list = restResponse.result as List<Nothing>
                val model = this.first as GoodsCommentModel
                model.setFileImages(list)
                return ServerRepository.uploadComment(model)
            }

            else -> {
                val list = restResponse.result as List<Nothing>
                return ServerRepository.uploadAfterSale(this.first as AfterSaleModel, list)
            }
        }
    }

    /**
     * A null pager or adapter gives false here, and isNotEmpty also gives false for a null
     * adapter.
     */
    override fun isEmpty(): Boolean {
        val pager = this.second as ViewPager?
        return pager?.adapter?.count == 0
    }

    override fun onPayCancelled() {
        when (this.kind) {
            26 -> {
                val activity = this.second as PayPrizeOrderActivity
                Toasts.show(activity, 2131954645, 0)
                synchronized(this.second as PayPrizeOrderActivity) {}
            }

            else -> {
                val activity = this.second as OrderPaymentActivity
                Toasts.show(activity, 2131954645, 0)
                activity.resetPayState()
            }
        }
    }

    override fun onPrepareActionMode(mode: d1_2?, menu: Menu?): Boolean {
        val group = (this.second as C_2).B
        ViewCompat.c(group)
        return (this.first as ActionModeCallback).onPrepareActionMode(mode, menu)
    }

    override fun getPaddingStart(): Int {
        return (this.second as ExtendedFloatingActionButton).B
    }

    /**
     * Keeps at most 7 slots per content type and removes the rest from the set. With 9 slots of
     * one type, 7 stay. The counts are rebuilt on every call.
     */
    override fun m(slotIds: g0_2) {
        val counts = this.second as LinkedHashMap<Any?, Int>
        counts.clear()
        val iterator = slotIds.a.iterator()
        while (iterator.hasNext()) {
            val slotId = iterator.next()
            val contentType = (this.first as androidx.compose.foundation.lazy.layout.w_2).b(slotId)
            val count = counts[contentType] ?: 0
            if (count == 7) {
                iterator.remove()
                continue
            }
            counts[contentType] = count + 1
        }
    }

    override fun onShot(bitmap: Bitmap?) {
        val listener = this.first as ShotSaveListener
        val file = this.second as File
        // A null bitmap reports failure without writing the file.
        if (bitmap == null) {
            listener.result(false, file)
        } else {
            FileUtils.saveBitmap(bitmap, file)
            listener.result(true, file)
        }
    }

    override fun onPaySuccess() {
        when (this.kind) {
            26 -> PayPrizeOrderActivity.handlePayResult(this.second as PayPrizeOrderActivity, this.first as String)
            else -> (this.second as OrderPaymentActivity).checkPayResult(this.first as String, "ALIPAY", false)
        }
    }

    override fun addOnPageChangeListener(onPageChangeListenerHelper: PageChangeHelper) {
        val listener = PageListener(onPageChangeListenerHelper, 3)
        // The listener is kept so removeOnPageChangeListener can remove the same instance.
        this.first = listener
        (this.second as ViewPager).b(listener)
    }

    override fun removeOnPageChangeListener() {
        val listener = this.first as PageListener?
        if (listener != null) {
            (this.second as ViewPager).R_3?.remove(listener)
        }
    }

    override fun getPaddingEnd(): Int {
        return (this.second as ExtendedFloatingActionButton).A
    }

    override fun onPayFailed() {
        when (this.kind) {
            26 -> {
                val activity = this.second as PayPrizeOrderActivity
                Toasts.show(activity, 2131955004, 0)
                synchronized(this.second as PayPrizeOrderActivity) {}
            }

            else -> {
                val activity = this.second as OrderPaymentActivity
                Toasts.show(activity, 2131955004, 0)
                activity.resetPayState()
            }
        }
    }

    override fun t(view: View?, insets: WindowInsetsCompat?): WindowInsetsCompat {
        // Works on a copy so the callee can change the padding without altering the stored initial
        // values.
        val padding = ViewUtils.RelativePadding()
        val initial = this.second as ViewUtils.RelativePadding
        padding.a = initial.a
        padding.b = initial.b
        padding.c = initial.c
        padding.d = initial.d
        return (this.first as ViewUtils.OnApplyWindowInsetsListener).m(view, insets, padding)
    }

    override fun toString(): String {
        when (this.kind) {
            19 -> {
                val builder = StringBuilder("GroupedLinkedMap( ")
                val head = this.first as com.bumptech.glide.load.engine.bitmap_recycle.d_2
                var entry = head.c
                var hasEntries = false
                while (entry != head) {
                    builder.append('{')
                    builder.append(entry.a)
                    builder.append(':')
                    val values = entry.b
                    builder.append(values?.size ?: 0)
                    builder.append("}, ")
                    entry = entry.c
                    hasEntries = true
                }
                // Drops the trailing ", " after the last bucket, giving for example
                // "GroupedLinkedMap( {k1:2}, {k2:0} )".
                if (hasEntries) {
                    builder.delete(builder.length - 2, builder.length)
                }
                return builder.append(" )").toString()
            }

            22 -> {
                val formatter = Formatter()
                try {
                    var row = 0
                    for (codeword in this.second as Array<w0_2?>) {
                        if (codeword == null) {
                            // Empty rows keep their number so the table lines up with the row
                            // index.
                            formatter.format("%3d:    |   %n", Integer.valueOf(row))
                            row++
                        } else {
                            formatter.format("%3d: %3d|%3d%n", Integer.valueOf(row), Integer.valueOf(codeword.f), Integer.valueOf(codeword.e))
                            row++
                        }
                    }
                    return formatter.toString()
                } finally {
                    formatter.close()
                }
            }

            else -> {
                return super.toString()
            }
        }
    }

    override fun onPayConfirm() {
        when (this.kind) {
            // Same as onPaySuccess except that checkPayResult gets true as its last argument.
            26 -> PayPrizeOrderActivity.handlePayResult(this.second as PayPrizeOrderActivity, this.first as String)
            else -> (this.second as OrderPaymentActivity).checkPayResult(this.first as String, "ALIPAY", true)
        }
    }

    override fun v(list: List<*>?) {
        for (point in list as List<com.google.zxing.ResultPoint>) {
            val viewfinder = (this.second as DecoratedBarcodeView).b
            // At most 20 points are kept for the viewfinder. The full list is still forwarded
            // below.
            if (viewfinder.g.size < 20) {
                viewfinder.g.add(point)
            }
        }
        (this.first as com.journeyapps.barcodescanner.BarcodeCallback).v(list)
    }

    override fun onCreateActionMode(mode: d1_2?, menu: ActionMenu?): Boolean {
        return (this.first as ActionModeCallback).onCreateActionMode(mode, menu)
    }

    /**
     * Two slots count as interchangeable when their content types are equal.
     */
    override fun x(slotId: Any?, otherSlotId: Any?): Boolean {
        val itemProvider = this.first as androidx.compose.foundation.lazy.layout.w_2
        return itemProvider.b(slotId) == itemProvider.b(otherSlotId)
    }

    override fun isNotEmpty(): Boolean {
        val pager = this.second as ViewPager
        return (pager.adapter?.count ?: 0) > 0
    }

    override fun run() {
        val target = (this.second as CoreParams).target
        Router.open(this.first as String, target, null)
    }
}
