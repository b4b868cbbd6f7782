package app.capture;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

/**
 * Draws a view into a bitmap (a share picture or a poster).
 */
public final class ViewCapture {

    private ViewCapture() {
    }

    /** The view as it is laid out now; a view not yet measured is drawn at 1 x 1. */
    public static Bitmap toBitmap(View view) {
        int width = Math.max(1, view.getWidth());
        int height = Math.max(1, view.getHeight());
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }
}
