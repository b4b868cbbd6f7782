/*
 * Adapts a FontCallback result back into the TextAppearance that asked for it, then notifies the
 * caller's callback.
 */
package app.typeface;

import android.graphics.Typeface;

import app.font.FontCallback;
import app.util3.AppUtils;

/** A callback that is invoked when a font load is complete. */
public final class FontRequestCallback extends FontCallback {

  public final TextAppearance textAppearance;

  public final AppUtils callback;

  public FontRequestCallback(TextAppearance textAppearance, AppUtils callback) {
    this.textAppearance = textAppearance;
    this.callback = callback;
  }

  @Override
  public final void onFailed(int reason) {
    // Setting fontLoaded even on failure makes the next fetchFont or loadFont use the cached
    // fallback typeface instead of requesting again.
    textAppearance.fontLoaded = true;
    callback.onStateChanged(reason);
  }

  @Override
  public final void onFontLoaded(Typeface typeface) {
    // Re-applies the appearance's textStyle to the loaded font; false tells the callback that the
    // result arrived asynchronously.
    textAppearance.typeface = Typeface.create(typeface, textAppearance.textStyle);
    textAppearance.fontLoaded = true;
    callback.onFontLoaded(textAppearance.typeface, false);
  }
}
