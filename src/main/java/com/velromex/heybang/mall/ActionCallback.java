/*
 * Routes the outcome of many different screen requests through one observer type, picking the
 * behaviour by an integer kind fixed at construction. Each overridden hook from ToastObserver
 * switches on kind, casts target to the screen or fragment that kind serves and casts extra to
 * that request's context (an id, a callback, a Uri, a model). onRetry shows a loading indicator on
 * the target screen and onErrorFallback hides it again for most kinds. onResult, onResultWithTime
 * and onComplete then change the target's own fields (lists, dialogs, models) directly and refresh
 * its views or post app events. Kinds with no branch in a hook fall through to the base behaviour
 * or do nothing.
 */
package com.velromex.heybang.mall;

import base.BaseDialog;
import app.binding.StateListBinding2;
import app.binding.OrderDetailBinding4;
import app.binding.PromotionPosterBinding;
import app.binding.PanelListBinding;
import app.binding.PanelGridBinding;
import editor.CategoryPresenter;
import app.helper.AppUtils;
import app.dialog.ConfirmDialogFragment;
import app.dialog.UiUtils;
import app.order.label.OrderLabels;
import app.nav.ActivityLauncher;
import app.dialog.UiUtils;
import app.lock.ActivityNavigator;
import app.address.ui.ShareSignatureCallback;
import app.helper.AppUtils;

import android.app.Activity;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.velromex.heybang.MyApplication;
import com.velromex.heybang.framework.core.ToastObserver;
import com.velromex.heybang.framework.lang.UriString;
import com.velromex.heybang.framework.repository.model.BindingResultModel;
import com.velromex.heybang.framework.repository.model.CartModel;
import com.velromex.heybang.framework.repository.model.CategoryModel;
import com.velromex.heybang.framework.repository.model.CouponModel;
import com.velromex.heybang.framework.repository.model.DelicacyDishesModel;
import com.velromex.heybang.framework.repository.model.DistributionInfoModel;
import com.velromex.heybang.framework.repository.model.MealSkuModel;
import com.velromex.heybang.framework.repository.model.MemberModel;
import com.velromex.heybang.framework.repository.model.OrderModel;
import com.velromex.heybang.framework.repository.model.ReceiptModel;
import com.velromex.heybang.framework.repository.model.ReservationModel;
import com.velromex.heybang.framework.repository.model.SetMenuGroupModel;
import com.velromex.heybang.framework.repository.model.ShareSignatureModel;
import com.velromex.heybang.framework.repository.model.StorePrizeModel;
import com.velromex.heybang.framework.repository.model.SystemMessageModel;
import com.velromex.heybang.framework.repository.model.TalkMessageModel;
import com.velromex.heybang.framework.repository.model.ThirdPartyModel;
import com.velromex.heybang.framework.repository.storage.LocalRepository;
import com.velromex.heybang.main.SortKeyExtractor;
import com.velromex.heybang.mine.AiViolationReportActivity;
import com.velromex.heybang.mine.BindingAlipayAccountActivity;
import com.velromex.heybang.mine.BindingMobileActivity;
import com.velromex.heybang.mine.ChangeBindingMobileActivity;
import com.velromex.heybang.mine.DeductCardHolderActivity;
import com.velromex.heybang.mine.DistributionInfoCallback;
import com.velromex.heybang.mine.MessageCenterActivity;
import com.velromex.heybang.mine.PartnerCenterFragment1;
import com.velromex.heybang.mine.PartnerCenterFragment3;
import com.velromex.heybang.mine.PromotionPosterActivity;
import com.velromex.heybang.mine.SystemMessageActivity;
import com.velromex.heybang.mine.UserInfoActivity;
import com.velromex.heybang.mine.WalletRechargeActivity;
import com.velromex.heybang.settled.cate.DelicacyDishesListActivity;
import com.velromex.heybang.settled.cate.DelicacyEntryFragment;
import com.velromex.heybang.settled.cate.DiningTableReservationListActivity;
import com.velromex.heybang.settled.cate.DishesCategoryActivity;
import com.velromex.heybang.settled.cate.DishesGroupingActivity;
import com.velromex.heybang.settled.cate.DishesGroupingCallback;
import com.velromex.heybang.settled.cate.DishesSpecDialog;
import com.velromex.heybang.settled.cate.EditDishesActivity;
import com.velromex.heybang.settled.cate.EditDishesGroupingActivity;
import com.velromex.heybang.settled.cate.ServerHolder;
import com.velromex.heybang.settled.cate.ReplenishDrinksDetailActivity;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import app.util3.AppUtils2;

