/*
 * Stand-in for the one-click sign-in SDK's PhoneNumberAuthHelper (com.mobile.auth gatewayauth, a
 * vendor AAR with native code, not on Maven Central). The carrier gateway that signs a user in by
 * the phone's own number cannot be reached here, so one-click sign-in is unavailable: the
 * environment check and every token request fail through the listener, on the main thread and
 * after the call returns as with the SDK, and the app goes on to phone number and SMS code. The
 * sign-in page is never shown.
 */
package com.mobile.auth.gatewayauth;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

public class PhoneNumberAuthHelper {
    /** The failure reported: the SDK's code for a token that could not be had. */
    public static final String CODE_UNAVAILABLE = "600011";

    private static PhoneNumberAuthHelper instance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final ArrayList<AuthRegisterXmlConfig> xmlConfigs = new ArrayList<>();
    private TokenResultListener listener;
    private AuthUIConfig uiConfig;
    private AuthUIControlClickListener uiClickListener;
    private boolean protocolChecked;

    private PhoneNumberAuthHelper() {
    }

    public static synchronized PhoneNumberAuthHelper getInstance(Context context, TokenResultListener listener) {
        if (instance == null) {
            instance = new PhoneNumberAuthHelper();
        }
        instance.listener = listener;
        return instance;
    }

    public void setAuthListener(TokenResultListener listener) {
        this.listener = listener;
    }

    public void checkEnvAvailable(int type) {
        reportUnavailable();
    }

    public void getLoginToken(Context context, int timeout) {
        reportUnavailable();
    }

    private void reportUnavailable() {
        final TokenResultListener target = listener;
        if (target == null) {
            return;
        }
        JSONObject ret = new JSONObject();
        try {
            ret.put("code", CODE_UNAVAILABLE);
            ret.put("msg", "一键登录不可用");
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        final String json = ret.toString();
        mainHandler.post(() -> target.onTokenFailed(json));
    }

    public void setAuthUIConfig(AuthUIConfig config) {
        this.uiConfig = config;
    }

    public void addAuthRegisterXmlConfig(AuthRegisterXmlConfig config) {
        xmlConfigs.add(config);
    }

    public void removeAuthRegisterXmlConfig() {
        xmlConfigs.clear();
    }

    public void setUIClickListener(AuthUIControlClickListener listener) {
        this.uiClickListener = listener;
    }

    public void setProtocolChecked(boolean checked) {
        this.protocolChecked = checked;
    }

    public boolean queryCheckBoxIsChecked() {
        return protocolChecked;
    }

    // The sign-in page is never shown, so its loading view and the page itself are never open.
    public void hideLoginLoading() {
    }

    public void quitLoginPage() {
    }

    // Options of the sign-in page, which this stand-in never shows.
    public void userControlAuthPageCancel() {
    }

    public void keepAuthPageLandscapeFullSreen(boolean keep) {
    }

    public void expandAuthPageCheckedScope(boolean expand) {
    }

    public void closeAuthPageReturnBack(boolean close) {
    }

    public void setAuthPageUseDayLight(boolean useDayLight) {
    }
}
