/*
 * Forwards a click on a menu adapter item to that item's listeners, passing the position the item
 * is bound to when the click happens.
 */
package com.velromex.heybang.cate;

import android.view.View;

import app.timer.DebouncedClickListener;

import com.velromex.heybang.framework.repository.model.MealGoodsModel;

public final class MenuItemClickListener extends DebouncedClickListener {

   public final MenuAdapterItem2 item;
   public final int type;

   public MenuItemClickListener(MenuAdapterItem2 item, int type) {
      this.type = type;
      this.item = item;
   }

   @Override
   public final void onSafeClick(View view) {
      // Types 0, 1 and 2 all report a child-view click with the view and the bound position. Any
      // other type reports a whole-item click, which also carries the item and its bound model.
      switch (this.type) {
         case 0: {
            MenuAdapterItem2 item = this.item;
            item.mClickListener.onItemChildClick(view, item.getBindPosition());
            break;
         }
         case 1: {
            MenuAdapterItem2 item = this.item;
            item.mClickListener.onItemChildClick(view, item.getBindPosition());
            break;
         }
         case 2: {
            MenuAdapterItem2 item = this.item;
            item.mClickListener.onItemChildClick(view, item.getBindPosition());
            break;
         }
         default: {
            MenuAdapterItem2 item = this.item;
            item.mItemClickListener.onItemClick(item, view, item.getBindPosition(), item.getBindModel());
         }
      }

   }
}
