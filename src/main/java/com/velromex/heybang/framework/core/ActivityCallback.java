/*
 * Routes the results of asynchronous requests back to screen objects. Each instance pairs an
 * integer kind with a target, and every overridden ToastObserver callback switches on kind and
 * casts target to the type that kind expects. Most kinds map to an activity or fragment, but kind
 * 0 expects a WaresModel, kind 1 a ServerRepositoryHolder and kind 3 a Uri. Kind 1 chains a second
 * request whose observer is a new kind-0 instance, so the wares lookup ends in navigation. Kinds
 * without a branch fall back to ToastObserver in showToast, onResult and onResultWithTime, and do
 * nothing in onRetry, onErrorFallback and onComplete.
 */
package com.velromex.heybang.framework.core;

import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.library.sheet.MultiStatePageManager;
import com.velromex.heybang.MyApplication;
import com.velromex.heybang.R;
import com.velromex.heybang.framework.component.view.LogisticItem;
import com.velromex.heybang.framework.repository.model.AddressModel;
import com.velromex.heybang.framework.repository.model.ApplyAfterSaleModel;
import com.velromex.heybang.framework.repository.model.ArticleModel;
import com.velromex.heybang.framework.repository.model.CardModel;
import com.velromex.heybang.framework.repository.model.CityModel;
import com.velromex.heybang.framework.repository.model.CookOptionsModel;
import com.velromex.heybang.framework.repository.model.GoodsCommentModel;
import com.velromex.heybang.framework.repository.model.ListModel;
import com.velromex.heybang.framework.repository.model.LogisticModel;
import com.velromex.heybang.framework.repository.model.MemberModel;
import com.velromex.heybang.framework.repository.model.OrderComplainModel;
import com.velromex.heybang.framework.repository.model.OrderComplaintCommunicationModel;
import com.velromex.heybang.framework.repository.model.OrderDetailModel;
import com.velromex.heybang.framework.repository.model.ReceiptModel;
import com.velromex.heybang.framework.repository.model.StoreBriefModel;
import com.velromex.heybang.framework.repository.model.StoreDetailModel;
import com.velromex.heybang.framework.repository.model.StoreModel;
import com.velromex.heybang.framework.repository.model.WaresModel;
import com.velromex.heybang.framework.repository.server.ServerRepository;
import com.velromex.heybang.framework.repository.storage.LocalRepository;
import com.velromex.heybang.framework.repository.storage.LocalStorage;
import com.velromex.heybang.home.HomeLocationActivity;
import com.velromex.heybang.main.PartakeCookbookDetailActivity;
import com.velromex.heybang.main.PartakeCookbookSettingActivity;
import com.velromex.heybang.main.PartakeCreationDetailActivity;
import com.velromex.heybang.main.ServerRepositoryHolder;
import com.velromex.heybang.mall.AddressListActivity;
import com.velromex.heybang.mall.BrowseRecordsActivity;
import com.velromex.heybang.mall.IncreaseAddressActivity;
import com.velromex.heybang.mall.OrderAddressListActivity;
import com.velromex.heybang.mall.OrderAfterSalesActivity;
import com.velromex.heybang.mall.OrderComplainDetailActivity;
import com.velromex.heybang.mall.OrderDetailActivity;
import com.velromex.heybang.mall.PayOrderActivity;
import com.velromex.heybang.mall.ReceiptApplyActivity;
import com.velromex.heybang.mall.ReceiptDetailActivity;
import com.velromex.heybang.mall.ReviseAddressActivity;
import com.velromex.heybang.mall.ShippingInfoActivity;
import com.velromex.heybang.mall.ShopHomepageActivity;
import com.velromex.heybang.mall.TransactionEvaluateActivity;
import com.velromex.heybang.mall.TransactionReEvaluateActivity;
import com.velromex.heybang.mall.WaresEvaluateListFragment;
import com.velromex.heybang.mine.AccountWriteOffActivity;
import com.velromex.heybang.mine.AppSettingsActivity;
import com.velromex.heybang.mine.BindingDeductCardActivity;
import com.velromex.heybang.mine.BindingMobileActivity;
import com.velromex.heybang.mine.BulletinActivity;
import com.velromex.heybang.mine.DeductCardDetailActivity;

import app.helper.AppUtils;
import app.helper.AppUtils;
import app.order.label.OrderLabels;
import app.order.label.UriMappingStore;
import app.dialog.UiUtils;
import app.nav.ActivityLauncher;
import app.helper.AppUtils;
import app.ui.behavior.CallbackAdapter;
import app.lock.ActivityNavigator;
import prefs.Preferences;
import qrcode.QrCodeHelper;
import app.dialog.UiUtils;
import app.callback.ViewFactory;

import java.util.List;

/**
 * Extends ToastObserver so that any kind without its own branch keeps the base toast and result
 * behaviour. The kind must match the runtime type of target, otherwise the cast in the matching
 * branch throws ClassCastException.
 */
public final class ActivityCallback extends ToastObserver {

    /**
     * Selects the branch in every callback. A given number means the same target type in every
     * method that handles it; for example, 13 is always OrderDetailActivity and 27 is always
     * BindingMobileActivity.
     */
    public final int kind;
    /**
     * Object the branches act on. It is usually an activity or fragment whose public fields and
     * binding views are written directly. It is a WaresModel for kind 0, a ServerRepositoryHolder
     * for kind 1 and a Uri for kind 3, and kind 24 never reads it.
     */
    public final Object target;


    /**
     * The boolean argument is neither stored nor forwarded. This form calls the no-argument
     * ToastObserver constructor and takes kind before target.
     */
    public ActivityCallback(int kind, Object target, boolean unused) {
        super();
        this.kind = kind;
        this.target = target;
    }

