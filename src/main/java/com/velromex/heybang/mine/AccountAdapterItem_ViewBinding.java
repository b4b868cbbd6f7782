/*
 * Looks up each required child view of an account row by id and stores it in the matching
 * AccountAdapterItem field, then sets those fields back to null on unbind. findRequiredViewAsType
 * fails if a view is missing or has the wrong type, so the layout must contain all seven ids with
 * matching widget classes.
 */
package com.velromex.heybang.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.library.glue.component.SwipeLayout;
import com.velromex.heybang.R;

public class AccountAdapterItem_ViewBinding
        implements Unbinder {
    public AccountAdapterItem target;

    public AccountAdapterItem_ViewBinding(AccountAdapterItem target, View source) {
        this.target = target;

        target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeLayout.class);
        target.itemLayout = Utils.findRequiredViewAsType(source, R.id.itemLayout, "field 'itemLayout'", LinearLayout.class);
        target.itemHead = Utils.findRequiredViewAsType(source, R.id.itemHead, "field 'itemHead'", ImageView.class);
        target.itemName = Utils.findRequiredViewAsType(source, R.id.itemName, "field 'itemName'", TextView.class);
        target.itemAccount = Utils.findRequiredViewAsType(source, R.id.itemAccount, "field 'itemAccount'", TextView.class);
        target.itemIcon = Utils.findRequiredViewAsType(source, R.id.itemIcon, "field 'itemIcon'", ImageView.class);
        target.actionItem = Utils.findRequiredViewAsType(source, R.id.actionItem, "field 'actionItem'", TextView.class);
    }

    @Override
    public final void unbind() {
        AccountAdapterItem target = this.target;
        // Unbinding works once only: the first call nulls target, so a second call throws
        // IllegalStateException.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // After this the item's view fields are null, so they must not be used until the item is
        // bound again.
        target.swipeLayout = null;
        target.itemLayout = null;
        target.itemHead = null;
        target.itemName = null;
        target.itemAccount = null;
        target.itemIcon = null;
        target.actionItem = null;
    }
}
