/*
 * Observer for SupplierBillDetailActivity requests: mode 0 handles loading the bill detail, and
 * mode 1 handles the check request sent from ItemClickHandler. In mode 0 a result fills the
 * progress icons, bill fields and amounts, and errors go to the state view. In mode 1 results and
 * errors use the ToastObserver defaults, and onComplete marks the bill as checked. onRetry and
 * onErrorFallback act the same in both modes, showing and dismissing the shared loading indicator.
 */
package com.velromex.heybang.settled.supplier;

import android.view.View;
import android.widget.Toast;

import app.dialog.UiUtils;
import app.helper.AppUtils;
import app.order.label.OrderLabels;
import app.util3.AppUtils2;

import com.velromex.heybang.R;
import com.velromex.heybang.framework.core.ToastObserver;
import com.velromex.heybang.framework.repository.model.SupplierBillModel;

public final class SupplierBillDetailCallback extends ToastObserver {

    public final SupplierBillDetailActivity activity;
    public final int mode;

    public SupplierBillDetailCallback(SupplierBillDetailActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onRetry() {
        switch (mode) {
            case 0:
                UiUtils.showLoading(activity);
                break;
            default:
                UiUtils.showLoading(activity);
                break;
        }
    }

    @Override
    public final void onErrorFallback() {
        switch (mode) {
            case 0:
                UiUtils.dismissLoading();
                break;
            default:
                UiUtils.dismissLoading();
                break;
        }
    }

    @Override
    public void onResult(Object data) {
        switch (mode) {
            case 0:
                SupplierBillModel model = (SupplierBillModel) data;
                // A null result shows the empty state and leaves activity.bill and the content
                // layout as they were.
                if (model == null) {
                    String msg = activity.getString(R.string.data_empty_hint);
                    activity.binding.stateView.showState(R.drawable.state_view_empty, msg, false);
                    return;
                }

                // Stored so that mode 1's onComplete can update the same model after a check.
                activity.bill = model;

                // The first step icon is always set; the later ones follow the first status
                // matched, checked in the order completed, paid, check bill: completed sets icons
                // 2 to 4, paid sets 2 and 3, check bill sets only 2, and any other status sets
                // none.
                activity.binding.panel1Icon1.setImageResource(R.drawable.flow_ic_1);
                if (model.isCompleted()) {
                    activity.binding.panel1Icon2.setImageResource(R.drawable.flow_ic_2);
                    activity.binding.panel1Icon3.setImageResource(R.drawable.flow_ic_2);
                    activity.binding.panel1Icon4.setImageResource(R.drawable.flow_ic_2);
                } else if (model.isPaid()) {
                    activity.binding.panel1Icon2.setImageResource(R.drawable.flow_ic_2);
                    activity.binding.panel1Icon3.setImageResource(R.drawable.flow_ic_2);
                } else if (model.isCheckBill()) {
                    activity.binding.panel1Icon2.setImageResource(R.drawable.flow_ic_2);
                }

                activity.binding.panel2Text1.setText(OrderLabels.paymentStepLabel(model.getBillStatus()));
                activity.binding.panel2Text2.setText(model.getSn());
                activity.binding.panel2Text3.setText(model.getStoreName());
                // The billing period shows as the start and end times joined by "~".
                activity.binding.panel2Text4.setText(model.getStartTime() + "~" + model.getEndTime());
                activity.binding.panel2Text5.setText(model.getBankAccountName());
                activity.binding.panel2Text6.setText(model.getBankAccountNumber());
                activity.binding.panel2Text7.setText(model.getBankName());
                activity.binding.panel2Text8.setText(model.getBankCode());

                activity.binding.panel3Text1.setText(activity.getString(R.string.counter_order_fee, model.getOrderPrice()));
                activity.binding.panel3Text2.setText(activity.getString(R.string.bill_total_price, model.getBillPrice()));
                activity.binding.panel3Text3.setText(activity.getString(R.string.bill_settled_price, model.getCommissionPrice()));
                activity.binding.panel3Text4.setText(activity.getString(R.string.bill_return_price, model.getRefundPrice()));

                // The bottom action bar appears only when isOutBill is true.
                activity.binding.bottomLayout.setVisibility(model.isOutBill() ? View.VISIBLE : View.GONE);

                // Content becomes visible only after every field above is filled.
                activity.binding.contentLayout.setVisibility(View.VISIBLE);
                break;
            default:
                super.onResult(data);
                break;
        }
    }

    @Override
    public void showToast(String msg) {
        switch (mode) {
            case 0:
                // In mode 0 the error message replaces the screen through the state view, with its
                // flag set to true, rather than appearing as a toast.
                activity.binding.stateView.showState(R.drawable.state_view_error, msg, true);
                break;
            default:
                super.showToast(msg);
                break;
        }
    }

    @Override
    public void onComplete() {
        switch (mode) {
            case 1:
                // After a successful check the screen is updated in place instead of reloaded: the
                // action bar hides, the second step icon is set and the status text changes.
                AppUtils2.showToast(activity, R.string.bill_checked_ok, Toast.LENGTH_SHORT);

                activity.binding.bottomLayout.setVisibility(View.GONE);
                activity.binding.panel1Icon2.setImageResource(R.drawable.flow_ic_2);
                activity.binding.panel2Text1.setText(R.string.state_wait_for_receipt);

                final SupplierBillModel model = activity.bill;
                // The cached model is updated only when the detail load has already stored one.
                if (model != null)
                    model.billChecked();

                // Event 9006 is posted with the bill id so bus subscribers learn which bill was
                // checked.
                AppUtils.postEventWithObject(9006, activity.billId);
                break;
            default:
                break;
        }
    }
}
