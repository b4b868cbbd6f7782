/*
 * Dispatches a click to one of NoteDetailActivity's click handlers, chosen by the index fixed at
 * construction; the debouncing base class filters repeated clicks before doClick runs.
 */
package com.velromex.heybang.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class NoteDetailClickListener2 extends DebouncingOnClickListener {

    /**
     * Any int is accepted, because indices not listed in doClick fall to the default branch.
     */
    public final int index;
    public final NoteDetailActivity activity;

    public NoteDetailClickListener2(NoteDetailActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void doClick(View v) {
        // Several indices share a handler: 1 and 2 both go to onActionView3Clicked, 9 and 10 go to
        // onActionView1Clicked, and 0, like any unlisted index, goes to onActionView2Clicked.
        switch (index) {
            case 1:
                activity.onActionView3Clicked();
                break;
            case 2:
                activity.onActionView3Clicked();
                break;
            case 6:
                activity.onStateText2Clicked();
                break;
            case 8:
                activity.onInputLayout2Clicked();
                break;
            case 3:
                activity.onActionIconClicked();
                break;
            case 7:
                activity.onInputLayoutClicked();
                break;
            case 10:
                activity.onActionView1Clicked();
                break;
            case 0:
                activity.onActionView2Clicked();
                break;
            case 4:
                //搜索
                activity.onActionSearchClicked();
                break;
            case 5:
                activity.onFollowBtnClicked();
                break;
            case 9:
                activity.onActionView1Clicked();
                break;
            default:
                activity.onActionView2Clicked();
        }
    }

}
