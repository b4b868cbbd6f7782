/*
 * Deferred action bound to one CateOrderDetailActivity. The int code is fixed at construction and
 * carried out when the runnable runs, so the same class serves two different posts.
 */
package com.velromex.heybang.cate;

import android.view.View;

import app.binding.PanelBinding;

public final class CateOrderDetailRunnable implements Runnable {
    public final int action;
    public final CateOrderDetailActivity activity;

    public CateOrderDetailRunnable(CateOrderDetailActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void run() {
        CateOrderDetailActivity activity = this.activity;
        // 0 hides the top prompt, anything else runs the first-resume work
        switch (action) {
            case 0:
                // A null binding skips the hide instead of throwing.
                if (activity.binding != null) {
                    activity.binding.topPrompt.setVisibility(View.GONE);
                }
                break;
            default:
                activity.onFirstResume();
                break;
        }
    }

}
