/*
 * Routes the results of NoteDetailActivity's requests back into the activity, with the action code
 * given at construction choosing what each callback does. onResult stores returned data: picker
 * items, the loaded note, a search term or a share signature. onComplete applies finished actions
 * such as picker submission, delete, like and collect, while onRetry and onErrorFallback show or
 * hide the shared loading dialog. For action 5 the page is drawn in onErrorFallback from
 * activity.note, so it depends on a note having been stored there first. Every branch reads and
 * writes the activity's public fields directly.
 */
package com.velromex.heybang.home;

import com.velromex.heybang.R;
import com.velromex.heybang.framework.core.MultiTypeAdapter;
import com.velromex.heybang.framework.core.ToastObserver;
import com.velromex.heybang.framework.repository.model.NoteModel;
import com.velromex.heybang.framework.repository.model.ShareSignatureModel;
import com.velromex.heybang.mine.ReviewNoteDetailActivity;

import app.decor.DividerItemDecoration;
import app.dialog.UiUtils;
import app.helper.AppUtils;
import app.helper.SessionStore;
import app.keys.ResourceUtils;
import app.util3.AppUtils2;
import app.helper.AppUtils;
import app.util3.OkhttpDownloadUtil;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import java.util.List;
import java.util.Objects;

public final class NoteDetailCallback extends ToastObserver {

    /**
     * Fixed per instance, so one object serves only one request kind.
     */
    public final int action;
    public final NoteDetailActivity activity;

