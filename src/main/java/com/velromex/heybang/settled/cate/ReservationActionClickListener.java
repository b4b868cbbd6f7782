/*
 * Handles debounced clicks for several reservation and prize screens in one class, where
 * actionType picks what target is cast to and which action runs. Type 0 forwards a row click to
 * the adapter item's listener, and type 1 opens the reservation search. The remaining types send a
 * confirm request and observe its result with a callback on the target.
 */
package com.velromex.heybang.settled.cate;

import android.view.View;

import app.decor.DebouncedClickListener;
import app.helper.AppUtils;
import app.nav.ActivityLauncher;
import app.lock.ActivityNavigator;
import app.util3.AppUtils2;
import app.util3.OkhttpDownloadUtil;

import com.velromex.heybang.framework.repository.model.ReservationModel;
import com.velromex.heybang.mall.ActionCallback;

public final class ReservationActionClickListener extends DebouncedClickListener {

    public final int actionType;
    /**
     * Must be of the type that actionType expects, or the cast throws ClassCastException.
     */
    public final Object target;

    public ReservationActionClickListener(Object target, int actionType) {
        this.actionType = actionType;
        this.target = target;
    }

    @Override
    public final void onDebouncedClick(View v) {
        switch (this.actionType) {
            case 0: { //列表适配器被点击
                final DiningTableReservationAdapterItem target = (DiningTableReservationAdapterItem) this.target;
                // Forwards the click only when the item has a listener set.
                if (null != target.mClickListener) {
                    target.mClickListener.onItemChildClick(v, target.getBindPosition());
                }
                break;
            }
            case 1: { //打开预约搜索页
                final DiningTableReservationListActivity activity = (DiningTableReservationListActivity) this.target;
                // Carries the current table, party size and time range into the search page.
                ReservationModel model = new ReservationModel();
                model.setTableName(activity.tableName);
                model.setDineNumber(activity.dineNumber);
                model.setScheduleStartTime(activity.startTime);
                model.setScheduleEndTime(activity.endTime);
                // The launch is skipped when AppUtils.isRecordedToday returns true for the search
                // page, and the check runs under a lock on ActivityNavigator.class.
                synchronized (ActivityNavigator.class) {
                    if (AppUtils.isRecordedToday(SearchDiningTableReservationActivity.class, 500L) == false) {
                        ActivityLauncher.launch(activity, SearchDiningTableReservationActivity.class, model);
                    }
                }
                break;
            }
            case 2: {
                final ReplenishDrinksDetailActivity activity = (ReplenishDrinksDetailActivity) this.target;
                String sn = activity.sn;
                CateListViewModel viewModel = activity.viewModel;
                // The serial is encoded into the request body with encodeOrEmpty, and the result
                // is observed with the activity as lifecycle owner.
                String body = OkhttpDownloadUtil.encodeOrEmpty(sn);
                viewModel.throttledRequest(AppUtils2.createServer("https://buyer-api.example/").confirmPrizeOrder(body)).observe(activity, new ActionCallback(activity, 29, sn));
                break;
            }
            case 3: {
                final SendDrinksDetailActivity activity = (SendDrinksDetailActivity) this.target;
                String id = activity.prizeModel.getId();
                DelicacyServerViewModel viewModel = activity.viewModel;
                String body = OkhttpDownloadUtil.encodeOrEmpty(id);
                viewModel.throttledRequest(AppUtils2.createServer("https://buyer-api.example/").confirmStorePrizeOrder(body)).observe(activity, new SendDrinksDetailCallback(activity, 1));
                break;
            }
            // Any actionType above 3, or below 0, lands here and needs a SendDrinksDetailFragment.
            default: {
                final SendDrinksDetailFragment fragment = (SendDrinksDetailFragment) this.target;
                String id = fragment.order.getId();
                DelicacyServerViewModel viewModel = fragment.viewModel;
                String body = OkhttpDownloadUtil.encodeOrEmpty(id);
                viewModel.throttledRequest(AppUtils2.createServer("https://buyer-api.example/").confirmStorePrizeOrder(body)).observe(fragment, new SendDrinksDetailCallback2(fragment, 1));
                break;
            }
        }
    }
}