    /**
     * Takes target first and kind second, the reverse of the three-argument form, and passes false
     * to the ToastObserver constructor. Kind 1 uses this form to build its kind-0 follow-up
     * observer.
     */
    public ActivityCallback(Object target, int kind) {
        super(false);
        this.kind = kind;
        this.target = target;
    }

    /**
     * Shows the loading indicator, with the target as context, when a request is retried. Kinds 0,
     * 1, 3, 19 and 24 have no branch, so a retry for them shows nothing.
     */
    @Override
    public void onRetry() {
        switch (kind) {
            case 2: {
                HomeLocationActivity activity = (HomeLocationActivity) target;
                UiUtils.showLoading(activity);
                break;
            }
            case 4: {
                PartakeCookbookDetailActivity activity = (PartakeCookbookDetailActivity) target;
                UiUtils.showLoading(activity);
                break;
            }
            case 5: {
                PartakeCookbookSettingActivity activity = (PartakeCookbookSettingActivity) target;
                UiUtils.showLoading(activity);
                break;
            }
            case 6: {
                PartakeCreationDetailActivity activity = (PartakeCreationDetailActivity) target;
                UiUtils.showLoading(activity);
                break;
            }
            case 7: {
                AddressListActivity activity = (AddressListActivity) target;
                UiUtils.showLoading(activity);
                break;
            }
            case 8: {
                BrowseRecordsActivity activity = (BrowseRecordsActivity) target;
                UiUtils.showLoading(activity);
                break;
            }
            case 9: {
                IncreaseAddressActivity activity = (IncreaseAddressActivity) target;
                UiUtils.showLoading(activity);
                break;
            }
            case 10: {
                OrderAddressListActivity activity = (OrderAddressListActivity) target;
                UiUtils.showLoading(activity);
                break;
            }
            case 11: {
                OrderAfterSalesActivity activity = (OrderAfterSalesActivity) target;
                UiUtils.showLoading(activity);
                break;
            }
            case 12: {
                OrderComplainDetailActivity activity = (OrderComplainDetailActivity) target;
                UiUtils.showLoading(activity);
                break;
            }
            case 13: {
                OrderDetailActivity activity = (OrderDetailActivity) target;
                UiUtils.showLoading(activity);
                break;
            }
            case 14: {
                PayOrderActivity activity = (PayOrderActivity) target;
                UiUtils.showLoading(activity);
                break;
            }
            case 15: {
                ReceiptApplyActivity activity = (ReceiptApplyActivity) target;
                UiUtils.showLoading(activity);
                break;
            }
            case 16: {
                ReceiptDetailActivity activity = (ReceiptDetailActivity) target;
                UiUtils.showLoading(activity);
                break;
            }
            case 17: {
                ReviseAddressActivity activity = (ReviseAddressActivity) target;
                UiUtils.showLoading(activity);
                break;
            }
            case 18: {
                ShippingInfoActivity activity = (ShippingInfoActivity) target;
                UiUtils.showLoading(activity);
                break;
            }
            case 20: {
                TransactionEvaluateActivity activity = (TransactionEvaluateActivity) target;
                UiUtils.showLoading(activity);
                break;
            }
            case 21: {
                TransactionReEvaluateActivity activity = (TransactionReEvaluateActivity) target;
                UiUtils.showLoading(activity);
                break;
            }
            case 22: {
                // If the fragment is no longer attached when the retry arrives, requireContext
                // throws IllegalStateException rather than returning null.
                WaresEvaluateListFragment fragment = (WaresEvaluateListFragment) target;
                // The target for this kind is a fragment, so the call goes through fragment.requireContext()
                // and not the fragment itself.
                UiUtils.showLoading(fragment.requireContext());
                break;
            }
            case 23: {
                AccountWriteOffActivity activity = (AccountWriteOffActivity) target;
                UiUtils.showLoading(activity);
                break;
            }
            case 25: {
                AppSettingsActivity activity = (AppSettingsActivity) target;
                UiUtils.showLoading(activity);
                break;
            }
            case 26: {
                BindingDeductCardActivity activity = (BindingDeductCardActivity) target;
                UiUtils.showLoading(activity);
                break;
            }
            case 27: {
                BindingMobileActivity activity = (BindingMobileActivity) target;
                UiUtils.showLoading(activity);
                break;
            }
            case 28: {
                BulletinActivity activity = (BulletinActivity) target;
                UiUtils.showLoading(activity);
                break;
            }
            case 29: {
                DeductCardDetailActivity activity = (DeductCardDetailActivity) target;
                UiUtils.showLoading(activity);
                break;
            }
        }
    }

