/*
 * Shows one ingredient row of the recipe editor from a CookFoodModel. The generated view binding
 * fills the three view fields, and then onUpdateViews() draws the row. A name that ShareLinkUtils
 * treats as a hash tag becomes a colored title with no quantity. Any other name becomes a black
 * title with its quantity. onItemAction() connects the delete icon to an ItemClickListener with
 * action 8.
 */
package com.velromex.heybang.main;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.order.label.ShareLinkUtils;

import butterknife.BindView;

import com.velromex.heybang.R;
import com.velromex.heybang.framework.core.BaseAdapterItem;
import com.velromex.heybang.framework.repository.model.CookFoodModel;

@SuppressLint("NonConstantResourceId")
public class FoodIngredientAdapterItem extends BaseAdapterItem<CookFoodModel> {

    @BindView(R.id.itemDelete)
    ImageView itemDelete;
    @BindView(R.id.itemTitle)
    TextView itemTitle;
    @BindView(R.id.itemText)
    TextView itemText;

    public FoodIngredientAdapterItem() {
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_food_ingredient_recipe_edit;
    }

    @Override
    public void onUpdateViews(CookFoodModel foodModel) {
        String title = foodModel.getName();
        if (ShareLinkUtils.isHashTag(title)) {
            itemText.setVisibility(View.GONE);
            itemTitle.setTextColor(getResources().getColor(R.color.color_special, null));
            itemTitle.setText(title);
            return;
        }
        itemText.setText(foodModel.getQuantity());
        itemText.setVisibility(View.VISIBLE);
        itemTitle.setTextColor(getResources().getColor(R.color.color_black, null));
        itemTitle.setText(title);
    }

    public FoodIngredientAdapterItem(Object listener) {
        super(listener);
    }

    @Override
    public void registerListener(Object listener) {
        super.registerListener(listener);
    }

    @Override
    public void onItemAction() {
        itemDelete.setOnClickListener(new ItemClickListener(this, 8));
    }
}
