/*
 * Immutable record of one text edit, holding an index, the text before and after, two packed
 * selection values, a timestamp and a mergeable flag. The constructor takes the time and the flag
 * from defaultsMask bits where those bits are set, and derives the edit type from which text is
 * empty. a() classifies a deletion by comparing the upper 32 bits of the two selections.
 */
package t;

import androidx.compose.foundation.text.input.internal.undo.TextDeleteType;
import androidx.compose.foundation.text.input.internal.undo.TextEditType;
import androidx.compose.ui.text.J;

public final class a_2 {
    public final int a;
    public final String b;
    public final String c;
    public final long d;
    public final long e;
    public final long f;
    public final boolean g;
    public final TextEditType h;

    public a_2(int index, String preText, String postText, long preSelection,
               long postSelection, long timeInMillis, boolean canMerge, int defaultsMask) {
        // bit 0x20 selects the current time, bit 0x40 selects a mergeable entry
        long time = (defaultsMask & 0x20) != 0 ? System.currentTimeMillis() : timeInMillis;
        boolean mergeable = (defaultsMask & 0x40) != 0 ? true : canMerge;
        a = index;
        this.b = preText;
        this.c = postText;
        this.d = preSelection;
        this.e = postSelection;
        f = time;
        g = mergeable;
        // Both texts empty is rejected, and null texts throw when length() is called on them.
        if (preText.length() == 0 && postText.length() == 0) {
            throw new IllegalArgumentException("Either pre or post text must not be empty");
        }
        // E.g. "" to "ab" is Insert, "ab" to "" is Delete, and "a" to "b" is Replace.
        h = preText.length() == 0 && postText.length() > 0 ? TextEditType.Insert
                : preText.length() > 0 && postText.length() == 0 ? TextEditType.Delete : TextEditType.Replace;
    }

    public final TextDeleteType a() {
        if (h != TextEditType.Delete) {
            return TextDeleteType.NotByUser;
        }
        long postSelection = this.e;
        if (!J.c(postSelection)) {
            return TextDeleteType.NotByUser;
        }
        long preSelection = this.d;
        if (J.c(preSelection)) {
            // Compares upper 32 bits, e.g. pre 5 and post 3 gives Start, pre 3 and post 5 gives
            // End, and equal values also give End.
            return (int) (preSelection >> 32) > (int) (postSelection >> 32) ? TextDeleteType.Start : TextDeleteType.End;
        }
        // Inner requires the two upper halves to equal each other and also the index field a.
        if ((int) (preSelection >> 32) == (int) (postSelection >> 32) && (int) (preSelection >> 32) == a) {
            return TextDeleteType.Inner;
        }
        return TextDeleteType.NotByUser;
    }
}
