package emoji;

/**
 * Told of each emoji found in a text, to span it; getSpannable is the text with its spans.
 */
public interface EmojiSpanCallback {
    boolean applySpan(CharSequence text, int start, int end, EmojiGlyph glyph);

    Object getSpannable();
}
