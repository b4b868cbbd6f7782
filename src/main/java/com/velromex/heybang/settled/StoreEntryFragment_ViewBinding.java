/*
 * Connects the prompt panel and the action button of StoreEntryFragment to FragmentClickListener
 * instances with indexes 0 and 1. unbind clears those listeners and the view references. Both ids
 * are required, so a missing view makes the constructor throw.
 */
package com.velromex.heybang.settled;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velromex.heybang.R;

import store.FragmentClickListener;

public class StoreEntryFragment_ViewBinding implements Unbinder {
    public StoreEntryFragment target;

    public View promptView;
    public View actionView;

    @UiThread
    public StoreEntryFragment_ViewBinding(StoreEntryFragment target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.panelPrompt, "method 'onPanelPromptClicked'");
        promptView = view;
        view.setOnClickListener(new FragmentClickListener(target, 0));
        view = Utils.findRequiredView(source, R.id.actionBtn, "method 'onActionBtnClicked'");
        actionView = view;
        view.setOnClickListener(new FragmentClickListener(target, 1));
    }

    @Override
    public final void unbind() {
        // target is nulled on the first call, so calling unbind twice throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        this.promptView.setOnClickListener(null);
        this.promptView = null;
        this.actionView.setOnClickListener(null);
        this.actionView = null;
    }
}
