/*
 * Deprecated, empty abstract activity over SectionListBinding that declares ActionDialogCallback
 * but adds no members.
 */
package com.velromex.heybang.mine;

import android.annotation.SuppressLint;

import app.binding.SectionListBinding;
import app.dialogaction.ActionDialogCallback;

import com.velromex.heybang.framework.core.BaseActivity;

@SuppressLint("NonConstantResourceId")
@Deprecated
public abstract class AppSettingsActivityBak
        extends BaseActivity<SectionListBinding> implements ActionDialogCallback {
}
