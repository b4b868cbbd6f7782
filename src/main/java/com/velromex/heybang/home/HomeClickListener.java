/*
 * Handles debounced taps on the home page header, with the index fixed at construction choosing
 * the action. Index 0 opens the location screen for a result. Every other index opens search help,
 * animating the tapped view as a shared element.
 */
package com.velromex.heybang.home;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.core.util.Pair;

import app.timer.DebouncedClickListener;
import app.helper.AppUtils;
import app.lock.ActivityNavigator;

public final class HomeClickListener extends DebouncedClickListener {

    public final HomePageFragment fragment;
    public final int index;

    public HomeClickListener(final HomePageFragment fragment, final int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onSafeClick(View v) {
        switch (index) {
            case 0:
                final Activity activity = fragment.requireActivity();
                synchronized (ActivityNavigator.class) {
                    // The location screen starts only when AppUtils.isRecordedToday returns false
                    // for it, checked under the ActivityNavigator class lock. Its result returns
                    // to the activity with request code 2488.
                    if (!AppUtils.isRecordedToday(HomeLocationActivity.class, 500L)) {
                        activity.startActivityForResult(new Intent(activity, HomeLocationActivity.class), 2488);
                    }
                }
                break;
            case 1: {
                // Index 1 shares the tapped view as appBarEditText; any other index other than 0
                // uses appBarActionText.
                Pair<View, String>[] sharedElements = new Pair[]{new Pair<>(v, "appBarEditText")};
                ActivityNavigator.openHomeSearchHelp(fragment.requireActivity(), sharedElements);
                break;
            }
            default: {
                Pair<View, String>[] sharedElements = new Pair[]{
                        new Pair<>(v, "appBarActionText")
                };
                ActivityNavigator.openHomeSearchHelp(fragment.requireActivity(), sharedElements);
                break;
            }
        }
    }
}
