/*
 * Carries out a deferred UI action picked by an integer kind. The action is either placing and
 * showing a draggable label layout, appending a streamed AI reply chunk to one of two chat
 * screens, or swapping the page view of a MultiStatePageManager. Each task keeps its kind, target
 * and payload fixed from construction, and run() reads them once per call, so the same task can be
 * posted and run more than once.
 */
package app.order.label

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.content.Context
import com.library.sheet.MultiStatePageManager
import com.velromex.heybang.MyApplication
import com.velromex.heybang.framework.component2.CustomDragLayout
import com.velromex.heybang.framework.repository.model.AiChatMessageModel
import com.velromex.heybang.mine.AiAssistantActivity
import com.velromex.heybang.mine.AiChatDialogueActivity
import app.binding.ChatScreenBinding

/**
 * Runs one of several unrelated actions chosen by kind (0, 8, 9 and 11). target and payload are
 * cast to whatever types that kind expects, so a mismatched pair throws ClassCastException when
 * run() is called, not when the task is built. Any other kind does nothing.
 */
class DispatchTask : Runnable {
    /**
     * Selects the branch in run(); only 0, 8, 9 and 11 have one.
     */
    @JvmField
    val kind: Int

    /**
     * The object acted on, such as the layout, activity or manager; payload is the data or view
     * handed to it.
     */
    @JvmField
    val target: Any?

    @JvmField
    val payload: Any?

    constructor(layout: CustomDragLayout, label: TextView, view: TextView, text: String?) {
        // This constructor always builds a kind 0 task; view and text are accepted but not stored.
        kind = 0
        target = layout
        payload = label
    }

    /**
     * General constructor; the caller must pair kind with matching target and payload types, since
     * nothing is checked here.
     */
    constructor(target: Any?, kind: Int, payload: Any?) {
        this.kind = kind
        this.target = target
        this.payload = payload
    }

