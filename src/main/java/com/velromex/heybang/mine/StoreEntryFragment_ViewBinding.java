/*
 * Connects the prompt field and the action button of StoreEntryFragment to index-tagged click
 * listeners. unbind undoes this and may run only once.
 */
package com.velromex.heybang.mine;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velromex.heybang.R;

/**
 * Binds two clicks: StoreEntryFragmentClickListener index 0 goes to the panel prompt field and
 * index 1 to the action button.
 */
public class StoreEntryFragment_ViewBinding implements Unbinder {
    public StoreEntryFragment target;

    public View panelPromptView;
    public View actionView;

    public StoreEntryFragment_ViewBinding(StoreEntryFragment target, View source) {
        this.target = target;

        // Both ids must exist in the source view; findRequiredView fails on a missing one, using
        // the quoted handler name as its description.
        panelPromptView = Utils.findRequiredView(source, R.id.editText1, "method 'onPanelPromptClicked'");
        panelPromptView.setOnClickListener(new StoreEntryFragmentClickListener(target, 0));
        actionView = Utils.findRequiredView(source, R.id.actionBtn1, "method 'onActionBtnClicked'");
        actionView.setOnClickListener(new StoreEntryFragmentClickListener(target, 1));
    }

    @Override
    public final void unbind() {
        // A null target means unbind already ran, so this second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        panelPromptView.setOnClickListener(null);
        panelPromptView = null;
        actionView.setOnClickListener(null);
        actionView = null;
    }
}
