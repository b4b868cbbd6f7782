/*
 * Shows an album entry as a cover image plus a state icon whose image resource follows the model's
 * selected flag. onSetViews attaches an ItemClickListener to that icon, and onUpdateViews
 * refreshes both images each time a model is bound.
 */
package com.velromex.heybang.main;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.LayoutRes;

import butterknife.BindView;

import app.helper.AppUtils;
import com.library.glue.component.image.SquareImageView;
import com.velromex.heybang.R;
import com.velromex.heybang.framework.core.BaseAdapterItem;
import com.velromex.heybang.framework.repository.model.AlbumModel;

@SuppressLint("NonConstantResourceId")
public class AlbumAdapterItem2 extends BaseAdapterItem<AlbumModel> {

    @BindView(R.id.itemCover)
    SquareImageView itemCover;
    @BindView(R.id.item_img)
    ImageView itemImg;

    public AlbumAdapterItem2() {}

    public AlbumAdapterItem2(Object o) {
        super(o);
    }

    /**
     * Calls super first so that whatever the base class does here runs before the icon gets its
     * listener.
     */
    @Override
    public void onSetViews() {
        super.onSetViews();

        itemImg.setOnClickListener(new ItemClickListener(this, 3));
    }

    @Override
    public void registerListener(Object o) {
        super.registerListener(o);
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onUpdateViews(AlbumModel item) {
        // 显示图片
        AppUtils.loadImageByUrl(requireContext(), item.getUriString(), 2131231903, itemCover);

        // 选中状态
        if (item.isSelected()) {
            // Only the icon image depends on selection; the icon is made visible on every update
            // either way.
            itemImg.setImageResource(2131231281);
        } else {
            itemImg.setImageResource(2131230863);
        }
        itemImg.setVisibility(View.VISIBLE);
    }

    @LayoutRes
    @Override
    public int getLayoutResId() {
        return 2131558948;
    }

}
