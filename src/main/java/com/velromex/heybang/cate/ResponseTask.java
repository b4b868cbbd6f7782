/*
 * Routes the callbacks of one response observer to many screens, chosen by an integer kind. Each
 * ResponseTask holds a kind, a target screen or fragment, and a payload, and each overridden
 * ToastObserver callback switches on kind to cast target and payload to the types that kind
 * expects. onRetry shows a loading indicator and onErrorFallback hides it for most kinds. onResult
 * consumes response bodies such as share signatures, cart totals, upload URLs, comment threads,
 * address levels and complaint lists, while onComplete reports success and often closes the
 * screen. Kind 11 chains into kind 10 by observing a second request with a task whose target is
 * itself.
 */
package com.velromex.heybang.cate;

import app.dialog.BaseDialogFragment;
import app.binding.BottomActionListBinding;
import app.binding.PanelShareBinding;
import app.binding.NoteDetailBinding;
import app.binding.OrderPanelBinding;
import app.binding.PostDetailBinding;
import app.binding.ShareDetailBinding;
import app.order.label.ShareLinkUtils;
import app.helper.AppUtils;
import app.dialog.UiUtils;
import app.order.label.OrderLabels;
import app.dialog.UiUtils;
import app.nav.ActivityLauncher;
import app.lock.ActivityNavigator;
import app.address.ui.ShareSignatureCallback;
import app.helper.AppUtils;
import app.helper.AppUtils;
import app.callback.ViewFactory;

import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.col._2sl.RegeocodeCallback;
import com.velromex.heybang.MyApplication;
import com.velromex.heybang.framework.core.BaseActivity;
import com.velromex.heybang.framework.core.ToastObserver;
import com.velromex.heybang.framework.lang.UriString;
import com.velromex.heybang.framework.repository.model.AddressModel;
import com.velromex.heybang.framework.repository.model.CateCartModel;
import com.velromex.heybang.framework.repository.model.CateOrderDetailModel;
import com.velromex.heybang.framework.repository.model.CateOrderModel;
import com.velromex.heybang.framework.repository.model.CityModel;
import com.velromex.heybang.framework.repository.model.CookbookModel;
import com.velromex.heybang.framework.repository.model.DeliveryAddressModel;
import com.velromex.heybang.framework.repository.model.ListModel;
import com.velromex.heybang.framework.repository.model.NoteCommentModel;
import com.velromex.heybang.framework.repository.model.NoteModel;
import com.velromex.heybang.framework.repository.model.OrderModel;
import com.velromex.heybang.framework.repository.model.ReceiptModel;
import com.velromex.heybang.framework.repository.model.ShareSignatureModel;
import com.velromex.heybang.framework.repository.model.WaresModel;
import com.velromex.heybang.framework.repository.server.RestRepository;
import com.velromex.heybang.framework.repository.storage.LocalStorage;
import com.velromex.heybang.home.CommentDetailActivity;
import com.velromex.heybang.home.CookbookDetailActivity;
import com.velromex.heybang.home.NoteDetailActivity;
import com.velromex.heybang.home.SubscriberActivity;
import com.velromex.heybang.home.VideoDetailActivity;
import com.velromex.heybang.main.PartakeVideoActivity;
import com.velromex.heybang.main.ServerRepositoryHolder;
import com.velromex.heybang.mall.AddressPickerFragment;
import com.velromex.heybang.mall.OrderAddressListActivity;
import com.velromex.heybang.mall.OrderComplainListActivity;
import com.velromex.heybang.mall.OrderListFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Response observer shared by several screens; kind selects the behaviour,
 * target is the owning screen and payload the extra data for that kind.
 */
public final class ResponseTask extends ToastObserver {
    /**
     * Selects the branch in each callback, with values from 0 to 29 in the switches shown. One
     * kind often appears in several callbacks: kind 14 shows loading in onRetry, hides it in
     * onErrorFallback, handles a message in showToast and inserts the posted comment in onResult.
     * Target and payload must match the types that kind's branches cast to, or a
     * ClassCastException is thrown.
     */
    public final int kind;
    /**
     * The owning activity or fragment, cast per kind. For kind 10 it is instead the kind 11
     * ResponseTask that created the task, and that task's own target holds the activity.
     */
    public final Object target;
    /**
     * Extra data whose type depends on kind. It is a ShareSignatureCallback for the signature
     * kinds, a String for the cart kinds, a local Uri for the upload kinds, the draft
     * NoteCommentModel for the comment-posting kinds, a parent region id for kind 26, and a model
     * to return or update for several onComplete kinds.
     */
    public final Object payload;

