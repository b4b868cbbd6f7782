/*
 * List cell showing one square image, bound by ButterKnife to item_img. The model is either a
 * drawable resource id or anything AppUtils.loadImageByModel accepts. A long-press handler is
 * attached only when the host passed to registerListener implements OnItemLongClickListener.
 */
package com.velromex.heybang.main;

import android.annotation.SuppressLint;

import butterknife.BindView;

import com.ixlanor.mcadapter.OnItemLongClickListener;
import com.library.glue.component.image.SquareImageView;
import com.velromex.heybang.R;
import com.velromex.heybang.framework.core.BaseAdapterItem;
import app.callback.ItemLongClickListener;
import app.helper.AppUtils;

@SuppressLint("NonConstantResourceId")
public class SquareImageAdapterItem extends BaseAdapterItem<Object> {
 
    public SquareImageAdapterItem() {
        super();
    }

    public SquareImageAdapterItem(Object model) {
        super(model);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.adapter_unit_square_image;
    }

    @BindView(R.id.item_img)
    SquareImageView itemImg;

    @Override
    public void onUpdateViews(Object model) {
        // An Integer model is treated as a drawable resource id and set directly. Any other model
        // goes through the loader, with the square placeholder shown meanwhile.
        if (model instanceof Integer) {
            itemImg.setImageResource(((Integer) model));
        } else {
            AppUtils.loadImageByModel(requireContext(), model, R.drawable.app_placeholder_image_square_1, itemImg);
        }
    }

    public OnItemLongClickListener mItemLongClickListener;

    @Override
    public void registerListener(Object host) {
        super.registerListener(host);
        if (host instanceof OnItemLongClickListener) {
            mItemLongClickListener = ((OnItemLongClickListener) host);
        }
    }

    @Override
    public void onItemAction() {
        super.onItemAction();
        // Needs registerListener to have run first; without a long-click host the root view gets
        // no long-press handler. This class passes index 2, while its sibling items pass 3 and 4.
        if (rootView != null && mItemLongClickListener != null) {
            rootView.setOnLongClickListener(new ItemLongClickListener(this, 2));
        }
    }
}
