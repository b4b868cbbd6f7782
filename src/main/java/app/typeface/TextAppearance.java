package app.typeface;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.Log;
import android.util.TypedValue;

import com.google.android.material.R;

import app.font.FontCallback;
import app.font.FontResources;
import app.util3.AppUtils;
import app.util3.OkhttpDownloadUtil;

import com.google.android.material.resources.MaterialResources;

/**
 * 从 TextAppearance 样式资源读取的文本外观属性。
 *
 *   typeface 取值：normal = 0，sans = 1，serif = 2，monospace = 3
 *   textStyle 取值：normal = 0，bold = 1，italic = 2，bold | italic = 3
 */
public final class TextAppearance {

  /**
   * Null until resolveTypeface or a font load sets it. After resolveTypeface has run it is
   * non-null.
   */
  public Typeface typeface;
  /**
   * Once true, loadFont returns the cached typeface without reading resources, and fetchFont
   * answers synchronously.
   */
  public boolean fontLoaded = false;
  public float textSize;
  public ColorStateList textColor;
  public final int textStyle;
  public final int typefaceIndex;
  public final int fontId;
  public final String fontFamily;
  public final ColorStateList shadowColor;
  public final float shadowDx;
  public final float shadowDy;
  public final float shadowRadius;
  public final boolean hasLetterSpacing;
  public final float letterSpacing;

  /**
   * Constructs a TextAppearance instance from a text appearance resource.
   *
   * @param context The context.
   * @param resourceId The text appearance resource to read attributes from.
   */
  public TextAppearance(Context context, int resourceId) {
    TypedArray appearance = context.obtainStyledAttributes(resourceId, R.styleable.TextAppearance);

    textSize = appearance.getDimension(R.styleable.TextAppearance_android_textSize, 0);
    textColor = MaterialResources.getColorStateList(context, appearance,
            R.styleable.TextAppearance_android_textColor);

    MaterialResources.getColorStateList(context, appearance, R.styleable.TextAppearance_android_textColorHint);
    MaterialResources.getColorStateList(context, appearance, R.styleable.TextAppearance_android_textColorLink);

    // Bit flags: BOLD is 1 and ITALIC is 2. Used for Typeface.create and also to work out fake
    // bold and italic.
    textStyle = appearance.getInt(R.styleable.TextAppearance_android_textStyle, Typeface.NORMAL);
    // The default of 1 maps to SANS_SERIF in resolveTypeface.
    typefaceIndex = appearance.getInt(R.styleable.TextAppearance_android_typeface, 1);

    // The app fontFamily attribute takes precedence over android:fontFamily when both are set.
    int fontFamilyResourceId = R.styleable.TextAppearance_fontFamily;
    if (!appearance.hasValue(fontFamilyResourceId)) {
      fontFamilyResourceId = R.styleable.TextAppearance_android_fontFamily;
    }

    // fontId stays 0 when the family is a plain name rather than a font resource. fontFamily still
    // holds the string in that case.
    fontId = appearance.getResourceId(fontFamilyResourceId, 0);
    fontFamily = appearance.getString(fontFamilyResourceId);

    appearance.getBoolean(R.styleable.TextAppearance_textAllCaps, false);
    shadowColor = MaterialResources.getColorStateList(context, appearance, R.styleable.TextAppearance_android_shadowColor);
    shadowDx = appearance.getFloat(R.styleable.TextAppearance_android_shadowDx, 0);
    shadowDy = appearance.getFloat(R.styleable.TextAppearance_android_shadowDy, 0);
    shadowRadius = appearance.getFloat(R.styleable.TextAppearance_android_shadowRadius, 0);
    // Must be recycled before the second array is obtained. This array must not be read after this
    // line.
    appearance.recycle();

    TypedArray tataAppearance = context.obtainStyledAttributes(resourceId, R.styleable.MaterialTextAppearance);

    // Presence is tracked separately so that updatePaintInternal leaves the paint's letter spacing
    // alone when the style sets none.
    if (tataAppearance.hasValue(R.styleable.MaterialTextAppearance_android_letterSpacing)) {
      hasLetterSpacing = true;
      letterSpacing = tataAppearance.getFloat(R.styleable.MaterialTextAppearance_android_letterSpacing, 0);
    } else {
      hasLetterSpacing = false;
      letterSpacing = 0;
    }
    tataAppearance.recycle();
  }


  /**
   * 根据TextAppearance提供的信息确定Typeface对象。如果指定了字体系列，则首先尝试此操作。否则基于typeface和字体样式创建；均不可用时使用android.graphics.Typeface#DEFAULT系列。
   */
  public final void resolveTypeface() {
    // A typeface that is already loaded is kept. Otherwise a named family takes priority over
    // typefaceIndex.
    if (typeface == null && fontFamily != null) {
      typeface = Typeface.create(fontFamily, textStyle);
    }

    if (typeface == null) {
      // sans = 1, serif = 2, monospace = 3
      switch (typefaceIndex) {
        case 1:
          typeface = Typeface.SANS_SERIF;
          break;
        case 2:
          typeface = Typeface.SERIF;
          break;
        case 3:
          typeface = Typeface.MONOSPACE;
          break;
        // Index 0 (normal) and any unknown value fall back to DEFAULT.
        default:
          typeface = Typeface.DEFAULT;
          break;
      }
      // textStyle is applied on top of the chosen family; for example SERIF with 3 gives bold
      // italic serif.
      typeface = Typeface.create(typeface, textStyle);
    }
  }

