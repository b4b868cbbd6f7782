/*
 * Observes requests from several order and store screens, with the behaviour of each callback
 * chosen by mode. onRetry shows a loading dialog on the host or target screen, and onErrorFallback
 * or showToast dismisses it. onResult passes the response on. Modes 0 and 2 deliver payment
 * details to the order list and order search screens, and mode 1 calls a listener. Mode 3 either
 * requests store info again or removes the store in the collection list. Any other mode updates
 * order status in a CateOrderListFragment2 list and posts a bus event.
 */
package com.velromex.heybang.mall;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;
import android.widget.Toast;

import app.dialog.ConfirmDialogFragment;
import app.dialog.UiUtils;
import app.helper.AppUtils;
import app.util3.AppUtils2;
import com.velromex.heybang.MyApplication;
import com.velromex.heybang.framework.core.BaseFragment;
import com.velromex.heybang.framework.core.BusEvent;
import com.velromex.heybang.framework.core.MessageBox;
import com.velromex.heybang.framework.core.ToastObserver;
import com.velromex.heybang.framework.repository.model.CateOrderModel;
import com.velromex.heybang.framework.repository.model.OrderPayDetailModel;
import com.velromex.heybang.framework.repository.model.StoreBriefModel;
import com.velromex.heybang.framework.repository.server.RestRepository;
import com.velromex.heybang.mine.ApiViewModel;
import com.velromex.heybang.mine.CollectionStoreCallback;
import com.velromex.heybang.mine.CollectionStoreListActivity;
import com.velromex.heybang.settled.cate.CateOrderListFragment2;

import java.io.Serializable;
import java.util.ArrayList;

public final class MallTaskCallback extends ToastObserver {

    /**
     * Stores owner in target and item in host. This is the layout that mode 1 and the default
     * branch of onResult read, with host as a MessageBox, and that the default branch of onRetry
     * reads, with target as the screen.
     */
    public MallTaskCallback(Object owner, int code, Object extra, MessageBox item, String tradeSn, int mode) {
        this.mode = mode;
        this.target = owner;
        this.actionType = code;
        this.extra = extra;
        this.host = item;
        this.tradeSn = tradeSn;
    }

    /**
     * Stores target in host and storeId in target. This is the layout modes 0 and 2 read back:
     * host as the screen, target as the order sn String and extra as the store id String.
     */
    public MallTaskCallback(Object target, int actionType, String tradeSn, String storeId, Serializable goodsType, int mode) {
        this.mode = mode;
        this.host = target;
        this.actionType = actionType;
        this.tradeSn = tradeSn;
        this.target = storeId;
        this.extra = goodsType;
    }

    /**
     * Selects the branch in each override; each branch casts target, extra and host to fixed
     * types, so a mismatch throws ClassCastException at the cast.
     */
    public final int mode;

    public final Object target;
    public final Object extra;
    public final int actionType;
    public final String tradeSn;
    public final Object host;

    @Override
    public void onErrorFallback() {
        // On error, modes 0, 1, 2 and 4 dismiss the loading dialog; mode 3 dismisses it in
        // showToast instead, and other modes do neither.
        switch (mode) {
            case 0:
            case 1:
            case 2:
            case 4:
                UiUtils.dismissLoading();
                break;
        }
    }

    @Override
    public void showToast(String toast) {
        switch (mode) {
            case 3:
                UiUtils.dismissLoading();
                super.showToast(toast);
                break;
            default:
                super.showToast(toast);
                break;
        }
    }

    @Override
    public final void onRetry() {
        // Mode 0 goes through requireContext because its host is a fragment. Any mode without its
        // own case shows loading on target only if it is a Context or a BaseFragment, and shows
        // nothing otherwise.
        switch (this.mode) {
            case 0:
                UiUtils.showLoading(((OrderListFragment) this.host).requireContext());
                break;
            case 2:
                UiUtils.showLoading((OrderSearchActivity) this.host);
                break;
            case 3:
                UiUtils.showLoading((CollectionStoreListActivity) this.host);
                break;
            default:
                Object target = this.target;
                if (target instanceof Context) {
                    UiUtils.showLoading((Context) target);
                } else if (target instanceof BaseFragment) {
                    UiUtils.showLoading(((BaseFragment) target).requireContext());
                }
                break;
        }
    }

