/*
 * Assigns each view field of HomeDetailAdapterItem from the row's root view by id, and clears them
 * again on unbind. The constructor sets fourteen fields and unbind nulls the same fourteen, so a
 * view field added to the item needs a line in both places.
 */
package com.velromex.heybang.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velromex.heybang.R;
import com.velromex.heybang.framework.component.CustomFlowLayout;

public class HomeDetailAdapterItem_ViewBinding implements Unbinder {
    public HomeDetailAdapterItem target;

    /**
     * findRequiredViewAsType throws if an id is missing from the layout or the view has another
     * class, so a layout change that drops or retypes one of these views fails here at bind time
     * rather than later in onUpdateViews.
     */
    public HomeDetailAdapterItem_ViewBinding(HomeDetailAdapterItem target, View source) {
        this.target = target;

        target.itemHead = Utils.findRequiredViewAsType(source, R.id.itemHead, "field 'itemHead'", ImageView.class);
        target.itemName = Utils.findRequiredViewAsType(source, R.id.itemName, "field 'itemName'", TextView.class);
        target.itemContent = Utils.findRequiredViewAsType(source, R.id.itemContent, "field 'itemContent'", TextView.class);
        target.itemLayout = Utils.findRequiredViewAsType(source, R.id.itemLayout, "field 'itemLayout'", CustomFlowLayout.class);
        target.itemTime = Utils.findRequiredViewAsType(source, R.id.itemTime, "field 'itemTime'", TextView.class);
        target.itemReply = Utils.findRequiredViewAsType(source, R.id.itemReply, "field 'itemReply'", TextView.class);
        target.itemDelete = Utils.findRequiredViewAsType(source, R.id.itemDelete, "field 'itemDelete'", TextView.class);
        // itemOccupy is declared as a plain View, so the untyped lookup is enough.
        target.itemOccupy = Utils.findRequiredView(source, R.id.itemOccupy, "field 'itemOccupy'");
        target.itemLike = Utils.findRequiredViewAsType(source, R.id.itemLike, "field 'itemLike'", LinearLayout.class);
        target.itemIcon = Utils.findRequiredViewAsType(source, R.id.itemIcon, "field 'itemIcon'", ImageView.class);
        target.itemCount = Utils.findRequiredViewAsType(source, R.id.itemCount, "field 'itemCount'", TextView.class);
        target.itemOutside = Utils.findRequiredViewAsType(source, R.id.itemOutside, "field 'itemOutside'", LinearLayout.class);
        target.itemsLayout = Utils.findRequiredViewAsType(source, R.id.itemsLayout, "field 'itemsLayout'", LinearLayout.class);
        target.itemsMore = Utils.findRequiredViewAsType(source, R.id.itemsMore, "field 'itemsMore'", TextView.class);
    }

    @Override
    public final void unbind() {
        final HomeDetailAdapterItem target = this.target;
        // target is cleared before the fields, so a second unbind throws instead of clearing
        // again. Afterwards the null checks in onItemAction skip the views it guards.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.itemHead = null;
        target.itemName = null;
        target.itemContent = null;
        target.itemLayout = null;
        target.itemTime = null;
        target.itemReply = null;
        target.itemDelete = null;
        target.itemOccupy = null;
        target.itemLike = null;
        target.itemIcon = null;
        target.itemCount = null;
        target.itemOutside = null;
        target.itemsLayout = null;
        target.itemsMore = null;
    }
}
