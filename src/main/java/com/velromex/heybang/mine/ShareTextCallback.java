/*
 * Fallback for when the share signature callback fails on DistributionCenterFragment2. It builds
 * an invite message from fixed text, the current user's nickname from SessionStore and the invite
 * link carrying the URL-encoded signature. It then copies the message to the clipboard and shows a
 * copied toast.
 */
package com.velromex.heybang.mine;

import android.widget.Toast;
import app.address.ui.ShareSignatureCallback;
import app.dialog.UiUtils;
import app.helper.AppUtils;
import app.helper.SessionStore;
import app.util3.AppUtils2;

import com.velromex.heybang.R;

public final class ShareTextCallback implements ShareSignatureCallback {
  public final DistributionCenterFragment2 fragment;

  public ShareTextCallback(DistributionCenterFragment2 fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onFailed(String shareSignature) {
    final String v0;
    // A null nickname would be appended by StringBuilder as the text null.
    v0 = SessionStore.getNickname();
    final String v1;
    v1 = "https://main-buyer.example/download?path=invite&code=" + AppUtils.urlEncode(shareSignature);
    final StringBuilder sb0;
    sb0 = new StringBuilder();
    sb0.append("我邀请你跟我一起加入【示例商城】 \uD83D\uDE06 ");
    sb0.append(v0);
    sb0.append(" \uD83D\uDE06 ");
    sb0.append(v1);
    sb0.append("，点击查看！");
    final String s0;
    s0 = sb0.toString();
    UiUtils.copyText(fragment.requireContext(), s0);
    AppUtils2.showToast(fragment.requireContext(), R.string.share_invite_code_copied, Toast.LENGTH_SHORT);
  }
}
