package command;

import android.view.View;

/**
 * Handles a back or dismiss action on a view; true when it was handled.
 */
public interface ResultCallback {
    boolean handleBack(View view);
}
