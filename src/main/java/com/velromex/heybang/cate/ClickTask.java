/*
 * Observer that carries a host, an optional success message, a callback and the chosen item with
 * its spec. onRetry shows a loading indicator using the host's context, and onErrorFallback
 * dismisses it. onResult shows the message as a toast, then hands the stored item and spec values
 * to the callback.
 */
package com.velromex.heybang.cate;

import android.content.Context;
import android.widget.Toast;

import app.dialog.UiUtils;
import app.util3.AppUtils2;

import com.velromex.heybang.MyApplication;
import com.velromex.heybang.framework.core.BaseFragment;
import com.velromex.heybang.framework.core.MessageBox;
import com.velromex.heybang.framework.core.ToastObserver;

public final class ClickTask extends ToastObserver {
    /**
     * 宿主 Object 包括 {@link Context} 和 {@link BaseFragment}
     */
    public final Object host;
    /**
     * A value of -1 means no toast is shown on success.
     */
    public final int messageResId;
    public final ActionListener callback;
    public final MessageBox item;
    public final String specValue;
    public final String specText;

    public ClickTask(Object host, int messageResId, ActionListener callback, MessageBox item, String specValue, String specText) {
        this.host = host;
        this.messageResId = messageResId;
        this.callback = callback;
        this.item = item;
        this.specValue = specValue;
        this.specText = specText;
    }

    @Override
    public final void onErrorFallback() {
        UiUtils.dismissLoading();
    }

    @Override
    public final void onRetry() {
        Object host = this.host;
        if (host instanceof Context) {
            UiUtils.showLoading((Context) host);
        } else if (host instanceof BaseFragment) {
            // A fragment host is cast to the androidx Fragment for requireContext, which throws if
            // the fragment is not attached. A host of any other type shows no loading.
            UiUtils.showLoading(((androidx.fragment.app.Fragment) host).requireContext());
        }
    }

    @Override
    public final void onResult(Object _result) {
        if (messageResId != -1) {
            // The toast uses the application context, so it does not depend on the host still
            // being alive.
            AppUtils2.showToast(MyApplication.appContext, messageResId, Toast.LENGTH_SHORT);
        }
        if (callback != null) {
            // The stored item and spec strings are passed back unchanged; the result object itself
            // is not used.
            callback.onAction(item, specValue, specText);
        }
    }
}
