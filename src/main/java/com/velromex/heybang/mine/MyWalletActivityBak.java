/*
 * Deprecated abstract activity with no members of its own; it only fixes ThreePanelBinding as the
 * binding type for subclasses.
 */
package com.velromex.heybang.mine;

import android.annotation.SuppressLint;

import app.binding.ThreePanelBinding;

import com.velromex.heybang.framework.core.BaseActivity;

@Deprecated
@SuppressLint("NonConstantResourceId")
public abstract class MyWalletActivityBak extends BaseActivity<ThreePanelBinding> {
}
