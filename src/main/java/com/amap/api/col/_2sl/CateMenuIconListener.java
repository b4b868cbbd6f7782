package com.amap.api.col._2sl;

import app.callback.ItemEventListener;
import app.lock.ActivityNavigator;

import com.velromex.heybang.framework.repository.model.MenuIconModel;

/**
 * Opens the page of a dining menu icon (TabCateFragment's icon panel): my orders, my
 * reservations or my drinks. Other icons do nothing.
 */
public final class CateMenuIconListener implements ItemEventListener {
    @Override
    public void onItemSelected(Object item) {
        if (!(item instanceof MenuIconModel)) {
            return;
        }
        String type = ((MenuIconModel) item).getType();
        if ("MY_ORDER".equals(type)) {
            ActivityNavigator.openCateOrder();
        } else if ("MY_RESERVATION".equals(type)) {
            ActivityNavigator.openCateReservationOrder();
        } else if ("MY_DRINKS".equals(type)) {
            ActivityNavigator.openReceiveDrinks();
        }
    }
}
