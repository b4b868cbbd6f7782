/*
 * Binds one follower row: a circular avatar with a placeholder, the nickname, and then the part
 * that differs between row kinds through updateViews. This base version shows the follow time and
 * the icon and hides the button. Subclasses override updateViews to show a follow button instead.
 * onSetViews attaches FollowerItemClickListener to the icon in mode 0 and to the button in mode 1.
 */
package com.velromex.heybang.mine;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.velromex.heybang.R;
import com.velromex.heybang.framework.core.BaseAdapterItem;
import com.velromex.heybang.framework.repository.model.FollowerModel;
import app.helper.AppUtils;

@SuppressLint("NonConstantResourceId")
public class FollowerAdapterItem extends BaseAdapterItem<FollowerModel> {

    @BindView(R.id.itemHead) ImageView itemHead;
    @BindView(R.id.itemName) TextView itemName;
    @BindView(R.id.itemInfo) TextView itemInfo;
    @BindView(R.id.itemBtn) Button itemBtn;
    @BindView(R.id.itemIcon) ImageView itemIcon;

    public FollowerAdapterItem() {}

    public FollowerAdapterItem(Object listener) {
        super(listener);
    }

    @Override
    public void onSetViews() {
        super.onSetViews();
        itemIcon.setOnClickListener(new FollowerItemClickListener(this, 0));
        itemBtn.setOnClickListener(new FollowerItemClickListener(this, 1));
    }

    @Override
    public void registerListener(Object bindModel) {
        super.registerListener(bindModel);
    }

    @Override
    public void onUpdateViews(FollowerModel item) {
        // 头像 item.getAvatar()、昵称 item.getNickname()、添加时间 item.getTime()
        AppUtils.loadImageCircle(requireContext(), item.getAvatar(), R.drawable.ic_place_member_bind, itemHead);
        itemName.setText(item.getNickname());
        // Everything after the avatar and name goes through updateViews, so a subclass only
        // replaces this part and keeps the shared avatar and name binding.
        updateViews(item);
    }

    public void updateViews(FollowerModel item) {
        itemInfo.setText(getResources().getString(R.string.label_follow_time, item.getTime()));
        itemInfo.setVisibility(View.VISIBLE);
        itemIcon.setVisibility(View.VISIBLE);
        itemBtn.setVisibility(View.GONE);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.layout_item_mine_follow;
    }
}
