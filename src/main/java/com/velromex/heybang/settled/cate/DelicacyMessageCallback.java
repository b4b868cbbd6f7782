/*
 * Observes a store talk request for DelicacyMessageActivity and writes the result into the
 * activity's message list and binding. On success it ends the refresh or load-more animation,
 * replaces the list with the returned messages, each set to type 0, shows the no-data state when
 * none arrive, redraws the list and posts event 5001. On error it stops both animations and
 * disables load-more. Error prompts become either the empty-state text or a toast.
 */
package com.velromex.heybang.settled.cate;

import android.view.View;

import com.velromex.heybang.R;
import com.velromex.heybang.framework.core.ToastObserver;
import com.velromex.heybang.framework.repository.model.StoreTalkModel;
import com.velromex.heybang.framework.repository.model.TalkMessageModel;

import app.helper.AppUtils;

import java.util.ArrayList;
import java.util.List;

public final class DelicacyMessageCallback extends ToastObserver {
    public final DelicacyMessageActivity activity;
    /**
     * The only constructor sets this to true, so success handling always takes the refresh branch.
     */
    public final boolean refresh;
    /**
     * When false, showToast discards every prompt.
     */
    public final boolean showEmptyState;

    public DelicacyMessageCallback(final DelicacyMessageActivity host, final boolean listEnd) {
        this.activity = host;
        this.refresh = true;
        this.showEmptyState = listEnd;
    }

    @Override
    public final void onResultWithTime(final Object data, final long now) {
        final StoreTalkModel result = (StoreTalkModel) data;
        if (refresh) {
            activity.binding.refreshLayout.finishRefresh();
            activity.binding.refreshLayout.B = false;
        } else {
            activity.binding.refreshLayout.finishLoadMore();
            activity.binding.refreshLayout.setEnableLoadMore(false);
        }
        // The list is cleared before adding, so each response replaces its contents; a null or
        // empty vos leaves it empty and shows the no-data text.
        activity.messageList.clear();
        List<TalkMessageModel> vos = result.getVos();
        if (vos == null || vos.isEmpty()) {
            activity.binding.stateText.setText(R.string.type_of_empty_no_data);
            activity.binding.stateLayout.setVisibility(View.VISIBLE);
        } else {
            for (TalkMessageModel vo : vos) {
                vo.setType(0);
                activity.messageList.add(vo);
            }
        }
        activity.refreshList();
        AppUtils.postSimpleEvent(5001);
    }

    @Override
    public final void onErrorFallback() {
        activity.binding.refreshLayout.finishRefresh();
        activity.binding.refreshLayout.finishLoadMore();
        activity.binding.refreshLayout.B = false;
        activity.binding.refreshLayout.setEnableLoadMore(false);
    }

    @Override
    public final void showToast(final String prompt) {
        // A prompt replaces the empty-state text only during a refresh with no messages loaded; in
        // every other case it is shown as a toast by the parent class.
        if (showEmptyState) {
            if (refresh) {
                ArrayList<TalkMessageModel> list = activity.messageList;
                if (list == null || list.isEmpty()) {
                    activity.binding.stateText.setText(prompt);
                    activity.binding.stateLayout.setVisibility(View.VISIBLE);
                    return;
                }
            }
            super.showToast(prompt);
        }
    }
}
