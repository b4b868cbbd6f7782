/*
 * Deprecated abstract activity with no members of its own, typed to PostEditorBinding and declared
 * as an ActionDialogCallback.
 */
package com.velromex.heybang.main;

import app.binding.PostEditorBinding;
import app.dialogaction.ActionDialogCallback;

import android.annotation.SuppressLint;

import com.velromex.heybang.framework.core.BaseActivity;

@Deprecated
@SuppressLint({"NonConstantResourceId", "NotifyDataSetChanged"})
public abstract class PartakeVideoActivityBak extends BaseActivity<PostEditorBinding> implements
    ActionDialogCallback {

}
