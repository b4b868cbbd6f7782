/*
 * Wires the four clickable views of the old-password screen to the activity. The constructor finds
 * each view by id under the given root and keeps it in a field. It then sets a
 * PasswordFieldClickListener that holds the activity and an index: 0 for the old-password eye
 * icon, 1 and 2 for the new-password icons, and 3 for the action button. unbind undoes all of this
 * once.
 */
package com.velromex.heybang.mine;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velromex.heybang.R;

public class ModifyPasswordByOldPasswordActivity_ViewBinding implements Unbinder {
    public ModifyPasswordByOldPasswordActivity target;

    public View actionIconView;

    public View actionIcon1View;

    public View actionIcon2View;

    public View actionBtnView;

    public ModifyPasswordByOldPasswordActivity_ViewBinding(final ModifyPasswordByOldPasswordActivity target,
                                                           View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.actionIcon, "method 'onActionIconClicked'");
        actionIconView = view;
        view.setOnClickListener(new PasswordFieldClickListener(target, 0));
        view = Utils.findRequiredView(source, R.id.actionIcon1, "method 'onActionIcon1Clicked'");
        actionIcon1View = view;
        view.setOnClickListener(new PasswordFieldClickListener(target, 1));
        view = Utils.findRequiredView(source, R.id.actionIcon2, "method 'onActionIcon2Clicked'");
        actionIcon2View = view;
        view.setOnClickListener(new PasswordFieldClickListener(target, 2));
        view = Utils.findRequiredView(source, R.id.actionBtn, "method 'onActionBtnClicked'");
        actionBtnView = view;
        view.setOnClickListener(new PasswordFieldClickListener(target, 3));
    }

    @Override
    public final void unbind() {
        ModifyPasswordByOldPasswordActivity target = this.target;
        // unbind may run only once; a second call finds target already null and throws. Clearing
        // target and then every listener leaves no view still pointing at the activity.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        actionIconView.setOnClickListener(null);
        actionIconView = null;
        actionIcon1View.setOnClickListener(null);
        actionIcon1View = null;
        actionIcon2View.setOnClickListener(null);
        actionIcon2View = null;
        actionBtnView.setOnClickListener(null);
        actionBtnView = null;
    }
}
