/*
 * Applies the result of a comment-delete request to the screen that sent it, with kind 0 for a
 * cookbook, 1 for a note and any other value for a video. onRetry and onErrorFallback only dismiss
 * the loading dialog, whatever the kind. onComplete updates the comment count and then removes the
 * comment from the activity's list. A root comment is removed at position, while a reply is
 * searched for by commentId among the children of the comment at position. Each branch casts
 * activity to its own class, so kind and activity must agree.
 */
package com.velromex.heybang.home;

import android.view.View;
import android.widget.Toast;

import app.binding.PanelShareBinding;
import app.binding.ShareDetailBinding;
import app.binding.NoteDetailBinding;
import app.dialog.UiUtils;
import app.util3.AppUtils2;

import com.velromex.heybang.framework.core.BaseActivity;
import com.velromex.heybang.framework.core.ToastObserver;
import com.velromex.heybang.framework.repository.model.NoteCommentModel;

import java.util.List;

public final class CommentDeleteCallback extends ToastObserver {

    public final int kind;
    public final BaseActivity activity;
    public final int position;
    public final boolean isRoot;
    /**
     * Identifies a reply inside its parent's children. For a root comment, only position is used
     * to find it.
     */
    public final String commentId;

    public CommentDeleteCallback(BaseActivity activity, int position, boolean isRoot, String commentId, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.position = position;
        this.isRoot = isRoot;
        this.commentId = commentId;
    }

    @Override
    public final void onRetry() {
        switch (kind) {
            case 0:
                UiUtils.dismissLoading();
                break;
            case 1:
                UiUtils.dismissLoading();
                break;
            default:
                UiUtils.dismissLoading();
                break;
        }
    }

    @Override
    public final void onErrorFallback() {
        switch (kind) {
            case 0:
                UiUtils.dismissLoading();
                break;
            case 1:
                UiUtils.dismissLoading();
                break;
            default:
                UiUtils.dismissLoading();
                break;
        }
    }

