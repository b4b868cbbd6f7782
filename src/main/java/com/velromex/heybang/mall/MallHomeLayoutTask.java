/*
 * Runs a layout adjustment for MallFragment. Only mode 0 does anything: it sets the search bar's
 * top margin to the status bar height so the bar sits below the status bar. Other modes do
 * nothing.
 */
package com.velromex.heybang.mall;

import app.helper.AppUtils;

import android.view.ViewGroup;

public final class MallHomeLayoutTask implements Runnable {

    public final int mode;

    public final MallFragment fragment;

    public MallHomeLayoutTask(MallFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                // The cast assumes the search bar's parent gives it margin layout params.
                ViewGroup.MarginLayoutParams barLayout = (ViewGroup.MarginLayoutParams) this.fragment.binding.searchBar.getLayoutParams();
                barLayout.topMargin = AppUtils.getStatusBarHeight();
                this.fragment.binding.searchBar.setLayoutParams(barLayout);
                break;
            }
            default: {
                break;
            }
        }
    }
}
