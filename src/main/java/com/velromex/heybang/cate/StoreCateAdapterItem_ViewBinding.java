/*
 * Binds the ten views of the goods row layout into the fields of StoreCateAdapterItem and clears
 * them again. Each lookup is typed, so a missing id or a view of the wrong class fails when the
 * row is bound rather than later in onUpdateViews. unbind may be called once; a second call
 * throws.
 */
package com.velromex.heybang.cate;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velromex.heybang.R;

public class StoreCateAdapterItem_ViewBinding implements Unbinder {
    public StoreCateAdapterItem target;

    public StoreCateAdapterItem_ViewBinding(StoreCateAdapterItem target, View source) {
        this.target = target;

        // findRequiredViewAsType checks both presence and class; for example, R.id.itemCover must
        // be an ImageView.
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
        StoreCateAdapterItem item = target;
        if (item == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // Clearing target first marks the binding as spent, so any later unbind hits the check
        // above.
        target = null;

        // After the fields are nulled, calling onUpdateViews on the same item would fail on a null
        // view.
        item.itemCover = null;
        item.itemTitle = null;
        item.itemText = null;
        item.itemVolume = null;
        item.itemPrice = null;

        item.actionLayout = null;
        item.itemBtn = null;
        item.itemBtn2 = null;
        item.itemNum = null;
        item.itemAction = null;
    }
}
