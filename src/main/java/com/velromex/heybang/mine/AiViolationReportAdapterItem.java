/*
 * Binds one report row of a list: the type description, content text and creation time of a
 * ReportContentModel go into three TextViews, and getLayoutResId names the row layout.
 */
package com.velromex.heybang.mine;

import android.annotation.SuppressLint;
import android.widget.TextView;

import butterknife.BindView;

import com.velromex.heybang.R;
import com.velromex.heybang.framework.core.BaseAdapterItem;
import com.velromex.heybang.framework.repository.model.ReportContentModel;

@SuppressLint("NonConstantResourceId")
public class AiViolationReportAdapterItem extends BaseAdapterItem<ReportContentModel> {
    @BindView(R.id.itemTitle)
    TextView itemTitle;
    @BindView(R.id.itemText)
    TextView itemText;
    @BindView(R.id.itemTime)
    TextView itemTime;

    public AiViolationReportAdapterItem() {}

    @Override
    public void registerListener(Object listener) {
        super.registerListener(listener);
    }

    public AiViolationReportAdapterItem(Object listener) {
        super(listener);
    }

    @Override
    public void onUpdateViews(ReportContentModel data) {
        itemTitle.setText(data.getReportTypeDesc());
        itemText.setText(data.getContent());
        itemTime.setText(data.getCreateTime());
    }

    @Override
    public int getLayoutResId() {
        return 2131559075;
    }
}