/**
 * Each kind number is a contract: the caller must pass a target and extra of exactly the types the
 * branches for that kind cast to, or the cast throws ClassCastException when the hook runs.
 */
public final class ActionCallback extends ToastObserver {
    /**
     * Selects the branch in every hook; for example kind 14 means a PromotionPosterActivity target
     * with a String extra in onResult and a state-view message in showToast.
     */
    public final int kind;
    /**
     * The screen or fragment whose fields and views a branch updates; it is cast anew in each
     * hook.
     */
    public final Object target;
    /**
     * Per-request context, such as the id used to find the affected list entry, a callback to
     * notify, or the local Uri of an uploaded file.
     */
    public final Object extra;

    /**
     * Forwards observeInternally to the ToastObserver constructor unchanged and stores the three
     * dispatch values.
     */
    public ActionCallback(int kind, Object target, Object extra, boolean observeInternally) {
        super(observeInternally);
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public void onErrorFallback() {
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
            case 3:
                UiUtils.dismissLoading();
                break;
            case 4:
                UiUtils.dismissLoading();
                break;
            case 6:
                UiUtils.dismissLoading();
                break;
            case 7:
                UiUtils.dismissLoading();
                break;
            case 8:
                UiUtils.dismissLoading();
                break;
            case 10:
                UiUtils.dismissLoading();
                break;
            case 12:
                UiUtils.dismissLoading();
                break;
            case 14:
                UiUtils.dismissLoading();
                break;
            case 15:
                UiUtils.dismissLoading();
                break;
            case 16:
                UiUtils.dismissLoading();
                break;
            case 17:
                UiUtils.dismissLoading();
                break;
            case 18:
                UiUtils.dismissLoading();
                // Kind 18 still navigates to the String in extra and closes the recharge screen
                // after a failure; holding the activity's monitor keeps other code locked on the
                // same activity from running between navigate and finish.
                Activity activity = (WalletRechargeActivity) target;
                String value = (String) extra;
                synchronized (activity) {
                    ActivityNavigator.navigate(value);
                    activity.finish();
                }

                break;
            case 19:
                UiUtils.dismissLoading();
                break;
            case 20:
                UiUtils.dismissLoading();
                break;
            case 22:
                UiUtils.dismissLoading();
                break;
            case 23:
                UiUtils.dismissLoading();
                break;
            case 24:
                UiUtils.dismissLoading();
                break;
            case 25:
                UiUtils.dismissLoading();
                break;
            case 27:
                UiUtils.dismissLoading();
                break;
            case 29:
                UiUtils.dismissLoading();
                break;
            default: break;
        }
    }

    @Override
    public void showToast(String message) {
        switch (kind) {
            case 14:
                ((PromotionPosterActivity) target).binding.stateView
                        .showState(2131231689, message, true);

                break;
            // Kind 28 has no onErrorFallback branch, so the loading indicator is hidden here
            // before the message is shown.
            case 28:
                UiUtils.dismissLoading();
                super.showToast(message);
                break;
            default:
                super.showToast(message);
        }
    }

    @Override
    public void handleCodeEvent(int code, Object data, String message) {
        switch (kind) {
            case 7:
                // The special path needs both code 20034 and a payload; any other code, or a null
                // payload, goes straight to showToastOrFallback.
                if (code == 20034 && data != null) {
                    BindingResultModel resultModel = null;
                    try {
                        // Serialising the payload and parsing it back converts whatever generic
                        // object arrived into a BindingResultModel; any exception leaves
                        // resultModel null so the plain message is shown instead.
                        Gson gson = new Gson();
                        String jsonString = gson.toJson(data);
                        resultModel = gson.fromJson(jsonString, BindingResultModel.class);
                    } catch (Exception e) {
                        // ignored
                    }

                    if (resultModel != null) {
                        // The mobile number typed on this screen travels in extra and is copied
                        // into the model handed to the next screen.
                        resultModel.setMobile((String) extra);
                        synchronized (ActivityNavigator.class) {
                            // Skip the launch if the page was opened within the last 500 ms
                            if (!AppUtils.isRecordedToday(ChangeBindingMobileActivity.class, 500L)) {
                                ActivityLauncher.start(MyApplication.instance,
                                        ChangeBindingMobileActivity.class, resultModel);
                            }
                        }
                        ((BindingMobileActivity) target).finish();

                        // Returning here means no message is shown once the model was built.
                        return;
                    }
                }

                showToastOrFallback(message);
                break;
            default:
                super.handleCodeEvent(code, data, message);
        }
    }

