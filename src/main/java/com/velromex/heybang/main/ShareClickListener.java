/*
 * Handles clicks on UgcNoteCardItem's buttons. Action 0 marks the host's target as opened from a
 * share, opens its UGC detail screen and closes the host, and any other action only closes the
 * host. Nothing happens, and the host stays open, while inputHandler is null.
 */
package com.velromex.heybang.main;

import android.view.View;

import app.timer.DebouncedClickListener;
import app.lock.ActivityNavigator;

import com.velromex.heybang.framework.repository.model.UgcModel;

public final class ShareClickListener extends DebouncedClickListener {
    public final int action;
    public final UgcNoteCardItem host;

    public ShareClickListener(UgcNoteCardItem host, int action) {
        this.action = action;
        this.host = host;
    }

    @Override
    public final void onSafeClick(View view) {
        switch (action) {
            case 0:
                if (host.inputHandler != null) {
                    // getTarget must return a UgcModel or the cast throws ClassCastException. The
                    // origin is set first, so openUgcDetail receives a model that already carries
                    // it.
                    UgcModel ugcModel = (UgcModel) host.inputHandler.getTarget();
                    ugcModel.setOrigin("SHARE_CONTENT");
                    //打开UGC动态详情
                    ActivityNavigator.openUgcDetail(ugcModel);
                    host.dismissDialog();
                }
                break;
            default:
                if (host.inputHandler != null) {
                    host.dismissDialog();
                }
                break;
        }
    }
}
