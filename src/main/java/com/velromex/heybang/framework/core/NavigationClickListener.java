/*
 * Debounced click handler for a page's navigation icon. When finishOnClick is false, it goes back
 * through the page's onBackPressed, so canGoBack can veto the click; otherwise it finishes the
 * page directly. BaseActivity creates it with modes 0 to 3, and every mode, including unknown
 * ones, makes the same back-or-finish choice.
 */
package com.velromex.heybang.framework.core;

import android.view.View;

import app.decor.DebouncedClickListener;

/**
 * 导航点击监听器
 */
public final class NavigationClickListener extends DebouncedClickListener {

    /**
     * Only picks a switch branch; every branch runs the same back-or-finish logic.
     */
    public final int mode;

    /**
     * 是否销毁
     */
    public final boolean finishOnClick;

    /**
     * 活动视图
     */
    public final BaseActivity activity;

    public NavigationClickListener(BaseActivity activity, boolean finishOnClick, int mode) {
        super();
        this.mode = mode;
        this.activity = activity;
        this.finishOnClick = finishOnClick;
    }

    /**
     * With the two-argument form, finishOnClick is false, so the click always goes back.
     */
    public NavigationClickListener(BaseActivity activity, int mode) {
        super();
        this.mode = mode;
        this.activity = activity;
        this.finishOnClick = false;
    }

    @Override
    public final void onDebouncedClick(View view) {
        switch (mode) {
            case 0:
                if (!this.finishOnClick) {
                    // onBackPressed is final in BaseActivity and does nothing when canGoBack
                    // returns false.
                    this.activity.onBackPressed();
                } else {
                    // finish bypasses canGoBack, so even a page that blocks back presses closes.
                    this.activity.finish();
                }
                break;
            case 1:
                if (!this.finishOnClick) {
                    this.activity.onBackPressed();
                } else {
                    this.activity.finish();
                }
                break;
            case 2:
                if (!this.finishOnClick) {
                    this.activity.onBackPressed();
                } else {
                    this.activity.finish();
                }
                break;
            default:
                if (!this.finishOnClick) {
                    this.activity.onBackPressed();
                } else {
                    this.activity.finish();
                }
                break;
        }
    }
}
