/*
 * Declares an abstract, deprecated activity type over ItemEditorBinding that implements the
 * input-check, editor-action, child-click and item-selection interfaces but adds no members of its
 * own.
 */
package com.velromex.heybang.mine;

import android.annotation.SuppressLint;
import android.widget.TextView;

import app.binding.ItemEditorBinding;
import app.address.ui.InputChecker;

import com.ixlanor.mcadapter.OnItemChildClickListener;
import com.ixlanor.mcadapter.OnItemSelectedListener;
import com.velromex.heybang.framework.core.BaseActivity;

@Deprecated
@SuppressLint({"NotifyDataSetChanged", "NonConstantResourceId"})
public abstract class ChatActivityBak extends BaseActivity<ItemEditorBinding> implements InputChecker,
        TextView.OnEditorActionListener, OnItemChildClickListener, OnItemSelectedListener {
}
