/*
 * Handles two order results on the exchange screen, chosen by `kind`, and shows or hides the
 * shared loader on retry and fallback. Kind 0 takes a cart: a positive total opens order payment
 * for the store, and a free cart either posts an event and finishes or opens the meal-ordering
 * screen, depending on sourceTitle. Any other kind takes a created trade: it tags the trade with
 * store and prize ids, opens PayPrizeOrderActivity unless one was just opened, and locks inventory
 * on the matching prize so the screen is marked for refresh.
 */
package com.velromex.heybang.drinks;

import android.text.TextUtils;
import android.widget.Toast;

import app.dialog.UiUtils;
import app.helper.AppUtils;
import app.nav.ActivityLauncher;
import app.lock.ActivityNavigator;
import app.util3.AppUtils2;

import com.velromex.heybang.MyApplication;
import com.velromex.heybang.R;
import com.velromex.heybang.framework.core.ToastObserver;
import com.velromex.heybang.framework.repository.model.CateCartModel;
import com.velromex.heybang.framework.repository.model.CateTradeModel;
import com.velromex.heybang.framework.repository.model.DrinksPrizeModel;

import java.util.List;

public final class ExchangeOrderCallback extends ToastObserver {
    public final int kind;

    /**
     * Holds the constructor's storeId argument; kind 0 uses it as a store id, while other kinds
     * compare it to prize ids and store it as the trade's prizeId.
     */
    public final String id;
    public final ExchangeDrinksActivity activity;

    public ExchangeOrderCallback(ExchangeDrinksActivity activity, String storeId, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.id = storeId;
    }

    @Override
    public final void onRetry() {
        switch (kind) {
            case 0:
                final ExchangeDrinksActivity activity0 = this.activity;
                UiUtils.showLoading(activity0);
                break;
            default:
                final ExchangeDrinksActivity activity1 = this.activity;
                UiUtils.showLoading(activity1);
                break;
        }
    }

    @Override
    public final void onErrorFallback() {
        switch (kind) {
            case 0:
                UiUtils.dismissLoading();
                break;
            default:
                UiUtils.dismissLoading();
                break;
        }
    }

    @Override
    public final void onResult(Object result) {
        switch (kind) {
            case 0:
                final CateCartModel cart = (CateCartModel) result;
                final ExchangeDrinksActivity activity0 = this.activity;
                if (cart != null) {
                    // Only a positive total goes to payment; a zero or negative total is handled
                    // as a free order.
                    if (cart.getTotalPrice() > 0.0) {
                        ActivityNavigator.openCateOrderPayment(id);
                    } else {
                        // The cart is given the store id before the event and the navigation read
                        // it back.
                        cart.setStoreId(id);
                        // Arriving from meal ordering or cate detail posts event 3101 with the
                        // store id and closes this screen; any other source posts 201 with 1 and
                        // opens meal ordering for the store.
                        if ("ORDER_MEAL".equals(activity0.sourceTitle) || "CATE_DETAIL".equals(activity0.sourceTitle)) {
                            AppUtils.postEventWithObject(3101, cart.getStoreId());
                            activity0.finish();
                        } else {
                            AppUtils.postEventWithObject(201, 1);
                            ActivityNavigator.openOrderMeal(cart.getStoreId(), cart.getStoreName(), cart.getStoreLogo());
                        }
                    }
                } else {
                    AppUtils2.showToast(activity0, R.string.tip_order_failure, Toast.LENGTH_SHORT);
                }
                break;
            default:
                final CateTradeModel tradeModel = (CateTradeModel) result;
                // A null trade or an empty order number gives a toast and returns, which skips
                // both the pay-page launch and the inventory lock.
                if (tradeModel == null || TextUtils.isEmpty(tradeModel.getOrderSn())) {
                    ToastObserver.showToastTwo();
                    return;
                }
                tradeModel.setStoreId(this.activity.sourceId);
                tradeModel.setPrizeId(id);
                // Skip the launch if the pay page was opened within the last 500 ms
                synchronized (ActivityNavigator.class) {
                    // Holding the ActivityNavigator class lock makes the check and the launch one
                    // step for any code that synchronizes on that monitor.
                    if (!AppUtils.isRecordedToday(PayPrizeOrderActivity.class, 500L)) {
                        ActivityLauncher.start(MyApplication.instance, PayPrizeOrderActivity.class, tradeModel);
                    }
                }
                List<DrinksPrizeModel> models = this.activity.prizes;
                if (models != null && !models.isEmpty()) {
                    // Only the first prize with a matching id is locked; pendingRefresh is set
                    // whenever the list is non-empty, even when no prize matches.
                    for (DrinksPrizeModel model : models) {
                        if (TextUtils.equals(model.getId(), id)) {
                            model.lockInventory();
                            break;
                        }
                    }
                    this.activity.pendingRefresh = true;
                }
                break;
        }
    }
}
