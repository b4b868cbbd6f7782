/*
 * Handles the meal spec dialog's button clicks by type: 0 and 2 lower the quantity, 1 and 3 raise
 * it, 4 picks a spec option, and any other type confirms. Picking an option moves the dialog's
 * shared state (selectedIndex, selectedSpecs, quantity) to the matching sku, then redraws the
 * option buttons. Confirming reports the quantity and the selected sku's id to specListener.
 * Clicks arrive through DebouncedClickListener's onSafeClick.
 */
package com.velromex.heybang.cate;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import app.timer.DebouncedClickListener;
import app.util3.AppUtils2;

import com.velromex.heybang.framework.repository.model.MealSkuModel;

import java.util.ArrayList;
import java.util.List;

public final class MealSpecClickListener extends DebouncedClickListener {

   public final int type;
   public final MealSpecDialog skuPanel;

   public MealSpecClickListener(MealSpecDialog skuPanel, int type) {
      this.type = type;
      this.skuPanel = skuPanel;
   }

   @Override
   public final void onSafeClick(View view) {
      int type = this.type;
      MealSpecDialog panel = this.skuPanel;
      switch (type) {
         case 0:
            MealSpecDialog.decreaseQuantity(panel);
            return;
         case 1:
            MealSpecDialog.increaseQuantity(panel);
            return;
         case 2:
            MealSpecDialog.decreaseQuantity(panel);
            return;
         case 3:
            MealSpecDialog.increaseQuantity(panel);
            return;
         case 4: {
            // The tag holds the clicked option's position. When specOptions has entries it is a
            // spec dimension; otherwise it is the index of a sku in skus.
            int index = (Integer)view.getTag(2131362473);
            List options = panel.specOptions;
            // With spec options, each sku's simple specs are one option per dimension joined by
            // spaces, and selectedSpecs holds the current option of each dimension.
            if(options != null && !options.isEmpty()) {
               String[] selected = panel.selectedSpecs;
               if(selected != null && selected.length > index) {
                  String text = ((Button)view).getText().toString();
                  // Clicking the option that is already selected changes nothing.
                  if(!TextUtils.equals(text, panel.selectedSpecs[index])) {
                     // full spec string with the clicked option, and its prefix up to that option
                     StringBuilder fullSpec = new StringBuilder();
                     StringBuilder prefixSpec = new StringBuilder();
                     for(int i = 0; i < panel.selectedSpecs.length; ++i) {
                        if(i > 0) {
                           fullSpec.append(" ");
                           if(i <= index) {
                              prefixSpec.append(" ");
                           }
                        }

                        fullSpec.append(i == index ? text : panel.selectedSpecs[i]);
                        if(i <= index) {
                           prefixSpec.append(i == index ? text : panel.selectedSpecs[i]);
                        }
                     }

                     // For example, selectedSpecs [Large, Hot, Sweet] with Iced clicked at index 1
                     // give full "Large Iced Sweet" and prefix "Large Iced".
                     String full = fullSpec.toString();
                     String prefix = prefixSpec.toString();

                     for(int i = 0; i < panel.skus.size(); ++i) {
                        MealSkuModel sku = (MealSkuModel)panel.skus.get(i);
                        if(TextUtils.equals(full, sku.getSimpleSpecsNonNull().trim())) {
                           // An exactly matching sku that is market down makes the click do
                           // nothing, and the old selection stays.
                           if(sku.isMarketDown()) {
                              return;
                           }

                           panel.selectedIndex = i;
                           panel.selectedSpecs[index] = text;
                           // Quantity goes back to 1 whenever the selected sku changes.
                           panel.quantity = 1;
                           MealSpecDialog.refreshOptionButtons(panel);
                           return;
                        }
                     }

                     // no exact match: fall back to an available sku sharing the prefix
                     for(MealSkuModel sku : (List<MealSkuModel>)panel.skus) {
                        // The trailing space stops the prefix from matching a longer option that
                        // only begins with the same letters. It also leaves out a sku whose specs
                        // equal the prefix.
                        if(sku.getSimpleSpecsNonNull().trim().startsWith(prefix + " ")) {
                           ArrayList combos = panel.skuSpecCombos;
                           MealSkuModel match;
                           search:
                           {
                              if(combos != null && !combos.isEmpty()) {
                                 // Combos are tried in skuSpecCombos order. The first one that
                                 // equals some sku's specs, begins with the prefix and belongs to
                                 // a sku on sale (isMarketUpper) wins, and the labelled block is
                                 // left with match set.
                                 for(String combo : (ArrayList<String>)panel.skuSpecCombos) {
                                    for(int i = 0; i < panel.skus.size(); ++i) {
                                       match = (MealSkuModel)panel.skus.get(i);
                                       if(TextUtils.equals(combo, match.getSimpleSpecsNonNull().trim())
                                             && combo.startsWith(prefix + " ") && match.isMarketUpper()) {
                                          panel.selectedIndex = i;
                                          break search;
                                       }
                                    }
                                 }
                              }

                              // Reached only when no combo qualifies, so match stays null and the
                              // selection is unchanged.
                              match = null;
                           }

                           if(match != null) {
                              // The whole selection comes from the matched sku's specs, so
                              // dimensions after index may change as well.
                              panel.selectedSpecs = match.getSimpleSpecsNonNull().trim().split(" ");
                              panel.quantity = 1;
                              MealSpecDialog.refreshOptionButtons(panel);
                              return;
                           }
                        }
                     }

                     // With neither an exact nor a prefix match, the click is ignored.
                     return;
                  }
               }
            } else if(index != panel.selectedIndex && !((MealSkuModel)panel.skus.get(index)).isMarketDown()) {
               // The old button is found at the same position in specFlowLayout, which relies on
               // its children following the order of skus.
               Button previous = (Button)panel.specFlowLayout.getChildAt(panel.selectedIndex);
               previous.setBackgroundResource(2131231006);
               previous.setTextColor(panel.getResources().getColor(2131099805, null));
               panel.selectedIndex = index;
               panel.quantity = 1;
               view.setBackgroundResource(2131231035);
               ((Button)view).setTextColor(panel.getResources().getColor(2131099815, null));
               panel.showSku(index);
            }
            return;
         }
         default:
            // Confirming with a quantity of 0 only shows a toast.
            if(panel.quantity == 0) {
               AppUtils2.showToast(panel.requireContext(), 2131955028, Toast.LENGTH_SHORT);
               return;
            }

            // If the selected position is out of range or no listener is set, the dialog is
            // dismissed. After reporting to the listener, this method does not dismiss it.
            if(panel.skus != null && panel.skus.size() > panel.selectedIndex && panel.specListener != null) {
               String skuId = ((MealSkuModel)panel.skus.get(panel.selectedIndex)).getSkuId();
               panel.specListener.onSpecSelected(panel.quantity, skuId);
               return;
            }

            panel.dismissSafely();
      }

   }
}
