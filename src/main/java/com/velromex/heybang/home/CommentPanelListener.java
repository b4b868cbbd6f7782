/*
 * Receives the model from CommentInputDialog: submitComment and sendComment from its two buttons,
 * saveDraft on dismissal.
 */
package com.velromex.heybang.home;

import com.velromex.heybang.framework.repository.model.NoteCommentModel;

public interface CommentPanelListener {
    void sendComment(NoteCommentModel noteCommentModel);

    void saveDraft(NoteCommentModel noteCommentModel);

    void submitComment(NoteCommentModel noteCommentModel);
}
