/*
 * Finds the row's two views by id inside the source view and stores them in the target's fields.
 * unbind clears those fields and drops the target reference.
 */
package com.velromex.heybang.cate;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velromex.heybang.R;

public class AppointmentDateAdapterItem_ViewBinding implements Unbinder {
    public AppointmentDateAdapterItem target;

    public AppointmentDateAdapterItem_ViewBinding(AppointmentDateAdapterItem target, View source) {
        this.target = target;
        // findRequiredViewAsType throws if the id is absent or the view has a different type, so a
        // layout change fails at bind time.
        target.itemLayout = Utils.findRequiredViewAsType(source, R.id.item_period_layout, "field 'itemLayout'", RelativeLayout.class);
        target.itemText = Utils.findRequiredViewAsType(source, R.id.item_show_text, "field 'itemText'", TextView.class);
    }

    @Override
    public final void unbind() {
        AppointmentDateAdapterItem target = this.target;
        // A second unbind finds the target already cleared and throws IllegalStateException.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.itemLayout = null;
        target.itemText = null;
    }
}
