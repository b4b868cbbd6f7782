/*
 * Menu row for one MealGoodsModel showing its cover, name, sales count, price and an ordering
 * control. onSetViews wires the three control buttons to MenuItemClickListener codes 0, 1 and 2
 * and the row body to code 3, each only when the matching listener field is set. onUpdateViews
 * then picks one of two controls. Set meals and simple single-sku goods get a plus/minus stepper
 * showing the first sku's quantity. Goods with several skus or a multi-value spec get one action
 * button with a badge summing every sku's quantity. setItemClick and setVolume are overridable,
 * which MenuAdapterItem3 uses.
 */
package com.velromex.heybang.cate;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;

import app.order.label.OrderLabels;
import app.helper.AppUtils;

import com.velromex.heybang.R;
import com.velromex.heybang.framework.core.BaseAdapterItem;
import com.velromex.heybang.framework.repository.model.MealGoodsModel;
import com.velromex.heybang.framework.repository.model.MealSkuModel;

import java.util.List;

@SuppressLint("NonConstantResourceId")
public class MenuAdapterItem2 extends BaseAdapterItem<MealGoodsModel> {

    @BindView(R.id.item_root)
    View itemRoot;
    @BindView(R.id.itemLayout)
    View itemLayout;
    @BindView(R.id.cardView)
    CardView cardView;
    @BindView(R.id.itemCover)
    ImageView itemCover;
    @BindView(R.id.itemTitle)
    TextView itemTitle;
    @BindView(R.id.itemText)
    TextView itemText;
    @BindView(R.id.item_volume)
    TextView itemVolume;
    @BindView(R.id.itemPrice)
    TextView itemPrice;
    @BindView(R.id.actionLayout)
    LinearLayout actionLayout;
    @BindView(R.id.item_btn)
    ImageButton itemBtn;
    @BindView(R.id.item_btn2)
    ImageButton itemBtn2;
    @BindView(R.id.item_num)
    TextView itemNum;
    @BindView(R.id.itemAction)
    TextView itemAction;
    @BindView(R.id.action_badge)
    TextView actionBadge;

    public MenuAdapterItem2() {}

    public MenuAdapterItem2(Object clickListener) {
        super(clickListener);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.adapter_item_index2;
    }

    @Override
    public void onSetViews() {
        // Runs first and is overridable; MenuAdapterItem3 supplies its own row listener here.
        setItemClick();

        // Without mClickListener the three buttons are left with no listeners.
        if (mClickListener != null) {
            itemBtn.setOnClickListener(new MenuItemClickListener(this, 0));
            itemBtn2.setOnClickListener(new MenuItemClickListener(this, 1));
            itemAction.setOnClickListener(new MenuItemClickListener(this, 2));
        }
    }

    @Override
    public void registerListener(Object clickListener) {
        super.registerListener(clickListener);
    }

    public void setItemClick() {
        if (mItemClickListener != null) {
            itemLayout.setOnClickListener(new MenuItemClickListener(this, 3));
        }
    }

    @Override
    public void onUpdateViews(MealGoodsModel model) {
        // Stores the goods' label id as a keyed tag on the root and uses the label name as its
        // content description.
        itemRoot.setTag(R.id.viewTreeObserver, model.getLabelId());
        itemRoot.setContentDescription(model.getLabelName());

        AppUtils.loadImageByUrl(requireContext(), model.getThumbnail(), R.drawable.default_goods, itemCover);

        itemTitle.setText(model.getGoodsName());
        setVolume(model.getBuyCount());
        // Shows the raw number from getPriceOfSku via String.valueOf, with no currency formatting.
        itemPrice.setText(String.valueOf(model.getPriceOfSku()));

        //noinspection ConstantConditions
        List<MealSkuModel> skus = model.getSkuListNonNull();
        // && binds tighter than ||, so set meals always take the stepper, while other goods take
        // it only with at most one sku and no multi-value spec option. For example, one sku with a
        // multi-value spec gets the action button.
        if (model.isSetMeal() || skus.size() <= 1 && !OrderLabels.hasMultiValueSpec(model.getSpecOptionList())) {
            actionBadge.setVisibility(View.GONE);
            itemAction.setVisibility(View.GONE);

            // This branch reads skus.get(0). With no sku the count is taken as zero.
            int num = skus.isEmpty() ? 0 : skus.get(0).getNum();
            // A zero count hides the minus button and the number, leaving only plus.
            if (num > 0) {
                itemNum.setText(String.valueOf(num));
                itemNum.setVisibility(View.VISIBLE);
                itemBtn2.setVisibility(View.VISIBLE);
            } else {
                itemNum.setVisibility(View.GONE);
                itemBtn2.setVisibility(View.GONE);
            }
            itemBtn.setVisibility(View.VISIBLE);
        } else {
            itemBtn.setVisibility(View.GONE);
            itemNum.setVisibility(View.GONE);
            itemBtn2.setVisibility(View.GONE);
            itemAction.setVisibility(View.VISIBLE);

            int num = 0;
            // For example, skus with counts 2 and 3 give a badge of 5, while a total of 0 hides
            // the badge.
            for (MealSkuModel sku : skus) {
                num += sku.getNum();
            }

            if (num > 0) {
                actionBadge.setText(String.valueOf(num));
                actionBadge.setVisibility(View.VISIBLE);
            } else {
                actionBadge.setVisibility(View.GONE);
            }
        }
    }

    public void setVolume( int volume ) {
        // Only a positive count is shown, formatted with list_buy_count; zero or a negative value
        // clears and hides the text.
        if ( volume > 0 ) {
            itemVolume.setText(getResources().getString(R.string.list_buy_count, String.valueOf(volume)));
            itemVolume.setVisibility(View.VISIBLE);
        } else {
            itemVolume.setText("");
            itemVolume.setVisibility(View.GONE);
        }
    }
}
