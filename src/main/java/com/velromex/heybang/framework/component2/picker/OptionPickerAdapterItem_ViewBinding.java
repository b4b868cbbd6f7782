/*
 * Binds the layout, text and icon views of OptionPickerAdapterItem by id and later clears them. A
 * missing id or a wrong view type makes findRequiredViewAsType fail when binding.
 */
package com.velromex.heybang.framework.component2.picker;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.velromex.heybang.R;

public class OptionPickerAdapterItem_ViewBinding implements Unbinder {

    public OptionPickerAdapterItem target;

    public OptionPickerAdapterItem_ViewBinding(OptionPickerAdapterItem target, View source) {
        this.target = target;

        target.itemLayout = Utils.findRequiredViewAsType(source, R.id.layout_option, "field 'itemLayout'", LinearLayout.class);
        target.itemText = Utils.findRequiredViewAsType(source, R.id.tv_item_text, "field 'itemText'", TextView.class);
        target.itemIcon = Utils.findRequiredViewAsType(source, R.id.iv_item_icon, "field 'itemIcon'", ImageView.class);
    }

    @Override
    public final void unbind() {
        OptionPickerAdapterItem target = this.target;
        // A second unbind throws. The target is dropped first, then each of its three bound fields
        // is set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.itemLayout = null;
        target.itemText = null;
        target.itemIcon = null;
    }
}
