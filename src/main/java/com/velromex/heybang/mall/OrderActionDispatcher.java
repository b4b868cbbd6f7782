/*
 * Turns an order action, identified by MessageBox.code, into either a screen launch or a server
 * request for the given order. dispatchAction checks that the owner and the loosely typed arg1 and
 * arg2 have the types each code needs, showing a warning toast when they don't, or the default
 * toast when a server action has no ViewModelStoreOwner. Server actions fetch the owner's
 * OrderServerViewModel, send a throttled request and pass its LiveData to observeResult, which
 * attaches a MallTaskCallback tied to the owner's lifecycle. Screen launches run under a lock on
 * OrderNavigator.class and are skipped when AppUtils.isRecordedToday reports the target activity.
 */
package com.velromex.heybang.mall;

import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

import com.velromex.heybang.MyApplication;
import com.velromex.heybang.R;
import com.velromex.heybang.framework.core.MessageBox;
import com.velromex.heybang.framework.repository.model.NoteModel;
import com.velromex.heybang.framework.repository.model.OrderCartModel;
import com.velromex.heybang.framework.repository.model.OrderItemModel;
import com.velromex.heybang.framework.repository.model.OrderModel;
import com.velromex.heybang.framework.repository.model.OrderPayDetailModel;

import cache.CacheHolder;
import app.helper.AppUtils;
import lock.OrderNavigator;
import nav.ActivityRouter;
import app.util3.AppUtils2;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public abstract class OrderActionDispatcher {

    public static void observeResult(
            MutableLiveData liveData, Object activity, MessageBox item, String orderSn, int request) {
        // The owner doubles as the result listener when it implements RequestResultListener;
        // otherwise the callback gets null. The owner must also be a LifecycleOwner or the cast
        // fails.
        RequestResultListener activity1 = activity instanceof RequestResultListener
                ? (RequestResultListener) activity : null;
        liveData.observe((LifecycleOwner) activity, new MallTaskCallback(activity, request, activity1, item, orderSn, 1));
    }

    public static ViewModel getServerViewModel(ViewModelStoreOwner owner) {
        // ViewModelProvider returns the instance already held in the owner's ViewModelStore for
        // this class and uses the CacheHolder factory only the first time, so repeated actions
        // from one screen share one OrderServerViewModel.
        return new androidx.lifecycle.ViewModelProvider(owner, new CacheHolder(7)).get(OrderServerViewModel.class);
    }

    public static void dispatchAction(Object owner, MessageBox item, String orderSn, Object arg1, Object arg2) {
        switch (item.code) {
            case 1: {
                // Pay needs arg1 as the pay detail and arg2 as the shop name; both go to
                // PayOrderActivity as extras.
                if (arg1 instanceof OrderPayDetailModel && arg2 instanceof String) {
                    OrderPayDetailModel detailModel = (OrderPayDetailModel) arg1;
                    String shopName = (String) arg2;
                    // The recorded check and the launch run under one class lock; a launch is
                    // skipped when isRecordedToday is true for the target with 500L, and the same
                    // pattern repeats for every screen below.
                    synchronized (OrderNavigator.class) {
                        if (!AppUtils.isRecordedToday(PayOrderActivity.class, 500L)) {
                            ActivityRouter.startWithExtras(
                                    MyApplication.application, PayOrderActivity.class, detailModel, shopName);
                        }
                    }
                } else {
                    AppUtils.showWarningToast();
                }
                break;
            }
            case 2:
                synchronized (OrderNavigator.class) {
                    if (!AppUtils.isRecordedToday(OrderAddressListActivity.class, 500L)) {
                        // The address list gets the order number and Boolean.FALSE as extras.
                        ActivityRouter.startWithExtras(
                                MyApplication.application, OrderAddressListActivity.class, orderSn, Boolean.FALSE);
                    }
                }
                break;
            case 3: {
                if (owner instanceof ViewModelStoreOwner) {
                    if (arg1 instanceof String) {
                        String reason = (String) arg1;
                        // Cancel needs a non-empty String reason in arg1; anything else falls
                        // through to the warning toast, while a sent request breaks out of the
                        // switch before reaching it.
                        if (!TextUtils.isEmpty(reason)) {
                            OrderServerViewModel serverViewModel = (OrderServerViewModel) getServerViewModel((ViewModelStoreOwner) owner);
                            // orderSn may hold several numbers joined by commas: "a,b" is sent as
                            // the array [a, b] under orderSns.
                            String[] orderSns = orderSn.split(",");
                            HashMap<String, Object> params1 = cn.jpush.android.ab.ScreenHelpers.emptyParams(serverViewModel.server);
                            params1.put("orderSns", orderSns);
                            params1.put("reason", reason);
                            MutableLiveData liveData1 = serverViewModel.throttledRequest(
                                    AppUtils2.createServer("https://master.buyer-api.mall.example/").cancelOrderBySn(params1));
                            observeResult(liveData1, owner, item, orderSn, R.string.button_c_ave_order);
                            break;
                        }
                    }
                    AppUtils.showWarningToast();
                } else {
                    AppUtils.showDefaultToast();
                }
                break;
            }
            case 5:
                // Shipping info needs the whole OrderModel in arg1.
                if (arg1 instanceof OrderModel) {
                    OrderNavigator.openShippingInfo((OrderModel) arg1);
                } else {
                    AppUtils.showWarningToast();
                }
                break;
            // Codes 7 and 701 both confirm receipt of the order.
            case 7:
            case 701:
                // Confirm receipt sends only the order number and is observed with the
                // button_delete_order string as the request value.
                if (owner instanceof ViewModelStoreOwner) {
                    OrderServerViewModel serverViewModel = (OrderServerViewModel) getServerViewModel((ViewModelStoreOwner) owner);
                    HashMap<String, Object> params1 = cn.jpush.android.ab.ScreenHelpers.paramsOf(serverViewModel.server, "orderSn", orderSn);
                    MutableLiveData liveData1 = serverViewModel.throttledRequest(
                            AppUtils2.createServer("https://master.buyer-api.mall.example/").receivingOrder(params1));
                    observeResult(liveData1, owner, item, orderSn, R.string.button_delete_order);
                } else {
                    AppUtils.showDefaultToast();
                }
                break;
            case 10:
                // Evaluate requires arg1 to be a list whose first item, as returned by
                // AppUtils.getFirstItem, is an OrderItemModel; the list is then cast unchecked and
                // passed as one Serializable extra.
                if (AppUtils.getFirstItem(arg1) instanceof OrderItemModel) {
                    List<OrderItemModel> items = (List<OrderItemModel>) arg1;
                    synchronized (OrderNavigator.class) {
                        if (AppUtils.isRecordedToday(TransactionEvaluateActivity.class, 500L)) {
                            // Breaking here leaves the switch and releases the lock without
                            // launching.
                            break;
                        }
                        ActivityRouter.startWithExtra(
                                MyApplication.application, TransactionEvaluateActivity.class, (Serializable) items);
                    }
                } else {
                    AppUtils.showWarningToast();
                }
                break;
            case 11:
                // Re-evaluate takes a single OrderItemModel rather than a list.
                if (arg1 instanceof OrderItemModel) {
                    OrderItemModel orderItemModel = (OrderItemModel) arg1;
                    synchronized (OrderNavigator.class) {
                        if (AppUtils.isRecordedToday(TransactionReEvaluateActivity.class, 500L)) {
                            break;
                        }
                        ActivityRouter.startWithExtra(
                                MyApplication.application, TransactionReEvaluateActivity.class, orderItemModel);
                    }
                } else {
                    AppUtils.showWarningToast();
                }
                break;
            case 12: {
                if (AppUtils.getFirstItem(arg1) instanceof OrderItemModel) {
                    List<NoteModel.GoodsBean> goodsList = new ArrayList<>();
                    List<OrderItemModel> itemModels = (List<OrderItemModel>) arg1;

                    // 最多关联前 10 件商品
                    if (!itemModels.isEmpty()) {
                        // Only the first ten items become goods relations: a list of 15 yields 10
                        // GoodsBean entries, each built from the item's goods id and sku id.
                        for (int k = 0; k < itemModels.size(); k++) {
                            if (k < 10) {
                                OrderItemModel orderItem = itemModels.get(k);
                                NoteModel.GoodsBean goods = new NoteModel.GoodsBean(
                                        orderItem.getGoodsId(), orderItem.getSkuId());
                                goodsList.add(goods);
                            } else {
                                break;
                            }
                        }
                    }

                    // The note template is created with type 0, not private, and the collected
                    // goods, then handed to OrderNavigator.openPartakeCreation.
                    NoteModel noteTemplate = new NoteModel();
                    noteTemplate.setType(0);
                    noteTemplate.setPrivate(false);
                    noteTemplate.setGoodsRelation(goodsList);
                    OrderNavigator.openPartakeCreation(noteTemplate);
                } else {
                    AppUtils.showWarningToast();
                }
                break;
            }
            case 13:
                if (owner instanceof ViewModelStoreOwner) {
                    // Add to cart needs arg1 as a list of OrderCartModel, sent as is, and passes
                    // -1 as the request value instead of a string resource.
                    if (AppUtils.getFirstItem(arg1) instanceof OrderCartModel) {
                        OrderServerViewModel serverViewModel = (OrderServerViewModel) getServerViewModel((ViewModelStoreOwner) owner);
                        List<OrderCartModel> cartList = (List<OrderCartModel>) arg1;
                        observeResult(serverViewModel.throttledRequest(
                                AppUtils2.createServer("https://master.buyer-api.mall.example/").addGoodsBySkuIds(cartList)),
                                owner, item, orderSn, -1);
                        break;
                    }
                    AppUtils.showWarningToast();
                } else {
                    AppUtils.showDefaultToast();
                }
                break;
            case 14:
                if (owner instanceof ViewModelStoreOwner) {
                    OrderServerViewModel serverViewModel = (OrderServerViewModel) getServerViewModel((ViewModelStoreOwner) owner);
                    // Delete sends the order number in a map built by ScreenHelpers.paramsOf and
                    // is observed with button_hide_order.
                    HashMap<String, Object> params1 = cn.jpush.android.ab.ScreenHelpers.paramsOf(serverViewModel.server, "orderSn", orderSn);
                    MutableLiveData liveData1 = serverViewModel.throttledRequest(
                            AppUtils2.createServer("https://master.buyer-api.mall.example/").deleteOrderBySn(params1));
                    observeResult(liveData1, owner, item, orderSn, R.string.button_hide_order);
                } else {
                    AppUtils.showDefaultToast();
                }
                break;
            case 20:
                // Receipt detail needs the OrderModel in arg1 and passes the order number along
                // with it.
                if (arg1 instanceof OrderModel) {
                    OrderModel orderModel = (OrderModel) arg1;
                    synchronized (OrderNavigator.class) {
                        if (AppUtils.isRecordedToday(ReceiptDetailActivity.class, 500L)) {
                            break;
                        }
                        ActivityRouter.startWithExtras(
                                MyApplication.application, ReceiptDetailActivity.class, orderSn, orderModel);
                    }
                } else {
                    AppUtils.showWarningToast();
                }
                break;
            // Any other code is ignored without a toast.
            default:
                break;
        }
    }
}