    /**
     * Runs after a failed request. Most kinds only close the loading indicator that onRetry
     * opened, while 14, 19 and 25 do something different. Kinds 0, 1, 3 and 24 do nothing here.
     */
    @Override
    public void onErrorFallback() {
        switch (kind) {
            case 2: {
                UiUtils.dismissLoading();
                break;
            }
            case 4: {
                UiUtils.dismissLoading();
                break;
            }
            case 5: {
                UiUtils.dismissLoading();
                break;
            }
            case 6: {
                UiUtils.dismissLoading();
                break;
            }
            case 7: {
                UiUtils.dismissLoading();
                break;
            }
            case 8: {
                UiUtils.dismissLoading();
                break;
            }
            case 9: {
                UiUtils.dismissLoading();
                break;
            }
            case 10: {
                UiUtils.dismissLoading();
                break;
            }
            case 11: {
                UiUtils.dismissLoading();
                break;
            }
            case 12: {
                UiUtils.dismissLoading();
                break;
            }
            case 13: {
                UiUtils.dismissLoading();
                break;
            }
            case 14: {
                UiUtils.dismissLoading();
                // Kind 14 dismisses loading first and then calls submitOrder on the pay screen, so
                // this failure path still leads into the activity's order submission.
                PayOrderActivity activity = (PayOrderActivity) target;
                activity.submitOrder();
                break;
            }
            case 15: {
                UiUtils.dismissLoading();
                break;
            }
            case 16: {
                UiUtils.dismissLoading();
                break;
            }
            case 17: {
                UiUtils.dismissLoading();
                break;
            }
            case 18: {
                UiUtils.dismissLoading();
                break;
            }
            case 19: {
                // Kind 19 neither dismisses loading nor toasts here. It calls loadWares(1, true,
                // true) only when a store is already stored and reports itself disabled. This file
                // assigns activity.store only on the OPEN path of onResult, so a store that never
                // reached that path skips the reload.
                ShopHomepageActivity activity = (ShopHomepageActivity) target;
                StoreBriefModel store = activity.store;
                if (store != null && store.isStoreDisable()) {
                    activity.loadWares(1, true, true);
                }
                break;
            }
            case 20: {
                UiUtils.dismissLoading();
                break;
            }
            case 21: {
                UiUtils.dismissLoading();
                break;
            }
            case 22: {
                UiUtils.dismissLoading();
                break;
            }
            case 23: {
                UiUtils.dismissLoading();
                break;
            }
            case 25: {
                // Kind 25 posts simple event 100 and does not dismiss loading. onComplete kind 23
                // posts the same event code after clearing login data.
                AppUtils.postSimpleEvent(100);
                break;
            }
            case 26: {
                UiUtils.dismissLoading();
                break;
            }
            case 27: {
                UiUtils.dismissLoading();
                break;
            }
            case 28: {
                UiUtils.dismissLoading();
                break;
            }
            case 29: {
                UiUtils.dismissLoading();
                break;
            }
        }
    }

    /**
     * Reports an error message. Several kinds show it inside the page or reset a screen flag
     * instead of, or besides, the base toast. Every kind without a branch gets the plain toast
     * from ToastObserver.
     */
    @Override
    public void showToast(String msg) {
        switch (kind) {
            case 7: {
                // Kind 7 always replaces the toast with the in-page state text, whatever the
                // address list holds.
                AddressListActivity activity = (AddressListActivity) target;
                activity.binding.stateText.setText(msg);
                activity.binding.stateLayout.setVisibility(View.VISIBLE);
                break;
            }
            case 10: {
                OrderAddressListActivity activity = (OrderAddressListActivity) target;
                // The in-page state appears only when the address list exists and is empty. A null
                // list, or one that already holds addresses, falls back to a toast, so loaded
                // addresses stay on screen.
                if (activity.addresses != null && activity.addresses.isEmpty()) {
                    activity.binding.stateText.setText(msg);
                    activity.binding.stateLayout.setVisibility(View.VISIBLE);
                } else {
                    super.showToast(msg);
                }
                break;
            }
            case 13: {
                OrderDetailActivity activity = (OrderDetailActivity) target;
                // The lock on the activity pairs with the one in onResultWithTime kind 13. Both
                // create pageManager lazily, and the lock keeps them from wrapping panelLayout
                // twice. Whichever path creates the manager first decides its setup: a manager
                // made by the empty-result path has no retry listener, and showError here will not
                // add one.
                synchronized (activity) {
                    if (activity.pageManager == null) {
                        activity.pageManager = MultiStatePageManager.wrap(activity.binding.panelLayout);
                        // CallbackAdapter with kind 7 receives the retry tap.
                        // setShowLoading(false) is applied only when the manager is created on
                        // this path.
                        activity.pageManager.setOnRetryListener(new CallbackAdapter(activity, 7));
                        activity.pageManager.setShowLoading(false);
                    }
                    activity.pageManager.showError(msg);
                }
                break;
            }
            case 16: {
                super.showToast(msg);
                ReceiptDetailActivity activity = (ReceiptDetailActivity) target;
                // After the toast, kind 16 fixes the head layout's minimum alpha at 1.0F.
                activity.binding.headLayout.setMinAlpha(1.0F);
                break;
            }
            case 19: {
                // Kind 19 closes loading before toasting; its onErrorFallback branch does not
                // dismiss it.
                UiUtils.dismissLoading();
                super.showToast(msg);
                break;
            }
            case 20: {
                super.showToast(msg);
                TransactionEvaluateActivity activity = (TransactionEvaluateActivity) target;
                // Kinds 20 and 21 toast first and then clear the activity's submitting flag, so a
                // failed submit leaves it false.
                activity.submitting = false;
                break;
            }
            case 21: {
                super.showToast(msg);
                TransactionReEvaluateActivity activity = (TransactionReEvaluateActivity) target;
                activity.submitting = false;
                break;
            }
            case 25: {
                // Kind 25 shows no message at all and only dismisses loading.
                UiUtils.dismissLoading();
                break;
            }
            case 27: {
                super.showToast(msg);
                BindingMobileActivity activity = (BindingMobileActivity) target;
                // Kind 27 sets canSendCode back to true after a failure. onComplete kind 27 sets
                // it to false.
                activity.canSendCode = true;
                break;
            }
            case 29: {
                DeductCardDetailActivity activity = (DeductCardDetailActivity) target;
                // Kind 29 shows the message in the card screen's state view, with a resource id
                // and the flag true, instead of a toast.
                activity.binding.stateView.showState(2131231689, msg, true);
                break;
            }
            default: {
                super.showToast(msg);
                break;
            }
        }
    }

