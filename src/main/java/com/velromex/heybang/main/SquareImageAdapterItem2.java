/*
 * Square image cell using the adapter_unit_square_image2 layout, with item_img bound by
 * ButterKnife. It shows either a drawable resource id or a model handled by
 * AppUtils.loadImageByModel. A long-press handler is attached only if the host implements
 * OnItemLongClickListener.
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
public class SquareImageAdapterItem2 extends BaseAdapterItem<Object> {

    public SquareImageAdapterItem2() {
        super();
    }

    public SquareImageAdapterItem2(Object model) {
        super(model);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.adapter_unit_square_image2;
    }

    @BindView(R.id.item_img)
    SquareImageView itemImg;

    @Override
    public void onUpdateViews(Object model) {
        // An Integer model is used as a drawable resource id directly. Anything else is handed to
        // the loader together with the square placeholder.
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
        // Runs after registerListener; when no long-click host was found, the root view is left
        // without a long-press handler. This variant passes index 4.
        if (rootView != null && mItemLongClickListener != null) {
            rootView.setOnLongClickListener(new ItemLongClickListener(this, 4));
        }
    }
}
