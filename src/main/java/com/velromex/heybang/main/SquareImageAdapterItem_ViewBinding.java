/*
 * ButterKnife binder for SquareImageAdapterItem. The constructor looks up item_img in the source
 * view and assigns it to itemImg, throwing if it is missing or of the wrong type. unbind clears
 * the field.
 */
package com.velromex.heybang.main;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.library.glue.component.image.SquareImageView;
import com.velromex.heybang.R;

public class SquareImageAdapterItem_ViewBinding implements Unbinder {
    public SquareImageAdapterItem target;

    public SquareImageAdapterItem_ViewBinding(SquareImageAdapterItem target, View source) {
        this.target = target;

        target.itemImg = Utils.findRequiredViewAsType(source, R.id.item_img, "field 'itemImg'", SquareImageView.class);
    }

    @Override
    public final void unbind() {
        SquareImageAdapterItem target = this.target;
        // A repeated unbind throws, because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.itemImg = null;
    }
}