    /**
     * Delivers a successful payload. Each branch casts result to the model its request returns.
     * Kinds without a branch, including 12, 13 and 18 that onResultWithTime handles, go to
     * ToastObserver.onResult.
     */
    @Override
    public void onResult(Object result) {
        switch (kind) {
            case 0: {
                ListModel<StoreModel> list = (ListModel<StoreModel>) result;
                List<StoreModel> records = list.getRecords();
                // Navigation happens only when the store list has exactly one record; zero or
                // several records end silently. Here target is the WaresModel that kind 1 handed
                // to this follow-up observer.
                if (records.size() == 1) {
                    WaresModel waresModel = (WaresModel) target;
                    StoreModel store = records.get(0);
                    ActivityNavigator.navigateToWares(store, waresModel);
                }
                break;
            }
            case 1: {
                WaresModel model = (WaresModel) result;
                // Kind 1 is the first step of a two-step lookup. When the wares model carries a
                // non-empty store id, it requests stores for that id and the current coordinates
                // through the holder's throttledRequest. The new kind-0 observer then receives the
                // list, with this model as its target. A null model or an empty store id stops
                // here.
                if (model != null) {
                    String storeId = model.getStoreId();
                    if (!TextUtils.isEmpty(storeId)) {
                        // Element 0 is used as the longitude and element 1 as the latitude, and
                        // both are passed to getStoreNearby in that order.
                        String[] strings = OrderLabels.getCoordinateOrDefault();
                        final String lng = strings[0];
                        final String lat = strings[1];
                        ServerRepositoryHolder holder = (ServerRepositoryHolder) target;
                        holder.throttledRequest(
                                ServerRepository.getStoreNearby(storeId, lng, lat)
                        ).observeForever(new ActivityCallback(model, 0));
                    }
                }
                break;
            }
            case 2: {
                List<CityModel> list = (List<CityModel>) result;
                // Kind 2 appends the provinces rather than replacing them, so a second delivery
                // adds to what is already there. The first province's id becomes the keyword, and
                // its children are appended to the city list. refreshCityAdapter runs even when
                // that province has no children. A null or empty list calls showToastThree
                // instead.
                if (list != null && !list.isEmpty()) {
                    HomeLocationActivity activity = (HomeLocationActivity) target;
                    activity.provinces.addAll(list);
                    // The province adapter is notified only if it already exists; the list is
                    // filled either way.
                    if (activity.provinceAdapter != null) {
                        activity.provinceAdapter.notifyDataSetChanged();
                    }
                    activity.keyword = list.get(0).getId();
                    List<CityModel> cities = list.get(0).getChildren();
                    if (cities != null && !cities.isEmpty()) {
                        activity.cities.addAll(cities);
                    }
                    activity.refreshCityAdapter();
                } else {
                    showToastThree();
                }
                break;
            }
            case 3: {
                List<String> list = (List<String>) result;
                if (list != null && !list.isEmpty()) {
                    // Kind 3 uses only the first name in the list. It records that name for the
                    // target Uri through mappingOperation(1, uri, name) while holding the
                    // UriMappingStore class lock.
                    String name = list.get(0);
                    Uri uri = (Uri) target;
                    synchronized (UriMappingStore.class) {
                        UriMappingStore.mappingOperation(1, uri, name);
                    }
                }
                break;
            }
            case 5: {
                CookOptionsModel model = (CookOptionsModel) result;
                // A null response becomes a fresh CookOptionsModel, so the field, bindOptions and
                // event 1002 all receive a non-null model.
                if (model == null) {
                    model = new CookOptionsModel();
                }
                PartakeCookbookSettingActivity activity = (PartakeCookbookSettingActivity) target;
                activity.cookOptions = model;
                activity.bindOptions(model);
                AppUtils.postEventWithObject(1002, model);
                break;
            }
            case 7: {
                ListModel<AddressModel> list = (ListModel<AddressModel>) result;
                List<AddressModel> records = list.getRecords();
                AddressListActivity activity = (AddressListActivity) target;
                // A non-empty result replaces the list with clear then addAll and hides the state
                // layout as INVISIBLE. An empty result keeps the old addresses and shows a fixed
                // empty-state string. loaded becomes true in both cases.
                if (!records.isEmpty()) {
                    activity.binding.stateLayout.setVisibility(View.INVISIBLE);
                    activity.addresses.clear();
                    activity.addresses.addAll(records);
                    activity.refreshAdapter();
                } else {
                    activity.binding.stateText.setText(2131955050);
                    activity.binding.stateLayout.setVisibility(View.VISIBLE);
                }
                activity.loaded = true;
                break;
            }
            case 9: {
                AddressModel address = (AddressModel) result;
                IncreaseAddressActivity activity = (IncreaseAddressActivity) target;
                AppUtils.showToast(activity, 2131954717, Toast.LENGTH_SHORT);
                // Copies the id returned by the server into the address being edited, even an
                // empty one, unlike kind 17. The edited address is then sent back as the result
                // under the ActivityNavigator class lock, and the screen finishes.
                if (address != null) {
                    ((IncreaseAddressActivity) target).address.setId(address.getId());
                }
                IncreaseAddressActivity saved = (IncreaseAddressActivity) target;
                AddressModel savedAddress = saved.address;
                synchronized (ActivityNavigator.class) {
                    ActivityLauncher.sendResult(saved, savedAddress);
                }
                ((IncreaseAddressActivity) target).finish();
                break;
            }
            case 10: {
                List<AddressModel> addresses = (List<AddressModel>) result;
                OrderAddressListActivity activity = (OrderAddressListActivity) target;
                // Same shape as kind 7, but the payload is a plain List and the flag set
                // afterwards is dataLoaded. An empty result leaves earlier addresses in place and
                // shows the fixed empty-state string.
                if (!addresses.isEmpty()) {
                    activity.addresses.clear();
                    activity.addresses.addAll(addresses);
                    activity.notifyAdapterChanged();
                } else {
                    activity.binding.stateText.setText(2131955050);
                    activity.binding.stateLayout.setVisibility(View.VISIBLE);
                }
                activity.dataLoaded = true;
                break;
            }
            case 11: {
                ApplyAfterSaleModel afterSaleModel = (ApplyAfterSaleModel) result;
                if (afterSaleModel == null) {
                    // A null after-sale model calls showToastTwo and leaves the content hidden.
                    showToastTwo();
                } else {
                    OrderAfterSalesActivity activity = (OrderAfterSalesActivity) target;
                    activity.afterSaleModel = afterSaleModel;
                    activity.selectedType = afterSaleModel.getNum();
                    // selectedType starts as getNum(). If it is zero or less, or none of the three
                    // actions is allowed, it is reset to 0 and all three action rows are shown.
                    // Otherwise only the allowed rows appear. Example: num 2 with only
                    // canReturnMoney true keeps selectedType 2 and shows actionType1 alone; num 0
                    // shows all three with selectedType 0.
                    if (activity.selectedType <= 0 ||
                            (!afterSaleModel.canReturnMoney() && !afterSaleModel.canReturnGoods() && !afterSaleModel.canExchangeGoods())) {
                        activity.selectedType = 0;
                        activity.binding.actionType1.setVisibility(View.VISIBLE);
                        activity.binding.actionType2.setVisibility(View.VISIBLE);
                        activity.binding.actionType3.setVisibility(View.VISIBLE);
                    } else {
                        if (afterSaleModel.canReturnMoney()) {
                            activity.binding.actionType1.setVisibility(View.VISIBLE);
                        }
                        if (afterSaleModel.canReturnGoods()) {
                            activity.binding.actionType2.setVisibility(View.VISIBLE);
                        }
                        if (afterSaleModel.canExchangeGoods()) {
                            activity.binding.actionType3.setVisibility(View.VISIBLE);
                        }
                    }
                    activity.binding.contentLayout.setVisibility(View.VISIBLE);

                }
                break;
            }
            case 15: {
                // Kind 15 toasts and posts event 2008 with the receipt model as received, null
                // included, then closes the screen.
                ReceiptModel model = (ReceiptModel) result;
                ReceiptApplyActivity activity = (ReceiptApplyActivity) target;
                AppUtils.showToast(activity, 2131954741, Toast.LENGTH_SHORT);
                AppUtils.postEventWithObject(2008, model);
                activity.finish();
                break;
            }
            case 16: {
                ReceiptModel model = (ReceiptModel) result;
                // A null receipt is replaced by one with status "NOT_APPLIED", so bindReceipt
                // always gets a model with a status.
                if (model == null) {
                    model = new ReceiptModel();
                    model.setReceiptStatus("NOT_APPLIED");
                }
                ReceiptDetailActivity activity = (ReceiptDetailActivity) target;
                activity.receiptModel = model;
                activity.bindReceipt(model);
                break;
            }
            case 17: {
                AddressModel address = (AddressModel) result;
                ReviseAddressActivity activity = (ReviseAddressActivity) target;
                AppUtils.showToast(activity, 2131954717, Toast.LENGTH_SHORT);
                // Only a non-empty id overwrites the local address id. The edited address is sent
                // back and the screen finishes either way.
                if (address != null) {
                    String id = address.getId();
                    if (!TextUtils.isEmpty(id)) {
                        ((ReviseAddressActivity) target).address.setId(id);
                    }
                }
                ReviseAddressActivity saved = (ReviseAddressActivity) target;
                AddressModel savedAddress = saved.address;
                synchronized (ActivityNavigator.class) {
                    ActivityLauncher.sendResult(saved, savedAddress);
                }
                ((ReviseAddressActivity) target).finish();
                break;
            }
            case 19: {
                StoreDetailModel store = (StoreDetailModel) result;
                ShopHomepageActivity activity = (ShopHomepageActivity) target;
                if (store == null) {
                    UiUtils.dismissLoading();
                    AppUtils.showToast(activity, 2131955058, Toast.LENGTH_SHORT);
                } else {
                    // "OPEN" yields an empty message and the store is bound. "CLOSED" picks the
                    // closed string, and any other value, null included, picks the deactivated
                    // string. When there is a message, loading is dismissed, the message is
                    // toasted and activity.store is left unassigned.
                    String difs = store.getStoreDisable();
                    String msg;
                    if ("OPEN".equals(difs)) {
                        msg = "";
                    } else if ("CLOSED".equals(difs)) {
                        msg = MyApplication.instance.getString(R.string.shop_homepage_closed);
                    } else {
                        msg = MyApplication.instance.getString(R.string.shop_homepage_deactivate);
                    }
                    if (!TextUtils.isEmpty(msg)) {
                        UiUtils.dismissLoading();
                        AppUtils.showToastText(activity, msg, Toast.LENGTH_SHORT);
                    } else {
                        // Only the open path saves the store and fills the logo, name and follow
                        // button; it does not call dismissLoading here.
                        activity.store = store;
                        AppUtils.loadImageCircle(activity, store.getStoreLogo(), 2131231902, activity.binding.headIcon);
                        activity.binding.headTitle.setText(store.getStoreName());
                        activity.updateFollowButton(store.isCollection());
                    }
                }
                break;
            }
            case 21: {
                GoodsCommentModel commentModel = (GoodsCommentModel) result;
                TransactionReEvaluateActivity activity = (TransactionReEvaluateActivity) target;
                // The comment model in result is not read. The event carries the order item sn of
                // the first selected comment, so selectedComments must hold at least one entry or
                // get(0) throws.
                AppUtils.postEventWithObject(2003, activity.selectedComments.get(0).getOrderItemSn());
                AppUtils.showToast(activity, 2131954694, Toast.LENGTH_SHORT);
                activity.finish();
                break;
            }
            case 22: {
                List list = (List) result;
                // Kind 22 appends the new SKUs and passes the whole accumulated skuList to
                // showSpecsMenu. A null or empty result calls showToastOne instead.
                if (list != null && !list.isEmpty()) {
                    WaresEvaluateListFragment fragment = (WaresEvaluateListFragment) target;
                    fragment.skuList.addAll(list);
                    fragment.showSpecsMenu(fragment.skuList);
                } else {
                    showToastOne();
                }
                break;
            }
            case 24: {
                MemberModel model = (MemberModel) result;
                // Kind 24 caches a non-null member under the key "u_member_info" and ignores
                // target. A null member leaves whatever is stored untouched.
                if (model != null) {
                    LocalRepository.putParcel(model, "u_member_info");
                }
                break;
            }
            case 28: {
                ArticleModel model = (ArticleModel) result;
                BulletinActivity activity = (BulletinActivity) target;
                // The break inside the content check ends the case early, so the toast below runs
                // only when the model is null or its content is blank. A non-null model with blank
                // content still sets the title before toasting.
                if (model != null) {
                    activity.binding.appbar.setTitle(model.getTitle());
                    String content = model.getContentNonNull();
                    if (!content.trim().isEmpty()) {
                        content = AppUtils.wrapHtmlFrame(content);
                        // The content is wrapped in an HTML frame by AppUtils.wrapHtmlFrame and
                        // loaded as UTF-8 text/html with a null base URL.
                        activity.binding.webView.loadDataWithBaseURL(null, content, "text/html", "UTF-8", null);
                        break;
                    }
                }
                AppUtils.showToast(activity, 2131954990, Toast.LENGTH_SHORT);
                break;
            }
            case 29: {
                CardModel model = (CardModel) result;
                DeductCardDetailActivity activity = (DeductCardDetailActivity) target;
                // A null card shows the empty state with the deduct_detail_empty_cards text and
                // flag false. Otherwise the card id is drawn as a QR code whose size comes from
                // dimension x300, and the price, unprefixed card number and formatted balance fill
                // the panels. autoRefresh runs last, after the content becomes visible.
                if (model == null) {
                    String empty = activity.getString(R.string.deduct_detail_empty_cards);
                    activity.binding.stateView.showState(2131231690, empty, false);
                } else {
                    activity.card = model;
                    int size = activity.getResources().getDimensionPixelSize(R.dimen.x300);
                    Bitmap bitmap = QrCodeHelper.createQrCode(model.getIdNonNull(), size, null);
                    activity.binding.cardCode.setImageBitmap(bitmap);
                    activity.binding.cardAmount.setText(activity.getString(R.string.page_panel_33, model.getPrice()));
                    activity.binding.cardNumber.setText(activity.getString(R.string.page_panel_34, model.getCardNumberUnprefixed()));
                    activity.binding.panel2Balance.setText(activity.getString(R.string.page_panel_39, AppUtils.formatDouble(model.getAmount())));
                    activity.binding.contentLayout.setVisibility(View.VISIBLE);
                    activity.binding.refreshLayout.autoRefresh();
                }
                break;
            }
            default: {
                super.onResult(result);
                break;
            }
        }
    }

