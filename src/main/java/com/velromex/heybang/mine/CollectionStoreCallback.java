/*
 * Observes a request about a collected store. On completion it removes the row at the saved index
 * from CollectionStoreListActivity, then updates that store's status by id and name. On an error
 * fallback it only dismisses the loading dialog.
 */
package com.velromex.heybang.mine;

import app.dialog.UiUtils;

import com.velromex.heybang.framework.core.ToastObserver;

public final class CollectionStoreCallback extends ToastObserver {
    public final CollectionStoreListActivity activity;
    public final int index;
    public final String storeId;
    public final String storeName;

    public CollectionStoreCallback(CollectionStoreListActivity activity, int index,
                                   String storeId, String storeName) {
        this.activity = activity;
        this.index = index;
        this.storeId = storeId;
        this.storeName = storeName;
    }

    @Override
    public final void onErrorFallback() {
        UiUtils.dismissLoading();
    }

    @Override
    public final void onComplete() {
        // The row is removed by the index captured when the request was made, before the status
        // update runs.
        CollectionStoreListActivity.removeStoreAt(activity, this.index);
        CollectionStoreListActivity.updateStoreStatus(activity, this.storeId, this.storeName);
    }
}
