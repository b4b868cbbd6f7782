package androidx.compose.ui.input.pointer

import android.app.ActivityManager
import android.content.ClipData
import android.content.Context
import android.content.pm.ApplicationInfo
import android.graphics.Rect
import android.graphics.Typeface
import android.os.Build
import android.os.Parcel
import android.text.TextUtils
import android.util.Base64
import android.view.ContentInfo
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.InputMethodManager

import androidx.appcompat.widget.o1_2
import androidx.compose.runtime.L0
import androidx.compose.runtime.ParcelableSnapshotMutableState
import androidx.compose.runtime.T_2
import androidx.compose.ui.text.font.B_2
import androidx.compose.ui.text.font.D_2
import androidx.core.view.C_2
import androidx.core.view.H0_2
import androidx.core.view.J0_2
import androidx.lifecycle.m0_2
import androidx.lifecycle.o0_2
import androidx.lifecycle.p0_2
import androidx.lifecycle.q0_2
import androidx.viewpager2.widget.ViewPager2

import binding.ApplyExchangeBinding
import binding.ApplyRefundBinding
import binding.HomeSearchHelpBinding
import binding.PartakeCookbookBinding
import app.callback.ItemClickHandler
import app.helper.AppUtils
import app.ui.text.TextInputCallback
import app.lock.ActivityNavigator

import com.amap.api.col._2sl.V0
import com.amap.api.col._2sl.k3_2
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.internal.ScrimInsetsFrameLayout
import com.velromex.heybang.R
import com.velromex.heybang.framework.component.view.ProcessItem
import com.velromex.heybang.framework.component2.picker.OptionFilter
import com.velromex.heybang.framework.lang.UriString
import com.velromex.heybang.framework.repository.model.ReportModel
import com.velromex.heybang.framework.repository.model.ReportTypeModel
import com.velromex.heybang.framework.repository.server.BuyerApi
import com.velromex.heybang.home.CookbookDetailActivity
import com.velromex.heybang.home.CookbookDetailCallback
import com.velromex.heybang.home.HomeSearchHelpActivity
import com.velromex.heybang.home.VideoDetailActivity
import com.velromex.heybang.home.VideoDetailCallback
import com.velromex.heybang.main.ItemClickListener
import com.velromex.heybang.main.PartakeCookbookActivity
import com.velromex.heybang.mall.ApplyExchangeActivity
import com.velromex.heybang.mall.ApplyRefundActivity
import com.velromex.heybang.mall.TextInputListener

import java.util.Objects

/**
 * Shared callback object; [a_5] selects which behaviour applies to the wrapped [b].
 */
