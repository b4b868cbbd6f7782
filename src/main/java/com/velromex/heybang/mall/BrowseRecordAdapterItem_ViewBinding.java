/*
 * Fills the eight @BindView fields of BrowseRecordAdapterItem from a source view, requiring each
 * view to exist with the declared class, and nulls them all in unbind.
 */
package com.velromex.heybang.mall;

import com.velromex.heybang.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.library.glue.component.FlowLayout;
import com.library.glue.component.SwipeLayout;

public class BrowseRecordAdapterItem_ViewBinding implements Unbinder {
    public BrowseRecordAdapterItem target;

    public BrowseRecordAdapterItem_ViewBinding(BrowseRecordAdapterItem target, View source) {
        this.target = target;
        // findRequiredViewAsType throws if the view is missing or of another class, so the layout
        // and these fields must match.
        target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'swipeLayout'", SwipeLayout.class);
        target.rootLayout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'rootLayout'", RelativeLayout.class);
        target.itemCover = Utils.findRequiredViewAsType(source, R.id.itemCover, "field 'itemCover'", ImageView.class);
        target.itemStatus = Utils.findRequiredViewAsType(source, R.id.item_status, "field 'itemStatus'", TextView.class);
        target.itemTitle = Utils.findRequiredViewAsType(source, R.id.itemTitle, "field 'itemTitle'", TextView.class);
        target.itemPrice = Utils.findRequiredViewAsType(source, R.id.itemPrice, "field 'itemPrice'", TextView.class);
        target.flowLayout = Utils.findRequiredViewAsType(source, R.id.flowLayout, "field 'flowLayout'", FlowLayout.class);
        target.actionItem = Utils.findRequiredViewAsType(source, R.id.action_item, "field 'actionItem'", TextView.class);
    }

    @Override
    public final void unbind() {
        // The local copy lets the fields be cleared after this.target is nulled; a second call
        // throws.
        BrowseRecordAdapterItem target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.swipeLayout = null;
        target.rootLayout = null;
        target.itemCover = null;
        target.itemStatus = null;
        target.itemTitle = null;
        target.itemPrice = null;
        target.flowLayout = null;
        target.actionItem = null;
    }
}
