/*
 * Fills the nine view fields of a CookbookTabAdapterItem from an inflated layout and clears them
 * again on unbind. The constructor must run before the item's update code touches those fields,
 * and unbind may run only once per binding.
 */
package com.velromex.heybang.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.library.glue.component.image.SelfAdaptionImageView;
import com.velromex.heybang.R;

public class CookbookTabAdapterItem_ViewBinding implements Unbinder {
    public CookbookTabAdapterItem target;

    public CookbookTabAdapterItem_ViewBinding(CookbookTabAdapterItem target, View source) {
        this.target = target;
        // Each lookup finds the view by id under source and casts it to the field's type;
        // ButterKnife's helper throws IllegalStateException, naming the field from the description
        // string, when the view is missing or of another type.
        target.itemCover = Utils.findRequiredViewAsType(source, R.id.itemCover, "field 'itemCover'", SelfAdaptionImageView.class);
        target.itemSticky = Utils.findRequiredViewAsType(source, R.id.item_sticky, "field 'itemSticky'", TextView.class);
        target.itemPlay = Utils.findRequiredViewAsType(source, R.id.itemPlay, "field 'itemPlay'", ImageView.class);
        target.itemTitle = Utils.findRequiredViewAsType(source, R.id.itemTitle, "field 'itemTitle'", TextView.class);
        target.itemHead = Utils.findRequiredViewAsType(source, R.id.itemHead, "field 'itemHead'", ImageView.class);
        target.itemName = Utils.findRequiredViewAsType(source, R.id.itemName, "field 'itemName'", TextView.class);
        target.itemLayout = Utils.findRequiredViewAsType(source, R.id.itemLayout, "field 'itemLayout'", LinearLayout.class);
        target.itemIcon = Utils.findRequiredViewAsType(source, R.id.itemIcon, "field 'itemIcon'", ImageView.class);
        target.itemCount = Utils.findRequiredViewAsType(source, R.id.itemCount, "field 'itemCount'", TextView.class);
    }

    @Override
    public final void unbind() {
        // target is copied and cleared first, so a second unbind fails the null check instead of
        // nulling the fields twice.
        CookbookTabAdapterItem target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the item's references to the views once unbinding is done.
        target.itemCover = null;
        target.itemSticky = null;
        target.itemPlay = null;
        target.itemTitle = null;
        target.itemHead = null;
        target.itemName = null;
        target.itemLayout = null;
        target.itemIcon = null;
        target.itemCount = null;
    }
}
