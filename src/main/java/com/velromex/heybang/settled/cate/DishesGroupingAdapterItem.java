/*
 * Renders one group row with its id, its name and two buttons. onItemAction gives each button a
 * DishesGroupingItemClickListener built from this item and 0 or 1. registerListener keeps the
 * given object only if it implements DishesGroupingListener, the interface through which
 * DishesGroupingActivity takes a position and a pageType.
 */
package com.velromex.heybang.settled.cate;

import android.annotation.SuppressLint;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import com.velromex.heybang.R;
import com.velromex.heybang.framework.core.BaseAdapterItem;
import com.velromex.heybang.framework.repository.model.SetMenuGroupModel;

@SuppressLint("NonConstantResourceId")
public class DishesGroupingAdapterItem extends BaseAdapterItem<SetMenuGroupModel> {

    /**
     * pageType values for onSpecValueChanged: the activity treats TYPE_ACTION1 as edit and
     * TYPE_ACTION2 as delete.
     */
    public static final int TYPE_ACTION1 = 0x01;
    public static final int TYPE_ACTION2 = 0x02;

    @BindView(R.id.item_btn_1)
    Button itemBtn1;
    @BindView(R.id.item_btn_2)
    Button itemBtn2;
    @BindView(R.id.item_identifier)
    TextView itemIdentifier;
    @BindView(R.id.itemName)
    TextView itemName;

    DishesGroupingListener listener;

    public DishesGroupingAdapterItem() {
        super();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.adapter_item_dishes_grouping;
    }

    public DishesGroupingAdapterItem(Object context) {
        super(context);
    }

    @Override
    public void onItemAction() {
        itemBtn1.setOnClickListener(new DishesGroupingItemClickListener(this, 0));
        itemBtn2.setOnClickListener(new DishesGroupingItemClickListener(this, 1));
    }

    @Override
    public void onUpdateViews(SetMenuGroupModel model) {
        itemIdentifier.setText(model.getId());
        itemName.setText(model.getName());
    }

    @Override
    public void registerListener(Object object) {
        // Any other object is ignored, and a listener stored earlier stays in place.
        if (object instanceof DishesGroupingListener) {
            listener = (DishesGroupingListener) object;
        }
    }

}
