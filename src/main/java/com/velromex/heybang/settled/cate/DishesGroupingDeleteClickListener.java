/*
 * Deletes one grouping entry on a debounced click, removing it at the same fixed position from the
 * activity's selectedItems list and its item layout. When nothing is left, it hides the action
 * text and shows the state layout again.
 */
package com.velromex.heybang.settled.cate;

import app.binding.PanelPageBinding;
import app.decor.DebouncedClickListener;

import android.view.View;

public final class DishesGroupingDeleteClickListener extends DebouncedClickListener {
   public final EditDishesGroupingActivity activity;
   public final int position;

   public DishesGroupingDeleteClickListener(EditDishesGroupingActivity activity, int position) {
      this.activity = activity;
      this.position = position;
   }

   @Override
   public final void onDebouncedClick(View view) {
      EditDishesGroupingActivity activity = this.activity;
      // List and view are removed at the same index so the two stay aligned. The position is
      // captured when the listener is built, so it names whatever entry sits at that index at
      // click time.
      activity.selectedItems.remove(position);
      activity.binding.itemLayout.removeViewAt(position);
      if(activity.selectedItems.isEmpty()) {
         activity.binding.actionText.setVisibility(View.GONE);
         activity.binding.stateLayout.setVisibility(View.VISIBLE);
      }
   }
}
