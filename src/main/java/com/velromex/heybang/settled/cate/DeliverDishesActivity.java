/*
 * A menu screen with four panels. Each click is dropped while AppUtils.isFastClick reports a fast
 * repeat. Panels one and two open the dish editor through ActivityNavigator with 0 and 1. Panels
 * three and four start the category and grouping screens. A bus event with code 8001 closes the
 * screen.
 */
package com.velromex.heybang.settled.cate;

import android.annotation.SuppressLint;

import butterknife.OnClick;

import app.binding.FourPanelBinding;
import app.helper.AppUtils;
import app.nav.ActivityLauncher;
import app.lock.ActivityNavigator;
import app.helper.AppUtils;

import com.velromex.heybang.MyApplication;
import com.velromex.heybang.R;
import com.velromex.heybang.framework.core.BaseActivity;
import com.velromex.heybang.framework.core.BusEvent;

@SuppressLint({"NonConstantResourceId"})
public class DeliverDishesActivity extends BaseActivity<FourPanelBinding> {
    @Override
    public final void initViews() {
        // The only setup step is resetting the toolbar; the panels are wired by the generated view
        // binding.
        resetToolbar();
    }

    @OnClick({R.id.panel1Layout})
    public synchronized void onPanel1LayoutClicked() {
        if (AppUtils.isFastClick()) {
            return;
        }
        // Mode 0 here and mode 1 on the next panel are the only difference between the two editor
        // entries.
        ActivityNavigator.openEditDishes(0);
    }

    @OnClick({R.id.panel2Layout})
    public synchronized void onPanel2LayoutClicked() {
        if (AppUtils.isFastClick()) {
            return;
        }
        ActivityNavigator.openEditDishes(1);
    }

    @OnClick({R.id.panel3Layout})
    public synchronized void onPanel3LayoutClicked() {
        if (AppUtils.isFastClick()) {
            return;
        }
        // The check and the launch are serialized on the ActivityNavigator class. The screen
        // starts only when AppUtils.isRecordedToday returns false for this class with 500L.
        synchronized (ActivityNavigator.class) {
            if (!AppUtils.isRecordedToday(DishesCategoryActivity.class, 500L)) {
                ActivityLauncher.start(MyApplication.instance, DishesCategoryActivity.class);
            }
        }
    }

    @OnClick({R.id.panel4Layout})
    public synchronized void onPanel4LayoutClicked() {
        if (AppUtils.isFastClick()) {
            return;
        }
        synchronized (ActivityNavigator.class) {
            if (!AppUtils.isRecordedToday(DishesGroupingActivity.class, 500L)) {
                ActivityLauncher.start(MyApplication.instance, DishesGroupingActivity.class);
            }
        }
    }

    @Override
    public final void onReceivedEvent(BusEvent eventBus) {
        super.onReceivedEvent(eventBus);
        if (eventBus.code == 8001) {
            finish();
        }
    }
}
