/*
 * Makes a window's status bar fully transparent so the layout extends beneath it while keeping
 * stable insets.
 */
package app.media3;

import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Window decoration helpers.
 */
public final class WindowHelper {
    private WindowHelper() {
    }

    /**
     * Lets the content draw under a transparent status bar.
     */
    public static void applyTransparentStatusBar(Window window) {
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        // The translucent flag would draw a system scrim; clearing it, with the next line's flag,
        // lets the transparent color show.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
    }
}
