/*
 * Observes a user-generated-content list query for UgcListFragment, and mode selects which
 * fragment slot the result fills. Mode 0 stores the first record as pendingModel, 1 as
 * failedModel, and any other value as draftModel. onErrorFallback chains the queries: mode 0
 * queries status 1 with a mode-1 callback, and mode 1 queries status 3 with a mode-2 callback. Any
 * other mode, or a fragment that is not the user's own homepage, falls back to requestPage(1,
 * true, refresh). The owner fragment's fields are shared, mutable state.
 */
package com.velromex.heybang.mine;

import com.velromex.heybang.framework.core.ToastObserver;
import com.velromex.heybang.framework.repository.model.ListModel;
import com.velromex.heybang.framework.repository.model.UgcModel;

import java.util.List;

public final class UgcListCallback extends ToastObserver {

    /**
     * Passed unchanged into every follow-up callback and requestPage call.
     */
    public final boolean refresh;
    public final UgcListFragment owner;
    public final int mode;

    public UgcListCallback(UgcListFragment owner, boolean refresh, int mode) {
        super(false);
        this.mode = mode;
        this.owner = owner;
        this.refresh = refresh;
    }

    @Override
    public final void onResult(Object result) {
        // The same mode also selects the branch in onErrorFallback, so each mode must be handled
        // in both places.
        switch (mode) {
            default: {
                ListModel in = (ListModel) result;
                List records = in.getRecords();
                // An empty record list sets the matching flag to false and leaves the previously
                // stored model untouched.
                boolean isOk = !records.isEmpty();

                owner.loadingMore = isOk;
                if (isOk) {
                    owner.draftModel = (UgcModel) records.get(0);
                    // The count is never below 1. For example, a total of 0 with one record gives
                    // 1, and a total of 5 gives 5.
                    owner.draftModel.setCount(Math.max(in.getTotal(), 1));
                    // The adapter is refreshed only when the fragment already has list items.
                    // Otherwise the stored model just waits for a later refresh.
                    if (!owner.itemList.isEmpty()) {
                        owner.notifyAdapterChanged();
                    }
                }
                break;
            }

            case 0: {
                ListModel in = (ListModel) result;
                List records = in.getRecords();
                boolean isOk = !records.isEmpty();

                owner.loading = isOk;
                // Only mode 0 copies the total into sourceType, and it does so even when there are
                // no records.
                owner.sourceType = in.getTotal();
                if (owner.loading) {
                    owner.pendingModel = (UgcModel) records.get(0);
                    owner.pendingModel.setCount(Math.max(in.getTotal(), 1));
                    if (!owner.itemList.isEmpty()) {
                        owner.notifyAdapterChanged();
                    }
                }
                break;
            }

            case 1: {
                ListModel in = (ListModel) result;
                List records = in.getRecords();
                boolean isOk = !records.isEmpty();

                owner.refreshing = isOk;
                if (owner.refreshing) {
                    owner.failedModel = (UgcModel) records.get(0);
                    owner.failedModel.setCount(Math.max(in.getTotal(), 1));
                    if (!owner.itemList.isEmpty()) {
                        owner.notifyAdapterChanged();
                    }
                }
                break;
            }
        }
    }

    @Override
    public final void onErrorFallback() {
        // In every branch a page-1 request is the last step, either directly or after a chained
        // query whose own callback reaches it.
        switch (mode) {
            default: {
                // The draft query is the end of the chain, so only page 1 of the main list is
                // requested.
                this.owner.requestPage(1, true, refresh);
                break;
            }

            case 0: {
                // Only on the user's own homepage are the extra status queries made. Otherwise the
                // chain jumps straight to the main list.
                if (!owner.isMyHomepage) {
                    owner.requestPage(1, true, refresh);
                } else {
                    // Status 1 fetches one item on page 1, and its result goes to the mode-1
                    // callback, which fills failedModel.
                    int[] status = new int[]{1};
                    owner.viewModel.getUgcList(owner.userId, 1, status, 1)
                            .observe(owner, new UgcListCallback(owner, refresh, 1));
                }
                break;
            }

            case 1: {
                if (!owner.isMyHomepage) {
                    owner.requestPage(1, true, refresh);
                } else {
                    // Status 3 feeds the mode-2 callback, which fills draftModel and then requests
                    // the main list.
                    int[] status = new int[]{3};
                    owner.viewModel.getUgcList(owner.userId, 1, status, 1)
                            .observe(owner, new UgcListCallback(owner, refresh, 2));
                }
            }
        }
    }
}
