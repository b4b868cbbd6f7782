/*
 * Receives the results of several payment-related requests and of real-name verification, and
 * dispatches on kind to the screen held in activity. Kinds 0 to 2 turn a fetched order pay detail
 * into a trade model and open the pay screen. Kinds 3 to 7, 9 and 10 read the payment method from
 * orderSn and then start an Alipay session, start a WeChat payment from a signature model, or
 * continue a wallet payment directly. Kind 8 shows and broadcasts the verified identity, then
 * closes its screen. onRetry shows a loading dialog for some kinds, onErrorFallback dismisses it
 * for every kind, and showToast adds per-kind follow-up.
 */
package com.velromex.heybang.cate;

import android.text.TextUtils;
import android.widget.Toast;

import app.ui.behavior.CallbackAdapter;
import app.dialog.UiUtils;
import gesture.GalleryGestureListener;
import app.helper.AppUtils;
import io.reactivex.rxjava3.internal.observers.AppUiHelpers;
import app.order.label.OrderLabels;
import app.lock.ActivityNavigator;
import app.util3.AppUtils2;
import app.ui.wrapper.TaggedWrapper;

import com.amap.api.col._2sl.RegeocodeCallback;
import com.google.gson.Gson;
import com.google.gson.internal.LinkedTreeMap;
import com.velromex.heybang.R;
import com.velromex.heybang.framework.core.ToastObserver;
import com.velromex.heybang.drinks.PayPrizeOrderActivity;
import com.velromex.heybang.framework.repository.model.CateTradeModel;
import com.velromex.heybang.framework.repository.model.IdentityModel;
import com.velromex.heybang.framework.repository.model.OrderPayDetailModel;
import com.velromex.heybang.framework.repository.model.PaySignatureModel;
import com.velromex.heybang.mall.DispatchingTask;
import com.velromex.heybang.mall.MallTaskHandler;
import com.velromex.heybang.mall.OrderPaymentActivity;
import com.velromex.heybang.mall.PayOrderActivity;
import com.velromex.heybang.mine.PayRechargeOrderActivity;
import com.velromex.heybang.mine.RealNameAuthenticationActivity;
import com.velromex.heybang.mine.WalletRechargeActivity;
import com.velromex.heybang.settled.cate.PayDrinksOrderActivity;

// 各支付页面及实名认证的请求回调，按 kind 区分
public final class CatePayCallback extends ToastObserver {
    /**
     * Decides both the branch and the type activity is cast to: 0 CateOrderDetailActivity, 1
     * CateOrderListFragment, 2 CateOrderSearchActivity, 3 CatePayOrderActivity, 4
     * PayPrizeOrderActivity, 5 OrderPaymentActivity, 6 PayOrderActivity, 7
     * PayRechargeOrderActivity, 8 RealNameAuthenticationActivity, 9 WalletRechargeActivity, 10
     * PayDrinksOrderActivity; a mismatch throws ClassCastException at the first cast.
     */
    public final int kind;
    /**
     * Typed as Object so one field can hold both the activities and the kind 1 fragment; each
     * branch casts it.
     */
    public final Object activity;
    // 支付类回调中为支付方式，kind 8 中为姓名
    public final String orderSn;
    // kind 8 中为证件号
    public final String storeId;

    /**
     * Stores the values unchanged. Kinds 0 to 2 copy orderSn and storeId onto the trade model. The
     * payment kinds compare orderSn with ALIPAY, WECHAT or WALLET, and most of them hand storeId
     * to their Alipay completion handler.
     */
    public CatePayCallback(Object activity, String orderSn, String storeId, int kind) {
        super();
        this.kind = kind;
        this.activity = activity;
        this.orderSn = orderSn;
        this.storeId = storeId;
    }

    /**
     * Error path for kind 9. It calls the parent's toast because calling the overridden showToast
     * here would come back to this method for kind 9 and recurse.
     */
    private void showWalletRechargeError(String msg) {
        super.showToast(msg);
        WalletRechargeActivity ctx = (WalletRechargeActivity) activity;
        synchronized (ctx) {}
    }

    /**
     * Kind 10 counterpart of the method above, going through the parent's toast for the same
     * reason.
     */
    private void showDrinksOrderError(String msg) {
        super.showToast(msg);
        PayDrinksOrderActivity ctx = (PayDrinksOrderActivity) activity;
        synchronized (ctx) {}
    }

