/*
 * A follower row variant that hides the follow time and icon and shows a styled action button. The
 * button reads action_follow_other when isFollow is true and action_follow_added otherwise.
 */
package com.velromex.heybang.mine;

import android.view.View;

import com.velromex.heybang.R;
import com.velromex.heybang.framework.repository.model.FollowerModel;
import io.reactivex.rxjava3.internal.observers.AppUiHelpers;

public class FollowerAdapterItem2 extends FollowerAdapterItem {

    public FollowerAdapterItem2() {}

    public FollowerAdapterItem2(Object listener) {
        super(listener);
    }

    @Override
    public void onSetViews() {
        super.onSetViews();
    }

    @Override
    public void registerListener(Object bindModel) {
        super.registerListener(bindModel);
    }

    @Override
    public void updateViews(FollowerModel item) {
        itemInfo.setVisibility(View.GONE);
        itemIcon.setVisibility(View.GONE);
        // This line is the only difference from FollowerAdapterItem1: the label used when isFollow
        // is false.
        itemBtn.setText(item.isFollow() ? R.string.action_follow_other : R.string.action_follow_added);
        int backColor = getResources().getColor(R.color.primary_hover_color, null);
        int textColor = getResources().getColor(R.color.theme_primary, null);
        itemBtn.setTextAppearance(R.style.xml_action_text_14sp_style);
        itemBtn.setBackgroundResource(R.drawable.bg_action_btn_menu);
        AppUiHelpers.setBackgroundTint(itemBtn, backColor, textColor);
        itemBtn.setVisibility(View.VISIBLE);
    }

}
