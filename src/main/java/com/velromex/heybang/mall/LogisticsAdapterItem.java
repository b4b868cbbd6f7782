/*
 * Shows one logistics entry in a list by writing the model's name into a single title view. The
 * base adapter item supplies the layout id and calls onUpdateViews with each row's model.
 */
package com.velromex.heybang.mall;

import android.annotation.SuppressLint;
import android.widget.TextView;

import butterknife.BindView;

import com.velromex.heybang.framework.core.BaseAdapterItem;
import com.velromex.heybang.framework.repository.model.LogisticsModel;

@SuppressLint("NonConstantResourceId")
public class LogisticsAdapterItem extends BaseAdapterItem<LogisticsModel> {

    @BindView(2131362684)
    TextView itemTitle;

    public LogisticsAdapterItem() {
    }

    public LogisticsAdapterItem(Object listener) {
        super(listener);
    }

    @Override
    public void registerListener(Object listener) {
        super.registerListener(listener);
    }

    @Override
    public int getLayoutResId() {
        return 2131559007;
    }

    @Override
    public void onUpdateViews(LogisticsModel itemModel) {
        // Relies on itemTitle having been bound before the first update, since an unbound view
        // would throw here.
        itemTitle.setText(itemModel.getName());
    }
}
