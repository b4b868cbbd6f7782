/*
 * Replaces the partly typed "#" or "@" word before the cursor with the tapped suggestion. The
 * tapped data picks the sign and the text, a backward scan from the cursor finds where the word
 * starts, and that word is cut out before insertTag or insertMention puts the suggestion in its
 * place.
 */
package com.velromex.heybang.main;

import android.text.Editable;
import android.view.View;

import com.ixlanor.mcadapter.RowItem;
import com.velromex.heybang.framework.repository.model.StoreBriefModel;
import com.velromex.heybang.framework.repository.model.TagModel;

/**
 * A tapped suggestion of the older note editor: the "#word" or "@word" being typed before the
 * cursor becomes the topic ("#title ") or the store ("@name ", kept as a mentioned store), and the
 * suggestion panel closes.
 */
public final class NoteActionObserver implements com.ixlanor.mcadapter.RowClickListener {
    public final PromoteActivity activity;

    public NoteActionObserver(PromoteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRowClick(RowItem item, View view, int position, Object data) {
        // This takes the same lock on the screen as the editor's other callbacks, such as the
        // picture delete.
        synchronized (activity) {
            char sign;
            String text;
            if (data instanceof TagModel) {
                sign = '#';
                text = ((TagModel) data).getTitleNonNull().trim();
            } else if (data instanceof StoreBriefModel) {
                sign = '@';
                StoreBriefModel store = (StoreBriefModel) data;
                text = store.getStoreNameNonNull().trim();
                // contains relies on StoreBriefModel's equality, so a store picked twice is kept
                // once.
                if (!activity.storeList.contains(store)) {
                    activity.storeList.add(store);
                }
            } else {
                return;
            }
            Editable editable = activity.binding.editContent.getText();
            String content = editable != null ? editable.toString() : "";
            int cursor = Math.min(activity.binding.editContent.getSelectionStart(), content.length());
            // The sign that opened the word being typed, at most 50 characters back.
            int start = -1;
            // Stops at a space, a newline or either sign, and looks back at most 50 characters;
            // for "hi #piz" with the cursor at 7, the scan finds '#' at 3.
            for (int i = cursor - 1; i >= 0 && cursor - i <= 50; i--) {
                char c = content.charAt(i);
                if (c == sign) {
                    start = i;
                    break;
                }
                if (c == ' ' || c == '\n' || c == '#' || c == '@') {
                    break;
                }
            }
            // With no sign found the token is empty, and the suggestion goes in at the cursor.
            String token = start < 0 ? "" : PromoteActivity.readTag(new StringBuilder(content), start, 50);
            if (start < 0) {
                start = cursor;
            }
            // Cutting the token out makes the suggestion replace the partial word instead of
            // following it.
            String original = content.substring(0, start) + content.substring(start + token.length());
            if (sign == '#') {
                activity.insertTag(original, sign + text, start, true, false, false);
            } else {
                activity.insertMention(original, sign + text, start, true, false, false);
            }
            activity.binding.itemLayout.setVisibility(View.GONE);
        }
    }
}
