/*
 * Handles debounced taps on the cookbook detail screen, with kind choosing the action. Kind 0
 * removes the viewer's own note, 1 opens sharing, 2 deletes the comment held in
 * pendingDeleteComment, and any other value goes to the author's page or back. Removal goes
 * through the view model's throttled request, and CookbookDetailCallback kind 2 handles its
 * completion.
 */
package com.velromex.heybang.home;

import android.text.TextUtils;
import android.view.View;

import app.helper.AppUtils;
import app.helper.SessionStore;
import app.lock.ActivityNavigator;
import app.util3.AppUtils2;
import app.timer.DebouncedClickListener;

import com.velromex.heybang.framework.repository.model.NoteCommentModel;

import java.util.ArrayList;

public final class CookbookDetailClickListener extends DebouncedClickListener {

    public final int kind;
    public final CookbookDetailActivity activity;

    public CookbookDetailClickListener(CookbookDetailActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onSafeClick(View v) {
        switch (kind) {
            case 0:
                // Removal is sent only from the owner's homepage with a known note id. The id is
                // sent as a one-item list.
                if (activity.isMyHomepage && !TextUtils.isEmpty(activity.noteId)) {
                    String id = activity.noteId;
                    ArrayList<String> ids = new ArrayList<>();
                    ids.add(id);
                    activity.viewModel.throttledRequest(AppUtils2.createServer("https://service.example/").removeNotes(ids))
                            .observe(activity, new CookbookDetailCallback(activity, 2));
                } else {
                    AppUtils.showWarningToast();
                }
                break;
            case 1:
                synchronized (activity) {
                    if (activity.cookbook == null) {
                        AppUtils.showWarningToast();
                    } else {
                        activity.showShareDialog();
                    }
                }
                break;
            case 2:
                // The position and root flag come from the pending comment itself. With no comment
                // pending, the tap does nothing.
                NoteCommentModel comment = activity.pendingDeleteComment;
                if (comment != null) {
                    CookbookDetailActivity.deleteComment(activity,
                            comment.getId(),
                            activity.pendingDeleteComment.getPosition(),
                            activity.pendingDeleteComment.isRoot());
                }
                break;
            default:
                // Coming from the user homepage, the tap just closes this screen. Elsewhere, a
                // signed-in viewer opens the author's subscriber page; nothing happens for a
                // viewer who is the author or for a signed-out viewer.
                if ("USER_HOMEPAGE".equals(activity.origin)) {
                    activity.finish();
                } else {
                    String uid = SessionStore.getUserId();
                    if (!TextUtils.isEmpty(uid)) {
                        if (activity.cookbook == null) {
                            AppUtils.showWarningToast();
                        } else {
                            String authorId = activity.cookbook.getUid();
                            if (TextUtils.isEmpty(authorId)) {
                                AppUtils.showWarningToast();
                            } else if (!TextUtils.equals(authorId, uid)) {
                                ActivityNavigator.openSubscriber(authorId);
                            }
                        }
                    }
                }
                break;
        }
    }
}
