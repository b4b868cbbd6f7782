/*
 * Renders one cash-out record in a list: the amount, the creation time and a status line.
 * onUpdateViews fills the three text views that the generated binding class assigns;
 * registerListener is empty, so the item registers no click listeners.
 */
package com.velromex.heybang.mine;

import android.annotation.SuppressLint;
import android.widget.TextView;

import butterknife.BindView;

import app.order.label.ShareLinkUtils;

import com.velromex.heybang.MyApplication;
import com.velromex.heybang.R;
import com.velromex.heybang.framework.core.BaseAdapterItem;
import com.velromex.heybang.framework.repository.model.CashOutModel;

/**
 * 提现记录列表
 */
@SuppressLint("NonConstantResourceId")
public class DistributionCashOutAdapterItem extends BaseAdapterItem<CashOutModel> {

  @BindView(R.id.itemTitle)
  TextView itemTitle;
  @BindView(R.id.itemTime)
  TextView itemTime;
  @BindView(R.id.itemText)
  TextView itemText;

  public DistributionCashOutAdapterItem() {
    super();
  }

  public DistributionCashOutAdapterItem(Object handler) {
    super(handler);
  }

  @Override
  public void registerListener(Object handler) {
  }

  @Override
  public int getLayoutResId() {
    return R.layout.item_distribution_cash_out;
  }

  @Override
  public void onUpdateViews(CashOutModel data) {
    // The apply price is boxed as a Double to fill the format string.
    itemTitle.setText(getResources().getString(
        R.string.distribution_cash_amount, Double.valueOf(data.getApplyPrice())));
    itemTime.setText(data.getCreateTime());

    String status = data.getDistributionCashStatus();
    String type = data.getApplyType();
    String remark = data.getInspectRemark();

    // The message is chosen by status. VIA_AUDITING and SUCCESS add the pay channel name for the
    // apply type, FAIL_AUDITING adds the inspect remark, ERROR uses a fixed message, and any other
    // or null status gets msg5. For example, "FAIL_AUDITING" with remark "x" gives msg2 formatted
    // with "x".
    itemText.setText("VIA_AUDITING".equals(status) ? MyApplication.context.getString(R.string.distribution_cash_msg1,
        ShareLinkUtils.getPayChannelName(type)) : "FAIL_AUDITING".equals(status) ? MyApplication.context.getString(R.string.distribution_cash_msg2,
        remark) : "SUCCESS".equals(status) ? MyApplication.context.getString(R.string.distribution_cash_msg3,
        ShareLinkUtils.getPayChannelName(type)) : "ERROR".equals(status) ? MyApplication.context.getString(R.string.distribution_cash_msg4) : MyApplication.context.getString(R.string.distribution_cash_msg5));
  }
}
