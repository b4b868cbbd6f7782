/*
 * Shared debounced click handler whose action code decides both how the stored target is cast and
 * what the click does. Depending on the code it closes a swipe row, goes back, forwards child
 * clicks from album, step and ingredient rows, dismisses dialogs, clears a cover, submits
 * cookbooks or notes, or shows a status toast. ConfirmDialogFragment creates it with action 9 for
 * its button. A target whose type does not match its action makes the cast throw
 * ClassCastException, and any code outside 0 to 14 goes to the video screen.
 */
package com.velromex.heybang.main;

import android.view.View;
import android.widget.Toast;

import app.timer.DebouncedClickListener;
import app.util3.AppUtils2;

import app.binding.DetailScreenBinding;
import com.velromex.heybang.framework.component.view.ProcessItem;
import com.velromex.heybang.framework.core.BaseActivity;

public final class ItemClickListener extends DebouncedClickListener {
    public final int action;
    public final Object target;

    public ItemClickListener(Object target, int action) {

        super();
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onSafeClick(View view) {
        switch (this.action) {
            case 0: {
                MarkLocationAdapterItem item = (MarkLocationAdapterItem) this.target;
                // The swipe row is closed before the listener is told. The listener then gets the
                // bound adapter position and the value 0.
                item.swipeLayout.close();
                if (item.listener != null) {
                    item.listener.onValueChanged(item.getBindPosition(), 0);
                }
                return;
            }

            case 1:
                ((AdjustCookingStepActivity) this.target).onBackPressed();
                return;

            case 2:
                ((AdjustFoodIngredientActivity) this.target).onBackPressed();
                return;

            case 3: {
                AlbumAdapterItem2 item = (AlbumAdapterItem2) this.target;
                // Actions 3 to 8 follow one pattern: they forward the clicked view and the item's
                // bound position to its child-click listener, and do nothing when no listener is
                // set.
                if (item.mClickListener != null) {
                    item.mClickListener.onItemChildClick(view, item.getBindPosition());
                }
                return;
            }

            case 4: {
                AlbumAdapterItem4 item = (AlbumAdapterItem4) this.target;
                if (item.mClickListener != null) {
                    item.mClickListener.onItemChildClick(view, item.getBindPosition());
                }
                return;
            }

            case 5: {
                AlbumSelectedAdapterItem item = (AlbumSelectedAdapterItem) this.target;
                if (item.mClickListener != null) {
                    item.mClickListener.onItemChildClick(view, item.getBindPosition());
                }
                return;
            }

            case 6: {
                AlbumSelectedAdapterItem2 item = (AlbumSelectedAdapterItem2) this.target;
                if (item.mClickListener != null) {
                    item.mClickListener.onItemChildClick(view, item.getBindPosition());
                }
                return;
            }

            case 7: {
                CookingStepAdapterItem item = (CookingStepAdapterItem) this.target;
                if (item.mClickListener != null) {
                    item.mClickListener.onItemChildClick(view, item.getBindPosition());
                }
                return;
            }

            case 8: {
                FoodIngredientAdapterItem item = (FoodIngredientAdapterItem) this.target;
                if (item.mClickListener != null) {
                    item.mClickListener.onItemChildClick(view, item.getBindPosition());
                }
                return;
            }

            case 9: {
                ConfirmDialogFragment confirmDialogFragment = (ConfirmDialogFragment) this.target;
                confirmDialogFragment.getClass();
                confirmDialogFragment.dismiss();
                return;
            }

            case 10: {
                ProcessItem cover = (ProcessItem) this.target;
                if (cover != null) {
                    // A null target is tolerated here; the cover is cleared by setting it to null.
                    cover.setCover(null);
                }
                return;
            }

            case 11: {
                ((PartakeCookbookActivity) this.target).submitCookbook();
                return;
            }

            case 12: {
                ActionSheetFragment actionSheetFragment = (ActionSheetFragment) this.target;
                // When the sheet listener is set, it must be a PartakeCookbookActivity. If the
                // first child of its panel2Layout2 is a ProcessItem, that item's input gets focus.
                // The sheet is dismissed whether or not a listener was set.
                Object sheetListener = actionSheetFragment.listener;
                if (sheetListener != null) {
                    BaseActivity cookbookActivity = (PartakeCookbookActivity) sheetListener;
                    if (((DetailScreenBinding) cookbookActivity.binding).panel2Layout2.getChildCount() > 0) {
                        View view2 = ((DetailScreenBinding) cookbookActivity.binding).panel2Layout2.getChildAt(0);
                        if (view2 instanceof ProcessItem) {
                            ((ProcessItem) view2).focusInput();
                        }
                    }
                }
                actionSheetFragment.dismiss();
                return;
            }

            case 13: {
                ((PartakeCreationActivity) this.target).submitNote(0, false);
                return;
            }

            case 14: {
                PartakeCreationDetailActivity detailActivity = (PartakeCreationDetailActivity) this.target;
                synchronized (detailActivity) {
                    // The toast text depends on isCreating, which is read under the activity's
                    // lock.
                    AppUtils2.showToast(
                            detailActivity,
                            detailActivity.isCreating
                                    ? 2131954830
                                    : 2131954831,
                            Toast.LENGTH_SHORT);
                }
                return;
            }

            default: {
                ((PartakeVideoActivity) this.target).submitNote(0);
                return;
            }
        }
    }
}
