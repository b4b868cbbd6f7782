/*
 * Fills AlbumSelectedAdapterItem3's image and decoration fields from an inflated row and nulls
 * them on unbind.
 */
package com.velromex.heybang.main;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velromex.heybang.R;

public class AlbumSelectedAdapterItem3_ViewBinding implements Unbinder {
    public AlbumSelectedAdapterItem3 target;

    @UiThread
    public AlbumSelectedAdapterItem3_ViewBinding(AlbumSelectedAdapterItem3 target, View source) {
        this.target = target;

        target.itemImg = Utils.findRequiredViewAsType(source, R.id.item_img, "field 'itemImg'", ImageView.class);
        // The decoration is fetched with findRequiredView rather than the typed variant because
        // the field is a plain View and needs no cast.
        target.itemDecoration = Utils.findRequiredView(source, R.id.item_decoration, "field 'itemDecoration'");
    }

    @Override
    public final void unbind() {
        AlbumSelectedAdapterItem3 target = this.target;
        // A second unbind finds target null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.itemImg = null;
        target.itemDecoration = null;
    }
}