    /**
     * Handles kind 5 for OrderPaymentActivity. Unlike the other handlers, each failure here ends
     * the screen. A missing Alipay string or an unusable WeChat signature shows
     * panel_share_info_required and calls exitPage. An unknown method goes through showToast,
     * which for kind 5 also calls exitPage.
     */
    private void onPaymentResult(Object data) {
        if (TextUtils.equals(orderSn, "ALIPAY")) {
            if (data != null) {
                // Any non-null data becomes the Alipay order string through toString; an empty
                // string counts as failure, just as null does.
                String alipayStr = data.toString();
                if (!TextUtils.isEmpty(alipayStr)) {
                    OrderPaymentActivity caller = (OrderPaymentActivity) activity;
                    String payStoreId = storeId;
                    synchronized (caller) {
                        GalleryGestureListener.getInstance().startAlipay(caller, alipayStr,
                                new TaggedWrapper(29, caller, payStoreId, false));
                    }
                    // Returning after Alipay starts keeps the failure toast below from also
                    // running.
                    return;
                }
            }
            OrderPaymentActivity caller = (OrderPaymentActivity) activity;
            AppUtils2.showToast(caller, R.string.panel_share_info_required, Toast.LENGTH_SHORT);
            ((OrderPaymentActivity) activity).exitPage();
            return;
        }
        if (TextUtils.equals(orderSn, "WECHAT")) {
            PaySignatureModel signModel = null;
            // Gson reads an untyped JSON object as a LinkedTreeMap, so the map is written back to
            // JSON and read again as PaySignatureModel. Any other data type, or an exception while
            // parsing, leaves signModel null.
            if (data instanceof LinkedTreeMap) {
                try {
                    String json = new Gson().toJson(data);
                    signModel = new Gson().fromJson(json, PaySignatureModel.class);
                } catch (Exception e) {
                    signModel = null;
                }
            }
            // Only a parsed model whose appid equals the expected value starts the WeChat payment;
            // a null model or a different appid falls to the failure path.
            if (signModel != null && TextUtils.equals(signModel.getAppid(), "YOUR_WECHAT_APP_ID")) {
                OrderPaymentActivity caller = (OrderPaymentActivity) activity;
                synchronized (caller) {
                    AppUiHelpers.payWithWeChat(signModel.getAppid(), signModel.getPackageValue(),
                            signModel.getPartnerid(), signModel.getPrepayid(),
                            signModel.getNoncestr(), signModel.getTimestamp(), signModel.getSign());
                }
                return;
            }
            OrderPaymentActivity caller = (OrderPaymentActivity) activity;
            AppUtils2.showToast(caller, R.string.panel_share_info_required, Toast.LENGTH_SHORT);
            ((OrderPaymentActivity) activity).exitPage();
            return;
        }
        if (TextUtils.equals(orderSn, "WALLET")) {
            OrderPaymentActivity caller = (OrderPaymentActivity) activity;
            // A wallet payment needs no third-party step, so the result goes straight to
            // navigateToPaySuccess.
            caller.navigateToPaySuccess();
            return;
        }
        // Any other method string, null included, ends here, because TextUtils.equals treats null
        // as unequal to each constant.
        showToast(((OrderPaymentActivity) activity).getString(R.string.panel_share_info_required));
    }

    /**
     * Handles kind 6 for PayOrderActivity with the same three-way split. Failures show
     * panel_pay_error through showToast, which for kind 6 only toasts, so the screen stays open. A
     * wallet payment continues with submitOrder.
     */
    private void onPayOrderResult(Object data) {
        if (TextUtils.equals(orderSn, "ALIPAY")) {
            if (data != null) {
                String alipayStr = data.toString();
                if (!TextUtils.isEmpty(alipayStr)) {
                    PayOrderActivity caller = (PayOrderActivity) activity;
                    String payStoreId = storeId;
                    synchronized (caller) {
                        GalleryGestureListener.getInstance().startAlipay(caller, alipayStr,
                                new MallTaskHandler(caller, payStoreId, 1));
                    }
                    return;
                }
            }
            showToast(((PayOrderActivity) activity).getString(R.string.panel_pay_error));
            return;
        }
        if (TextUtils.equals(orderSn, "WECHAT")) {
            PaySignatureModel signModel = null;
            // Same Gson round trip as in onPaymentResult: only a LinkedTreeMap that parses into
            // PaySignatureModel can go on.
            if (data instanceof LinkedTreeMap) {
                try {
                    String json = new Gson().toJson(data);
                    signModel = new Gson().fromJson(json, PaySignatureModel.class);
                } catch (Exception e) {
                    signModel = null;
                }
            }
            if (signModel != null && TextUtils.equals(signModel.getAppid(), "YOUR_WECHAT_APP_ID")) {
                PayOrderActivity caller = (PayOrderActivity) activity;
                synchronized (caller) {
                    AppUiHelpers.payWithWeChat(signModel.getAppid(), signModel.getPackageValue(),
                            signModel.getPartnerid(), signModel.getPrepayid(),
                            signModel.getNoncestr(), signModel.getTimestamp(), signModel.getSign());
                }
                return;
            }
            showToast(((PayOrderActivity) activity).getString(R.string.panel_pay_error));
            return;
        }
        if (TextUtils.equals(orderSn, "WALLET")) {
            PayOrderActivity caller = (PayOrderActivity) activity;
            caller.submitOrder();
            return;
        }
        showToast(((PayOrderActivity) activity).getString(R.string.panel_pay_error));
    }

