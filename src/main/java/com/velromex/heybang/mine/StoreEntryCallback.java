package com.velromex.heybang.mine;

import android.view.View;

import androidx.activity.OnBackPressedCallback;

/**
 * The older settle-in screen's actions: 0 its back press, which steps back one page of the flow
 * and leaves the screen from the first page; 1 the confirm button of its submit question, which
 * closes the screen.
 */
public final class StoreEntryCallback extends OnBackPressedCallback implements View.OnClickListener {
    public final StoreEntryActivity activity;
    public final int mode;

    public StoreEntryCallback(StoreEntryActivity activity, int mode) {
        super(mode == 0);
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void handleOnBackPressed() {
        int page = activity.binding.viewPager.getCurrentItem();
        if (page > 0) {
            activity.binding.viewPager.setCurrentItem(page - 1, false);
        } else {
            activity.finish();
        }
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
