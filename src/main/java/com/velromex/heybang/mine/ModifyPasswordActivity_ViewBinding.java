/*
 * Wires ModifyPasswordActivity's two panels in the constructor and undoes that in unbind. Each
 * panel is looked up in the given root view, kept in a field, and given a listener that holds the
 * activity. unbind may run only once, because it nulls target and a second call throws.
 */
package com.velromex.heybang.mine;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velromex.heybang.R;

/**
 * Connects the two choices of ModifyPasswordActivity to ModifyPasswordClickListener (0 and 1).
 */
public class ModifyPasswordActivity_ViewBinding implements Unbinder {

    public ModifyPasswordActivity target;
    public View panel1Section1View;
    public View panel1Section2View;

    public ModifyPasswordActivity_ViewBinding(ModifyPasswordActivity target, View view) {
        this.target = target;
        // findRequiredView throws if the panel id is missing from the view, and names this method
        // in its message.
        panel1Section1View = Utils.findRequiredView(view, R.id.panel1Section1, "method 'onPanel1Section1Clicked'");
        panel1Section1View.setOnClickListener(new ModifyPasswordClickListener(target, 0));
        panel1Section2View = Utils.findRequiredView(view, R.id.panel1Section2, "method 'onPanel1Section2Clicked'");
        panel1Section2View.setOnClickListener(new ModifyPasswordClickListener(target, 1));
    }

    @Override
    public final void unbind() {
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target = null;
        // Removing the listeners stops clicks from reaching the activity after unbinding.
        panel1Section1View.setOnClickListener(null);
        panel1Section1View = null;
        panel1Section2View.setOnClickListener(null);
        panel1Section2View = null;
    }
}
