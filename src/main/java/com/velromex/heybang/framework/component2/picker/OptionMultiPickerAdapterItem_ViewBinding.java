/*
 * Binds the icon and text views of OptionMultiPickerAdapterItem by id and later clears them.
 * findRequiredViewAsType fails on a missing id or a wrong view type, so a layout change shows up
 * at bind time.
 */
package com.velromex.heybang.framework.component2.picker;

import com.velromex.heybang.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class OptionMultiPickerAdapterItem_ViewBinding implements Unbinder {

    public OptionMultiPickerAdapterItem target;

    public OptionMultiPickerAdapterItem_ViewBinding(OptionMultiPickerAdapterItem target, View source) {
        this.target = target;

        target.itemText = Utils.findRequiredViewAsType(source, R.id.tv_item_text, "field 'itemText'", TextView.class);
        target.itemIcon = Utils.findRequiredViewAsType(source, R.id.iv_item_icon, "field 'itemIcon'", ImageView.class);
    }

    @Override
    public final void unbind() {
        OptionMultiPickerAdapterItem target = this.target;
        // Unbinding a second time throws. The target reference is dropped before its fields are
        // nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.itemText = null;
        target.itemIcon = null;
    }
}
