/*
 * Binds one StoreModel to a list row. The cover and logo images load from the model's URLs, each
 * with its own placeholder drawable, and the title shows the store name. The text line formats a
 * string resource with the fixed value 8000. The four view fields are filled by
 * TabCateAdapterItem_ViewBinding through ButterKnife and stay null if that binding has not run
 * before onUpdateViews.
 */
package com.velromex.heybang.cate;

import android.annotation.SuppressLint;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import app.helper.AppUtils;
import com.velromex.heybang.R;
import com.velromex.heybang.framework.core.BaseAdapterItem;
import com.velromex.heybang.framework.repository.model.StoreModel;

@SuppressLint("NonConstantResourceId")
public class TabCateAdapterItem extends BaseAdapterItem<StoreModel> {

    @BindView(R.id.itemCover)
    ImageView itemCover;

    @BindView(R.id.itemTitle)
    TextView itemTitle;

    @BindView(R.id.itemText)
    TextView itemText;

    @BindView(R.id.itemIcon)
    ImageView itemIcon;

    public TabCateAdapterItem() {
    }

    public TabCateAdapterItem(Object handler) {
        super(handler);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_store_body_list;
    }

    @Override
    public void onUpdateViews(StoreModel model) {
        AppUtils.loadImageByUrl(
                this.requireContext(),
                model.getStoreCover(),
                R.drawable.ic_placeholder_product_list,
                this.itemCover);

        AppUtils.loadImageByUrl(
                this.requireContext(),
                model.getStoreLogo(),
                R.drawable.ic_placeholder_dark,
                this.itemIcon);

        // The number is a constant, so every row shows the same text whatever the store.
        this.itemText.setText(getResources().getString(R.string.home_cate_recommend
                , 8000));
        this.itemTitle.setText(model.getStoreName());
    }

    @Override
    public void registerListener(Object eventListener) {
        super.registerListener(eventListener);
    }
}