    /**
     * Delivers a payload together with a time value. Kinds 12 and 18 pass that time to
     * AppUtils.formatMinuteTime as the reference for each timestamp, and kind 13 keeps it as
     * serverTime.
     */
    @Override
    public void onResultWithTime(Object result, long time) {
        switch (kind) {
            case 12: {
                OrderComplainModel model = (OrderComplainModel) result;
                if (model == null) {
                    // A null complaint calls showToastTwo and leaves the content hidden.
                    showToastTwo();
                } else {
                    OrderComplainDetailActivity activity = (OrderComplainDetailActivity) target;
                    AppUtils.loadImageByUrl(activity, model.getGoodsImage(), 2131231902, activity.binding.itemCover);
                    activity.binding.itemTitle.setText(model.getGoodsName());
                    activity.binding.itemPrice.setText(String.valueOf(model.getGoodsPrice()));
                    activity.binding.itemCount.setText(activity.getString(R.string.act_order_detail_num, model.getNum()));
                    activity.binding.panel1Item1Text.setText(model.getOrderSn());
                    activity.binding.panel1Item2Text.setText(model.getId());
                    activity.binding.panel1Item3Text.setText(model.getComplainTopic());
                    // An open complaint shows a status row: "WAIT_ARBITRATION" uses the fixed
                    // main_complaint_status string, and any other status goes through
                    // OrderLabels.afterSaleProgressLabel. A completed complaint shows the
                    // arbitration result row instead, never both.
                    if (!model.isCompleted()) {
                        String status = model.getComplainStatus();
                        String text;
                        if ("WAIT_ARBITRATION".equals(status)) {
                            text = MyApplication.instance.getString(R.string.main_complaint_status);
                        } else {
                            text = OrderLabels.afterSaleProgressLabel(status);
                        }
                        activity.binding.panel1Item4Text.setText(text);
                        activity.binding.panel1Item4Layout.setVisibility(View.VISIBLE);
                    } else {
                        activity.binding.panel1Item5Text.setText(model.getArbitrationResult());
                        activity.binding.panel1Item5Layout.setVisibility(View.VISIBLE);
                    }
                    activity.binding.panel1Item6Text.setText(model.getOrderTime());
                    activity.binding.panel1Item7Text.setText(model.getCreateTime());
                    String finishTime = model.getUpdateTime();
                    // The finish-time row appears only when getUpdateTime returns a non-empty
                    // string.
                    if (!TextUtils.isEmpty(finishTime)) {
                        activity.binding.panel1Item8Text.setText(finishTime);
                        activity.binding.panel1Item8Layout.setVisibility(View.VISIBLE);
                    }
                    activity.binding.panel2Content.setText(model.getContent());
                    List<String> imageList = model.getOrderComplaintImages();
                    if (imageList != null && !imageList.isEmpty()) {
                        for (String url : imageList) {
                            activity.addImageToLayout(activity.binding.flowLayout, url);
                        }
                        activity.binding.panel2Layout2.setVisibility(View.VISIBLE);
                    }
                    String appealContent = model.getAppealContent();
                    // The appeal panel appears only when there is appeal content. Its image row
                    // also needs a non-empty appeal image list.
                    if (!TextUtils.isEmpty(appealContent)) {
                        activity.binding.panel3Content.setText(appealContent);
                        List<String> images = model.getAppealImagesList();
                        if (images != null && !images.isEmpty()) {
                            for (String url : images) {
                                activity.addImageToLayout(activity.binding.flowLayout2, url);
                            }
                            activity.binding.panel3Layout2.setVisibility(View.VISIBLE);
                        }
                        activity.binding.panel3Layout.setVisibility(View.VISIBLE);
                    }
                    // Communications are kept in imageList with the newest last, so the last
                    // element fills the panel4 header. Example with three messages a, b, c: c goes
                    // to the header, b and a are added as items in that order, and only a receives
                    // the final-item flag because i == 0.
                    activity.imageList = model.getOrderComplaintCommunications();
                    if (activity.imageList != null && !activity.imageList.isEmpty()) {
                        int size = activity.imageList.size();
                        int index = size - 1;
                        OrderComplaintCommunicationModel ocm = (OrderComplaintCommunicationModel) activity.imageList.get(index);
                        activity.binding.panel4Name.setText(ocm.getOwnerName());
                        // Dashes in the formatted time are replaced with dots, as in the logistics
                        // rows.
                        String t = AppUtils.formatMinuteTime(time, ocm.getCreateTime()).replace("-", ".");
                        activity.binding.panel4Time.setText(t);
                        activity.binding.panel4Info.setText(ocm.getContent());
                        if (size > 1) {
                            activity.binding.panel4Route.setVisibility(View.VISIBLE);
                            // older messages follow the latest one, newest first
                            for (int i = index - 1; i >= 0; --i) {
                                activity.binding.panel4Layout2.addView(
                                        ViewFactory.createCommunicationItem(activity, (OrderComplaintCommunicationModel) activity.imageList.get(i), time, i == 0)
                                );
                            }
                        }
                        activity.binding.panel4Layout.setVisibility(View.VISIBLE);
                    }
                    // The bottom action layout is hidden once isFinish is true. The whole content
                    // layout is revealed last, after every panel has been filled.
                    activity.binding.bottomLayout.setVisibility(model.isFinish() ? View.GONE : View.VISIBLE);
                    activity.binding.contentLayout.setVisibility(View.VISIBLE);
                }
                break;
            }
            case 13: {
                OrderDetailModel model = (OrderDetailModel) result;
                OrderDetailActivity activity = (OrderDetailActivity) target;
                // serverTime is saved before the empty check, so it is set even when the order
                // cannot be shown. A null model, a missing order or an empty item list shows the
                // empty page with act_order_detail_err; the manager created on this path gets no
                // retry listener.
                activity.serverTime = time;
                if (model == null || model.getOrder() == null || model.getOrderItems() == null || model.getOrderItems().isEmpty()) {
                    synchronized (activity) {
                        if (activity.pageManager == null) {
                            activity.pageManager = MultiStatePageManager.wrap(activity.binding.panelLayout);
                        }
                        activity.pageManager.showEmpty(activity.getString(R.string.act_order_detail_err));
                    }
                } else {
                    activity.orderDetail = model;
                    activity.bindOrderDetail(model);
                }
                break;
            }
            case 18: {
                LogisticModel model = (LogisticModel) result;
                if (model == null) {
                    // A null logistics model becomes an empty one, so the synthetic steps below
                    // still render.
                    model = new LogisticModel();
                }
                ShippingInfoActivity activity = (ShippingInfoActivity) target;
                List<LogisticModel.TracesRouteListBean> routes = model.getTracesRouteListNonNull();
                if (!routes.isEmpty()) {
                    // Each carrier route gets its info rebuilt. With a location, info becomes
                    // shipping_location_info formatted from the location and station; without one,
                    // info is the bare station text.
                    for (LogisticModel.TracesRouteListBean route : routes) {
                        String loc = route.getLocation();
                        String info = route.getAcceptStation();
                        if (!TextUtils.isEmpty(loc)) {
                            info = activity.getString(R.string.shipping_location_info, loc, info);
                        }
                        route.setInfo(info);
                    }
                }
                // Two synthetic steps are appended after the carrier routes. A receipt step is
                // added only for delivered or received orders and is timed by the logistics time.
                // A pay step is always added and timed by the order's create time. routes.add
                // needs the list from getTracesRouteListNonNull to accept additions, and because
                // the pay step is always present, get(0) below cannot fail.
                if (activity.order.isDelivered() || activity.order.isReceived()) {
                    LogisticModel.TracesRouteListBean route = new LogisticModel.TracesRouteListBean();
                    route.setAction(activity.getString(R.string.logistics_status_receipt));
                    route.setInfo(activity.getString(R.string.logistics_info_receipt));
                    route.setAcceptTime(activity.order.getLogisticsTime());
                    routes.add(route);
                }
                LogisticModel.TracesRouteListBean mainRoute = new LogisticModel.TracesRouteListBean();
                mainRoute.setAction(activity.getString(R.string.logistics_status_pay));
                mainRoute.setInfo(activity.getString(R.string.logistics_info_pay));
                mainRoute.setAcceptTime(activity.order.getCreateTime());
                routes.add(mainRoute);
                // The first route fills the panel3 header, and every later route becomes a
                // LogisticItem row. Example: two carrier routes on a delivered order give [r1, r2,
                // receipt, pay]. r1 is the header; r2, receipt and pay are rows, and only pay's
                // dot is hidden because it is last.
                LogisticModel.TracesRouteListBean headRoute = routes.get(0);
                activity.binding.panel3Status.setText(headRoute.getActionTransformNone());
                String time1 = AppUtils.formatMinuteTime(time, headRoute.getAcceptTime()).replace("-", ".");
                activity.binding.panel3Time.setText(time1);
                activity.binding.panel3Info.setText(headRoute.getInfo());
                int size = routes.size();
                if (size > 1) {
                    activity.binding.panel3Route.setVisibility(View.VISIBLE);
                    for (int i = 1; i < size; ++i) {
                        LogisticModel.TracesRouteListBean route = routes.get(i);
                        boolean last = i == size - 1;
                        LogisticItem item = new LogisticItem(activity);
                        // Each item view is null-checked separately, so an item missing a view is
                        // still added with the rest filled.
                        if (item.titleText != null) {
                            item.titleText.setText(route.getActionTransformNone());
                        }
                        if (item.dot != null) {
                            item.dot.setVisibility(last ? View.INVISIBLE : View.VISIBLE);
                        }
                        time1 = AppUtils.formatMinuteTime(time, route.getAcceptTime()).replace("-", ".");
                        if (item.timeText != null) {
                            item.timeText.setText(time1);
                        }
                        if (item.statusText != null) {
                            item.statusText.setText(route.getInfo());
                        }
                        activity.binding.panel3Layout2.addView(item);
                    }
                }
                // All three panels become visible at the end, whether or not the carrier returned
                // any routes.
                activity.binding.panel1Layout.setVisibility(View.VISIBLE);
                activity.binding.panel2Layout.setVisibility(View.VISIBLE);
                activity.binding.panel3Layout.setVisibility(View.VISIBLE);
                break;
            }
            default: {
                super.onResultWithTime(result, time);
                break;
            }
        }
    }

