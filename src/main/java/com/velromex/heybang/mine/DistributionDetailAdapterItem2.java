/*
 * Renders one CashOutModel row: the applied amount, a time chosen by getDateTime and a label for
 * the cash status.
 */
package com.velromex.heybang.mine;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;

import com.velromex.heybang.MyApplication;
import com.velromex.heybang.R;
import com.velromex.heybang.framework.core.BaseAdapterItem;
import com.velromex.heybang.framework.repository.model.CashOutModel;

@SuppressLint("NonConstantResourceId")
public class DistributionDetailAdapterItem2 extends BaseAdapterItem<CashOutModel> {

    @BindView(R.id.itemAmount)
    TextView itemAmount;

    @BindView(R.id.itemTime)
    TextView itemTime;

    @BindView(R.id.item_status)
    TextView itemStatus;

    public DistributionDetailAdapterItem2() {}

    public DistributionDetailAdapterItem2(Object o) {
        super(o);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_distribution_detail2;
    }

    @Override
    public void onUpdateViews(CashOutModel Model) {
        itemAmount.setText(getResources().getString(R.string.label_cash_out_money, Model.getApplyPrice()));
        itemTime.setText(this.getDateTime(Model));
        String distributionCashStatus = Model.getDistributionCashStatus();
        // Each of the five status codes maps to its own audit label; any other code, or null,
        // shows an empty string.
        this.itemStatus.setText(
                "APPLY".equals(distributionCashStatus) ? MyApplication.instance.getString(R.string.label_audit_status1) :
                        "VIA_AUDITING".equals(distributionCashStatus) ? MyApplication.instance.getString(R.string.label_audit_status2) :
                                "FAIL_AUDITING".equals(distributionCashStatus) ? MyApplication.instance.getString(R.string.label_audit_status3) :
                                        "SUCCESS".equals(distributionCashStatus) ? MyApplication.instance.getString(R.string.label_audit_status4) :
                                                "ERROR".equals(distributionCashStatus) ? MyApplication.instance.getString(R.string.label_audit_status5) : ""
        );
    }

    @Override
    public void registerListener(Object o) {
        // 事件监听
    }

    /**
     * Falls back through the timestamps in order: pay time, inspect time, update time, then create
     * time, which is returned even when empty. Example: a record with no pay time but an inspect
     * time shows the inspect time.
     */
    private String getDateTime(CashOutModel CashOutModel) {
        String payTime = CashOutModel.getPayTime();
        if (!TextUtils.isEmpty(payTime)) {
            return payTime;
        }
        String inspectTime = CashOutModel.getInspectTime();
        if (!TextUtils.isEmpty(inspectTime)) {
            return inspectTime;
        }
        String updateTime = CashOutModel.getUpdateTime();
        if (!TextUtils.isEmpty(updateTime)) {
            return updateTime;
        }
        return CashOutModel.getCreateTime();
    }

}
