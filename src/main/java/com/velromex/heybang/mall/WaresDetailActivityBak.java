/*
 * Declares a deprecated abstract activity with no members, bound to OrderDetailBinding and
 * implementing the input, banner, card-select, SKU and dismiss interfaces, but not the video
 * callbacks.
 */
package com.velromex.heybang.mall;

import app.binding.OrderDetailBinding;

import android.annotation.SuppressLint;
import android.content.DialogInterface;

import com.velromex.heybang.framework.core.BaseActivity;

import app.dialogaction.BannerImageLoader;
import app.address.ui.InputChecker;

@Deprecated
@SuppressLint({"SetTextI18n", "NonConstantResourceId"})
public abstract class WaresDetailActivityBak extends BaseActivity<OrderDetailBinding> implements InputChecker, BannerImageLoader, CardSelectListener,
        SkuSelectionListener, DialogInterface.OnDismissListener {}
