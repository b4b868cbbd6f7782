/*
 * Opens the wares-pool search screen from the list activity, passing the activity's current search
 * model built by toSearchModel. Type 0 starts it for a result with request code 2488 and a
 * shared-element transition that pairs the tapped view with the name "appBarEditText". Any other
 * type starts it through ActivityLauncher without a transition. Both paths skip the start when
 * AppUtils.isRecordedToday returns true for the search activity with 500.
 */
package com.velromex.heybang.settled.supplier;

import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.util.Pair;

import app.decor.DebouncedClickListener;
import app.helper.AppUtils;
import app.nav.ActivityLauncher;
import app.lock.ActivityNavigator;

import com.velromex.heybang.framework.repository.model.WaresModel;

/**
 * 搜索栏输入框点击 跳转到搜索页面
 */
public final class SupplierWaresSearchClickListener extends DebouncedClickListener {
    public final int type;
    public final SupplierWaresPoolListActivity activity;

    public SupplierWaresSearchClickListener(SupplierWaresPoolListActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onDebouncedClick(View v) {
        switch (type) {
            case 0:
                Pair[] pairs = {new Pair(v, "appBarEditText")};
                WaresModel model = SupplierWaresPoolListActivity.toSearchModel(activity);
                // The lock on ActivityNavigator.class makes the check and the start one step with
                // respect to any other code that locks the same class.
                synchronized (ActivityNavigator.class) {
                    if (!AppUtils.isRecordedToday(SearchWaresPoolActivity.class, 500L)) {
                        Bundle bundle = androidx.core.app.ActivityOptionsCompat.makeSceneTransitionAnimation(activity, pairs).toBundle();
                        Intent intent = new Intent(activity, SearchWaresPoolActivity.class);
                        // The search model travels in the "param1" extra.
                        intent.putExtra("param1", model);
                        activity.startActivityForResult(intent, 2488, bundle);
                    }
                }
                break;
            default:
                WaresModel searchModel = SupplierWaresPoolListActivity.toSearchModel(activity);
                synchronized (ActivityNavigator.class) {
                    if (!AppUtils.isRecordedToday(SearchWaresPoolActivity.class, 500L)) {
                        ActivityLauncher.startWithParam(activity, SearchWaresPoolActivity.class, searchModel);
                    }
                }
        }
    }
}
