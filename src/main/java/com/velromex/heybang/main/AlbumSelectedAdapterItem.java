/*
 * Shows one chosen picture, given as a UriString, in a square image view, together with an icon
 * view that gets an ItemClickListener in onSetViews.
 */
package com.velromex.heybang.main;

import android.annotation.SuppressLint;
import android.widget.ImageView;

import androidx.annotation.LayoutRes;

import butterknife.BindView;

import com.library.glue.component.image.SquareImageView;
import com.velromex.heybang.R;
import com.velromex.heybang.framework.core.BaseAdapterItem;
import com.velromex.heybang.framework.lang.UriString;

@SuppressLint("NonConstantResourceId")
public class AlbumSelectedAdapterItem extends BaseAdapterItem<UriString> {

    @BindView(R.id.item_img)
    SquareImageView itemImg;
    @BindView(R.id.itemIcon)
    ImageView itemIcon;

    public AlbumSelectedAdapterItem() {}

    public AlbumSelectedAdapterItem(Object o) {
        super(o);
    }

    @Override
    public void onSetViews() {
        itemIcon.setOnClickListener(new ItemClickListener(this, 5));
    }

    @Override
    public void onUpdateViews(UriString item) {
        // setImageURI loads the image straight from the Uri that toUri produces, with no
        // placeholder and no loader like the one the album items use.
        itemImg.setImageURI(item.toUri());
    }

    @LayoutRes
    @Override
    public int getLayoutResId() {
        return 2131558949;
    }

}
