/*
 * setShadowColor, which the constructor also runs with black, derives three alpha levels of one
 * color and gives the strongest to colorPaint. The corner and edge paints share a dithered fill
 * style. The static color and stop arrays belong to the class, so every instance shares them.
 */
package app.shadow;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import androidx.core.graphics.ColorUtils;

/**
 * Holds the paints and colors used to draw shadows.
 */
public final class ShadowRenderer
{
    public static final int[] cornerColors = new int[3];
    public static final float[] cornerStops = { 0f, .5f, 1f };
    public static final int[] edgeColors = new int[4];
    public static final float[] edgeStops = { 0f, 0f, .5f, 1f };
    public int startAlpha;
    public int midAlpha;
    public int endAlpha;
    public final Path shadowPath = new Path();

    public final Paint clearPaint = new Paint();
    public final Paint colorPaint;
    public final Paint cornerPaint;
    public final Paint edgePaint;

    public ShadowRenderer()
    {
        colorPaint = new Paint();
        setShadowColor(Color.BLACK);
        clearPaint.setColor(Color.TRANSPARENT);
        cornerPaint = new Paint(Paint.DITHER_FLAG);
        cornerPaint.setStyle(Paint.Style.FILL);
        // Copied after the fill style is set, so the edge paint starts with dithering and fill as
        // well.
        edgePaint = new Paint(cornerPaint);
    }

    public final void setShadowColor(int color)
    {
        // Each call keeps the RGB and replaces only the alpha. For black this gives 0x44000000,
        // 0x14000000 and 0.
        startAlpha = ColorUtils.setAlphaComponent(color, 68);
        midAlpha = ColorUtils.setAlphaComponent(color, 20);
        endAlpha = ColorUtils.setAlphaComponent(color, 0);
        colorPaint.setColor(startAlpha);
    }

}
