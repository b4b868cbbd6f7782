/*
 * Observes the results of OrderMealActivity's store, collection, share, cart and prize requests,
 * with type choosing the branch each callback takes. Results are written straight into the
 * activity's public fields and views. Some branches start the next request: a false type 1 result
 * starts a type 2 request, and type 11 can start a type 0 request whose single store builds the
 * view pager. Cart types 5 to 8 store the cart and call onCartChanged, while the error, retry and
 * toast hooks show or dismiss the loading dialog per type.
 */
package com.velromex.heybang.cate;

import app.dialog.UiUtils;
import app.dialog.BaseDialogFragment;
import app.helper.AppUtils;
import app.order.label.OrderLabels;
import app.util3.AppUtils2;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.velromex.heybang.MyApplication;
import com.velromex.heybang.framework.core.ToastObserver;
import com.velromex.heybang.framework.repository.model.CateCartModel;
import com.velromex.heybang.framework.repository.model.CateSkuModel;
import com.velromex.heybang.framework.repository.model.ClaimDrinksPrizeModel;
import com.velromex.heybang.framework.repository.model.ListModel;
import com.velromex.heybang.framework.repository.model.ShareSignatureModel;
import com.velromex.heybang.framework.repository.model.StoreDetailModel;
import com.velromex.heybang.framework.repository.model.StoreModel;
import com.velromex.heybang.framework.repository.server.RestRepository;

import java.util.ArrayList;
import java.util.List;

public final class OrderMealCallback extends ToastObserver {

    /**
     * Target screen whose fields each branch reads and writes.
     */
    public final OrderMealActivity activity;
    public final int type;

