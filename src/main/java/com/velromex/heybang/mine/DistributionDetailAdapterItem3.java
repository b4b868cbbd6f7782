/*
 * Renders one subordinate row of the distribution detail list from a DistributionSubordinateModel,
 * using the distribution_detail_item3 layout. The row shows the member's avatar loaded as a
 * circle, with default_avatar as the fallback image, and the member's phone passed through
 * AppUtils.maskPhoneOrDefault.
 */
package com.velromex.heybang.mine;

import android.annotation.SuppressLint;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import app.helper.AppUtils;
import app.helper.AppUtils;

import com.velromex.heybang.R;
import com.velromex.heybang.framework.core.BaseAdapterItem;
import com.velromex.heybang.framework.repository.model.DistributionSubordinateModel;

@SuppressLint("NonConstantResourceId")
public class DistributionDetailAdapterItem3  extends BaseAdapterItem<DistributionSubordinateModel> {

    @BindView(R.id.itemHead)
    ImageView itemHead;
    @BindView(R.id.item_mobile)
    TextView itemMobile;

    public DistributionDetailAdapterItem3() {}

    public DistributionDetailAdapterItem3(Object param) {
        super(param);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.distribution_detail_item3;
    }

    /**
     * The row has no clickable parts, so any listener passed in is ignored.
     */
    @Override
    public void registerListener(Object listener) { }

    @Override
    public void onUpdateViews(DistributionSubordinateModel model) {
        // requireContext supplies the context for the image load, and default_avatar is handed
        // over as the image to use when the avatar cannot be shown.
        AppUtils.loadImageCircle(requireContext(), model.getMemberAvatar(),
                R.drawable.default_avatar, itemHead);
        itemMobile.setText(AppUtils.maskPhoneOrDefault(model.getMobile()));
    }

}