    /**
     * Each branch finishes its work inside this call, and none of them posts further work from
     * here.
     */
    override fun run() {
        when (kind) {
            0 -> {
                val dragLayout = target as CustomDragLayout
                val label = payload as TextView
                var hidden: Boolean
                // The hidden flag is taken before the lock, so it reflects visibility at the
                // moment run() starts.
                if (dragLayout.getVisibility() == View.GONE) {
                    hidden = true
                } else {
                    hidden = false
                }
                // Locking on the OrderLabels class serializes this placement with any other code
                // that synchronizes on the same monitor.
                synchronized(OrderLabels::class.java) {
                    val context: Context = MyApplication.appContext
                    val resources = context.getResources()
                    val dimensionPixelSize = resources.getDimensionPixelSize(2131165393)
                    val dimensionPixelSize1 = resources.getDimensionPixelSize(2131165388)
                    val dimensionPixelSize2 = resources.getDimensionPixelSize(2131165685)
                    val dimensionPixelSize3 = resources.getDimensionPixelSize(2131165394)
                    val dimensionPixelSize4 = resources.getDimensionPixelSize(2131165389)
                    val dimensionPixelSize5 = resources.getDimensionPixelSize(2131165385)
                    val dimensionPixelSize6 = resources.getDimensionPixelSize(2131165383)
                    // A hidden layout is placed near the bottom of the screen; a visible one keeps its current top.
                    if (hidden) {
                        // The layout width is the label's current width plus dimensionPixelSize3,
                        // so a label that has not been measured yet gives a width of only that
                        // padding. left puts the right edge dimensionPixelSize5 short of the
                        // ScreenUtils.getScreenWidth value.
                        val width = label.getWidth() + dimensionPixelSize3
                        val left = com.bumptech.glide.ScreenUtils.getScreenWidth(MyApplication.appContext) - width - dimensionPixelSize5
                        // With a screen height of 1920, dimensionPixelSize4 of 100 and
                        // dimensionPixelSize6 of 50, top is 1770 and the bottom edge is 1870,
                        // leaving dimensionPixelSize6 below the layout.
                        val top = com.bumptech.glide.ScreenUtils.getScreenHeight(MyApplication.appContext) - dimensionPixelSize4 - dimensionPixelSize6
                        dragLayout.relayout(left, top, left + width, dimensionPixelSize4 + top)
                        // The exclude fields are set after relayout and describe a rectangle
                        // relative to the layout, which is width minus dimensionPixelSize wide and
                        // dimensionPixelSize1 plus dimensionPixelSize2 tall.
                        dragLayout.excludeLeft = 0
                        dragLayout.excludeRight = width - dimensionPixelSize
                        dragLayout.excludeTop = 0
                        dragLayout.excludeBottom = dimensionPixelSize1 + dimensionPixelSize2
                    } else {
                        val location = IntArray(2)
                        dragLayout.getLocationOnScreen(location)
                        val width = label.getWidth() + dimensionPixelSize3
                        val left = com.bumptech.glide.ScreenUtils.getScreenWidth(MyApplication.appContext) - width - dimensionPixelSize5
                        // Only the vertical position is kept; left is recomputed, so a visible
                        // layout is snapped back to the right side at its current height.
                        val top = location[1]
                        dragLayout.relayout(left, top, left + width, dimensionPixelSize4 + top)
                        dragLayout.excludeLeft = 0
                        dragLayout.excludeRight = width - dimensionPixelSize
                        dragLayout.excludeTop = 0
                        dragLayout.excludeBottom = dimensionPixelSize1 + dimensionPixelSize2
                    }
                    // Visibility is set last, so a hidden layout becomes visible only after its
                    // bounds are set.
                    dragLayout.setVisibility(View.VISIBLE)
                }
            }

            8 -> {
                val activity = target as AiAssistantActivity
                val message: AiChatMessageModel = payload as AiChatMessageModel
                // Non-final chunks accumulate in replyBuffer, and content is replaced with the
                // whole buffer each time; chunks "He" then "llo" give content "He" then "Hello".
                if (message.isDone) {
                    activity.pendingReply.isDone = true
                    activity.replyBuffer = null
                } else {
                    activity.replyBuffer.append(message.content)
                    activity.pendingReply.content = activity.replyBuffer.toString()
                }
                // The adapter refresh and scroll run after both branches, including the final one.
                activity.notifyAdapter()
                (activity.binding as ChatScreenBinding).scrollView.fullScroll(130)
            }

            9 -> {
                val activity = target as AiChatDialogueActivity
                val message: AiChatMessageModel = payload as AiChatMessageModel
                // Same accumulation as kind 8, but a finished reply uses the delayed scroll while
                // partial chunks scroll right away.
                if (message.isDone) {
                    activity.currentModel.isDone = true
                    activity.responseBuilder = null
                    activity.notifyDataChanged()
                    activity.scrollToLatestDelayed()
                } else {
                    activity.responseBuilder.append(message.content)
                    activity.currentModel.content = activity.responseBuilder.toString()
                    activity.notifyDataChanged()
                    activity.scrollToLatest()
                }
            }

            11 -> {
                val manager = target as MultiStatePageManager
                // A null view leaves the manager unchanged.
                val view = payload as View?
                synchronized(manager) {
                    if (view != null) {
                        try {
                            if (view.getParent() != null) {
                                val parent: ViewGroup = view.getParent() as ViewGroup
                                // If the current parent may not be detached from, run() returns at
                                // once and the manager keeps its old views.
                                if (manager.canRemoveFrom(parent)) {
                                    parent.removeView(view)
                                } else {
                                    return
                                }
                            }
                            // Existing layout params are kept; the manager's defaults are used
                            // only when the view has none.
                            if (view.getLayoutParams() == null) {
                                view.setLayoutParams(manager.defaultLayoutParams)
                            }
                            // Clearing before adding leaves the new view as the manager's only
                            // child.
                            manager.removeAllViews()
                            manager.addView(view)
                        } catch (e: java.lang.Exception) {
                            // Failures while swapping the page view are ignored.
                        }
                    }
                }
            }

        }
    }
}
