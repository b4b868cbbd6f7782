/*
 * Click listener that forwards a row click to the item's OnItemClickListener, passing the item,
 * its root view, its bound position and its model. viewType selects the class the stored McItem is
 * cast to.
 */
package com.ixlanor.mcadapter;

import android.view.View;

public final class ItemClickDispatcher implements View.OnClickListener {
    public final int viewType;
    public final McItem item;

    public ItemClickDispatcher(McItem item, int viewType) {
        this.viewType = viewType;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        // Type 0 needs an AdapterItem and any other value needs a McAdapterItem, or the cast
        // throws. McAdapterItem.onSetViews passes 1.
        switch (this.viewType) {
            case 0: {
                AdapterItem adapterItem = (AdapterItem) item;
                OnItemClickListener clickListener = adapterItem.mItemClickListener;
                if (clickListener != null) {
                    clickListener.onItemClick(adapterItem, adapterItem.rootView, adapterItem.getBindPosition(), adapterItem.getBindModel());
                    return;
                }
                return;
            }
            default: {
                McAdapterItem mcAdapterItem = (McAdapterItem) item;
                OnItemClickListener clickListener = mcAdapterItem.mItemClickListener;
                // A null listener drops the click. A McAdapterItem that onUpdateViews never bound
                // reports position -1 and a null model.
                if (clickListener != null) {
                    clickListener.onItemClick(mcAdapterItem, mcAdapterItem.rootView, mcAdapterItem.getBindPosition(), mcAdapterItem.getBindModel());
                    return;
                }
                return;
            }
        }
    }
}
