/*
 * Handles clicks on the video detail page, with mode choosing the action. Mode 0 deletes the
 * user's own note, and mode 1 deletes the comment or reply held in activity.deleteCandidate. Mode
 * 2 opens the share sheet, and any other value opens the note author's homepage. The delete
 * actions send throttled requests through activity.presenter. Their outcome is left to
 * VideoDetailCallback mode 2 or to CommentDeleteCallback, which receives the comment's position,
 * root flag and id.
 */
package com.velromex.heybang.home;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.velromex.heybang.R;
import com.velromex.heybang.framework.repository.model.NoteCommentModel;
import com.velromex.heybang.framework.repository.model.NoteModel;
import com.velromex.heybang.mine.ReviewVideoDetailActivity;

import java.util.ArrayList;

import app.timer.DebouncedClickListener;
import app.helper.AppUtils;
import app.helper.SessionStore;
import app.lock.ActivityNavigator;
import app.util3.OkhttpDownloadUtil;
import app.util3.AppUtils2;

public final class VideoDetailClickListener extends DebouncedClickListener {
    public final VideoDetailActivity activity;
    public final int mode;

    public VideoDetailClickListener(VideoDetailActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onSafeClick(View view) {
        switch (mode) {
            case 0 -> {
                // 删除自己的笔记
                if (activity.fromMyHomepage && !TextUtils.isEmpty(activity.noteId)) {
                    // Deletion runs only when the page was opened from the user's own homepage and
                    // a note id is known; the id goes into a one-element list for the batch delete
                    // call.
                    final String noteId = activity.noteId;
                    final ArrayList<String> ids = new ArrayList<>();
                    ids.add(noteId);
                    activity.presenter.throttledRequest(AppUtils2.createServer("https://master.buyer-api.marketplace.example/").deleteNotesByIds(ids)).observe(activity, new VideoDetailCallback(activity, 2));
                } else {
                    AppUtils.showWarningToast();
                }
            }
            case 1 -> {
                // 删除评论/回复操作
                final NoteCommentModel bean = activity.deleteCandidate;
                // With no pending candidate the click does nothing.
                if (bean != null) {
                    // 获取被点击评论/回复的ID和发送删除请求
                    final String commentId = bean.getId();
                    final int position = activity.deleteCandidate.getPosition();
                    final boolean isRoot = activity.deleteCandidate.isRoot();
                    synchronized (activity) {
                        final String encoded = OkhttpDownloadUtil.encodeOrEmpty(commentId);
                        activity.presenter.throttledRequest(AppUtils2.createServer("https://master.buyer-api.marketplace.example/").deleteComment(encoded)).observe(activity, new CommentDeleteCallback(activity, position, isRoot, commentId, 2));
                    }
                }
            }
            case 2 -> {
                // 分享操作，生成分享内容
                synchronized (activity) {
                    // Review pages cannot share. Any other page needs both noteModel and ugcModel
                    // before the sheet is set up, because VideoShareCallback reads both.
                    if (activity instanceof ReviewVideoDetailActivity) {
                        AppUtils2.showToast(activity, R.string.text_share_invalid, Toast.LENGTH_SHORT);
                    } else if (activity.noteModel == null || activity.ugcModel == null) {
                        AppUtils.showWarningToast();
                    } else {
                        activity.setupShareSheet();
                    }
                }
            }
            // When origin is USER_HOMEPAGE, the page simply closes instead of opening the author's
            // homepage.
            default -> {
                // 打开作者的个人主页
                if ("USER_HOMEPAGE".equals(activity.origin)) {
                    // 从个人主页进入时直接结束当前界面
                    activity.finish();
                } else {
                    // 跳转个人主页逻辑处理
                    final String uid = SessionStore.getUserId();
                    // With an empty session user id nothing happens, and no toast is shown.
                    if (!TextUtils.isEmpty(uid)) {
                        final NoteModel noteModel = activity.noteModel;
                        if (noteModel == null) {
                            AppUtils.showWarningToast();
                        } else {
                            final String accountId = noteModel.getUid();
                            if (TextUtils.isEmpty(accountId)) {
                                AppUtils.showWarningToast();
                            } else if (!TextUtils.equals(accountId, uid)) {
                                ActivityNavigator.openSubscriber(accountId);
                            }
                        }
                    }
                }
            }
        }
    }
}
