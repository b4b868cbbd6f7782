/*
 * Handles taps on the edit-wares screen. Type 0 acts as a step-back button over the activity's
 * view pager, and type 1 simply finishes the activity. On the first page, type 0 shows a
 * confirmation dialog whose secondary button is another instance of this listener with type 1, so
 * confirming closes the screen; the primary button has no listener. Pages 3 and 1 step back to
 * pages 1 and 0. Any other page, or an activity whose binding is missing or not yet loaded,
 * finishes at once.
 */
package com.velromex.heybang.settled.supplier;

import android.view.View;

import app.binding.PagerBinding;
import app.decor.DebouncedClickListener;
import app.dialog2.AlertDialogFragment;
import keyboard.KeyboardUtils;

public final class EditWaresActivityClickListener extends DebouncedClickListener {
    public final int type;
    public final EditWaresActivity activity;

    public EditWaresActivityClickListener(EditWaresActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onDebouncedClick(View v) {
        switch (type) {
            case 0:
                // The keyboard is hidden first, on every path of type 0, so it does not stay open
                // over the dialog or the next page.
                KeyboardUtils.hideSoftInput(activity.getWindow());
                if (activity.binding != null && activity.loaded) {
                    final int position = activity.binding.viewPager.getCurrentItem();
                    if (position == 0) {
                        // Locking the activity keeps the lazy creation and filling of the shared
                        // dialog fragment in one step. One instance is reused across taps, and its
                        // texts and listeners are overwritten each time.
                        synchronized (activity) {
                            if (activity.bindingListener == null) {
                                activity.bindingListener = new AlertDialogFragment();
                            }
                            activity.bindingListener.contentText = activity.getString(2131954922);
                            activity.bindingListener.descriptionText = activity.getString(2131954924);
                            AlertDialogFragment dialog = activity.bindingListener;
                            String primaryText = activity.getString(2131954897);
                            dialog.primaryClickListener = null;
                            dialog.primaryText = primaryText;
                            AlertDialogFragment dialog1 = activity.bindingListener;
                            String secondaryText = activity.getString(2131954900);
                            dialog1.secondaryClickListener = new EditWaresActivityClickListener(activity, 1);
                            dialog1.secondaryText = secondaryText;
                            activity.bindingListener.showSafely(activity.getSupportFragmentManager());
                            // Returning here keeps the finish call below from closing the screen
                            // behind the dialog.
                            return;
                        }
                    }
                    if (position == 3) {
                        // Page 3 goes back to page 1, not page 2, without a smooth scroll. Page 2
                        // has no branch and falls through to finish.
                        activity.binding.viewPager.setCurrentItem(1, false);
                        return;
                    }
                    if (position == 1) {
                        activity.binding.viewPager.setCurrentItem(0, false);
                        return;
                    }
                }
                activity.finish();
                break;
            default:
                activity.finish();
        }
    }
}
