/*
 * Declares a deprecated abstract activity over RecyclerListBinding2 that takes on the state,
 * refresh and row-click listener interfaces without implementing their methods.
 */
package com.velromex.heybang.drinks;

import app.binding.RecyclerListBinding2;

import android.annotation.SuppressLint;

import app.refresh.RefreshListener;
import app.state.StateActionListener;

import com.velromex.heybang.framework.core.BaseActivity;

@Deprecated
@SuppressLint({"NotifyDataSetChanged", "NonConstantResourceId"})
public abstract class ReceiveDrinksActivityBak extends BaseActivity<RecyclerListBinding2> implements
        StateActionListener, RefreshListener, com.ixlanor.mcadapter.RowClickListener {
}