class g_2(
    var b: Any?,
    var a_5: Int
) : androidx.core.view.h_2,
    m0.t_2,
    r2.a_2,
    androidx.core.view.w_2,
    com.google.android.material.button.a_2,
    X2.a_2,
    i.i_2,
    y2.c_2,
    OptionFilter,
    TextInputCallback,
    ItemClickHandler,
    TextInputListener {
    /**
     * The tag chooses both the wrapped value and the behaviour. Kinds 2, 3 and 4 get their own
     * values, and any other tag wraps a vector with room for 16 f_2 entries.
     */
    constructor(i1: Int) : this(
        when (i1) {
            2 -> {
                Q.b_2(1)
            }

            3 -> {
                // API 28 and later use one implementation, and older releases use V0.
                if (Build.VERSION.SDK_INT >= 28) { // Build.VERSION_CODES.P
                    com.amap.api.col._2sl.v()
                } else {
                    V0()
                }
            }

            4 -> {
                null
            }

            else -> {
                androidx.compose.runtime.collection.e(arrayOfNulls<f_2>(16))
            }
        }, i1
    )

    constructor(s1: String) : this(
        Parcel.obtain().apply {
            val bytes = Base64.decode(s1, Base64.DEFAULT)
            unmarshall(bytes, 0, bytes.size)
            // unmarshall leaves the position at the end of the data, so it is rewound here;
            // otherwise later reads would start past the payload.
            setDataPosition(0)
        }, 1
    )

    constructor(info: ContentInfo) : this(info, 5)

    constructor(context: Context) : this(
        run {
            val activityManager: ActivityManager =
                context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            val largeHeap: Boolean = context.applicationInfo.flags and ApplicationInfo.FLAG_LARGE_HEAP != 0
            val memoryClass: Int =
                if (largeHeap) activityManager.largeMemoryClass else activityManager.memoryClass
            // A seventh of the available heap, in bytes, goes to the memory cache.
            val cacheSize: Long = memoryClass * 1048576L / 7L
            // The multiplication is done in Long so memoryClass times 1 MiB cannot overflow Int.
            // For example, 256 gives 268435456 / 7 = 38347922 bytes. The result fits in Int for
            // any memory class below 14336.
            com.squareup.picasso.k_2(cacheSize.toInt())
        }, 22
    )

    constructor(
        store: p0_2,
        factory: o0_2?,
        defaultCreationExtras: B0.b_2
    ) : this(B0.d_2(store, factory, defaultCreationExtras), 8)

    constructor(
        store: p0_2,
        factory: o0_2?
    ) : this(store, factory, B0.a_2.b)

    constructor(
        owner: q0_2,
        factory: a3.f_2?
    ) : this(
        owner.e0(), factory,
        if (owner is androidx.lifecycle.p_2) {
            owner.F()
        } else {
            B0.a_2.b
        }
    )

    /**
     * This and the other ContentInfo accessors are only valid when b holds a ContentInfo, which
     * the ContentInfo constructor (tag 5) provides. Any other instance throws ClassCastException.
     */
    override fun a(): Int {
        return (b as ContentInfo).flags
    }

    override fun b(): ContentInfo {
        return b as ContentInfo
    }

    override fun c(): Int {
        return (b as ContentInfo).source
    }

    /**
     * Tag 24 reports a cookbook; every other tag reports a video note. The result is false only
     * once the report request has been issued. It stays true for other inputs and when data is
     * missing.
     */
    override fun d(o: Any?): Boolean {
        return when (a_5) {
            24 -> {
                var result = true
                if (o is ReportTypeModel) {
                    val activity = b as CookbookDetailActivity
                    // Both the author and a non-empty id are required; if either is missing, a
                    // data error is shown and nothing is sent.
                    if (activity.author != null && !TextUtils.isEmpty(activity.cookbookId)) {
                        val model = ReportModel()
                        model.setDefendantUserId(activity.author!!.uid)
                        model.setDefendantContentId(activity.cookbookId)
                        model.setReportContentType("COOKBOOK")
                        model.setReportType(o.reportType)
                        synchronized(activity) {
                            activity.viewModel.request(BuyerApi.report(model))
                                .d(activity, CookbookDetailCallback(activity, 1))
                            result = false
                        }
                    } else {
                        AppUtils.showDataError()
                    }
                }
                result
            }

            else -> {
                var result = true
                if (o is ReportTypeModel) {
                    val activity = b as VideoDetailActivity
                    if (activity.author != null && !TextUtils.isEmpty(activity.noteId)) {
                        val model = ReportModel()
                        model.setDefendantUserId(activity.author!!.uid)
                        model.setDefendantContentId(activity.noteId)
                        model.setReportContentType("NOTE")
                        model.setReportType(o.reportType)
                        synchronized(activity) {
                            activity.viewModel.request(BuyerApi.report(model))
                                .d(activity, VideoDetailCallback(activity, 1))
                            result = false
                        }
                    } else {
                        AppUtils.showDataError()
                    }
                }
                result
            }
        }
    }

    override fun onValuesChanged(option1: Int, option2: Int, option3: Int) {
        // A null b means option changes are ignored.
        val b1: com.library.glue2.action.picker.a_2? = b as com.library.glue2.action.picker.a_2?
        if (b1 != null) {
            b1.e(option1, option2, option3)
        }
    }

    override fun f(): ClipData {
        return (b as ContentInfo).clip
    }

    /**
     * Tag 28 fills an exchange reason; every other tag fills a refund reason. The text turns bold
     * once a reason is chosen.
     */
    override fun onValue(p1: String) {
        when (a_5) {
            28 -> {
                val activity = b as ApplyExchangeActivity
                (activity.binding as ApplyExchangeBinding).reasonText.setTypeface(null, Typeface.BOLD)
                (activity.binding as ApplyExchangeBinding).reasonText.setText(p1)
                activity.reason = p1
            }

            else -> {
                val activity = b as ApplyRefundActivity
                (activity.binding as ApplyRefundBinding).reasonText.setTypeface(null, Typeface.BOLD)
                (activity.binding as ApplyRefundBinding).reasonText.setText(p1)
                activity.reason = p1
            }
        }
    }

    override fun h(view: View): Boolean {
        val nextItem = (view as ViewPager2).currentItem + 1
        val pager = (b as G0.N_2).e_3 as ViewPager2
        // The pager only moves when r is set, yet the event is always reported as handled.
        if (pager.r) {
            pager.c(nextItem)
        }
        return true
    }

    fun i(
        changes: androidx.collection.r_2,
        coordinates: androidx.compose.ui.layout.q_2,
        event: k2.r_2,
        inBounds: Boolean
    ): Boolean {
        val b1: androidx.compose.runtime.collection.e<f_2> =
            b as androidx.compose.runtime.collection.e<f_2>
        val size = b1.c
        var anyDispatched = false
        // The do-while runs its body before testing, so an empty vector has to be excluded here.
        if (size > 0) {
            val a1 = b1.a
            var i1 = 0
            do {
                // The call comes before || so every entry still receives the event; written the
                // other way round, the first true result would skip the rest.
                anyDispatched = (a1[i1] as f_2).i(changes, coordinates, event, inBounds) || anyDispatched
            } while (++i1 < size)
        }
        return anyDispatched
    }

    fun j(event: k2.r_2) {
        val b1: androidx.compose.runtime.collection.e<f_2> =
            b as androidx.compose.runtime.collection.e<f_2>
        // Walk backwards so removals do not shift entries still to be visited.
        var i1: Int = b1.c - 1
        while (i1 >= 0) {
            // Entries whose d.a is 0 are dropped.
            if ((b1.a[i1] as f_2).d.a == 0) {
                b1.n(i1)
            }
            i1 -= 1
        }
    }

    fun k(): Long {
        val parcel = b as Parcel
        val readByte = parcel.readByte()
        val unitType: Long = when (readByte.toInt()) {
            1 -> 4294967296L
            2 -> 8589934592L
            else -> 0L
        }
        // When the tag byte is neither 1 nor 2, no float is read, so how far the parcel advances
        // depends on the tag. Tags 1 and 2 map to 1 shl 32 and 2 shl 32.
        if (S.m_2.a(unitType, 0L)) {
            return S.l_2.c
        }
        return J1.d_2.k(parcel.readFloat(), unitType)
    }

    override fun onInputValue(p1: String) {
        val activity = b as HomeSearchHelpActivity
        val editView = (activity.binding as HomeSearchHelpBinding).searchBar.getEditView()
        activity.startSearch(
            p1,
            androidx.core.util.b_2(editView, "appBarEditText")
        )
    }

    fun u() {
        // a is read while holding the lock on b, and the message is only sent when a is true.
        synchronized((b as k3_2).b) {
            val b1: k3_2 = b as k3_2
            if (b1.a) {
                b1.e.obtainMessage(com.google.zxing.client.android.R.id.zxing_preview_failed).sendToTarget()
            }
        }
    }

    fun v() {
        var i = 0
        while (true) {
            val b1: androidx.compose.runtime.collection.e<f_2> =
                b as androidx.compose.runtime.collection.e<f_2>
            if (i >= b1.c) {
                return
            }
            val f_ = b1.a[i] as f_2

            // Detached entries are disposed and removed; the rest are updated in place.
            if (!f_.c.m) {
                f_.y()
                b1.n(i)
                // The index is not advanced after a removal, because the next entry has shifted
                // into slot i; the size check above is re-read on every pass for the same reason.
                continue
            }
            i++
            f_.v()
        }
    }

    fun w(request: B_2): D_2? {
        val family: androidx.compose.ui.text.font.k_2? = request.a
        val isDefault = family == null || family is androidx.compose.ui.text.font.g_2
        val loader = b as androidx.compose.ui.text.font.z_2
        val style = request.c
        val weight: androidx.compose.ui.text.font.s_2 = request.b
        val typeface: Typeface
        if (isDefault) {
            typeface = loader.h(weight, style)
        } else {
            // Families that are neither default nor u are not handled here, and the method returns
            // null.
            if (family !is androidx.compose.ui.text.font.u) {
                return null
            }
            typeface = loader.e(family, weight, style)
        }
        return D_2(typeface, true)
    }

    override fun o(): Any {
        val holder = b as o1_2
        val key = holder.b as b2.e
        val source = holder.f as com.bumptech.glide.load.engine.s_2
        val sourceUnlimited = holder.g as com.bumptech.glide.load.engine.u
        val diskCache = holder.c_4 as b2.e
        val diskCacheService = holder.d as b2.e
        val encodeExecutor = holder.e_3 as b2.e
        val listener = holder.h as com.bumptech.glide.load.resource.bitmap.x_2
        // The constructor takes the three b2.e values before the two source executors, which
        // differs from the order the fields are read.
        return com.bumptech.glide.load.engine.r_2(
            key,
            diskCache,
            diskCacheService,
            encodeExecutor,
            source,
            sourceUnlimited,
            listener
        )
    }

    override fun t(
        view: View,
        j0_: J0_2
    ): J0_2 {
        return when (a_5) {
            12 -> {
                val b1: AppBarLayout = b as AppBarLayout
                val rootInsets: J0_2? =
                    if (b1.fitsSystemWindows) j0_ else null
                // This comparison keeps relayout from happening when the insets have not changed.
                // Insets are only kept while fitsSystemWindows is set.
                if (!Objects.equals(b1.g, rootInsets)) {
                    b1.g = rootInsets
                    // The bar only draws when v is set and the top inset is positive.
                    b1.setWillNotDraw(!(b1.v != null && b1.topInset > 0))
                    b1.requestLayout()
                }
                j0_
            }

            else -> {
                val b1: ScrimInsetsFrameLayout = b as ScrimInsetsFrameLayout
                if (b1.b == null) {
                    b1.b = Rect()
                }
                // Rect.set takes left, top, right and bottom, so the order of these accessors
                // matters.
                b1.b.set(j0_.b(), j0_.d(), j0_.c(), j0_.a())

                b1.e(j0_)
                val impl: H0_2 = j0_.a
                b1.setWillNotDraw(impl.k() == g0.c_2.e || b1.a_5 == null)
                b1.postInvalidateOnAnimation()

                impl.c()
            }
        }
    }

    override fun toString(): String {
        return when (a_5) {
            // Only tag 5 has its own text form.
            5 -> "ContentInfoCompat{" + (b as ContentInfo) + "}"
            else -> super.toString()
        }
    }

    fun s() {
        // A null view makes this a no-op.
        val view: View? = b as View?
        if (view != null) {
            val inputMethodManager: InputMethodManager =
                view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    override fun n(k_: i.k_2, item: MenuItem): Boolean {
        // Returning false leaves the menu item unhandled.
        return false
    }

    override fun q(k_: i.k_2) {
    }

    override fun z(typeface: Typeface) {
        val b1: com.google.android.material.internal.b_2 = b as com.google.android.material.internal.b_2
        // i(false) only runs when m reports true for the typeface.
        if (b1.m(typeface)) {
            b1.i(false)
        }
    }

    fun r(): L0 {
        val j_: w0.j_2 = w0.j_2.a()
        val l: L0
        // When b() is 1 the state is fixed at true. Otherwise a mutable state starts at false and
        // f_2 is registered with j_ to update it.
        if (j_.b() == 1) {
            l = androidx.compose.ui.text.platform.j_2(true)
        } else {
            val state: ParcelableSnapshotMutableState =
                androidx.compose.runtime.c_2.N(false, T_2.f)
            j_.h(androidx.compose.ui.text.platform.f_2(state, this))
            l = state
        }
        return l
    }

    override fun handleItemClick(view: View, o: Any?) {
        val item = o as ProcessItem?
        val id = view.id
        val activity = b as PartakeCookbookActivity
        // Deleting a step asks for confirmation first; tapping elsewhere previews the covers or
        // picks one.
        if (id == R.id.deleteButton) {
            val title = activity.getString(2131954928)
            val message = activity.getString(2131954900)
            activity.showConfirmDialog(title, message, ItemClickListener(item, 10))
        } else {
            // item must be non-null on every path except the delete button.
            val path = item!!.cover
            if (path != null) {
                val imageUrls = ArrayList<UriString>()
                val childCount = (activity.binding as PartakeCookbookBinding).panel2Layout2.childCount
                for (index2 in 0 until childCount) {
                    val itemView = (activity.binding as PartakeCookbookBinding).panel2Layout2.getChildAt(index2)
                    if (itemView is ProcessItem) {
                        val cover = itemView.cover
                        if (cover != null) {
                            imageUrls.add(cover)
                        }
                    }
                }
                // This guarantees at least one image when no child view has a cover.
                if (imageUrls.isEmpty()) {
                    imageUrls.add(path)
                }

                // step is 1-based. Out-of-range values fall back to the first image; for example,
                // step 5 with 3 images gives index 4, which resets to 0.
                var selectedIndex = item.step - 1
                if (selectedIndex >= imageUrls.size) {
                    selectedIndex = 0
                }
                ActivityNavigator.previewImages(activity, view, imageUrls, selectedIndex)
            } else {
                // No cover yet: remember the step and let the user pick an image for it.
                activity.selectedItem = item
                activity.requestCode = 102
                synchronized(ActivityNavigator::class.java) {
                    ActivityNavigator.pickImage(activity, false, false, -1)
                }
            }
        }
    }

    fun x() {
        val b1: View = b as View? ?: return
        var view: View?
        if (!b1.isInEditMode && !b1.onCheckIsTextEditor()) {
            view = b1.rootView.findFocus()
        } else {
            b1.requestFocus()
            view = b1
        }
        if (view == null) {
            view = b1.rootView.findViewById(android.R.id.content)
        }
        // Work is only posted while the view's window has focus.
        if (view != null && view.hasWindowFocus()) {
            view.post(C_2(view, 0))
        }
    }

    fun m(c1: Class<*>): m0_2 {
        // Local and anonymous classes have no qualified name, so they are rejected.
        val modelClass = c1.kotlin
        val canonicalName: String = modelClass.qualifiedName
            ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        // The key comes from the qualified name, so repeated requests for the same class share one
        // store entry.
        return (b as B0.d_2).Q(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".plus(canonicalName))
    }
}
