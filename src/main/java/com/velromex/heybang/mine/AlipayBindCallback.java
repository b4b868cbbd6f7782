/*
 * Handles the results of the Alipay account requests made by BindingAlipayAccountActivity, with
 * `mode` choosing which request one instance serves. In mode 0 a list of third-party accounts
 * arrives. The first ALIPAY entry that has a union id becomes the activity's boundAccount, and the
 * screen is redrawn from it. In mode 1 a completed unbind clears boundAccount, redraws the unbound
 * state, shows a toast and posts bus event 4007 with "ALIPAY". In every mode onRetry shows the
 * activity's loading indicator and onErrorFallback dismisses it; results outside mode 0 go to
 * ToastObserver.
 */
package com.velromex.heybang.mine;

import android.widget.Toast;

import com.velromex.heybang.R;
import com.velromex.heybang.framework.core.ToastObserver;
import com.velromex.heybang.framework.repository.model.ThirdPartyModel;
import app.dialog.UiUtils;
import app.helper.AppUtils;
import app.util3.AppUtils2;

import java.util.Iterator;
import java.util.List;

public final class AlipayBindCallback extends ToastObserver {
    /**
     * 0 handles the account list in onResult and 1 handles unbind completion in onComplete. For
     * other values, results go to the superclass and completion does nothing.
     */
    public final int mode;
    public final BindingAlipayAccountActivity activity;

    public AlipayBindCallback(BindingAlipayAccountActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onRetry() {
        BindingAlipayAccountActivity activity;
        switch (this.mode) {
            case 0:
                activity = this.activity;
                UiUtils.showLoading(activity);
                return;
            default:
                activity = this.activity;
                UiUtils.showLoading(activity);
                return;
        }
    }

    @Override
    public final void onErrorFallback() {
        switch (this.mode) {
            case 0:
                UiUtils.dismissLoading();
                return;
            default:
                UiUtils.dismissLoading();
                return;
        }
    }

    @Override
    public void onResult(Object object) {
        BindingAlipayAccountActivity activity;
        switch (this.mode) {
            case 0:
                List list = (List) object;
                ThirdPartyModel bindAccount = null;
                // A null or empty list, or one with no ALIPAY entry that carries a union id,
                // leaves bindAccount null, so the screen renders the unbound state.
                if (list != null && !list.isEmpty()) {
                    Iterator iterator = list.iterator();
                    while (iterator.hasNext()) {
                        ThirdPartyModel model = (ThirdPartyModel) iterator.next();
                        if (model.isUnionType("ALIPAY") && model.hasUnionId()) {
                            bindAccount = model;
                            // Stops at the first match, so later ALIPAY entries in the list are
                            // ignored.
                            break;
                        }
                    }
                }
                activity = this.activity;
                activity.boundAccount = bindAccount;
                BindingAlipayAccountActivity.renderAccountState(activity, bindAccount);
                return;
            default:
                super.onResult(object);
                return;
        }
    }

    @Override
    public void onComplete() {
        BindingAlipayAccountActivity activity;
        switch (this.mode) {
            case 1:
                activity = this.activity;
                AppUtils2.showToast(activity, R.string.alert_alipay_unbind_complete, Toast.LENGTH_SHORT);
                // The field is cleared before rendering so the activity's stored account and the
                // shown state agree.
                activity.boundAccount = null;
                BindingAlipayAccountActivity.renderAccountState(activity, null);
                AppUtils.postEventWithObject(4007, "ALIPAY");
                return;
            default:
                return;
        }
    }

}
