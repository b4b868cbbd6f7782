/*
 * Debounced click handler for the views of a SkuSelectDialog, told apart by actionType. Codes 0
 * and 2 lower the quantity and codes 1 and 3 raise it, through static dialog helpers; code 4
 * handles a tap on a spec button, and any other code confirms the choice. Spec taps change the
 * owner's selectedIndex, selectedSpecs and currentQuantity, then redraw through updateSkuView or
 * refreshSpecButtons. selectionListener is called directly only in the single-list case.
 */
package com.velromex.heybang.mall;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import app.timer.DebouncedClickListener;
import app.util3.AppUtils2;

import com.velromex.heybang.R;
import com.velromex.heybang.framework.repository.model.SkuModel;

public final class SkuSpecClickListener extends DebouncedClickListener {

    public final int actionType;
    public final SkuSelectDialog owner;

    public SkuSpecClickListener(SkuSelectDialog owner, int actionType) {
        super();
        this.actionType = actionType;
        this.owner = owner;
    }

    @Override
    public final void onSafeClick(View view) {
        switch (actionType) {
            case 0:
                SkuSelectDialog.decreaseQuantity(owner);
                break;
            case 1:
                SkuSelectDialog.increaseQuantity(owner);
                break;
            case 2:
                SkuSelectDialog.decreaseQuantity(owner);
                break;
            case 3:
                SkuSelectDialog.increaseQuantity(owner);
                break;
            case 4:
                // For code 4, taps on views that are not Buttons are ignored.
                if (view instanceof Button) {
                    // The spec index is stored as an Integer tag under index; a missing
                    // tag makes the unboxing throw.
                    int specIndex = (Integer) view.getTag(R.id.index);
                    // Without spec options every SKU is one button, and the child of
                    // specFlowLayout at selectedIndex is taken to be that SKU's button.
                    if (owner.specOptions == null || owner.specOptions.isEmpty()) {
                        // Tapping the SKU that is already selected, or one that is market-down,
                        // changes nothing.
                        if (specIndex != owner.selectedIndex && !owner.skus.get(specIndex).isMarketDown()) {
                            Button button = (Button) owner.specFlowLayout.getChildAt(owner.selectedIndex);
                            button.setBackgroundResource(R.drawable.button_native_bg_11);
                            button.setTextColor(owner.getResources().getColor(R.color.main_color, null));
                            //切换商品
                            owner.selectedIndex = specIndex;
                            //重置当前商品数量为1
                            owner.currentQuantity = 1;
                            //刷新选择商品
                            view.setBackgroundResource(R.drawable.button_main_bg_2);
                            ((Button) view).setTextColor(owner.getResources().getColor(R.color.product_dialog_text, null));
                            // The view is redrawn for the new SKU before the listener hears of it,
                            // and the quantity has already been reset to 1.
                            owner.updateSkuView(owner.selectedIndex);
                            //通知
                            if (owner.selectionListener != null) {
                                owner.selectionListener.onSkuChanged(owner.selectedIndex, owner.currentQuantity);
                            }
                        }
                    } else {
                        // Multi-spec mode: selectedSpecs holds the chosen value of each spec row,
                        // and the button's tag gives the row of the tapped button.
                        if (owner.selectedSpecs == null) {
                            return;
                        }
                        // A row index beyond selectedSpecs is ignored, and so is a tap on the
                        // value already chosen for its row.
                        if (specIndex < owner.selectedSpecs.length) {
                            String selectedName = ((Button) view).getText().toString();
                            if (!TextUtils.equals(selectedName, owner.selectedSpecs[specIndex])) {
                                // Builds two space-joined names: targetSpecsName is every row's
                                // value with the tapped row replaced, and noTargetSpecsName holds
                                // only the rows up to and including the tapped one. For
                                // selectedSpecs Red, M, Cotton and a tap on L in row 1, they are
                                // Red L Cotton and Red L.
                                StringBuilder targetSpecsName = new StringBuilder();
                                StringBuilder noTargetSpecsName = new StringBuilder();
                                for (int j = 0; j < owner.selectedSpecs.length; j++) {
                                    if (j > 0) {
                                        targetSpecsName.append(" ");
                                        if (j <= specIndex) {
                                            noTargetSpecsName.append(" ");
                                        }
                                    }
                                    targetSpecsName.append(j == specIndex ? selectedName : owner.selectedSpecs[j]);
                                    if (j <= specIndex) {
                                        noTargetSpecsName.append(j == specIndex ? selectedName : owner.selectedSpecs[j]);
                                    }
                                }
                                String nameStr = targetSpecsName.toString();
                                String nameStr2 = noTargetSpecsName.toString();
                                //查找完全匹配的sku
                                for (int p = 0; p < owner.skus.size(); p++) {
                                    // First comes an exact match: the SKU whose trimmed simple
                                    // specs equal the full name is selected, unless it is
                                    // market-down, in which case the tap is dropped and nothing
                                    // changes.
                                    SkuModel skuModel = owner.skus.get(p);
                                    if (TextUtils.equals(nameStr, skuModel.getSimpleSpecsNonNull().trim())) {
                                        if (skuModel.isMarketDown()) {
                                            return;
                                        }
                                        //指定商品
                                        owner.selectedIndex = p;
                                        //指定新的spec
                                        owner.selectedSpecs[specIndex] = selectedName;
                                        //重置当前商品数量为1
                                        owner.currentQuantity = 1;
                                        //刷新选择商品
                                        SkuSelectDialog.refreshSpecButtons(owner);
                                        return;
                                    }
                                }
                                //查找匹配的sku
                                for (SkuModel skuModel : owner.skus) {
                                    // With no exact match, any SKU whose specs start with the
                                    // prefix followed by a space starts a fallback; the space
                                    // keeps the prefix Red L from matching Red LL.
                                    if (skuModel.getSimpleSpecsNonNull().trim().startsWith(nameStr2 + " ")) {
                                        SkuModel skuModel1 = null;
                                        if (owner.specCombinations != null && !owner.specCombinations.isEmpty()) {
                                            // specCombinations is walked in order, and the first
                                            // combination that equals some SKU's specs, starts
                                            // with the prefix and is market-upper wins; that SKU's
                                            // index becomes selectedIndex.
                                            for (String s : owner.specCombinations) {
                                                for (int p = 0; p < owner.skus.size(); p++) {
                                                    SkuModel skuModel2 = owner.skus.get(p);
                                                    if (TextUtils.equals(s, skuModel2.getSimpleSpecsNonNull().trim())) {
                                                        boolean r1 = s.startsWith(nameStr2 + " ");
                                                        if (r1 && skuModel2.isMarketUpper()) {
                                                            owner.selectedIndex = p;
                                                            skuModel1 = skuModel2;
                                                            break;
                                                        }
                                                    }
                                                }
                                                if (skuModel1 != null) {
                                                    break;
                                                }
                                            }
                                        }
                                        // The winning SKU's specs, split on spaces, replace all of
                                        // selectedSpecs, so rows after the tapped one may change
                                        // too, for example Red L Cotton can become Red L Wool;
                                        // with no winner, nothing changes.
                                        if (skuModel1 != null) {
                                            String specStr = skuModel1.getSimpleSpecsNonNull().trim();
                                            owner.selectedSpecs = specStr.split(" ");
                                            owner.currentQuantity = 1;
                                            SkuSelectDialog.refreshSpecButtons(owner);
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                break;
            default:
                // A quantity of 0 blocks the confirm with a toast; otherwise the click goes to
                // selectionListener, if one is set.
                if (owner.currentQuantity == 0) {
                    AppUtils2.showToast(owner.requireContext(), R.string.product_no_quantity, Toast.LENGTH_SHORT);
                } else if (owner.selectionListener != null) {
                    owner.selectionListener.onViewClicked(view);
                }
        }
    }
}
