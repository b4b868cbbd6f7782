/*
 * Limits how many '#' topics and '@' mentions an edit field may hold. For each edit it rebuilds
 * the field's text without the span being replaced. It then counts each marker in that text and in
 * the incoming source. If either total goes past 10, it rejects the edit and shows a toast. Both
 * branches of the kind switch run the same checks.
 */
package com.velromex.heybang.main;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.widget.Toast;

import app.util3.AppUtils2;

import com.velromex.heybang.R;
import com.velromex.heybang.framework.core.BaseActivity;

public final class MentionLimitFilter implements InputFilter {
    /**
     * kind only chooses the switch branch; 0 and every other value run the same counting.
     */
    public final int kind;
    public final BaseActivity activity;

    public MentionLimitFilter(BaseActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    // Limits the number of '#' topics and '@' mentions in the resulting text to 10
    @Override // android.text.InputFilter
    public final synchronized CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        int lengthHash;
        int lengthAt;
        switch (kind) {
            case 0:
                // An empty source means a deletion, which cannot raise either count, so it passes
                // through unchanged.
                if (!TextUtils.isEmpty(source) && dest != null) {
                    StringBuilder builder = new StringBuilder();
                    // A non-empty range means a selection is being replaced, so the replaced span
                    // is left out. For example, in "a#b#c" with dstart 1 and dend 3, builder gets
                    // "a" + "#c" = "a#c".
                    if (dend > dstart) {
                        if (dstart > 0) {
                            builder.append(dest.subSequence(0, dstart));
                        }
                        if (dend < dest.length()) {
                            builder.append(dest.subSequence(dend, dest.length()));
                        }
                    } else {
                        builder.append(dest);
                    }
                    if (source.toString().contains("#")) {
                        // The '-' padding stops split from dropping trailing empty strings, so
                        // parts minus one equals the marker count. "#a#" becomes "-#a#-", which
                        // splits into 3 parts, giving 2. Without the padding, split would give 2
                        // parts, giving 1.
                        String[] existingParts = ("-" + builder + "-").split("#");
                        String[] addedParts = ("-" + source + "-").split("#");
                        int existingCount = existingParts.length - 1;
                        lengthHash = addedParts.length - 1;
                        // With 9 existing topics, pasting 2 gives 11 and is rejected. Reaching
                        // exactly 10 is allowed.
                        if (existingCount + lengthHash > 10) {
                            AppUtils2.showToastText(activity, activity.getString(R.string.limit_content_hash, 10), Toast.LENGTH_SHORT);
                            return "";
                        }
                    }
                    // The '@' check is reached only when the '#' check passed or did not apply,
                    // and counts in the same way.
                    if (source.toString().contains("@")) {
                        String[] existingParts = ("-" + builder + "-").split("@");
                        String[] addedParts = ("-" + source + "-").split("@");
                        int existingCount = existingParts.length - 1;
                        lengthAt = addedParts.length - 1;
                        if (existingCount + lengthAt > 10) {
                            AppUtils2.showToastText(activity, activity.getString(R.string.limit_content_at, 10), Toast.LENGTH_SHORT);
                            return "";
                        }
                    }
                    // Both counts are within the limit, so the edit is accepted unchanged.
                    return null;
                } else {
                    return null;
                }
            // Every kind other than 0 lands here. The branch repeats the case 0 logic step for
            // step, so a change to one branch must be copied to the other.
            default:
                if (!TextUtils.isEmpty(source) && dest != null) {
                    StringBuilder builder = new StringBuilder();
                    if (dend > dstart) {
                        if (dstart > 0) {
                            builder.append(dest.subSequence(0, dstart));
                        }
                        if (dend < dest.length()) {
                            builder.append(dest.subSequence(dend, dest.length()));
                        }
                    } else {
                        builder.append(dest);
                    }
                    // Same padded '#' count as in case 0, checked against the same limit of 10.
                    if (source.toString().contains("#")) {
                        String[] existingParts = ("-" + builder + "-").split("#");
                        String[] addedParts = ("-" + source + "-").split("#");
                        int existingCount = existingParts.length - 1;
                        lengthHash = addedParts.length - 1;
                        if (existingCount + lengthHash > 10) {
                            AppUtils2.showToastText(activity, activity.getString(R.string.limit_content_hash, 10), Toast.LENGTH_SHORT);
                            return "";
                        }
                    }
                    // Same padded '@' count, reached only if the '#' check did not reject the
                    // edit.
                    if (source.toString().contains("@")) {
                        String[] existingParts = ("-" + builder + "-").split("@");
                        String[] addedParts = ("-" + source + "-").split("@");
                        int existingCount = existingParts.length - 1;
                        lengthAt = addedParts.length - 1;
                        if (existingCount + lengthAt > 10) {
                            AppUtils2.showToastText(activity, activity.getString(R.string.limit_content_at, 10), Toast.LENGTH_SHORT);
                            return "";
                        }
                    }
                    // Accept the edit as typed.
                    return null;
                } else {
                    return null;
                }
        }
    }
}
