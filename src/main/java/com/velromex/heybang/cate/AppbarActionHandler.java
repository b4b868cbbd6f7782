package com.velromex.heybang.cate;

import android.view.View;
import android.widget.Toast;

import app.lock.ActivityNavigator;
import app.nav.ActivityLauncher;
import app.util3.AppUtils2;

import com.library.amap.model.PoiModel;

/**
 * App bar text click of the address search page (kind 11): without a selected place a toast is
 * shown and the page stays; otherwise the place is handed back as the result and the page closes.
 */
public final class AppbarActionHandler implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public AppbarActionHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        if (this.kind != 11) {
            return;
        }
        SearchMapActivity activity = (SearchMapActivity) this.target;
        PoiModel poiModel = activity.selectedPoi;
        if (poiModel == null) {
            AppUtils2.showToast(activity, 2131954853, Toast.LENGTH_SHORT);
            return;
        }
        synchronized (ActivityNavigator.class) {
            ActivityLauncher.publishPoi(activity, poiModel);
        }
        activity.finish();
    }
}
