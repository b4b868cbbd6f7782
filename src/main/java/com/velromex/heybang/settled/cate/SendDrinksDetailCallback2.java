/*
 * Receives the results of requests made by SendDrinksDetailFragment, with the index set at
 * construction. For index 0, onResult fills the fragment's binding from the returned prize model
 * and stores it in fragment.order. For index 1, onComplete reads that stored order to mark it
 * confirmed. Index 0 errors appear in the state view instead of a toast, and for every index a
 * retry shows the loading indicator and a failure dismisses it.
 */
package com.velromex.heybang.settled.cate;

import databinding.FragmentSendDrinksDetailBinding;

import android.view.View;
import android.widget.Toast;

import app.dialog.UiUtils;
import app.helper.AppUtils;
import app.order.label.OrderLabels;
import app.helper.AppUtils;

import com.velromex.heybang.framework.core.ToastObserver;
import com.velromex.heybang.framework.repository.model.StorePrizeModel;
import com.velromex.heybang.framework.repository.model.StorePrizePoolModel;

import java.util.List;

public final class SendDrinksDetailCallback2 extends ToastObserver {

    public final int index;
    public final SendDrinksDetailFragment fragment;

    public SendDrinksDetailCallback2(SendDrinksDetailFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    /**
     * For index 0 the error message replaces the page through the state view; other indices toast
     * as usual.
     */
    @Override
    public void showToast(String msg) {
        switch (index) {
            case 0:
                fragment.binding.stateView.showState(2131231689, msg, true);
                break;
            default:
                super.showToast(msg);
                break;
        }
    }

    @Override
    public final void onErrorFallback() {
        switch (index) {
            case 0:
                UiUtils.dismissLoading();
                break;
            default:
                UiUtils.dismissLoading();
                break;
        }
    }

    /**
     * Retry always goes through requireContext() of the fragment, whatever the index.
     */
    @Override
    public final void onRetry() {
        switch (index) {
            case 0:
                UiUtils.showLoading(fragment.requireContext());
                break;
            default:
                UiUtils.showLoading(fragment.requireContext());
                break;
        }
    }

    @Override
    public void onResult(Object data) {
        switch (index) {
            case 0:
                StorePrizeModel model = (StorePrizeModel) data;
                SendDrinksDetailFragment fragment = this.fragment;
                // A null model shows a fixed message in the state view, and the content layout is
                // not made visible.
                if (model == null) {
                    String msg = fragment.getString(2131955048);
                    fragment.binding.stateView.showState(2131231690, msg, false);
                } else {
                    // Kept on the fragment so the index 1 completion updates this same object.
                    fragment.order = model;
                    fragment.binding.panel1Text1.setText(model.getSn());
                    fragment.binding.panel1Text2.setText(model.getCreateTime());
                    fragment.binding.panel1Text3.setText(OrderLabels.orderTabLabel(model.getAuthFlag()));
                    fragment.binding.panel1Text4.setText(model.getShippingInfo());
                    fragment.binding.panel1Text5.setText(model.getStoreAddress());
                    // Quota and bond are boxed to Double to fill the format arguments of the
                    // string resources.
                    fragment.binding.panel2Text1.setText(fragment.getString(2131953279, Double.valueOf(model.getQuota())));
                    fragment.binding.panel2Text2.setText(fragment.getString(2131953280, Double.valueOf(model.getBond())));
                    List<StorePrizePoolModel> storePrizePoolsList = model.getStorePrizePoolsList();
                    if (storePrizePoolsList != null && !storePrizePoolsList.isEmpty()) {
                        // Pools are appended to the fragment's items; the adapter refreshes even
                        // when none were added.
                        fragment.items.addAll(storePrizePoolsList);
                    }
                    fragment.refreshAdapter();
                    // Status picks the buttons: unpaid shows button 1, awaiting confirmation shows
                    // 2 and 3, completed shows 2; each then sets the same layout flags and shows
                    // the bottom bar.
                    if (model.isUnPaid()) {
                        fragment.binding.actionBtn1.setVisibility(View.VISIBLE);
                        fragment.setLayoutFlags(268435456);
                        fragment.binding.bottomLayout.setVisibility(View.VISIBLE);
                    } else if (model.isUnConfirm()) {
                        fragment.binding.actionBtn2.setVisibility(View.VISIBLE);
                        fragment.binding.actionBtn3.setVisibility(View.VISIBLE);
                        fragment.setLayoutFlags(268435456);
                        fragment.binding.bottomLayout.setVisibility(View.VISIBLE);
                    } else if (model.isCompleted()) {
                        fragment.binding.actionBtn2.setVisibility(View.VISIBLE);
                        fragment.setLayoutFlags(268435456);
                        fragment.binding.bottomLayout.setVisibility(View.VISIBLE);
                    } else {
                        // Any other status hides the bottom bar and shows navigationBar2 only when
                        // AppUtils reports the navigation bar as shown.
                        fragment.binding.navigationBar2.setVisibility(AppUtils.isNavigationBarShown() ? View.VISIBLE : View.GONE);
                        fragment.binding.bottomLayout.setVisibility(View.GONE);
                    }
                    // Content becomes visible only after every field and button has been set.
                    fragment.binding.contentLayout.setVisibility(View.VISIBLE);
                }
                break;
            default:
                super.onResult(data);
                break;
        }
    }

    /**
     * Only index 1 reacts here; the status label switches to the CONFIRM label and button 3 is
     * hidden.
     */
    @Override
    public void onComplete() {
        switch (index) {
            case 1:
                SendDrinksDetailFragment fragment = this.fragment;
                StorePrizeModel prizeModel = fragment.order;
                // order is null if the detail load never succeeded; then the model update is
                // skipped, but the toast and label change still happen.
                if (prizeModel != null) {
                    prizeModel.hadConfirm();
                }
                AppUtils.showToast(fragment.requireContext(), 2131954743, Toast.LENGTH_SHORT);
                fragment.binding.panel1Text3.setText(OrderLabels.orderTabLabel("CONFIRM"));
                fragment.binding.actionBtn3.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }
}
