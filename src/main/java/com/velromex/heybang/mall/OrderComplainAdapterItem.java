/*
 * Renders one complaint as a list row: goods image, topic, content, and a status label whose
 * colour sets finished complaints apart. The four views are bound by id, and onUpdateViews fills
 * them from an OrderComplainModel each time the row is bound.
 */
package com.velromex.heybang.mall;

import android.annotation.SuppressLint;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.velromex.heybang.MyApplication;
import com.velromex.heybang.R;
import com.velromex.heybang.framework.core.BaseAdapterItem;
import com.velromex.heybang.framework.repository.model.OrderComplainModel;
import app.order.label.OrderLabels;
import app.helper.AppUtils;

@SuppressLint("NonConstantResourceId")
public class OrderComplainAdapterItem extends BaseAdapterItem<OrderComplainModel> {

    /**
     * The item can be built with or without a tag, which goes to the base adapter item.
     */
    public OrderComplainAdapterItem() {
    }

    public OrderComplainAdapterItem(Object tag) {
        super(tag);
    }

    @BindView(R.id.itemCover)
    ImageView itemCover;

    @BindView(R.id.itemTitle)
    TextView itemTitle;

    @BindView(R.id.item_status)
    TextView itemStatus;

    @BindView(R.id.itemText)
    TextView itemText;

    /**
     * Only passes the listener to the base class; no listener is attached to the row's own views
     * here.
     */
    @Override
    public void registerListener(Object listener) {
        super.registerListener(listener);
    }

    @Override
    public void onUpdateViews(OrderComplainModel model) {
        AppUtils.loadImageByUrl(requireContext(), model.getGoodsImage(), R.drawable.placeholder, itemCover);

        String status = model.getComplainStatus();
        // COMPLETE and CANCEL use font_C6, and every other status, including null, uses font_C1;
        // calling equals on the constant keeps a null status from throwing.
        int colorId = "COMPLETE".equals(status) || "CANCEL".equals(status) ?
                R.color.font_C6 : R.color.font_C1;
        itemStatus.setTextColor(MyApplication.instance.getColor(colorId));
        // The displayed text comes from OrderLabels rather than the raw status code.
        itemStatus.setText(OrderLabels.afterSaleProgressLabel(status));
        itemTitle.setText(model.getComplainTopic());
        itemText.setText(model.getContent());
    }

    @Override
    public int getLayoutResId() {
        return R.layout.order_complain_adapter_item;
    }
}
