/*
 * Row renderer for a member list in mall_item_member, where the model is a plain String shown as
 * the name. The head, type, class and button views are bound but onUpdateViews does not fill them.
 */
package com.velromex.heybang.mall;

import android.annotation.SuppressLint;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.velromex.heybang.R;
import com.velromex.heybang.framework.core.BaseAdapterItem;

@SuppressLint("NonConstantResourceId")
public class MemberAdapterItem extends BaseAdapterItem<String> {

    @BindView(R.id.itemHead)
    ImageView itemHead;
    @BindView(R.id.itemName)
    TextView itemName;
    @BindView(R.id.item_type)
    TextView itemType;
    @BindView(R.id.item_class)
    TextView itemClass;
    @BindView(R.id.item_btn)
    Button itemBtn;

    @Override
    public void onUpdateViews(String model) {
        itemName.setText(model);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.mall_item_member;
    }
}
