/*
 * Fills one service-guarantee row. The matching view binding class sets the cover, title and text
 * views before onUpdateViews runs. onUpdateViews loads the guarantee icon URL into the cover,
 * passing the default ad mipmap along, and sets the name and description text.
 */
package com.velromex.heybang.mall;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import app.helper.AppUtils;

import com.velromex.heybang.R;
import com.velromex.heybang.framework.core.BaseAdapterItem;
import com.velromex.heybang.framework.repository.model.GuaranteeModel;

/**
 * 服务保障适配器
 */
@SuppressLint("NonConstantResourceId")
public class WaresGuaranteeAdapterItem extends BaseAdapterItem<GuaranteeModel> {

    @BindView(R.id.itemCover)
    ImageView itemCover;

    @BindView(R.id.itemTitle)
    TextView itemTitle;

    @BindView(R.id.itemText)
    TextView itemText;

    public WaresGuaranteeAdapterItem() {
    }

    public WaresGuaranteeAdapterItem(Object object) {
        super(object);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.lst_wares_guarantee_item;
    }

    @Override
    public void onUpdateViews(GuaranteeModel item) {
        // requireContext supplies the context for the image load.
        Context context = requireContext();
        AppUtils.loadImageByUrl(context, item.getIcon(),
                R.mipmap.ic_ad_default, itemCover);
        itemTitle.setText(item.getName());
        itemText.setText(item.getDescription());
    }

    @Override
    public void registerListener(Object object) {

    }
}
