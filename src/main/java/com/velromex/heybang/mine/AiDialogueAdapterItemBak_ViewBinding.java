/*
 * Binds the seven view fields of AiDialogueAdapterItemBak, including the SwipeLayout container,
 * from an inflated view, and clears them on unbind. Each field is found by id in source and cast
 * to its declared type. unbind can succeed only once.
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

public class AiDialogueAdapterItemBak_ViewBinding implements Unbinder {

    /**
     * A non-null target means the bindings are live. unbind sets it to null.
     */
    public AiDialogueAdapterItemBak target;

    public AiDialogueAdapterItemBak_ViewBinding(AiDialogueAdapterItemBak target, View source) {
        this.target = target;

        // The swipeLayout id must resolve to the SwipeLayout component class, or the lookup fails
        // the cast.
        target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeLayout.class);
        target.itemLayout = Utils.findRequiredViewAsType(source, R.id.itemLayout, "field 'itemLayout'", RelativeLayout.class);
        target.itemCover = Utils.findRequiredViewAsType(source, R.id.itemCover, "field 'itemCover'", ImageView.class);
        target.itemTitle = Utils.findRequiredViewAsType(source, R.id.itemTitle, "field 'itemTitle'", TextView.class);
        target.itemText = Utils.findRequiredViewAsType(source, R.id.itemText, "field 'itemText'", TextView.class);
        target.itemTime = Utils.findRequiredViewAsType(source, R.id.itemTime, "field 'itemTime'", TextView.class);
        target.actionItem = Utils.findRequiredViewAsType(source, R.id.action_item, "field 'actionItem'", TextView.class);
    }

    @Override
    public final void unbind() {
        AiDialogueAdapterItemBak target = this.target;
        // A repeated unbind throws rather than nulling fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing each field drops the item's references to the view tree.
        target.swipeLayout = null;
        target.itemLayout = null;
        target.itemCover = null;
        target.itemTitle = null;
        target.itemText = null;
        target.itemTime = null;
        target.actionItem = null;
    }
}
