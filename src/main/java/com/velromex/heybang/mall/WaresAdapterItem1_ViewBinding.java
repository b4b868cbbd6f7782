/*
 * Fills the five view fields of WaresAdapterItem1 from an inflated row and clears them again. The
 * constructor looks up each view by id and expected class through the ButterKnife Utils helper.
 * unbind can run only once per binding.
 */
package com.velromex.heybang.mall;

import com.velromex.heybang.R;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class WaresAdapterItem1_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, and that null is how a second unbind is detected.
     */
    public WaresAdapterItem1 target;

    public WaresAdapterItem1_ViewBinding(WaresAdapterItem1 target, View source) {
        this.target = target;

        target.itemCheckBox = Utils.findRequiredViewAsType(source,
                R.id.item_checkBox, "field 'itemCheckBox'", CheckBox.class);
        target.itemHeadLayout = Utils.findRequiredViewAsType(source,
                R.id.itemHeadLayout, "field 'itemHeadLayout'", LinearLayout.class);
        target.itemHead = Utils.findRequiredViewAsType(source,
                R.id.itemHead, "field 'itemHead'", ImageView.class);
        target.itemName = Utils.findRequiredViewAsType(source,
                R.id.itemName, "field 'itemName'", TextView.class);
        target.itemBtn = Utils.findRequiredViewAsType(source,
                R.id.item_btn, "field 'itemBtn'", Button.class);
    }

    @Override
    public final void unbind() {
        WaresAdapterItem1 target = this.target;
        // A second unbind throws IllegalStateException instead of clearing the fields again.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // The target reference is dropped first, so this binding no longer holds the row.
            this.target = null;

            target.itemCheckBox = null;
            target.itemHeadLayout = null;
            target.itemHead = null;
            target.itemName = null;
            target.itemBtn = null;
        }
    }
}
