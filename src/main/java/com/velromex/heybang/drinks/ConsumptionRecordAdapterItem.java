/*
 * Binds one consumption record row. The store name, total, goods summary, before and after amounts
 * and date are always filled, while the fold flag decides whether an expandable detail panel is
 * built. The goods details arrive as a JSON string that fromJson turns into a list. Its first
 * entry supplies the cover thumbnail. When the row is unfolded, each entry becomes a CateItem with
 * its price, quantity and any combo sub-items nested as SetMenuItem2 views. The detail panel
 * becomes visible only when the row is unfolded and at least one goods entry parsed.
 */
package com.velromex.heybang.drinks;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.StrikethroughSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velromex.heybang.R;
import com.velromex.heybang.framework.component2.view.CateItem;
import com.velromex.heybang.framework.component2.view.SetMenuItem2;
import com.velromex.heybang.framework.core.BaseAdapterItem;
import com.velromex.heybang.framework.repository.model.ConsumptionGoodsDetailModel;
import com.velromex.heybang.framework.repository.model.ConsumptionModel;
import com.velromex.heybang.framework.repository.model.SetMenuGroupModel;
import com.velromex.heybang.framework.repository.model.SetMenuModel;

import app.helper.AppUtils;
import app.helper.AppUtils;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NonConstantResourceId")
public class ConsumptionRecordAdapterItem extends BaseAdapterItem<ConsumptionModel> {

  @BindView(R.id.itemLayout)
  LinearLayout itemLayout;

  @BindView(R.id.itemName)
  TextView itemName;

  @BindView(R.id.itemIcon)
  ImageView itemIcon;

  @BindView(R.id.itemPrice)
  TextView itemPrice;

  @BindView(R.id.itemDetail)
  LinearLayout itemDetail;

  @BindView(R.id.itemCover)
  ImageView itemCover;

  @BindView(R.id.itemText)
  TextView itemText;

  @BindView(R.id.itemAmount1)
  TextView itemAmount1;

  @BindView(R.id.itemTime)
  TextView itemTime;

  @BindView(R.id.itemAmount2)
  TextView itemAmount2;

  @BindView(R.id.itemAmount)
  TextView itemAmount;

  public ConsumptionRecordAdapterItem() {}

  public ConsumptionRecordAdapterItem(Object listener) {
    super(listener);
  }

  @Override
  public void registerListener(Object listener) {
    super.registerListener(listener);
  }

  @Override
  public int getLayoutResId() {
    return 2131558975;
  }

