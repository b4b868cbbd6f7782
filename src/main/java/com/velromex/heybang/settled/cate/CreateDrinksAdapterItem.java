/*
 * Fills one order row with fixed text. The model argument is not read, so every row shows the same
 * name, the same three amounts and the same count, and the cover image is left unset.
 */
package com.velromex.heybang.settled.cate;

import android.annotation.SuppressLint;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.velromex.heybang.R;
import com.velromex.heybang.framework.core.BaseAdapterItem;

@Deprecated
@SuppressLint("NonConstantResourceId")
public class CreateDrinksAdapterItem extends BaseAdapterItem<Object> {

    @BindView(R.id.itemCover)
    ImageView itemCover;

    @BindView(R.id.itemName)
    TextView itemName;

    @BindView(R.id.item_text1)
    TextView itemText1;

    @BindView(R.id.itemText2)
    TextView itemText2;

    @BindView(R.id.item_text3)
    TextView itemText3;

    @BindView(R.id.item_text4)
    TextView itemText4;

    public CreateDrinksAdapterItem() {
    }

    public CreateDrinksAdapterItem(Object listener) {
        super(listener);
    }

    @Override
    public int getLayoutResId() {
        // Returns a fixed layout resource id. That layout must contain every id bound by
        // CreateDrinksAdapterItem_ViewBinding.
        return 2131558980;
    }

    @Override
    public void onSetViews() {

    }

    @Override
    public void onUpdateViews(Object model) {
        // These literals are written into the views on every bind, whatever the model passed in.
        this.itemName.setText("爱马仕橙赤霞珠干红2019 大");
        this.itemText1.setText("¥500.00");
        this.itemText2.setText("¥6890.00");
        this.itemText3.setText("10");
        this.itemText4.setText("¥6890.00");
    }

    @Override
    public void registerListener(Object listener) {
        super.registerListener(listener);
    }
}
