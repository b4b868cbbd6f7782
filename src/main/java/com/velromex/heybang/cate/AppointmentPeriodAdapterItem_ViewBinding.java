/*
 * Finds the row's two texts and its icon by id inside the source view and assigns them into the
 * target. unbind nulls those fields and the target reference.
 */
package com.velromex.heybang.cate;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velromex.heybang.R;

public class AppointmentPeriodAdapterItem_ViewBinding implements Unbinder {
    public AppointmentPeriodAdapterItem target;

    public AppointmentPeriodAdapterItem_ViewBinding(AppointmentPeriodAdapterItem target, View source) {
        this.target = target;
        // findRequiredViewAsType throws when the id is missing or the view has another type, so
        // the layout must contain all three ids.
        target.itemText = Utils.findRequiredViewAsType(source, R.id.item_show_text, "field 'itemText'", TextView.class);
        target.itemText2 = Utils.findRequiredViewAsType(source, R.id.item_show_text2, "field 'itemText2'", TextView.class);
        target.itemIcon = Utils.findRequiredViewAsType(source, R.id.itemIcon, "field 'itemIcon'", ImageView.class);
    }

    @Override
    public final void unbind() {
        AppointmentPeriodAdapterItem target = this.target;
        // A repeated unbind finds the target already null and throws IllegalStateException.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.itemText = null;
        target.itemText2 = null;
        target.itemIcon = null;
    }
}
