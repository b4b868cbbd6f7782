/*
 * Deprecated abstract activity with no members; it only fixes the binding type and the two
 * listener interfaces that its view binding class targets.
 */
package com.velromex.heybang.settled.supplier;

import app.binding.NavigationPanelBinding2;

import android.annotation.SuppressLint;

import com.velromex.heybang.framework.component2.picker.OptionCallback;
import com.velromex.heybang.framework.core.BaseActivity;

import state.StateActionListener;

@Deprecated
@SuppressLint("NonConstantResourceId")
public abstract class SupplierOrderShippingActivityBak extends BaseActivity<NavigationPanelBinding2> implements StateActionListener, OptionCallback {
}
