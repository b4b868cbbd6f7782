package compat;

import android.os.Build;
import android.view.View;

/**
 * Tooltip helpers of the tab views: a tab shows no tooltip on a long press.
 */
public final class ViewHelper {
    private ViewHelper() {
    }

    public static void disableTooltip(View view) {
        clearTooltip(view);
    }

    public static void clearTooltip(View view) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            view.setTooltipText(null);
        }
    }
}
