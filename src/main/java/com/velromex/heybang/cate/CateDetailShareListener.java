/*
 * Shares the dish as an image once a share signature arrives. It builds the bitmap from the
 * activity, a preview URL carrying the URL-encoded goodsId, a title and a description, and passes
 * them with the model's signature, nonce and timestamp to ShareImageHelper.shareImage. The two
 * branches differ only in that first argument: 0 for type 0 and 1 for any other type. Afterwards
 * the image panel is dismissed while holding the activity's monitor, which
 * CateDetailActionClickListener also holds when it opens that panel.
 */
package com.velromex.heybang.cate;

import android.graphics.Bitmap;

import com.velromex.heybang.R;
import com.velromex.heybang.framework.repository.model.ShareSignatureModel;

import app.helper.AppUtils;
import share.ShareImageHelper;
import app.address.ui.ShareSignatureCallback;

public final class CateDetailShareListener implements ShareSignatureCallback {

    public final CateDetailActivity activity;
    public final int type;

    public CateDetailShareListener(CateDetailActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onSigned(ShareSignatureModel model) {
        switch (type) {
            case TYPE_1: {
                final CateDetailActivity context = activity;
                final Bitmap bitmap = CateDetailActivity.buildShareBitmap(context);
                final String url = "https://share.shop.example/delicacy/preview?path=detail&cateId="
                        + AppUtils.urlEncode(context.goodsId);
                // The title falls back from the wares name to the set-meal name, then to a fixed
                // string resource when neither model is loaded.
                final String title;
                if (null != context.wares) {
                    title = context.wares.getGoodsName();
                } else if (null != context.mealGoods) {
                    title = context.mealGoods.getGoodsName();
                } else {
                    title = context.getString(R.string.features_text_34);
                }
                // The description follows the same order but ends in an empty string.
                final String desc;
                if (null != context.wares) {
                    desc = context.wares.getSellingPoint();
                } else if (null != context.mealGoods) {
                    desc = context.mealGoods.getSellingPoint();
                } else {
                    desc = "";
                }
                ShareImageHelper.shareImage(0, bitmap, url, title, desc,
                        model.getSignature(), model.getNonceStr(), model.getTimestamp());
                // After sharing, dismissSafely() is called on shareFragment if one exists.
                synchronized (context) {
                    if (null != context.imagePanel) {
                        context.imagePanel.dismissSafely();
                    }
                }
            }
            break;

            default: {
                final CateDetailActivity context = activity;
                final Bitmap bitmap = CateDetailActivity.buildShareBitmap(context);
                // Same URL, title and description rules as the type 0 branch.
                final String url = "https://share.shop.example/delicacy/preview?path=detail&cateId="
                        + AppUtils.urlEncode(context.goodsId);
                final String title;
                if (null != context.wares) {
                    title = context.wares.getGoodsName();
                } else if (null != context.mealGoods) {
                    title = context.mealGoods.getGoodsName();
                } else {
                    title = context.getString(R.string.features_text_34);
                }
                final String desc;
                if (null != context.wares) {
                    desc = context.wares.getSellingPoint();
                } else if (null != context.mealGoods) {
                    desc = context.mealGoods.getSellingPoint();
                } else {
                    desc = "";
                }
                ShareImageHelper.shareImage(1, bitmap, url, title, desc,
                        model.getSignature(), model.getNonceStr(), model.getTimestamp());
                synchronized (context) {
                    if (null != context.imagePanel) {
                        context.imagePanel.dismissSafely();
                    }
                }
            }
            break;
        }
    }

    /**
     * The only named type value; every other value takes the default branch.
     */
    private static final int TYPE_1 = 0;
}
