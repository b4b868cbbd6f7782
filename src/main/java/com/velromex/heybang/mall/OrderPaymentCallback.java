/*
 * Drives the order payment page from the results of its requests, with one class whose mode picks
 * what each callback does. Mode 3 fills the page from the checked cart: address, item rows, price
 * breakdown, default payment method and receipt caption. Mode 0 only refreshes freight and totals
 * from a later cart fetch. Mode 1 takes the created trade and either starts payment or opens the
 * success page, and mode 4's completion clears the receipt. Mode 5's completion and mode 2's error
 * fallback each issue a new checked-cart request, observed by a mode 0 or a mode 3 callback. All
 * state lives on fields of the shared OrderPaymentActivity.
 */
package com.velromex.heybang.mall;

import com.velromex.heybang.R;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.library.glue.component.section.GlueNavigationSection;
import com.velromex.heybang.cate.CatePayCallback;
import com.velromex.heybang.framework.component.CustomBottomBar2;
import com.velromex.heybang.framework.core.ToastObserver;
import com.velromex.heybang.framework.repository.model.CartDetailModel;
import com.velromex.heybang.framework.repository.model.CartModel;
import com.velromex.heybang.framework.repository.model.MultiAdapterModel;
import com.velromex.heybang.framework.repository.model.PriceDetailModel;
import com.velromex.heybang.framework.repository.model.ReceiptModel;
import com.velromex.heybang.framework.repository.model.SkuDetailModel;
import com.velromex.heybang.framework.repository.model.TradeModel;
import com.velromex.heybang.framework.repository.server.RestRepository;
import app.dialog.BaseDialogFragment;
import app.binding.OrderDetailBinding4;
import app.dialog.UiUtils;
import app.helper.AppUtils;
import app.order.label.OrderLabels;
import app.util3.AppUtils2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class OrderPaymentCallback extends ToastObserver {
    // Selects which request of the payment page this callback handles
    public final int mode;
    /**
     * Activity whose fields (cart, address, paymentType, orderId, discounts, items) the callbacks
     * read and write, and whose binding holds every view they update.
     */
    public final OrderPaymentActivity activity;

    /**
     * Modes acted on here are 0 to 5; any other value passes results and toasts to the superclass
     * and does nothing in the other hooks.
     */
    public OrderPaymentCallback(OrderPaymentActivity orderPaymentActivity, int i) {
        super();
        this.mode = i;
        this.activity = orderPaymentActivity;
    }

    @Override
    public void onErrorFallback() {
        // On failure, mode 2 falls back to loading the checked cart with a mode 3 callback so the
        // page can still be filled; modes 0, 3 and 4 only close the loading indicator.
        switch (this.mode) {
            case 2:
                OrderPaymentActivity activity = this.activity;
                OrderPaymentViewModel viewModel = activity.viewModel;
                String str = activity.cartType;
                // Request params fix client to APP and take cartType from the activity, built on
                // the view model's api object.
                HashMap map = cn.jpush.android.ab.ScreenHelpers.paramsOf(viewModel.api, "client", "APP", "cartType", str);
                viewModel.throttledRequest(AppUtils2.createServer("https://api.shop.example/").fetchCheckedTheCart(map)).observe(activity, new OrderPaymentCallback(activity, 3));
                return;
            case 0:
            case 3:
            case 4:
                UiUtils.dismissLoading();
                return;
            default:
                return;
        }
    }

    @Override
    public void onResult(Object obj) {
        // Each mode casts obj to the model its own request returns, so a callback must be observed
        // only on the request matching its mode.
        switch (this.mode) {
            case 0:
                CartModel cartModel = (CartModel) obj;
                // A null cart leaves the page as it was and shows the generic error through this
                // class's mode 0 branch of showToast.
                if (cartModel == null) {
                    showToast(null);
                    return;
                }
                OrderPaymentActivity activity = this.activity;
                // The mode 0 refresh replaces the cart but updates only the freight caption, the
                // price and the bottom bar; item rows, discounts and payment methods stay as mode
                // 3 left them.
                activity.cart = cartModel;
                PriceDetailModel priceDetailDTONonNull = cartModel.getPriceDetailDTONonNull();
                GlueNavigationSection freightSection = activity.binding.panel3Section3;
                Object[] objArr = new Object[1];
                objArr[0] = AppUtils.formatDouble(priceDetailDTONonNull.getFreightPrice());
                freightSection.setRCaption(activity.getString(R.string.value_order_money, objArr));
                activity.binding.panel3Price.setPrice(priceDetailDTONonNull.getFlowPrice());
                CustomBottomBar2 bottomActionBar = activity.binding.bottomActionBar;
                Object[] objArr2 = new Object[1];
                objArr2[0] = String.valueOf(priceDetailDTONonNull.getFlowPrice());
                bottomActionBar.setActionTotal(activity.getString(R.string.value_order_money, objArr2));
                // The action text is INVISIBLE (4) when no address is chosen or freight is above
                // zero, else VISIBLE (0); with an address and freight 0.0 it shows, with freight
                // 6.0 it is hidden.
                activity.binding.bottomActionBar.setActionTextVisibility(activity.address == null || priceDetailDTONonNull.getFreightPrice() > 0.0d ? 4 : 0);
                activity.binding.bottomActionBar.setVisibility(View.VISIBLE);
                return;
            case 1:
                TradeModel tradeModel = (TradeModel) obj;
                // A trade counts as created only when it is non-null and has a non-empty sn;
                // otherwise loading closes, a failure toast shows and the page exits.
                if (tradeModel != null) {
                    this.activity.orderId = tradeModel.getSn();
                    if (!TextUtils.isEmpty(this.activity.orderId)) {
                        // A positive flow price goes on to payment with the stored payment type; a
                        // flow price of zero or less skips payment and opens the success page.
                        if (tradeModel.getFlowPrice() > 0.0d) {
                            OrderPaymentActivity activity3 = this.activity;
                            String str = activity3.orderId;
                            String str2 = activity3.paymentType;
                            // The payOrder request is issued while holding the activity's lock,
                            // and its result goes to a CatePayCallback given the payment type, the
                            // order sn and mode 5.
                            synchronized (activity3) {
                                OrderPaymentViewModel viewModel = activity3.viewModel;
                                viewModel.throttledRequest(RestRepository.payOrder(str, str2)).observe(activity3, new CatePayCallback(activity3, str2, str, 5));
                                return;
                            }
                        }
                        this.activity.navigateToPaySuccess();
                        return;
                    }
                }
                UiUtils.dismissLoading();
                OrderPaymentActivity activity2 = this.activity;
                AppUtils2.showToast(activity2, R.string.order_create_failed, Toast.LENGTH_SHORT);
                this.activity.exitPage();
                return;
            case 3:
                // Mode 3 is the full load: it replaces cart and address and shows the address
                // before building any rows or prices.
                CartModel cartModel2 = (CartModel) obj;
                if (cartModel2 == null) {
                    ToastObserver.showToastTwo();
                    return;
                }
                OrderPaymentActivity activity4 = this.activity;
                activity4.cart = cartModel2;
                activity4.address = cartModel2.getMemberAddress();
                this.activity.showAddress(this.activity.address);
                OrderPaymentActivity activity5 = this.activity;
                activity5.cartDetails = cartModel2.getCartList();
                // With a null or empty cart list the method returns here, leaving prices, payment
                // methods, receipt and the content layout untouched.
                if (activity5.cartDetails != null && !this.activity.cartDetails.isEmpty()) {
                    // Each cart detail becomes a header row (type 0), one row (type 1) per checked
                    // SKU and a footer row (type 2); two details with 3 and 1 checked SKUs add 8
                    // rows to activity.items.
                    for (CartDetailModel cartDetailModel : this.activity.cartDetails) {
                        ArrayList arrayList = this.activity.items;
                        MultiAdapterModel multiAdapterModel = new MultiAdapterModel(0, cartDetailModel);
                        arrayList.add(multiAdapterModel);
                        List<SkuDetailModel> checkedSkuList = cartDetailModel.getCheckedSkuList();
                        if (checkedSkuList != null && !checkedSkuList.isEmpty()) {
                            for (SkuDetailModel skuDetailModel : checkedSkuList) {
                                MultiAdapterModel multiAdapterModel2 = new MultiAdapterModel(1, skuDetailModel);
                                arrayList.add(multiAdapterModel2);
                            }
                        }
                        MultiAdapterModel multiAdapterModel3 = new MultiAdapterModel(2, cartDetailModel);
                        arrayList.add(multiAdapterModel3);
                    }
                    this.activity.refreshAdapter();
                    PriceDetailModel priceDetailDTONonNull2 = cartModel2.getPriceDetailDTONonNull();
                    OrderPaymentActivity activity6 = this.activity;
                    // Both discounts are kept on the activity as well as shown, each with the
                    // value_order_less format.
                    activity6.couponDiscount = priceDetailDTONonNull2.getCouponPrice();
                    this.activity.cardDiscount = priceDetailDTONonNull2.getCardPrice();
                    GlueNavigationSection glueNavigationSection = this.activity.binding.panel3Section1;
                    Object[] objArr3 = new Object[1];
                    objArr3[0] = String.valueOf(priceDetailDTONonNull2.getGoodsPrice());
                    glueNavigationSection.setRCaption(this.activity.getString(R.string.value_order_money, objArr3));
                    this.activity.binding.panel3Section1A.setRCaption(this.activity.getString(R.string.value_order_less, AppUtils.formatDouble(this.activity.cardDiscount)));
                    this.activity.binding.panel3Section2.setRCaption(this.activity.getString(R.string.value_order_less, AppUtils.formatDouble(this.activity.couponDiscount)));
                    GlueNavigationSection glueNavigationSection2 = this.activity.binding.panel3Section3;
                    Object[] objArr4 = new Object[1];
                    objArr4[0] = AppUtils.formatDouble(priceDetailDTONonNull2.getFreightPrice());
                    glueNavigationSection2.setRCaption(this.activity.getString(R.string.value_order_money, objArr4));
                    this.activity.binding.panel3Price.setPrice(priceDetailDTONonNull2.getFlowPrice());
                    // Each of the three loops looks for one method in the supported list and shows
                    // its row; WALLET, then ALIPAY, then WECHAT becomes the selected default only
                    // if paymentType is still empty. For support [WECHAT, ALIPAY] with no
                    // paymentType, WALLET is not found, ALIPAY is selected and WECHAT is shown
                    // unselected; rows for methods not in the list keep their visibility.
                    List<String> withDefaultPayMethodsList = OrderLabels.withDefaultPayMethodsList(cartModel2.getSupport());
                    int size = withDefaultPayMethodsList.size();
                    for (int i = 0; i < size; i++) {
                        if (TextUtils.equals(withDefaultPayMethodsList.get(i), "WALLET")) {
                            if (TextUtils.isEmpty(this.activity.paymentType)) {
                                this.activity.binding.panel4Section4.setRIcon(R.drawable.button_option_selected);
                                this.activity.paymentType = "WALLET";
                            }
                            this.activity.binding.panel4Section4.setVisibility(View.VISIBLE);
                            break;
                        }
                    }
                    for (int i2 = 0; i2 < size; i2++) {
                        if (TextUtils.equals(withDefaultPayMethodsList.get(i2), "ALIPAY")) {
                            if (TextUtils.isEmpty(this.activity.paymentType)) {
                                this.activity.binding.panel4Section1.setRIcon(R.drawable.button_option_selected);
                                this.activity.paymentType = "ALIPAY";
                            }
                            this.activity.binding.panel4Section1.setVisibility(View.VISIBLE);
                            break;
                        }
                    }
                    for (int i3 = 0; i3 < size; i3++) {
                        if (TextUtils.equals(withDefaultPayMethodsList.get(i3), "WECHAT")) {
                            if (TextUtils.isEmpty(this.activity.paymentType)) {
                                this.activity.binding.panel4Section2.setRIcon(R.drawable.button_option_selected);
                                this.activity.paymentType = "WECHAT";
                            }
                            this.activity.binding.panel4Section2.setVisibility(View.VISIBLE);
                            break;
                        }
                    }
                    // The caption is order_receipt_null when there is no selected receipt or the
                    // cart needs none; otherwise a special invoice wins over a company title, and
                    // personal is the remaining case.
                    ReceiptModel selectedReceipt = this.activity.cart.getSelectedReceipt();
                    if (selectedReceipt == null || !this.activity.cart.isNeedReceipt()) {
                        GlueNavigationSection receiptSection = this.activity.binding.panel5Section1;
                        receiptSection.setRCaption(R.string.order_receipt_null);
                    } else {
                        GlueNavigationSection receiptSection2 = this.activity.binding.panel5Section1;
                        receiptSection2.setRCaption(selectedReceipt.isSpecialInvoice() ? R.string.order_receipt_special_invoice : selectedReceipt.isTitleCompany() ? R.string.order_receipt_company_title : R.string.order_receipt_personal);
                    }
                    // Content and bottom bar become visible only after a non-empty cart list has
                    // been processed.
                    this.activity.binding.contentLayout.setVisibility(View.VISIBLE);
                    this.activity.binding.bottomActionBar.setActionTotal(this.activity.getString(R.string.value_order_money, String.valueOf(priceDetailDTONonNull2.getFlowPrice())));
                    this.activity.binding.bottomActionBar.setActionTextVisibility(this.activity.address == null || priceDetailDTONonNull2.getFreightPrice() > 0.0d ? 4 : 0);
                    this.activity.binding.bottomActionBar.setVisibility(View.VISIBLE);
                    return;
                } else {
                    return;
                }
            default:
                // Modes without their own result handling, such as 2, 4 and 5, pass the result to
                // ToastObserver.
                super.onResult(obj);
                return;
        }
    }

    @Override
    public void onComplete() {
        // Completion matters only for modes 4 and 5.
        switch (this.mode) {
            case 4:
                OrderPaymentActivity activity = this.activity;
                // Mode 4 closes the held receipt dialog if there is one, then marks the cart as
                // needing no receipt and resets the caption, but only when binding and cart both
                // exist.
                BaseDialogFragment baseFragment = activity.receiptDialog;
                if (baseFragment != null) {
                    baseFragment.dismissDialog();
                }
                if (activity.binding != null && activity.cart != null) {
                    activity.cart.setNeedReceipt(false);
                    activity.binding.panel5Section1.setRCaption(R.string.order_receipt_null);
                    return;
                }
                return;
            case 5:
                // Mode 5 fetches the checked cart again with a mode 0 callback, so freight and
                // totals are refreshed once this request completes.
                OrderPaymentActivity activity2 = this.activity;
                OrderPaymentViewModel orderPaymentViewModel = activity2.viewModel;
                String str = activity2.cartType;
                HashMap map = cn.jpush.android.ab.ScreenHelpers.paramsOf(orderPaymentViewModel.api, "client", "APP", "cartType", str);
                orderPaymentViewModel.throttledRequest(AppUtils2.createServer("https://api.shop.example/").fetchCheckedTheCart(map)).observe(
                        activity2, new OrderPaymentCallback(activity2, 0));
                return;
            default:
                return;
        }
    }

    @Override
    public void showToast(String str) {
        // Modes 0 and 5 replace the message with the value_unknown_error toast, modes 1 and 5 also
        // close loading (mode 1 after the default toast), and other modes use the superclass toast
        // unchanged.
        int i2 = this.mode;
        switch (i2) {
            case 0:
                AppUtils2.showToast(this.activity, R.string.value_unknown_error, Toast.LENGTH_SHORT);
                return;
            case 1:
                super.showToast(str);
                UiUtils.dismissLoading();
                return;
            case 5:
                UiUtils.dismissLoading();
                AppUtils2.showToast(this.activity, R.string.value_unknown_error, Toast.LENGTH_SHORT);
                return;
            default:
                super.showToast(str);
                return;
        }
    }

    @Override
    public void onRetry() {
        // Modes 2, 4 and 5 show the loading indicator on this hook; the others do nothing.
        switch (this.mode) {
            case 2:
            case 4:
            case 5:
                UiUtils.showLoading(this.activity);
                return;
            default:
                return;
        }
    }

    /**
     * Builds a mode 2 callback and passes false to the superclass constructor, unlike the
     * two-argument form.
     */
    public OrderPaymentCallback(OrderPaymentActivity orderPaymentActivity) {
        super(false);
        this.mode = 2;
        this.activity = orderPaymentActivity;
    }
}
