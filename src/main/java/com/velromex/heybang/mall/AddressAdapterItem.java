/*
 * Renders one saved address as a swipeable list row and passes taps on it to a registered
 * callback. onUpdateViews fills the row from an AddressModel: the badge shows only for the default
 * address, the phone number is masked, and the address line is built from a string resource.
 * onItemAction gives four views their own AddressItemClickListener, tagged 0 to 3.
 * onItemAction(int, int) closes the swipe layout and hands its two numbers to the listener that
 * registerListener stored.
 */
package com.velromex.heybang.mall;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import app.helper.AppUtils;

import com.library.glue.component.SwipeLayout;
import com.velromex.heybang.R;
import com.velromex.heybang.framework.core.BaseAdapterItem;
import com.velromex.heybang.framework.repository.model.AddressModel;

@SuppressLint({"NonConstantResourceId"})
public class AddressAdapterItem extends BaseAdapterItem<AddressModel> {
    public static final int ACTION_TYPE1 = 1;
    public static final int ACTION_TYPE2 = 2;

    @BindView(R.id.action_item1)
    TextView actionItem1;

    @BindView(R.id.action_item2)
    TextView actionItem2;

    @BindView(R.id.item_address)
    TextView itemAddress;

    @BindView(R.id.item_consignee)
    TextView itemConsignee;

    @BindView(R.id.item_emblem)
    TextView itemEmblem;

    @BindView(R.id.itemIcon)
    FrameLayout itemIcon;

    @BindView(R.id.item_phoneNumber)
    TextView itemPhoneNumber;

    @BindView(R.id.item_reason)
    TextView itemReason;
    // Null until registerListener receives a ValueCallback; onItemAction(int, int) then skips the
    // callback but still closes the swipe layout.
    ValueCallback listener;

    @BindView(R.id.root_layout)
    RelativeLayout rootLayout;

    @BindView(R.id.swipe_layout)
    SwipeLayout swipeLayout;

    public AddressAdapterItem() {
    }

    public AddressAdapterItem(Object obj) {
        super(obj);
    }

    @Override // com.velromex.heybang.framework.core.BaseAdapterItem
    public int getLayoutResId() {
        return 2131558940;
    }

    @Override // com.velromex.heybang.framework.core.BaseAdapterItem
    public void onItemAction() {
        // Each view gets its own listener instance with a distinct kind: 0 for the icon, 1 for the
        // row body, 2 and 3 for the two action items. This lets one listener class route all four
        // taps.
        this.itemIcon.setOnClickListener(new AddressItemClickListener(this, 0));
        this.rootLayout.setOnClickListener(new AddressItemClickListener(this, 1));
        this.actionItem1.setOnClickListener(new AddressItemClickListener(this, 2));
        this.actionItem2.setOnClickListener(new AddressItemClickListener(this, 3));
    }

    @Override // com.velromex.heybang.framework.core.BaseAdapterItem
    public void onUpdateViews(AddressModel addressModel) {
        this.itemEmblem.setVisibility(addressModel.isDefault() ? View.VISIBLE : View.GONE);
        this.itemConsignee.setText(addressModel.getName());
        this.itemPhoneNumber.setText(AppUtils.maskPhone(addressModel.getMobile()));
        // The resource string is filled with the address path as its first argument and the detail
        // as its second.
        this.itemAddress.setText(getResources().getString(2131952619, addressModel.getAddressPath(), addressModel.getDetail()));
        // The reason line is hidden on every address row, whatever the model holds.
        this.itemReason.setVisibility(View.GONE);
    }

    final void onItemAction(int i, int i2) {
        // The swipe layout closes before the callback, even when no listener is registered.
        this.swipeLayout.close();
        ValueCallback valueCallback = this.listener;
        if (valueCallback != null) {
            valueCallback.onValueChanged(i, i2);
        }
    }

    @Override // com.velromex.heybang.framework.core.BaseAdapterItem
    public void registerListener(Object obj) {
        // Any other argument is ignored, so registering null or an unrelated object keeps the
        // current listener.
        if (obj instanceof ValueCallback) {
            this.listener = (ValueCallback) obj;
        }
    }
}
