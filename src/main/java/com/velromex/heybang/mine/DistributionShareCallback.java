/*
 * Observer for the two requests behind sharing from DistributionCenterFragment2, which keeps their
 * results on the fragment. Any non-zero index receives a ShareSignatureModel and stores it in
 * shareSignatureModel when its signature is present. Index 0 receives the signature string and
 * stores it in shareSignature. If the model is already stored, it passes both values to the
 * ShareSignatureCallback. On error fallback, a non-zero index still completes the share when both
 * values are cached, or fetches the string when only the model is cached.
 */
package com.velromex.heybang.mine;

import android.text.TextUtils;
import android.widget.Toast;

import app.address.ui.ShareSignatureCallback;
import app.dialog.UiUtils;
import app.util3.AppUtils2;

import com.velromex.heybang.R;
import com.velromex.heybang.framework.core.ToastObserver;
import com.velromex.heybang.framework.repository.model.ShareSignatureModel;

public final class DistributionShareCallback extends ToastObserver {
  public final int index;

  public final DistributionCenterFragment2 fragment;

  public final ShareSignatureCallback callback;

  public DistributionShareCallback(DistributionCenterFragment2 fragment, ShareSignatureCallback callback,
      int index) {
    this.index = index;
    this.fragment = fragment;
    this.callback = callback;
  }

  @Override
  public final void onResult(Object t) {
    switch (index) {
      case 0:
        String data1;
        data1 = (String) t;
        final DistributionCenterFragment2 instance0;
        instance0 = fragment;
        // An empty string shows a please-login toast, and nothing is stored.
        if (TextUtils.isEmpty(data1)) {
          AppUtils2.showToast(instance0.requireContext(), R.string.please_login_first, Toast.LENGTH_SHORT);
        } else {
          instance0.shareSignature = data1;
          final ShareSignatureModel signatureModel;
          signatureModel = instance0.shareSignatureModel;
          // The model has to be stored first. Without it the string is kept, but no share happens.
          if (signatureModel == null) {
            AppUtils2.showToast(instance0.requireContext(), R.string.unknown_error_retry_later, Toast.LENGTH_SHORT);
          } else {
            final ShareSignatureCallback callback;
            callback = this.callback;
            callback.onResult(signatureModel, data1);
          }
        }
        break;
      default:
        ShareSignatureModel data2;
        data2 = (ShareSignatureModel) t;
        final DistributionCenterFragment2 instance1;
        instance1 = fragment;
        // A null model, or one with an empty signature, is not stored, so the later steps treat
        // the model as absent.
        if (data2 == null || TextUtils.isEmpty(data2.getSignature())) {
          AppUtils2.showToast(instance1.requireContext(), R.string.unknown_error_retry_later, Toast.LENGTH_SHORT);
        } else {
          instance1.shareSignatureModel = data2;
        }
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
        final DistributionCenterFragment2 instance2;
        instance2 = fragment;
        // With no model, only the loading indicator is dismissed and no share is attempted.
        if (instance2.shareSignatureModel == null) {
          UiUtils.dismissLoading();
        } else if (!TextUtils.isEmpty(instance2.shareSignature)) {
          final ShareSignatureCallback callback;
          callback = this.callback;
          callback.onResult(instance2.shareSignatureModel, instance2.shareSignature);
        } else {
          instance2.fetchShareSignature(callback);
        }
        break;
    }
  }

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
}
