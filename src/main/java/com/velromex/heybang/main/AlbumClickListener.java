/*
 * Debounced click handler for AlbumActivity. Action 0 starts a screen for a result with request
 * code 2488, action 2 goes back, and action 1 or any other code requests media permission.
 */
package com.velromex.heybang.main;

import android.view.View;

import app.nav.ActivityLauncher;
import app.timer.DebouncedClickListener;

public final class AlbumClickListener extends DebouncedClickListener {
    public final int action;
    public final AlbumActivity activity;

    public AlbumClickListener( AlbumActivity activity, int action) {

        super();
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onSafeClick(View view) {
        switch (this.action) {
            case 0:
                AlbumActivity activity1 = this.activity;
                // getClass() throws NullPointerException at this point if the activity is null,
                // before anything is launched.
                activity1.getClass();
                ActivityLauncher.startForResult(activity1, activity1.getString(2131952522), 2488);
                return;

            case 1:
                AlbumActivity.requestMediaPermission(this.activity);
                return;

            case 2:
                this.activity.onBackPressed();
                return;

            default:
                AlbumActivity.requestMediaPermission(this.activity);
                return;
        }
    }
}
