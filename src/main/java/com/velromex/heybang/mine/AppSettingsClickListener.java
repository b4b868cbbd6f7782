/*
 * Debounced click listener that sends each click to one AppSettingsActivity panel handler, chosen
 * by the type fixed at construction. DebouncingOnClickListener drops clicks that arrive while a
 * previous one is still being handled.
 */
package com.velromex.heybang.mine;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class AppSettingsClickListener
      extends DebouncingOnClickListener {

    public final int                 type;

    public final AppSettingsActivity activity;

    public AppSettingsClickListener(AppSettingsActivity activity, int type) {
        this.type     = type;
        this.activity = activity;
    }

    @Override
    public final void doClick(View v) {
        switch (type) {
            case 0: {
                activity.onPanel1Section1Clicked();
                break;
            }
            case 1: {
                activity.onPanel2Section3Clicked();
                break;
            }
            case 2: {
                activity.onPanel3Section2Clicked();
                break;
            }
            case 3: {
                activity.onPanel4Section1Clicked();
                break;
            }
            // Types outside 0–3 land here. For example, 4 or -1 both open onPanel4Section2Clicked.
            default: {
                activity.onPanel4Section2Clicked();
                break;
            }

        }
    }

}
