/*
 * Fills one card row from a CardModel: a figure derived from getPercent, terms text from
 * getAmount, the card number and the expiry. A usable card also shows a selection icon; an
 * unusable one shows its reason and a button. onItemAction attaches AmountChipClickListener 12 to
 * the button. onUpdateViews sets every view it touches on each call, so binding the row again with
 * another card leaves nothing from the previous one.
 */
package com.velromex.heybang.mall;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import click.AmountChipClickListener;
import app.helper.AppUtils;

import butterknife.BindView;

import com.velromex.heybang.R;
import com.velromex.heybang.framework.core.BaseAdapterItem;
import com.velromex.heybang.framework.repository.model.CardModel;

@SuppressLint("NonConstantResourceId")
public class ShoppingCardAdapterItem extends BaseAdapterItem<CardModel> {

    //----------------------------------------------------------------------------------------------

    @BindView(R.id.item_type)
    TextView itemType;
    @BindView(R.id.itemSymbol)
    TextView itemSymbol;
    @BindView(R.id.itemPrice)
    TextView itemPrice;
    @BindView(R.id.item_unit)
    TextView itemUnit;
    @BindView(R.id.item_terms)
    TextView itemTerms;
    @BindView(R.id.itemName)
    TextView itemName;
    @BindView(R.id.item_expiration)
    TextView itemExpiration;
    @BindView(R.id.item_explain)
    TextView itemExplain;
    @BindView(R.id.item_forward)
    ImageView itemForward;
    @BindView(R.id.item_line)
    View itemLine;
    @BindView(R.id.item_btn)
    Button itemBtn;
    @BindView(R.id.item_reason)
    TextView itemReason;
    @BindView(R.id.itemIcon)
    ImageView itemIcon;

    public ShoppingCardAdapterItem() {
        super();
    }

    @Override
    public void onItemAction() {
        // Only the button gets a click listener in this class.
        itemBtn.setOnClickListener(new AmountChipClickListener(this, 12));
    }

    @Override
    public void registerListener(Object listener) {
        super.registerListener(listener);
    }

    //----------------------------------------------------------------------------------------------

    public ShoppingCardAdapterItem(Object tag) {
        super(tag);
    }

    @Override
    public void onUpdateViews(CardModel item) {
        // type: new card
        itemType.setVisibility(item.isTypeNew() ? View.VISIBLE : View.GONE);
        // symbol
        {
            // Cleared on every bind, so no symbol text is ever shown.
            itemSymbol.setText("");
        }
        // price
        {
            // getPercent 20 gives (100 - 20) / 10 = 8.0, and 35 gives 6.5. formatDouble then turns
            // the result into the price text.
            final float percent = (100f - item.getPercent()) / 10f;
            itemPrice.setText(AppUtils.formatDouble(percent));
        }
        // unit
        {
            itemUnit.setVisibility(View.VISIBLE);
        }
        // terms
        {
            final double amount = item.getAmount();
            // The formatted string is built for every card but shown only when amount is above
            // zero. An amount of 0 or below leaves the terms text empty.
            final String format = getResources().getString(R.string.shopping_card_terms_format, amount);
            itemTerms.setText(amount > 0D ? format : "");
        }
        // card num
        {
            itemName.setText(item.getCardNumber());
        }
        // expiration
        {
            // The end time goes through toMinuteString before it is inserted into the expiration
            // format.
            final String endTime = AppUtils.toMinuteString(item.getEndTime());
            itemExpiration.setText(getResources().getString(R.string.shopping_card_expiration_format, endTime));
        }
        // Both views start invisible, and each branch below sets them again. INVISIBLE keeps their
        // space for a usable card; GONE removes it for an unusable one.
        itemExplain.setVisibility(View.INVISIBLE);
        itemForward.setVisibility(View.INVISIBLE);
        // this card is usable
        if (item.isCanUse()) {
            // visibility control
            itemExplain.setVisibility(View.INVISIBLE);
            itemForward.setVisibility(View.INVISIBLE);
            itemReason.setVisibility(View.GONE);
            // icon
            final int icon = item.isUse() ? R.drawable.ic_selected : R.drawable.ic_non_selected;
            // For a usable card, the icon shows as selected when isUse is true.
            itemIcon.setImageResource(icon);
            // visibility control
            itemLine.setVisibility(View.INVISIBLE);
            itemIcon.setVisibility(View.VISIBLE);
            itemBtn.setVisibility(View.GONE);
        } else {
            // visibility control
            itemExplain.setVisibility(View.GONE);
            itemForward.setVisibility(View.GONE);
            // The reason text is trimmed before it is displayed.
            itemReason.setText(item.getReasonNonNull().trim());
            itemReason.setVisibility(View.VISIBLE);
            // visibility control
            itemLine.setVisibility(View.VISIBLE);
            // An unusable card swaps the selection icon for the button and the separator line.
            itemBtn.setVisibility(View.VISIBLE);
            itemIcon.setVisibility(View.GONE);
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_shopping_card;
    }

}
