/*
 * Runs once a share signature has been obtained. It shares the store's banner bitmap, description,
 * name and a download link carrying the URL-encoded store id, along with the signature, nonce and
 * timestamp, then closes the activity's share dialog. shareType 0 shares to platform 0 and any
 * other value to platform 1; the two branches are otherwise identical.
 */
package com.velromex.heybang.cate;

import android.graphics.Bitmap;

import app.address.ui.ShareSignatureCallback;
import app.helper.AppUtils;
import share.ShareImageHelper;
import app.dialog.BaseDialogFragment;

import com.velromex.heybang.framework.repository.model.ShareSignatureModel;

public final class OrderMealShareListener
  implements ShareSignatureCallback {

  public final int shareType;
  public final OrderMealActivity activity;

  public OrderMealShareListener(OrderMealActivity activity, int shareType) {
    super();
    this.shareType = shareType;
    this.activity = activity;
  }

  @Override
  public final void onSigned(ShareSignatureModel model) {
    switch (shareType) {
      case 0: {
        OrderMealActivity activity = this.activity;
        int platform = 0;
        Bitmap image = OrderMealActivity.getBannerBitmap(activity);
        String desc = OrderMealActivity.getStoreDescription(activity);
        String link = "https://www.market.example/download?path=store&delicacyId="
          + AppUtils.urlEncode(activity.storeModel.getId());
        String title = activity.storeModel.getStoreName();
        // 分享签名
        String signature = model.getSignature();
        String nonceStr = model.getNonceStr();
        String timestamp = model.getTimestamp();
        ShareImageHelper.shareImage(platform, image, link, title, desc,
          signature, nonceStr, timestamp);
        // The dialog field is read while holding the activity's monitor. It is dismissed but left
        // assigned.
        synchronized (activity) {
          BaseDialogFragment dialog = activity.shareDialog2;
          if (dialog != null) {
            dialog.dismiss();
          }
        }
        break;
      }

      default: {
        OrderMealActivity activity = this.activity;
        int platform = 1;
        Bitmap image = OrderMealActivity.getBannerBitmap(activity);
        String desc = OrderMealActivity.getStoreDescription(activity);
        String link = "https://www.market.example/download?path=store&delicacyId="
          + AppUtils.urlEncode(activity.storeModel.getId());
        String title = activity.storeModel.getStoreName();
        // 分享签名
        String signature = model.getSignature();
        String nonceStr = model.getNonceStr();
        String timestamp = model.getTimestamp();
        ShareImageHelper.shareImage(platform, image, link, title, desc,
          signature, nonceStr, timestamp);
        synchronized (activity) {
          BaseDialogFragment dialog = activity.shareDialog2;
          if (dialog != null) {
            dialog.dismiss();
          }
        }
        break;
      }
    }
  }
}
