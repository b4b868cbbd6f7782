package com.velromex.heybang.mine;

import android.annotation.SuppressLint;

import app.binding.InfoEditBinding;

import com.velromex.heybang.framework.core.BaseActivity;

// 申请成为分销员
@SuppressLint("NonConstantResourceId")
@Deprecated
public abstract class ApplyDistributionActivityBak extends BaseActivity<InfoEditBinding> {
}
