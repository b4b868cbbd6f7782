/*
 * Fills MallWaresAdapterItem's seven view fields from a source view, requiring each id to exist
 * with the declared type, and nulls them on unbind. itemPromotion and itemGrade are the two views
 * whose visibility updateView and its override switch.
 */
package com.velromex.heybang.mall;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velromex.heybang.R;

public class MallWaresAdapterItem_ViewBinding implements Unbinder {
    public MallWaresAdapterItem target;

    public MallWaresAdapterItem_ViewBinding(MallWaresAdapterItem target, View source) {
        this.target = target;

        target.itemCover = Utils.findRequiredViewAsType(source, R.id.itemCover, "field 'itemCover'", ImageView.class);
        target.itemBadge = Utils.findRequiredViewAsType(source, R.id.item_badge, "field 'itemBadge'", TextView.class);
        target.itemTitle = Utils.findRequiredViewAsType(source, R.id.itemTitle, "field 'itemTitle'", TextView.class);
        target.itemText = Utils.findRequiredViewAsType(source, R.id.itemText, "field 'itemText'", TextView.class);
        target.itemPrice = Utils.findRequiredViewAsType(source, R.id.itemPrice, "field 'itemPrice'", TextView.class);

        target.itemPromotion = Utils.findRequiredViewAsType(source, R.id.item_promotion, "field 'itemPromotion'", TextView.class);
        target.itemGrade = Utils.findRequiredViewAsType(source, R.id.item_grade, "field 'itemGrade'", TextView.class);
    }

    @Override
    public final void unbind() {
        // The target is read into a local first so the view fields can still be cleared after
        // this.target is nulled. Calling unbind twice throws.
        MallWaresAdapterItem target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields lets the item drop its views. Keep this list in step with the
        // constructor.
        target.itemCover = null;
        target.itemBadge = null;
        target.itemTitle = null;
        target.itemText = null;
        target.itemPrice = null;

        target.itemPromotion = null;
        target.itemGrade = null;
    }
}
