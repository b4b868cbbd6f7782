/*
 * Routes the results of supplier, store-entry and one-key-login requests back to the screen that
 * started them, with the integer kind choosing which screen type target is cast to. Each
 * overridden callback (toast, retry, complete, error fallback, result, timed result) switches on
 * kind. A callback's handler writes the received model into public fields of that screen and then
 * fills its view bindings, so the screen's binding must exist before a result arrives. A target
 * whose type does not match its kind fails with ClassCastException at the first cast. Kinds that a
 * callback does not list either do nothing or defer to the ToastObserver behaviour.
 */
package com.velromex.heybang.settled.supplier;

import app.binding.DetailPanelBinding;
import app.binding.ActionPanelBinding;
import app.binding.FormPageBinding;
import app.binding.UploadFormBinding;
import app.binding.PanelStateBinding;
import app.binding.PageViewBinding;
import app.binding.DetailPanelBinding3;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import auth.PhoneAuthManager;
import app.dialog.UiUtils;
import app.dialog.UiUtils;
import app.helper.AppUtils;
import app.helper.SessionStore;
import app.lock.ActivityNavigator;
import app.order.label.OrderLabels;
import app.callback.ViewFactory;
import app.util2.ImageUtils;
import app.util3.AppUtils2;
import app.helper.AppUtils;

import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.velromex.heybang.framework.component2.view.SupplierWaresItem;
import com.velromex.heybang.framework.core.BusEvent;
import com.velromex.heybang.framework.core.ToastObserver;
import com.velromex.heybang.framework.repository.model.LoginModel;
import com.velromex.heybang.framework.repository.storage.LocalRepository;
import com.velromex.heybang.framework.repository.model.LogisticModel;
import com.velromex.heybang.framework.repository.model.MemberModel;
import com.velromex.heybang.framework.repository.model.OrderInfoModel;
import com.velromex.heybang.framework.repository.model.StoreRegistrationInfoModel;
import com.velromex.heybang.framework.repository.model.SupplierModel;
import com.velromex.heybang.framework.repository.model.SupplierOrderDetailModel;
import com.velromex.heybang.framework.repository.model.SupplierOrderItemModel;
import com.velromex.heybang.settled.StoreEntryActivity;
import com.velromex.heybang.settled.StoreEntryFragment;
import com.velromex.heybang.settled.mall.MyShoppeActivity;
import com.velromex.heybang.settled.mall.ShoppeEntryFragment;
import com.velromex.heybang.splash.LaunchActivity;

import java.util.List;

/**
 * 供应商管理模块 ViewModel 回调集合（统一回调对象模式）
 * 按请求类型分发：kind → Activity/Fragment
 */
public final class SupplierCallback extends ToastObserver {

    // kind 决定 target 的实际类型
    public final Object target;
    /**
     * Maps kind to target type: 0 SupplierOrderDetailActivity, 1 SupplierOrderShippingActivity, 2
     * SupplierOrderShippingInfoActivity, 3 SupplierSettingsActivity, 4 StoreEntryActivity, 5
     * MyShoppeActivity, 6 ShoppeEntryFragment, 7 LaunchActivity.
     */
    public final int kind;

    /**
     * The store entry screen is fixed to kind 4 and passes false to the ToastObserver constructor,
     * while the general constructor below uses its no-argument form.
     */
    public SupplierCallback(StoreEntryActivity activity) {
        super(false);
        kind = 4;
        target = activity;
    }

    /**
     * The caller must pair target with the matching kind from the table above; nothing checks the
     * pairing until a callback casts target.
     */
    public SupplierCallback(Object activity, int kind) {
        super();
        this.kind = kind;
        target = activity;
    }

    // ======================== 通用 ========================

