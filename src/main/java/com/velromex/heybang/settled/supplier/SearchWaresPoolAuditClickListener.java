/*
 * Maps a debounced tap to a SearchWaresPoolAuditActivity handler by the action code chosen at
 * construction. Code 0 goes to the first action button and 1 to the second. Any other value,
 * negative ones included, goes to the outside-area handler.
 */
package com.velromex.heybang.settled.supplier;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class SearchWaresPoolAuditClickListener extends DebouncingOnClickListener {

    public final SearchWaresPoolAuditActivity activity;
    public final int action;

    public SearchWaresPoolAuditClickListener(SearchWaresPoolAuditActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void doClick(View v) {
        switch (action) {
            case 0:
                activity.onActionBtn1Clicked();
                break;
            case 1:
                activity.onActionBtn2Clicked();
                break;
            default:
                activity.onOutsideAreaClicked();
                break;
        }
    }
}
