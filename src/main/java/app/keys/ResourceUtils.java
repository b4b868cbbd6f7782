package app.keys;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

/**
 * Reads resources through the context's theme.
 */
public final class ResourceUtils {

    private ResourceUtils() {
    }

    /**
     * The drawable resId, styled by the context's theme.
     */
    public static Drawable getDrawable(Context context, int resId) {
        return ContextCompat.getDrawable(context, resId);
    }
}
