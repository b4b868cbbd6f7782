/*
 * Shows an AlbumModel thumbnail from its URI and a decoration view that is visible only while the
 * model is selected; both are refreshed on each update.
 */
package com.velromex.heybang.main;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.LayoutRes;

import butterknife.BindView;

import com.velromex.heybang.R;
import com.velromex.heybang.framework.core.BaseAdapterItem;
import com.velromex.heybang.framework.repository.model.AlbumModel;

@SuppressLint("NonConstantResourceId")
public class AlbumSelectedAdapterItem3 extends BaseAdapterItem<AlbumModel> {

    @BindView(R.id.item_img)
    ImageView itemImg;
    @BindView(R.id.item_decoration)
    View itemDecoration;

    public AlbumSelectedAdapterItem3() {}

    public AlbumSelectedAdapterItem3(Object o) {
        super(o);
    }

    @Override
    public void onUpdateViews(AlbumModel item) {
        itemImg.setImageURI(item.getUri());
        // GONE rather than INVISIBLE gives up the decoration's space for unselected models, and
        // the state is reset on every bind of a recycled row.
        itemDecoration.setVisibility(item.isSelected() ? View.VISIBLE : View.GONE);
    }

    @LayoutRes
    @Override
    public int getLayoutResId() {
        return 2131558951;
    }

}
