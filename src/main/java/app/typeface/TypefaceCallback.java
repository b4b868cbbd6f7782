package app.typeface;

import android.graphics.Typeface;

/**
 * Receives the final typeface. CancellableTypefaceCallback wraps it so that delivery can be
 * suppressed.
 */
public interface TypefaceCallback {

    /**
     * Receives the resolved typeface.
     *
     * @param typeface the loaded font.
     */
    void onTypefaceLoaded(Typeface typeface);
}
