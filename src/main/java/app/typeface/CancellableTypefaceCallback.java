package app.typeface;

import android.graphics.Typeface;

import app.util3.AppUtils;

/** A cancellable font callback. */
public final class CancellableTypefaceCallback extends AppUtils {

  /**
   * While this is false, both completion paths forward to callback. Once it is true, nothing is
   * delivered.
   */
  public boolean cancelled;
  public final Typeface typeface;
  public final TypefaceCallback callback;

  /**
   * Creates a new cancellable {@link AppUtils} callback
   *
   * @param callback a {@code TypefaceCallback} to receive the {@link Typeface}
   * @param typeface the Typeface to pass the callback
   */
  public CancellableTypefaceCallback(TypefaceCallback callback, Typeface typeface) {
    this.typeface = typeface;
    this.callback = callback;
  }

  /**
   * On failure the callback still gets the typeface given at construction, which serves as a
   * fallback. The reason code is not passed on.
   */
  @Override
  public final void onStateChanged(int fontRequestFailReason) {
    if (!cancelled) {
      callback.onTypefaceLoaded(typeface);
    }
  }

  /**
   * Delivers the font that was just loaded, not the one given at construction. isLoadedFromPool is
   * ignored.
   */
  @Override
  public final void onFontLoaded(Typeface typeface, boolean isLoadedFromPool) {
    if (!cancelled) {
      callback.onTypefaceLoaded(typeface);
    }
  }
}
