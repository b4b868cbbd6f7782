/*
 * Reports a spec value change to the grouping adapter item's listener on a debounced click. It
 * passes the item's bound position and a code chosen by action: 1 for action 0, 2 for any other
 * action.
 */
package com.velromex.heybang.settled.cate;

import android.view.View;

import app.decor.DebouncedClickListener;

public final class DishesGroupingItemClickListener extends DebouncedClickListener {
   public final int action;
   public final DishesGroupingAdapterItem item;

   public DishesGroupingItemClickListener(DishesGroupingAdapterItem item, int action) {
      this.action = action;
      this.item = item;
   }

   @Override
   public final void onDebouncedClick(View v) {
      switch(action) {
         case 0:
            // Without a listener the click does nothing.
            if(item.listener != null) {
               item.listener.onSpecValueChanged(item.getBindPosition(), 1);
            }
            break;
         default:
            if(item.listener != null) {
               item.listener.onSpecValueChanged(item.getBindPosition(), 2);
            }
      }
   }
}
