/*
 * Abstract activity bound to PanelFormBinding that declares StateActionListener and leaves its
 * methods to BaseActivity or subclasses.
 */
package com.velromex.heybang.test;

import app.binding.PanelFormBinding;

import state.StateActionListener;

import android.annotation.SuppressLint;

import com.velromex.heybang.framework.core.BaseActivity;

@SuppressLint("NonConstantResourceId")
public abstract class DetailActivity extends BaseActivity<PanelFormBinding> implements StateActionListener {
}
