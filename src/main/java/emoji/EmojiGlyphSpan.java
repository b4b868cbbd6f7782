package emoji;

import android.text.TextPaint;
import android.text.style.CharacterStyle;

/**
 * Marks the place of one emoji in a text. The glyph is drawn with the text's own font.
 */
public final class EmojiGlyphSpan extends CharacterStyle {
    public final EmojiGlyph glyph;

    public EmojiGlyphSpan(EmojiGlyph glyph) {
        this.glyph = glyph;
    }

    @Override
    public void updateDrawState(TextPaint paint) {
    }
}