    /**
     * Handles kind 7 for PayRechargeOrderActivity. It has no WALLET branch, so a wallet method,
     * like any method other than ALIPAY or WECHAT, ends at the panel_pay_error toast at the
     * bottom.
     */
    private void onRechargeOrderResult(Object data) {
        if (TextUtils.equals(orderSn, "ALIPAY")) {
            if (data != null) {
                String alipayStr = data.toString();
                if (!TextUtils.isEmpty(alipayStr)) {
                    PayRechargeOrderActivity caller = (PayRechargeOrderActivity) activity;
                    String payStoreId = storeId;
                    synchronized (caller) {
                        GalleryGestureListener.getInstance().startAlipay(caller, alipayStr,
                                new DispatchingTask(caller, 2, payStoreId));
                    }
                    return;
                }
            }
            showToast(((PayRechargeOrderActivity) activity).getString(R.string.panel_pay_error));
            return;
        }
        if (TextUtils.equals(orderSn, "WECHAT")) {
            PaySignatureModel signModel = null;
            if (data instanceof LinkedTreeMap) {
                try {
                    String json = new Gson().toJson(data);
                    signModel = new Gson().fromJson(json, PaySignatureModel.class);
                } catch (Exception e) {
                    signModel = null;
                }
            }
            // As in the other handlers, the appid check decides between starting the WeChat
            // payment and the error toast.
            if (signModel != null && TextUtils.equals(signModel.getAppid(), "YOUR_WECHAT_APP_ID")) {
                PayRechargeOrderActivity caller = (PayRechargeOrderActivity) activity;
                synchronized (caller) {
                    AppUiHelpers.payWithWeChat(signModel.getAppid(), signModel.getPackageValue(),
                            signModel.getPartnerid(), signModel.getPrepayid(),
                            signModel.getNoncestr(), signModel.getTimestamp(), signModel.getSign());
                }
                return;
            }
            showToast(((PayRechargeOrderActivity) activity).getString(R.string.panel_pay_error));
            return;
        }
        showToast(((PayRechargeOrderActivity) activity).getString(R.string.panel_pay_error));
    }

    /**
     * Handles kind 9 for WalletRechargeActivity. It has only the ALIPAY and WECHAT branches, and
     * each failure goes through showToast into showWalletRechargeError.
     */
    private void onWalletRechargeResult(Object data) {
        if (TextUtils.equals(orderSn, "ALIPAY")) {
            if (data != null) {
                String alipayStr = data.toString();
                if (!TextUtils.isEmpty(alipayStr)) {
                    WalletRechargeActivity caller = (WalletRechargeActivity) activity;
                    String payStoreId = storeId;
                    synchronized (caller) {
                        GalleryGestureListener.getInstance().startAlipay(caller, alipayStr,
                                new MallTaskHandler(caller, payStoreId, 5));
                    }
                    return;
                }
            }
            showToast(((WalletRechargeActivity) activity).getString(R.string.panel_pay_error));
            return;
        }
        if (TextUtils.equals(orderSn, "WECHAT")) {
            PaySignatureModel signModel = null;
            if (data instanceof LinkedTreeMap) {
                try {
                    String json = new Gson().toJson(data);
                    signModel = new Gson().fromJson(json, PaySignatureModel.class);
                } catch (Exception e) {
                    signModel = null;
                }
            }
            if (signModel != null && TextUtils.equals(signModel.getAppid(), "YOUR_WECHAT_APP_ID")) {
                WalletRechargeActivity caller = (WalletRechargeActivity) activity;
                synchronized (caller) {
                    AppUiHelpers.payWithWeChat(signModel.getAppid(), signModel.getPackageValue(),
                            signModel.getPartnerid(), signModel.getPrepayid(),
                            signModel.getNoncestr(), signModel.getTimestamp(), signModel.getSign());
                }
                return;
            }
            showToast(((WalletRechargeActivity) activity).getString(R.string.panel_pay_error));
            return;
        }
        showToast(((WalletRechargeActivity) activity).getString(R.string.panel_pay_error));
    }

