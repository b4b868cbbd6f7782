/*
 * Handles a debounced tap that deletes a comment, with kind choosing the host screen: 0 for a
 * cookbook, 1 for a note, and any other value for a video. The cookbook path hands off to
 * CookbookDetailActivity.deleteComment. The other two paths send the delete request themselves and
 * register a CommentDeleteCallback with kind 1 or 2, which updates the list when the server
 * answers.
 */
package com.velromex.heybang.home;

import android.view.View;

import app.util3.AppUtils2;
import app.util3.OkhttpDownloadUtil;
import app.timer.DebouncedClickListener;

import com.velromex.heybang.framework.core.BaseActivity;
import com.velromex.heybang.framework.repository.model.NoteCommentModel;

public final class CommentClickListener extends DebouncedClickListener {

    public final int kind;
    public final BaseActivity activity;
    public final NoteCommentModel comment;
    public final int position;
    /**
     * Only whether this is null is used. A non-null adapter marks the comment as top-level, so the
     * delete callback removes it from the list outright rather than from a parent's replies.
     */
    public final com.ixlanor.mcadapter.RowItem adapter;

    public CommentClickListener(BaseActivity activity, NoteCommentModel comment, int position,
                                com.ixlanor.mcadapter.RowItem adapter, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.comment = comment;
        this.position = position;
        this.adapter = adapter;
    }

    @Override
    public final void onSafeClick(View v) {
        // The activity is cast to the class its kind expects, so a listener built with a
        // mismatched kind and activity throws ClassCastException on click.
        switch (kind) {
            case 0:
                CookbookDetailActivity.deleteComment((CookbookDetailActivity)
                        this.activity, this.comment.getId(), this.position, this.adapter != null);
                break;
            case 1: {
                String id = this.comment.getId();
                boolean isRoot = this.adapter != null;
                NoteDetailActivity noteActivity = (NoteDetailActivity) this.activity;
                int notePosition = this.position;
                // Holding the activity's monitor keeps this request setup from interleaving with
                // other code that synchronizes on the same activity.
                synchronized (noteActivity) {
                    String param = OkhttpDownloadUtil.encodeOrEmpty(id);
                    noteActivity.viewModel.throttledRequest(AppUtils2.createServer("https://service.example/").deleteComment(param))
                            .observe(noteActivity, new CommentDeleteCallback(noteActivity, notePosition, isRoot, id, 1));
                }
                break;
            }
            default: {
                String id = this.comment.getId();
                boolean isRoot2 = this.adapter != null;
                VideoDetailActivity videoActivity = (VideoDetailActivity) this.activity;
                int videoPosition = this.position;
                synchronized (videoActivity) {
                    String param = OkhttpDownloadUtil.encodeOrEmpty(id);
                    videoActivity.presenter.throttledRequest(AppUtils2.createServer("https://service.example/").deleteComment(param))
                            .observe(videoActivity, new CommentDeleteCallback(videoActivity, videoPosition, isRoot2, id, 2));
                }
                break;
            }
        }
    }
}
