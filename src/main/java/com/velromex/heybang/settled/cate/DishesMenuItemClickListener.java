/*
 * Forwards a debounced click on a dish-menu adapter item to one of the item's two listeners,
 * chosen by action. Action 0 goes to the item-click listener with the item, view, bound position
 * and bound model. Any other action goes to the child-click listener with only the view and bound
 * position.
 */
package com.velromex.heybang.settled.cate;

import android.view.View;

import app.decor.DebouncedClickListener;

import com.velromex.heybang.framework.repository.model.SetMenuGroupModel;

public final class DishesMenuItemClickListener extends DebouncedClickListener {
    public final DishesMenuAdapterItem item;
    public final int action;

    public DishesMenuItemClickListener(DishesMenuAdapterItem dishesMenuAdapterItem, int i) {
        this.action = i;
        this.item = dishesMenuAdapterItem;
    }

    @Override // decor.DebouncedClickListener
    public final void onDebouncedClick(View view) {
        switch (this.action) {
            case 0:
                DishesMenuAdapterItem dishesMenuAdapterItem = this.item;
                // A missing listener makes the click a no-op, in both branches.
                if (dishesMenuAdapterItem.mItemClickListener != null) {
                    dishesMenuAdapterItem.mItemClickListener.onItemClick(dishesMenuAdapterItem, view, dishesMenuAdapterItem.getBindPosition(), dishesMenuAdapterItem.getBindModel());
                    return;
                }
                return;
            default:
                DishesMenuAdapterItem dishesMenuAdapterItem2 = this.item;
                if (dishesMenuAdapterItem2.mClickListener != null) {
                    dishesMenuAdapterItem2.mClickListener.onChildClick(view, dishesMenuAdapterItem2.getBindPosition());
                    return;
                }
                return;
        }
    }
}
