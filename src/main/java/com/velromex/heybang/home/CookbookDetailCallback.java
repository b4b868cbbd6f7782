/*
 * Receives the results of the cookbook detail screen's requests and applies them to
 * CookbookDetailActivity, with kind naming the request. onResult handles replies that carry data:
 * kind 0 a list of picture strings, kind 5 the full cookbook, which builds the whole page, and
 * kind 6 a share signature; other kinds pass to ToastObserver. onComplete handles replies without
 * data: kind 1 dismisses the picker, kind 2 closes the screen after a note removal, and kinds 3
 * and 4 update like and collection state. Kinds 3 and 4 read the cookbook field that kind 5 sets.
 */
package com.velromex.heybang.home;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import app.binding.PanelShareBinding;
import app.helper.AppUtils;
import app.helper.SessionStore;
import app.dialog.UiUtils;
import app.keys.ResourceUtils;
import app.util3.AppUtils2;
import app.helper.AppUtils;
import app.callback.ActionClickListener;
import app.callback.ViewFactory;
import app.timer.ListDividerDecoration;

import com.library.glue.component.image.SelfAdaptionImageView;
import com.velromex.heybang.MyApplication;
import com.velromex.heybang.framework.component.view.ProcessItem2;
import com.velromex.heybang.framework.core.MultiTypeAdapter;
import com.velromex.heybang.framework.core.ToastObserver;
import com.velromex.heybang.framework.lang.UriString;
import com.velromex.heybang.framework.repository.model.CookFoodModel;
import com.velromex.heybang.framework.repository.model.CookStepModel;
import com.velromex.heybang.framework.repository.model.CookbookModel;
import com.velromex.heybang.framework.repository.model.ShareSignatureModel;
import com.velromex.heybang.mine.ReviewCookbookDetailActivity;

import java.util.List;
import java.util.Objects;

public final class CookbookDetailCallback extends ToastObserver {

    public final int kind;
    public final CookbookDetailActivity activity;

