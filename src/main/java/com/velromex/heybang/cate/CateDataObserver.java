/*
 * Handles results delivered to a TabCateFragment, choosing the branch by the type given at
 * construction. Type 0 expects a list of menu models: it replaces the fragment's icon cells and
 * its stored menuModels, then records the list for analytics. Any other type expects a
 * CateOrderTabModel: its order and reservation counts are stored on the fragment, shown as badges
 * on two icons, and two simple events are posted.
 */
package com.velromex.heybang.cate;

import analytics.AnalyticsTracker;
import app.helper.AppUtils;

import com.velromex.heybang.framework.core.ToastObserver;
import com.velromex.heybang.framework.repository.model.CateOrderTabModel;

import java.util.List;

public final class CateDataObserver extends ToastObserver {

    public final TabCateFragment fragment;

    public CateDataObserver(TabCateFragment obj, int i) {
        super(false);
        this.type = i;
        this.fragment = obj;
    }

    @Override public final void onResult(Object data) {
        switch (type) {
            case 0: {
                List result = (List) data;
                // A null or empty list returns before anything is cleared, so the current icons
                // stay on screen.
                if (result == null || result.isEmpty()) {
                    return;
                }
                fragment.binding.iconPanel.removeAllViews();
                fragment.menuModels = result;
                fragment.addIconCells(result);
                AnalyticsTracker.record(result, "cateMenu");
            } break;
            default: {
                CateOrderTabModel result = (CateOrderTabModel) data;
                fragment.orderBadge = result.getOrder();
                fragment.reservationBadge = result.getReservation();
                fragment.setIconBadge(fragment.orderBadge, "MY_ORDER");
                fragment.setIconBadge(fragment.reservationBadge, "MY_RESERVATION");
                AppUtils.postSimpleEvent(5001);
                AppUtils.postSimpleEvent(300);
            }
        }
    }

    public final int type;
}
