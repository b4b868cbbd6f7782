/*
 * Looks up the iv view as an ImageView and assigns it to the item's itemImg field. unbind clears
 * both references and throws if they were already cleared.
 */
package com.velromex.heybang.main;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velromex.heybang.R;

public class ConstantRatioImageAdapterItem_ViewBinding implements Unbinder {

    public ConstantRatioImageAdapterItem target;

    public ConstantRatioImageAdapterItem_ViewBinding(ConstantRatioImageAdapterItem target, View source) {
        this.target = target;

        // findRequiredViewAsType fails when the view is missing or of a different type, so the
        // layout must contain an ImageView with the id iv.
        target.itemImg = Utils.findRequiredViewAsType(source,
                R.id.iv, "field 'itemImg'",
                ImageView.class);
    }

    @Override
    public final void unbind() {
        ConstantRatioImageAdapterItem target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;
        target.itemImg = null;
    }
}
