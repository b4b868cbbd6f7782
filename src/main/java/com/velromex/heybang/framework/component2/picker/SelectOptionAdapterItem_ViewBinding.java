/*
 * Binds the text and icon views of SelectOptionAdapterItem by id and later clears them.
 * findRequiredViewAsType fails if either id is missing or has another view type.
 */
package com.velromex.heybang.framework.component2.picker;

import com.velromex.heybang.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SelectOptionAdapterItem_ViewBinding implements Unbinder {

    public SelectOptionAdapterItem target;

    public SelectOptionAdapterItem_ViewBinding(SelectOptionAdapterItem target, View source) {
        this.target = target;

        target.itemText = Utils.findRequiredViewAsType(source, R.id.tv_item_text, "field 'itemText'", TextView.class);
        target.itemIcon = Utils.findRequiredViewAsType(source, R.id.iv_item_icon, "field 'itemIcon'", ImageView.class);
    }

    @Override
    public final void unbind() {
        SelectOptionAdapterItem target = this.target;
        // A second call throws. The target reference is cleared first, then both bound fields are
        // set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.itemText = null;
        target.itemIcon = null;
    }
}
