/*
 * Variant of the MenuAdapterItem2 row with its own layout and its own row click listener,
 * CateViewClickListener with code 10. Its sales count is shown even when zero.
 */
package com.velromex.heybang.cate;

import android.annotation.SuppressLint;
import android.view.View;

import com.velromex.heybang.R;

@SuppressLint("NonConstantResourceId")
public class MenuAdapterItem3 extends MenuAdapterItem2 {

    public MenuAdapterItem3() {}

    public MenuAdapterItem3(Object clickListener) {
        super(clickListener);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.adapter_item_index3;
    }

    @Override
    public void registerListener(Object clickListener) {
        super.registerListener(clickListener);
    }

    @Override
    public void setItemClick() {
        if (mItemClickListener != null) {
            itemLayout.setOnClickListener(new CateViewClickListener(this, 10));
        }
    }

    @Override
    public void setVolume( int volume ) {
        // There is no check on volume, unlike the parent: 0 shows as a zero count instead of
        // hiding the text.
        itemVolume.setText(getResources().getString(R.string.list_buy_count, String.valueOf(volume)));
        itemVolume.setVisibility(View.VISIBLE);
    }
}
