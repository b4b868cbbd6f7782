/*
 * Binds one StorePrizeModel into a list row. Quota and the OrderLabels label for getAuthFlag are
 * set for every model, while cover, name, amount and price come from the first entry of
 * getAddPrizePoolsList. The action view sends taps through ClickDispatcher with code 16.
 */
package com.velromex.heybang.settled.cate;

import android.annotation.SuppressLint;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import app.click.ClickDispatcher;
import app.order.label.OrderLabels;
import app.helper.AppUtils;

import com.velromex.heybang.framework.core.BaseAdapterItem;
import com.velromex.heybang.framework.repository.model.StorePrizeModel;
import com.velromex.heybang.framework.repository.model.StorePrizePoolModel;

import java.util.List;

@SuppressLint("NonConstantResourceId")
public class ReplenishDrinksAdapterItem extends BaseAdapterItem<StorePrizeModel> {

    @BindView(2131362627)
    TextView itemPrice;
    @BindView(2131362537)
    ImageView itemCover;
    @BindView(2131362657)
    TextView itemStatus;
    @BindView(2131362500)
    TextView itemAction;
    @BindView(2131362505)
    TextView itemAmount;
    @BindView(2131362604)
    TextView itemName;
    @BindView(2131362631)
    TextView itemQuota;

    @Override
    public void onUpdateViews(StorePrizeModel model) {
        itemQuota.setText(getResources().getString(2131953288, model.getQuota()));
        itemStatus.setText(OrderLabels.orderTabLabel(model.getAuthFlag()));
        List<StorePrizePoolModel> poolModelList = model.getAddPrizePoolsList();
        // A null or empty pool list resets the cover to the placeholder and blanks three texts, so
        // a reused row does not keep values from an earlier model.
        if (poolModelList == null || poolModelList.isEmpty()) {
            itemCover.setImageResource(2131231902);
            itemName.setText("");
            itemAmount.setText("");
            itemPrice.setText("");
            return;
        }
        // Only the first pool entry is shown; any further entries are not used.
        StorePrizePoolModel poolModel = poolModelList.get(0);
        String imgUrl = poolModel.getPrizePhoto();
        AppUtils.loadImageByUrl(requireContext(), imgUrl, 2131231902, itemCover);
        itemName.setText(poolModel.getPrizeName());
        itemAmount.setText(getResources().getString(2131953287, poolModel.getQuantity()));
        // The price uses the same format resource as the quota line.
        itemPrice.setText(getResources().getString(2131953288, poolModel.getPrice()));
    }

    @Override
    public void onSetViews() {
        itemAction.setOnClickListener(new ClickDispatcher(this, 16));
    }

    @Override
    public void registerListener(Object dispatcher) {
        super.registerListener(dispatcher);
    }

    @Override
    public int getLayoutResId() {
        return 2131559031;
    }

    public ReplenishDrinksAdapterItem() {
    }

    public ReplenishDrinksAdapterItem(Object dispatcher) {
        super(dispatcher);
    }
}
