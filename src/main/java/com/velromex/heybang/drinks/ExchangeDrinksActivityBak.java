/*
 * Declares an abstract activity over ActionPanelBinding6 that takes on the state-action and
 * item-event listener contracts, adding no members of its own.
 */
package com.velromex.heybang.drinks;

import app.binding.ActionPanelBinding6;

import android.annotation.SuppressLint;

import app.callback.ItemEventListener;

import listener.StateActionListener;

import com.velromex.heybang.framework.core.BaseActivity;

@Deprecated
@SuppressLint("NonConstantResourceId")
public abstract class ExchangeDrinksActivityBak
        extends BaseActivity<ActionPanelBinding6>
        implements StateActionListener, ItemEventListener {

}
