/*
 * Base for the login pages: after binding, it stores the login server address in the analytics
 * tracker's string store. When the transparent status bar is set up, it switches off
 * JCollectionAuth data collection for the application.
 */
package com.velromex.heybang.login;

import androidx.viewbinding.ViewBinding;

import cn.jiguang.api.utils.JCollectionAuth;

import com.velromex.heybang.framework.core.BaseActivity;

import analytics.AnalyticsTracker;

public abstract class LoginActivity<T extends ViewBinding> extends BaseActivity<T> {

    // ------------------------------------------------- life

    @Override
    public final void onBindCompleted() {
        // 登录的服务器地址
        AnalyticsTracker.instance.putString("loginServer", "https://api.shop.example/");
    }

    @Override
    public final void setupTransparentStatusBar() {
        // The parent's status bar setup runs first, and the collection switch is then set using
        // the application context.
        super.setupTransparentStatusBar();
        // 关闭数据采集授权
        JCollectionAuth.setAuth(getApplication(), false);
    }

}