    public CookbookDetailCallback(CookbookDetailActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    /**
     * Fixes kind at 6, the share-signature result, and passes false to ToastObserver's
     * constructor. The two-argument constructor instead calls ToastObserver's no-argument
     * constructor.
     */
    public CookbookDetailCallback(CookbookDetailActivity activity) {
        super(false);
        kind = 6;
        this.activity = activity;
    }

    @Override
    public void onRetry() {
        // Only kinds 0, 1, 2 and 5 clear the loading dialog here; kinds 3, 4 and 6 leave it as it
        // is.
        switch (kind) {
            case 0:
                UiUtils.dismissLoading();
                break;
            case 1:
                UiUtils.dismissLoading();
                break;
            case 2:
                UiUtils.dismissLoading();
                break;
            case 5:
                UiUtils.dismissLoading();
                break;
            default:
                break;
        }
    }

    @Override
    public void onErrorFallback() {
        switch (kind) {
            case 0:
                UiUtils.showLoading(activity);
                break;
            case 1:
                UiUtils.showLoading(activity);
                break;
            case 2:
                UiUtils.showLoading(activity);
                break;
            case 5:
                UiUtils.showLoading(activity);
                break;
            default:
                break;
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onResult(Object result) {
        switch (kind) {
            case 0:
                List<String> list = (List<String>) result;
                if (list == null || list.isEmpty()) {
                    AppUtils.showWarningToast();
                } else {
                    // New pictures are appended, so the list grows across calls. The sheet is
                    // dismissed, and the picker is then reopened with the whole accumulated list.
                    activity.pictures.addAll(list);

                    activity.dismissSheet();
                    activity.showPicker(activity.pictures);
                }
                break;
            case 5:
                final CookbookModel model = (CookbookModel) result;
                if (model == null) {
                    AppUtils2.showToast(activity, 2131954980, Toast.LENGTH_SHORT);
                } else {
                    // Stored before any view work, so later handlers find the loaded cookbook: the
                    // like, collection, share and follow paths all read it.
                    activity.cookbook = model;

                    AppUtils.loadImageCircle(activity, model.getAvatar(), 2131231894,
                            ((PanelShareBinding) activity.binding).appbar.getIcon2());
                    ((PanelShareBinding) activity.binding).appbar.setTitle(model.getNickname());
                    ((PanelShareBinding) activity.binding).appbar.setRightIconVisibility(!(activity instanceof ReviewCookbookDetailActivity)
                            ? View.VISIBLE : View.GONE);
                    // The follow button is set up only for a signed-in user viewing someone else's
                    // cookbook. With no user id, or with an empty or matching author id, it is
                    // left untouched.
                    String uid = SessionStore.getUserId();
                    if (!TextUtils.isEmpty(uid)) {
                        String authorId = model.getUid();
                        if (!TextUtils.isEmpty(authorId) && !TextUtils.equals(uid, authorId)) {
                            activity.updateFollowButton(authorId, model.isFollow(), true);
                        }
                    }

                    ((PanelShareBinding) activity.binding).panelCover.setRatioRange(AppUtils.getAspectRatio(model
                            .isVideo()));
                    // The ratio range is set from whether the cookbook is a video. The model's
                    // exact cover width and height are then stored on the view before the image
                    // loads into it.
                    SelfAdaptionImageView panelCover = ((PanelShareBinding) activity.binding).panelCover;
                    int coverWidth = model.getCookBookCoverWidth();
                    int coverHeight = model.getCookBookCoverHeight();
                    panelCover.ratioWidth = coverWidth;
                    panelCover.ratioHeight = coverHeight;
                    AppUtils.loadImageByUrl(activity, model.getCookBookCoverUrl(), 2131231898,
                            ((PanelShareBinding) activity.binding).panelCover);
                    ((PanelShareBinding) activity.binding).panelTitle.setText(model.getCookBookTitle());
                    String story = model.getCookBookStory();
                    // The story, kitchenware and tips panels are made visible only when their text
                    // is non-empty. Otherwise they keep whatever visibility the layout gave them.
                    if (!TextUtils.isEmpty(story)) {
                        ((PanelShareBinding) activity.binding).panelContent.setText(story);
                        ((PanelShareBinding) activity.binding).panelContent.setVisibility(View.VISIBLE);
                    }

                    String kitchenWear = model.getKitchenware();
                    if (!TextUtils.isEmpty(kitchenWear)) {
                        // The kitchenware string is split on commas, with one view per piece, so
                        // "pan,wok" adds two items. Empty pieces between two commas still get an
                        // item.
                        String[] kitchenWears = kitchenWear.split(",");
                        for (String s : kitchenWears) {
                            ((PanelShareBinding) activity.binding).scrollLayout.addView(ViewFactory
                                    .createKitchenWareItem(activity, s));
                        }
                        ((PanelShareBinding) activity.binding).panel1Layout.setVisibility(View.VISIBLE);
                    }

                    List<CookFoodModel> foodList = model.getMaterialsUsedNonNull();
                    for (CookFoodModel food : foodList) {
                        ((PanelShareBinding) activity.binding).panel2ItemLayout.addView(ViewFactory
                                .createMaterialItem2(activity, food.getName(), food.getQuantity()));
                    }

                    int space;
                    // Step spacing comes from one of two dimension resources, chosen by
                    // model.isVertical().
                    if (model.isVertical()) {
                        space = MyApplication.instance.getResources().getDimensionPixelSize(2131165596);
                    } else {
                        space = MyApplication.instance.getResources().getDimensionPixelSize(2131165594);
                    }

                    List<CookStepModel> stepList = model.getProcessNonNull();
                    // The counter advances inside the createProcessItem2 call, so steps are
                    // numbered from 1: the first step gets 1, the second gets 2.
                    for (int i = 0; i < stepList.size(); ) {
                        CookStepModel m = stepList.get(i);
                        UriString uriString = m.getUriString();
                        ProcessItem2 item = ViewFactory.createProcessItem2(activity,
                                ++i, space, uriString, m.getDesc());
                        if (uriString != null) {
                            if (item.iconView != null) {
                                item.iconView.setOnClickListener(new ActionClickListener(item, 1, activity));
                            }
                            // index is the step's slot in processItems, which holds only steps
                            // that have media. If steps 1 and 3 have a uri and step 2 does not,
                            // they get indices 0 and 1.
                            item.index = activity.processItems.size();

                            activity.processItems.add(uriString);
                        }

                        ((PanelShareBinding) activity.binding).panel3Layout.addView(item);
                    }

                    String tips = model.getCookBookDetail();
                    if (!TextUtils.isEmpty(tips)) {
                        ((PanelShareBinding) activity.binding).editTips.setText(tips);
                        ((PanelShareBinding) activity.binding).panel4Layout.setVisibility(View.VISIBLE);
                    }

                    long createdAt = model.getTime();
                    String time = AppUtils.formatDate(createdAt, "yyyy-MM-dd HH:mm:ss");
                    // isLocked comes from the model's private flag. The owner's private cookbook
                    // shows the date-only line; otherwise the view count is added when it is above
                    // zero.
                    activity.isLocked = model.isPrivate();
                    if (activity.isMyHomepage && activity.isLocked) {
                        ((PanelShareBinding) activity.binding).createTime.setText(activity.getString(2131952310,
                                AppUtils.toDateOnly(time)));
                    } else {
                        int viewCount = model.getViewCount();
                        if (viewCount > 0) {
                            ((PanelShareBinding) activity.binding).createTime.setText(activity.getString(2131952311,
                                    AppUtils.toDateOnly(time), AppUtils.formatCountAboveThousand(viewCount, "%s")));
                        } else {
                            ((PanelShareBinding) activity.binding).createTime.setText(activity.getString(2131952309,
                                    AppUtils.toDateOnly(time)));
                        }
                    }

                    int commentCount = model.getCommentCount();
                    // Counts above 999 show as "999+", and counts of zero or below show as "0":
                    // 1500 gives "999+", 42 gives "42", and -1 gives "0".
                    String commentText = commentCount > 999 ? "999+" : commentCount > 0 ? String
                            .valueOf(commentCount) : "0";
                    ((PanelShareBinding) activity.binding).panel7Title.setText(activity
                            .getString(2131952313, commentText));

                    activity.adapter = new MultiTypeAdapter(activity, activity.comments, NoteCommentAdapterItem.class);
                    ListDividerDecoration decoration = new ListDividerDecoration(activity);
                    Drawable drawable = ResourceUtils.getDrawable(activity, 2131231728);
                    // A missing divider drawable throws NullPointerException here rather than
                    // leaving the decoration without a divider.
                    Objects.requireNonNull(drawable);
                    decoration.divider = drawable;
                    ((PanelShareBinding) activity.binding).recyclerView.addItemDecoration(decoration);
                    cn.jpush.android.ab.ScreenHelpers.setVerticalList(((PanelShareBinding) activity.binding).recyclerView);
                    cn.jpush.android.ab.ScreenHelpers.disableItemAnimator(((PanelShareBinding) activity.binding).recyclerView);
                    ((PanelShareBinding) activity.binding).recyclerView.setAdapter(activity.adapter);
                    ((PanelShareBinding) activity.binding).recyclerView.setHasFixedSize(false);
                    ((PanelShareBinding) activity.binding).recyclerView.setFocusable(false);
                    ((PanelShareBinding) activity.binding).refreshLayout.setRefreshListener(activity);

                    // The like, collection and comment buttons are drawn from the loaded counts
                    // and flags. Kinds 3 and 4 later redraw the first two.
                    boolean isLike = model.isLike();
                    activity.updateAction1(model.getLikeCount(), isLike);
                    boolean isCollection = model.isCollection();
                    activity.updateAction2(model.getCollectionCount(), isCollection);
                    activity.updateAction3(commentCount);

                    ((PanelShareBinding) activity.binding).contentLayout.setVisibility(View.VISIBLE);
                    ((PanelShareBinding) activity.binding).bottomLayout.setVisibility(View.VISIBLE);

                    // The review screen shows only the state message instead of loading comments.
                    // Any other screen loads page 1 of the comments.
                    if (!(activity instanceof ReviewCookbookDetailActivity)) {
                        activity.loadComments(1, true);
                    } else {
                        activity.showStateMessage();
                    }
                }
                break;
            case 6:
                ShareSignatureModel model2 = (ShareSignatureModel) result;
                // The signature is only stored here; a null result is stored as well.
                activity.shareSignature = model2;
                break;
            default:
                super.onResult(result);
                break;
        }
    }

    @Override
    public void onComplete() {
        switch (kind) {
            case 1:
                // The picker is dismissed only if it exists; the success toast shows either way.
                if (activity.picker != null) {
                    activity.picker.dismiss();
                }
                AppUtils2.showToast(activity, 2131954728, Toast.LENGTH_SHORT);
                break;
            case 2:
                AppUtils2.showToast(activity, 2131954732, Toast.LENGTH_SHORT);
                // Event 1009 carries the removed note's id before the screen closes.
                AppUtils.postEventWithObject(1009, activity.noteId);
                activity.finish();
                break;
            case 3:
                // The model is changed first and its state read back, so the button shows whatever
                // the model holds after likeCookbook. Event 1006 then carries the updated
                // cookbook.
                activity.cookbook.likeCookbook();
                boolean isLike = activity.cookbook.isLike();
                activity.updateAction1(activity.cookbook.getLikeCount(), isLike);
                AppUtils.postEventWithObject(1006, activity.cookbook);
                break;
            case 4:
                activity.cookbook.collectionCookbook();
                boolean isCollection = activity.cookbook.isCollection();
                activity.updateAction2(activity.cookbook.getCollectionCount(), isCollection);
                // The toast appears only when the cookbook ends up collected, not when the
                // collection is removed. Event 1008 is posted in both cases.
                if (activity.cookbook.isCollection()) {
                    AppUtils2.showToast(activity, 2131954690, Toast.LENGTH_SHORT);
                }
                AppUtils.postEventWithObject(1008, activity.cookbook);
                break;
            default:
                break;
        }
    }
}
