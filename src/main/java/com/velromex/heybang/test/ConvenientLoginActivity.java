/*
 * Abstract activity bound to LoginBinding2; it declares no members, so its behavior comes from
 * BaseActivity.
 */
package com.velromex.heybang.test;

import app.binding.LoginBinding2;

import android.annotation.SuppressLint;

import com.velromex.heybang.framework.core.BaseActivity;

@SuppressLint({"NotifyDataSetChanged", "NonConstantResourceId"})
public abstract class ConvenientLoginActivity extends BaseActivity<LoginBinding2> {
}
