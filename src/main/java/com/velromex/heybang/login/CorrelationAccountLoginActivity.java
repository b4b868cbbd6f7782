/*
 * Login page for a related account: it shows the app bar and back icon, skips the version check,
 * and clears the stored related account when the page is destroyed.
 */
package com.velromex.heybang.login;

import android.view.View;

import app.binding.LoginBinding;

import app.helper.SessionStore;

/**
 *
 * 页面：
 * 1.->相关账户登录
 *
 */
public class CorrelationAccountLoginActivity extends PhoneLoginActivity<LoginBinding> {

    // ====================================================== 页面-入口

    @Override
    public final void initViews() {
        // 标题
        binding.appbar.setVisibility(View.VISIBLE);
        setToolbarIconClick(true);
        // Runs after the app bar is shown; the parent's initViews then fills the phone field from
        // SessionStore.account when one is set.
        super.initViews();
    }

    /**
     * 相关账户登录页面不检测版本
     */
    @Override
    public final void checkVersion() {
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // 清除相关账户
        SessionStore.account = null;
    }

}
