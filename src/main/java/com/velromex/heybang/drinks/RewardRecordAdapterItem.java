/*
 * Fills one prize record row from a PrizeModel: store name, consumption quota, prize photo and
 * name, a fixed amount of 1, price and creation time. Each text is formatted through a string
 * resource. The row takes no listeners, since registerListener does nothing here.
 */
package com.velromex.heybang.drinks;

import android.annotation.SuppressLint;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import app.helper.AppUtils;
import app.helper.AppUtils;

import com.velromex.heybang.R;
import com.velromex.heybang.framework.core.BaseAdapterItem;
import com.velromex.heybang.framework.repository.model.PrizeModel;

@SuppressLint("NonConstantResourceId")
public class RewardRecordAdapterItem extends BaseAdapterItem<PrizeModel> {
    @BindView(R.id.itemName)
    TextView itemName;
    @BindView(R.id.item_quota)
    TextView itemQuota;
    @BindView(R.id.itemCover)
    ImageView itemCover;
    @BindView(R.id.itemText)
    TextView itemText;
    @BindView(R.id.itemAmount)
    TextView itemAmount;
    @BindView(R.id.itemPrice)
    TextView itemPrice;
    @BindView(R.id.itemTime)
    TextView itemTime;

    public RewardRecordAdapterItem() {
        super();
    }

    public RewardRecordAdapterItem(Object data) {
        super(data);
    }

    @Override
    public void onUpdateViews(PrizeModel model) {
        itemName.setText(model.getStoreName());
        // The quota is formatted with AppUtils.formatDouble before it is inserted into the
        // string resource.
        itemQuota.setText(getResources().getString(2131951959, AppUtils.formatDouble(model.getConsumeQuota())));
        AppUtils.loadImageByUrl(requireContext(), model.getPrizePhoto(), 2131231899, itemCover);
        itemText.setText(model.getPrizeName());
        // The amount argument is the constant 1, not a value from the model.
        itemAmount.setText(getResources().getString(2131951960, 1));
        itemPrice.setText(getResources().getString(2131951958, model.getPrice()));
        itemTime.setText(model.getCreateTime());
    }

    @Override
    public int getLayoutResId() {
        return 2131559033;
    }

    /**
     * Empty override that does not call super, unlike the other items, so no listener reaches this
     * row.
     */
    @Override
    public void registerListener(Object listener) {
    }
}
