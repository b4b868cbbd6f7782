/*
 * Wraps an untyped target and an integer kind, then serves several unrelated callback interfaces
 * by casting the target to the activity that each callback expects. accept2 builds and submits a
 * content report from a cookbook or video screen, onValue writes a chosen reason into an exchange
 * or refund form, onInputValue starts a search, and handleItemClick handles step clicks on the
 * cookbook participation screen. The kind has to match the target's runtime class: in accept2 and
 * onValue a kind outside the expected value sends control to the other branch, whose cast then
 * throws ClassCastException.
 */
package androidx.compose.ui.input.pointer

import android.graphics.Typeface
import android.text.TextUtils
import android.view.View

import binding.ActionClickListener7
import app.binding.DetailScreenBinding
import app.binding.ExchangeFormBinding
import app.binding.SearchListBinding
import app.callback.ItemClickHandler
import app.helper.AppUtils
import app.ui.text.TextInputCallback
import app.lock.ActivityNavigator

import com.library.glue2.action.picker.ValueChangeListener
import com.velromex.heybang.R
import com.velromex.heybang.framework.component.view.ProcessItem
import com.velromex.heybang.framework.component2.picker.OptionFilter
import com.velromex.heybang.framework.lang.UriString
import com.velromex.heybang.framework.repository.model.ReportModel
import com.velromex.heybang.framework.repository.model.ReportTypeModel
import com.velromex.heybang.framework.repository.server.RestRepository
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

/**
 * Shared callback object; [kind] selects which behaviour applies to the wrapped [target].
 */
