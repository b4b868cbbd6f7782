/*
 * Wires four required views of the edit-spec screen to click listeners and later tears them down.
 * The constructor finds each view by id in source, stores it in a field and attaches an
 * EditWaresSpecButtonListener holding the fragment and an index from 0 to 3. unbind may run only
 * once after construction; it clears the target, then detaches and nulls each stored view.
 */
package com.velromex.heybang.settled.supplier;

import com.velromex.heybang.R;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class EditWaresSpecFragment_ViewBinding implements Unbinder {

    public EditWaresSpecFragment target;

    public View panel2Btn11;
    public View panel2Btn12;
    public View actionBtn1;
    public View actionBtn2;

    public EditWaresSpecFragment_ViewBinding(EditWaresSpecFragment target, View source) {
        this.target = target;

        View view;

        // findRequiredView throws if the id is absent from source; the quoted text only names the
        // intended handler in that error message.
        view = Utils.findRequiredView(source, R.id.panel2Btn11, "method 'onPanel2Btn11Clicked'");
        this.panel2Btn11 = view;
        view.setOnClickListener(new EditWaresSpecButtonListener(target, 0));

        view = Utils.findRequiredView(source, R.id.panel2Btn12, "method 'onPanel2Btn12Clicked'");
        this.panel2Btn12 = view;
        view.setOnClickListener(new EditWaresSpecButtonListener(target, 1));

        view = Utils.findRequiredView(source, R.id.actionBtn1, "method 'onActionBtn1Clicked'");
        this.actionBtn1 = view;
        view.setOnClickListener(new EditWaresSpecButtonListener(target, 2));

        view = Utils.findRequiredView(source, R.id.actionBtn2, "method 'onActionBtn2Clicked'");
        this.actionBtn2 = view;
        view.setOnClickListener(new EditWaresSpecButtonListener(target, 3));
    }

    @Override
    public final void unbind() {
        // A second call finds target already null and throws, so each binding can be cleared once.
        if (this.target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // The listener is removed before the field is nulled, so the view stops holding a listener
        // that references the fragment.
        this.panel2Btn11.setOnClickListener(null);
        this.panel2Btn11 = null;
        this.panel2Btn12.setOnClickListener(null);
        this.panel2Btn12 = null;
        this.actionBtn1.setOnClickListener(null);
        this.actionBtn1 = null;
        this.actionBtn2.setOnClickListener(null);
        this.actionBtn2 = null;
    }
}
