/*
 * Cart row for one store: a checkbox, a round logo with its name, and a button. onSetViews
 * attaches the check and click listeners, onUpdateViews binds each CartDetailModel to the views,
 * and registerListener keeps the host only when it is an OrderPaymentListener. The view fields are
 * filled from the inflated layout by WaresAdapterItem1_ViewBinding.
 */
package com.velromex.heybang.mall;

import com.velromex.heybang.R;

import android.annotation.SuppressLint;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import app.helper.AppUtils;

import com.velromex.heybang.framework.core.BaseAdapterItem;
import com.velromex.heybang.framework.repository.model.CartDetailModel;

@SuppressLint("NonConstantResourceId")
public class WaresAdapterItem1 extends BaseAdapterItem<CartDetailModel> {

    @BindView(R.id.item_checkBox)
    CheckBox itemCheckBox;

    @BindView(R.id.itemHeadLayout)
    LinearLayout itemHeadLayout;

    @BindView(R.id.itemHead)
    ImageView itemHead;

    @BindView(R.id.itemName)
    TextView itemName;

    @BindView(R.id.item_btn)
    Button itemBtn;

    /**
     * Stays null unless registerListener receives an OrderPaymentListener.
     */
    OrderPaymentListener listener;

    public WaresAdapterItem1() {}

    public WaresAdapterItem1(Object object) {
        super(object);
    }

    @Override
    public void registerListener(Object listener) {
        super.registerListener(listener);
        if (listener instanceof OrderPaymentListener) {
            this.listener = (OrderPaymentListener) listener;
        }
    }

    @Override
    public int getLayoutResId() {
        return 2131559042;
    }

    @Override
    public void onSetViews() {
        // The head layout and the button share WaresItemClickListener and are told apart by codes
        // 0 and 1.
        itemCheckBox.setOnCheckedChangeListener(new MallCheckedListener(this, 0));
        itemHeadLayout.setOnClickListener(new WaresItemClickListener(this, 0));
        itemBtn.setOnClickListener(new WaresItemClickListener(this, 1));
    }

    @Override
    public void onUpdateViews(CartDetailModel entity) {
        // Invalid stores outside edit mode get a disabled, unchecked checkbox; the listener is
        // off meanwhile, so showing it unchecked sends nothing. In edit mode they can be checked.
        if (!entity.isEdit() && entity.isInvalid()) {
            itemCheckBox.setEnabled(false);
            itemCheckBox.setOnCheckedChangeListener(null);
            itemCheckBox.setChecked(false);
            itemCheckBox.setOnCheckedChangeListener(new MallCheckedListener(this, 0));
        } else {
            itemCheckBox.setEnabled(true);
            // Valid stores, and any store in edit mode, show the entity's checked state. The
            // listener stays attached here, so setChecked reaches it when the state actually
            // changes.
            itemCheckBox.setChecked(entity.isChecked());
        }

        // The logo is loaded as a circle, with a fixed placeholder resource.
        AppUtils.loadImageCircle(requireContext(), entity.getStoreLogo(),
                2131231894, itemHead);
        itemName.setText(entity.getStoreName());
    }
}