    /**
     * Handles the completion callback. Only kinds 4, 6, 8, 20, 23, 25, 26 and 27 act; every other
     * kind does nothing here.
     */
    @Override
    public void onComplete() {
        switch (kind) {
            case 4: {
                AppUtils.postSimpleEvent(203);
                PartakeCookbookDetailActivity activity = (PartakeCookbookDetailActivity) target;
                AppUtils.showToast(activity, 2131954693, Toast.LENGTH_SHORT);
                // Kinds 4 and 6 differ only in the first event code (203 or 202) and the activity
                // type. When logged in, events 201 with 4 and 4000 with 0 are posted and the
                // screen stays open; otherwise the activity finishes.
                if (LocalStorage.isLoggedIn()) {
                    AppUtils.postEventWithObject(201, 4);
                    AppUtils.postEventWithObject(4000, 0);
                } else {
                    activity.finish();
                }
                break;
            }
            case 6: {
                AppUtils.postSimpleEvent(202);
                PartakeCreationDetailActivity activity = (PartakeCreationDetailActivity) target;
                AppUtils.showToast(activity, 2131954693, Toast.LENGTH_SHORT);
                if (LocalStorage.isLoggedIn()) {
                    AppUtils.postEventWithObject(201, 4);
                    AppUtils.postEventWithObject(4000, 0);
                } else {
                    activity.finish();
                }
                break;
            }
            case 8: {
                BrowseRecordsActivity activity = (BrowseRecordsActivity) target;
                // Kind 8 empties the records and refreshes the adapter, then hides the app bar
                // text and shows the no-records state.
                activity.records.clear();
                activity.refreshAdapter();
                activity.binding.appbar.setAppbarTextVisibility(View.GONE);
                activity.binding.stateText.setText(R.string.main_browse_no_records);
                activity.binding.stateLayout.setVisibility(View.VISIBLE);
                break;
            }
            case 20: {
                AppUtils.postSimpleEvent(2002);
                TransactionEvaluateActivity activity = (TransactionEvaluateActivity) target;
                AppUtils.showToast(activity, 2131954694, Toast.LENGTH_SHORT);
                activity.finish();
                break;
            }
            case 23: {
                AccountWriteOffActivity activity = (AccountWriteOffActivity) target;
                AppUtils.showToast(activity, 2131955068, Toast.LENGTH_SHORT);
                // Kind 23 clears the stored login state: loginStatus becomes false and userId,
                // accessToken and refreshToken are removed. loginAccount is first overwritten with
                // an empty string and then removed, and event 100 is posted last.
                Preferences.store.putBoolean("loginStatus", false);
                Preferences.remove("userId");
                Preferences.remove("accessToken");
                Preferences.remove("refreshToken");
                Preferences.store.putString("loginAccount", "");
                Preferences.remove("loginAccount");
                AppUtils.postSimpleEvent(100);
                break;
            }
            case 25: {
                UiUtils.dismissLoading();
                break;
            }
            case 26: {
                BaseActivity activity = (BindingDeductCardActivity) target;
                // Kind 26 toasts and posts event 4008, then empties both input fields and gives
                // focus back to the first one.
                AppUtils.showToast(activity, 2131954726, Toast.LENGTH_SHORT);
                AppUtils.postSimpleEvent(4008);
                ((BindingDeductCardActivity) target).binding.panel1Edit2.setText("");
                ((BindingDeductCardActivity) target).binding.panel1Edit1.setText("");
                ((BindingDeductCardActivity) target).binding.panel1Edit1.setFocusable(true);
                ((BindingDeductCardActivity) target).binding.panel1Edit1.requestFocus();
                break;
            }
            case 27: {
                BindingMobileActivity activity = (BindingMobileActivity) target;
                // canSendCode becomes false here and showToast kind 27 sets it back to true. The
                // timer duration of 60000 ms, which is 60 seconds, is assigned before start, and
                // the code field is focused and cleared in between.
                activity.canSendCode = false;
                AppUtils.showToast(activity, 2131954688, Toast.LENGTH_SHORT);
                activity.countDownTimer.duration = 60000L;
                activity.binding.editCode.setFocusable(true);
                activity.binding.editCode.requestFocus();
                activity.binding.editCode.setText("");
                activity.countDownTimer.start();
                break;
            }
        }
    }
}
