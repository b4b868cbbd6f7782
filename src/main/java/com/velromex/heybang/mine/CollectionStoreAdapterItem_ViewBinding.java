/*
 * Binds the collected-store row's views, including the swipe container, to
 * CollectionStoreAdapterItem by id and clears them on unbind. Lookup fails at construction when an
 * id is missing or has an unexpected class. Unbind nulls each field and may run only once.
 */
package com.velromex.heybang.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.library.glue.component.SwipeLayout;
import com.velromex.heybang.R;

public class CollectionStoreAdapterItem_ViewBinding implements Unbinder {

    /**
     * Null only after unbind.
     */
    public CollectionStoreAdapterItem target;

    public CollectionStoreAdapterItem_ViewBinding(CollectionStoreAdapterItem target,
                                                  View source) {
        this.target = target;

        // The swipe container is bound as the SwipeLayout class, so the layout must use that type
        // at this id.
        target.swipeLayout = Utils.findRequiredViewAsType(source,
                R.id.swipe_layout, "field 'swipeLayout'", SwipeLayout.class);
        target.rootLayout = Utils.findRequiredViewAsType(source,
                R.id.root_layout, "field 'rootLayout'", RelativeLayout.class);
        target.itemCover = Utils.findRequiredViewAsType(source,
                R.id.itemCover, "field 'itemCover'", ImageView.class);
        target.itemStatus = Utils.findRequiredViewAsType(source,
                R.id.item_status, "field 'itemStatus'", TextView.class);
        target.itemTitle = Utils.findRequiredViewAsType(source,
                R.id.itemTitle, "field 'itemTitle'", TextView.class);
        target.itemType = Utils.findRequiredViewAsType(source,
                R.id.item_type, "field 'itemType'", TextView.class);
        target.actionItem = Utils.findRequiredViewAsType(source,
                R.id.action_item, "field 'actionItem'", TextView.class);
    }

    @Override
    public final void unbind() {
        CollectionStoreAdapterItem target = this.target;
        if (target == null) {
            // Reached on a second unbind, since the first call nulls target.
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared first so the guard above holds on every later call.
        this.target = null;

        target.swipeLayout = null;
        target.rootLayout = null;
        target.itemCover = null;
        target.itemStatus = null;
        target.itemTitle = null;
        target.itemType = null;
        target.actionItem = null;
    }
}
