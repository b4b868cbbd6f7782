/*
 * Receives a share signature for WaresDetailActivity and shares a preview link of the current
 * wares. Both branches build the same link from the activity's goodsId. Each passes the cover
 * bitmap, goods name, selling point and the signature, nonce and timestamp to
 * ShareImageHelper.shareLink. The branches differ only in the first argument, which is 0 for
 * actionType 0 and 1 for every other type. Afterwards the activity's share dialog is dismissed if
 * one is present.
 */
package com.velromex.heybang.mall;

import app.address.ui.ShareSignatureCallback;
import app.helper.AppUtils;
import share.ShareImageHelper;

import com.velromex.heybang.framework.repository.model.ShareSignatureModel;

public final class WaresDetailShareCallback implements ShareSignatureCallback {
    public final int actionType;
    public final WaresDetailActivity activity;

    public WaresDetailShareCallback(WaresDetailActivity activity, int type) {
        this.actionType = type;
        this.activity = activity;
    }

    @Override
    public final void onSigned(ShareSignatureModel value) {
        switch (actionType) {
            case 0: {
                WaresDetailActivity activity = this.activity;
                // The preview link embeds goodsId as formatted by AppUtils.formatNumber.
                String poster = "https://main-buyer.shop.example/shop/preview?path=detail&waresId=" + AppUtils.urlEncode(activity.goodsId);

                ShareImageHelper.shareLink(0,
                        WaresDetailActivity.getCoverBitmap(activity), poster,
                        activity.wares.getGoodsName(), activity.wares.getSellingPoint(),
                        value.getSignature(), value.getNonceStr(), value.getTimestamp());

                // The null check and the dismiss run under the activity's monitor. They therefore
                // see one consistent shareDialog value relative to any other code that locks the
                // activity.
                synchronized (activity) {
                    if (activity.shareDialog != null) {
                        activity.shareDialog.dismissSafely();
                    }
                }
            }
            break;
            default: {
                WaresDetailActivity activity = this.activity;
                String poster = "https://main-buyer.shop.example/shop/preview?path=detail&waresId=" + AppUtils.urlEncode(activity.goodsId);

                ShareImageHelper.shareLink(1,
                        WaresDetailActivity.getCoverBitmap(activity), poster,
                        activity.wares.getGoodsName(), activity.wares.getSellingPoint(),
                        value.getSignature(), value.getNonceStr(), value.getTimestamp());

                synchronized (activity) {
                    if (activity.shareDialog != null) {
                        activity.shareDialog.dismissSafely();
                    }
                }
            }
            break;
        }
    }
}
