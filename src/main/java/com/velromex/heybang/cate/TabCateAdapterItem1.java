/*
 * Renders a store card for a StoreModel: cover, logo, name and one fixed line of text. The layout
 * comes from getLayoutResId. The base adapter item calls onUpdateViews for each bound store, using
 * views filled in by the ButterKnife binding.
 */
package com.velromex.heybang.cate;

import app.helper.AppUtils;

import android.annotation.SuppressLint;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.velromex.heybang.R;
import com.velromex.heybang.framework.core.BaseAdapterItem;
import com.velromex.heybang.framework.repository.model.StoreModel;

@SuppressLint("NonConstantResourceId")
public class TabCateAdapterItem1 extends BaseAdapterItem<StoreModel> {

    @BindView(R.id.itemCover)
    ImageView itemCover;
    @BindView(R.id.itemTitle)
    TextView itemTitle;
    @BindView(R.id.itemText)
    TextView itemText;
    @BindView(R.id.itemIcon)
    ImageView itemIcon;


    public TabCateAdapterItem1() {}

    public TabCateAdapterItem1(Object listener) {
        super(listener);
    }


    @Override
    public void onUpdateViews(StoreModel data) {
        String url = data.getStoreCover();
        // Cover and logo pass different placeholders, and the logo uses the shop one.
        AppUtils.loadImageByUrl(requireContext(), url, R.drawable.icon_item_testing, itemCover);

        String url1 = data.getStoreLogo();
        AppUtils.loadImageByUrl(requireContext(), url1, R.drawable.icon_item_testing_shop, itemIcon);

        // The text is the resource formatted with the constant 8000, so it reads the same on every
        // card whatever the store.
        itemText.setText(getResources().getString(R.string.description_cate_top_min, 8000));
        itemTitle.setText(data.getStoreName());
    }


    @Override
    public int getLayoutResId() {
        return R.layout.view_cate_item_top;
    }


    @Override
    public void registerListener(Object clickBy){
        // Adds nothing beyond the base registration.
        super.registerListener(clickBy);

    }
}
