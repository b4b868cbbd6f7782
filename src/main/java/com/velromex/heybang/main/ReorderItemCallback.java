/*
 * Drag-to-reorder callback for ItemTouchHelper, shared by two screens. Mode 0 drives
 * AdjustCookingStepActivity's steps list and any other mode drives AdjustFoodIngredientActivity's
 * ingredients list, so the activity passed in must match the mode or the casts throw
 * ClassCastException. Each drag step reorders the backing list, notifies the adapter and flags the
 * activity as changed. When the drag ends, clearView asks the activity to refresh its adapter.
 */
package com.velromex.heybang.main;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;

import com.velromex.heybang.framework.core.BaseActivity;

import java.util.Collections;

public final class ReorderItemCallback extends ItemTouchHelper.Callback {

    /**
     * Selects which activity type and list every callback acts on: 0 for cooking steps, anything
     * else for ingredients.
     */
    public final int mode;
    public final BaseActivity activity;

    public ReorderItemCallback(BaseActivity target, int idx) {
        mode = idx;
        activity = target;
    }

    @Override
    public final void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // Runs after the dragged view is released and its default decoration is cleared, so
        // refreshAdapter sees the list in its final order.
        switch (mode) {
            case 0:
                super.clearView(recyclerView, viewHolder);
                ((AdjustCookingStepActivity) activity).refreshAdapter();
                break;
            default:
                super.clearView(recyclerView, viewHolder);
                ((AdjustFoodIngredientActivity) activity).refreshAdapter();
                break;
        }
    }

    @Override
    public final int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        switch (mode) {
            case 0:
                int dragFlags = 0;
                RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
                // Grid managers are tested before LinearLayoutManager because GridLayoutManager
                // extends LinearLayoutManager and would otherwise be treated as a single-axis
                // list. StaggeredGridLayoutManager is not a LinearLayoutManager subclass, so it
                // needs its own check.
                if ((manager instanceof StaggeredGridLayoutManager) ||
                        (manager instanceof GridLayoutManager)) {
                    // up | down | left | right
                    dragFlags = 15;
                } else if (manager instanceof LinearLayoutManager) {
                    final int orientation = ((LinearLayoutManager) manager).getOrientation();
                    if (orientation == LinearLayoutManager.HORIZONTAL) {
                        // horizontal list: left | right
                        dragFlags = 12;
                    } else {
                        // up | down
                        dragFlags = 3;
                    }
                }
                // Uses the drag flags chosen above and swipe flags of zero. Any other kind of
                // layout manager keeps dragFlags at 0, so none of its items can be dragged.
                return ItemTouchHelper.Callback.makeMovementFlags(dragFlags, 0);
            default:
                final int dragFlags1;
                RecyclerView.LayoutManager manager1 = recyclerView.getLayoutManager();
                if ((manager1 instanceof StaggeredGridLayoutManager) ||
                        (manager1 instanceof GridLayoutManager)) {
                    // up | down | left | right
                    dragFlags1 = 15;
                } else if (manager1 instanceof LinearLayoutManager) {
                    final int orientation1 = ((LinearLayoutManager) manager1).getOrientation();
                    if (orientation1 == LinearLayoutManager.HORIZONTAL) {
                        // horizontal list: left | right
                        dragFlags1 = 12;
                    } else {
                        // up | down
                        dragFlags1 = 3;
                    }
                } else {
                    // Same fallback as mode 0: an unrecognised layout manager gets no drag
                    // directions.
                    dragFlags1 = 0;
                }
                return ItemTouchHelper.Callback.makeMovementFlags(dragFlags1, 0);
        }
    }

    @Override
    public final boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        switch (mode) {
            case 0:
                // ItemTouchHelper calls this each time the dragged item passes another, so the two
                // positions usually differ by one, but the loops handle any distance.
                final int fromPosition = viewHolder.getAdapterPosition();
                final int toPosition = target.getAdapterPosition();
                AdjustCookingStepActivity activity0 = (AdjustCookingStepActivity) activity;
                // Swapping neighbour by neighbour shifts every item in between by one place
                // instead of exchanging only the two ends. For example, moving 1 to 4 swaps (1,2),
                // (2,3), (3,4), so the old items at 2 to 4 end up at 1 to 3.
                if (fromPosition < toPosition) {
                    // moving down
                    for (int i = fromPosition; i < toPosition; ++i) {
                        Collections.swap(activity0.steps, i, i + 1);
                    }
                } else {
                    // moving up
                    for (int i = fromPosition; i > toPosition; --i) {
                        Collections.swap(activity0.steps, i, i - 1);
                    }
                }
                // The list is changed before notifyItemMoved, so the adapter's positions already
                // match the data when it animates the move.
                activity0.adapter.notifyItemMoved(fromPosition, toPosition);
                activity0.changed = true;
                break;
            default:
                final int fromPosition1 = viewHolder.getAdapterPosition();
                final int toPosition1 = target.getAdapterPosition();
                AdjustFoodIngredientActivity tactivity = (AdjustFoodIngredientActivity) activity;
                if (fromPosition1 < toPosition1) {
                    // moving down
                    for (int i = fromPosition1; i < toPosition1; ++i) {
                        Collections.swap(tactivity.ingredients, i, i + 1);
                    }
                } else {
                    // moving up
                    for (int i = fromPosition1; i > toPosition1; --i) {
                        Collections.swap(tactivity.ingredients, i, i - 1);
                    }
                }
                tactivity.adapter.notifyItemMoved(fromPosition1, toPosition1);
                tactivity.changed = true;
                break;
        }
        // Returning true tells ItemTouchHelper the move was accepted, so it keeps tracking the
        // item at its new position.
        return true;
    }

    /**
     * The lists are reordered only; they have no swipe.
     */
    @Override
    public final void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    }
}
