/*
 * Finds the three clickable views of the note screen and attaches to each a BindingClickListener
 * built with the activity and an index: 0 for the input area, 1 for the second state text and 2
 * for the action button, matching the method names in the comments. findRequiredView throws at
 * bind time if any of these ids is missing from the layout. unbind clears the target first, so a
 * second call throws, and then detaches and drops each listener.
 */
package com.velromex.heybang.main;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velromex.heybang.R;

public class NoteDetailActivity_ViewBinding implements Unbinder {
    public NoteDetailActivity target;

    public View inputLayoutView;
    public View stateText2View;
    public View actionView;

    public NoteDetailActivity_ViewBinding(NoteDetailActivity target, View source) {
        this.target = target;
        // method 'onInputLayoutClicked'
        inputLayoutView = Utils.findRequiredView(source, R.id.inputLayout, "method 'onInputLayoutClicked'");
        inputLayoutView.setOnClickListener(new BindingClickListener(target, 0));
        // method 'onStateText2Clicked'
        stateText2View = Utils.findRequiredView(source, R.id.stateText2, "method 'onStateText2Clicked'");
        stateText2View.setOnClickListener(new BindingClickListener(target, 1));
        // method 'onActionClicked'
        actionView = Utils.findRequiredView(source, R.id.actionBtn, "method 'onActionClicked'");
        actionView.setOnClickListener(new BindingClickListener(target, 2));
    }

    @Override
    public final void unbind() {
        if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // method 'onInputLayoutClicked'
        inputLayoutView.setOnClickListener(null);
        inputLayoutView = null;
        // method 'onStateText2Clicked'
        stateText2View.setOnClickListener(null);
        stateText2View = null;
        // method 'onActionClicked'
        actionView.setOnClickListener(null);
        actionView = null;
    }
}
