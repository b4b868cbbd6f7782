/*
 * Connects the four view fields of TabCateAdapterItem to views found by id in a row layout, and
 * clears them later. The constructor looks up each one as a required view of the expected type.
 * unbind nulls those fields and the target, and a second unbind throws IllegalStateException.
 */
package com.velromex.heybang.cate;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class TabCateAdapterItem_ViewBinding implements Unbinder {
    public TabCateAdapterItem target;

    public TabCateAdapterItem_ViewBinding(TabCateAdapterItem target, View source) {
        this.target = target;
        target.itemCover = Utils.findRequiredViewAsType(source, 2131296799, "field 'itemCover'", ImageView.class);
        target.itemTitle = Utils.findRequiredViewAsType(source, 2131296905, "field 'itemTitle'", TextView.class);
        target.itemText = Utils.findRequiredViewAsType(source, 2131296895, "field 'itemText'", TextView.class);
        target.itemIcon = Utils.findRequiredViewAsType(source, 2131296821, "field 'itemIcon'", ImageView.class);
    }

    @Override
    public final void unbind() {
        TabCateAdapterItem target = this.target;
        // A null target means unbind already ran, so a repeat is rejected instead of being
        // ignored.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.itemCover = null;
            target.itemTitle = null;
            target.itemText = null;
            target.itemIcon = null;
        }
    }
}
