/*
 * Plays the same role as AlbumSelectedAdapterItem, but with a plain ImageView and its own layout:
 * the URI image is set on each update, and the icon view gets an ItemClickListener.
 */
package com.velromex.heybang.main;

import android.annotation.SuppressLint;
import android.widget.ImageView;

import androidx.annotation.LayoutRes;

import butterknife.BindView;

import com.velromex.heybang.R;
import com.velromex.heybang.framework.core.BaseAdapterItem;
import com.velromex.heybang.framework.lang.UriString;

@SuppressLint("NonConstantResourceId")
public class AlbumSelectedAdapterItem2 extends BaseAdapterItem<UriString> {

    @BindView(R.id.item_img)
    ImageView itemImg;
    @BindView(R.id.itemIcon)
    ImageView itemIcon;

    public AlbumSelectedAdapterItem2() {}

    public AlbumSelectedAdapterItem2(Object o) {
        super(o);
    }

    @Override
    public void onSetViews() {
        itemIcon.setOnClickListener(new ItemClickListener(this, 6));
    }

    @Override
    public void onUpdateViews(UriString item) {
        // Each update replaces the image from the model's URI, so a recycled row never keeps the
        // previous picture.
        itemImg.setImageURI(item.toUri());
    }

    @LayoutRes
    @Override
    public int getLayoutResId() {
        return 2131558950;
    }

}