    @Override
    public final void onComplete() {
        switch (kind) {
            case 0:
                // The cookbook's counter is changed under the activity's lock, and the action
                // button is redrawn with the new count. If the cookbook has not loaded, both steps
                // are skipped but the rest still runs.
                synchronized (activity) {
                    if (((CookbookDetailActivity) activity).cookbook != null) {
                        ((CookbookDetailActivity) activity).cookbook.deleteComment();
                        ((CookbookDetailActivity) activity).updateAction3(((CookbookDetailActivity) activity).cookbook
                                .getCommentCount());
                    }
                }
                AppUtils2.showToast(activity, 2131954732, Toast.LENGTH_SHORT);

                // The size check drops a stale position, so an out-of-range index never reaches
                // remove or get. For example, position 5 is skipped when only 5 comments remain.
                if (((CookbookDetailActivity) activity).comments != null && ((CookbookDetailActivity) activity)
                        .comments.size() > position) {
                    if (isRoot) {
                        ((CookbookDetailActivity) activity).comments.remove(position);
                        ((CookbookDetailActivity) activity).notifyDataChanged();

                        // Emptying the list swaps the comments panel for the state message instead
                        // of leaving a blank list.
                        if (((CookbookDetailActivity) activity).comments.isEmpty()) {
                            ((CookbookDetailActivity) activity).showStateMessage();
                            ((PanelShareBinding) ((CookbookDetailActivity) activity).binding).panelLayout.setVisibility
                                    (View.GONE);
                        } else {
                            // With comments left and the mode check true, a short page is refilled
                            // from page 1. Deleting one of 30 comments leaves 29, which is under
                            // 30 and triggers loadComments(1, true).
                            if (CookbookDetailActivity.isLandscapeMode((CookbookDetailActivity) activity)) {
                                if (((CookbookDetailActivity) activity).comments.size() < 30) {
                                    ((CookbookDetailActivity) activity).loadComments(1, true);
                                }
                            }
                        }
                    } else {
                        List<NoteCommentModel> children = ((NoteCommentModel) ((CookbookDetailActivity) activity)
                                .comments.get(position)).getChildren();
                        if (children != null && !children.isEmpty()) {
                            // Only the first child with a matching id is removed. The break right
                            // after remove stops the loop before the shifted indices matter.
                            // commentId must be non-null here, since equals is called on it.
                            for (int i = 0; i < children.size(); i++) {
                                NoteCommentModel m = children.get(i);
                                String id = m.getId();
                                if (commentId.equals(id)) {
                                    children.remove(i);
                                    ((CookbookDetailActivity) activity).notifyDataChanged();
                                    break;
                                }
                            }
                        }
                    }
                }
                break;
            case 1:
                synchronized (activity) {
                    if (((NoteDetailActivity) activity).note != null) {
                        ((NoteDetailActivity) activity).note.deleteComment();
                        ((NoteDetailActivity) activity).updateAction3(((NoteDetailActivity) activity).note
                                .getCommentCount());
                    }
                }
                // Kinds 0 and 1 show the success toast before touching the list, so it appears
                // even when the position is stale or the reply is not found.
                AppUtils2.showToast(activity, 2131954732, Toast.LENGTH_SHORT);

                if (((NoteDetailActivity) activity).displayComments != null && ((NoteDetailActivity) activity)
                        .displayComments.size() > position) {
                    if (isRoot) {
                        ((NoteDetailActivity) activity).displayComments.remove(position);
                        ((NoteDetailActivity) activity).refreshAdapter();

                        if (((NoteDetailActivity) activity).displayComments.isEmpty()) {
                            ((NoteDetailActivity) activity).showStateError();
                            ((ShareDetailBinding) ((NoteDetailActivity) activity).binding).panelLayout.setVisibility
                                    (View.GONE);
                        } else {
                            // Mirrors the cookbook branch, using the note's displayComments list
                            // and isPanelHidden as the refill condition.
                            if (NoteDetailActivity.isPanelHidden((NoteDetailActivity) activity)) {
                                if (((NoteDetailActivity) activity).displayComments.size() < 30) {
                                    ((NoteDetailActivity) activity).loadComments(1, true);
                                }
                            }
                        }
                    } else {
                        List<NoteCommentModel> children = ((NoteCommentModel) ((NoteDetailActivity) activity)
                                .displayComments.get(position)).getChildren();
                        if (children != null && !children.isEmpty()) {
                            for (int i = 0; i < children.size(); i++) {
                                NoteCommentModel m = children.get(i);
                                String id = m.getId();
                                if (commentId.equals(id)) {
                                    children.remove(i);
                                    ((NoteDetailActivity) activity).refreshAdapter();
                                    break;
                                }
                            }
                        }
                    }
                }
                break;
            default:
                // The video screen keeps its own counter. The guard keeps it from going below
                // zero: a count of 0 stays 0 and the label is left unchanged.
                if (((VideoDetailActivity) activity).commentCount > 0) {
                    ((VideoDetailActivity) activity).commentCount = ((VideoDetailActivity) activity).commentCount - 1;
                    ((NoteDetailBinding) ((VideoDetailActivity) activity).binding).actionText1.setText(String.valueOf
                            (((VideoDetailActivity) activity).commentCount));
                }
                if (((VideoDetailActivity) activity).commentList != null && ((VideoDetailActivity) activity)
                        .commentList.size() > position) {
                    if (isRoot) {
                        ((VideoDetailActivity) activity).commentList.remove(position);
                        ((VideoDetailActivity) activity).notifyCommentsChanged();

                        // pageCount is decremented with the same floor of zero and then shown in
                        // layoutTitle through a format string with one integer argument.
                        if (((VideoDetailActivity) activity).pageCount > 0) {
                            ((VideoDetailActivity) activity).pageCount = ((VideoDetailActivity) activity).pageCount - 1;
                        }
                        ((NoteDetailBinding) ((VideoDetailActivity) activity).binding).layoutTitle.setText(
                                activity.getString(2131952329,
                                        Integer.valueOf(((VideoDetailActivity) activity).pageCount)));
                        // Unlike kinds 0 and 1, the video path shows the toast only after a root
                        // comment or a matching reply has actually been removed.
                        AppUtils2.showToast(activity, 2131954732, Toast.LENGTH_SHORT);

                        if (((VideoDetailActivity) activity).commentList.isEmpty()) {
                            ((VideoDetailActivity) activity).showStateLayout();
                            ((NoteDetailBinding) ((VideoDetailActivity) activity).binding).panelLayout
                                    .setVisibility(View.GONE);
                            // Both root paths return, and so does a removed reply.
                            return;
                        }
                        // Uses the same refill rule as the cookbook branch: if the panel is hidden
                        // and fewer than 30 comments are left, page 1 is reloaded.
                        if (VideoDetailActivity.isPanelHidden((VideoDetailActivity) activity)
                                && ((VideoDetailActivity) activity).commentList.size() < 30) {
                            ((VideoDetailActivity) activity).loadComments(1, true);
                        }
                        return;
                    } else {
                        List<NoteCommentModel> children = ((NoteCommentModel) ((VideoDetailActivity) activity)
                                .commentList.get(position)).getChildren();
                        if (children != null && !children.isEmpty()) {
                            // For a reply, the counter above is lowered even when no child matches
                            // commentId. In that case neither the list nor the toast changes.
                            for (int i = 0; i < children.size(); i++) {
                                NoteCommentModel m = children.get(i);
                                String id = m.getId();
                                if (commentId.equals(id)) {
                                    children.remove(i);
                                    ((VideoDetailActivity) activity).notifyCommentsChanged();
                                    AppUtils2.showToast(activity, 2131954732, Toast.LENGTH_SHORT);
                                    return;
                                }
                            }
                        }
                    }
                }
                // Reached only when the list is null, the position is out of range, or no reply
                // matched.
                break;
        }
    }
}
