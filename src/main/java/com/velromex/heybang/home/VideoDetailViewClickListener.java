/*
 * Maps a debounced click on the video detail screen to one of eight VideoDetailActivity handlers
 * by the clickType fixed at construction: 0 the follow button, 1 the action text, 2, 5 and 6 the
 * three action layouts, 3 the state text, 4 the input layout, and any other value the mask layout.
 * The ButterKnife DebouncingOnClickListener base calls doClick after filtering repeated clicks.
 */
package com.velromex.heybang.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class VideoDetailViewClickListener extends DebouncingOnClickListener {
    public final int clickType;
    public final VideoDetailActivity activity;

    public VideoDetailViewClickListener(VideoDetailActivity activity, int clickType) {
        this.clickType = clickType;
        this.activity = activity;
    }

    @Override
    public final void doClick(View v) {
        switch (clickType) {
            case 0:
                activity.onFollowBtnClicked();
                break;
            case 1:
                activity.onActionTextClicked();
                break;
            case 2:
                activity.onActionLayout1Clicked();
                break;
            case 3:
                activity.onStateText2Clicked();
                break;
            case 4:
                activity.onInputLayoutClicked();
                break;
            case 5:
                activity.onActionLayout2Clicked();
                break;
            case 6:
                activity.onActionLayout3Clicked();
                break;
            default:
                activity.onMaskLayoutClicked();
                break;
        }
    }
}
