/*
 * Fills each view field of CateAfterSaleAdapterItem from the inflated row view when constructed,
 * and sets them all back to null on unbind. The constructor has to run before onSetViews or
 * onUpdateViews touch those fields, or they are still null.
 */
package com.velromex.heybang.cate;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velromex.heybang.R;

public class CateAfterSaleAdapterItem_ViewBinding implements Unbinder {
    public CateAfterSaleAdapterItem target;

    /**
     * target is kept so unbind can later clear the same object's fields.
     */
    public CateAfterSaleAdapterItem_ViewBinding(CateAfterSaleAdapterItem target, View source) {
        this.target = target;
        // findRequiredViewAsType fails when the id is missing from the layout or the view is not
        // of the given class; the quoted field name appears in that error.
        target.itemCheckBox = Utils.findRequiredViewAsType(source, R.id.itemCheckBox, "field 'itemCheckBox'", CheckBox.class);
        target.itemCover = Utils.findRequiredViewAsType(source, R.id.itemCover, "field 'itemCover'", ImageView.class);
        target.itemTitle = Utils.findRequiredViewAsType(source, R.id.itemTitle, "field 'itemTitle'", TextView.class);
        target.itemText = Utils.findRequiredViewAsType(source, R.id.itemText, "field 'itemText'", TextView.class);
        target.itemVolume = Utils.findRequiredViewAsType(source, R.id.item_volume, "field 'itemVolume'", TextView.class);
        target.itemPrice = Utils.findRequiredViewAsType(source, R.id.itemPrice, "field 'itemPrice'", TextView.class);
        target.actionLayout = Utils.findRequiredViewAsType(source, R.id.actionLayout, "field 'actionLayout'", LinearLayout.class);
        target.itemBtn = Utils.findRequiredViewAsType(source, R.id.item_btn, "field 'itemBtn'", ImageButton.class);
        target.itemBtn2 = Utils.findRequiredViewAsType(source, R.id.item_btn2, "field 'itemBtn2'", ImageButton.class);
        target.itemNum = Utils.findRequiredViewAsType(source, R.id.item_num, "field 'itemNum'", TextView.class);
        target.itemAction = Utils.findRequiredViewAsType(source, R.id.itemAction, "field 'itemAction'", TextView.class);
    }

    @Override
    public final void unbind() {
        // target is copied to a local and the field cleared first, so a second unbind finds null
        // and throws.
        CateAfterSaleAdapterItem target = this.target;
        if (target != null) {
            this.target = null;
            // Nulling each field drops the row object's references to its views.
            target.itemCheckBox = null;
            target.itemCover = null;
            target.itemTitle = null;
            target.itemText = null;
            target.itemVolume = null;
            target.itemPrice = null;
            target.actionLayout = null;
            target.itemBtn = null;
            target.itemBtn2 = null;
            target.itemNum = null;
            target.itemAction = null;
        } else {
            throw new IllegalStateException("Bindings already cleared.");
        }
    }
}
