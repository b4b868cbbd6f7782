/*
 * Observes one page of the follow list requested by MyFollowFragment2 and applies it to the
 * fragment's refresh layout, state layout, title and followers list. A refresh clears the list and
 * resets currentPage before adding records, while a load-more appends to it. On error both
 * spinners stop and canRefresh is set back to true. An error message goes to the state text when a
 * refresh meets an empty list; otherwise it goes to the normal toast, and only when stateEnabled
 * is set.
 */
package com.velromex.heybang.mine;

import app.helper.AppUtils;

import android.text.TextUtils;
import android.view.View;

import com.velromex.heybang.MyApplication;
import com.velromex.heybang.R;
import com.velromex.heybang.framework.core.ToastObserver;
import com.velromex.heybang.framework.repository.model.ListModel;

import java.util.ArrayList;
import java.util.List;

public final class MyFollowListCallback extends ToastObserver {
    public final MyFollowFragment2 fragment;
    public final int type;
    public final String keyword;
    public final boolean refresh;
    public final int page;
    public final boolean stateEnabled;

    public MyFollowListCallback(MyFollowFragment2 fragment, int type, String keyword,
                                boolean refresh, int page, boolean stateEnabled) {
        this.fragment = fragment;
        this.type = type;
        this.keyword = keyword;
        this.refresh = refresh;
        this.page = page;
        this.stateEnabled = stateEnabled;
    }

    @Override
    public final void onErrorFallback() {
        // Both refresh and load-more are finished because the error path does not know which of
        // the two was running.
        fragment.binding.refreshLayout.finishRefresh();
        fragment.binding.refreshLayout.finishLoadMore();
        fragment.binding.refreshLayout.B = false;
        fragment.canRefresh = true;
    }

    @Override
    public final void showToast(String message) {
        // With stateEnabled false, the message is dropped entirely.
        if (stateEnabled) {
            if (refresh) {
                ArrayList followers = fragment.followers;
                // Only a refresh over an empty or null list shows the message in the state layout
                // and disables load-more. A refresh with rows already shown, or a load-more, falls
                // back to the toast.
                if (followers == null || followers.isEmpty()) {
                    fragment.binding.stateText.setText(message);
                    fragment.binding.refreshLayout.finishRefresh();
                    fragment.binding.refreshLayout.B = false;
                    fragment.binding.refreshLayout.setEnableLoadMore(false);
                    fragment.binding.stateLayout.setVisibility(View.VISIBLE);
                    return;
                }
            }
            super.showToast(message);
        }
    }

    @Override
    public final void onResult(Object object) {
        ListModel model = (ListModel) object;
        // The total-count title appears only for type 0 with no keyword, that is, the unfiltered
        // list.
        if (type == 0 && TextUtils.isEmpty(keyword)) {
            fragment.binding.panelTitle.setText(AppUtils.formatCountAboveThousand(model.getTotal(),
                    MyApplication.instance.getString(R.string.text_app_title22)));
            fragment.binding.panelTitle.setVisibility(View.VISIBLE);
        }
        List records = model.getRecords();
        if (refresh) {
            fragment.binding.refreshLayout.finishRefresh();
            fragment.binding.refreshLayout.B = false;
            // currentPage is reset to 0 here and set to page only when records arrive, so an empty
            // refresh leaves it at 0.
            fragment.currentPage = 0;
            fragment.followers.clear();
        } else {
            fragment.binding.refreshLayout.finishLoadMore();
        }
        // An empty refresh shows empty-state text, which differs between a plain list and a
        // keyword search. An empty load-more only calls showToastFour.
        if (records.isEmpty()) {
            if (refresh) {
                if (TextUtils.isEmpty(keyword)) {
                    fragment.binding.stateText.setText(R.string.empty_follow_tipss2);
                } else {
                    fragment.binding.stateText.setText(R.string.empty_search_list5);
                }
                fragment.binding.stateLayout.setVisibility(View.VISIBLE);
            } else {
                showToastFour();
            }
        } else {
            fragment.binding.stateLayout.setVisibility(View.GONE);
            // For example, page 3 returning 20 records sets currentPage to 3 and appends all 20.
            fragment.currentPage = page;
            fragment.followers.addAll(records);
        }
        // setEnableLoadMore gets true only for a full page of 20 or more records. For example, 19 records pass
        // false.
        fragment.binding.refreshLayout.setEnableLoadMore(records.size() >= 20);
        // The adapter is notified once, after the list and the load-more flag are both final.
        fragment.notifyAdapterChanged();
    }
}
