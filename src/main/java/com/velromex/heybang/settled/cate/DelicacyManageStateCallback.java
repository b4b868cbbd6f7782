package com.velromex.heybang.settled.cate;

import android.view.View;

import app.binding.PanelScreenBinding2;
import app.dialog.UiUtils;

import com.velromex.heybang.R;
import com.velromex.heybang.framework.core.ToastObserver;
import com.velromex.heybang.framework.repository.model.StoreBusinessModel;

/**
 * Observes DelicacyManageFragment's store requests. Kind 0: the dashboard (StoreBusinessModel)
 * fills the head (station, opening hours, opening state) and the order counts; flag is true for the
 * first load, which also swaps the loading state for the content. Kind 1: the opening switch; flag
 * is the state asked for, kept when the server agrees and undone when it refuses.
 */
public final class DelicacyManageStateCallback extends ToastObserver {
    public final DelicacyManageFragment fragment;
    public final boolean flag;
    public final int kind;

    public DelicacyManageStateCallback(DelicacyManageFragment fragment, boolean flag, int kind) {
        this.fragment = fragment;
        this.flag = flag;
        this.kind = kind;
    }

    @Override
    public void onRetry() {
        if (kind == 1) {
            UiUtils.showLoading(fragment.requireContext());
        }
    }

    @Override
    public void onResult(Object value) {
        if (fragment.binding == null) {
            return;
        }
        if (kind == 0) {
            StoreBusinessModel business = (StoreBusinessModel) value;
            if (business != null) {
                fragment.storeBusiness = business;
                show(fragment, business, flag);
            }
        } else {
            UiUtils.dismissLoading();
            StoreBusinessModel business = fragment.storeBusiness;
            if (business != null) {
                business.setOpeningStatus(flag ? "OPEN" : "CLOSE");
                show(fragment, business, false);
            }
        }
    }

    /** Runs after every answer, the refused ones included. */
    @Override
    public void onErrorFallback() {
        if (kind == 1) {
            UiUtils.dismissLoading();
        }
    }

    /** A refused or failed request: the switch goes back to the state the server still has. */
    @Override
    public void showToast(String message) {
        if (kind == 1 && fragment.binding != null) {
            fragment.binding.headSwitch.setCheckedQuietly(!flag, fragment);
        }
        super.showToast(message);
    }

    static void show(DelicacyManageFragment fragment, StoreBusinessModel business, boolean firstLoad) {
        PanelScreenBinding2 binding = fragment.binding;
        boolean open = "OPEN".equals(business.getOpeningStatus());
        // The dashboard refreshes itself on the timer only while the store is open.
        fragment.pollingEnabled = open;
        binding.headTitle.setText(business.getStationName() != null ? business.getStationName() : business.getAccount());
        binding.headTime.setText(fragment.getString(R.string.deliver_method_time,
                business.getOpeningStartTimeNonNull(), business.getOpeningEndTimeNonNull()));
        binding.headText.setText(open ? R.string.toast_store_open : R.string.tip_store_close);
        binding.headSwitch.setCheckedQuietly(open, fragment);
        binding.panel1Text1.setText(String.valueOf(business.getPending()));
        binding.panel1Text2.setText(String.valueOf(business.getAccepted()));
        binding.panel1Text21.setText(String.valueOf(business.getMealReady()));
        binding.panel1Text22.setText(String.valueOf(business.getDelivered()));
        binding.panel1Text3.setText(String.valueOf(business.getCompleted()));
        // The orders panel shows how many orders wait to be accepted.
        if (business.getPending() > 0) {
            binding.panel2Badge1.setText(String.valueOf(business.getPending()));
            binding.panel2Badge1.setVisibility(View.VISIBLE);
        } else {
            binding.panel2Badge1.setVisibility(View.GONE);
        }
        if (firstLoad) {
            binding.stateLayout.setVisibility(View.GONE);
            binding.contentLayout.setVisibility(View.VISIBLE);
        }
    }
}
