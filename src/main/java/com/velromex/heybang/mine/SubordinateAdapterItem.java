/*
 * Draws one row of a subordinate list from a DistributionSubordinateModel: a round avatar with a
 * placeholder drawable, the nickname as title, and the member id put into the subordinate_id
 * string. SubordinateAdapterItem_ViewBinding fills the three view fields before onUpdateViews uses
 * them.
 */
package com.velromex.heybang.mine;

import android.annotation.SuppressLint;
import android.widget.ImageView;
import android.widget.TextView;

import app.helper.AppUtils;

import butterknife.BindView;

import com.velromex.heybang.R;
import com.velromex.heybang.framework.core.BaseAdapterItem;
import com.velromex.heybang.framework.repository.model.DistributionSubordinateModel;

@SuppressLint("NonConstantResourceId")
public class SubordinateAdapterItem extends BaseAdapterItem<DistributionSubordinateModel> {

    @BindView(R.id.itemCover)
    ImageView itemCover;
    @BindView(R.id.itemTitle)
    TextView itemTitle;
    @BindView(R.id.itemText)
    TextView itemText;

    public SubordinateAdapterItem() {}

    public SubordinateAdapterItem(Object o) {
        super(o);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_subordinate;
    }

    /**
     * The row takes no callbacks, so the adapter's listener is ignored.
     */
    @Override
    public void registerListener(Object object) {
        // Nothing.
    }

    @Override
    public void onUpdateViews(DistributionSubordinateModel model) {
        AppUtils.loadImageCircle(requireContext(), model.getMemberAvatar(), R.drawable.photo_holder_1, itemCover);
        itemTitle.setText(model.getNickname());
        // The member id is the format argument of the subordinate_id string resource.
        itemText.setText(getResources().getString(R.string.subordinate_id, model.getMemberId()));
    }
}
