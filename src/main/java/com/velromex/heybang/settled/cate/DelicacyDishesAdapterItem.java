/*
 * Fills one dish or set-meal row from a DelicacyDishesModel. The annotated fields receive the
 * row's views, onSetViews attaches click handlers to them, and onUpdateViews repaints all of them
 * from a model. canEdit picks one of two modes: a selection checkbox with the supply view, or an
 * action bar whose third or fourth button depends on whether the item is on the market.
 */
package com.velromex.heybang.settled.cate;

import com.velromex.heybang.R;
import android.annotation.SuppressLint;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import app.order.label.OrderLabels;
import app.helper.AppUtils;
import com.velromex.heybang.framework.core.BaseAdapterItem;
import com.velromex.heybang.framework.repository.model.DelicacyDishesModel;

@SuppressLint("NonConstantResourceId")
public class DelicacyDishesAdapterItem extends BaseAdapterItem<DelicacyDishesModel> {

    @BindView(R.id.item_checkbox)
    CheckBox itemCheckBox;
    @BindView(R.id.itemCover)
    ImageView itemCover;
    @BindView(R.id.item_type)
    TextView itemType;
    @BindView(R.id.itemTitle)
    TextView itemTitle;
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
     * These are the action codes given to each button's click listener; onSetViews gives code 0 to
     * the checkbox.
     */
    public static final int ACTION_TYPE1 = 1;
    public static final int ACTION_TYPE2 = 2;
    public static final int ACTION_TYPE3 = 3;
    public static final int ACTION_TYPE4 = 4;

    /**
     * The listener stays null until registerListener receives an OnSpecChangeListener.
     */
    OnSpecChangeListener listener;

    public DelicacyDishesAdapterItem() {}

    @Override
    public void onSetViews() {
        // action 0 is the selection checkbox, 1-4 are the action buttons
        itemCheckBox.setOnClickListener(new DelicacyDishesItemClickListener(this, 0));
        itemBtn1.setOnClickListener(new DelicacyDishesItemClickListener(this, ACTION_TYPE1));
        itemBtn2.setOnClickListener(new DelicacyDishesItemClickListener(this, ACTION_TYPE2));
        itemBtn3.setOnClickListener(new DelicacyDishesItemClickListener(this, ACTION_TYPE3));
        itemBtn4.setOnClickListener(new DelicacyDishesItemClickListener(this, ACTION_TYPE4));
    }

    @Override
    public void registerListener(Object object) {
        // Any other object, including null, is ignored and leaves the previous listener in place.
        if (object instanceof OnSpecChangeListener) {
            listener = (OnSpecChangeListener) object;
        }
    }

    /**
     * Hands its argument to the base class; the no-argument constructor above does not.
     */
    public DelicacyDishesAdapterItem(Object object) {
        super(object);
    }

    @Override
    public void onUpdateViews(DelicacyDishesModel model) {
        // Edit mode shows the checkbox and supply view and hides the action bar. View mode hides
        // those two and shows the action bar further down. Each call sets every view's visibility,
        // whatever an earlier call left.
        boolean canEdit = model.canEdit();
        if (canEdit) {
            itemCheckBox.setChecked(model.isSelected());
            itemCheckBox.setVisibility(View.VISIBLE);
            itemSupply.setVisibility(View.VISIBLE);
            actionLayout.setVisibility(View.GONE);
        } else {
            itemCheckBox.setVisibility(View.GONE);
            itemSupply.setVisibility(View.GONE);
        }

        AppUtils.loadImageByUrl(requireContext(), model.getThumbnail(), R.drawable.default_stall_icon, itemCover);

        if(model.isSetMeal()) {
            itemType.setText(R.string.delicacy_dishes_type2);
            itemType.setBackgroundResource(R.drawable.shape_stall_info_tips2);
        }else {
            itemType.setText(R.string.delicacy_dishes_type1);
            itemType.setBackgroundResource(R.drawable.shape_stall_info_tips);
        }

        itemTitle.setText(model.getGoodsName());

        // Sets both the status badge style and which of buttons 3 and 4 appear: true gives the
        // blue on-market badge, false the gray off-market one.
        boolean marketUpper = model.isMarketUpper();
        if (marketUpper) {
            // A null theme resolves the plain colour resource without theme attributes.
            itemStatus.setTextColor(getResources().getColor(R.color.stall_blue, null));
            itemStatus.setBackgroundResource(R.drawable.shape_stall_info_tips3);
            itemStatus.setText(R.string.delicacy_dishes_upper);
        } else {
            itemStatus.setTextColor(getResources().getColor(R.color.stall_gray, null));
            itemStatus.setBackgroundResource(R.drawable.shape_stall_info_tips4);
            itemStatus.setText(R.string.delicacy_dishes_down);
        }

        // Styling of the second badge is left to OrderLabels and keyed on the model's auth flag.
        OrderLabels.styleRefundBadge(itemStatus2, model.getAuthFlag());

        // Price and quantity are passed as format arguments into string resources.
        itemPrice.setText(getResources().getString(R.string.delicacy_dishes_price, model.getPrice()));
        itemAmount.setText(getResources().getString(R.string.delicacy_dishes_amount, model.getQuantity()));

        // Buttons 3 and 4 exclude each other: an on-market item shows button 4 and hides button 3,
        // and an off-market item does the reverse. Buttons 1 and 2 keep the visibility the layout
        // gives them.
        if (!canEdit) {
            if (marketUpper) {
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
        // This layout must contain every id bound by the binding class, or binding fails.
        return R.layout.item_stall_delicacy_dishes_layout;
    }


}
