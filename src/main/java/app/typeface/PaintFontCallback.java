/*
 * Forwards font-load results while keeping a TextPaint in step, so a paint that got a fallback
 * typeface in updatePaint is restyled when the real font arrives.
 */
package app.typeface;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;

import app.util3.AppUtils;

/** A callback that is invoked when a font load is complete. */
public final class PaintFontCallback extends AppUtils {

  public final TextAppearance textAppearance;
  public final Context context;
  public final TextPaint paint;
  public final AppUtils callback;

  public PaintFontCallback(
      TextAppearance textAppearance, Context context, TextPaint paint, AppUtils callback) {
    this.textAppearance = textAppearance;
    this.context = context;
    this.paint = paint;
    this.callback = callback;
  }

  @Override
  public final void onStateChanged(int reason) {
    // On failure the paint is left as it is, still holding the fallback typeface, and the reason
    // code is passed through unchanged.
    callback.onStateChanged(reason);
  }

  @Override
  public final void onFontLoaded(Typeface typeface, boolean fontResolvedSynchronously) {
    // The paint is updated before the callback runs, so the callback already sees the new
    // typeface, size and letter spacing.
    textAppearance.updatePaintInternal(context, paint, typeface);
    callback.onFontLoaded(typeface, fontResolvedSynchronously);
  }
}
