/*
 * Receives WeChat OpenSDK callbacks. onResume creates and registers the shared
 * ShareImageHelper.api if needed and hands it the intent, and the SDK calls onReq for messages
 * opened from WeChat and onResp for share and auth results. onReq turns the message's extension
 * string into a URI for ShareLinkUtils, then opens the launch screen or posts event 1. onResp
 * posts a BusEvent carrying the result, and both callbacks finish the activity.
 */
package com.velromex.heybang.wxapi;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import app.helper.AppUtils;

import app.helper.SessionStore;

import app.lock.ActivityNavigator;

import app.order.label.ShareLinkUtils;

import app.util3.AppUtils2;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.velromex.heybang.MyApplication;
import com.velromex.heybang.R;
import com.velromex.heybang.framework.core.BusEvent;

import share.ShareImageHelper;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final void onResume() {
        super.onResume();
        Intent intent = getIntent();
        Context context = this.getApplicationContext();

        if (ShareImageHelper.api == null) {
            // Created once with signature checking on and kept in a static field, so
            // WXPayEntryActivity reuses the same instance.
            ShareImageHelper.api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", true);
            ShareImageHelper.api.registerApp("YOUR_WECHAT_APP_ID");
        }

        IWXAPI wechatAPI = ShareImageHelper.api;
        if (wechatAPI != null) {
            wechatAPI.handleIntent(intent, this);
        }
    }

    @Override
    public final synchronized void onReq(BaseReq req) {
        // Only ShowMessageFromWX.Req carries a link; other requests go straight to the navigation
        // step.
        if (req instanceof ShowMessageFromWX.Req) {
            WXMediaMessage wxMsg = ((ShowMessageFromWX.Req) req).message;
            if (wxMsg != null) {
                String linkURL = wxMsg.messageExt;
                if (!TextUtils.isEmpty(linkURL)) {
                    // relative paths are resolved against the web host
                    if (!AppUtils.isHttpUrl(linkURL)) {
                        // For example, "/goods/12" becomes "goods/12" before the host prefix is
                        // added, which avoids a double slash.
                        if (linkURL.startsWith("/")) {
                            linkURL = linkURL.substring(1);
                        }
                        linkURL = "https://m.shop.example/" + linkURL;
                    }
                    final Uri defUri = Uri.parse(linkURL);
                    if (defUri != null) {
                        ShareLinkUtils.handleUri(defUri);
                    }
                }
            }
        }
        // Before startup completes, the launch screen is opened instead of posting. Once the app
        // is running, event 1 is posted only with a session, and a logged-out user gets nothing.
        if (!MyApplication.appStarted) {
            ActivityNavigator.openLaunch();
        } else if (SessionStore.isLoggedIn()) {
            AppUtils.postSimpleEvent(1);
        }
        finish();

    }

    @Override
    public final synchronized void onResp(BaseResp resp) {
        // A non-zero errCode posts no event; the activity only finishes.
        if (resp.errCode == 0) {
            // A completed share shows a tip and posts BusEvent 4 with the transaction as payload
            // and errStr as extra.
            if (resp instanceof SendMessageToWX.Resp) {
                AppUtils2.showToast(this, R.string.wechat_share_completion_tip, Toast.LENGTH_SHORT);
                SendMessageToWX.Resp infoResponse = (SendMessageToWX.Resp) resp;
                BusEvent event = new BusEvent(4);
                event.payload = infoResponse.transaction;
                event.extra = infoResponse.errStr;
                AppUtils.postEvent(event);
            } else if (resp instanceof SendAuth.Resp) {
                SendAuth.Resp authResp = (SendAuth.Resp) resp;
                BusEvent event = new BusEvent(2);
                event.payload = authResp.code;
                event.extra = authResp.state;
                AppUtils.postEvent(event);
            }
        }
        finish();
    }
}