    /**
     * Parameter order here is kind, target, payload, and false is passed to the ToastObserver
     * constructor. The other constructor takes target first and uses the no-argument super
     * constructor, so callers must match the order of the form they pick.
     */
    public ResponseTask(int kind, Object target, Object payload, boolean flag) {
        super(false);
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Same three fields as the four-argument form, but with target before kind and ToastObserver's
     * default construction.
     */
    public ResponseTask(Object target, int kind, Object payload) {
        super();
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Hides the global loading indicator after a failed request for each kind listed. Kinds 25, 27
     * and 29 also dismiss here even though onRetry shows nothing for them. Kinds 1, 8, 10, 11, 13,
     * 16, 19, 23 and 26 have no case and leave the UI untouched.
     */
    @Override
    public void onErrorFallback() {
        switch (kind) {
            case 0:
                UiUtils.dismissLoading();
                return;
            case 2:
                UiUtils.dismissLoading();
                return;
            case 3:
                UiUtils.dismissLoading();
                return;
            case 4:
                UiUtils.dismissLoading();
                return;
            case 5:
                UiUtils.dismissLoading();
                return;
            case 6:
                UiUtils.dismissLoading();
                return;
            case 7:
                UiUtils.dismissLoading();
                return;
            case 9:
                UiUtils.dismissLoading();
                return;
            case 12:
                UiUtils.dismissLoading();
                return;
            case 14:
                UiUtils.dismissLoading();
                return;
            case 15:
                UiUtils.dismissLoading();
                return;
            case 17:
                UiUtils.dismissLoading();
                return;
            case 18:
                UiUtils.dismissLoading();
                return;
            case 20:
                UiUtils.dismissLoading();
                return;
            case 21:
                UiUtils.dismissLoading();
                return;
            case 22:
                UiUtils.dismissLoading();
                return;
            case 24:
                UiUtils.dismissLoading();
                return;
            // Kind 25 first puts PartakeVideoActivity back into publish mode 0, then hides the
            // indicator like the other cases.
            case 25: {
                ((PartakeVideoActivity) target).setPublishMode(0);
                UiUtils.dismissLoading();
                return;
            }
            case 27:
                UiUtils.dismissLoading();
                return;
            case 28:
                UiUtils.dismissLoading();
                return;
            case 29:
                UiUtils.dismissLoading();
                return;
            default:
                return;
        }
    }

    /**
     * Kinds 12 and 29 write the message into the screen's state text and show the state layout
     * instead of toasting. Kinds 14, 17, 20 and 24 toast it and then hand the draft comment in
     * payload to the screen's add-comment method. Every other kind just toasts through
     * ToastObserver.
     */
    @Override
    public void showToast(String text) {
        Object obj = payload;
        Object target = this.target;
        switch (kind) {
            case 12: {
                // Reaches stateText and stateLayout through the BaseActivity binding field cast to
                // PostDetailBinding, so that layout must be the one this screen inflates.
                BaseActivity self = (CommentDetailActivity) target;
                ((PostDetailBinding) self.binding).stateText.setText(text);
                ((PostDetailBinding) self.binding).stateLayout.setVisibility(View.VISIBLE);
                return;
            }
            // Comment-posting kinds: the toast comes first, then the draft NoteCommentModel
            // payload is passed back to the target screen.
            case 14: {
                super.showToast(text);
                ((CommentDetailActivity) target).addComment((NoteCommentModel) obj);
                return;
            }
            case 17: {
                super.showToast(text);
                ((CookbookDetailActivity) target).addComment((NoteCommentModel) obj);
                return;
            }
            case 20: {
                super.showToast(text);
                ((NoteDetailActivity) target).addComment((NoteCommentModel) obj);
                return;
            }
            case 24: {
                super.showToast(text);
                ((VideoDetailActivity) target).addCommentToList((NoteCommentModel) obj);
                return;
            }
            case 29: {
                // Only BaseActivity is needed here. Its binding is cast to
                // BottomActionListBinding, and the message becomes the visible state text.
                BaseActivity self = (BaseActivity) target;
                ((BottomActionListBinding) self.binding).stateText.setText(text);
                ((BottomActionListBinding) self.binding).stateLayout.setVisibility(View.VISIBLE);
                return;
            }
            // Unlisted kinds get the plain ToastObserver behaviour.
            default: {
                super.showToast(text);
                return;
            }
        }
    }

    /**
     * Shows the loading indicator over the target activity for the listed kinds. Each case casts
     * target first, so a wrong target fails with a ClassCastException before any UI change. Kinds
     * 25, 27 and 29, and all kinds without a case, show nothing here.
     */
    @Override
    public void onRetry() {
        switch (kind) {
            case 0: {
                CateDetailActivity activity = (CateDetailActivity) target;
                UiUtils.showLoading(activity);
                return;
            }
            case 2: {
                CateEvaluateActivity activity = (CateEvaluateActivity) target;
                UiUtils.showLoading(activity);
                return;
            }
            case 3: {
                CateOrderAddressListActivity activity = (CateOrderAddressListActivity) target;
                UiUtils.showLoading(activity);
                return;
            }
            case 4: {
                CateOrderDetailActivity activity = (CateOrderDetailActivity) target;
                UiUtils.showLoading(activity);
                return;
            }
            case 5: {
                CateOrderPaymentActivity activity = (CateOrderPaymentActivity) target;
                UiUtils.showLoading(activity);
                return;
            }
            case 6: {
                CateReEvaluateActivity activity = (CateReEvaluateActivity) target;
                UiUtils.showLoading(activity);
                return;
            }
            case 7: {
                OrderMealActivity activity = (OrderMealActivity) target;
                UiUtils.showLoading(activity);
                return;
            }
            case 9: {
                ReviseMemberReceiptActivity activity = (ReviseMemberReceiptActivity) target;
                UiUtils.showLoading(activity);
                return;
            }
            case 12: {
                CommentDetailActivity activity = (CommentDetailActivity) target;
                UiUtils.showLoading(activity);
                return;
            }
            case 14: {
                CommentDetailActivity activity = (CommentDetailActivity) target;
                UiUtils.showLoading(activity);
                return;
            }
            case 15: {
                // The cast only checks the type; showLoading receives the same object typed as
                // BaseActivity.
                CookbookDetailActivity activity = (CookbookDetailActivity) target;
                UiUtils.showLoading((BaseActivity) target);
                return;
            }
            case 17: {
                CookbookDetailActivity activity = (CookbookDetailActivity) target;
                UiUtils.showLoading((BaseActivity) target);
                return;
            }
            case 18: {
                NoteDetailActivity activity = (NoteDetailActivity) target;
                UiUtils.showLoading(activity);
                return;
            }
            case 20: {
                NoteDetailActivity activity = (NoteDetailActivity) target;
                UiUtils.showLoading(activity);
                return;
            }
            case 21: {
                SubscriberActivity activity = (SubscriberActivity) target;
                UiUtils.showLoading(activity);
                return;
            }
            case 22: {
                VideoDetailActivity activity = (VideoDetailActivity) target;
                UiUtils.showLoading(activity);
                return;
            }
            case 24: {
                VideoDetailActivity activity = (VideoDetailActivity) target;
                UiUtils.showLoading(activity);
                return;
            }
            case 28: {
                OrderAddressListActivity activity = (OrderAddressListActivity) target;
                UiUtils.showLoading(activity);
                return;
            }
            default:
                return;
        }
    }

    /**
     * Consumes a successful response whose type depends on kind. Signature kinds check for
     * non-empty text, list kinds read ListModel records or raw lists, and comment kinds receive
     * the saved NoteCommentModel. Kinds with no case fall through to ToastObserver.onResult.
     */
    @Override
    public void onResult(Object result) {
        switch (kind) {
            // Kinds 0, 7, 15, 18, 21 and 22 share one pattern. A non-null signature with non-empty
            // text goes to the ShareSignatureCallback in payload. A null model or empty signature
            // instead shows a short toast from a fixed string resource on the target activity.
            case 0: {
                ShareSignatureModel signature = (ShareSignatureModel) result;
                if (signature != null && !TextUtils.isEmpty(signature.getSignature())) {
                    ((ShareSignatureCallback) payload).onSigned(signature);
                } else {
                    CateDetailActivity activity = (CateDetailActivity) target;
                    AppUtils.showToast(activity, 2131954657, Toast.LENGTH_SHORT);
                }
                return;
            }
            // Cart kinds 1 and 8 ignore a null cart. Otherwise the String payload and the cart's
            // double total go to updateCartPrice; a cart totalling 42.5 passes 42.5 unchanged.
            case 1: {
                CateCartModel cart = (CateCartModel) result;
                if (cart != null) {
                    double totalPrice = cart.getTotalPrice();
                    ((CateDetailActivity) target).updateCartPrice((String) payload, totalPrice);
                }
                return;
            }
            // Sends the server cart as the activity result, or the chosen DeliveryAddressModel
            // payload when the response holds no cart. The screen is finished on both paths.
            // sendResult runs while holding the ActivityNavigator class lock, the same lock kind 9
            // takes.
            case 3: {
                CateCartModel cart = (CateCartModel) result;
                if (cart != null) {
                    CateOrderAddressListActivity activity = (CateOrderAddressListActivity) target;
                    synchronized (ActivityNavigator.class) {
                        ActivityLauncher.sendResult(activity, cart);
                    }
                } else {
                    CateOrderAddressListActivity activity = (CateOrderAddressListActivity) target;
                    DeliveryAddressModel address = (DeliveryAddressModel) payload;
                    synchronized (ActivityNavigator.class) {
                        ActivityLauncher.sendResult(activity, address);
                    }
                }
                ((CateOrderAddressListActivity) target).finish();
                return;
            }
            case 7: {
                ShareSignatureModel signature = (ShareSignatureModel) result;
                if (signature != null && !TextUtils.isEmpty(signature.getSignature())) {
                    ((ShareSignatureCallback) payload).onSigned(signature);
                } else {
                    OrderMealActivity activity = (OrderMealActivity) target;
                    AppUtils.showToast(activity, 2131954657, Toast.LENGTH_SHORT);
                }
                return;
            }
            case 8: {
                CateCartModel cart = (CateCartModel) result;
                if (cart != null) {
                    double totalPrice = cart.getTotalPrice();
                    ((OrderMealActivity) target).updateCartPrice((String) payload, totalPrice);
                }
                return;
            }
            // Handles the store-nearby request started by kind 11. Only exactly one record opens
            // the share dialog on the activity held by the kind 11 task, using the WaresModel's
            // original value and a RegeocodeCallback built with this task and the records. Zero or
            // several records do nothing.
            case 10: {
                List records = ((ListModel) result).getRecords();
                if (records.size() == 1) {
                    BaseActivity.showShareDialog((BaseActivity) ((ResponseTask) target).target,
                            ((WaresModel) payload).getOriginal(), new RegeocodeCallback(28, this, records, false));
                }
                return;
            }
            // Starts a nearby-store lookup for the product's store id. A null product or an empty
            // store id stops here without a request.
            case 11: {
                WaresModel wares = (WaresModel) result;
                if (wares != null) {
                    String id = wares.getStoreId();
                    if (!TextUtils.isEmpty(id)) {
                        // Index 0 of the coordinate pair is sent as latitude and index 1 as
                        // longitude.
                        String[] coord = OrderLabels.getCoordinateOrDefault();
                        String lat = coord[0];
                        String lng = coord[1];
                        ServerRepositoryHolder apiTarget = (ServerRepositoryHolder) payload;
                        // The request goes through the payload's throttledRequest. Its LiveData is
                        // observed with the target activity as lifecycle owner, so the kind 10
                        // task stops receiving updates once that activity is destroyed.
                        LiveData dataContainer = apiTarget.throttledRequest(RestRepository.getStoreNearby(id, lat, lng));
                        // The new task's target is this task, not the activity; kind 10 unwraps it
                        // through target.target.
                        ResponseTask task = new ResponseTask(10, this, wares, false);
                        dataContainer.observe((BaseActivity) target, task);
                    }
                }
                return;
            }
            // Builds the header of a comment thread. The first record must exist and carry the id
            // given in payload. Otherwise the state layout shows a fixed string resource and
            // nothing else changes.
            case 12: {
                List records = ((ListModel) result).getRecords();
                boolean empty = records.isEmpty();
                CommentDetailActivity activity = (CommentDetailActivity) target;
                // TextUtils.equals treats two nulls as equal and never throws, so a record id of
                // null matches only a null payload.
                if (!empty && TextUtils.equals(((NoteCommentModel) records.get(0)).getId(), (String) payload)) {
                    NoteCommentModel model = (NoteCommentModel) records.get(0);
                    // Stored on the activity as the parent of the thread, then rendered field by
                    // field below.
                    activity.parentComment = model;
                    AppUtils.loadImageCircle(activity, model.getAvatar(), 2131231894, activity.binding.itemHead);
                    activity.binding.itemName.setText(model.getNickname());
                    // getContentNonNull lets trim run without a null check; the trimmed text is
                    // converted from HTML into spans.
                    String content = model.getContentNonNull().trim();
                    activity.binding.itemContent.setText(ShareLinkUtils.htmlToSpanned(content));
                    // Cleared first so a repeated load does not stack a second set of album
                    // images.
                    activity.binding.itemLayout.removeAllViews();
                    List<String> images = model.getImages();
                    if (images != null && !images.isEmpty()) {
                        ViewFactory.addAlbumImages(activity.binding.itemLayout, images);
                        activity.binding.itemLayout.setVisibility(View.VISIBLE);
                    } else {
                        activity.binding.itemLayout.setVisibility(View.GONE);
                    }
                    TextView itemTime = activity.binding.itemTime;
                    String createTime = model.getCreateTime();
                    // The raw create-time string is formatted as a friendly time using the
                    // application context.
                    itemTime.setText(AppUtils.formatFriendlyTime(MyApplication.getContext(), createTime, true));
                    int likeCount = model.getLikeCount();
                    activity.binding.itemIcon.setImageResource(model.isLike() ? 2131231415 : 2131231418);
                    // A like count of 0 or less shows an empty label rather than a number.
                    activity.binding.itemCount.setText(likeCount > 0 ? String.valueOf(likeCount) : "");
                    // actionList is the activity's own comments list, so clearing and refilling it
                    // changes what the screen's list shows. A parent with 3 children sets the
                    // panel title from a format string with argument 3 and adds those 3 comments.
                    ArrayList actionList = activity.comments;
                    actionList.clear();
                    List<NoteCommentModel> moments = model.getChildren();
                    if (moments != null && !moments.isEmpty()) {
                        Object[] panelArr = new Object[1];
                        int count = moments.size();
                        TextView panelTitle = activity.binding.panelTitle;
                        panelArr[0] = count;
                        panelTitle.setText(activity.getString(2131952293, panelArr));
                        activity.binding.panelLayout.setVisibility(View.VISIBLE);
                        actionList.addAll(moments);
                    } else {
                        // With no children the title still gets the argument 0, the panel is
                        // hidden and the empty state is shown.
                        activity.binding.panelTitle.setText(activity.getString(2131952293, Integer.valueOf(0)));
                        activity.binding.panelLayout.setVisibility(View.GONE);
                        activity.showEmptyState();
                    }
                    // Counts refresh after the list is rebuilt, and the content layout is revealed
                    // only on this success path.
                    activity.updateCommentCount();
                    activity.binding.contentLayout.setVisibility(View.VISIBLE);
                } else {
                    activity.binding.stateText.setText(2131954978);
                    activity.binding.stateLayout.setVisibility(View.VISIBLE);
                }
                return;
            }
            // Upload kinds 13, 16, 19 and 23 share one pattern. The first returned string becomes
            // the mapping URL of a UriString that wraps the local Uri payload, which is appended
            // to the screen's uploaded list. A null or empty result adds nothing, and entries
            // after the first are ignored.
            case 13: {
                List dataList = (List) result;
                if (dataList != null && !dataList.isEmpty()) {
                    UriString uriString = new UriString((Uri) payload);
                    uriString.setMappingUrl((String) dataList.get(0));
                    ((CommentDetailActivity) target).uploadedImages.add(uriString);
                }
                return;
            }
            // The saved comment is reset to zero likes, not liked, not replyable and deletable
            // before it is shown.
            case 14: {
                NoteCommentModel model = (NoteCommentModel) result;
                model.setLikeCount(0);
                model.setIsLike(false);
                model.setCanReply(false);
                model.setCanDelete(true);
                CommentDetailActivity activity = (CommentDetailActivity) target;
                AppUtils.showToast(activity, 2131954694, Toast.LENGTH_SHORT);
                activity.binding.stateLayout2.setVisibility(View.GONE);
                // A comment with a replyId goes right after the listed comment with that id, then
                // the method returns early. Its stateLayout2 is already hidden, but there is no
                // scroll and newComment is kept. For example, a replyId matching index 2 inserts
                // at index 3. With no replyId or no match, the comment goes to the top instead.
                String id = model.getReplyId();
                boolean flag = TextUtils.isEmpty(id);
                ArrayList list = activity.comments;
                if (!flag) {
                    for (int i = 0; i < list.size(); i++) {
                        if (TextUtils.equals(id, ((NoteCommentModel) list.get(i)).getId())) {
                            list.add(i + 1, model);
                            activity.updateCommentCount();
                            return;
                        }
                    }
                }
                list.add(0, model);
                activity.updateCommentCount();
                NestedScrollView scrollView = activity.binding.nestedScrollView;
                // Scroll deltas equal to the negated current offsets return the view to the top,
                // where the new comment now sits.
                scrollView.smoothScrollBy(0 - scrollView.getScrollX(), 0 - scrollView.getScrollY());
                // The panel is hidden while the thread has no children, so the first comment
                // reveals it.
                if (list.size() == 1) {
                    activity.binding.panelLayout.setVisibility(View.VISIBLE);
                }
                // The draft is cleared only on this top-level path.
                activity.newComment = null;
                return;
            }
            case 15: {
                ShareSignatureModel signature = (ShareSignatureModel) result;
                if (signature != null && !TextUtils.isEmpty(signature.getSignature())) {
                    ((ShareSignatureCallback) payload).onSigned(signature);
                } else {
                    CookbookDetailActivity activity = (CookbookDetailActivity) target;
                    AppUtils.showToast(activity, 2131954657, Toast.LENGTH_SHORT);
                }
                return;
            }
            case 16: {
                List dataList = (List) result;
                if (dataList != null && !dataList.isEmpty()) {
                    UriString uriString = new UriString((Uri) payload);
                    uriString.setMappingUrl((String) dataList.get(0));
                    ((CookbookDetailActivity) target).uploadedFiles.add(uriString);
                }
                return;
            }
            // After a cookbook comment is saved, the state layout is hidden. The cookbook's
            // comment count is bumped while holding the activity's monitor, and action 3 shows the
            // new count; a null cookbook skips both steps. The returned comment is then marked
            // outside, unliked, with zero likes, not replyable and deletable.
            case 17: {
                NoteCommentModel result4 = (NoteCommentModel) result;
                BaseActivity self = (CookbookDetailActivity) target;
                ((PanelShareBinding) self.binding).stateLayout.setVisibility(View.GONE);
                CookbookDetailActivity r2 = (CookbookDetailActivity) target;
                synchronized (r2) {
                    CookbookModel cookbook = r2.cookbook;
                    if (cookbook != null) {
                        cookbook.commentCookbook();
                        r2.updateAction3(r2.cookbook.getCommentCount());
                    }
                }
                result4.setLikeCount(0);
                result4.setIsLike(false);
                result4.setOutside(true);
                result4.setCanReply(false);
                result4.setCanDelete(true);
                CookbookDetailActivity activity = (CookbookDetailActivity) target;
                AppUtils.showToast(activity, 2131954694, Toast.LENGTH_SHORT);
                // The draft in payload decides placement. A new draft puts the result at the top
                // of the list; otherwise the result is a reply placed under its parent.
                if (((NoteCommentModel) payload).isNew()) {
                    int size = ((CookbookDetailActivity) target).comments.size();
                    ((CookbookDetailActivity) target).comments.add(0, result4);
                    // When more comments remain and the old size is a positive multiple of 30, the
                    // item pushed to index size is removed so the length stays the same. For
                    // example, 60 items become 61 after the insert, and the old last item, now at
                    // index 60, is dropped.
                    if (size > 0 && CookbookDetailActivity.hasMoreComments((CookbookDetailActivity) target) && (size % 30) == 0) {
                        ((CookbookDetailActivity) target).comments.remove(size);
                    }
                    ((CookbookDetailActivity) target).notifyDataChanged();
                    ((CookbookDetailActivity) target).onActionView3Clicked();
                    CookbookDetailActivity r6 = (CookbookDetailActivity) target;
                    // In reply mode the panel appears once the first comment arrives.
                    if (r6.isReplyMode && r6.comments.size() == 1) {
                        ((PanelShareBinding) ((CookbookDetailActivity) target).binding).panelLayout.setVisibility(View.VISIBLE);
                    }
                    ((CookbookDetailActivity) target).newComment = null;
                } else {
                    // Finds the parent among the top-level comments by pid. A reply to the parent
                    // itself, or one with no replyId, goes first among its children, and a null
                    // children list is created. A reply to a child goes right after that child. A
                    // missing pid, parent or child falls through to loadComments(1, true).
                    String id = result4.getPid();
                    if (!TextUtils.isEmpty(id)) {
                        for (int i = 0; i < ((CookbookDetailActivity) target).comments.size(); i++) {
                            NoteCommentModel comment = (NoteCommentModel) ((CookbookDetailActivity) target).comments.get(i);
                            if (TextUtils.equals(id, comment.getId())) {
                                List<NoteCommentModel> moments = comment.getChildren();
                                String a10 = result4.getReplyId();
                                if (TextUtils.equals(id, a10) || TextUtils.isEmpty(a10)) {
                                    if (moments == null) {
                                        moments = new ArrayList<>();
                                    }
                                    moments.add(0, result4);
                                    comment.setChildren(moments);
                                    ((CookbookDetailActivity) target).notifyDataChanged();
                                    return;
                                }
                                if (moments != null && !moments.isEmpty()) {
                                    for (int j = 0; j < moments.size(); j++) {
                                        if (TextUtils.equals(a10, moments.get(j).getId())) {
                                            moments.add(j + 1, result4);
                                            comment.setChildren(moments);
                                            ((CookbookDetailActivity) target).notifyDataChanged();
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                    ((CookbookDetailActivity) target).loadComments(1, true);
                }
                return;
            }
            case 18: {
                ShareSignatureModel signature = (ShareSignatureModel) result;
                if (signature != null && !TextUtils.isEmpty(signature.getSignature())) {
                    ((ShareSignatureCallback) payload).onSigned(signature);
                } else {
                    NoteDetailActivity activity = (NoteDetailActivity) target;
                    AppUtils.showToast(activity, 2131954657, Toast.LENGTH_SHORT);
                }
                return;
            }
            case 19: {
                List dataList = (List) result;
                if (dataList != null && !dataList.isEmpty()) {
                    UriString uriString = new UriString((Uri) payload);
                    uriString.setMappingUrl((String) dataList.get(0));
                    ((NoteDetailActivity) target).uploadedFiles.add(uriString);
                }
                return;
            }
            // Same flow as kind 17 for NoteDetailActivity. It hides the state layout and bumps the
            // note's comment count while holding the activity's monitor. It marks the comment,
            // toasts, then places it by the draft's isNew flag.
            case 20: {
                NoteCommentModel model = (NoteCommentModel) result;
                BaseActivity self = (NoteDetailActivity) target;
                ((ShareDetailBinding) self.binding).stateLayout.setVisibility(View.GONE);
                NoteDetailActivity activity2 = (NoteDetailActivity) target;
                synchronized (activity2) {
                    NoteModel r1 = activity2.note;
                    if (r1 != null) {
                        r1.commentNote();
                        activity2.updateAction3(activity2.note.getCommentCount());
                    }
                }
                model.setLikeCount(0);
                model.setIsLike(false);
                model.setOutside(true);
                model.setCanReply(false);
                model.setCanDelete(true);
                NoteDetailActivity activity4 = (NoteDetailActivity) target;
                AppUtils.showToast(activity4, 2131954694, Toast.LENGTH_SHORT);
                if (((NoteCommentModel) payload).isNew()) {
                    int size = ((NoteDetailActivity) target).displayComments.size();
                    ((NoteDetailActivity) target).displayComments.add(0, model);
                    // Same length rule as kind 17. When more comments remain and the old size is a
                    // positive multiple of 30, the item pushed past the end of displayComments is
                    // dropped.
                    if (size > 0 && NoteDetailActivity.hasMoreComments((NoteDetailActivity) target) && (size % 30) == 0) {
                        ((NoteDetailActivity) target).displayComments.remove(size);
                    }
                    ((NoteDetailActivity) target).refreshAdapter();
                    ((NoteDetailActivity) target).onActionView3Clicked();
                    NoteDetailActivity activity6 = (NoteDetailActivity) target;
                    // The panel appears for the first comment only while commentMode is on, and
                    // the draft is cleared afterwards.
                    if (activity6.commentMode && activity6.displayComments.size() == 1) {
                        ((ShareDetailBinding) ((NoteDetailActivity) target).binding).panelLayout.setVisibility(View.VISIBLE);
                    }
                    ((NoteDetailActivity) target).draftComment = null;
                } else {
                    // Reply placement by pid and replyId mirrors kind 17. A miss reloads comments
                    // through loadComments(1, true).
                    String id = model.getPid();
                    if (!TextUtils.isEmpty(id)) {
                        for (int i = 0; i < ((NoteDetailActivity) target).displayComments.size(); i++) {
                            NoteCommentModel comment = (NoteCommentModel) ((NoteDetailActivity) target).displayComments.get(i);
                            if (TextUtils.equals(id, comment.getId())) {
                                List<NoteCommentModel> moments = comment.getChildren();
                                String a9 = model.getReplyId();
                                if (TextUtils.equals(id, a9) || TextUtils.isEmpty(a9)) {
                                    if (moments == null) {
                                        moments = new ArrayList<>();
                                    }
                                    moments.add(0, model);
                                    comment.setChildren(moments);
                                    ((NoteDetailActivity) target).refreshAdapter();
                                    return;
                                }
                                if (moments != null && !moments.isEmpty()) {
                                    for (int j = 0; j < moments.size(); j++) {
                                        if (TextUtils.equals(a9, moments.get(j).getId())) {
                                            moments.add(j + 1, model);
                                            comment.setChildren(moments);
                                            ((NoteDetailActivity) target).refreshAdapter();
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                    ((NoteDetailActivity) target).loadComments(1, true);
                }
                return;
            }
            case 21: {
                ShareSignatureModel signature = (ShareSignatureModel) result;
                if (signature != null && !TextUtils.isEmpty(signature.getSignature())) {
                    ((ShareSignatureCallback) payload).onSigned(signature);
                } else {
                    SubscriberActivity activity = (SubscriberActivity) target;
                    AppUtils.showToast(activity, 2131954657, Toast.LENGTH_SHORT);
                }
                return;
            }
            case 22: {
                ShareSignatureModel signature = (ShareSignatureModel) result;
                if (signature != null && !TextUtils.isEmpty(signature.getSignature())) {
                    ((ShareSignatureCallback) payload).onSigned(signature);
                } else {
                    VideoDetailActivity activity = (VideoDetailActivity) target;
                    AppUtils.showToast(activity, 2131954657, Toast.LENGTH_SHORT);
                }
                return;
            }
            case 23: {
                List dataList = (List) result;
                if (dataList != null && !dataList.isEmpty()) {
                    UriString uriString = new UriString((Uri) payload);
                    uriString.setMappingUrl((String) dataList.get(0));
                    ((VideoDetailActivity) target).uploadedFiles.add(uriString);
                }
                return;
            }
            // Video comment saved. The state layout is hidden, the comment is marked like kinds 17
            // and 20, and commentCount is pre-incremented and shown in actionText1 on both the new
            // and reply paths.
            case 24: {
                NoteCommentModel model = (NoteCommentModel) result;
                VideoDetailActivity activity = (VideoDetailActivity) target;
                activity.hideStateLayout();
                model.setLikeCount(0);
                model.setIsLike(false);
                model.setOutside(true);
                model.setCanReply(false);
                model.setCanDelete(true);
                int count = ++activity.commentCount;
                ((NoteDetailBinding) activity.binding).actionText1.setText(String.valueOf(count));
                AppUtils.showToast(activity, 2131954694, Toast.LENGTH_SHORT);
                // A new draft also increments pageCount and renders it into the layout title
                // through a format string; 4 becomes 5 and is passed as the single argument.
                boolean isNew = ((NoteCommentModel) payload).isNew();
                ArrayList displayList = activity.commentList;
                if (isNew) {
                    Object[] titleArgs = new Object[1];
                    int a7 = ++activity.pageCount;
                    TextView layoutTitle = ((NoteDetailBinding) activity.binding).layoutTitle;
                    titleArgs[0] = a7;
                    layoutTitle.setText(activity.getString(2131952329, titleArgs));
                    int size = displayList.size();
                    displayList.add(0, model);
                    // Same length rule as the other comment kinds: with more comments pending and
                    // an old size that is a positive multiple of 30, the item now at index size is
                    // removed.
                    if (size > 0 && VideoDetailActivity.hasMoreComments(activity) && (size % 30) == 0) {
                        displayList.remove(size);
                    }
                    activity.notifyCommentsChanged();
                    // The panel is shown for the first comment only if commentEnabled was already
                    // true. commentEnabled is then set to true in every case on this path.
                    if (activity.commentEnabled && displayList.size() == 1) {
                        ((NoteDetailBinding) activity.binding).panelLayout.setVisibility(View.VISIBLE);
                    }
                    activity.commentEnabled = true;
                    activity.draftComment = null;
                    // Negated offsets scroll back to the top, where the new comment was inserted.
                    NestedScrollView scrollView = ((NoteDetailBinding) activity.binding).scrollView;
                    scrollView.smoothScrollBy(0 - scrollView.getScrollX(), 0 - scrollView.getScrollY());
                } else {
                    // Reply placement mirrors kinds 17 and 20 but uses commentList and
                    // notifyCommentsChanged. A miss reloads comments.
                    String id = model.getPid();
                    if (!TextUtils.isEmpty(id)) {
                        for (int i = 0; i < displayList.size(); i++) {
                            NoteCommentModel comment = (NoteCommentModel) displayList.get(i);
                            if (TextUtils.equals(id, comment.getId())) {
                                List<NoteCommentModel> moments = comment.getChildren();
                                String a8 = model.getReplyId();
                                if (TextUtils.equals(id, a8) || TextUtils.isEmpty(a8)) {
                                    if (moments == null) {
                                        moments = new ArrayList<>();
                                    }
                                    moments.add(0, model);
                                    comment.setChildren(moments);
                                    activity.notifyCommentsChanged();
                                    return;
                                }
                                if (moments != null && !moments.isEmpty()) {
                                    for (int j = 0; j < moments.size(); j++) {
                                        if (TextUtils.equals(a8, moments.get(j).getId())) {
                                            moments.add(j + 1, model);
                                            comment.setChildren(moments);
                                            activity.notifyCommentsChanged();
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                    activity.loadComments(1, true);
                }
                return;
            }
            // A non-empty region list replaces the picker's visible items. The adapter is notified
            // only if it already exists, but the items are stored either way. An empty or null
            // list only calls ToastObserver.showToastOne.
            case 26: {
                List list2 = (List) result;
                if (list2 != null && !list2.isEmpty()) {
                    AddressPickerFragment fragment = (AddressPickerFragment) target;
                    fragment.items.clear();
                    fragment.items.addAll(list2);
                    RecyclerView.Adapter adapter = fragment.adapter;
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                    // The whole list is filed under the level of its first entry. Below province
                    // level, payload is the parent id and is saved as that level's parent; for
                    // example, a district list fetched with a city id sets cityId and refills
                    // districtList. A level that is none of the four updates no cache.
                    CityModel model = (CityModel) list2.get(0);
                    if (model.isProvince()) {
                        ArrayList provinceCache = fragment.provinceList;
                        provinceCache.clear();
                        provinceCache.addAll(list2);
                    } else {
                        boolean city = model.isCity();
                        String parentId = (String) payload;
                        if (city) {
                            fragment.provinceId = parentId;
                            ArrayList cityCache = fragment.cityList;
                            cityCache.clear();
                            cityCache.addAll(list2);
                        } else if (model.isDistrict()) {
                            fragment.cityId = parentId;
                            ArrayList districtCache = fragment.districtList;
                            districtCache.clear();
                            districtCache.addAll(list2);
                        } else if (model.isStreet()) {
                            fragment.districtId = parentId;
                            ArrayList streetCache = fragment.streetList;
                            streetCache.clear();
                            streetCache.addAll(list2);
                        }
                    }
                } else {
                    ToastObserver.showToastOne();
                }
                return;
            }
            // Shows a complaint list. An empty result shows the state layout, while a non-empty
            // one appends records to complainList and refreshes it.
            case 29: {
                List records = ((ListModel) result).getRecords();
                boolean empty = records.isEmpty();
                OrderComplainListActivity activity = (OrderComplainListActivity) target;
                if (empty) {
                    // With no records and complaints allowed, a fixed prompt is shown with the
                    // bottom bar. When complaints are not allowed, the payload message is used, or
                    // a fixed fallback string when it is empty, and the bottom bar is hidden.
                    if (activity.canComplain) {
                        activity.binding.stateText.setText(2131955032);
                        activity.binding.bottomLayout.setVisibility(View.VISIBLE);
                    } else {
                        String msg = (String) payload;
                        if (!TextUtils.isEmpty(msg)) {
                            activity.binding.stateText.setText(msg);
                        } else {
                            activity.binding.stateText.setText(2131952714);
                        }
                        activity.binding.bottomLayout.setVisibility(View.GONE);
                    }
                    activity.binding.stateLayout.setVisibility(View.VISIBLE);
                } else {
                    activity.complainList.addAll(records);
                    activity.refreshList();
                    // When complaints are not allowed, the action button gets different text,
                    // colour and background, but the bottom bar is still shown.
                    if (!activity.canComplain) {
                        activity.binding.actionBtn.setText(2131952716);
                        activity.binding.actionBtn.setTextColor(activity.getColor(2131099772));
                        activity.binding.actionBtn.setBackgroundResource(2131230984);
                    }
                    activity.binding.bottomLayout.setVisibility(View.VISIBLE);
                }
                return;
            }
            // Unlisted kinds use ToastObserver's default result handling.
            default:
                super.onResult(result);
                return;
        }
    }

    /**
     * Runs when a request finishes for kinds that need no response body, using only target and
     * payload. Kinds without a case do nothing.
     */
    @Override
    public void onComplete() {
        switch (kind) {
            // Posts event 3009 carrying the payload, then toasts on the activity and finishes it.
            case 2: {
                AppUtils.postEventWithObject(3009, payload);
                CateEvaluateActivity activity = (CateEvaluateActivity) target;
                AppUtils.showToast(activity, 2131954694, Toast.LENGTH_SHORT);
                activity.finish();
                return;
            }
            // Without a store id on the activity it only toasts. Otherwise it opens the order-meal
            // screen with that id, plus the store name and logo read from the CateOrderDetailModel
            // payload through its CateOrderModel type.
            case 4: {
                CateOrderDetailActivity activity = (CateOrderDetailActivity) target;
                if (TextUtils.isEmpty(activity.storeId)) {
                    AppUtils.showToast(activity, 2131954895, Toast.LENGTH_SHORT);
                } else {
                    String id3 = activity.storeId;
                    CateOrderModel order2 = (CateOrderDetailModel) payload;
                    ActivityNavigator.openOrderMeal(id3, order2.getStoreName(), order2.getStoreLogo());
                }
                return;
            }
            // The receipt dialog is dismissed if one exists. Then, only when the binding and cart
            // are present, the cart is flagged as needing a receipt and given the ReceiptModel
            // payload.
            case 5: {
                CateOrderPaymentActivity activity = (CateOrderPaymentActivity) target;
                BaseDialogFragment v1 = activity.receiptDialog;
                if (v1 != null) {
                    v1.dismiss();
                }
                if (activity.binding != null) {
                    CateCartModel cart = activity.cart;
                    if (cart != null) {
                        cart.setNeedReceipt(true);
                        CateCartModel cart2 = activity.cart;
                        ReceiptModel receiptModel = (ReceiptModel) payload;
                        cart2.setMemberReceipt(receiptModel);
                        // The invoice label is chosen in order: special invoice first, then a
                        // company title, else the third string resource.
                        activity.binding.panel4Invoice
                                .setText(receiptModel.isSpecialInvoice() ? 2131955229
                                : receiptModel.isTitleCompany() ? 2131955228 : 2131955227);
                    }
                }
                return;
            }
            case 6: {
                // Same as kind 2 but with event 3010, for the re-evaluation screen.
                AppUtils.postEventWithObject(3010, payload);
                CateReEvaluateActivity activity = (CateReEvaluateActivity) target;
                AppUtils.showToast(activity, 2131954694, Toast.LENGTH_SHORT);
                activity.finish();
                return;
            }
            // Toasts, returns the ReceiptModel payload as the activity result while holding the
            // ActivityNavigator class lock, and finishes the screen.
            case 9: {
                ReviseMemberReceiptActivity activity = (ReviseMemberReceiptActivity) target;
                AppUtils.showToast(activity, 2131954717, Toast.LENGTH_SHORT);
                ReviseMemberReceiptActivity activity2 = (ReviseMemberReceiptActivity) target;
                ReceiptModel r2 = (ReceiptModel) payload;
                synchronized (ActivityNavigator.class) {
                    ActivityLauncher.sendResult(activity2, r2);
                }
                ((ReviseMemberReceiptActivity) target).finish();
                return;
            }
            // saveOnExit is cleared first. Status 1 gets one toast plus event 1004, while any
            // other status gets a different toast and no event.
            case 25: {
                PartakeVideoActivity activity = (PartakeVideoActivity) target;
                activity.saveOnExit = false;
                NoteModel r = (NoteModel) payload;
                if (r.getStatus() == 1) {
                    AppUtils.showToast(activity, 2131954693, Toast.LENGTH_SHORT);
                    AppUtils.postSimpleEvent(1004);
                } else {
                    AppUtils.showToast(activity, 2131954717, Toast.LENGTH_SHORT);
                }
                // Close unless a logged-in user published a new or unpublished video; then post events instead
                if (!r.isNew() && !activity.isUnpublished || !LocalStorage.isLoggedIn()) {
                    // Reached when the note is neither new nor marked unpublished, or when nobody
                    // is logged in. In the condition && binds tighter than ||, so the login check
                    // overrides the other two.
                    activity.finish();
                } else {
                    // For example, a new note by a logged-in user keeps the screen open and posts
                    // event 201 with the integer 4 and event 4000 with 0.
                    AppUtils.postEventWithObject(201, 4);
                    AppUtils.postEventWithObject(4000, 0);
                }
                return;
            }
            // requireContext throws IllegalStateException if the fragment is no longer attached.
            // The OrderModel payload is marked commented in place before the fragment is told the
            // order changed.
            case 27: {
                OrderListFragment fragment = (OrderListFragment) target;
                AppUtils.showToast(fragment.requireContext(), 2131955003, Toast.LENGTH_SHORT);
                ((OrderModel) payload).setCommented();
                fragment.notifyOrderChanged();
                return;
            }
            // Toasts, posts event 2001 carrying the payload, then finishes the address list
            // screen.
            case 28: {
                OrderAddressListActivity activity = (OrderAddressListActivity) target;
                AppUtils.showToast(activity, 2131954698, Toast.LENGTH_SHORT);
                AppUtils.postEventWithObject(2001, payload);
                activity.finish();
                return;
            }
            default:
                return;
        }
    }
}
