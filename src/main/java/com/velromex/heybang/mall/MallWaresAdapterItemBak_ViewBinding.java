/*
 * Fills the twelve view fields of MallWaresAdapterItemBak from a source view by id and clears them
 * again on unbind. Each lookup must find its id and match the declared type. A layout that lacks
 * one of these ids, or holds a different view class, therefore fails at bind time rather than on
 * first use.
 */
package com.velromex.heybang.mall;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.library.glue.component.image.SelfAdaptionImageView;
import com.velromex.heybang.R;

public class MallWaresAdapterItemBak_ViewBinding implements Unbinder {
    public MallWaresAdapterItemBak target;

    public MallWaresAdapterItemBak_ViewBinding(MallWaresAdapterItemBak target, View source) {
        this.target = target;

        // Requesting SelfAdaptionImageView rather than ImageView is what lets onSetViews call
        // setRatioRange on itemCover.
        target.itemCover = Utils.findRequiredViewAsType(source, R.id.itemCover, "field 'itemCover'", SelfAdaptionImageView.class);
        target.itemLayout = Utils.findRequiredViewAsType(source, R.id.itemLayout, "field 'itemLayout'", LinearLayout.class);
        target.itemIcon = Utils.findRequiredViewAsType(source, R.id.itemIcon, "field 'itemIcon'", ImageView.class);
        target.itemSupply = Utils.findRequiredViewAsType(source, R.id.item_supply, "field 'itemSupply'", TextView.class);
        target.itemTitle = Utils.findRequiredViewAsType(source, R.id.itemTitle, "field 'itemTitle'", TextView.class);
        target.itemText = Utils.findRequiredViewAsType(source, R.id.itemText, "field 'itemText'", TextView.class);
        target.itemPrice = Utils.findRequiredViewAsType(source, R.id.itemPrice, "field 'itemPrice'", TextView.class);
        target.itemOriginalPrice = Utils.findRequiredViewAsType(source, R.id.item_original_price, "field 'itemOriginalPrice'", TextView.class);
        target.itemCount = Utils.findRequiredViewAsType(source, R.id.itemCount, "field 'itemCount'", TextView.class);

        target.itemLayout2 = Utils.findRequiredViewAsType(source, R.id.item_layout_2, "field 'itemLayout2'", LinearLayout.class);
        target.itemRight1 = Utils.findRequiredViewAsType(source, R.id.item_right_1, "field 'itemRight1'", TextView.class);
        target.itemRight2 = Utils.findRequiredViewAsType(source, R.id.item_right_2, "field 'itemRight2'", TextView.class);
    }

    @Override
    public final void unbind() {
        // The target is kept in a local before the field is nulled, so its views can still be
        // cleared. A second call finds null and throws.
        MallWaresAdapterItemBak target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // This must null every field the constructor set. A new @BindView field needs a matching
        // line in both places, or the item keeps holding its old views.
        target.itemCover = null;
        target.itemLayout = null;
        target.itemIcon = null;
        target.itemSupply = null;
        target.itemTitle = null;
        target.itemText = null;
        target.itemPrice = null;
        target.itemOriginalPrice = null;
        target.itemCount = null;

        target.itemLayout2 = null;
        target.itemRight1 = null;
        target.itemRight2 = null;
    }
}