    /**
     * Handles kind 10 for PayDrinksOrderActivity. ALIPAY hands a DispatchingTask built with
     * storeId to Alipay, WECHAT uses the signature model, and WALLET continues with
     * navigateToResult. Failures go through showToast to showDrinksOrderError.
     */
    private void onDrinksOrderResult(Object data) {
        if (TextUtils.equals(orderSn, "ALIPAY")) {
            if (data != null) {
                String alipayStr = data.toString();
                if (!TextUtils.isEmpty(alipayStr)) {
                    PayDrinksOrderActivity caller = (PayDrinksOrderActivity) activity;
                    String payStoreId = storeId;
                    synchronized (caller) {
                        GalleryGestureListener.getInstance().startAlipay(caller, alipayStr,
                                new DispatchingTask(caller, 4, payStoreId));
                    }
                    return;
                }
            }
            showToast(((PayDrinksOrderActivity) activity).getString(R.string.panel_pay_error));
            return;
        }
        if (TextUtils.equals(orderSn, "WECHAT")) {
            PaySignatureModel signModel = null;
            if (data instanceof LinkedTreeMap) {
                try {
                    String json = new Gson().toJson(data);
                    signModel = new Gson().fromJson(json, PaySignatureModel.class);
                } catch (Exception e) {
                    signModel = null;
                }
            }
            if (signModel != null && TextUtils.equals(signModel.getAppid(), "YOUR_WECHAT_APP_ID")) {
                PayDrinksOrderActivity caller = (PayDrinksOrderActivity) activity;
                synchronized (caller) {
                    AppUiHelpers.payWithWeChat(signModel.getAppid(), signModel.getPackageValue(),
                            signModel.getPartnerid(), signModel.getPrepayid(),
                            signModel.getNoncestr(), signModel.getTimestamp(), signModel.getSign());
                }
                return;
            }
            showToast(((PayDrinksOrderActivity) activity).getString(R.string.panel_pay_error));
            return;
        }
        if (TextUtils.equals(orderSn, "WALLET")) {
            PayDrinksOrderActivity caller = (PayDrinksOrderActivity) activity;
            caller.navigateToResult();
            return;
        }
        showToast(((PayDrinksOrderActivity) activity).getString(R.string.panel_pay_error));
    }

    /**
     * Every kind, unlisted ones included, does the same thing here: dismiss the loading dialog.
     */
    @Override
    public final void onErrorFallback() {
        switch (kind) {
            case 0:
                UiUtils.dismissLoading();
                return;
            case 1:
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
            case 8:
                UiUtils.dismissLoading();
                return;
            case 9:
                UiUtils.dismissLoading();
                return;
            default:
                UiUtils.dismissLoading();
                return;
        }
    }

    /**
     * Adds per-kind follow-up to the parent's toast. Each branch reaches super.showToast rather
     * than this method, because the payment handlers call showToast and a self-call would loop.
     */
    @Override
    public void showToast(String msg) {
        switch (kind) {
            case 3: {
                super.showToast(msg);
                CatePayOrderActivity ctx = (CatePayOrderActivity) activity;
                synchronized (ctx) {}
                return;
            }
            case 4: {
                super.showToast(msg);
                PayPrizeOrderActivity ctxP = (PayPrizeOrderActivity) activity;
                synchronized (ctxP) {}
                return;
            }
            case 5: {
                // For kind 5 any toast routed here also leaves the page, which is why every
                // failure in onPaymentResult closes the screen.
                super.showToast(msg);
                ((OrderPaymentActivity) activity).exitPage();
                return;
            }
            case 6: {
                super.showToast(msg);
                PayOrderActivity ctxO = (PayOrderActivity) activity;
                synchronized (ctxO) {}
                return;
            }
            case 7: {
                super.showToast(msg);
                PayRechargeOrderActivity ctxR = (PayRechargeOrderActivity) activity;
                synchronized (ctxR) {}
                return;
            }
            case 9:
                showWalletRechargeError(msg);
                return;
            case 10:
                showDrinksOrderError(msg);
                return;
            default:
                super.showToast(msg);
                return;
        }
    }