    @Override
    public void onRetry() {
        switch (kind) {
            case 0:
                UiUtils.showLoading((OrderPaymentActivity) target);

                break;
            case 2:
                UiUtils.showLoading((ReturnWaresActivity) target);

                break;
            case 3:
                UiUtils.showLoading((WaresDetailActivity) target);

                break;
            case 4:
                UiUtils.showLoading((WaresDetailActivity) target);

                break;
            case 6:
                UiUtils.showLoading((BindingAlipayAccountActivity) target);

                break;
            case 7:
                UiUtils.showLoading((BindingMobileActivity) target);

                break;
            case 8:
                UiUtils.showLoading((ChangeBindingMobileActivity) target);

                break;
            case 10:
                UiUtils.showLoading((DeductCardHolderActivity) target);

                break;
            case 12:
                // Kind 12 serves a fragment, so the indicator is attached to its host activity;
                // requireActivity throws IllegalStateException if the fragment is not attached.
                UiUtils.showLoading(((PartnerCenterFragment1) target).requireActivity());

                break;
            case 14:
                UiUtils.showLoading((PromotionPosterActivity) target);

                break;
            case 15:
                UiUtils.showLoading((PromotionPosterActivity) target);

                break;
            case 16:
                UiUtils.showLoading((SystemMessageActivity) target);

                break;
            case 17:
                UiUtils.showLoading((UserInfoActivity) target);

                break;
            case 18:
                UiUtils.showLoading((WalletRechargeActivity) target);

                break;
            case 19:
                UiUtils.showLoading((DelicacyDishesListActivity) target);

                break;
            case 20:
                UiUtils.showLoading((DelicacyDishesListActivity) target);

                break;
            case 22:
                UiUtils.showLoading(
                        (DiningTableReservationListActivity) target);

                break;
            case 23:
                UiUtils.showLoading((DishesCategoryActivity) target);

                break;
            case 24:
                UiUtils.showLoading((DishesCategoryActivity) target);

                break;
            case 25:
                UiUtils.showLoading((DishesGroupingActivity) target);

                break;
            case 29:
                UiUtils.showLoading(
                        (ReplenishDrinksDetailActivity) target);

                break;
            default: break;
        }
    }

