/*
 * Renders one distributor order row from a DistributionOrderModel in the distribution_order_item
 * layout. The row shows a cover image, a title built from the masked distributor name and the
 * order date, a status line and a commission line. The status color comes from the refund flags.
 * The status text comes from sellBackRebate, finalPrice and the status string.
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
public class DistributionOrderAdapterItem extends BaseAdapterItem<DistributionOrderModel> {

    @BindView(R.id.itemTitle)
    TextView itemTitle; // 用户，时间
    @BindView(R.id.item_status)
    TextView itemStatus; // 订单状态
    @BindView(R.id.itemText2)
    TextView itemText2; // 返佣提成
    @BindView(R.id.itemCover)
    ImageView itemCover;

    public DistributionOrderAdapterItem() {}

    public DistributionOrderAdapterItem(Object param) {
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

        // The title joins the masked distributor name and the creation time cut to a date, through
        // the distribution_order_item_title format.
        itemTitle.setText(getResources().getString(R.string.distribution_order_item_title,
                AppUtils.maskName(model.getDistributionName()),
                AppUtils.toDateOnly(model.getCreateTime())));

        // The color follows only isRefund and isAllRefund, while the text below follows the
        // amounts and the status string, so the two are chosen independently.
        if (model.isRefund() || model.isAllRefund()) {
            this.itemStatus.setTextColor(getResources().getColor(R.color.colorPrimary, null));
        } else {
            this.itemStatus.setTextColor(getResources().getColor(R.color.gray_888, null));
        }
        final String status = model.getDistributionOrderStatus();
        double finalPrice = model.getFinalPrice();
        double sellBackRebate = model.getSellBackRebate();
        // When sellBackRebate is not positive (zero, negative and NaN all fail the > test), the
        // text is picked from the status string, and an unknown status sets an empty string.
        // Otherwise, a rebate that covers a positive finalPrice reads as refunded, and anything
        // else reads as part-refunded with the amount. For example, finalPrice 100 with
        // sellBackRebate 100 gives refunded, and with 30 gives part-refunded with 30.0.
        this.itemStatus.setText(!(sellBackRebate > 0.00)
                ? ("NO_COMPLETED".equals(status)
                    ? MyApplication.instance.getString(R.string.order_payment_status_not_completed)
                    : ("COMPLETE".equals(status)
                        ? MyApplication.instance.getString(R.string.order_payment_status_wait_for_receiving)
                        : ("REFUND".equals(status)
                            ? MyApplication.instance.getString(R.string.order_payment_status_refunded)
                            : "")))
                : (finalPrice > 0.00 && sellBackRebate >= finalPrice
                    ? MyApplication.instance.getString(R.string.order_payment_status_refunded)
                    : MyApplication.instance.getString(R.string.order_payment_status_part_refunded,
                Double.valueOf(sellBackRebate))));

        // The commission line formats getRebateConditional, while the reward row formats getRebate
        // instead.
        itemText2.setText(getResources().getString(R.string.distribution_order_item_text2,
                Double.valueOf(model.getRebateConditional())));
    }

}
