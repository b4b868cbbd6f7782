package com.velromex.heybang.mine;

import android.annotation.SuppressLint;

import app.binding.PanelBinding2;

import com.velromex.heybang.framework.core.BaseActivity;

/**
 * 分销中心界面
 */
@Deprecated
@SuppressLint("NonConstantResourceId")
public abstract class DistributionCenterActivityBak extends BaseActivity<PanelBinding2> {
}
