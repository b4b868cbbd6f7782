/*
 * Renders one WaresModel row in a list of goods. onSetViews attaches a
 * SupplierWaresItemClickListener tagged 0 to 5 to the checkbox, the action area and each of the
 * four buttons. registerListener stores the selection listener when the target implements
 * OnSelectionChangeListener. onUpdateViews switches between an editable layout with a selection
 * checkbox and a read-only layout with an action bar, and styles two status badges from the
 * model's market and audit state.
 */
package com.velromex.heybang.settled.supplier;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.helper.AppUtils;

import butterknife.BindView;

import com.velromex.heybang.MyApplication;
import com.velromex.heybang.R;
import com.velromex.heybang.framework.core.BaseAdapterItem;
import com.velromex.heybang.framework.repository.model.WaresModel;

@SuppressLint("NonConstantResourceId")
public class SupplierWaresAdapterItem extends BaseAdapterItem<WaresModel> {

    public static final int ACTION_TYPE1 = 1;

    public static final int ACTION_TYPE2 = 2;

    public static final int ACTION_TYPE3 = 3;

    public static final int ACTION_TYPE4 = 4;

    public static final int ACTION_TYPE5 = 5;

    @BindView(R.id.itemCheckBox)
    CheckBox itemCheckBox;
    @BindView(R.id.itemCover)
    ImageView itemCover;
    @BindView(R.id.itemTitle)
    TextView itemTitle;
    @BindView(R.id.itemAction)
    LinearLayout itemAction;
    @BindView(R.id.item_identifier)
    TextView itemIdentifier;
    @BindView(R.id.item_status)
    TextView itemStatus;
    @BindView(R.id.item_status2)
    TextView itemStatus2;
    @BindView(R.id.itemPrice)
    TextView itemPrice;
    @BindView(R.id.itemAmount)
    TextView itemAmount;
    @BindView(R.id.actionLayout)
    LinearLayout actionLayout;
    @BindView(R.id.item_btn1)
    Button itemBtn1;
    @BindView(R.id.item_btn2)
    Button itemBtn2;
    @BindView(R.id.item_btn3)
    Button itemBtn3;
    @BindView(R.id.item_btn4)
    Button itemBtn4;
    @BindView(R.id.item_supply)
    View itemSupply;

    /**
     * Null until registerListener receives an OnSelectionChangeListener; any other target leaves
     * it unchanged.
     */
    OnSelectionChangeListener listener;

    public SupplierWaresAdapterItem() {
    }

    public SupplierWaresAdapterItem(Object extraData) {
        super(extraData);
    }

    @Override
    public void onSetViews() {

        itemCheckBox.setOnClickListener(new SupplierWaresItemClickListener(this, 0));

        itemAction.setOnClickListener(new SupplierWaresItemClickListener(this, 1));

        itemBtn1.setOnClickListener(new SupplierWaresItemClickListener(this, 2));

        itemBtn2.setOnClickListener(new SupplierWaresItemClickListener(this, 3));

        itemBtn3.setOnClickListener(new SupplierWaresItemClickListener(this, 4));

        itemBtn4.setOnClickListener(new SupplierWaresItemClickListener(this, 5));
    }

    @Override
    public void registerListener(Object target) {
        if (target instanceof OnSelectionChangeListener) {
            this.listener = ((OnSelectionChangeListener) target);
        }
    }

    @Override
    public void onUpdateViews(WaresModel model) {

        // Rows are reused, so each branch sets every visibility it depends on. The action bar is
        // hidden here for editable rows and shown again at the end for read-only rows.
        boolean canEdit = model.canEdit();

        if (canEdit) {
            // In edit mode a dimension resource caps the identifier width; in read-only mode the
            // cap is lifted to Integer.MAX_VALUE.
            itemIdentifier.setMaxWidth(getResources().getDimensionPixelSize(2131165836));
            itemCheckBox.setChecked(model.isSelected());
            itemCheckBox.setVisibility(View.VISIBLE);
            itemSupply.setVisibility(View.VISIBLE);
            actionLayout.setVisibility(View.GONE);
        } else {
            itemIdentifier.setMaxWidth(Integer.MAX_VALUE);
            itemCheckBox.setVisibility(View.GONE);
            itemSupply.setVisibility(View.GONE);
        }

        AppUtils.loadImageByUrl(requireContext(),
                model.getThumbnail(),
                2131231902,
                itemCover);

        itemTitle.setText(model.getGoodsName());

        itemIdentifier.setText(model.getId());

        // Market state chooses one of two colour, background and text sets for the first badge,
        // and later decides which action button a read-only row shows.
        boolean isUpper = model.isMarketUpper();
        if (isUpper) {
            itemStatus.setTextColor(getResources().getColor(2131099833, null));
            itemStatus.setBackgroundResource(2131230879);
            itemStatus.setText(2131953131);
        } else {
            itemStatus.setTextColor(getResources().getColor(2131099838, null));
            itemStatus.setBackgroundResource(2131230887);
            itemStatus.setText(2131953132);
        }

        TextView status = this.itemStatus2;
        // Audit badge: "PASS" and "REFUSE" each get their own style, and any other value, null
        // included, gets the third style.
        String s = model.getAuthFlag();
        if ("PASS".equals(s)) {
            status.setTextColor(MyApplication.instance.getColor(2131099833));
            status.setBackgroundResource(2131230879);
            status.setText(2131953137);
        } else {
            if ("REFUSE".equals(s)) {
                status.setTextColor(MyApplication.instance.getColor(2131099838));
                status.setBackgroundResource(2131230887);
                status.setText(2131953138);
            } else {
                status.setTextColor(MyApplication.instance.getColor(2131099836));
                status.setBackgroundResource(2131230874);
                status.setText(2131953136);
            }
        }

        itemPrice.setText(getResources().getString(2131953140, model.getPrice()));

        itemAmount.setText(getResources().getString(2131953141, model.getQuantity()));

        // Read-only rows show exactly one of buttons 3 and 4, chosen by market state, then reveal
        // the action bar. Buttons 1 and 2 are not touched here.
        if (!canEdit) {
            if (isUpper) {
                itemBtn3.setVisibility(View.GONE);
                itemBtn4.setVisibility(View.VISIBLE);
            } else {
                itemBtn4.setVisibility(View.GONE);
                itemBtn3.setVisibility(View.VISIBLE);
            }
            actionLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getLayoutResId() {
        return 2131559056;
    }
}
