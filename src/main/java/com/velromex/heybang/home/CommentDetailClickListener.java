/*
 * Forwards a debounced click on the comment detail screen to one of four CommentDetailActivity
 * handlers chosen by the type given at construction: 0 the head layout, 1 the like, 2 the state
 * text, and any other value the input layout. The ButterKnife DebouncingOnClickListener base calls
 * doClick.
 */
package com.velromex.heybang.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class CommentDetailClickListener extends DebouncingOnClickListener {
    public final int type;
    public final CommentDetailActivity activity;

    public CommentDetailClickListener(CommentDetailActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void doClick(View v) {
        switch (type) {
            case 0:
                activity.onHeadLayoutClicked();
                break;
            case 1:
                activity.onItemLikeClicked();
                break;
            case 2:
                activity.onStateText22Clicked();
                break;
            default:
                activity.onInputLayout2Clicked();
                break;
        }
    }
}