    @Override
    public void onResult(Object o) {
        switch (kind) {
            case 3:
                // Kinds 3, 10 and 15 share one rule: a null model or an empty signature produces a
                // toast, and only a non-empty signature reaches the ShareSignatureCallback held in
                // extra.
                ShareSignatureModel signatureModel = (ShareSignatureModel) o;
                if (signatureModel != null && !TextUtils.isEmpty(
                        signatureModel.getSignature())) {
                    ShareSignatureCallback callback = (ShareSignatureCallback) extra;
                    callback.onSigned(signatureModel);
                } else AppUtils.showToast((WaresDetailActivity) target, 2131954657, Toast.LENGTH_SHORT);

                break;
            case 5:
                // Upload result: only the first returned URL is used, paired with the local Uri
                // from extra and appended to the screen's upload list; a null or empty list adds
                // nothing and reports nothing.
                List<String> urlList = (List<String>) o;
                if (urlList != null && !urlList.isEmpty()) {
                    UriString uriString = new UriString((Uri) extra);
                    uriString.setMappingUrl(urlList.get(0));
                    ((AiViolationReportActivity) target).uploadedUris.add(uriString);
                }

                break;
            case 9:
                // A null member changes nothing; otherwise the model is kept on the screen,
                // rendered with the String in extra, and cached under the "u_member_info" key.
                MemberModel model = (MemberModel) o;
                if (model != null) {
                    DeductCardHolderActivity cardHolderActivity = (DeductCardHolderActivity) target;
                    cardHolderActivity.member = model;
                    DeductCardHolderActivity.showPromotionCode(
                            cardHolderActivity, model, (String) extra);
                    LocalRepository.save(model, "u_member_info");
                }

                break;
            case 10:
                ShareSignatureModel shareSignatureModel = (ShareSignatureModel) o;
                if (shareSignatureModel != null && !TextUtils.isEmpty(
                        shareSignatureModel.getSignature())) {
                    ShareSignatureCallback callback =
                            (ShareSignatureCallback) extra;
                    callback.onSigned(shareSignatureModel);
                } else AppUtils.showToast(
                        (DeductCardHolderActivity) target, 2131954657, Toast.LENGTH_SHORT);

                break;
            case 12:
                ((DistributionInfoCallback) extra).onReceived((DistributionInfoModel) o);

                break;
            case 13:
                // Same upload rule as kind 5, appending to the partner fragment's images list
                // instead.
                List<String> urlList1 = (List<String>) o;
                if (urlList1 != null && !urlList1.isEmpty()) {
                    UriString uriString1 = new UriString((Uri) extra);
                    uriString1.setMappingUrl(urlList1.get(0));
                    ((PartnerCenterFragment3) target).images.add(uriString1);
                }

                break;
            case 14:
                // Unlike kind 9, a null member is not ignored: the poster screen switches its
                // state view to an error text with the false flag; otherwise the member is stored,
                // shown and cached as in kind 9.
                MemberModel memberModel = (MemberModel) o;
                PromotionPosterActivity posterActivity = (PromotionPosterActivity) target;
                if (memberModel == null) {
                    String errorText = posterActivity.getString(2131954994);
                    posterActivity.binding.stateView
                            .showState(2131231690, errorText, false);
                } else {
                    posterActivity.member = memberModel;
                    PromotionPosterActivity.showPoster(
                            posterActivity, memberModel, (String) extra);
                    LocalRepository.save(memberModel, "u_member_info");
                }

                break;
            case 15:
                ShareSignatureModel shareSignatureModel1 = (ShareSignatureModel) o;
                if (shareSignatureModel1 != null && !TextUtils.isEmpty(
                        shareSignatureModel1.getSignature())) {
                    ShareSignatureCallback callback =
                            (ShareSignatureCallback) extra;
                    callback.onSigned(shareSignatureModel1);
                } else AppUtils.showToast(
                        (PromotionPosterActivity) target, 2131954657, Toast.LENGTH_SHORT);

                break;
            case 19:
                // Dish detail for the spec picker; extra holds the goods id the user tapped and a
                // null model only gives a toast.
                DelicacyDishesModel dishesModel = (DelicacyDishesModel) o;
                if (dishesModel == null) {
                    AppUtils.showToast((DelicacyDishesListActivity) target, 2131954667, Toast.LENGTH_SHORT);

                } else {
                    DelicacyDishesListActivity dishesActivity = (DelicacyDishesListActivity) target;
                    String goodsId = (String) extra;
                    // The same activity monitor guards the dismissal in onComplete kind 20, so
                    // creating, filling and showing specDialog cannot interleave with closing it.
                    synchronized (dishesActivity) {
                        List<MealSkuModel> skuList = dishesModel.getSkuList();
                        if (skuList != null && !skuList.isEmpty()) {
                            // The dialog is created once per activity and reused; its listener is
                            // set only at creation.
                            if (dishesActivity.specDialog == null) {
                                dishesActivity.specDialog = new DishesSpecDialog();
                                dishesActivity.specDialog.listener = dishesActivity;
                            }
                            String goodsName = dishesModel.getGoodsName();
                            // Each SKU gets the parent dish's name copied onto it so the rows in
                            // the dialog carry it.
                            for (int i = 0; i < skuList.size(); i++) {
                                skuList.get(i).setGoodsName(goodsName);
                            }
                            // Remembers which dish the open dialog belongs to.
                            dishesActivity.targetGoodsId = goodsId;
                            DishesSpecDialog specDialog = dishesActivity.specDialog;
                            String authFlag = dishesModel.getAuthFlag();
                            specDialog.skuList = skuList;
                            // The dish's auth flag is stored in the dialog's categoryName field as
                            // it stands.
                            specDialog.categoryName = authFlag;
                            dishesActivity.specDialog.showSafely(
                                    dishesActivity.getSupportFragmentManager());
                        } else {
                            // A dish with no SKUs shows a warning toast and no dialog.
                            AppUtils.showWarningToast();
                        }
                    }
                }

                break;
            case 21:
                List<String> urlList2 = (List<String>) o;
                if (urlList2 != null && !urlList2.isEmpty()) {
                    UriString uriString2 = new UriString((Uri) extra);
                    uriString2.setMappingUrl(urlList2.get(0));
                    ((DelicacyEntryFragment) target).mAdded.add(uriString2);
                }

                break;
            case 23:
                // Kind 23 handles a saved category: extra is the category that was submitted and
                // its isNew flag decides between appending and replacing.
                CategoryModel savedCategory = (CategoryModel) o;
                DishesCategoryActivity categoryActivity = (DishesCategoryActivity) target;
                // The toast, the edit dialog dismissal and hiding stateView2 happen even when the
                // returned id is empty; only the list update needs an id.
                AppUtils.showToast(categoryActivity, 2131954717, Toast.LENGTH_SHORT);
                CategoryPresenter editDialog = categoryActivity.editDialog;
                if (editDialog != null) {
                    editDialog.dismiss();
                }
                categoryActivity.binding.stateView2.hide();
                String categoryId = savedCategory.getId();
                if (!TextUtils.isEmpty(categoryId)) {
                    boolean isNew = ((CategoryModel) extra).isNew();
                    ArrayList categories = categoryActivity.categories;
                    if (isNew) {
                        categories.add(savedCategory);
                    } else {
                        // The loop does not stop at the first match, so every entry with the saved
                        // id is replaced.
                        for (int i = 0; i < categories.size(); i++) {
                            if (TextUtils.equals(((CategoryModel) categories.get(i)).getId(), categoryId)) {
                                categories.set(i, savedCategory);
                            }
                        }
                    }
                    // Re-sorting by the integer key from SortKeyExtractor(1) puts a newly appended
                    // category in its ordered place instead of leaving it at the end.
                    categories.sort(Comparator.comparingInt(new SortKeyExtractor(1)));
                    categoryActivity.notifyAdapter();
                }

                break;
            case 26:
                // Here extra is already a UriString, so the first URL is set on that same object
                // before it joins uploadedUris.
                List<String> urlList3 = (List<String>) o;
                if (urlList3 != null && !urlList3.isEmpty()) {
                    String url = urlList3.get(0);
                    UriString uriString3 = (UriString) extra;
                    uriString3.setMappingUrl(url);
                    ((EditDishesActivity) target).uploadedUris.add(uriString3);
                }

                break;
            case 28:
                // Kind 28 chains a second request: the first returns the group id as a String and
                // extra is the group being edited.
                String groupId = (String) o;
                SetMenuGroupModel group = (SetMenuGroupModel) extra;
                boolean isNewGroup = group.isNew();
                EditDishesGroupingActivity groupingActivity = (EditDishesGroupingActivity) target;
                // For a new group the returned id is written to both the activity and the model,
                // so the event and the save request below carry it; for example a new group with
                // result "g1" is saved with groupId "g1".
                if (isNewGroup) {
                    groupingActivity.groupId = groupId;
                    group.setId(groupId);
                }
                // The event goes out before the combo items are saved, so listeners see the group
                // even if the save that follows fails.
                AppUtils.postEventWithObject(8006, group);
                ServerHolder viewModel = groupingActivity.viewModel;
                HashMap map = cn.jpush.android.ab.ScreenHelpers.emptyParams(viewModel.serverClient);
                map.put("groupId", group.getId());
                map.put("comboItemsList", group.getComboItemsListNonNull());
                // The item save is throttled by the view model and its result is observed on the
                // grouping activity through DishesGroupingCallback with kind 1.
                viewModel.throttledRequest(AppUtils2.createServer("https://api.mall.example/").saveComboItem(map))
                        .observe(groupingActivity, new DishesGroupingCallback(groupingActivity, 1));

                break;
            default:
                super.onResult(o);
        }
    }

