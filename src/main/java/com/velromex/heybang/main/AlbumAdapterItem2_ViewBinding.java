/*
 * Fills AlbumAdapterItem2's cover and icon fields from an inflated view and nulls them again on
 * unbind, following ButterKnife's Unbinder contract.
 */
package com.velromex.heybang.main;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.library.glue.component.image.SquareImageView;
import com.velromex.heybang.R;

public class AlbumAdapterItem2_ViewBinding implements Unbinder {
    public AlbumAdapterItem2 target;

    @UiThread
    public AlbumAdapterItem2_ViewBinding(AlbumAdapterItem2 target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has the wrong class, so a
        // layout mismatch fails here rather than later in onUpdateViews.
        target.itemCover = Utils.findRequiredViewAsType(source, R.id.itemCover, "field 'itemCover'", SquareImageView.class);
        target.itemImg = Utils.findRequiredViewAsType(source, R.id.item_img, "field 'itemImg'", ImageView.class);
    }

    @Override
    public final void unbind() {
        AlbumAdapterItem2 target = this.target;

        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.itemCover = null;
            target.itemImg = null;
        }
    }
}
