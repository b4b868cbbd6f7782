/*
 * Fills one supplier goods row from a WaresModel: cover, name, id, price, stock count, store
 * account and name, plus a listing badge and an audit badge. The row button appears only for wares
 * awaiting audit, and its ItemClickHandler kind 5 is attached once in onSetViews rather than on
 * every bind.
 */
package com.velromex.heybang.settled.supplier;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import app.helper.AppUtils;

import butterknife.BindView;

import com.velromex.heybang.MyApplication;
import com.velromex.heybang.R;
import com.velromex.heybang.framework.core.BaseAdapterItem;
import com.velromex.heybang.framework.repository.model.WaresModel;

@SuppressLint({"NonConstantResourceId"})
public class SupplierWaresPoolAdapterItem extends BaseAdapterItem<WaresModel> {
    public static final int ACTION_TYPE = 0;
    @BindView(R.id.attach_text_1)
    TextView attachText1;
    @BindView(R.id.attach_text_2)
    TextView attachText2;
    @BindView(R.id.itemAmount)
    TextView itemAmount;
    @BindView(R.id.item_btn)
    Button itemBtn;
    @BindView(R.id.itemCover)
    ImageView itemCover;
    @BindView(R.id.item_identifier)
    TextView itemIdentifier;
    // Set by registerListener; it stays null unless the registered object implements
    // OnSelectionChangeListener.
    OnSelectionChangeListener listener;
    @BindView(R.id.itemPrice)
    TextView itemPrice;
    @BindView(R.id.item_status)
    TextView itemStatus;
    @BindView(R.id.item_status_2)
    TextView itemStatus2;
    @BindView(R.id.itemTitle)
    TextView itemTitle;

    public SupplierWaresPoolAdapterItem() {}

    @Override
    public void onSetViews() {
        this.itemBtn.setOnClickListener(new ItemClickHandler(this, 5));
    }

    @Override
    public void registerListener(Object listener) {
        if (listener instanceof OnSelectionChangeListener) {
            this.listener = (OnSelectionChangeListener) listener;
        }
    }

    public SupplierWaresPoolAdapterItem(Object binding) {
        super(binding);
    }

    @Override
    public void onUpdateViews(WaresModel itemData) {
        AppUtils.loadImageByUrl(requireContext(), itemData.getThumbnail(), R.drawable.icech_empty_plate_small, this.itemCover);
        this.itemTitle.setText(itemData.getGoodsName());
        this.itemIdentifier.setText(itemData.getGoodsId());
        // Listed wares get the emerald success capsule with wares_upper; every other state gets
        // the salmon warn capsule with wares_lower.
        if (itemData.isMarketUpper()) {
            this.itemStatus.setTextColor(getResources().getColor(R.color.emerald, null));
            this.itemStatus.setBackgroundResource(R.drawable.shape_capsule_success);
            this.itemStatus.setText(R.string.wares_upper);
        } else {
            this.itemStatus.setTextColor(getResources().getColor(R.color.salmon, null));
            this.itemStatus.setBackgroundResource(R.drawable.shape_capsule_warn);
            this.itemStatus.setText(R.string.wares_lower);
        }
        TextView auditStatusView = this.itemStatus2;
        // PASS and REFUSE get the success and warn styles; any other flag, including null, gets
        // the third style, since the literal-first equals handles null.
        String authFlag = itemData.getAuthFlag();
        if ("PASS".equals(authFlag)) {
            auditStatusView.setTextColor(MyApplication.instance.getColor(R.color.emerald));
            auditStatusView.setBackgroundResource(R.drawable.shape_capsule_success);
            auditStatusView.setText(2131953137);
        } else if ("REFUSE".equals(authFlag)) {
            auditStatusView.setTextColor(MyApplication.instance.getColor(R.color.salmon));
            auditStatusView.setBackgroundResource(R.drawable.shape_capsule_warn);
            auditStatusView.setText(2131953138);
        } else {
            auditStatusView.setTextColor(MyApplication.instance.getColor(2131099770));
            auditStatusView.setBackgroundResource(2131230868);
            auditStatusView.setText(2131953135);
        }
        // Price is boxed as a Double for placeholder_price, and quantity as an Integer for
        // placeholder_inventory.
        this.itemPrice.setText(getResources().getString(R.string.placeholder_price, Double.valueOf(itemData.getPrice())));
        this.itemAmount.setText(getResources().getString(R.string.placeholder_inventory, Integer.valueOf(itemData.getQuantity())));
        // Visible only when isAuthTobeAudit is true, so the button's handler can fire only on
        // those rows.
        this.itemBtn.setVisibility(!itemData.isAuthTobeAudit() ? View.GONE : View.VISIBLE);
        this.attachText1.setText(itemData.getStoreAccount());
        this.attachText2.setText(itemData.getStoreName());
    }

    // Each row inflates item_merchandise_supplier.
    @Override
    public int getLayoutResId() {
        return R.layout.item_merchandise_supplier;
    }
}
