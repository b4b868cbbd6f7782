/*
 * Result observer for several screens; type decides the owner's class and the meaning of keyword,
 * refresh, liked and position. Type 4 loads follower pages into a FollowerFragment: onResult
 * replaces or appends records, showToast turns a message on an empty refresh into the empty-state
 * view, and onErrorFallback stops the refresh indicators. Types 0 to 3 act in onComplete: each
 * posts an event with keyword and the inverted refresh flag, then calls like() on a comment held
 * by a CommentDetailActivity, CookbookDetailActivity, NoteDetailActivity or VideoDetailActivity.
 */
package com.velromex.heybang.home;

import app.binding.SearchListBinding5;
import app.binding.PostDetailBinding;

import android.text.TextUtils;
import android.view.View;

import com.velromex.heybang.MyApplication;
import com.velromex.heybang.framework.core.ToastObserver;
import com.velromex.heybang.framework.repository.model.ListModel;
import com.velromex.heybang.framework.repository.model.NoteCommentModel;
import com.velromex.heybang.mine.FollowerFragment;
import app.helper.AppUtils;

import java.util.List;

public final class CommentLikeRequestCallback extends ToastObserver {
    /**
     * For type 4, keyword is the search text, liked gates showToast and position becomes
     * currentPage. For types 1 to 3, liked picks a top-level comment over a reply, and keyword is
     * the reply id to match.
     */
    public final int type;
    public final Object owner;
    public final String keyword;
    public final boolean refresh;
    public final boolean liked;
    public final int position;

    /**
     * Fixes type 0 for a CommentDetailActivity. liked comes before position here but after it in
     * the general constructor.
     */
    public CommentLikeRequestCallback(CommentDetailActivity activity, String keyword, boolean refresh, boolean liked, int position) {
    	super();
        this.type = 0;
        this.owner = activity;
        this.keyword = keyword;
        this.refresh = refresh;
        this.liked = liked;
        this.position = position;
    }

    /**
     * owner must match type: 0 CommentDetailActivity, 1 CookbookDetailActivity, 2
     * NoteDetailActivity, 3 VideoDetailActivity, 4 FollowerFragment; otherwise the casts below
     * throw ClassCastException.
     */
    public CommentLikeRequestCallback(Object owner, String keyword, boolean refresh, int position, boolean liked, int type) {
    	super();
        this.type = type;
        this.owner = owner;
        this.keyword = keyword;
        this.refresh = refresh;
        this.position = position;
        this.liked = liked;
    }

    @Override
    public void onErrorFallback() {
        switch (type) {
            case 4:
                FollowerFragment fragment = (FollowerFragment) owner;
                fragment.binding.refreshLayout.finishRefresh();
                fragment.binding.refreshLayout.finishLoadMore();
                fragment.binding.refreshLayout.B = false;
                break;
        }
    }

    @Override
    public void showToast(String text) {
        switch (type) {
            case 4:
                if (liked) {
                    if (refresh) {
                        FollowerFragment fragment = (FollowerFragment) owner;
                        if (fragment.followers == null || fragment.followers.isEmpty()) {
                            fragment.binding.stateText.setText(text);
                            fragment.binding.refreshLayout.finishRefresh();
                            fragment.binding.refreshLayout.B = false;
                            fragment.binding.refreshLayout.setEnableLoadMore(false);
                            fragment.binding.stateLayout.setVisibility(View.VISIBLE);
                            break;
                        }
                    }
                    super.showToast(text);
                    break;
                }
                break;
            default:
                super.showToast(text);
                break;
        }
    }

    @Override
    public void onResult(Object model) {
        switch (type) {
            case 4:
                ListModel result = (ListModel) model;
                FollowerFragment fragment = (FollowerFragment) owner;
                // Only an empty keyword shows the total in the panel title, formatted by
                // formatCountAboveThousand with a string resource.
                if (TextUtils.isEmpty(keyword)) {
                    fragment.binding.panelTitle.setText(AppUtils.formatCountAboveThousand(
                            result.getTotal(), MyApplication.instance.getString(2131953551))
                    );
                    fragment.binding.panelTitle.setVisibility(View.VISIBLE);
                }
                List currentList = result.getRecords();
                // A refresh resets currentPage to 0 and drops the old followers before new records
                // are added; a load-more keeps them and appends.
                if (refresh) {
                    fragment.binding.refreshLayout.finishRefresh();
                    fragment.binding.refreshLayout.B = false;
                    fragment.currentPage = 0;
                    fragment.followers.clear();
                } else {
                    fragment.binding.refreshLayout.finishLoadMore();
                }
                // An empty refresh shows one of two empty-state texts, chosen by whether a keyword
                // was used; an empty load-more calls ToastObserver.showToastFour. A non-empty page
                // hides the empty state, records position as the current page and appends the
                // records.
                if (currentList.isEmpty()) {
                    if (refresh) {
                        if (TextUtils.isEmpty(keyword)) {
                            fragment.binding.stateText.setText(2131955042);
                        } else {
                            fragment.binding.stateText.setText(2131955045);
                        }
                        fragment.binding.stateLayout.setVisibility(View.VISIBLE);
                    } else {
                        ToastObserver.showToastFour();
                    }
                } else {
                    fragment.binding.stateLayout.setVisibility(View.GONE);
                    fragment.currentPage = position;
                    fragment.followers.addAll(currentList);
                }
                // a full page of 20 means more can be loaded
                fragment.binding.refreshLayout.setEnableLoadMore(currentList.size() >= 20);
                // The adapter is notified in every case, including an empty refresh that only
                // cleared the list. Example: 7 records turn load-more off, 20 leave it on.
                fragment.notifyAdapterChanged();
                break;
            default:
                super.onResult(model);
                break;
        }
    }

