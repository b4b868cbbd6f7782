/*
 * Handles a debounced click in the dish description fragment, calling onActionBtn1Clicked for
 * action 0 and onActionBtn2Clicked for any other action. Butterknife's DebouncingOnClickListener
 * supplies the debouncing and calls doClick.
 */
package com.velromex.heybang.settled.cate;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class EditDishesDescClickListener extends DebouncingOnClickListener {
   public final int action;
   public final EditDishesDescFragment fragment;

   public EditDishesDescClickListener(EditDishesDescFragment fragment, int action) {
      this.action = action;
      this.fragment = fragment;
   }

   @Override
   public final void doClick(View p0) {
      switch(action) {
         case 0:
            fragment.onActionBtn1Clicked();
            break;
         default:
            fragment.onActionBtn2Clicked();
      }
   }
}