    @Override
    public void onResultWithTime(Object result, long timestamp) {
        // These branches also receive a timestamp, used to date objects built on the client.
        switch (kind) {
            case 6:
                // Kind 6 always shows the success toast; when the server returns no model, one is
                // built from the union id in extra and the timestamp formatted as yyyy-MM-dd
                // HH:mm:ss.
                ThirdPartyModel thirdPartyModel = (ThirdPartyModel) result;
                BindingAlipayAccountActivity alipayActivity = (BindingAlipayAccountActivity) target;
                AppUtils.showToast(alipayActivity, 2131954705, Toast.LENGTH_SHORT);
                if (thirdPartyModel == null) {
                    thirdPartyModel = new ThirdPartyModel();
                    thirdPartyModel.setUnionId((String) extra);
                    thirdPartyModel.setUpdateTime(AppUtils.formatDate(timestamp, "yyyy-MM-dd HH:mm:ss"));
                }
                alipayActivity.boundAccount = thirdPartyModel;
                BindingAlipayAccountActivity.renderAccountState(alipayActivity, thirdPartyModel);
                // The event is posted with the fixed "ALIPAY" payload after the screen is
                // re-rendered.
                AppUtils.postEventWithObject(4006, "ALIPAY");

                break;
            case 16:
                // Kind 16 removes the deleted system message whose id is in extra; an unknown id
                // leaves the list untouched.
                SystemMessageActivity messageActivity = (SystemMessageActivity) target;
                ArrayList messages = messageActivity.messages;
                if (messages != null && !messages.isEmpty()) {
                    for (int i = 0; i < messageActivity.messages.size(); i++) {
                        SystemMessageModel message = messageActivity.messages.get(i);
                        if (TextUtils.equals((String) extra, message.getId())) {
                            messageActivity.messages.remove(i);
                            messageActivity.refreshMessages();
                            messageActivity.updateState(1);
                            // Only removing the first entry announces a new head: with messages
                            // [a, b] and extra a, b is posted with event 5008; with extra b
                            // nothing is posted.
                            if (i == 0) {
                                if (!messageActivity.messages.isEmpty()) {
                                    AppUtils.postEventWithObject(5008,
                                            messageActivity.messages.get(0));
                                    return;
                                }
                                // No messages left: publish a placeholder entry instead
                                SystemMessageModel placeholder = new SystemMessageModel();
                                placeholder.setContent(messageActivity.getString(2131952946));
                                placeholder.setCreateTime(
                                        AppUtils.formatDate(timestamp, "yyyy-MM-dd HH:mm:ss"));
                                AppUtils.postEventWithObject(5008, placeholder);
                            }
                            // Stopping after the first match avoids walking indices that shifted
                            // after the removal.
                            return;
                        }
                    }
                }

                break;
            default:
                super.onResultWithTime(result, timestamp);
        }
    }

