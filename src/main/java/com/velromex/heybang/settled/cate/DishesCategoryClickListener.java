/*
 * Debounced click handler for a DishesCategoryAdapterItem. It reports the item's bound position to
 * the item's listener, with action 1 when actionType is 0 and action 2 for any other actionType.
 * Nothing happens when the item has no listener.
 */
package com.velromex.heybang.settled.cate;

import android.view.View;

import app.decor.DebouncedClickListener;

public final class DishesCategoryClickListener extends DebouncedClickListener {
   public final int actionType;
   public final DishesCategoryAdapterItem categoryItem;

   /**
    * actionType picks which action number is reported. Only 0 is special, so for example both 1
    * and 5 report action 2.
    */
   public DishesCategoryClickListener(DishesCategoryAdapterItem categoryItem, int actionType) {
      super();
      this.actionType = actionType;
      this.categoryItem = categoryItem;
   }

   @Override
   public final void onDebouncedClick(View view) {
      // The position is read with getBindPosition at click time, not when the listener was
      // created.
      switch(this.actionType) {
         case 0: {
            DishesCategoryAdapterItem categoryItem = this.categoryItem;
            if (categoryItem.listener != null) {
               categoryItem.listener.onItemAction(categoryItem.getBindPosition(), 1);
            }

            return;
         }
         default: {
            DishesCategoryAdapterItem categoryItem = this.categoryItem;
            if (categoryItem.listener != null) {
               categoryItem.listener.onItemAction(categoryItem.getBindPosition(), 2);
            }

            return;
         }
      }
   }
}
