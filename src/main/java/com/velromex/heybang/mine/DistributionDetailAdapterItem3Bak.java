/*
 * Deprecated variant of the subordinate row that also serves as the list header, using the
 * distribution_detail_item3_bak layout. The row at bind position 0 shows a fixed title and text
 * from string resources. Every other position shows the member's circular avatar and masked phone
 * from the model.
 */
package com.velromex.heybang.mine;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import app.helper.AppUtils;
import app.helper.AppUtils;

import com.velromex.heybang.R;
import com.velromex.heybang.framework.core.BaseAdapterItem;
import com.velromex.heybang.framework.repository.model.DistributionSubordinateModel;

@Deprecated
@SuppressLint("NonConstantResourceId")
public class DistributionDetailAdapterItem3Bak extends BaseAdapterItem<DistributionSubordinateModel> {

    @BindView(R.id.itemHead)
    ImageView itemHead;
    @BindView(R.id.itemTitle)
    TextView itemTitle;
    @BindView(R.id.itemText)
    TextView itemText;

    public DistributionDetailAdapterItem3Bak() {}

    public DistributionDetailAdapterItem3Bak(Object param) {
        super(param);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.distribution_detail_item3_bak;
    }

    @Override
    public void registerListener(Object listener) { }

    @Override
    public void onUpdateViews(DistributionSubordinateModel model) {
        // Position 0 ignores the model entirely. Both branches set the visibility of both itemHead
        // and itemTitle, so a view that last showed the other kind of position does not keep the
        // wrong one visible.
        int index = getBindPosition();
        if (index == 0) {
            itemHead.setVisibility(View.GONE);
            itemTitle.setVisibility(View.VISIBLE);
            itemText.setText(R.string.distribution_detail_item3_text1);
            itemTitle.setText(R.string.distribution_detail_item3_title);
        } else {
            itemTitle.setVisibility(View.GONE);
            itemHead.setVisibility(View.VISIBLE);
            AppUtils.loadImageCircle(requireContext(), model.getMemberAvatar(),
                    R.drawable.default_avatar, itemHead);
            // itemText is shared by both branches: it holds the fixed header text at position 0
            // and the masked phone everywhere else.
            itemText.setText(AppUtils.maskPhoneOrDefault(model.getMobile()));
        }
    }

}
