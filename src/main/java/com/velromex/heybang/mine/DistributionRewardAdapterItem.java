/*
 * Renders one reward row from a DistributionOrderModel, using the same distribution_order_item
 * layout and view ids as the order row. Cover and title are filled as in the order row. The status
 * line only ever reports a partial refund, and the amount line shows the rebate.
 */
package com.velromex.heybang.mine;

import android.annotation.SuppressLint;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import app.helper.AppUtils;
import app.helper.AppUtils;

import com.velromex.heybang.MyApplication;
import com.velromex.heybang.R;
import com.velromex.heybang.framework.core.BaseAdapterItem;
import com.velromex.heybang.framework.repository.model.DistributionOrderModel;

@SuppressLint("NonConstantResourceId")
public class DistributionRewardAdapterItem extends BaseAdapterItem<DistributionOrderModel> {

    @BindView(R.id.itemTitle)
    TextView itemTitle; // 用户，时间
    @BindView(R.id.item_status)
    TextView itemStatus; // 订单状态
    @BindView(R.id.itemText2)
    TextView itemText2; // 返佣提成
    @BindView(R.id.itemCover)
    ImageView itemCover;

    public DistributionRewardAdapterItem() {}

    public DistributionRewardAdapterItem(Object param) {
        super(param);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.distribution_order_item;
    }

    @Override
    public void registerListener(Object listener) { }

    @Override
    public void onUpdateViews(DistributionOrderModel model) {
        // 设置封面、标题
        AppUtils.loadImageByUrl(requireContext(), model.getImage(),
                R.drawable.default_placeholder, itemCover);

        // The title is the masked distributor name plus the creation date, through the same format
        // string the order row uses.
        itemTitle.setText(getResources().getString(R.string.distribution_order_item_title,
                AppUtils.maskName(model.getDistributionName()),
                AppUtils.toDateOnly(model.getCreateTime())));

        double finalPrice = model.getFinalPrice();
        double sellBackRebate = model.getSellBackRebate();
        // Status text appears only when sellBackRebate lies strictly between 0 and finalPrice. For
        // example, 30 against 100 shows part-refunded with 30.0, while 0, 100 or 120 set an empty
        // string that clears the view. The status color is never set in this file.
        this.itemStatus.setText(sellBackRebate > 0.00 && sellBackRebate < finalPrice
                ? MyApplication.instance.getString(R.string.order_payment_status_part_refunded,
                        Double.valueOf(sellBackRebate))
                : "");

        // Formats getRebate through distribution_reward_item_text2.
        itemText2.setText(getResources().getString(R.string.distribution_reward_item_text2,
                Double.valueOf(model.getRebate())));
    }

}
