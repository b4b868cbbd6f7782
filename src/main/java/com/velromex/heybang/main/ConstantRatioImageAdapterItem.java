/*
 * Grid item that loads its model into the iv image view through AppUtils.loadImageByModel, using a
 * fixed placeholder drawable. registerListener adds nothing beyond the base class behaviour.
 */
package com.velromex.heybang.main;

import android.annotation.SuppressLint;
import android.widget.ImageView;

import butterknife.BindView;

import com.velromex.heybang.R;
import com.velromex.heybang.framework.core.BaseAdapterItem;

import app.helper.AppUtils;

@SuppressLint("NonConstantResourceId")
public class ConstantRatioImageAdapterItem extends BaseAdapterItem<Object> {
    @BindView(R.id.iv)
    ImageView itemImg;

    public ConstantRatioImageAdapterItem() {
    }

    @Override
    public int getLayoutResId() {
        return 2131558974;
    }

    public ConstantRatioImageAdapterItem(Object obj) {
        super(obj);
    }

    @Override
    public void onUpdateViews(Object model) {
        // The model is passed through as it is, so any type that loadImageByModel accepts can be
        // shown.
        AppUtils.loadImageByModel(requireContext(),
                model,
                2131231901, itemImg);
    }

    @Override
    public void registerListener(Object model) {
        super.registerListener(model);
    }
}
