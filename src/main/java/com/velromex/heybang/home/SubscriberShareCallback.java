/*
 * Shares the subscriber's homepage as a link once a share signature arrives. onSigned builds the
 * page URL from activity.userId and decodes a bundled logo as the thumbnail. It hands both, with
 * the signature, nonce and timestamp, to ShareImageHelper.shareLink. Mode 0 passes 0 as
 * shareLink's first argument; every other mode passes 1.
 */
package com.velromex.heybang.home;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.velromex.heybang.R;
import com.velromex.heybang.framework.repository.model.ShareSignatureModel;

import share.ShareImageHelper;
import app.address.ui.ShareSignatureCallback;

/**
 * 签名回调，用于分享个人主页链接
 */
public final class SubscriberShareCallback implements ShareSignatureCallback {
    public final SubscriberActivity activity;
    public final int mode;

    public SubscriberShareCallback(SubscriberActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onSigned(ShareSignatureModel signature) {
        // activity.member must already be loaded, or the title lookup throws NullPointerException.
        // The title is the member name plus a fixed suffix, and the description is empty.
        switch (mode) {
            case 0 -> {
                String url = "https://main-buyer-b2b2c.marketplace.example/homePage?uid=" + activity.userId;
                Bitmap bitmap;
                synchronized (activity) {
                    // 生成分享图片
                    bitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.logo_wechat);
                }
                // 执行分享操作
                ShareImageHelper.shareLink(0, bitmap, url, activity.member.getMemberName() + "的主页", "", signature.getSignature(), signature.getNonceStr(), signature.getTimestamp());
                synchronized (activity) {
                }
            }
            default -> {
                String url = "https://main-buyer-b2b2c.marketplace.example/homePage?uid=" + activity.userId;
                Bitmap bitmap;
                synchronized (activity) {
                    bitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.logo_wechat);
                }
                ShareImageHelper.shareLink(1, bitmap, url, activity.member.getMemberName() + "的主页", "", signature.getSignature(), signature.getNonceStr(), signature.getTimestamp());
                synchronized (activity) {
                }
            }
        }
    }
}
