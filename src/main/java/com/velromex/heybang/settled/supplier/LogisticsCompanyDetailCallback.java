/*
 * Receives the results of the logistics company requests for LogisticsCompanyDetailActivity, with
 * the action code telling which request it serves. Code 0 handles the detail load. It fills the
 * form fields, maps the pay type string to the activity's payType field and label, applies
 * face-sheet mode when flagged, and then reveals the content and bottom layouts. Code 1 handles
 * completion of the update: it shows a success toast, posts event 9001 with the activity's
 * logisticsId and finishes the activity. For every code, onRetry shows the loading dialog and
 * onErrorFallback dismisses it.
 */
package com.velromex.heybang.settled.supplier;

import com.velromex.heybang.R;

import android.view.View;
import android.widget.Toast;

import app.dialog.UiUtils;
import app.helper.AppUtils;
import app.util3.AppUtils2;

import com.velromex.heybang.framework.core.ToastObserver;
import com.velromex.heybang.framework.repository.model.LogisticCompanyDetailModel;

public final class LogisticsCompanyDetailCallback extends ToastObserver {

    public final LogisticsCompanyDetailActivity activity;
    public final int action;

    public LogisticsCompanyDetailCallback(LogisticsCompanyDetailActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void showToast(String message) {
        switch (action) {
            case 0:
                // For the detail load the message goes into the state view with the empty icon
                // instead of a toast; every other code uses the base toast.
                activity.binding.stateView.showState(R.drawable.state_icon_empty, message, true);
                break;
            default:
                super.showToast(message);
                break;
        }
    }

    @Override
    public final void onErrorFallback() {
        switch (action) {
            case 0:
                UiUtils.dismissLoading();
                break;
            default:
                UiUtils.dismissLoading();
                break;
        }
    }

    @Override
    public final void onRetry() {
        switch (action) {
            case 0:
                UiUtils.showLoading(activity);
                break;
            default:
                UiUtils.showLoading(activity);
                break;
        }
    }

    @Override
    public void onResult(Object result) {
        switch (action) {
            case 0:
                LogisticCompanyDetailModel data = (LogisticCompanyDetailModel) result;
                // A null result is treated as a blank model, so the form and layouts are still
                // shown, filled from whatever an unset model's getters return.
                if (data == null) {
                    data = new LogisticCompanyDetailModel();
                }
                activity.binding.panelEdit1.setText(data.getCustomerName());
                activity.binding.panelEdit2.setText(data.getCustomerPwd());
                activity.binding.panelEdit3.setText(data.getMonthCode());
                activity.binding.panelEdit4.setText(data.getSendSite());
                activity.binding.panelEdit5.setText(data.getSendStaff());

                String payType = data.getPayType();

                // payType arrives as a string; "2", "3" and "4" map to the same int and label.
                // Anything else, null included, becomes 1: for example "7" gives payType 1 and the
                // first pay type label.
                if ("4".equals(payType)) {
                    activity.payType = 4;
                    activity.binding.panelText6.setText(R.string.logistics_company_form_pay_type_4);
                } else if ("3".equals(payType)) {
                    activity.payType = 3;
                    activity.binding.panelText6.setText(R.string.logistics_company_form_pay_type_3);
                } else if ("2".equals(payType)) {
                    activity.payType = 2;
                    activity.binding.panelText6.setText(R.string.logistics_company_form_pay_type_2);
                } else {
                    activity.payType = 1;
                    activity.binding.panelText6.setText(R.string.logistics_company_form_pay_type_1);
                }

                activity.binding.panelEdit7.setText(data.getExpType());

                // A set face sheet flag switches to face-sheet mode as a tap on action button 1
                // does, but past the shared tap guard, which a tap just before this reply may
                // still hold.
                if (data.isFaceSheetFlag()) {
                    activity.faceSheetMode = true;
                    activity.binding.actionBtn2.setTextColor(activity.getColor(R.color.button_bg));
                    activity.binding.actionBtn2.setBackgroundResource(R.drawable.shape_bg_stroke_content_button);
                    activity.binding.actionBtn1.setBackgroundResource(R.drawable.shape_bg_blue_r16);
                    activity.binding.actionBtn1.setTextColor(activity.getColor(R.color.button_text));
                    activity.binding.panelLayout.setVisibility(View.VISIBLE);
                }
                // These layouts become visible for every loaded result, whether or not the face
                // sheet flag is set.
                activity.binding.bottomLayout.setVisibility(View.VISIBLE);
                activity.binding.contentLayout.setVisibility(View.VISIBLE);
                break;
            default:
                // Results for other codes go to ToastObserver's default handling.
                super.onResult(result);
                break;
        }
    }

    @Override
    public void onComplete() {
        switch (action) {
            case 1:
                // Only code 1 has completion work. The toast and event are sent before finish is
                // called, while the activity is still open.
                AppUtils2.showToast(activity, R.string.logistics_company_modify_success, Toast.LENGTH_SHORT);
                AppUtils.postEventWithObject(9001, activity.logisticsId);
                activity.finish();
                break;
            default:
                break;
        }
    }
}
