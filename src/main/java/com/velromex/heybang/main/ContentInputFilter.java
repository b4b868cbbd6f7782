/*
 * Caps a note at ten '#' and ten '@' characters: filter rebuilds the text the field would keep,
 * counts each sign there and in the incoming text with count, and refuses the edit if either total
 * would pass ten.
 */
package com.velromex.heybang.main;

import android.text.InputFilter;
import android.text.Spanned;

import app.helper.AppUtils;

import com.velromex.heybang.R;

/**
 * Keeps the older note editor's content within 10 topics ("#") and 10 mentions ("@"): typed or
 * pasted text that would pass either is refused with a toast; deleting is never blocked.
 */
public final class ContentInputFilter implements InputFilter {
    public final PromoteActivity activity;

    public ContentInputFilter(PromoteActivity activity) {
        this.activity = activity;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // An empty source is a deletion, so it is let through; returning null accepts the edit
        // unchanged.
        if (source == null || source.length() == 0 || dest == null) {
            return null;
        }
        // kept leaves out the replaced range, so swapping one '#' for another is not counted
        // twice; for dest "a#b" with 1..2 replaced by "#", kept "ab" plus "#" makes one topic.
        String kept = dest.subSequence(0, dstart).toString() + dest.subSequence(dend, dest.length());
        String added = source.subSequence(start, end).toString();
        if (count(kept, '#') + count(added, '#') > 10) {
            AppUtils.showToastText(activity, activity.getString(R.string.string_max_note_topic_quantity, 10));
            // Returning "" drops the whole insertion, not only the extra signs; topics are checked
            // first, so only one toast shows.
            return "";
        }
        if (count(kept, '@') + count(added, '@') > 10) {
            AppUtils.showToastText(activity, activity.getString(R.string.string_max_note_at_quantity, 10));
            return "";
        }
        return null;
    }

    private static int count(String text, char sign) {
        int count = 0;
        for (int i = 0; i < text.length(); i++) {
            if (text.charAt(i) == sign) {
                count++;
            }
        }
        return count;
    }
}
