/*
 * Handles a debounced click in the grouping editor: actions 0 and 1 both call onActionTextClicked
 * on the activity, and any other action calls onActionBtnClicked.
 */
package com.velromex.heybang.settled.cate;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class EditDishesGroupingClickListener extends DebouncingOnClickListener {
   public final int action;
   public final EditDishesGroupingActivity activity;

   public EditDishesGroupingClickListener(EditDishesGroupingActivity activity, int action) {
      this.action = action;
      this.activity = activity;
   }

   @Override
   public final void doClick(View v) {
      switch(action) {
         // Codes 0 and 1 lead to the same handler, so two separately bound views share one action.
         case 0:
            activity.onActionTextClicked();
            break;
         case 1:
            activity.onActionTextClicked();
            break;
         default:
            activity.onActionBtnClicked();
      }
   }
}
