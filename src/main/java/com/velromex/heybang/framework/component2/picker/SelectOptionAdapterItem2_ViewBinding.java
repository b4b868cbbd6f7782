/*
 * Binds the text and icon views of SelectOptionAdapterItem2 by id and later clears them.
 * findRequiredViewAsType fails if either id is missing or has another view type.
 */
package com.velromex.heybang.framework.component2.picker;

import com.velromex.heybang.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SelectOptionAdapterItem2_ViewBinding implements Unbinder {

    public SelectOptionAdapterItem2 target;

    public SelectOptionAdapterItem2_ViewBinding(SelectOptionAdapterItem2 target, View source) {
        this.target = target;

        target.itemText = Utils.findRequiredViewAsType(source, R.id.tv_item_text, "field 'itemText'", TextView.class);
        target.itemIcon = Utils.findRequiredViewAsType(source, R.id.iv_item_icon, "field 'itemIcon'", ImageView.class);
    }

    @Override
    public final void unbind() {
        SelectOptionAdapterItem2 target = this.target;
        // Unbinding twice throws. The target is dropped before its two fields are set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.itemText = null;
        target.itemIcon = null;
    }
}
