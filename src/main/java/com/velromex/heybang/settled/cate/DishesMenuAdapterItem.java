/*
 * Renders one set-menu group row with an id, a name, an action label and an arrow that shows
 * whether the group is folded. onSetViews attaches DishesMenuItemClickListener instances to the
 * whole row (0) and to the label (1). onUpdateViews fills the texts and asks setItemAction for the
 * label. When the group is unfolded, it builds one DishesItem per combo dish inside itemDishes.
 * DishesMenuAdapterItem2 overrides setItemAction to vary the label.
 */
package com.velromex.heybang.settled.cate;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import app.helper.AppUtils;

import com.velromex.heybang.R;
import com.velromex.heybang.framework.component2.view.DishesItem;
import com.velromex.heybang.framework.core.BaseAdapterItem;
import com.velromex.heybang.framework.repository.model.SetMenuGroupModel;
import com.velromex.heybang.framework.repository.model.SetMenuModel;

import java.util.List;

@SuppressLint("NonConstantResourceId")
public class DishesMenuAdapterItem extends BaseAdapterItem<SetMenuGroupModel> {

    @BindView(R.id.itemLayout)
    LinearLayout itemLayout;
    @BindView(R.id.itemId)
    TextView itemId;
    @BindView(R.id.itemName)
    TextView itemName;
    @BindView(R.id.itemAction)
    TextView itemAction;
    @BindView(R.id.itemIcon)
    ImageView itemIcon;
    @BindView(R.id.itemDetail)
    LinearLayout itemDetail;
    @BindView(R.id.itemDishes)
    LinearLayout itemDishes;

    public DishesMenuAdapterItem() {
        super();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.adapter_item_dishes_menu;
    }

    public DishesMenuAdapterItem(Object context) {
        super(context);
    }

    @Override
    public void onSetViews() {
        super.onSetViews();
        itemLayout.setOnClickListener(new DishesMenuItemClickListener(this, 0));
        itemAction.setOnClickListener(new DishesMenuItemClickListener(this, 1));
    }

    /**
     * The base label is always the edit text in app_colour. The model is unused here but lets a
     * subclass choose the label from it.
     */
    public void setItemAction(SetMenuGroupModel model) {
        itemAction.setTextColor(getResources().getColor(R.color.app_colour, null));
        itemAction.setText(R.string.text_dishes_edit_action);
    }

    @Override
    public void onUpdateViews(SetMenuGroupModel model) {
        itemId.setText(model.getId());
        itemName.setText(model.getName());

        this.setItemAction(model);

        // 更新套餐详情
        if (model.isFold()) { // 收起状态
            // A folded row hides itemDetail but keeps the children of itemDishes; they are rebuilt
            // the next time the row is bound unfolded with dishes.
            itemIcon.setImageResource(R.drawable.ic_arrow_down_light);
            itemDetail.setVisibility(View.GONE);
        } else { // 展开状态
            itemIcon.setImageResource(R.drawable.ic_arrow_up_light);


            List<SetMenuModel> itemList = model.getComboItemsListFirst();
            if (itemList != null && !itemList.isEmpty()) {
                // Rows are rebound when recycled. Without clearing first, the dishes from the
                // previous binding would stay and the new ones would be added after them.
                itemDishes.removeAllViews(); // 清空列表

                // Read once before the loop, then applied to each dish as setPadding(left
                // padding_9, top padding_19, right padding_12, bottom padding_7).
                int detailVSpacing = getResources().getDimensionPixelSize(R.dimen.padding_19);
                int detailHSpacing = getResources().getDimensionPixelSize(R.dimen.padding_9);
                int detailHSpacing2 = getResources().getDimensionPixelSize(R.dimen.padding_12);
                int detailVSpacing2 = getResources().getDimensionPixelSize(R.dimen.padding_7);

                // Adds one DishesItem per SetMenuModel, in list order; a list of 3 dishes leaves
                // itemDishes with exactly 3 children. Each sub-view is filled only when it is
                // non-null.
                for (SetMenuModel actionModel : itemList) {
                    Context context = requireContext();
                    String imageUrl = actionModel.getOriginal();
                    String detailName = actionModel.getGoodsName();
                    double priceValue = actionModel.getTotalPrice();

                    DishesItem detailItem = new DishesItem(context);
                    ImageView imageView = detailItem.imageView;
                    if (imageView != null) {
                        AppUtils.loadImageByUrl(detailItem.getContext(), imageUrl, 2131231902, imageView);
                    }
                    TextView nameView = detailItem.nameView;
                    if (nameView != null) {
                        nameView.setText(detailName);
                    }
                    TextView priceView = detailItem.priceView;
                    if (priceView != null) {
                        // The total price is passed as a Double to a string resource, so that
                        // resource decides how the price looks.
                        priceView.setText(detailItem.getResources().getString(2131953241, Double.valueOf(priceValue)));
                    }

                    detailItem.setPadding(detailHSpacing, detailVSpacing, detailHSpacing2, detailVSpacing2);

                    itemDishes.addView(detailItem);
                }
                itemDetail.setVisibility(View.VISIBLE);
            } else {
                // A null or empty combo list hides the detail even when the row is unfolded, and
                // again itemDishes is not cleared.
                itemDetail.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void registerListener(Object object) {
        super.registerListener(object);
    }

}
