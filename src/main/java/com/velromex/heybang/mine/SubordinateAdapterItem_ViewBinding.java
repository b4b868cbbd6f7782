/*
 * Fills the three view fields of SubordinateAdapterItem from the inflated row, with
 * findRequiredViewAsType checking that each id is present and of the right type. unbind nulls the
 * fields again. The fields have no access modifier, which lets this class in the same package set
 * them directly.
 */
package com.velromex.heybang.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velromex.heybang.R;

public class SubordinateAdapterItem_ViewBinding implements Unbinder {
    public SubordinateAdapterItem target;

    public SubordinateAdapterItem_ViewBinding(SubordinateAdapterItem target, View source) {
        this.target = target;

        target.itemCover = Utils.findRequiredViewAsType(source, R.id.itemCover, "field 'itemCover'", ImageView.class);
        target.itemTitle = Utils.findRequiredViewAsType(source, R.id.itemTitle, "field 'itemTitle'", TextView.class);
        target.itemText = Utils.findRequiredViewAsType(source, R.id.itemText, "field 'itemText'", TextView.class);
    }

    @Override
    public final void unbind() {
        SubordinateAdapterItem target = this.target;
        // unbind works only once; a second call throws because target is already null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.itemCover = null;
        target.itemTitle = null;
        target.itemText = null;
    }
}