    @Override
    public void onComplete() {
        switch (kind) {
            case 0:
                // Kind 0 applies the receipt in extra: the edit dialog is dismissed first, and the
                // cart changes only when both the binding and a cart exist.
                OrderPaymentActivity paymentActivity = (OrderPaymentActivity) target;
                ReceiptEditDialog receiptDialog = paymentActivity.receiptDialog;
                if (receiptDialog != null) {
                    receiptDialog.dismiss();
                }
                if (paymentActivity.binding != null) {
                    CartModel cartModel = paymentActivity.cart;
                    if (cartModel != null) {
                        cartModel.setNeedReceipt(true);
                        ReceiptModel receipt = (ReceiptModel) extra;
                        paymentActivity.cart.setSelectedReceipt(receipt);
                        paymentActivity.binding.panel5Section1
                                .setRCaption(receipt.isSpecialInvoice() ? 2131955229
                                : receipt.isTitleCompany() ? 2131955228 : 2131955227);
                    }
                }

                break;
            case 1:
                // The OrderModel in extra is marked commented in place and the list is redrawn so
                // the row shows it.
                OrderSearchActivity searchActivity = (OrderSearchActivity) target;
                AppUtils.showToast(searchActivity, 2131955003, Toast.LENGTH_SHORT);
                ((OrderModel) extra).setCommented();
                searchActivity.refreshAdapter();

                break;
            case 2:
                ReturnWaresActivity returnActivity = (ReturnWaresActivity) target;
                AppUtils.showToast(returnActivity, 2131954741, Toast.LENGTH_SHORT);
                // The logistics code and company come from the screen and the tracking number from
                // extra; they must be set before event 2007 posts the after-sale object.
                returnActivity.afterSale.setMlogisticsCode(returnActivity.logisticsCode);
                returnActivity.afterSale.setMlogisticsName(returnActivity.companyName);
                returnActivity.afterSale.setMlogisticsNo((String) extra);
                AppUtils.postEventWithObject(2007, returnActivity.afterSale);
                returnActivity.finish();

                break;
            case 4:
                // Kind 4 marks the first coupon whose id matches extra as received; an unknown id
                // or an empty list only leaves the toast.
                WaresDetailActivity waresActivity = (WaresDetailActivity) target;
                AppUtils.showToast(waresActivity, 2131954700, Toast.LENGTH_SHORT);
                ArrayList coupons = waresActivity.couponList;
                if (coupons != null && !coupons.isEmpty()) {
                    for (int i = 0; i < waresActivity.couponList.size(); i++) {
                        CouponModel coupon = (CouponModel) waresActivity.couponList.get(i);
                        if (TextUtils.equals((String) extra, coupon.getId())) {
                            ((CouponModel) waresActivity.couponList.get(i)).setReceived(true);
                            androidx.fragment.app.Fragment dialog = waresActivity.couponDialog;
                            // The coupon dialog is refreshed only while it is added; its items are
                            // pointed at the activity's list before notifying the adapter.
                            if (dialog != null && dialog.isAdded()) {
                                WaresCouponFragment couponDialog = waresActivity.couponDialog;
                                couponDialog.items = waresActivity.couponList;
                                androidx.recyclerview.widget.RecyclerView.Adapter adapter = couponDialog.adapter;
                                if (adapter != null) {
                                    adapter.notifyDataSetChanged();
                                }
                            }
                            return;
                        }
                    }
                }

                break;
            case 7:
                // Kinds 7 and 8 post event 4003 with the bound number from extra and close the
                // screen; kind 8 dismisses its confirm dialog first.
                Activity bindingActivity = (BindingMobileActivity) target;
                AppUtils.showToast(bindingActivity, 2131954705, Toast.LENGTH_SHORT);
                AppUtils.postEventWithObject(4003, extra);
                bindingActivity.finish();

                break;
            case 8:
                ChangeBindingMobileActivity changeActivity = (ChangeBindingMobileActivity) target;
                ConfirmDialogFragment confirmDialog = changeActivity.dialog;
                if (confirmDialog != null) {
                    confirmDialog.dismiss();
                }
                AppUtils.showToast(changeActivity, 2131954705, Toast.LENGTH_SHORT);
                AppUtils.postEventWithObject(4003, extra);
                changeActivity.finish();

                break;
            case 11:
                // Kind 11 removes the first talk message whose id matches extra; unlike kind 16 it
                // posts no event.
                MessageCenterActivity centerActivity = (MessageCenterActivity) target;
                ArrayList talkMessages = centerActivity.messages;
                if (talkMessages != null && !talkMessages.isEmpty()) {
                    for (int i = 0; i < centerActivity.messages.size(); i++) {
                        TalkMessageModel talkMessage = (TalkMessageModel) centerActivity.messages.get(i);
                        if (TextUtils.equals((String) extra, talkMessage.getId())) {
                            centerActivity.messages.remove(i);
                            centerActivity.refreshMessages();
                            return;
                        }
                    }
                }

                break;
            case 17:
                UserInfoActivity userInfoActivity = (UserInfoActivity) target;
                TextView panelText5 = userInfoActivity.binding.panelText5;
                // The new birthday in extra is always shown; the event and updateMemberInfo run
                // only when a member is loaded on the screen.
                String birthday = (String) extra;
                panelText5.setText(birthday);
                MemberModel member = userInfoActivity.member;
                if (member != null) {
                    member.setBirthday(birthday);
                    AppUtils.postEventWithObject(4002, userInfoActivity.member);
                    userInfoActivity.viewModel.updateMemberInfo(userInfoActivity.member);
                }

                break;
            case 20:
                // Kind 20 closes the spec dialog under the same lock kind 19 uses to open it.
                DelicacyDishesListActivity dishesActivity = (DelicacyDishesListActivity) target;
                synchronized (dishesActivity) {
                    DishesSpecDialog specDialog = dishesActivity.specDialog;
                    if (specDialog != null) {
                        specDialog.dismiss();
                    }
                }
                AppUtils.showToast(dishesActivity, 2131954699, Toast.LENGTH_SHORT);
                ArrayList dishesList = dishesActivity.dataList;
                if (dishesList != null && !dishesList.isEmpty()) {
                    // extra is the list of SKUs just added for one dish, and its first entry
                    // supplies the dish id; it must not be empty when the dish list has entries.
                    String goodsId = ((MealSkuModel) ((List) extra).get(0)).getGoodsId();
                    for (int i = 0; i < dishesActivity.dataList.size(); i++) {
                        if (TextUtils.equals(((DelicacyDishesModel) dishesActivity.dataList
                                .get(i)).getId(), goodsId)) {
                            int quantity = 0;
                            // The dish's quantity is replaced by the sum over its SKUs, e.g. SKUs
                            // with 2 and 3 set it to 5.
                            for (MealSkuModel sku : (List<MealSkuModel>) extra) {
                                quantity += sku.getQuantity();
                            }
                            ((DelicacyDishesModel) dishesActivity.dataList.get(i)).setQuantity(quantity);
                            dishesActivity.adapter.notifyDataSetChanged();
                            return;
                        }
                    }
                }

                break;
            case 22:
                DiningTableReservationListActivity reservationActivity =
                        (DiningTableReservationListActivity) target;
                AppUtils.showToast(reservationActivity, 2131954731, Toast.LENGTH_SHORT);
                // Kind 22 marks the reservation whose order number is in extra as completed; the
                // break only ends the search loop.
                for (int i = 0; i < reservationActivity.reservations.size(); i++) {
                    if (TextUtils.equals(reservationActivity.reservations.get(i)
                            .getOrderSn(), (String) extra)) {
                        reservationActivity.reservations.get(i).completed();
                        reservationActivity.notifyAdapter();
                        break;
                    }
                }

                break;
            case 24:
                DishesCategoryActivity categoryActivity = (DishesCategoryActivity) target;
                AppUtils.showToast(categoryActivity, 2131954732, Toast.LENGTH_SHORT);
                for (int i = 0; i < categoryActivity.categories.size(); i++) {
                    if (TextUtils.equals(categoryActivity.categories.get(i).getId(),
                            (String) extra)) {
                        categoryActivity.categories.remove(i);
                        categoryActivity.notifyAdapter();
                        break;
                    }
                }
                // The empty check runs even when no category matched, so an already empty list
                // also shows the empty state.
                if (categoryActivity.categories.isEmpty()) {
                    DishesCategoryActivity.showEmptyCategories(categoryActivity);
                }

                break;
            case 25:
                // Kind 25 removes the first grouping whose id matches extra and returns; no match
                // leaves the list unchanged.
                DishesGroupingActivity groupingActivity = (DishesGroupingActivity) target;
                AppUtils.showToast(groupingActivity, 2131954732, Toast.LENGTH_SHORT);
                ArrayList groups = groupingActivity.items;
                if (groups != null && !groups.isEmpty()) {
                    for (int i = 0; i < groupingActivity.items.size(); i++) {
                        if (TextUtils.equals(groupingActivity.items.get(i).getId(),
                                (String) extra)) {
                            groupingActivity.items.remove(i);
                            groupingActivity.notifyAdapterChanged();
                            return;
                        }
                    }
                }

                break;
            case 27:
                EditDishesActivity editActivity = (EditDishesActivity) target;
                AppUtils.showToast(editActivity, 2131954717, Toast.LENGTH_SHORT);
                // Event 8001 is posted only when the screen has a dish id; the screen closes in
                // either case.
                if (!TextUtils.isEmpty(editActivity.dishId)) {
                    AppUtils.postEventWithObject(8001, extra);
                }
                editActivity.finish();

                break;
            case 29:
                ReplenishDrinksDetailActivity drinksActivity = (ReplenishDrinksDetailActivity) target;
                StorePrizeModel prizeModel = drinksActivity.prizeModel;
                // A loaded prize model is marked confirmed; the label, hidden action button and
                // event 8003 follow even when none is loaded.
                if (prizeModel != null) {
                    prizeModel.hadConfirm();
                }
                AppUtils.showToast(drinksActivity, 2131954743, Toast.LENGTH_SHORT);
                drinksActivity.binding.panel1Text3
                        .setText(OrderLabels.orderTabLabel("CONFIRM"));
                drinksActivity.binding.actionBtn2.setVisibility(View.GONE);
                AppUtils.postEventWithObject(8003, extra);

                break;
            default:
        }
    }

    /**
     * Takes target before kind and uses the no-argument ToastObserver constructor instead of
     * passing observeInternally.
     */
    public ActionCallback(Object target, int kind, Object extra) {
        super();
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }
}