class ScreenInputCallback(
    var target: Any?,
    var kind: Int
) : ValueChangeListener,
    OptionFilter,
    TextInputCallback,
    ItemClickHandler,
    TextInputListener {
    /** The image cache the markdown renderer's image loader is built with (ShareLinkUtils.getPicasso). */
    constructor(context: android.content.Context) : this(context, -1)

    /**
     * Returns false only when a report request was actually issued, and true in every other case:
     * the argument is not a ReportTypeModel, or the screen lacks the content or id and only a
     * warning toast is shown.
     */
    override fun accept2(o: Any?): Boolean {
        return when (kind) {
            24 -> {
                var result = true
                if (o is ReportTypeModel) {
                    val activity = target as CookbookDetailActivity<*>
                    // Both checks must pass: a null cookbook, or a noteId that is null or empty,
                    // skips the request and keeps result true.
                    if (activity.cookbook != null && !TextUtils.isEmpty(activity.noteId)) {
                        val model = ReportModel()
                        model.setDefendantUserId(activity.cookbook!!.uid)
                        model.setDefendantContentId(activity.noteId)
                        model.setReportContentType("COOKBOOK")
                        model.setReportType(o.reportType)
                        // The request is issued and observed while holding the activity's monitor,
                        // and result turns false inside the same block.
                        synchronized(activity) {
                            activity.viewModel.throttledRequest(RestRepository.submitReport(model))
                                .observe(activity, CookbookDetailCallback(activity, 1))
                            result = false
                        }
                    } else {
                        AppUtils.showWarningToast()
                    }
                }
                result
            }

            else -> {
                // Every kind other than 24 lands here, so the target must be a
                // VideoDetailActivity.
                var result = true
                if (o is ReportTypeModel) {
                    val activity = target as VideoDetailActivity<*>
                    if (activity.noteModel != null && !TextUtils.isEmpty(activity.noteId)) {
                        val model = ReportModel()
                        model.setDefendantUserId(activity.noteModel!!.uid)
                        model.setDefendantContentId(activity.noteId)
                        // This branch differs from the cookbook one in its model source
                        // (noteModel), content type tag, request owner (presenter) and observer
                        // class.
                        model.setReportContentType("NOTE")
                        model.setReportType(o.reportType)
                        synchronized(activity) {
                            activity.presenter.throttledRequest(RestRepository.submitReport(model))
                                .observe(activity, VideoDetailCallback(activity, 1))
                            result = false
                        }
                    } else {
                        AppUtils.showWarningToast()
                    }
                }
                result
            }
        }
    }

    /**
     * The three option values are forwarded unchanged and kind plays no part; a non-null target
     * that does not implement ValueChangeListener fails the cast.
     */
    override fun onValueChanged(option1: Int, option2: Int, option3: Int) {
        // A null target means option changes are ignored.
        val b1: ValueChangeListener? = target as ValueChangeListener?
        if (b1 != null) {
            b1.onValueChanged(option1, option2, option3)
        }
    }

    override fun onValue(p1: String) {
        // Kind 28 fills the exchange form, and any other kind fills the refund form with the same
        // steps.
        when (kind) {
            28 -> {
                val activity = target as ApplyExchangeActivity
                (activity.binding as ExchangeFormBinding).reasonText.setTypeface(null, Typeface.BOLD)
                (activity.binding as ExchangeFormBinding).reasonText.setText(p1)
                // The reason is shown in bold in the form and also stored on the activity, so the
                // displayed and stored values match.
                activity.reason = p1
            }

            else -> {
                val activity = target as ApplyRefundActivity
                (activity.binding as ActionClickListener7).reasonText.setTypeface(null, Typeface.BOLD)
                (activity.binding as ActionClickListener7).reasonText.setText(p1)
                activity.reason = p1
            }
        }
    }

    /**
     * The kind is ignored: the target must always be HomeSearchHelpActivity.
     */
    override fun onInputValue(p1: String) {
        val activity = target as HomeSearchHelpActivity
        val editView = (activity.binding as SearchListBinding).searchBar.getEditView()
        // The query goes along with the search bar's edit view, paired with the name
        // "appBarEditText".
        activity.startSearch(
            p1,
            androidx.core.util.Pair(editView, "appBarEditText")
        )
    }

    override fun handleItemClick(view: View, o: Any?) {
        val item = o as ProcessItem?
        val id = view.id
        val activity = target as PartakeCookbookActivity
        // Clicking the close icon only asks for confirmation, passing the clicked item to
        // ItemClickListener with kind 10.
        if (id == R.id.closeIcon) {
            val title = activity.getString(2131954928)
            val message = activity.getString(2131954900)
            activity.showConfirmDialog(title, message, ItemClickListener(item, 10))
        } else {
            // Every click other than the close icon needs a non-null item, because of the non-null
            // assertion here.
            val path = item!!.cover
            if (path != null) {
                val imageUrls = ArrayList<UriString>()
                val childCount = (activity.binding as DetailScreenBinding).panel2Layout2.childCount
                // Covers are gathered in child order; children that are not ProcessItem, or that
                // have no cover yet, are skipped.
                for (index2 in 0 until childCount) {
                    val itemView = (activity.binding as DetailScreenBinding).panel2Layout2.getChildAt(index2)
                    if (itemView is ProcessItem) {
                        val cover = itemView.cover
                        if (cover != null) {
                            imageUrls.add(cover)
                        }
                    }
                }
                // If no child has a cover, the clicked item's own cover becomes the only image.
                if (imageUrls.isEmpty()) {
                    imageUrls.add(path)
                }

                // Steps count from 1: step 3 gives index 2, and with only 2 images collected that
                // index is out of range, so it resets to 0.
                var selectedIndex = item.step - 1
                if (selectedIndex >= imageUrls.size) {
                    selectedIndex = 0
                }
                ActivityNavigator.previewImages(activity, view, imageUrls, selectedIndex)
            } else {
                // No cover yet: remember the step and let the user pick an image for it.
                activity.pendingStepItem = item
                // The item and request code 102 are stored on the activity before the picker
                // opens.
                activity.pendingRequestCode = 102
                synchronized(ActivityNavigator::class.java) {
                    ActivityNavigator.pickImage(activity, false, false, -1)
                }
            }
        }
    }
}
