/*
 * Handles the dish editor's back action with a debounced click, stepping the view pager back a
 * page at a time and asking for confirmation before leaving from the first page. Action 0 is the
 * back button itself; any other action just finishes the activity and serves as the exit dialog's
 * negative button. The exit dialog is created once per activity and reused, and its texts and
 * listeners are reset on each show.
 */
package com.velromex.heybang.settled.cate;

import android.view.View;

import app.binding.PagerBinding;
import app.decor.DebouncedClickListener;
import dialogs.TipsDialogFragment;
import keyboard.KeyboardUtils;

public final class EditDishesBackClickListener extends DebouncedClickListener {
    public final int action;
    public final EditDishesActivity activity;

    public EditDishesBackClickListener(EditDishesActivity editDishesActivity, int i) {
        this.action = i;
        this.activity = editDishesActivity;
    }

    @Override // decor.DebouncedClickListener
    public final void onDebouncedClick(View view) {
        switch (this.action) {
            case 0:
                // The soft keyboard is hidden before any navigation happens.
                KeyboardUtils.hideSoftInput(this.activity.getWindow());
                final EditDishesActivity editDishesActivity = this.activity;
                PagerBinding binding = editDishesActivity.binding;
                // Before the binding exists or the data has loaded, back closes the activity
                // directly.
                if (binding != null && editDishesActivity.loaded) {
                    int currentItem = binding.viewPager.getCurrentItem();
                    if (currentItem == 0) {
                        EditDishesActivity editDishesActivity2 = this.activity;
                        synchronized (editDishesActivity2) {
                            // Synchronized on the activity so only one TipsDialogFragment is
                            // created for it.
                            if (editDishesActivity2.exitDialog == null) {
                                editDishesActivity2.exitDialog = new TipsDialogFragment();
                            }
                            editDishesActivity2.exitDialog.titleText = editDishesActivity2.getString(2131954922);
                            editDishesActivity2.exitDialog.messageText = editDishesActivity2.getString(2131954924);
                            TipsDialogFragment tipsDialog = editDishesActivity2.exitDialog;
                            String string = editDishesActivity2.getString(2131954897);
                            // The positive button gets no listener. The negative button gets a new
                            // listener with action 1, which finishes the activity.
                            tipsDialog.positiveListener = null;
                            tipsDialog.positiveText = string;
                            TipsDialogFragment tipsDialog2 = editDishesActivity2.exitDialog;
                            String string2 = editDishesActivity2.getString(2131954900);
                            tipsDialog2.negativeListener = new EditDishesBackClickListener(editDishesActivity2, 1);
                            tipsDialog2.negativeText = string2;
                            editDishesActivity2.exitDialog.showDialog(editDishesActivity2.getSupportFragmentManager());
                            return;
                        }
                    }
                    // From page 3, combo dishes return to page 2 while other dishes skip straight
                    // to page 1.
                    if (currentItem == 3) {
                        if (this.activity.isComboType()) {
                            this.activity.binding.viewPager.setCurrentItem(2, false);
                            return;
                        }
                        this.activity.binding.viewPager.setCurrentItem(1, false);
                        return;
                    }
                    // Pages 2 and 1 each step back by one page without animation.
                    if (currentItem == 2) {
                        this.activity.binding.viewPager.setCurrentItem(1, false);
                        return;
                    }
                    if (currentItem == 1) {
                        this.activity.binding.viewPager.setCurrentItem(0, false);
                        return;
                    }
                }
                // A loaded pager on any page other than 0 to 3 also finishes the activity.
                this.activity.finish();
                return;
            default:
                this.activity.finish();
                return;
        }
    }
}