    @Override
    public final void onResult(Object result) {
        // Scan index used only by code 4 in the default branch.
        int i = 0;
        switch (this.mode) {
            case 0:
                OrderPayDetailModel detailModel = (OrderPayDetailModel) result;
                // Turns the remaining pay time into an elapsedRealtime deadline; for example,
                // 120,000 ms left at 5,000,000 gives 5,120,000.
                long millis = SystemClock.elapsedRealtime();
                millis += detailModel.getMillisRemainTime();
                detailModel.setMillisFinished(millis);

                detailModel.setActionType(this.actionType);
                detailModel.setTradeSn(this.tradeSn);

                // target and extra must be Strings here. The host receives the detail through
                // handlePayDetail before its payDetail field is set, so during that call payDetail
                // still holds the previous value.
                detailModel.setOrderSn((String) this.target);
                detailModel.setStoreId((String) this.extra);
                ((OrderListFragment) this.host).handlePayDetail(detailModel);
                ((OrderListFragment) this.host).payDetail = detailModel;
                break;
            case 1:
                // actionType doubles as the int argument of the toast; -1 skips the toast.
                if (this.actionType != -1) {
                    AppUtils2.showToast(MyApplication.instance, this.actionType, Toast.LENGTH_SHORT);
                }

                // extra is an optional RequestResultListener that receives the MessageBox from
                // host, tradeSn and the raw result.
                RequestResultListener listener = (RequestResultListener) this.extra;
                if (listener != null) {
                    listener.onResult((MessageBox) this.host, this.tradeSn, result);
                }
                break;
            case 2:
                // Same steps as mode 0, delivered to an OrderSearchActivity host.
                OrderPayDetailModel detailModel2 = (OrderPayDetailModel) result;
                long millis2 = SystemClock.elapsedRealtime();
                millis2 += detailModel2.getMillisRemainTime();
                detailModel2.setMillisFinished(millis2);

                detailModel2.setActionType(this.actionType);
                detailModel2.setTradeSn(this.tradeSn);

                detailModel2.setOrderSn((String) this.target);
                detailModel2.setStoreId((String) this.extra);
                ((OrderSearchActivity) this.host).handlePayDetail(detailModel2);
                ((OrderSearchActivity) this.host).payDetail = detailModel2;
                break;
            case 3:
                // result is unboxed from Boolean, so a null result throws NullPointerException.
                boolean required = (Boolean) result;
                CollectionStoreListActivity activity = (CollectionStoreListActivity) this.host;
                // If true, store info is requested again for the StoreBriefModel in extra and
                // handled by CollectionStoreCallback. If false, the store at index actionType is
                // removed and its status updated with tradeSn and target.
                if (required) {
                    StoreBriefModel briefModel = (StoreBriefModel) this.extra;
                    String id = briefModel.getId();
                    String type = briefModel.getGoodsModelType();
                    ApiViewModel viewModel = activity.viewModel;
                    viewModel.throttledRequest(RestRepository.getStoreInfo(id))
                            .observe(activity, new CollectionStoreCallback(activity, this.actionType, type, id));
                } else {
                    CollectionStoreListActivity.removeStoreAt(activity, this.actionType);
                    CollectionStoreListActivity.updateStoreStatus(activity, this.tradeSn, (String) this.target);
                }
                break;
            default:
                // Starts as the field value, but code 4 replaces it with a String result, and
                // whichever value is current goes into the posted BusEvent.
                String tradeSn = this.tradeSn;
                if (this.actionType != -1) {
                    AppUtils2.showToast(MyApplication.instance, this.actionType, Toast.LENGTH_SHORT);
                }

                // extra is the CateOrderListFragment2 whose orders are changed, and host's arg is
                // the order index. A null fragment, a null list or an arg at or past the list size
                // skips both the update and the event.
                CateOrderListFragment2 fragment = (CateOrderListFragment2) this.extra;
                if (fragment != null) {
                    MessageBox item = (MessageBox) this.host;
                    int arg = item.arg;
                    ArrayList<CateOrderModel> orders = fragment.orders;
                    if (orders != null && arg < orders.size()) {
                        int code = item.code;
                        // For codes 1 to 4, under status "ALL" the order is updated in place and
                        // the adapter refreshed; under any other status the order at arg (for
                        // code 4, the order matching the result id) is removed.
                        if (code == 1) {
                            if ("ALL".equals(fragment.status)) {
                                orders.get(arg).acceptDelicacy();
                                fragment.refreshAdapter();
                            } else {
                                fragment.removeOrderAt(arg);
                            }
                        } else if (code != 2) {
                            if (code != 3) {
                                if (code == 4) {
                                    // Code 4 first dismisses the fragment's action dialog if there
                                    // is one.
                                    ConfirmDialogFragment dialog = fragment.actionDialog;
                                    if (dialog != null) dialog.dismissDialog();

                                    // Code 4 matches orders by the String result instead of arg. A
                                    // non-String or empty result changes no order, but the event
                                    // is still posted.
                                    if (result instanceof String) {
                                        tradeSn = (String) result;
                                        if (!TextUtils.isEmpty(tradeSn) && !orders.isEmpty()) {
                                            // The scan keeps going after a match instead of
                                            // stopping at the first one.
                                            while (i < orders.size()) {
                                                if (TextUtils.equals(orders.get(i).getId(), tradeSn)) {
                                                    if ("ALL".equals(fragment.status)) {
                                                        orders.get(i).setCompleted();
                                                        fragment.refreshAdapter();
                                                    } else {
                                                        fragment.removeOrderAt(i);
                                                    }
                                                }
                                                i++;
                                            }
                                        }
                                    }
                                }
                            } else {
                                if ("ALL".equals(fragment.status)) {
                                    orders.get(arg).deliveredDelicacy();
                                    fragment.refreshAdapter();
                                } else {
                                    fragment.removeOrderAt(arg);
                                }
                            }
                        } else {
                            if ("ALL".equals(fragment.status)) {
                                orders.get(arg).readyDelicacy();
                                fragment.refreshAdapter();
                            } else {
                                fragment.removeOrderAt(arg);
                            }
                        }

                        // Posted for every code, including codes outside 1 to 4 that change
                        // nothing. It carries tradeSn, 8002 and the code, with the fragment's
                        // status as its tag.
                        BusEvent event = new BusEvent(tradeSn, 8002, Integer.valueOf(code));
                        event.tag = fragment.status;

                        AppUtils.postEvent(event);
                    }
                }
                break;
        }
    }
}
