/*
 * Handles clicks on the two rows of ShortcutMenuDialog, with rapid repeat clicks filtered out by
 * the parent class. Both paths first dismiss the home fragment's floating dialog if one is
 * showing. Index 0 then posts simple event 1001, and any other index opens the album through
 * ActivityNavigator.
 */
package com.velromex.heybang.main;

import android.view.View;

import app.decor.DebouncedClickListener;
import app.helper.AppUtils;
import app.lock.ActivityNavigator;
import com.velromex.heybang.home.HomePageFragment;

public final class HomeFragmentClickListener extends DebouncedClickListener {

    public final ShortcutMenuDialog owner;
    public final int index;

    public HomeFragmentClickListener(ShortcutMenuDialog dialog, int idx) {
        index = idx;
        owner = dialog;
    }

    @Override
    public final void onDebouncedClick(View view) {
        switch (index) {
            case 0:
                HomePageFragment fragment1 = owner.homeFragment;
                // With no home fragment attached to the dialog, the click is dropped: no dialog is
                // dismissed, no event is posted and the album is not opened.
                if (fragment1 == null) return;
                if (fragment1.floatingDialog != null) {
                    fragment1.floatingDialog.dismissSafely();
                }
                AppUtils.postSimpleEvent(1001);
                break;
            default:
                HomePageFragment fragment2 = owner.homeFragment;
                if (fragment2 == null) return;
                if (fragment2.floatingDialog != null) {
                    fragment2.floatingDialog.dismissSafely();
                }
                ActivityNavigator.openAlbum();
                break;
        }
    }
}
