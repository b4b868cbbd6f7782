/*
 * Draws one system message row: title, creation time in friendly form, and content.
 * registerListener keeps the adapter's callback only when it is a RowLongClickListener, as
 * SystemMessageActivity is. onItemAction puts an ItemLongClickListener tagged 10 on the row's root
 * view so long presses can be sent on. The text views are bound by id before onUpdateViews fills
 * them.
 */
package com.velromex.heybang.mine;

import android.annotation.SuppressLint;
import android.widget.TextView;

import app.callback.ItemLongClickListener;
import app.helper.AppUtils;

import butterknife.BindView;

import com.ixlanor.mcadapter.RowLongClickListener;
import com.velromex.heybang.MyApplication;
import com.velromex.heybang.R;
import com.velromex.heybang.framework.core.BaseAdapterItem;
import com.velromex.heybang.framework.repository.model.SystemMessageModel;

@SuppressLint("NonConstantResourceId")
public class SystemMessageAdapterItem extends BaseAdapterItem<SystemMessageModel> {

    @BindView(R.id.itemTitle)
    TextView itemTitle;
    @BindView(R.id.itemTime)
    TextView itemTime;
    @BindView(R.id.itemText)
    TextView itemText;

    // when long click the view
    public RowLongClickListener mItemLongClickListener;

    public SystemMessageAdapterItem() {}

    public SystemMessageAdapterItem(Object o) {
        super(o);
    }

    @Override
    public void onItemAction() {
        // With no root view, no long-press listener is set and the row ignores long presses.
        if (rootView != null) {
            this.rootView.setOnLongClickListener(new ItemLongClickListener(this, 10));
        }
    }

    @Override
    public void registerListener(Object callback) {
        if (callback instanceof RowLongClickListener) {
            this.mItemLongClickListener = (RowLongClickListener) callback;
        }
    }

    @Override
    public void onUpdateViews(SystemMessageModel model) {
        itemTitle.setText(model.getTitle());
        // The time is formatted with the application context, not the row's own context.
        itemTime.setText(AppUtils.formatFriendlyTime(MyApplication.getContext(), model.getCreateTime(), false));
        itemText.setText(model.getContent());
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_system_message;
    }
}
