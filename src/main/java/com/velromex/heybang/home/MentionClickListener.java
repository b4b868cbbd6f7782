/*
 * Handles row clicks, and type decides what the target is and how the clicked object is used. Type
 * 0 hands a NoteCommentModel to the comment item's own row listener. Type 1 edits the text of a
 * PartakeCreationActivity and any other type that of a PartakeVideoActivity. In those two cases a
 * TagModel becomes a '#' topic marker and a StoreBriefModel an '@' store marker. The partly typed
 * token before the cursor is cut out of the text, the count of markers of that kind is checked
 * against ten, and the activity is asked to insert the marker where the token began. Store picks
 * are also added to the activity's store list, once per id.
 */
package com.velromex.heybang.home;

import app.binding.PostEditBinding;
import app.binding.PostEditBinding2;
import app.util3.AppUtils2;

import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.ixlanor.mcadapter.RowItem;
import com.ixlanor.mcadapter.RowClickListener;
import com.velromex.heybang.framework.repository.model.NoteCommentModel;
import com.velromex.heybang.framework.repository.model.StoreBriefModel;
import com.velromex.heybang.framework.repository.model.TagModel;
import com.velromex.heybang.main.PartakeCreationActivity;
import com.velromex.heybang.main.PartakeVideoActivity;

import java.util.ArrayList;
import java.util.List;

public final class MentionClickListener implements RowClickListener {
    /**
     * Picks the branch in onRowClick, and so also the class target must have: 0 for
     * NoteCommentAdapterItem2, 1 for PartakeCreationActivity, and anything else for
     * PartakeVideoActivity. A mismatch fails at the cast.
     */
    public final int type;
    public final Object target;

