/*
 * Binds a CardModel into a numbered row that shows its card number and activation code. The row
 * number is the 1-based bind position. The left padding of the content gets smaller as the number
 * gains digits.
 */
package com.velromex.heybang.mine;

import android.annotation.SuppressLint;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.velromex.heybang.R;
import com.velromex.heybang.framework.core.BaseAdapterItem;
import com.velromex.heybang.framework.repository.model.CardModel;

@SuppressLint("NonConstantResourceId")
public class DeductCardAdapterItem extends BaseAdapterItem<CardModel> {
    @BindView(R.id.item_text_title1)
    TextView itemTitle1;
    @BindView(R.id.item_layout_1)
    LinearLayout itemLayout1;
    @BindView(R.id.item_text1)
    TextView itemText1;
    @BindView(R.id.itemText2)
    TextView itemText2;

    public DeductCardAdapterItem() {
    }

    public DeductCardAdapterItem(Object owner) {
        super(owner);
    }

    /**
     * Takes the 1-based row number: 1–9 use the first dimension, 10–99 the second, and 100 or more
     * get no padding. Example: bind position 9 gives number 10, so the second dimension applies.
     */
    private int getMarginLeft(int index) {
        if (index < 10) {
            return getResources().getDimensionPixelOffset(2131165643);
        }

        if (index < 100) {
            return getResources().getDimensionPixelOffset(2131165636);
        }

        return 0;
    }

    @Override
    public int getLayoutResId() {
        return 2131558981;
    }

    /**
     * Left empty, so this row registers no click handlers.
     */
    @Override
    public void registerListener(Object owner) {

    }

    @Override
    public void onUpdateViews(CardModel model) {
        // The bind position starts at 0, so adding 1 makes the first row show 1.
        final int start = getBindPosition() + 1;
        itemTitle1.setText(getResources().getString(2131953888, start));

        itemLayout1.setPadding(getMarginLeft(start), 0, 0, 0);
        itemText1.setText(model.getCardNumber());
        itemText2.setText(model.getActivationCode());
    }
}
