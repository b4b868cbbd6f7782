/*
 * Shows one collected store in a list row: its logo, name, a status view and a label saying
 * whether the store is self-operated. onSetViews wires one click handler on the whole row and one
 * on an action view, each with a reference back to this item. onUpdateViews refills the views for
 * each store.
 */
package com.velromex.heybang.mine;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.library.glue.component.SwipeLayout;
import com.velromex.heybang.R;
import com.velromex.heybang.framework.core.BaseAdapterItem;
import com.velromex.heybang.framework.repository.model.StoreBriefModel;

import app.helper.AppUtils;

@SuppressLint("NonConstantResourceId")
public class CollectionStoreAdapterItem extends BaseAdapterItem<StoreBriefModel> {

    @BindView(R.id.swipe_layout) SwipeLayout swipeLayout;
    @BindView(R.id.root_layout) RelativeLayout rootLayout;
    @BindView(R.id.itemCover) ImageView itemCover;
    @BindView(R.id.item_status) TextView itemStatus;
    @BindView(R.id.itemTitle) TextView itemTitle;
    @BindView(R.id.item_type) TextView itemType;
    @BindView(R.id.action_item) TextView actionItem;

    public CollectionStoreAdapterItem() {}

    public CollectionStoreAdapterItem(Object o) {
        super(o);
    }

    @Override
    public int getLayoutResId() {
        return 2131558973;
    }

    @Override
    public void onSetViews() {
        // Index 0 marks a tap on the row body and 1 a tap on the action view, so one handler class
        // can tell the two apart.
        rootLayout.setOnClickListener(new CollectionStoreClickListener(this, 0));
        actionItem.setOnClickListener(new CollectionStoreClickListener(this, 1));
    }

    @Override
    public void registerListener(Object listener) {
        // Adds nothing to the base behaviour.
        super.registerListener(listener);
    }

    @Override
    public void onUpdateViews(StoreBriefModel storeBrief) {
        AppUtils.loadImageByUrl(requireContext(), storeBrief.getStoreLogo(),
                2131231902, itemCover); // 封面
        // Hidden when isStoreDisable() is true, visible otherwise.
        itemStatus.setVisibility(storeBrief.isStoreDisable() ? View.GONE : View.VISIBLE);
        itemTitle.setText(storeBrief.getStoreName()); // 标题

        // Text and background are set together in both branches, so a reused row never mixes one
        // label's text with the other's background.
        if (storeBrief.isSelfOperated()) {
            itemType.setText(2131953099); // 标签：自营店铺
            itemType.setBackgroundResource(2131230862); // 设置背景
        } else {
            itemType.setText(2131953100); // 标签：非自营店铺
            itemType.setBackgroundResource(2131230861); // 设置背景
        }
    }

}