    @Override
    public void onRetry() {
        // Shows the loading dialog only for kinds 0, 1, 2 and 8. The payment kinds and unknown
        // kinds return without action, yet onErrorFallback still dismisses for them.
        switch (kind) {
            case 0: {
                CateOrderDetailActivity a0 = (CateOrderDetailActivity) activity;
                UiUtils.showLoading(a0);
                return;
            }
            case 1:
                // Kind 1 holds a fragment, so loading is shown on what its requireContext() returns.
                UiUtils.showLoading(((CateOrderListFragment) activity).requireContext());
                return;
            case 2: {
                CateOrderSearchActivity a2 = (CateOrderSearchActivity) activity;
                UiUtils.showLoading(a2);
                return;
            }
            case 8: {
                RealNameAuthenticationActivity a8 = (RealNameAuthenticationActivity) activity;
                UiUtils.showLoading(a8);
                return;
            }
            default:
                return;
        }
    }

    @Override
    public void onResult(Object data) {
        // Kinds 0 to 2 run the same steps and differ only in the screen that made the request.
        // Kinds 5 to 7, 9 and 10 go to the private handlers above. Kinds 3 and 4 are handled
        // inline with the same ALIPAY, WECHAT and WALLET split. Any other kind, 8 included, defers
        // to the parent.
        switch (kind) {
            case 0: {
                OrderPayDetailModel result = (OrderPayDetailModel) data;
                // A null detail triggers the parent's static showToastTwo and opens nothing.
                if (result == null) ToastObserver.showToastTwo();
                else {
                    // The converted trade model receives this callback's orderSn and storeId,
                    // replacing whatever the conversion set, before the pay screen opens with
                    // false as the second argument.
                    CateTradeModel tradeModel = OrderLabels.toTradeModel(result);
                    tradeModel.setOrderSn(orderSn);
                    tradeModel.setStoreId(storeId);
                    ActivityNavigator.openCatePayOrder(tradeModel, false);
                }
                return;
            }
            case 1: {
                OrderPayDetailModel result = (OrderPayDetailModel) data;
                if (result == null) ToastObserver.showToastTwo();
                else {
                    CateTradeModel tradeModel = OrderLabels.toTradeModel(result);
                    tradeModel.setOrderSn(orderSn);
                    tradeModel.setStoreId(storeId);
                    ActivityNavigator.openCatePayOrder(tradeModel, false);
                }
                return;
            }
            case 2: {
                OrderPayDetailModel result = (OrderPayDetailModel) data;
                if (result == null) ToastObserver.showToastTwo();
                else {
                    CateTradeModel tradeModel = OrderLabels.toTradeModel(result);
                    tradeModel.setOrderSn(orderSn);
                    tradeModel.setStoreId(storeId);
                    ActivityNavigator.openCatePayOrder(tradeModel, false);
                }
                return;
            }
            case 3:
                if (TextUtils.equals(orderSn, "ALIPAY")) {
                    if (data != null) {
                        String alipayStr = data.toString();
                        if (!TextUtils.isEmpty(alipayStr)) {
                            CatePayOrderActivity caller = (CatePayOrderActivity) activity;
                            synchronized (caller) {
                                // Kind 3 passes only the screen to CateAlipayListener, so storeId
                                // plays no part in this kind. The return inside the lock skips the
                                // failure toast.
                                GalleryGestureListener.getInstance().startAlipay(caller, alipayStr,
                                        new CateAlipayListener(caller));
                                return;
                            }
                        }
                    }
                    showToast(((CatePayOrderActivity) activity).getString(R.string.panel_pay_error));
                } else if (TextUtils.equals(orderSn, "WECHAT")) {
                    PaySignatureModel signModel = null;
                    if (data instanceof LinkedTreeMap) {
                        try {
                            String json = new Gson().toJson(data);
                            signModel = new Gson().fromJson(json, PaySignatureModel.class);
                        } catch (Exception e) { /* ignore */ }
                    }
                    if (signModel != null && TextUtils.equals(signModel.getAppid(), "YOUR_WECHAT_APP_ID")) {
                        CatePayOrderActivity caller = (CatePayOrderActivity) activity;
                        synchronized (caller) {
                            AppUiHelpers.payWithWeChat(signModel.getAppid(), signModel.getPackageValue(),
                                    signModel.getPartnerid(), signModel.getPrepayid(),
                                    signModel.getNoncestr(), signModel.getTimestamp(), signModel.getSign());
                        }
                    } else showToast(((CatePayOrderActivity) activity).getString(R.string.panel_pay_error));
                } else if (TextUtils.equals(orderSn, "WALLET")) {
                    CatePayOrderActivity caller = (CatePayOrderActivity) activity;
                    // With a wallet payment there is no external step, so control goes straight to
                    // finishWithResult.
                    caller.finishWithResult();
                } else showToast(((CatePayOrderActivity) activity).getString(R.string.panel_pay_error));
                return;
            // Mirrors kind 3 for PayPrizeOrderActivity, except that the Alipay handler is a
            // TaggedWrapper carrying storeId and a wallet payment continues with openResultPage.
            case 4:
                if (TextUtils.equals(orderSn, "ALIPAY")) {
                    if (data != null) {
                        String alipayStr = data.toString();
                        if (!TextUtils.isEmpty(alipayStr)) {
                            PayPrizeOrderActivity caller = (PayPrizeOrderActivity) activity;
                            String payStoreId = storeId;
                            synchronized (caller) {
                                GalleryGestureListener.getInstance().startAlipay(caller, alipayStr,
                                        new TaggedWrapper(26, caller, payStoreId, false));
                                return;
                            }
                        }
                    }
                    showToast(((PayPrizeOrderActivity) activity).getString(R.string.panel_pay_error));
                } else if (TextUtils.equals(orderSn, "WECHAT")) {
                    PaySignatureModel signModel = null;
                    if (data instanceof LinkedTreeMap) {
                        try {
                            String json = new Gson().toJson(data);
                            signModel = new Gson().fromJson(json, PaySignatureModel.class);
                        } catch (Exception e) { /* ignore */ }
                    }
                    if (signModel != null && TextUtils.equals(signModel.getAppid(), "YOUR_WECHAT_APP_ID")) {
                        PayPrizeOrderActivity caller = (PayPrizeOrderActivity) activity;
                        synchronized (caller) {
                            AppUiHelpers.payWithWeChat(signModel.getAppid(), signModel.getPackageValue(),
                                    signModel.getPartnerid(), signModel.getPrepayid(),
                                    signModel.getNoncestr(), signModel.getTimestamp(), signModel.getSign());
                        }
                    } else showToast(((PayPrizeOrderActivity) activity).getString(R.string.panel_pay_error));
                } else if (TextUtils.equals(orderSn, "WALLET")) {
                    PayPrizeOrderActivity caller = (PayPrizeOrderActivity) activity;
                    caller.openResultPage();
                } else showToast(((PayPrizeOrderActivity) activity).getString(R.string.panel_pay_error));
                return;
            case 5:
                onPaymentResult(data);
                return;
            case 6:
                onPayOrderResult(data);
                return;
            case 7:
                onRechargeOrderResult(data);
                return;
            case 9:
                onWalletRechargeResult(data);
                return;
            case 10:
                onDrinksOrderResult(data);
                return;
            default:
                super.onResult(data);
                return;
        }
    }

    /**
     * Only kind 8 acts on completion, and other kinds ignore it. The name in orderSn and the ID
     * number in storeId are shown on the caller, then a toast appears, then they are broadcast as
     * an IdentityModel with event 4005, and only after that does finish run.
     */
    @Override
    public void onComplete() {
        switch (kind) {
            case 8: {
                // 实名认证成功：保存信息并通知其他页面
                RealNameAuthenticationActivity caller = (RealNameAuthenticationActivity) activity;
                caller.showRealNameInfo(orderSn, storeId);
                AppUtils2.showToast(caller, R.string.panel_share_quota, Toast.LENGTH_SHORT);
                IdentityModel identityObj = new IdentityModel();
                identityObj.setRealName(orderSn);
                identityObj.setIdNumber(storeId);
                AppUtils.postEventWithObject(4005, identityObj);
                caller.finish();
                return;
            }
            default:
                return;
        }
    }
}