  @Override
  public void onUpdateViews(ConsumptionModel model) {
    itemName.setText(model.getStoreName());
    // ConsumptionRecordActivity flips this flag on tap; it controls the icon, the panel contents
    // and the panel visibility.
    boolean isFold = model.isFold();
    if (isFold) {
      itemIcon.setImageResource(2131231374);
      // Both branches hide the panel; it is shown again near the end only when unfolded details
      // exist.
      itemDetail.setVisibility(View.GONE);
    } else {
      itemIcon.setImageResource(2131231235);
      itemDetail.setVisibility(View.GONE);
    }

    // Formatted once and reused for the detail panel's total.
    String price = AppUtils.formatDouble(model.getAmount());
    itemPrice.setText(getResources().getString(2131951944, price));

    // Placeholder cover, replaced below by the first goods thumbnail when the details parse.
    itemCover.setImageResource(2131231902);
    itemText.setText(model.getGoodsNames());
    itemAmount1.setText(
        getResources().getString(2131951945, AppUtils.formatDouble(model.getBeforeAmount())));
    itemTime.setText(
        getResources()
            .getString(
                2131951943, AppUtils.toDateOnly(model.getCreateTime()).replace("-", ".")));
    itemAmount2.setText(
        getResources().getString(2131951946, AppUtils.formatDouble(model.getAfterAmount())));

    List<ConsumptionGoodsDetailModel> detailList = fromJson(model.getGoodsDetails());
    // Without parsed details, the cover keeps its placeholder and the panel stays hidden.
    if (detailList != null && !detailList.isEmpty()) {
      AppUtils.loadImageByUrl(
          requireContext(),
          detailList.get(0).getThumbnail(),
          2131231902,
          itemCover);

      if (!isFold) {
        // Rows are recycled, so views from a previous bind are cleared first; otherwise goods
        // would pile up on each rebind.
        itemLayout.removeAllViews();
        int spacer16 = getResources().getDimensionPixelSize(2131165684);
        for (ConsumptionGoodsDetailModel detail : detailList) {
          Context context = requireContext();
          String goodsTitle = "- " + detail.getGoodsName();
          int num = detail.getNum();
          double discountedPrice = detail.getDiscountedPrice();
          double subTotalPrice = detail.getSubTotalPrice();
          CateItem cateItem = new CateItem(context);
          TextView nameView = cateItem.titleView;
          if (nameView != null) {
            nameView.setText(goodsTitle);
          }
          TextView countView = cateItem.countView;
          if (countView != null) {
            countView.setText(cateItem.getResources().getString(2131951948, num));
          }
          TextView priceView = cateItem.priceView;
          if (priceView != null) {
            TextView originalPriceView = cateItem.subtitleView;
            if (originalPriceView != null) {
              // When the discounted price exceeds the subtotal, it is shown struck through beside
              // it. For example, discountedPrice 12.0 and subTotalPrice 9.5 show a struck 12.0
              // with 9.5 as the price. Otherwise the subtitle is hidden.
              if (discountedPrice > subTotalPrice) {
                SpannableString struckPrice =
                    new SpannableString(
                        cateItem
                            .getResources()
                            .getString(2131951950, AppUtils.formatDouble(discountedPrice)));
                struckPrice.setSpan(
                    new StrikethroughSpan(),
                    0,
                    struckPrice.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                originalPriceView.setText(struckPrice);
                originalPriceView.setVisibility(View.VISIBLE);
              } else {
                originalPriceView.setVisibility(View.GONE);
              }
            }
            priceView.setText(
                cateItem.getResources().getString(2131951951, AppUtils.formatDouble(subTotalPrice)));
          }
          List<SetMenuGroupModel> groupList = detail.getGoodsVO();
          ViewGroup container = cateItem.container;
          // Combo sub-items are added only when the CateItem exposes a container and the goods
          // have at least one group.
          if (container != null
              && groupList != null
              && !groupList.isEmpty()) {
            Resources res = cateItem.getResources();
            int spacer10 = cateItem.getResources().getDimensionPixelSize(2131165684);
            for (SetMenuGroupModel group : groupList) {
              List<SetMenuModel> menuList = group.getComboItemsListNonNull();
              for (int i = 0; i < menuList.size(); i++) {
                SetMenuModel menu = menuList.get(i);
                // Only the first item of each group carries the group name and the extra top
                // margin, so the name appears once as a header above its items.
                if (i == 0) {
                  Context menuContext = cateItem.getContext();
                  String groupName = group.getName();
                  String goodsName = menu.getGoodsName();
                  String copies = res.getString(2131951949, menu.getCopiesNonZero());
                  String totalPrice =
                      res.getString(2131951951, AppUtils.formatDouble(menu.getTotalPrice()));
                  SetMenuItem2 menuItem = new SetMenuItem2(menuContext);
                  menuItem.setGroupVisibility(View.VISIBLE);
                  menuItem.setGroupName(groupName);
                  menuItem.setGoodsName(goodsName);
                  menuItem.setCopiesText(copies);
                  menuItem.setPriceText(totalPrice);
                  menuItem.setTopMargin(spacer10);
                  container.addView(menuItem);
                } else {
                  Context menuContext = cateItem.getContext();
                  String goodsName = menu.getGoodsName();
                  String copies = res.getString(2131951949, menu.getCopiesNonZero());
                  String totalPrice =
                      res.getString(2131951951, AppUtils.formatDouble(menu.getTotalPrice()));
                  SetMenuItem2 menuItem = new SetMenuItem2(menuContext);
                  menuItem.setGroupVisibility(View.GONE);
                  // Later items in the group hide and clear the group label.
                  menuItem.setGroupName(null);
                  menuItem.setGoodsName(goodsName);
                  menuItem.setCopiesText(copies);
                  menuItem.setPriceText(totalPrice);
                  container.addView(menuItem);
                }
              }
            }
          }
          // Each goods block gets the same top padding as the list spacing.
          cateItem.setTopPadding(spacer16);
          itemLayout.addView(cateItem);
        }

        // Repeats the record total formatted above.
        itemAmount.setText(getResources().getString(2131951952, price));
        itemDetail.setVisibility(View.VISIBLE);
      }
    }
  }

  /**
   * Returns a list for a JSON array of objects, a one-element list for a single JSON object, and
   * null for empty input or any other shape, including an empty array. A failed array parse
   * returns null, and a failed object parse returns an empty list. The caller treats null and
   * empty alike.
   */
  private List<ConsumptionGoodsDetailModel> fromJson(String goods) {
    if (!TextUtils.isEmpty(goods)) {
      if (goods.startsWith("[{") && goods.endsWith("}]")) {
        try {
          Gson gson = new Gson();
          return gson.fromJson(
              goods,
              new TypeToken<List<ConsumptionGoodsDetailModel>>() {}.getType());
        } catch (Exception ignored) {
        }
      }
      if (goods.startsWith("{") && goods.endsWith("}")) {
        ArrayList<ConsumptionGoodsDetailModel> list = new ArrayList<>();
        try {
          Gson gson = new Gson();
          list.add(gson.fromJson(goods, ConsumptionGoodsDetailModel.class));
        } catch (Exception ignored) {
        }
        return list;
      }
    }
    return null;
  }
}
