/*
 * Store list row bound to a plain String. The string becomes the title, while the cover URL, price
 * text and the count argument are fixed values in onUpdateViews. onSetViews makes the whole row
 * clickable only when an item click listener is already registered, so that listener must be set
 * before views are set up.
 */
package com.velromex.heybang.mine;

import com.velromex.heybang.R;
import android.annotation.SuppressLint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import app.helper.AppUtils;

import com.velromex.heybang.framework.core.BaseAdapterItem;

@SuppressLint("NonConstantResourceId")
public class TabStoreAdapterItem extends BaseAdapterItem<String> {

    /**
     * The five views are filled by TabStoreAdapterItem_ViewBinding and are null outside a bind.
     */
    @BindView(R.id.itemCover)
    ImageView itemCover;
    @BindView(R.id.itemSticky)
    TextView itemSticky;
    @BindView(R.id.itemTitle)
    TextView itemTitle;
    @BindView(R.id.itemPrice)
    TextView itemPrice;
    @BindView(R.id.itemCount)
    TextView itemCount;

    public TabStoreAdapterItem() {}

    public TabStoreAdapterItem(Object o) {
        super(o);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.layout_tab_store_item;
    }

    @Override
    public void onUpdateViews(String data) {
        // Only the title depends on data. The other fields read the same on every row.
        itemTitle.setText(data);
        // Every bind sets the sticky label visible, and nothing in this class hides it, so
        // recycled rows also show it.
        itemSticky.setVisibility(View.VISIBLE);
        AppUtils.loadImageByUrl(
                requireContext(),
                "https://img.pconline.com.cn/images/upload/upc/tx/itbbs/2106/26/c3/269493152_1624672131042_mthumb.jpg",
                R.drawable.mask0_default_icon_avatar,
                itemCover
        );
        itemPrice.setText("88");
        // The string resource is formatted with the number 23 as its argument.
        itemCount.setText(getResources().getString(R.string.chW2203text, 23));
    }

    @Override
    public void onSetViews() {
        // Both checks run once at setup. If the listener is registered later, no click handler is
        // attached to the row.
        if (rootView != null && mItemClickListener != null) {
            // ActionClickListener is created with mode 0 and a reference to this item.
            rootView.setOnClickListener(new ActionClickListener(this, 0));
        }
    }

}
