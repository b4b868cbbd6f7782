package com.velromex.heybang.mine;

import android.annotation.SuppressLint;

import app.binding.ProfileFormBinding;

import com.velromex.heybang.framework.core.BaseActivity;

// 申请成为分销员
@SuppressLint("NonConstantResourceId")
public abstract class ApplyDistributionActivity extends BaseActivity<ProfileFormBinding> { }
