/*
 * Swallows the back key for the dialog it is set on by returning true for KEYCODE_BACK, so the key
 * does not cancel the dialog; other keys return false and get default handling.
 */
package app.dialog;

import android.content.DialogInterface;
import android.view.KeyEvent;

public final class BackKeyListener implements DialogInterface.OnKeyListener {

    public final int kind;

    public BackKeyListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // The kind records the dialog that installed the listener (0 alert, 1 confirm, 2 base);
        // every branch returns the same result.
        switch (kind) {
            case 0:
                return keyCode == KeyEvent.KEYCODE_BACK;
            case 1:
                return keyCode == KeyEvent.KEYCODE_BACK;
            case 2:
                return keyCode == KeyEvent.KEYCODE_BACK;
            case 3:
                return keyCode == KeyEvent.KEYCODE_BACK;
            case 4:
                return keyCode == KeyEvent.KEYCODE_BACK;
            default:
                return keyCode == KeyEvent.KEYCODE_BACK;
        }
    }
}
