/*
 * Handles debounced clicks in the comment input dialog, with the action chosen by the type given
 * at construction. Types 0 and 1 copy the dialog's kept images and typed text into its
 * NoteCommentModel, pass it to the panel listener (submitComment for 0, sendComment for 1) and
 * close the keyboard. Any other type saves a draft through CommentInputDialog.saveAndDismiss.
 */
package com.velromex.heybang.home;

import android.view.View;
import android.widget.Toast;

import app.timer.DebouncedClickListener;
import app.util3.AppUtils2;

public final class CommentDialogClickListener extends DebouncedClickListener {
    public final int type;
    public final CommentInputDialog owner;

    public CommentDialogClickListener(CommentInputDialog owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final void onSafeClick(View v) {
        switch (type) {
            case 0:
                // Submitting needs a non-null image list with fewer than maxImageCount entries;
                // otherwise the toast below shows the limit. albumList also counts entries flagged
                // as deleted, so with a limit of 9, nine entries block submitting even if some
                // were removed.
                if (this.owner.albumList != null && this.owner.albumList.size() < this.owner.maxImageCount) {
                    synchronized (this.owner) {
                        if (this.owner.listener != null && this.owner.noteComment != null) {
                            this.owner.noteComment.setFiles(this.owner.collectFiles());
                            this.owner.noteComment.setContent(this.owner.getInputText());
                            this.owner.listener.submitComment(this.owner.noteComment);
                        }
                        this.owner.dismissKeyboard();
                    }
                    return;
                }
                // The message is a string resource formatted with maxImageCount.
                AppUtils2.showToastText(this.owner.requireContext(), this.owner.getString(2131954790, this.owner.maxImageCount), Toast.LENGTH_SHORT);
                break;
            case 1:
                // Text that is blank after trimming is refused with a toast, so spaces alone never
                // reach sendComment.
                if (this.owner.getInputText().trim().isEmpty()) {
                    AppUtils2.showToastText(this.owner.requireContext(), this.owner.getString(2131954789), Toast.LENGTH_SHORT);
                } else {
                    // The model is filled and handed on under the dialog's lock, the same lock
                    // that saveAndDismiss and the dialog's synchronized methods take.
                    synchronized (this.owner) {
                        if (this.owner.listener != null && this.owner.noteComment != null) {
                            this.owner.noteComment.setFiles(this.owner.collectFiles());
                            this.owner.noteComment.setContent(this.owner.getInputText());
                            this.owner.listener.sendComment(this.owner.noteComment);
                        }
                        this.owner.dismissKeyboard();
                    }
                }
                break;
            default:
                // Covers the dialog's root view, whose click saves a draft and closes the
                // keyboard.
                CommentInputDialog.saveAndDismiss(this.owner);
                break;
        }
    }
}
