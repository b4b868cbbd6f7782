package app.dialogaction;

import android.view.View;

/**
 * Listener of the pages of a banner (EnhanceBanner): a tap on a page (loadImage) and the page
 * that became current (onItemSelected), each with its view and position.
 */
public interface BackButtonListener {
    default void loadImage(View view, int position) {
    }

    default void onItemSelected(View view, int position) {
    }
}
