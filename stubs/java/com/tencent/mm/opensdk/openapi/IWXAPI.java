/*
 * Stand-in for WeChat OpenSDK's IWXAPI (com.tencent.mm.opensdk:wechat-sdk-android): the served
 * SDK's classes fail the JVM's bytecode verifier (VerifyError: its class files carry no stack map
 * frames), so it cannot load here. WXAPIFactory hands out an API for a phone without WeChat. Only
 * the members the app calls are here.
 */
package com.tencent.mm.opensdk.openapi;

import android.content.Intent;

import com.tencent.mm.opensdk.modelbase.BaseReq;

public interface IWXAPI {
    boolean registerApp(String appId);

    void unregisterApp();

    boolean handleIntent(Intent intent, IWXAPIEventHandler handler);

    boolean isWXAppInstalled();

    boolean sendReq(BaseReq req);
}
