/*
 * Shows one category row with an icon, a name and a button. onItemAction attaches a
 * DishesCategoryClickListener with code 0 to the icon and code 1 to the button, and onUpdateViews
 * sets only the name text. registerListener keeps the OnSpecChangeListener that row actions are
 * reported to.
 */
package com.velromex.heybang.settled.cate;

import android.annotation.SuppressLint;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.velromex.heybang.R;
import com.velromex.heybang.framework.core.BaseAdapterItem;
import com.velromex.heybang.framework.repository.model.CategoryModel;

@SuppressLint("NonConstantResourceId")
/**
 * 分类菜单列表子项
 */
public class DishesCategoryAdapterItem extends BaseAdapterItem<CategoryModel> {

    /**
     * Action codes that DishesCategoryActivity.onSpecValueChanged tells apart: 1 opens a confirm
     * dialog and 2 fetches the label.
     */
    public static final int ACTION_TYPE1 = 0x01;
    public static final int ACTION_TYPE2 = 0x02;

    @BindView(R.id.itemIcon)
    ImageView itemIcon;
    @BindView(R.id.itemName)
    TextView itemName;
    @BindView(R.id.itemBtn)
    Button itemBtn;

    /**
     * Stays null until registerListener is given an OnSpecChangeListener.
     */
    OnSpecChangeListener listener;

    public DishesCategoryAdapterItem() {
        super();
    }

    public DishesCategoryAdapterItem(Object key) {
        super(key);
    }

    @Override
    public void onItemAction() {
        itemIcon.setOnClickListener(new DishesCategoryClickListener(this, 0));
        itemBtn.setOnClickListener(new DishesCategoryClickListener(this, 1));
    }

    @Override
    public void onUpdateViews(CategoryModel category) {
        // 名称
        itemName.setText(category.getLabelName());
    }

    @Override
    public void registerListener(Object listener) {
        // Other objects are ignored and leave any earlier listener in place.
        if (listener instanceof OnSpecChangeListener) {
            this.listener = (OnSpecChangeListener) listener;
        }
    }

    @Override
    public int getLayoutResId() {
        // Layout inflated for each row; its ids must match the @BindView fields.
        return 2131558988;
    }
}