    /**
     * The target comes first and the type second, the reverse of the field order.
     */
    public MentionClickListener(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void onRowClick(RowItem adapterItem, View view, int i, Object obj) {
        // Inside type 1 and the default branch, obj picks the sub-case; an object that is neither
        // a TagModel nor a StoreBriefModel changes nothing.
        switch (this.type) {
            case 0:
                {
                    // obj must be a NoteCommentModel here; it is forwarded unchanged, and nothing
                    // happens while the item has no mItemClickListener.
                    NoteCommentModel noteCommentModel = (NoteCommentModel) obj;
                    NoteCommentAdapterItem2 noteCommentAdapterItem2 = (NoteCommentAdapterItem2) this.target;
                    if (noteCommentAdapterItem2.mItemClickListener != null) {
                        noteCommentAdapterItem2.mItemClickListener.onRowClick(adapterItem, view, i, noteCommentModel);
                    }
                    return;
                }
            case 1:
                insertMention(adapterItem, view, i, obj);
                return;
            default:
                {
                    // Limit on markers of one kind, also passed as the format argument of the
                    // limit toast text.
                    Integer maxCount = 10;
                    // Stays null unless the backward scan finds a marker start, and the rewrite
                    // step then treats the text as having no token.
                    String token = null;
                    // Position for the store-list scan; it is only used in the StoreBriefModel
                    // branch.
                    int index = 0;
                    if (obj instanceof TagModel) {
                        PartakeVideoActivity partakeVideoActivity = (PartakeVideoActivity) this.target;
                        TagModel tagModel = (TagModel) obj;
                        // Holds the activity's monitor for the whole read, rewrite and insert
                        // sequence, so it cannot interleave with another block that locks the same
                        // activity.
                        synchronized (partakeVideoActivity) {
                            Editable text = partakeVideoActivity.binding.editContent.getText();
                            String str;
                            if (text != null) {
                                str = text.toString();
                            } else {
                                str = "";
                            }
                            int selectionStart = partakeVideoActivity.binding.editContent.getSelectionStart();
                            int selectionEnd = partakeVideoActivity.binding.editContent.getSelectionEnd();
                            StringBuilder sb = new StringBuilder();
                            // With a range selected, the working copy sb leaves out the selected
                            // characters, so the marker replaces the selection. Positions before
                            // selectionStart are the same in sb as in the field, and the scan
                            // below relies on that.
                            if (selectionEnd > selectionStart) {
                                if (selectionStart > 0) {
                                    sb.append(str.subSequence(0, selectionStart));
                                }
                                if (selectionEnd < str.length()) {
                                    sb.append(str.subSequence(selectionEnd, str.length()));
                                }
                            } else {
                                sb.append(str);
                            }
                            // Look back (at most 50 chars) for the '#' that starts the topic being typed
                            int cursor = selectionStart - 1;
                            // Setting cursor to 0 ends the loop after the decrement, so the scan
                            // stops at the first '#', '@', space or newline, and only a '#' yields
                            // a token. Example: with text "hi #ca" and the cursor at 6, the scan
                            // reads 'a', 'c', then '#' at 3, giving the token "#ca".
                            for (int step = 0; step < 50 && cursor >= 0; step++, cursor--) {
                                char charAt = sb.charAt(cursor);
                                if (charAt == '#') {
                                    token = sb.substring(cursor, selectionStart);
                                } else if (charAt != '@' && charAt != ' ' && charAt != '\n') {
                                    continue;
                                }
                                cursor = 0;
                            }
                            StringBuilder sb2 = new StringBuilder();
                            // The full marker text to be inserted: '#' plus the tag title with
                            // surrounding whitespace removed.
                            String marker = "#" + tagModel.getTitleNonNull().trim();
                            // Only a token that is a prefix of the marker is removed. Otherwise sb
                            // is kept whole and the marker goes in at the cursor.
                            if (!TextUtils.isEmpty(token) && marker.startsWith(token)) {
                                // Offset of the token's '#' in sb, which becomes the insertion
                                // point.
                                int tokenStart = selectionStart - token.length();
                                // Appends what readTokenAt returns from the cursor onward, given
                                // 50 minus the token length as its allowance, so that text after
                                // the cursor is matched against the marker as well.
                                if (token.length() < 50) {
                                    token = token + PartakeVideoActivity.readTokenAt(sb, selectionStart, 50 - token.length());
                                }
                                // Walks the length that marker and token share. If every character
                                // matches, sb2 is sb with those min characters removed at
                                // tokenStart. Example: sb "hi #ca", token "#ca", marker "#cat" and
                                // nothing after the cursor give min 3, all three match, end is 6,
                                // so sb2 is "hi ".
                                int min = Math.min(marker.length(), token.length());
                                for (int j = 0; j < min; j++) {
                                    if (marker.charAt(j) == token.charAt(j)) {
                                        if (j == min - 1) {
                                            if (tokenStart > 0) {
                                                sb2.append(sb.subSequence(0, tokenStart));
                                            }
                                            int length = sb.length();
                                            int end = tokenStart + j + 1;
                                            if (length > end) {
                                                sb2.append(sb.subSequence(end, sb.length()));
                                            }
                                        }
                                    } else {
                                        // On the first mismatch at j, only the first j characters
                                        // of the token are dropped, and j is set to min to leave
                                        // the loop. Example: if the token were extended to "#cax"
                                        // against "#cat", j is 3, so sb from offset 6 is kept,
                                        // including the "x".
                                        if (tokenStart > 0) {
                                            sb2.append(sb.subSequence(0, tokenStart));
                                        }
                                        sb2.append(sb.subSequence(j + tokenStart, sb.length()));
                                        j = min;
                                    }
                                }
                                // The marker then goes in where the removed token began, not at
                                // the old cursor; in the example above that is 3.
                                selectionStart = tokenStart;
                            } else {
                                sb2.append(sb);
                            }
                            // Padding with '-' keeps a leading or trailing '#' counted by split,
                            // so the piece count is the number of '#' in sb2 plus one. Ten or more
                            // '#' therefore show the limit toast instead of inserting, and the
                            // text stays unchanged.
                            if (str.contains("#") && ("-" + sb2 + "-").split("#").length > 10) {
                                AppUtils2.showToastText(partakeVideoActivity, partakeVideoActivity.getString(2131954794, maxCount), Toast.LENGTH_SHORT);
                            } else {
                                // itemLayout is hidden once the marker is in.
                                partakeVideoActivity.insertTopicMarker(sb2.toString(), marker, selectionStart, true, false, false);
                                partakeVideoActivity.binding.itemLayout.setVisibility(View.GONE);
                            }
                        }
                    } else if (obj instanceof StoreBriefModel) {
                        PartakeVideoActivity partakeVideoActivity2 = (PartakeVideoActivity) this.target;
                        StoreBriefModel storeBriefModel = (StoreBriefModel) obj;
                        synchronized (partakeVideoActivity2) {
                            Editable text2 = partakeVideoActivity2.binding.editContent.getText();
                            String str2;
                            if (text2 != null) {
                                str2 = text2.toString();
                            } else {
                                str2 = "";
                            }
                            int selectionStart2 = partakeVideoActivity2.binding.editContent.getSelectionStart();
                            int selectionEnd2 = partakeVideoActivity2.binding.editContent.getSelectionEnd();
                            StringBuilder sb3 = new StringBuilder();
                            if (selectionEnd2 > selectionStart2) {
                                if (selectionStart2 > 0) {
                                    sb3.append(str2.subSequence(0, selectionStart2));
                                }
                                if (selectionEnd2 < str2.length()) {
                                    sb3.append(str2.subSequence(selectionEnd2, str2.length()));
                                }
                            } else {
                                sb3.append(str2);
                            }
                            // Look back for the '@' that starts the mention being typed
                            for (int cursor = selectionStart2 - 1; cursor >= 0; cursor--) {
                                char charAt = sb3.charAt(cursor);
                                if (charAt == '@') {
                                    token = sb3.substring(cursor, selectionStart2);
                                } else if (charAt != '#' && charAt != ' ' && charAt != '\n') {
                                    continue;
                                }
                                cursor = 0;
                            }
                            StringBuilder sb4 = new StringBuilder();
                            String marker = "@" + storeBriefModel.getStoreNameNonNull().trim();
                            if (!TextUtils.isEmpty(token) && marker.startsWith(token)) {
                                int tokenStart = selectionStart2 - token.length();
                                // The token is always extended here, with Integer.MAX_VALUE as
                                // readTokenAt's allowance.
                                String fullToken = token + PartakeVideoActivity.readTokenAt(sb3, selectionStart2, Integer.MAX_VALUE);
                                int min = Math.min(marker.length(), fullToken.length());
                                for (int j = 0; j < min; j++) {
                                    if (marker.charAt(j) == fullToken.charAt(j)) {
                                        if (j == min - 1) {
                                            if (tokenStart > 0) {
                                                sb4.append(sb3.subSequence(0, tokenStart));
                                            }
                                            int length = sb3.length();
                                            int end = tokenStart + j + 1;
                                            if (length > end) {
                                                sb4.append(sb3.subSequence(end, sb3.length()));
                                            }
                                        }
                                    } else {
                                        if (tokenStart > 0) {
                                            sb4.append(sb3.subSequence(0, tokenStart));
                                        }
                                        sb4.append(sb3.subSequence(j + tokenStart, sb3.length()));
                                        j = min;
                                    }
                                }
                                selectionStart2 = tokenStart;
                            } else {
                                sb4.append(sb3);
                            }
                            // Same piece count as for topics, on '@': ten or more '@' in sb4 block
                            // the insertion.
                            if (str2.contains("@") && ("-" + sb4 + "-").split("@").length > 10) {
                                AppUtils2.showToastText(partakeVideoActivity2, partakeVideoActivity2.getString(2131954795, maxCount), Toast.LENGTH_SHORT);
                            } else {
                                // Before inserting, the store is added to storeList unless an
                                // entry with the same id is already there. A null or empty list is
                                // replaced by a new list holding just this store.
                                List storeList = partakeVideoActivity2.storeList;
                                if (storeList != null && !storeList.isEmpty()) {
                                    // A match sets index to size, which ends the loop. Reaching
                                    // the last entry without a match appends the store, so the
                                    // next pass compares the new entry with itself, matches and
                                    // stops. Example: ids [a, b] and pick c: the passes at 0 and 1
                                    // miss, c is appended during the pass at 1, and the pass at 2
                                    // meets c and ends.
                                    for (; index < partakeVideoActivity2.storeList.size(); index++) {
                                        if (TextUtils.equals(((StoreBriefModel) partakeVideoActivity2.storeList.get(index)).getId(), storeBriefModel.getId())) {
                                            index = partakeVideoActivity2.storeList.size();
                                        } else if (index == partakeVideoActivity2.storeList.size() - 1) {
                                            partakeVideoActivity2.storeList.add(storeBriefModel);
                                        }
                                    }
                                } else {
                                    ArrayList list = new ArrayList<>();
                                    partakeVideoActivity2.storeList = list;
                                    list.add(storeBriefModel);
                                }
                                partakeVideoActivity2.insertMentionMarker(sb4.toString(), marker, selectionStart2, true, false, false);
                                partakeVideoActivity2.binding.itemLayout.setVisibility(View.GONE);
                            }
                        }
                    }
                    return;
                }
        }
    }

    /**
     * Type 1 handler, doing on a PartakeCreationActivity the same '#' and '@' rewrite as the
     * default branch, with that activity's readTokenAt, insertTopic, insertMention and stores
     * list.
     */
    private final void insertMention(RowItem adapterItem, View view, int i, Object obj) {
        Integer maxCount = 10;
        String token = null;
        int index = 0;
        if (obj instanceof TagModel) {
            PartakeCreationActivity partakeCreationActivity = (PartakeCreationActivity) this.target;
            TagModel tagModel = (TagModel) obj;
            // Locks the creation activity, so the text read, the rewrite and the insert form one
            // step against other holders of that lock.
            synchronized (partakeCreationActivity) {
                Editable text = partakeCreationActivity.binding.editContent.getText();
                String str;
                if (text != null) {
                    str = text.toString();
                } else {
                    str = "";
                }
                int selectionStart = partakeCreationActivity.binding.editContent.getSelectionStart();
                int selectionEnd = partakeCreationActivity.binding.editContent.getSelectionEnd();
                StringBuilder sb = new StringBuilder();
                // sb becomes the text with any selected range cut out.
                if (selectionEnd > selectionStart) {
                    if (selectionStart > 0) {
                        sb.append(str.subSequence(0, selectionStart));
                    }
                    if (selectionEnd < str.length()) {
                        sb.append(str.subSequence(selectionEnd, str.length()));
                    }
                } else {
                    sb.append(str);
                }
                // Look back (at most 50 chars) for the '#' that starts the topic being typed
                int cursor = selectionStart - 1;
                // Each pass reads one character before the cursor. A '#' captures the token up to
                // the cursor; '@', a space or a newline stop the scan without one.
                for (int step = 0; step < 50 && cursor >= 0; step++, cursor--) {
                    char charAt = sb.charAt(cursor);
                    if (charAt == '#') {
                        token = sb.substring(cursor, selectionStart);
                    } else if (charAt != '@' && charAt != ' ' && charAt != '\n') {
                        continue;
                    }
                    cursor = 0;
                }
                StringBuilder sb2 = new StringBuilder();
                String marker = "#" + tagModel.getTitleNonNull().trim();
                // Prefix test: typing "#ca" for a tag titled "cat" qualifies, while "#co" does not
                // and leaves the text as it is.
                if (!TextUtils.isEmpty(token) && marker.startsWith(token)) {
                    int tokenStart = selectionStart - token.length();
                    // A token of 50 or more characters is used as is. A shorter one gets
                    // readTokenAt's text after the cursor, with 50 minus its length passed as the
                    // allowance.
                    if (token.length() < 50) {
                        token = token + PartakeCreationActivity.readTokenAt(sb, selectionStart, 50 - token.length());
                    }
                    int min = Math.min(marker.length(), token.length());
                    // A full match removes min characters starting at tokenStart; a mismatch at j
                    // removes only the first j.
                    for (int j = 0; j < min; j++) {
                        if (marker.charAt(j) == token.charAt(j)) {
                            if (j == min - 1) {
                                if (tokenStart > 0) {
                                    sb2.append(sb.subSequence(0, tokenStart));
                                }
                                int length = sb.length();
                                int end = tokenStart + j + 1;
                                if (length > end) {
                                    sb2.append(sb.subSequence(end, sb.length()));
                                }
                            }
                        } else {
                            if (tokenStart > 0) {
                                sb2.append(sb.subSequence(0, tokenStart));
                            }
                            sb2.append(sb.subSequence(j + tokenStart, sb.length()));
                            j = min;
                        }
                    }
                    selectionStart = tokenStart;
                } else {
                    sb2.append(sb);
                }
                // At ten or more '#' the toast is shown, and neither the text nor itemLayout
                // changes.
                if (str.contains("#") && ("-" + sb2 + "-").split("#").length > 10) {
                    AppUtils2.showToastText(partakeCreationActivity, partakeCreationActivity.getString(2131954794, maxCount), Toast.LENGTH_SHORT);
                } else {
                    // insertTopic receives the text without the token and the offset where the
                    // token began.
                    partakeCreationActivity.insertTopic(sb2.toString(), marker, selectionStart, true, false, false);
                    partakeCreationActivity.binding.itemLayout.setVisibility(View.GONE);
                }
            }
        } else if (obj instanceof StoreBriefModel) {
            PartakeCreationActivity partakeCreationActivity2 = (PartakeCreationActivity) this.target;
            StoreBriefModel storeBriefModel = (StoreBriefModel) obj;
            synchronized (partakeCreationActivity2) {
                Editable text2 = partakeCreationActivity2.binding.editContent.getText();
                String str6;
                if (text2 != null) {
                    str6 = text2.toString();
                } else {
                    str6 = "";
                }
                int selectionStart2 = partakeCreationActivity2.binding.editContent.getSelectionStart();
                int selectionEnd2 = partakeCreationActivity2.binding.editContent.getSelectionEnd();
                StringBuilder sb3 = new StringBuilder();
                if (selectionEnd2 > selectionStart2) {
                    if (selectionStart2 > 0) {
                        sb3.append(str6.subSequence(0, selectionStart2));
                    }
                    if (selectionEnd2 < str6.length()) {
                        sb3.append(str6.subSequence(selectionEnd2, str6.length()));
                    }
                } else {
                    sb3.append(str6);
                }
                // Look back for the '@' that starts the mention being typed
                for (int cursor = selectionStart2 - 1; cursor >= 0; cursor--) {
                    char charAt = sb3.charAt(cursor);
                    if (charAt == '@') {
                        token = sb3.substring(cursor, selectionStart2);
                    } else if (charAt != '#' && charAt != ' ' && charAt != '\n') {
                        continue;
                    }
                    cursor = 0;
                }
                StringBuilder sb4 = new StringBuilder();
                String marker = "@" + storeBriefModel.getStoreNameNonNull().trim();
                if (!TextUtils.isEmpty(token) && marker.startsWith(token)) {
                    int tokenStart = selectionStart2 - token.length();
                    // The rest of the text after the cursor, as readTokenAt gives it, is joined to
                    // the token before matching.
                    String fullToken = token + PartakeCreationActivity.readTokenAt(sb3, selectionStart2, Integer.MAX_VALUE);
                    int min = Math.min(marker.length(), fullToken.length());
                    for (int j = 0; j < min; j++) {
                        if (marker.charAt(j) == fullToken.charAt(j)) {
                            if (j == min - 1) {
                                if (tokenStart > 0) {
                                    sb4.append(sb3.subSequence(0, tokenStart));
                                }
                                int length = sb3.length();
                                int end = tokenStart + j + 1;
                                if (length > end) {
                                    sb4.append(sb3.subSequence(end, sb3.length()));
                                }
                            }
                        } else {
                            if (tokenStart > 0) {
                                sb4.append(sb3.subSequence(0, tokenStart));
                            }
                            sb4.append(sb3.subSequence(j + tokenStart, sb3.length()));
                            j = min;
                        }
                    }
                    selectionStart2 = tokenStart;
                } else {
                    sb4.append(sb3);
                }
                // Same '@' limit as in the video path: ten or more block the insertion.
                if (str6.contains("@") && ("-" + sb4 + "-").split("@").length > 10) {
                    AppUtils2.showToastText(partakeCreationActivity2, partakeCreationActivity2.getString(2131954795, maxCount), Toast.LENGTH_SHORT);
                } else {
                    // A store whose id is already in stores is not added again; a missing or empty
                    // list is replaced by a new one.
                    List stores = partakeCreationActivity2.stores;
                    if (stores != null && !stores.isEmpty()) {
                        // Appending at the last index makes the next pass meet the new entry,
                        // whose id matches, and that ends the loop.
                        for (; index < partakeCreationActivity2.stores.size(); index++) {
                            if (TextUtils.equals(((StoreBriefModel) partakeCreationActivity2.stores.get(index)).getId(), storeBriefModel.getId())) {
                                index = partakeCreationActivity2.stores.size();
                            } else if (index == partakeCreationActivity2.stores.size() - 1) {
                                partakeCreationActivity2.stores.add(storeBriefModel);
                            }
                        }
                    } else {
                        ArrayList list = new ArrayList<>();
                        partakeCreationActivity2.stores = list;
                        list.add(storeBriefModel);
                    }
                    partakeCreationActivity2.insertMention(sb4.toString(), marker, selectionStart2, true, false, false);
                    partakeCreationActivity2.binding.itemLayout.setVisibility(View.GONE);
                }
            }
        }
    }
}
