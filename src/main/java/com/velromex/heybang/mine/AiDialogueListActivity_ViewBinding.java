/*
 * Attaches the stateText click handler for AiDialogueListActivity and detaches it on unbind. The
 * constructor requires the stateText view in source, keeps it in stateTextView, and sets a
 * CateActionClickListener built from the target. unbind removes that listener and drops both
 * references, and it may run only once.
 */
package com.velromex.heybang.mine;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velromex.heybang.R;
import com.velromex.heybang.cate.CateActionClickListener;

public class AiDialogueListActivity_ViewBinding implements Unbinder {

    public AiDialogueListActivity target;
    /**
     * Kept so unbind can detach the click listener from the exact view it was attached to.
     */
    public View stateTextView;

    public AiDialogueListActivity_ViewBinding(AiDialogueListActivity target, View source) {
        this.target = target;

        View stateText = Utils.findRequiredView(source, R.id.stateText, "method 'onStateTextClicked'");
        this.stateTextView = stateText;
        stateText.setOnClickListener(new CateActionClickListener(target, 29));
    }

    @Override
    public final void unbind() {
        // A second unbind call throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        // Removing the listener drops the view's reference to the activity through the listener.
        stateTextView.setOnClickListener(null);
        stateTextView = null;
    }
}