    @Override
    public void onComplete() {
        switch (type) {
            case 0:
                AppUtils.postEventWithParams(keyword, 1007, !refresh);
                // With liked true, the parent comment is liked and its icon and count are redrawn,
                // leaving the count blank at 0 (0 gives "", 3 gives "3"). Otherwise the comment at
                // position is liked if the index is in range, then updateCommentCount runs.
                CommentDetailActivity activity = (CommentDetailActivity) owner;
                if (liked) {
                    activity.parentComment.like();
                    int count = activity.parentComment.getLikeCount();
                    activity.binding.itemIcon.setImageResource(activity.parentComment.isLike() ? 2131231415 : 2131231418);
                    activity.binding.itemCount.setText(count > 0 ? String.valueOf(count) : "");
                } else if (activity.comments != null && activity.comments.size() > position) {
                    ((NoteCommentModel) activity.comments.get(position)).like();
                    activity.updateCommentCount();
                }
                break;
            case 1:
                AppUtils.postEventWithParams(keyword, 1007, !refresh);
                // With liked true, the top-level comment at position is liked. With liked false,
                // the first reply under it whose id equals keyword is liked. An out-of-range
                // position, no replies or no match change nothing, and the adapter is refreshed
                // only after a like.
                CookbookDetailActivity activity2 = (CookbookDetailActivity) owner;
                if (activity2.comments != null && activity2.comments.size() > position) {
                    if (liked) {
                        ((NoteCommentModel) activity2.comments.get(position)).like();
                        activity2.notifyDataChanged();
                        break;
                    } else {
                        List<NoteCommentModel> replies = ((NoteCommentModel) activity2.comments.get(position)).getChildren();
                        if (replies != null && !replies.isEmpty()) {
                            for (int i = 0; i < replies.size(); i++) {
                                if (TextUtils.equals(keyword, replies.get(i).getId())) {
                                    replies.get(i).like();
                                    activity2.notifyDataChanged();
                                    break;
                                }
                            }
                            break;
                        } else {
                            // Nothing follows the switch, so this return ends the method exactly
                            // as break would.
                            return;
                        }
                    }
                }
                break;
            case 2:
                AppUtils.postEventWithParams(keyword, 1007, !refresh);
                // Same steps as type 1, on displayComments, refreshing with refreshAdapter.
                NoteDetailActivity activity3 = (NoteDetailActivity) owner;
                if (activity3.displayComments != null && activity3.displayComments.size() > position) {
                    if (liked) {
                        ((NoteCommentModel) activity3.displayComments.get(position)).like();
                        activity3.refreshAdapter();
                        break;
                    } else {
                        List<NoteCommentModel> replies2 = ((NoteCommentModel) activity3.displayComments.get(position)).getChildren();
                        if (replies2 != null && !replies2.isEmpty()) {
                            for (int i2 = 0; i2 < replies2.size(); i2++) {
                                if (TextUtils.equals(keyword, replies2.get(i2).getId())) {
                                    replies2.get(i2).like();
                                    activity3.refreshAdapter();
                                    break;
                                }
                            }
                            break;
                        } else {
                            return;
                        }
                    }
                }
                break;
            case 3:
                AppUtils.postEventWithParams(keyword, 1007, !refresh);
                // Same steps again, on commentList, refreshing with notifyCommentsChanged.
                VideoDetailActivity activity4 = (VideoDetailActivity) owner;
                if (activity4.commentList != null && activity4.commentList.size() > position) {
                    if (liked) {
                        ((NoteCommentModel) activity4.commentList.get(position)).like();
                        activity4.notifyCommentsChanged();
                        break;
                    } else {
                        List<NoteCommentModel> replies3 = ((NoteCommentModel) activity4.commentList.get(position)).getChildren();
                        if (replies3 != null && !replies3.isEmpty()) {
                            for (int i3 = 0; i3 < replies3.size(); i3++) {
                                if (TextUtils.equals(keyword, replies3.get(i3).getId())) {
                                    replies3.get(i3).like();
                                    activity4.notifyCommentsChanged();
                                    break;
                                }
                            }
                            break;
                        } else {
                            return;
                        }
                    }
                }
                break;
        }
    }
}
