/*
 * Reaches the load-more listener that SmartRefreshLayout keeps protected, for the merged
 * DeferredUiAction (its default case: the layout's delayed load-more trigger).
 */
package com.scwang.smart.refresh.layout;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

public final class LoadMoreAccess {

    private LoadMoreAccess() {
    }

    public static OnLoadMoreListener listener(SmartRefreshLayout layout) {
        return layout.mLoadMoreListener;
    }
}
