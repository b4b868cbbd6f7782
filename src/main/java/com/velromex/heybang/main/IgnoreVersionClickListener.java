/*
 * Click handler that MainActivityCallback passes to the optional-update dialog. For every action
 * code it saves a non-empty version name under "ignoreVersion", and MainActivityCallback checks
 * that entry to skip offering the same optional update again.
 */
package com.velromex.heybang.main;

import android.text.TextUtils;
import android.view.View;

import app.decor.DebouncedClickListener;

import analytics.AnalyticsTracker;

public final class IgnoreVersionClickListener extends DebouncedClickListener {

    public final int action;
    public final String version;
    public IgnoreVersionClickListener(String version, int action) {
        super();
        this.action = action;
        this.version = version;
    }

    @Override
    public final void onDebouncedClick(View view) {
        switch (this.action) {
            case 0: {
                String version = this.version;
                // An empty or null version leaves any value stored earlier untouched.
                if (!TextUtils.isEmpty(version)) {
                    AnalyticsTracker.AppCacheStore.putString("ignoreVersion", version);
                }
                return;
            }

            default: {
                String version = this.version;
                if (!TextUtils.isEmpty(version)) {
                    AnalyticsTracker.AppCacheStore.putString("ignoreVersion", version);
                }
                return;
            }
        }
    }
}