    public NoteDetailCallback(NoteDetailActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    /**
     * Same as the two-argument constructor, except that it passes false to the ToastObserver
     * constructor.
     */
    public NoteDetailCallback(NoteDetailActivity activity, int action, boolean silent) {
        super(false);
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onResult(Object data) {
        switch (action) {
            case 0: {
                List items = (List) data;
                // A null or empty list shows a warning toast and leaves the picker untouched.
                if (items == null || items.isEmpty()) {
                    AppUtils.showWarningToast();
                } else {
                    // Items are appended rather than replaced, so pickerItems keeps what it
                    // already held. The pending share task is cancelled before the picker opens
                    // with the whole list.
                    activity.pickerItems.addAll(items);
                    activity.cancelShareTask();
                    activity.showPicker(activity.pickerItems);
                }
                break;
            }
            case 5: {
                NoteModel model = (NoteModel) data;
                // The new model replaces the current note and is posted under both 1006 and 1008,
                // the same codes sent after a like and after a collection change below.
                activity.note = model;
                AppUtils.postEventWithObject(1006, activity.note);
                AppUtils.postEventWithObject(1008, activity.note);
                break;
            }
            case 6: {
                String term = (String) data;
                // An empty or null term leaves the keyword and the search view as they were.
                if (!TextUtils.isEmpty(term)) {
                    activity.searchKeyword = term;
                    activity.viewBinding.actionTerm.setText(term);
                    activity.viewBinding.actionSearch.setVisibility(View.VISIBLE);
                }
                break;
            }
            case 7: {
                //分享签名
                ShareSignatureModel ssm = (ShareSignatureModel) data;
                activity.shareSignature = ssm;
                break;
            }
            default:
                // Any other code, including 1 to 4, goes to the base ToastObserver handling.
                super.onResult(data);
        }
    }

    @Override
    public void onComplete() {
        switch (action) {
            case 1: {
                // The picker sheet is null-checked, so completion without an open picker only
                // shows the toast.
                if (activity.pickerSheet != null) {
                    activity.pickerSheet.dismissSafely();
                }
                AppUtils.showToast(activity, R.string.bubble_text_2, Toast.LENGTH_SHORT);
                break;
            }
            case 2: {
                AppUtils.showToast(activity, R.string.bubble_text_3, Toast.LENGTH_SHORT);
                // Posts the note id under code 1009 and then closes the detail page.
                AppUtils.postEventWithObject(1009, activity.noteId);
                activity.finish();
                break;
            }
            case 3: {
                // The like flag and count are read back from the model after likeNote, so the
                // buttons show the model's new state rather than a value computed here.
                activity.note.likeNote();
                boolean isLike = activity.note.isLike();
                activity.updateAction1(activity.note.getLikeCount(), isLike);
                AppUtils.postEventWithObject(1006, activity.note);
                break;
            }
            case 4: {
                //收藏完成
                activity.note.collectionNote();
                boolean isC = activity.note.isCollection();
                activity.updateAction2(activity.note.getCollectionCount(), isC);
                // The toast shows only when the note is now collected; un-collecting updates the
                // button without it.
                if (activity.note.isCollection()) {
                    AppUtils.showToast(activity, R.string.bubble_text_10, Toast.LENGTH_SHORT);
                }
                AppUtils.postEventWithObject(1008, activity.note);
                break;
            }
        }
    }

    @Override
    public void onRetry() {
        // Only actions 0 to 2 show the loading dialog; other codes do nothing here.
        switch (action) {
            case 0:
                UiUtils.showLoading(activity);
                break;
            case 1:
                UiUtils.showLoading(activity);
                break;
            case 2:
                UiUtils.showLoading(activity);
                break;
        }
    }

    @Override
    public void onErrorFallback() {
        // Actions 0, 1, 2 and 5 hide the loading dialog; for 5 this is also where the stored note
        // is drawn onto the page.
        switch (action) {
            case 0:
                UiUtils.dismissLoading();
                break;
            case 1:
                UiUtils.dismissLoading();
                break;
            case 2:
                UiUtils.dismissLoading();
                break;
            case 5: {
                UiUtils.dismissLoading();
                NoteDetailActivity act = activity;
                // With no note stored, only the loading dialog is dismissed and the page stays
                // unfilled.
                if (act.note != null) {
                    AppUtils.loadImageCircle(act, act.note.getAvatar(), R.drawable.avatar_default,
                            act.viewBinding.appbar.getIcon2());
                    act.viewBinding.appbar.setTitle(act.note.getNickname());
                    String loginUserId = SessionStore.getUserId();
                    // The follow button is shown only to a logged-in user viewing someone else's
                    // note; an empty login id or the user's own note skips it.
                    if (!TextUtils.isEmpty(loginUserId)) {
                        String publishUid = act.note.getUid();
                        if (!TextUtils.isEmpty(publishUid) && !TextUtils.equals(loginUserId, publishUid)) {
                            act.updateFollowButton(publishUid, act.note.isFollow(), true);
                        }
                    }
                    // The banner is sized only while it holds no items, so another pass through
                    // here does not resize it.
                    if (act.viewBinding.banner.getCount() == 0) {
                        act.sizeBanner(act.note);
                    }
                    act.isVideoNote = act.note.isVideo();
                    act.imageUrls = androidx.camera.core.UrlListParser.parse(act.note.getUrls());
                    // Video notes show the action icon and a single cover image, while other notes
                    // fill the banner with the URLs parsed from getUrls.
                    if (act.isVideoNote) {
                        act.viewBinding.actionIcon.setVisibility(View.VISIBLE);
                        act.viewBinding.banner.setPlaceImage(R.drawable.image_feed_default);
                        act.viewBinding.banner.setImageUrl(act.note.getNoteCover());
                    } else {
                        act.viewBinding.actionIcon.setVisibility(View.GONE);
                        act.viewBinding.banner.setPlaceImage(R.drawable.image_loading);
                        act.viewBinding.banner.setItems(act.imageUrls, false);
                    }

                    act.storeItems = act.note.getStoreList();
                    act.viewBinding.title.setText(act.note.getTitle());
                    act.setContentWithLinks(act.note.getContent(), act.storeItems);
                    // On the user's own homepage, the date is wrapped in one of two strings chosen
                    // by the private flag; elsewhere the bare date is shown.
                    if (act.isMyHomepage) {
                        act.isPrivateNote = act.note.isPrivate();
                        if (act.isPrivateNote) {
                            act.viewBinding.createTime.setText(act.getString(R.string.user_title_21,
                                    AppUtils.toDateOnly(act.note.getCreateTime())));
                        } else {
                            act.viewBinding.createTime.setText(act.getString(R.string.user_title_20,
                                    AppUtils.toDateOnly(act.note.getCreateTime())));
                        }
                    } else {
                        act.viewBinding.createTime.setText(AppUtils.toDateOnly(act.note.getCreateTime()));
                    }

                    boolean isLike = act.note.isLike();
                    act.updateAction1(act.note.getLikeCount(), isLike);

                    boolean isC = act.note.isCollection();
                    act.updateAction2(act.note.getCollectionCount(), isC);

                    act.updateAction3(act.note.getCommentCount());

                    //文章评论
                    act.recyclerHelper = new MultiTypeAdapter(act, act.displayComments, NoteCommentAdapterItem.class);
                    DividerItemDecoration decoration = new DividerItemDecoration(act);
                    Drawable drawable = ResourceUtils.getDrawable(act, R.drawable.divider);
                    // requireNonNull throws a NullPointerException if the divider drawable cannot
                    // be loaded, before the decoration is added.
                    Objects.requireNonNull(drawable);
                    decoration.divider = drawable;
                    act.viewBinding.recyclerView.addItemDecoration(decoration);
                    cn.jpush.android.ab.ScreenHelpers.setVerticalList(act.viewBinding.recyclerView);
                    cn.jpush.android.ab.ScreenHelpers.disableItemAnimator(act.viewBinding.recyclerView);
                    act.viewBinding.recyclerView.setAdapter(act.recyclerHelper);
                    act.viewBinding.recyclerView.setHasFixedSize(false);
                    act.viewBinding.recyclerView.setFocusable(false);
                    // The activity itself receives the refresh callbacks for the comment list.
                    act.viewBinding.refreshLayout.setRefreshListener(act);

                    // Review pages never load comments and go straight to the error state.
                    if (!(act instanceof ReviewNoteDetailActivity)) {
                        //加载评论
                        act.loadComments(1, true);
                    } else {
                        act.showStateError();
                    }
                    if (act.note.isAutoBinding()) {
                        //自动绑定时判断是否关注
                        if (!TextUtils.isEmpty(loginUserId)) {
                            String publishUid = act.note.getUid();
                            if (!TextUtils.isEmpty(publishUid)) {
                                // The follow request is sent only when the publisher is someone
                                // else and not yet followed, reusing loginUserId from above. Its
                                // result goes to a plain ToastObserver, so note.follow and the
                                // follow button are not changed here.
                                if (!TextUtils.equals(loginUserId, publishUid) && !act.note.isFollow()) {
                                    act.viewModel.throttledRequest(AppUtils2
                                                    .createServer("https://api.shop.example/")
                                                    .followOrCancel(OkhttpDownloadUtil.encodeOrEmpty(publishUid)))
                                            .observe(act, new ToastObserver(false));
                                }
                            }
                        }

                    }
                }
                break;
            }
        }
    }
}
