/*
 * Receives WeChat payment results through the shared ShareImageHelper.api. Requests are simply
 * closed, while payment responses show a toast on error or cancel and are forwarded as BusEvent 3.
 */
package com.velromex.heybang.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import app.helper.AppUtils;

import app.util3.AppUtils2;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.velromex.heybang.R;
import com.velromex.heybang.framework.core.BusEvent;

import share.ShareImageHelper;

/**
 * Depends on ShareImageHelper.api having been set elsewhere. When it is null, onResume handles nothing and does
 * not finish.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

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
        IWXAPI api = ShareImageHelper.api;
        if (api != null) {
            api.handleIntent(intent, this);
        }
    }

    @Override
    public final void onReq(BaseReq req) {
        finish();
    }

    @Override
    public final void onResp(BaseResp resp) {
        // type 5: payment response
        if (resp.getType() == 5) {
            // Code 0 and any code other than -1 or -2 show no toast, but the event below is still
            // posted.
            switch (resp.errCode) {
                case 0:
                    break;
                case -1:
                    AppUtils2.showToast(this, R.string.alipay_hd_error, Toast.LENGTH_SHORT);
                    break;
                case -2:
                    AppUtils2.showToast(this, R.string.alipay_user_cancel, Toast.LENGTH_SHORT);
                    break;
            }
            // Posted for every payment response, with the raw errCode as payload so listeners can
            // tell success, error and cancel apart.
            BusEvent event = new BusEvent(3);
            event.payload = resp.errCode;
            event.extra = resp.transaction;
            AppUtils.postEvent(event);
        }
        // Finishes after every response, whether or not it was a payment.
        finish();
    }
}
