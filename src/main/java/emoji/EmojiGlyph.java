package emoji;

/**
 * One emoji found in a text, as the emoji span callback is handed it; flags bit 4 marks an emoji
 * that is left as text.
 */
public class EmojiGlyph {
    public int flags;
}
