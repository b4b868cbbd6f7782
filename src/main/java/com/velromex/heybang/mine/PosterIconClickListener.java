/*
 * Routes a debounced click to one of three PromotionPosterActivity icon handlers, chosen by the
 * index fixed at construction.
 */
package com.velromex.heybang.mine;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class PosterIconClickListener extends DebouncingOnClickListener {

    public final int clickIndex;
    public final PromotionPosterActivity activity;

    public PosterIconClickListener(PromotionPosterActivity activity, int clickIndex) {
        super();
        this.clickIndex = clickIndex;
        this.activity = activity;
    }

    @Override
    public final void doClick(View v) {
        switch (clickIndex) {
            case 0 -> this.activity.onIconCell1Clicked();
            case 1 -> this.activity.onIconCell2Clicked();
            // Any index other than 0 or 1 runs the third cell's handler.
            default -> this.activity.onIconCell3Clicked();
        }
    }

}
