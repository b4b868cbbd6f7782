/*
 * Abstract activity shell marked deprecated, with no body: it gets its TabListBinding layout from
 * BaseActivity and declares that it takes adapter item clicks and item-child clicks.
 */
package com.velromex.heybang.main;

import android.annotation.SuppressLint;

import app.binding.TabListBinding;
import com.ixlanor.mcadapter.OnItemChildClickListener;
import com.ixlanor.mcadapter.OnItemClickListener;
import com.velromex.heybang.framework.core.BaseActivity;

@Deprecated
@SuppressLint({"NotifyDataSetChanged", "NonConstantResourceId"})
public abstract class AlbumActivityBak extends BaseActivity<TabListBinding> implements OnItemClickListener, OnItemChildClickListener {
}
