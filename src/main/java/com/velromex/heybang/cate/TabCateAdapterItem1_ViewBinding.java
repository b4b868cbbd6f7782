/*
 * Looks up the four views of the store card layout, checking each one's type, and stores them in
 * the fields of TabCateAdapterItem1; unbind clears them. A missing or mistyped view fails as soon
 * as the binding is built.
 */
package com.velromex.heybang.cate;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velromex.heybang.R;

public class TabCateAdapterItem1_ViewBinding implements Unbinder {
    public TabCateAdapterItem1 target;

    public TabCateAdapterItem1_ViewBinding(TabCateAdapterItem1 target, View source) {
        this.target = target;

        target.itemCover = Utils.findRequiredViewAsType(source, R.id.itemCover, "field 'itemCover'", ImageView.class);
        target.itemTitle = Utils.findRequiredViewAsType(source, R.id.itemTitle, "field 'itemTitle'", TextView.class);
        target.itemText = Utils.findRequiredViewAsType(source, R.id.itemText, "field 'itemText'", TextView.class);
        target.itemIcon = Utils.findRequiredViewAsType(source, R.id.itemIcon, "field 'itemIcon'", ImageView.class);
    }

    @Override
    public final void unbind() {
        TabCateAdapterItem1 item = target;
        if (item == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // target is nulled first, so a second unbind throws above instead of clearing again.
        target = null;

        item.itemCover = null;
        item.itemTitle = null;
        item.itemText = null;
        item.itemIcon = null;
    }
}
