/*
 * Observer for SelectRegionActivity's requests, with mode choosing the behavior. Mode 0 receives
 * the province list: it adds the provinces, selects the first one, fills the city list from that
 * province's children and refreshes the city view. Mode 1 acts on completion: it shows a toast,
 * posts event 4002 with the member, updates the member through the view model and finishes the
 * activity. Errors dismiss the loading dialog and retries show it, in every mode.
 */
package com.velromex.heybang.mine;

import android.widget.Toast;

import app.dialog.UiUtils;
import app.helper.AppUtils;
import app.util3.AppUtils2;

import com.velromex.heybang.framework.core.ToastObserver;
import com.velromex.heybang.framework.repository.model.CityModel;

import java.util.List;

public final class SelectRegionCallback extends ToastObserver {
    public final SelectRegionActivity activity;
    public final int mode;

    public SelectRegionCallback(SelectRegionActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onErrorFallback() {
        switch (this.mode) {
            // Both branches do the same thing, so every mode dismisses the loading dialog on
            // error.
            case 0 -> UiUtils.dismissLoading();
            default -> UiUtils.dismissLoading();
        }
    }

    @Override
    public final void onRetry() {
        switch (this.mode) {
            case 0 -> UiUtils.showLoading(activity);
            default -> UiUtils.showLoading(activity);
        }
    }

    @Override
    public void onResult(Object data) {
        switch (this.mode) {
            case 0 -> {
                // The mode 0 result must be a list of CityModel; any other type throws
                // ClassCastException.
                final List<CityModel> list = (List<CityModel>) data;
                if (list != null && !list.isEmpty()) {
                    // New provinces are appended; the list is not cleared first.
                    activity.provinces.addAll(list);
                    if (activity.provinceAdapter != null) {
                        activity.provinceAdapter.notifyDataSetChanged();
                    }

                    // The first province becomes the selection, and its id and name are stored on
                    // the activity.
                    final CityModel regionModel = list.get(0);
                    activity.selectedProvinceId = regionModel.getId();
                    activity.selectedProvinceName = regionModel.getName();

                    final List<CityModel> cities = regionModel.getChildren();
                    if (cities != null && !cities.isEmpty()) {
                        activity.cities.addAll(cities);
                    }
                    else {
                        final CityModel city = new CityModel();
                        city.setName(regionModel.getName());
                        city.setId(regionModel.getId());
                        activity.cities.add(city);
                    }
                    activity.refreshCityList();
                }
                else {
                    // A null or empty province list shows this toast instead, and the activity is
                    // left unchanged.
                    showToastThree();
                }
            }

            // Modes other than 0 fall back to ToastObserver's own result handling.
            default -> super.onResult(data);
        }

    }

    @Override
    public void onComplete() {
        switch (this.mode) {
            // Only mode 1 reacts to completion: it shows the toast, posts 4002, updates the member
            // and then finishes. Other modes do nothing here.
            case 1 -> {
                AppUtils2.showToast(activity, 2131954717, Toast.LENGTH_SHORT);
                AppUtils.postEventWithObject(4002, activity.member);
                activity.viewModel.updateMember(activity.member);
                activity.finish();
            }
        }

    }
}
