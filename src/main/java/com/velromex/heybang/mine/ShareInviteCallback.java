/*
 * Share callback for DistributionCenterFragment2 that builds an invite link from a share signature
 * and shares it. Indexes 0 and 1 share the link with the share_home_logo bitmap, a title and a
 * description, and differ only in the first argument to ShareImageHelper.shareLink. Any other
 * index encodes the link as a QR code and shares that image, with first argument 0. Every branch
 * passes along the model's signature, nonce string and timestamp.
 */
package com.velromex.heybang.mine;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import app.address.ui.ShareSignatureCallback;
import app.helper.AppUtils;
import share.ShareImageHelper;
import qrcode.QrCodeHelper;

import com.velromex.heybang.R;
import com.velromex.heybang.framework.repository.model.ShareSignatureModel;

public final class ShareInviteCallback implements ShareSignatureCallback {
  public final int index;

  public final DistributionCenterFragment2 fragment;

  public ShareInviteCallback(DistributionCenterFragment2 fragment, int index) {
    this.index = index;
    this.fragment = fragment;
  }

  @Override
  public final void onResult(ShareSignatureModel signatureModel, String shareSignature) {
    switch (index) {
      case 0:
        final String v0;
        // The signature is URL-encoded before it is appended as the code query value, so
        // characters such as & or = cannot break the query string.
        v0 = "https://main-buyer.example/download?path=invite&code=" + AppUtils.urlEncode(shareSignature);
        final ShareSignatureModel m0;
        m0 = signatureModel;
        final String s0;
        s0 = m0.getSignature();
        final String s1;
        s1 = m0.getNonceStr();
        final String s2;
        s2 = m0.getTimestamp();
        final Bitmap b0;
        b0 = BitmapFactory.decodeResource(fragment.getResources(), R.drawable.share_home_logo);
        ShareImageHelper.shareLink(0, b0, v0, "邀请", "加入【示例商城】，发现好去处~", s0, s1, s2);
        synchronized (fragment) {}
        return;
      case 1:
        final String v1;
        v1 = "https://main-buyer.example/download?path=invite&code=" + AppUtils.urlEncode(shareSignature);
        final ShareSignatureModel m1;
        m1 = signatureModel;
        final String s3;
        s3 = m1.getSignature();
        final String s4;
        s4 = m1.getNonceStr();
        final String s5;
        s5 = m1.getTimestamp();
        final Bitmap b1;
        b1 = BitmapFactory.decodeResource(fragment.getResources(), R.drawable.share_home_logo);
        ShareImageHelper.shareLink(1, b1, v1, "邀请", "加入【示例商城】，发现好去处~", s3, s4, s5);
        synchronized (fragment) {}
        return;
      default:
        ShareSignatureModel data;
        data = signatureModel;
        final String v2;
        v2 = "https://main-buyer.example/download?path=invite&code=" + AppUtils.urlEncode(shareSignature);
        final Bitmap b2;
        // The QR code is built from the same link text as the other branches, with arguments 189
        // and null.
        b2 = QrCodeHelper.createQrCode(v2, 189, null);
        ShareImageHelper.shareImage(0, b2, data.getSignature(), data.getNonceStr(), data.getTimestamp());
        synchronized (fragment) {}
        break;
    }
  }
}