  /**
   * 从资源文件中读取字体 {@link #fontId}，然后通过 {@link #resolveTypeface()} 补全缺省字体。
   */
  public final Typeface loadFont(Context context) {
    // Returns the cached result, including a fallback reached after a failed load.
    if (fontLoaded) {
      return typeface;
    }
    // Won't attempt to load if in restricted mode.
    if (!context.isRestricted()) {
      // A missing or non-font resource is expected here. It falls through to resolveTypeface.
      try {
        typeface = context.isRestricted()
                ? null
                : FontResources.getFont(context, fontId, new TypedValue(), Typeface.NORMAL, null /* callback */,
                        false, false);
        if (typeface != null) {
          // If the font is loaded successfully, just modifies the typeface defined in XML to keep font family.
          typeface = Typeface.create(typeface, textStyle);
        }
      } catch (UnsupportedOperationException | Resources.NotFoundException e) {
        // Expected if it is not a font resource.
      } catch (Exception e) {
        Log.d("TextAppearance", "Error loading font " + fontFamily, e);
      }
    }
    // Supplies a default when the resource load produced nothing.
    resolveTypeface();
    fontLoaded = true;
    return typeface;
  }
  /**
   * Makes sure typeface holds at least a fallback. It then reports synchronously (true) or starts
   * an asynchronous load that completes through FontRequestCallback.
   */
  public final void fetchFont(
          Context context, AppUtils fontCallback) {
    // A font resource can be loaded synchronously.
    if (hasFontResource(context)) {
      loadFont(context);
    } else {
      resolveTypeface();
    }

    // Without a font resource there is nothing to fetch, so the fallback is final.
    if (fontId == 0) {
      fontLoaded = true;
    }

    if (fontLoaded) {
      fontCallback.onFontLoaded(typeface, true);
      return;
    }
    try {
      FontCallback fontCallbackWrapper = new FontRequestCallback(this, fontCallback);
      if (context.isRestricted()) {
        // Restricted contexts do not load fonts, so failure -4 is reported through the wrapper
        // instead.
        fontCallbackWrapper.notifyFailure(-4);
      } else {
        FontResources.getFont(context, fontId, new TypedValue(), Typeface.NORMAL, fontCallbackWrapper, false,
                false);
      }
    } catch (Resources.NotFoundException e) {
      // Both failure paths set fontLoaded so that later calls stop retrying. Code 1 marks a
      // missing resource and -3 marks any other error.
      fontLoaded = true;
      fontCallback.onStateChanged(1);
    } catch (Exception e) {
      Log.d("TextAppearance", "Error loading font " + fontFamily, e);
      fontLoaded = true;
      fontCallback.onStateChanged(-3);
    }
  }

  /** Returns whether a font file is a valid font resource. */
  public final boolean hasFontResource(Context context) {
    // True only when fontId is non-zero, the context is unrestricted and the lookup returns a
    // font. Every call performs a fresh lookup.
    Typeface font = null;
    if (fontId != 0) {
      if (context.isRestricted()) {
        font = null;
      } else {
        font = FontResources.getFont(context, fontId, new TypedValue(), Typeface.NORMAL, null /* callback */,
                false, true);
      }
    }
    return font != null;
  }
  /**
   * 在{@link TextPaint}上应用此{@link TextAppearance}。
   *
   * @param context 用于访问后备字体信息的上下文。
   * @param paint 用于应用外观的文本画笔。
   */
  public final void applyToPaint(Context context, TextPaint paint, AppUtils callback) {
    // Typeface and size are set first. Colors come from paint.drawableState, so that state should
    // be set before calling.
    updatePaint(context, paint, callback);

    if (textColor != null) {
      int color =
              textColor.getColorForState(paint.drawableState, textColor.getDefaultColor());
      paint.setColor(color);
    } else {
      // Without textColor the paint is forced to black.
      paint.setColor(Color.BLACK);
    }

    // Color 0 is fully transparent, so without shadowColor the shadow layer is set but not
    // visible.
    int shadowColorValue = 0;
    if (shadowColor != null) {
      shadowColorValue = shadowColor.getColorForState(
              paint.drawableState, shadowColor.getDefaultColor());
    }
    paint.setShadowLayer(shadowRadius, shadowDx, shadowDy, shadowColorValue);
  }
  /**
   * Updates this Paint object with the styling parameters represented by this TextAppearance
   * instance.
   *
   * @param context The resource context where font retrieval would take place.
   * @param paint The text Paint object to apply the styling to.
   * @param callback Callback run on completion of retrieving font information.
   */
  public final void updatePaint(
          Context context, TextPaint paint, AppUtils callback) {
    // A font resource that resolves is applied at once. Otherwise the paint gets the fallback now
    // and is updated again when fetchFont delivers, which may happen within this same call.
    if (hasFontResource(context)) {
      updatePaintInternal(context, paint, loadFont(context));
    } else {
      resolveTypeface();
      updatePaintInternal(context, paint, typeface);
      fetchFont(context, new PaintFontCallback(this, context, paint, callback));
    }
  }
  public final void updatePaintInternal(
          Context context, TextPaint tp, Typeface font) {
    // A non-null typeface adjusted for the current configuration replaces font.
    Typeface boldItalicTypeface = OkhttpDownloadUtil.adjustTypeface(context.getResources().getConfiguration(), font);

    if (boldItalicTypeface != null) {
      font = boldItalicTypeface;
    }
    tp.setTypeface(font);

    // Enables fake bold and italic if specified by the font family or text style.
    int fake = textStyle & ~font.getStyle();
    // Only styles the font lacks are synthesized. For example, textStyle 3 on a bold font gives 3
    // & ~1 = 2, so the text is skewed but not fake-bolded.
    tp.setFakeBoldText((fake & Typeface.BOLD) != 0);
    tp.setTextSkewX((fake & Typeface.ITALIC) != 0 ? -0.25f : 0);

    tp.setTextSize(textSize);
    if (hasLetterSpacing) {
      tp.setLetterSpacing(letterSpacing);
    }
  }

}
