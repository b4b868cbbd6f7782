/*
 * Resolves the image and icon views of an AlbumSelectedAdapterItem2 row into its fields and clears
 * them on the single allowed unbind.
 */
package com.velromex.heybang.main;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velromex.heybang.R;

public class AlbumSelectedAdapterItem2_ViewBinding implements Unbinder {
    public AlbumSelectedAdapterItem2 target;

    @UiThread
    public AlbumSelectedAdapterItem2_ViewBinding(AlbumSelectedAdapterItem2 target, View source) {
        this.target = target;

        target.itemImg = Utils.findRequiredViewAsType(source, R.id.item_img, "field 'itemImg'", ImageView.class);
        // itemIcon has to be bound here because the item's onSetViews calls setOnClickListener on
        // it.
        target.itemIcon = Utils.findRequiredViewAsType(source, R.id.itemIcon, "field 'itemIcon'", ImageView.class);
    }

    @Override
    public final void unbind() {
        AlbumSelectedAdapterItem2 target = this.target;

        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any repeated unbind throw.
        this.target = null;

        target.itemImg = null;
        target.itemIcon = null;
    }
}
