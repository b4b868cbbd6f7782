package com.velromex.heybang.main;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * The bound clicks of the older note editor (PromoteActivity_ViewBinding): 0 save to drafts,
 * 1 publish, 2 add a topic, 3 mention a store, 4 the image button, 5 to 9 the recommendation
 * stars, 10 save.
 */
public final class PromoteClickListener extends DebouncingOnClickListener {
    public final PromoteActivity target;
    public final int index;

    public PromoteClickListener(PromoteActivity target, int index) {
        this.target = target;
        this.index = index;
    }

    @Override
    public void doClick(View v) {
        switch (index) {
            case 0:
                target.onBottomAction2Clicked();
                break;
            case 1:
                target.onBottomActionBtnClicked();
                break;
            case 2:
                target.onAddTopicClicked();
                break;
            case 3:
                target.onAtSellerClicked();
                break;
            case 4:
                target.onActionImageClicked();
                break;
            case 10:
                target.onBottomAction1Clicked();
                break;
            default:
                target.onType1Clicked(v);
                break;
        }
    }
}
