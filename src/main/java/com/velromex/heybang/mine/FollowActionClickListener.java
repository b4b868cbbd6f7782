/*
 * Routes a debounced click to MyFollowFragment2. Type 0 calls onActionText1Clicked and any other
 * type calls onActionText2Clicked.
 */
package com.velromex.heybang.mine;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class FollowActionClickListener extends DebouncingOnClickListener {
    public final int type;
    public final MyFollowFragment2 fragment;

    public FollowActionClickListener(MyFollowFragment2 fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void doClick(View view) {
        // Any type other than 0 reaches the second action; for example, type 1 and type 5 both
        // call onActionText2Clicked.
        switch (type) {
            case 0:
                fragment.onActionText1Clicked();
                break;
            default:
                fragment.onActionText2Clicked();
                break;
        }
    }
}
