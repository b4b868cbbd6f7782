/*
 * Stand-in for ENViews' ENDownloadView (moe.codeest:enviews, JitPack only), the player's loading
 * animation: here the platform's spinner with the view's state. The names are the ones the app's
 * code calls: c = start, b = reset.
 */
package moe.codeest.enviews;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class ENDownloadView extends ProgressBar {
    public static final int STATE_PRE = 0;
    public static final int STATE_DOWNLOADING = 1;

    private int currentState = STATE_PRE;

    public ENDownloadView(Context context) {
        super(context);
    }

    public ENDownloadView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getCurrentState() {
        return currentState;
    }

    public void c() {
        currentState = STATE_DOWNLOADING;
    }

    public void b() {
        currentState = STATE_PRE;
    }
}
