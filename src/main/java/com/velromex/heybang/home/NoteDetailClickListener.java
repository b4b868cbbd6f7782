/*
 * Handles clicks on a note detail screen, and type picks the action taken on the
 * NoteDetailActivity. Type 0 deletes the note and type 2 deletes the comment held in
 * pendingDeleteComment. Both send a request through the activity's view model and observe the
 * reply with the activity as lifecycle owner. Type 1 reloads the note detail, and any other type
 * either closes the screen or opens the note author's page.
 */
package com.velromex.heybang.home;

import app.helper.AppUtils;
import app.helper.SessionStore;
import app.lock.ActivityNavigator;
import app.timer.DebouncedClickListener;
import app.util3.AppUtils2;
import app.util3.OkhttpDownloadUtil;

import android.text.TextUtils;
import android.view.View;

import com.velromex.heybang.framework.repository.model.NoteCommentModel;
import com.velromex.heybang.framework.repository.model.NoteModel;

import java.util.ArrayList;

public final class NoteDetailClickListener extends DebouncedClickListener {
    public final int type;
    public final NoteDetailActivity activity;

    public NoteDetailClickListener(NoteDetailActivity noteDetailActivity, int i) {
        this.type = i;
        this.activity = noteDetailActivity;
    }

    @Override
    public final void onSafeClick(View view) {
        switch (this.type) {
            case 0:
                {
                    NoteDetailActivity activity = this.activity;
                    // The delete is sent only when isMyHomepage is set and a note id is known;
                    // otherwise a warning toast is shown.
                    if (activity.isMyHomepage && !TextUtils.isEmpty(activity.noteId)) {
                        NoteViewModel viewModel = activity.viewModel;
                        String targetId = activity.noteId;
                        // The delete endpoint takes a list of ids, so the single note id is
                        // wrapped in a one-element list. NoteDetailCallback with code 2 handles
                        // the reply.
                        ArrayList<String> list = new ArrayList<>();
                        list.add(targetId);
                        viewModel.throttledRequest(AppUtils2.createServer("https://api.shop.example/").deleteNotesByIds(list)).observe(activity, new NoteDetailCallback(activity, 2));
                    } else {
                        AppUtils.showWarningToast();
                    }
                    return;
                }
            case 1:
                {
                    NoteDetailActivity activity = this.activity;
                    synchronized (activity) {
                        // Reloading needs a loaded note; without one, a warning is shown.
                        if (activity.note == null) {
                            AppUtils.showWarningToast();
                        } else {
                            activity.loadNoteDetail();
                        }
                    }
                    return;
                }
            case 2:
                {
                    NoteDetailActivity activity = this.activity;
                    NoteCommentModel selectedComment = activity.pendingDeleteComment;
                    if (selectedComment != null) {
                        String id = selectedComment.getId();
                        // Position and root flag are read at click time and given to
                        // CommentDeleteCallback along with the raw id. The request itself carries
                        // the id as passed through encodeOrEmpty.
                        int position = activity.pendingDeleteComment.getPosition();
                        boolean root = activity.pendingDeleteComment.isRoot();
                        synchronized (activity) {
                            NoteViewModel viewModel = activity.viewModel;
                            String param = OkhttpDownloadUtil.encodeOrEmpty(id);
                            viewModel.throttledRequest(AppUtils2.createServer("https://api.shop.example/").deleteComment(param))
                                    .observe(activity, new CommentDeleteCallback(activity, position, root, id, 1));
                        }
                    }
                    return;
                }
            default:
                {
                    NoteDetailActivity activity = this.activity;
                    // When origin is USER_HOMEPAGE, the click just finishes the activity.
                    // Otherwise it opens the author's subscriber page, but only for a non-empty
                    // current user id and a note by someone else. A missing note or author id
                    // shows a warning; a note by the current user, or an empty user id, does
                    // nothing.
                    if ("USER_HOMEPAGE".equals(activity.origin)) {
                        activity.finish();
                    } else {
                        String userId = SessionStore.getUserId();
                        if (!TextUtils.isEmpty(userId)) {
                            NoteModel model = activity.note;
                            if (model == null) {
                                AppUtils.showWarningToast();
                            } else {
                                String uid = model.getUid();
                                if (TextUtils.isEmpty(uid)) {
                                    AppUtils.showWarningToast();
                                } else if (!TextUtils.equals(uid, userId)) {
                                    ActivityNavigator.openSubscriber(uid);
                                }
                            }
                        }
                    }
                    return;
                }
        }
    }
}
