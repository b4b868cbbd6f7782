/*
 * Row for a plain text search keyword: each bind puts the string into itemText, and
 * registerListener adds nothing to the base behaviour.
 */
package com.velromex.heybang.home;

import android.annotation.SuppressLint;
import android.widget.TextView;

import butterknife.BindView;

import com.velromex.heybang.R;
import com.velromex.heybang.framework.core.BaseAdapterItem;

@SuppressLint("NonConstantResourceId")
public class HomeSearchAdapterItem extends BaseAdapterItem<String> {

    public HomeSearchAdapterItem() {
    }

    @BindView(R.id.itemText)
    TextView itemText;

    public HomeSearchAdapterItem(Object arg) {
        super(arg);
    }

    @Override
    public void registerListener(Object object) {
        super.registerListener(object);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.layout_home_search_item;
    }

    @Override
    public void onUpdateViews(String model) {
        // A null string shows as empty text.
        itemText.setText(model);
    }
}