    //
    // 0:store list, 1:collection state, 2:collect, 3:uncollect, 4:share signature, 5-8:cart, 9:prize amount, 10:claim drinks prize, 11:store detail
    //
    public OrderMealCallback(OrderMealActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    public OrderMealCallback(OrderMealActivity activity, int type, boolean noRetry) {
        // Passes false to the ToastObserver constructor instead of using its default as the first
        // constructor does.
        super(false);
        this.type = type;
        this.activity = activity;
    }

    /**
     * Only the cart types 6 to 8 act on an error, by dismissing the loading dialog; other types do
     * nothing here.
     */
    @Override
    public void onErrorFallback() {
        switch (type) {
            case 6:{
                UiUtils.dismissLoading();
                break;
            }
            case 7:{
                UiUtils.dismissLoading();
                break;
            }
            case 8:{
                UiUtils.dismissLoading();
                break;
            }
            default: {
                break;
            }
        }
    }

    /**
     * Types 0 and 11 dismiss loading before showing the text; type 5 shows nothing and reloads the
     * menu with true instead.
     */
    @Override
    public void showToast(String text) {
        switch (type) {
            case 0:{
                UiUtils.dismissLoading();
                super.showToast(text);
                break;
            }
            case 5: {
                activity.loadMenu(true);
                break;
            }
            case 11:{
                UiUtils.dismissLoading();
                super.showToast(text);
                break;
            }
            default:
                super.showToast(text);
                break;
        }
    }

    /**
     * Types 6 and 11 show the loading dialog again before a retry; other types do nothing here.
     */
    @Override
    public void onRetry() {
        switch (type) {
            case 6:{
                UiUtils.showLoading(activity);
                break;
            }
            case 11: {
                UiUtils.showLoading(activity);
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void onResult(Object o) {
        switch (type) {
            case 0:{
                final List<StoreModel> data = ((ListModel<StoreModel>) o).getRecords();
                // Exactly one store record is required; zero or several dismiss loading, show a
                // failure toast and stop.
                if (data.size() != 1) {
                    UiUtils.dismissLoading();
                    AppUtils2.showToast(activity, 2131955058, Toast.LENGTH_SHORT);
                    return;
                }
                activity.storeModel = data.get(0);
                // Marking the store as not brief lets a later type 11 result go straight to
                // setupViewPager instead of searching nearby stores again.
                activity.storeModel.setStoreBrief(false);
                OrderMealActivity.setupViewPager(activity);
                return;
            }
            case 1:{
                // dataLoaded is set before branching, so it is true whichever way the result goes.
                activity.dataLoaded = true;
                Boolean collect = (Boolean) o;
                activity.collected = collect;
                if (collect) {
                    AppUtils2.showToast(activity, 2131954690, Toast.LENGTH_SHORT);
                    activity.binding.appbar.setRIcon2(2131231294);
                } else {
                    final CateCartViewModel cateCartViewModel = activity.cateViewModel;
                    final String str = activity.storeId;
                    // The follow-up request reports to a new type 2 callback, observed with the
                    // activity as lifecycle owner.
                    cateCartViewModel.throttledRequest(RestRepository.getStoreOptions(str)).observe(activity, new OrderMealCallback(activity, 2));
                }
                return;
            }
            case 4: {
                ShareSignatureModel signatureModel = (ShareSignatureModel) o;
                activity.shareSignature = signatureModel;
                return;
            }
            case 6: {
                final CateCartModel cartModel = (CateCartModel)o;
                final OrderMealActivity activity = this.activity;
                // Any open order dialog is dismissed before the new cart is stored and announced.
                final BaseDialogFragment orderDialog = activity.orderDialog;
                if (orderDialog != null) {
                    orderDialog.dismissDialog();
                }
                activity.cartModel = cartModel;
                activity.onCartChanged(cartModel);
                return;
            }
            case 7: {
                // Types 7 and 8 run the same steps. They store the cart, then refresh the cart
                // dialog if it exists and passes its isAdded() check. A null or empty cart closes that
                // dialog instead.
                final CateCartModel cartModel2 = (CateCartModel)o;
                final OrderMealActivity activity2 = this.activity;
                activity2.cartModel = cartModel2;
                activity2.onCartChanged(cartModel2);
                final androidx.fragment.app.Fragment cartDialog = activity2.cartDialog;
                if (cartDialog != null && cartDialog.isAdded()) {
                    final CateCartModel cartModel3 = activity2.cartModel;
                    if (cartModel3 != null) {
                        final List<CateSkuModel> cartSkuList = cartModel3.getCartSkuList();
                        if (cartSkuList != null && !cartSkuList.isEmpty()) {
                            ((CateCartFragment) cartDialog).setCartModel(activity2.cartModel);
                            return;
                        }
                    }
                    ((CateCartFragment) cartDialog).dismissDialog();
                }
                return;
            }
            case 8: {
                final CateCartModel cartModel4 = (CateCartModel)o;
                final OrderMealActivity activity3 = this.activity;
                activity3.cartModel = cartModel4;
                activity3.onCartChanged(cartModel4);
                final androidx.fragment.app.Fragment cartDialog2 = activity3.cartDialog;
                if (cartDialog2 != null && cartDialog2.isAdded()) {
                    final CateCartModel cartModel5 = activity3.cartModel;
                    if (cartModel5 != null) {
                        final List<CateSkuModel> cartSkuList2 = cartModel5.getCartSkuList();
                        if (cartSkuList2 != null && !cartSkuList2.isEmpty()) {
                            ((CateCartFragment) cartDialog2).setCartModel(activity3.cartModel);
                            return;
                        }
                    }
                    ((CateCartFragment) cartDialog2).dismissDialog();
                }
                return;
            }
            case 9: {
                Double amount = (Double) o;
                // Null becomes 0.0 and negatives are raised to 0.0, so the badge never gets a
                // negative value. Example: -3.5 gives 0.0, 12.0 stays 12.0.
                if (amount != null) {
                    amount = Math.max(amount, 0.0d);
                } else {
                    amount = 0.0;
                }
                activity.pendingPrizeAmount = amount;
                activity.updateStoreBadge(amount);
                return;
            }
            case 10:{
                activity.claimPrizeModel = (ClaimDrinksPrizeModel) o;
                // The badge is redrawn with the amount last stored by a type 9 result, together
                // with the claim model.
                activity.updateStoreBadge(activity.pendingPrizeAmount);
                activity.updatePrizeView(activity.claimPrizeModel);
                return;
            }

            case 11: {
                StoreDetailModel storeDetailModel = (StoreDetailModel) o;
                // A null detail ends loading with the same failure toast used by type 0.
                if (storeDetailModel == null) {
                    UiUtils.dismissLoading();
                    AppUtils2.showToast(activity, 2131955058, Toast.LENGTH_SHORT);
                } else {
                    activity.storeDetailModel = storeDetailModel;
                    activity.dataLoaded = true;
                    String storeCover = storeDetailModel.getStoreCover();
                    // The banner is replaced only when the cover is non-empty and either no banner
                    // images exist or the first one differs. Example: banner [a] with cover a is
                    // kept; cover b replaces it with [b].
                    if (!TextUtils.isEmpty(storeCover)
                            && (activity.bannerImages == null || activity.bannerImages.isEmpty() || !TextUtils.equals((String) activity.bannerImages.get(0), storeCover))) {
                        activity.bannerImages = new ArrayList();
                        activity.bannerImages.add(storeCover);
                        activity.binding.banner.setItems(activity.bannerImages, true);
                    }

                    activity.collected = storeDetailModel.isCollection();
                    // The right toolbar icon follows the collection state, using one drawable when
                    // collected and another when not.
                    activity.binding.appbar.setRIcon2(activity.collected ? 2131231294 : 2131231297);
                    String storeDisable = storeDetailModel.getStoreDisable();
                    String string;
                    // OPEN yields an empty message; CLOSED yields one string, and any other value,
                    // null included, yields another. Comparing from the literal keeps null from
                    // throwing.
                    if (!"OPEN".equals(storeDisable)) {
                        if ("CLOSED".equals(storeDisable)) {
                            string = MyApplication.instance.getString(2131955056);
                        } else {
                            string = MyApplication.instance.getString(2131955059);
                        }
                    } else {
                        string = "";
                    }

                    // A non-empty message ends loading and shows that text, building no pager.
                    // Otherwise a store already loaded in full builds the pager at once. A missing
                    // or brief store first fetches nearby stores using the two coordinates from
                    // getCoordinateOrDefault, and that request's type 0 callback builds the pager.
                    if (!TextUtils.isEmpty(string)) {
                        UiUtils.dismissLoading();
                        AppUtils2.showToastText(activity, string, Toast.LENGTH_SHORT);
                    } else if (activity.storeModel != null && !activity.storeModel.isStoreBrief()) {
                        OrderMealActivity.setupViewPager(activity);
                    } else {
                        final String[] coordinateOrDefault = OrderLabels.getCoordinateOrDefault();
                        final CateCartViewModel cateCartViewModel = activity.cateViewModel;
                        final String str = activity.storeId;
                        final String str2 = coordinateOrDefault[0];
                        final String str3 = coordinateOrDefault[1];
                        cateCartViewModel.throttledRequest(RestRepository.getStoreNearby(str, str2, str3)).observe(activity, new OrderMealCallback(activity, 0));
                    }
                }
                return;
            }
            default:
                break;
        }
        // Types 2, 3 and 5 and any unlisted type reach the parent handler; every branch above
        // returns before this.
        super.onResult(o);
    }

    /**
     * Type 5 handles its result here instead of in onResult. A non-null cart is stored and
     * announced, loading ends and the mask view is hidden; a null cart reloads the menu with true.
     */
    @Override
    public void onResultWithTime(Object o, long used) {
        switch (type) {
            case 5: {
                final CateCartModel cartModel = (CateCartModel)o;
                final OrderMealActivity activity2 = this.activity;
                if (cartModel != null) {
                    activity2.cartModel = cartModel;
                    activity2.onCartChanged(cartModel);
                    UiUtils.dismissLoading();
                    activity2.binding.maskView.setVisibility(View.GONE);
                    return;
                }
                activity2.loadMenu(true);
                return;
            }
            default:
                break;
        }
        super.onResultWithTime(o, used);
    }

    /**
     * Type 2 marks the store collected, sets the collected icon, shows a toast and posts event
     * 3000 with the store id and TRUE. Type 3 does the reverse with FALSE and no toast. The parent
     * onComplete is not called for any type.
     */
    @Override
    public void onComplete() {
        switch(this.type) {
            case 2: {
                activity.collected = true;
                activity.binding.appbar.setRIcon2(2131231294);
                OrderMealActivity act = activity;
                AppUtils2.showToast(act, 2131954690, Toast.LENGTH_SHORT);
                String storeId = activity.storeId;
                AppUtils.postEventWithParams(storeId, 3000, Boolean.TRUE);
                return;
            }

            case 3: {
                activity.collected = false;
                activity.binding.appbar.setRIcon2(2131231297);
                String storeId2 = activity.storeId;
                AppUtils.postEventWithParams(storeId2, 3000, Boolean.FALSE);
                return;
            }
            default:
                return;
        }
    }
}
