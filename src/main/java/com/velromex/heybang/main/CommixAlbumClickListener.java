/*
 * Debounced click handler for CommixAlbumActivity. Action 1 goes back, while action 0 and every
 * other code request media permission through the activity's static helper.
 */
package com.velromex.heybang.main;

import android.view.View;

import app.timer.DebouncedClickListener;

public final class CommixAlbumClickListener extends DebouncedClickListener {
    public final int action;
    public final CommixAlbumActivity activity;

    public CommixAlbumClickListener( CommixAlbumActivity activity, int action) {

        super();
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onSafeClick(View view) {
        switch (this.action) {
            case 0:
                CommixAlbumActivity.requestMediaPermission(this.activity);
                return;

            case 1:
                this.activity.onBackPressed();
                return;
                
            // Unknown action codes fall back to the permission request, the same as action 0.
            default:
                CommixAlbumActivity.requestMediaPermission(this.activity);
                return;
        }
    }
}
