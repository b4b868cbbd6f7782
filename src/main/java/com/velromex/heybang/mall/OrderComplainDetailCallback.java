/*
 * Observer for requests on the complaint-detail screen, with its behaviour chosen by type. Type 0,
 * on completion, shows a toast, swaps the action rows for a status row, hides the bottom bar and
 * posts an event carrying content. Type 1 handles a sent message: it dismisses the action sheet,
 * shows the message in the newest-message panel, moves the previous newest into the history list
 * and scrolls to the panel. Any other type leaves result handling to the base class.
 */
package com.velromex.heybang.mall;

import android.view.View;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;

import app.binding.ItemDetailBinding2;
import app.dialog.BaseDialogFragment;
import com.velromex.heybang.framework.core.ToastObserver;
import com.velromex.heybang.framework.repository.model.OrderComplaintCommunicationModel;
import app.helper.AppUtils;
import app.dialog.UiUtils;
import app.helper.AppUtils;
import app.callback.ViewFactory;

import java.util.ArrayList;

public final class OrderComplainDetailCallback extends ToastObserver {
    public final OrderComplainDetailActivity activity;
    public final int type;
    public final String content;

    /**
     * content is used by type 1 as the text of a locally built message and by type 0 as the event
     * payload.
     */
    public OrderComplainDetailCallback(final OrderComplainDetailActivity activity, final String content, final int type) {
        this.type = type;
        this.activity = activity;
        this.content = content;
    }

    @Override
    public final void onErrorFallback() {
        // Every type dismisses the loading indicator that onRetry shows.
        switch (this.type) {
            case 0: {
                UiUtils.dismissLoading();
                break;
            }
            default: {
                UiUtils.dismissLoading();
                break;
            }
        }
    }

    @Override
    public void onResultWithTime(final Object data, final long serverTime) {
        switch (this.type) {
            default: {
                // Type 0, and any type besides 1, keep the base class result handling.
                super.onResultWithTime(data, serverTime);
                break;
            }
            case 1: {
                OrderComplaintCommunicationModel model = (OrderComplaintCommunicationModel)data;
                OrderComplainDetailActivity activity = this.activity;
                // The action sheet may be null, so it is dismissed only when present.
                BaseDialogFragment dialog = activity.actionSheet;
                if (dialog != null) {
                    dialog.dismissDialog();
                }
                // The dimension is read here and later subtracted from the target scroll position
                // as a top margin.
                int offset = activity.getResources().getDimensionPixelSize(2131165684);
                AppUtils.showToast(activity, 2131954741, Toast.LENGTH_SHORT);
                // Without a server reply, show the sent message locally
                if (model == null) {
                    model = new OrderComplaintCommunicationModel();
                    model.setOwnerName(activity.getString(2131952748));
                    model.setCreateTime(AppUtils.formatDate(serverTime, "yyyy-MM-dd HH:mm:ss"));
                    model.setContent(this.content);
                }
                // imageList is created lazily, so the size check and the add below never see null.
                if (activity.imageList == null) {
                    activity.imageList = new ArrayList<>();
                }
                ItemDetailBinding2 binding = activity.binding;
                binding.panel4Name.setText(model.getOwnerName());
                binding.panel4Time.setText(AppUtils.formatRelativeTime(serverTime, model.getCreateTime()).replace("-", "."));
                binding.panel4Info.setText(model.getContent());
                // Before panel4 shows the new message, the previous newest message (the last entry
                // in imageList) is made into a view and inserted at the top of panel4Layout2. With
                // two earlier messages, index 1 is inserted and the third argument is false. With
                // exactly one, it is true. With none, nothing is inserted and the route keeps its
                // visibility.
                int size = activity.imageList.size();
                if (size > 0) {
                    binding.panel4Route.setVisibility(View.VISIBLE);
                    binding.panel4Layout2.addView(ViewFactory.createCommunicationItem(activity,
                            (OrderComplaintCommunicationModel)activity.imageList.get(size - 1), serverTime,
                            size == 1), 0);
                }
                binding.panel4Layout.setVisibility(View.VISIBLE);
                // The new model is appended after the history insert, so it stays last and the
                // next sent message moves it into the history list.
                activity.imageList.add(model);
                // Smooth-scroll so the newest message panel sits near the top
                int top = binding.panel4Layout.getTop() - binding.scrollView.getPaddingTop();
                NestedScrollView scrollView = binding.scrollView;
                // The deltas are measured from the current scroll position, so the view ends at x
                // 0 and y equal to top minus offset. For example, top 800, offset 40 and scrollY
                // 300 give a downward scroll of 460.
                scrollView.smoothScrollBy(0 - scrollView.getScrollX(), top - offset - scrollView.getScrollY());
                break;
            }
        }
    }

    @Override
    public final void onRetry() {
        switch (this.type) {
            case 0: {
                UiUtils.showLoading(this.activity);
                break;
            }
            default: {
                UiUtils.showLoading(this.activity);
                break;
            }
        }
    }

    @Override
    public void onComplete() {
        switch (this.type) {
            case 0: {
                OrderComplainDetailActivity activity = this.activity;
                AppUtils.showToast(activity, 2131954708, Toast.LENGTH_SHORT);
                ItemDetailBinding2 binding = activity.binding;
                // The status row replaces the fourth and fifth rows' actions, and the bottom bar
                // is hidden, so its buttons are no longer shown.
                binding.panel1Item4Text.setText(2131952743);
                binding.panel1Item4Layout.setVisibility(View.VISIBLE);
                binding.panel1Item5Layout.setVisibility(View.GONE);
                binding.bottomLayout.setVisibility(View.GONE);
                // The event payload is the content string, not a model.
                AppUtils.postEventWithObject(2010, this.content);
                break;
            }
            default: {
                break;
            }
        }
    }
}
