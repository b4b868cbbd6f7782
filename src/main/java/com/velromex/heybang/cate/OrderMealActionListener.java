/*
 * Turns debounced clicks on the order-meal screen into one of five actions, picked by the
 * actionType given at construction: store category search (0), store collection (1), chat with the
 * store (2), sharing (3) and, for any other value, the exchange-drinks page. Branches 0 to 3 lock
 * on the OrderMealActivity while they read its store fields, and they show a warning toast when
 * the field they need is missing. The collection branch sends its request through the activity's
 * cateViewModel. It hands the result to an OrderMealCallback, with a different tag for each of the
 * three requests.
 */
package com.velromex.heybang.cate;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import app.helper.AppUtils;
import app.nav.ActivityLauncher;
import app.timer.DebouncedClickListener;
import app.lock.ActivityNavigator;
import app.util3.AppUtils2;
import app.util3.OkhttpDownloadUtil;
import com.velromex.heybang.MyApplication;
import com.velromex.heybang.framework.repository.model.StoreBriefModel;
import com.velromex.heybang.framework.repository.model.StoreModel;
import com.velromex.heybang.framework.repository.server.RestRepository;

public final class OrderMealActionListener extends DebouncedClickListener {

    public OrderMealActionListener(OrderMealActivity activity, int i) {
        this.actionType = i;
        this.activity = activity;
    }

    public final OrderMealActivity activity;

    /**
     * Values 0 to 3 select fixed branches in onSafeClick; every other value, negative ones
     * included, falls to the exchange-drinks default.
     */
    public final int actionType;

    /**
     * The share dialog opens only when storeDetailModel is null or disabled and storeModel is set;
     * a non-null, enabled storeDetailModel gets a fixed toast instead.
     */
    private void handleShareClick(View view) {
        OrderMealActivity activity4 = this.activity;
        synchronized (activity4) {
            StoreBriefModel storeBriefModel = activity4.storeDetailModel;
            if (storeBriefModel != null && !storeBriefModel.isStoreDisable()) {
                AppUtils2.showToast(activity4, 2131954666, Toast.LENGTH_SHORT);
            } else if (activity4.storeModel == null) {
                AppUtils.showWarningToast();
            } else {
                activity4.showShareDialog();
            }
        }
    }

    @Override
    public final void onSafeClick(View view) {
        switch (actionType) {
            case 0:
                OrderMealActivity activity = this.activity;
                synchronized (activity) {
                    StoreModel storeModel = activity.storeModel;
                    if (storeModel == null) {
                        AppUtils.showWarningToast();
                    } else {
                        Class<StoreCateSearchActivity> cls = StoreCateSearchActivity.class;
                        // The launch happens only when AppUtils.isRecordedToday(cls, 500L) returns
                        // false, and the ActivityNavigator class lock keeps that check and the
                        // launch together against other code holding the same lock.
                        synchronized (ActivityNavigator.class) {
                            if (!AppUtils.isRecordedToday(cls, 500L)) {
                                ActivityLauncher.launchWithModel(MyApplication.instance, cls, storeModel);
                            }
                        }
                    }
                }
                return;
            case 1:
                OrderMealActivity activity2 = this.activity;
                synchronized (activity2) {
                    if (TextUtils.isEmpty(activity2.storeId)) {
                        AppUtils.showWarningToast();
                    } else if (!activity2.dataLoaded) {
                        CateCartViewModel cateCartViewModel0 = activity2.cateViewModel;
                        String str0 = activity2.storeId;
                        // Calling getClass() here only makes a null repository throw before any
                        // request is built.
                        cateCartViewModel0.repository.getClass();
                        String param = OkhttpDownloadUtil.encodeOrEmpty(str0);
                        // The store id passes through encodeOrEmpty before it becomes the request
                        // parameter.
                        cateCartViewModel0.throttledRequest(AppUtils2.createServer("https://api.shop.example/").checkStoreCollection(param)).observe(activity2, new OrderMealCallback(activity2, 1));
                    } else if (activity2.collected) {
                        CateCartViewModel cateCartViewModel = activity2.cateViewModel;
                        String str = activity2.storeId;
                        cateCartViewModel.repository.getClass();
                        cateCartViewModel.throttledRequest(RestRepository.getStoreInfo(str)).observe(activity2, new OrderMealCallback(activity2, 3));
                    } else {
                        CateCartViewModel cateCartViewModel2 = activity2.cateViewModel;
                        String str2 = activity2.storeId;
                        cateCartViewModel2.repository.getClass();
                        cateCartViewModel2.throttledRequest(RestRepository.getStoreOptions(str2)).observe(activity2, new OrderMealCallback(activity2, 2));
                    }
                }
                return;
            case 2:
                OrderMealActivity activity3 = this.activity;
                synchronized (activity3) {
                    StoreBriefModel storeModel2 = activity3.storeModel;
                    if (storeModel2 == null) {
                        AppUtils.showWarningToast();
                    } else {
                        ActivityNavigator.openChat(storeModel2.getId(), activity3.storeModel.getStoreName(), activity3.storeModel.getStoreLogo());
                    }
                }
                return;
            case 3:
                handleShareClick(view);
                return;
            // Unlike the other branches, this one takes no lock and does not check storeId: it
            // posts event 3100 with the id and opens the exchange-drinks page with the order
            // total.
            default:
                OrderMealActivity activity5 = this.activity;
                AppUtils.postEventWithObject(3100, activity5.storeId);
                ActivityNavigator.openExchangeDrinks(activity5.storeId, "ORDER_MEAL", activity5.totalPrice);
                return;
        }
    }
}