    @Override
    public void showToast(String text) {
        // Kinds 0 to 3 show the message inside the screen's state view instead of a toast, passing
        // true as the last argument, unlike the false used by the null-result handlers below.
        switch (kind) {
            case 0:
                ((SupplierOrderDetailActivity) target).binding
                        .stateView.showStateMessage(2131231689, text, true);
                break;
            case 1:
                ((SupplierOrderShippingActivity) target).binding
                        .stateView.showStateMessage(2131231689, text, true);
                break;
            case 2:
                ((SupplierOrderShippingInfoActivity) target).binding
                        .stateView.showStateMessage(2131231689, text, true);
                break;
            case 3:
                ((SupplierSettingsActivity) target).binding
                        .stateView.showStateMessage(2131231689, text, true);
                break;
            case 6:
                // For kind 6, text with a semicolon is cut at the first one, e.g. "Name taken;code
                // 12" toasts only "Name taken"; empty text or text without a semicolon falls
                // through to default and is shown whole.
                if (!TextUtils.isEmpty(text)) {
                    if (text.contains(";")) {
                        super.showToast(text.split(";")[0]);
                        break;
                    }
                }
                // fall through
            default:
                super.showToast(text);
                break;
        }
    }

    @Override
    public void onRetry() {
        // Shows the loading indicator again before a retried request for kinds 0, 1, 2, 3 and 5;
        // any other kind does nothing here.
        switch (kind) {
            case 0: {
                SupplierOrderDetailActivity activityim = (SupplierOrderDetailActivity) target;
                UiUtils.showLoading(activityim);
                break;
            }
            case 1: {
                SupplierOrderShippingActivity shippingActivity = (SupplierOrderShippingActivity) target;
                UiUtils.showLoading(shippingActivity);
                break;
            }
            case 2: {
                SupplierOrderShippingInfoActivity infoActivity = (SupplierOrderShippingInfoActivity) target;
                UiUtils.showLoading(infoActivity);
                break;
            }
            case 3: {
                SupplierSettingsActivity settingsActivity = (SupplierSettingsActivity) target;
                // Kind 3 hides its state view first, so the earlier error message is not left on
                // screen while the retry loads.
                settingsActivity.binding.stateView.hideState();
                UiUtils.showLoading(settingsActivity);
                break;
            }
            case 5: {
                MyShoppeActivity shoppeActivity = (MyShoppeActivity) target;
                UiUtils.showLoading(shoppeActivity);
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void onComplete() {
        // Only kind 6 acts when a request completes, clearing the store-applying state through the
        // fragment's host activity; requireActivity throws if the fragment is no longer attached.
        switch (kind) {
            case 6:
                ShoppeEntryFragment storeFragment = (ShoppeEntryFragment) target;
                ImageUtils.resetStoreApplying(storeFragment.requireActivity());
                break;
            default:
                break;
        }
    }

    @Override
    public void onErrorFallback() {
        // Closes the loading indicator after a failure for kinds 0, 1, 2, 3, 5 and 6; kind 4 does
        // nothing here.
        switch (kind) {
            case 0:
            case 1:
            case 3:
                UiUtils.dismissLoading();
                break;
            case 2:
            case 5:
            case 6:
                UiUtils.dismissLoading();
                break;
            case 7: {
                // Kind 7 hides the login loading on the shared PhoneAuthManager.helper only when
                // that helper is set, the same step handleLogin takes on success.
                PhoneNumberAuthHelper authHelper = PhoneAuthManager.helper;
                if (authHelper != null) {
                    authHelper.hideLoginLoading();
                }
                LaunchActivity lact = (LaunchActivity) target;
                // Detaches the launch screen's observer from its event bus and nulls both fields,
                // so a later call finds them null and skips the removal.
                if (lact.eventBus != null && lact.eventObserver != null) {
                    lact.eventBus.removeObserver(lact.eventObserver);
                    lact.eventBus = null;
                    lact.eventObserver = null;
                }
                break;
            }
            default:
                break;
        }
    }

    // ======================== onResult ========================

    @Override
    public void onResult(Object data) {
        // Result dispatch: kind 2 gets its data through onResultWithTime instead, so kinds 2 and 6
        // fall to the ToastObserver default here.
        switch (kind) {
            case 0:
                handleFetchOrderDetail(data);
                break;
            case 1:
                handleFetchLogistics(data);
                break;
            case 3:
                handleSaveSupplier(data);
                break;
            case 4:
                handleSubmitAll(data);
                break;
            case 5:
                handleFetchStatus(data);
                break;
            case 7:
                handleLogin(data);
                break;
            default:
                super.onResult(data);
                break;
        }
    }

    @Override
    public void onResultWithTime(Object data, long time) {
        // Only kind 2 uses the extra time value, which is passed on to format trace times.
        switch (kind) {
            case 2:
                handleFetchWithTime(data, time);
                break;
            default:
                super.onResultWithTime(data, time);
                break;
        }
    }

    // ======================== handlers ========================

    /** kind 7：启动页一键登录回调 */
    private void handleLogin(Object data) {
        // The login model is persisted, the user id set and the session saved under the
        // "AUTH_LOGIN" tag before navigation; the launch screen is finished afterwards so it is
        // removed from the back stack.
        LoginModel loginModel = (LoginModel) data;
        PhoneNumberAuthHelper authHelper = PhoneAuthManager.helper;
        if (authHelper != null) {
            authHelper.hideLoginLoading();
        }
        LaunchActivity lact = (LaunchActivity) target;
        LocalRepository.saveLoginMember(loginModel);
        SessionStore.setUserId(loginModel.getMemberId());
        SessionStore.saveLoginState(
                "AUTH_LOGIN", loginModel.getMobile(), loginModel.getAccessToken(), loginModel.getRefreshToken());
        AppUtils2.showToast(lact, 2131954689, Toast.LENGTH_SHORT);
        ActivityNavigator.openMain();
        lact.finish();
    }

    /** kind 3：供应商设置信息回调 */
    private void handleSaveSupplier(Object data) {
        // A null model shows an error message in the state view with false as the last argument;
        // otherwise the model is kept on the screen and used to fill the form.
        SupplierModel supplierModel = (SupplierModel) data;
        SupplierSettingsActivity activity = (SupplierSettingsActivity) target;
        if (supplierModel == null) {
            activity.binding.stateView.showStateMessage(
                    2131231690, activity.getString(2131954994), false);
        } else {
            activity.model = supplierModel;
            activity.fillForm(supplierModel);
        }
    }

    /** kind 4：会员信息回调 */
    private void handleSubmitAll(Object data) {
        // A null member is ignored and nothing is shown; otherwise it is bound, saved locally
        // under the "u_member_info" key and BusEvent 5001 is posted.
        MemberModel member = (MemberModel) data;
        if (member != null) {
            StoreEntryActivity activity = (StoreEntryActivity) target;
            activity.member = member;
            activity.bindMember(member);
            activity.viewModel.repository.saveLocalMember(member, "u_member_info");
            AppUtils.postEvent(new BusEvent(5001));
        }
    }

    /** kind 5：店铺入驻状态回调 */
    private void handleFetchStatus(Object data) {
        // storeInfo is assigned even when null, and the states are tested in a fixed order:
        // applied, refused, opening, closed. The first match returns, so a model reporting several
        // states is treated by the earliest check.
        StoreRegistrationInfoModel info = (StoreRegistrationInfoModel) data;
        MyShoppeActivity shoppeActivity = (MyShoppeActivity) target;
        shoppeActivity.storeInfo = info;
        if (info != null) {
            if (info.isApplied()) {
                ((StoreEntryFragment) shoppeActivity.fragments.get(0)).showState(false);
                return;
            }
            if (info.isRefused()) {
                ((StoreEntryFragment) shoppeActivity.fragments.get(0)).showEmptyState();
                // For a refused application, the earlier submission's address paths, photo
                // references and text fields are copied into the form fragment.
                ShoppeEntryFragment panel1Fragment = (ShoppeEntryFragment) shoppeActivity.fragments.get(1);
                panel1Fragment.addressPath = info.getCompanyAddressPath();
                panel1Fragment.addressIdPath = info.getCompanyAddressIdPath();
                panel1Fragment.storeLogoUri = SupplierEntryFragment.toUriStringIfHttp(info.getStoreLogo());
                panel1Fragment.shopPhotoUri = SupplierEntryFragment.toUriStringIfHttp(info.getStoreCover());
                panel1Fragment.frontPhotoUri = SupplierEntryFragment.toUriStringIfHttp(info.getFrontPhoto());
                panel1Fragment.licensePhotoUri = SupplierEntryFragment.toUriStringIfHttp(info.getLicensePhoto());
                panel1Fragment.extraPhotoUri = SupplierEntryFragment.toUriStringIfHttp(info.getFoodLicensePhoto());
                // The legal photo field is a comma-separated pair, e.g. "a.jpg,b.jpg" gives the
                // emblem photo from "a.jpg" and the portrait photo from "b.jpg"; an empty string
                // still splits into one element.
                String[] legalPhotos = info.getLegalPhotoNonNull().split(",");
                if (legalPhotos.length > 0) {
                    panel1Fragment.emblemPhotoUri = SupplierEntryFragment.toUriStringIfHttp(legalPhotos[0]);
                }
                if (legalPhotos.length > 1) {
                    panel1Fragment.portraitPhotoUri = SupplierEntryFragment.toUriStringIfHttp(legalPhotos[1]);
                }
                panel1Fragment.binding.editText1.setEditText(info.getStoreName());
                panel1Fragment.binding.editText2.setEditText(info.getCompanyRegion());
                panel1Fragment.binding.editText3.setEditText(info.getStoreAddressDetail());
                panel1Fragment.binding.editText7.setEditText(info.getLinkName());
                panel1Fragment.binding.editText8.setEditText(info.getLinkPhone());
                // Each photo reference that is not null is loaded into its upload view with the
                // same placeholder and makes that view's icon visible; null ones leave the view
                // unchanged.
                if (panel1Fragment.storeLogoUri != null) {
                    AppUtils.loadImageByModel(panel1Fragment.requireContext(), panel1Fragment.storeLogoUri, 2131231902,
                            panel1Fragment.binding.uploadView12.getUploadView());
                    panel1Fragment.binding.uploadView12.setIconVisibility(View.VISIBLE);
                }
                if (panel1Fragment.shopPhotoUri != null) {
                    AppUtils.loadImageByModel(panel1Fragment.requireContext(), panel1Fragment.shopPhotoUri, 2131231902,
                            panel1Fragment.binding.uploadView13.getUploadView());
                    panel1Fragment.binding.uploadView13.setIconVisibility(View.VISIBLE);
                }
                if (panel1Fragment.frontPhotoUri != null) {
                    AppUtils.loadImageByModel(panel1Fragment.requireContext(), panel1Fragment.frontPhotoUri, 2131231902,
                            panel1Fragment.binding.uploadView14.getUploadView());
                    panel1Fragment.binding.uploadView14.setIconVisibility(View.VISIBLE);
                }
                if (panel1Fragment.licensePhotoUri != null) {
                    AppUtils.loadImageByModel(panel1Fragment.requireContext(), panel1Fragment.licensePhotoUri, 2131231902,
                            panel1Fragment.binding.uploadView23.getUploadView());
                    panel1Fragment.binding.uploadView23.setIconVisibility(View.VISIBLE);
                }
                if (panel1Fragment.extraPhotoUri != null) {
                    AppUtils.loadImageByModel(panel1Fragment.requireContext(), panel1Fragment.extraPhotoUri, 2131231902,
                            panel1Fragment.binding.uploadView25.getUploadView());
                    panel1Fragment.binding.uploadView25.setIconVisibility(View.VISIBLE);
                }
                if (panel1Fragment.portraitPhotoUri != null) {
                    AppUtils.loadImageByModel(panel1Fragment.requireContext(), panel1Fragment.portraitPhotoUri, 2131231902,
                            panel1Fragment.binding.uploadView33.getUploadView());
                    panel1Fragment.binding.uploadView33.setIconVisibility(View.VISIBLE);
                }
                if (panel1Fragment.emblemPhotoUri != null) {
                    AppUtils.loadImageByModel(panel1Fragment.requireContext(), panel1Fragment.emblemPhotoUri, 2131231902,
                            panel1Fragment.binding.uploadView34.getUploadView());
                    panel1Fragment.binding.uploadView34.setIconVisibility(View.VISIBLE);
                }
                return;
            }
            // An opening store with an account shows a prompt containing the account, replacing
            // the state and bottom layouts with the content layout.
            if (info.isOpening()) {
                String account = info.getAccount();
                if (!TextUtils.isEmpty(account)) {
                    StoreEntryFragment fragment = (StoreEntryFragment) shoppeActivity.fragments.get(0);
                    fragment.binding.stateLayout.setVisibility(View.GONE);
                    fragment.binding.bottomLayout.setVisibility(View.GONE);
                    int linkColor = fragment.getColorValue(2131099815);
                    SpannableString prompt = new SpannableString(fragment.getString(2131953798, account,
                            "https://seller-centre-app.example/"));
                    int length = account.length();
                    // 下划线与颜色只覆盖提示文字中的网址部分
                    int start = length + 28;
                    int end = length + 62;
                    prompt.setSpan(new UnderlineSpan(), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    prompt.setSpan(new ForegroundColorSpan(linkColor), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    fragment.binding.panelPrompt.setText(prompt);
                    fragment.binding.contentLayout.setVisibility(View.VISIBLE);
                    return;
                }
                // Without an account, the store name and description lines appear only when both
                // are non-empty; otherwise those views stay as they were.
                StoreEntryFragment fragment = (StoreEntryFragment) shoppeActivity.fragments.get(0);
                String storeName = info.getStoreName();
                String storeDesc = info.getStoreDesc();
                fragment.binding.stateLayout.setVisibility(View.GONE);
                fragment.binding.bottomLayout.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(storeName) && !TextUtils.isEmpty(storeDesc)) {
                    fragment.binding.panelName.setText(fragment.getString(2131953793, storeName));
                    fragment.binding.panelText.setText(fragment.getString(2131953794, storeDesc));
                    fragment.binding.panelName.setVisibility(View.VISIBLE);
                    fragment.binding.panelText.setVisibility(View.VISIBLE);
                }
                int linkColor = fragment.getColorValue(2131099815);
                SpannableString prompt = new SpannableString(fragment.getString(2131953796,
                        "https://seller-centre-app.example/"));
                // Fixed offsets 8 to 42 give the same 34-character span as the account case, again
                // relying on the layout of this string resource.
                prompt.setSpan(new UnderlineSpan(), 8, 42, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                prompt.setSpan(new ForegroundColorSpan(linkColor), 8, 42, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                fragment.binding.panelPrompt.setText(prompt);
                fragment.binding.contentLayout.setVisibility(View.VISIBLE);
                return;
            }
            // A closed store hides the content and bottom layouts and shows only the state layout
            // with its message.
            if (info.isClosed()) {
                StoreEntryFragment fragment = (StoreEntryFragment) shoppeActivity.fragments.get(0);
                fragment.binding.contentLayout.setVisibility(View.GONE);
                fragment.binding.stateText.setText(2131953791);
                fragment.binding.stateLayout.setVisibility(View.VISIBLE);
                fragment.binding.bottomLayout.setVisibility(View.GONE);
                return;
            }
        }
        // 无信息或不属于以上状态，跳转到入驻信息面板
        shoppeActivity.hasUnsavedChanges = true;
        shoppeActivity.binding.viewPager.setCurrentItem(1, false);
    }

    /** kind 0：供应商订单详情回调 */
    private void handleFetchOrderDetail(Object data) {
        SupplierOrderDetailModel orderDetail = (SupplierOrderDetailModel) data;
        SupplierOrderDetailActivity infoActivity = (SupplierOrderDetailActivity) target;
        // A null detail shows an error message in the state view with false as the last argument
        // and leaves the content layout hidden.
        if (orderDetail == null) {
            infoActivity.binding.stateView.showStateMessage(
                    2131231690, infoActivity.getString(2131955002), false);
        } else {
            infoActivity.orderDetail = orderDetail;
            List<SupplierOrderItemModel> items = orderDetail.getSupplierOrderItems();
            if (items != null && !items.isEmpty()) {
                // The top padding is read once and applied to every item view built in the loop.
                int editI = infoActivity.getResources().getDimensionPixelSize(2131165648);
                for (int i = 0; i < items.size(); i++) {
                    SupplierOrderItemModel model = items.get(i);
                    // 前三件商品放在第一栏，其余放在可展开的第二栏
                    if (i < 3) {
                        ViewGroup waresItem = infoActivity.binding.panel1Layout1;
                        SupplierWaresItem item = ViewFactory.createWaresItem(
                                infoActivity, model.getImage(), model.getGoodsName(),
                                model.getGoodsPrice(), model.getSimpleSpecs(), model.getNum());
                        item.setTopPadding(editI);
                        waresItem.addView(item);
                    } else {
                        ViewGroup waresItem2 = infoActivity.binding.panel1Layout2;
                        SupplierWaresItem item = ViewFactory.createWaresItem(
                                infoActivity, model.getImage(), model.getGoodsName(),
                                model.getGoodsPrice(), model.getSimpleSpecs(), model.getNum());
                        item.setTopPadding(editI);
                        waresItem2.addView(item);
                    }
                }
                int itemCount = items.size();
                infoActivity.itemCount = itemCount;
                // The action text with the total count is shown only when more than three items
                // exist, e.g. 5 items passes 5 to the format string; otherwise actionLayout is not
                // touched.
                if (itemCount > 3) {
                    infoActivity.binding.actionText
                            .setText(infoActivity.getString(2131954002, itemCount));
                    infoActivity.binding.actionLayout.setVisibility(View.VISIBLE);
                }
            }
            OrderInfoModel orderInfo = orderDetail.getSupplierOrderNonNull();
            infoActivity.binding.panel1Text2
                    .setText(infoActivity.getString(2131954006, orderInfo.getFinalPrice()));
            infoActivity.binding.panel1Text3
                    .setText(infoActivity.getString(2131954008, orderInfo.getFreightPrice()));
            // The order number comes from the screen's own orderSn field, not from the received
            // detail.
            infoActivity.binding.panel2Text1.setText(infoActivity.orderSn);
            infoActivity.binding.panel2Text2.setText(orderDetail.getPaymentMethodValue());
            infoActivity.binding.panel2Text3
                    .setText(OrderLabels.platformLabel(orderInfo.getClientType()));
            String remark = AppUtils.defaultIfBlank(orderInfo.getRemark());
            infoActivity.binding.panel2Text4.setText(remark);
            // While the order is not yet shipped by the supplier, the bottom action layout and
            // fixed status texts appear; otherwise the bottom layout is hidden and the status is
            // built from the order status and the logistics text.
            if (orderInfo.isUnSupplierDelivered()) {
                infoActivity.binding.bottomLayout.setVisibility(View.VISIBLE);
                infoActivity.binding.panel2Text5.setTextColor(
                        infoActivity.getColor(2131100046));
                infoActivity.binding.panel2Text5.setText(2131953986);
                infoActivity.binding.panel2Text6.setText(2131952265);
            } else {
                infoActivity.binding.bottomLayout.setVisibility(View.GONE);
                infoActivity.binding.panel2Text5.setTextColor(
                        infoActivity.getColor(2131100044));
                infoActivity.binding.panel2Text5
                        .setText(OrderLabels.deliveryStepLabel(orderInfo.getOrderStatus()));
                infoActivity.updateLogisticsText(orderInfo);
            }
            String companyAddress = orderInfo.getConsigneeAddress();
            infoActivity.binding.panel2Text7.setText(companyAddress);
            infoActivity.binding.panel2Text8.setText(orderInfo.getCreateTime());
            infoActivity.binding.contentLayout.setVisibility(View.VISIBLE);
        }
    }

    /** kind 1：订单发货页详情回调 */
    private void handleFetchLogistics(Object data) {
        SupplierOrderDetailModel orderDetail = (SupplierOrderDetailModel) data;
        SupplierOrderShippingActivity shippingActivity = (SupplierOrderShippingActivity) target;
        if (orderDetail == null) {
            shippingActivity.binding
                    .stateView.showStateMessage(2131231690, shippingActivity.getString(2131955002), false);
        } else {
            shippingActivity.orderDetail = orderDetail;
            shippingActivity.bindOrderDetail(orderDetail);
        }
    }

    /** kind 2：物流轨迹回调 */
    private void handleFetchWithTime(Object data, long time) {
        // A null result becomes an empty model, so the trace list below still exists and only the
        // two local entries are shown.
        LogisticModel logistics = (LogisticModel) data;
        if (logistics == null) {
            logistics = new LogisticModel();
        }
        SupplierOrderShippingInfoActivity activity = (SupplierOrderShippingInfoActivity) target;
        // activity.orderDetail must already be set before this result arrives, since it is
        // dereferenced without a check.
        SupplierOrderDetailModel detailModel = activity.orderDetail;
        OrderInfoModel orderInfo = detailModel.getSupplierOrderNonNull();
        List<LogisticModel.TracesRouteListBean> traceList = logistics.getTracesRouteListNonNull();
        if (!traceList.isEmpty()) {
            for (LogisticModel.TracesRouteListBean bean : traceList) {
                String location = bean.getLocation();
                String action = bean.getAcceptStation();
                // When a trace has a location, its info combines location and station text through
                // a format string; otherwise the station text is used alone.
                if (!TextUtils.isEmpty(location)) {
                    action = activity.getString(2131954584, location, action);
                }
                bean.setInfo(action);
            }
        }
        // Two local entries, shipment then order creation, are appended after the carrier traces,
        // so the list runs from latest to oldest, with order creation last.
        LogisticModel.TracesRouteListBean submitItem = new LogisticModel.TracesRouteListBean();
        submitItem.setAction(activity.getString(2131954598));
        submitItem.setInfo(activity.getString(2131954599));
        submitItem.setAcceptTime(orderInfo.getLogisticsTime());//发货时间
        traceList.add(submitItem);

        LogisticModel.TracesRouteListBean createItem = new LogisticModel.TracesRouteListBean();
        createItem.setAction(activity.getString(2131954596));
        createItem.setInfo(activity.getString(2131954597));
        createItem.setAcceptTime(orderInfo.getCreateTime());
        traceList.add(createItem);

        String companyName = orderInfo.getLogisticsName();
        String trackingNo = orderInfo.getLogisticsNo();
        activity.binding.panelInfo
                .setText(activity.getString(2131954074, companyName, trackingNo));

        // After the two appends the list holds at least two entries, so index 0 is always present;
        // with no carrier traces it is the shipment entry.
        LogisticModel.TracesRouteListBean latestTrace = traceList.get(0);
        String latestAction = latestTrace.getActionTransformNone();
        activity.binding.panelStatus.setText(latestAction);

        String statusIcon = OrderLabels.charLabelOrNull(latestTrace.getActionTransformNone());
        // When the action has no character label, the icon text is cleared and a background
        // drawable is used instead.
        if (!TextUtils.isEmpty(statusIcon)) {
            activity.binding.panel1Icon.setText(statusIcon);
        } else {
            activity.binding.panel1Icon.setText("");
            activity.binding.panel1Icon.setBackgroundResource(2131231274);
        }
        activity.binding.panel1Status.setText(latestAction);
        activity.binding.panel1Info
                .setText(AppUtils.formatMinuteTime(time, latestTrace.getAcceptTime())
                + " " + latestTrace.getInfo());

        int traceCount = traceList.size();
        activity.binding.panel1Route.setVisibility(View.VISIBLE);
        // The loop starts at 1 because entry 0 is already shown in the header panel; the last row
        // is flagged, e.g. 3 carrier traces give 5 entries, rows 1 to 4, with 4 flagged.
        for (int i = 1; i < traceCount; i++) {
            LogisticModel.TracesRouteListBean trace = traceList.get(i);
            String icon = OrderLabels.charLabel(trace.getActionTransformNone());
            activity.binding.panel1Layout.addView(ViewFactory.createRouteView(
                    activity, trace, icon, time, i == traceCount - 1));
        }
        activity.binding.contentLayout.setVisibility(View.VISIBLE);
    }
}
