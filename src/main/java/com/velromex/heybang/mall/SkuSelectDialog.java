/*
 * Lets the user pick one SKU and a quantity in a dialog, reporting each change to
 * selectionListener as (selectedIndex, currentQuantity). Callers set skus, and optionally
 * specOptions and selectedIndex, before onViewReady runs; it binds the views, picks the first SKU
 * whose isMarketUpper holds, and fills specFlowLayout with one button row per spec level, or with
 * one button per SKU when there are no levels. In spec mode selectedSpecs holds the chosen value
 * per level, isSpecCombinationAvailable decides which other values still lead to a SKU, and
 * refreshSpecButtons restyles the buttons from that state before calling updateSkuView. The
 * quantity helpers keep currentQuantity at least 1 and within the SKU's stock and 100.
 */
package com.velromex.heybang.mall;

import com.velromex.heybang.R;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.velromex.heybang.framework.component.CustomFlowLayout;
import com.velromex.heybang.framework.component.CustomPriceText4;
import com.velromex.heybang.framework.repository.model.MealSkuBriefModel;
import com.velromex.heybang.framework.repository.model.SkuModel;
import com.velromex.heybang.framework.repository.model.SpecOptionModel;

import app.callback.ViewFactory;
import app.helper.AppUtils;
import app.util3.AppUtils2;
import app.dialog.BaseDialogFragment;

import java.util.ArrayList;
import java.util.List;

public class SkuSelectDialog extends BaseDialogFragment {

    /**
     * Told the selected SKU index and quantity after each quantity change and each button refresh.
     */
    public SkuSelectionListener selectionListener;
    /**
     * Spec levels in display order; a level's position j is the level given to its buttons and the
     * index into selectedSpecs.
     */
    public List<SpecOptionModel> specOptions;
    /**
     * Candidate SKUs that selectedIndex points into; each SKU's trimmed simple specs hold one
     * value per level, separated by single spaces.
     */
    public List<SkuModel> skus;
    public CustomFlowLayout specFlowLayout;
    public TextView emptyHint;
    public ImageView skuImage;
    public CustomPriceText4 priceText;
    public TextView stockText;
    public TextView quantityText;
    public TextView hintText;

    /**
     * 当前选中的规格索引和数量
     */
    public int currentQuantity = 1;
    /**
     * Reset to 0 in onViewReady when past the end of skus, then moved to the first SKU passing
     * isMarketUpper if the current one fails.
     */
    public int selectedIndex = 0;

    /**
     * Every full combination of spec values, joined with single spaces, built before any SKU is
     * matched against it.
     */
    public ArrayList<String> specCombinations;
    /**
     * The chosen SKU's specs split on single spaces, one value per level; refreshSpecButtons and
     * isSpecCombinationAvailable read it without a null check.
     */
    public String[] selectedSpecs;

    /**
     * Set on specFlowLayout for its child buttons in both spec mode and flat mode.
     */
    public final SkuSpecClickListener specClickListener =
            new SkuSpecClickListener(this, 4);

    /**
     * Attached to both action buttons, so the two share one handler and its mode 5.
     */
    public final SkuSpecClickListener actionClickListener =
            new SkuSpecClickListener(this, 5);

    /**
     * Lowers the quantity only while it is above 1, so it never drops below 1; 2 becomes 1 and the
     * listener is told, while at 1 nothing changes and no callback fires. The dialog's lock keeps
     * this in step with increaseQuantity and the synchronized updateSkuView.
     */
    public static void decreaseQuantity(SkuSelectDialog dialog) {
        synchronized (dialog) {
            int quantity = dialog.currentQuantity;
            if (quantity > 1) {
                int newQuantity = dialog.currentQuantity = quantity - 1;
                TextView view = dialog.quantityText;
                if (view != null) {
                    view.setText(String.valueOf(newQuantity));
                }
                SkuSelectionListener listener = dialog.selectionListener;
                if (listener != null) {
                    listener.onSkuSelected(dialog.selectedIndex, dialog.currentQuantity);
                }
            }
        }
    }

    /**
     * Raises the quantity unless it has reached the selected SKU's stock or 100, each limit with
     * its own toast; with stock 5 a quantity of 5 stops at the first check, with stock 500 a
     * quantity of 100 stops at the second, and 3 becomes 4 with text and listener updated.
     */
    public static void increaseQuantity(SkuSelectDialog dialog) {
        synchronized (dialog) {
            MealSkuBriefModel sku = dialog.skus.get(dialog.selectedIndex);
            if (dialog.currentQuantity >= sku.getQuantity()) {
                AppUtils2.showToast(dialog.requireContext(), 2131954815, Toast.LENGTH_SHORT);
            } else {
                int quantity = dialog.currentQuantity;
                if (quantity >= 100) {
                    AppUtils2.showToast(dialog.requireContext(), 2131954826, Toast.LENGTH_SHORT);
                } else {
                    quantity++;
                    dialog.currentQuantity = quantity;
                    TextView view = dialog.quantityText;
                    if (view != null) {
                        view.setText(String.valueOf(quantity));
                    }
                    SkuSelectionListener listener = dialog.selectionListener;
                    if (listener != null) {
                        listener.onSkuSelected(dialog.selectedIndex, dialog.currentQuantity);
                    }
                }
            }
        }
    }

    /**
     * Restyles every Button in specFlowLayout from selectedSpecs, skipping non-Button children,
     * then shows the SKU at selectedIndex and notifies the listener; selectedIndex itself is not
     * changed here.
     */
    public static void refreshSpecButtons(SkuSelectDialog dialog) {
        int childCount = dialog.specFlowLayout.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childAt = dialog.specFlowLayout.getChildAt(i);
            if (childAt instanceof Button) {
                Button button = (Button) childAt;
                String text = button.getText().toString();
                // the tag holds the spec level of the button
                int level = (Integer) childAt.getTag(2131362473);
                String[] specs = dialog.selectedSpecs;
                // A button on a level that has a selected value gets the selected style when its
                // text matches, or the available style when some SKU still fits; buttons past the
                // end of selectedSpecs, and those no SKU fits, fall through to the third text
                // colour.
                if (specs.length > level) {
                    if (TextUtils.equals(text, specs[level])) {
                        button.setBackgroundResource(2131231035);
                        button.setTextColor(dialog.getResources().getColor(2131099815, null));
                        continue;
                    }
                    if (dialog.isSpecCombinationAvailable(level, text)) {
                        button.setBackgroundResource(2131231006);
                        button.setTextColor(dialog.getResources().getColor(2131099805, null));
                        continue;
                    }
                }
                button.setBackgroundResource(2131231006);
                button.setTextColor(dialog.getResources().getColor(2131099806, null));
            }
        }
        dialog.updateSkuView(dialog.selectedIndex);
        SkuSelectionListener listener = dialog.selectionListener;
        if (listener != null) {
            listener.onSkuSelected(dialog.selectedIndex, dialog.currentQuantity);
        }
    }

    @Override
    public final int getLayoutRes() {
        return R.layout.view_sku_board;
    }

    @Override
    public final void onStart() {
        super.onStart();
        setHeightRatio(requireContext(), 0.75F);
    }

    @Override
    public final void onViewReady(View view) {
        // Without a view or any SKUs nothing is bound and no click listeners are attached.
        if (view != null && skus != null && !skus.isEmpty()) {
            stockText = view.findViewById(R.id.textSkuStock);
            skuImage = view.findViewById(R.id.imageSku);
            priceText = view.findViewById(R.id.textSkuPrice);
            specFlowLayout = view.findViewById(R.id.layoutSpecFlow);
            emptyHint = view.findViewById(R.id.textEmptyHint);
            hintText = view.findViewById(R.id.textHint);
            quantityText = view.findViewById(R.id.textQuantity);
            if (selectedIndex >= skus.size()) {
                this.selectedIndex = 0;
            }
            // Value buttons get the size_flex_button height at wrap width, while level labels span
            // the full width.
            int heightPx = getResources().getDimensionPixelSize(R.dimen.size_flex_button);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, heightPx);
            LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

            // Cleared first so a repeated onViewReady does not add the buttons twice.
            specFlowLayout.removeAllViews();
            SkuModel sku2 = null;
            if (specOptions != null
                    && !specOptions.isEmpty()) {

                emptyHint.setVisibility(View.GONE);

                specCombinations = new ArrayList<>();
                collectSpecCombinations(0, "");

                SkuModel sku1 = skus.get(selectedIndex);
                // The preselected SKU is kept only if isMarketUpper holds and its trimmed specs
                // equal a full combination; with levels [Red, Blue] and [S, L], "Red L" matches
                // but "Red" alone does not.
                if (sku1.isMarketUpper()) {
                    for (String c : specCombinations) {
                        if (TextUtils.equals(c, sku1.getSimpleSpecsNonNull().trim())) {
                            sku2 = sku1;
                            break;
                        }
                    }
                }

                // Otherwise the first SKU in list order passing the same test is chosen and
                // selectedIndex moves to it; if none passes, sku2 stays null.
                if (sku2 == null) {
                    sku1 = null;
                    int j = 0;
                    while (j < skus.size()) {
                        SkuModel sku = skus.get(j);

                        if (sku.isMarketUpper()) {
                            for (String c : specCombinations) {
                                if (TextUtils.equals(c, sku.getSimpleSpecsNonNull().trim())) {
                                    selectedIndex = j;
                                    sku1 = sku;
                                    break;
                                }
                            }
                        }
                        if (sku1 != null) {
                            break;
                        }
                        ++j;
                    }
                    sku2 = sku1;

                }

                if (sku2 != null) {
                    updateSkuView(selectedIndex);

                    // Splitting on one space mirrors how collectSpecCombinations joins values, so
                    // "Red L" gives ["Red", "L"].
                    selectedSpecs = sku2.getSimpleSpecsNonNull().trim().split(" ");
                    int length2 = selectedSpecs.length;
                    for (int j = 0; j < specOptions.size(); j++) {
                        SpecOptionModel spec = specOptions.get(j);
                        TextView textView = ViewFactory.createTextView(requireContext(), spec.getLabel());
                        specFlowLayout.addView(textView, layoutParams2);

                        List<String> optionValuesNonNull = spec.getOptionValuesNonNull();
                        for (int k = 0; k < optionValuesNonNull.size(); ++k) {
                            String value = optionValuesNonNull.get(k);
                            // The chosen value on its level gets an outline button, a value that
                            // still leads to a SKU gets a text button, and the rest, including
                            // every value on levels past the end of selectedSpecs, get a tag
                            // button.
                            if (length2 > j) {
                                if (TextUtils.equals(value, selectedSpecs[j])) {
                                    Button button = ViewFactory.createOutlineButton(requireContext(), j, value);
                                    specFlowLayout.addView(button, layoutParams);
                                    continue;
                                } else if (isSpecCombinationAvailable(j, value)) {
                                    Button button = ViewFactory.createTextButton(requireContext(), j, value);
                                    specFlowLayout.addView(button, layoutParams);
                                    continue;
                                }
                            }
                            Button b =
                                    ViewFactory.createTagButton(requireContext(), j, value);
                            specFlowLayout.addView(b, layoutParams);
                        }
                    }

                    specFlowLayout.setChildClickListener(specClickListener);
                    ImageView addImage = view.findViewById(R.id.imageAdd);
                    addImage.setOnClickListener(new SkuSpecClickListener(this, 1));
                    ImageView minusImage = view.findViewById(R.id.imageRemove);
                    minusImage.setOnClickListener(new SkuSpecClickListener(this, 0));
                } else {
                    // With no SKU matching, the quantity becomes 0, every value becomes a tag
                    // button, and neither the flow-layout listener nor the stepper listeners are
                    // attached.
                    currentQuantity = 0;
                    updateSkuView(selectedIndex);

                    for (int j = 0; j < specOptions.size(); j++) {
                        SpecOptionModel spec = specOptions.get(j);
                        TextView textView = ViewFactory.createTextView(requireContext(), spec.getLabel());

                        specFlowLayout.addView(textView, layoutParams2);
                        List<String> optionValuesNonNull = spec.getOptionValuesNonNull();

                        for (int k = 0; k < optionValuesNonNull.size(); ++k) {
                            String value = optionValuesNonNull.get(k);
                            // Empty values get a numbered or default label from
                            // specLabelOrDefault.
                            String optionValue = specLabelOrDefault(optionValuesNonNull.size(), k, value);

                            Button button =
                                    ViewFactory.createTagButton(requireContext(), j, optionValue);
                            specFlowLayout.addView(button, layoutParams);
                        }
                    }

                }
            } else {
                // Flat mode: with no spec levels, each SKU is a single button labelled with its
                // simple specs.
                emptyHint.setVisibility(View.VISIBLE);
                int k = 0;
                // k ends as the index of a SKU passing isMarketUpper, or -1 when none does; an
                // index found by the search is also written to selectedIndex.
                if (!skus.get(this.selectedIndex).isMarketUpper()) {
                    k = 0;
                    while (k < skus.size()) {
                        if (skus.get(k).isMarketUpper()) {
                            this.selectedIndex = k;
                            break;
                        }
                        k++;
                    }
                    if (k >= skus.size()) {
                        k = -1;
                    }
                } else {
                    k = selectedIndex;
                }
                if (k > -1) {
                    updateSkuView(selectedIndex);
                    for (int j = 0; j < skus.size(); ++j) {
                        SkuModel sku3 = skus.get(j);
                        String simpleSpecs = sku3.getSimpleSpecs();
                        String simpleSpecsOrDefault =
                                specLabelOrDefault(skus.size(), j, simpleSpecs);

                        Button button;
                        // SKUs where isMarketDown holds get a tag button, the selected SKU an
                        // outline button and the rest a text button, each created with its SKU
                        // index j.
                        if (sku3.isMarketDown()) {
                            button =
                                    ViewFactory.createTagButton(requireContext(), j, simpleSpecsOrDefault);
                        } else {
                            if (j == selectedIndex) {
                                button = ViewFactory.createOutlineButton(requireContext(), j, simpleSpecsOrDefault);
                            } else {
                                button = ViewFactory.createTextButton(requireContext(), j, simpleSpecsOrDefault);
                            }
                        }
                        specFlowLayout.addView(button, layoutParams);
                    }

                    specFlowLayout.setChildClickListener(specClickListener);

                    ImageView addImage = view.findViewById(R.id.imageAdd);
                    // Flat mode wires +/- with listener modes 3 and 2, where the spec mode uses 1
                    // and 0.
                    addImage.setOnClickListener(new SkuSpecClickListener(this, 3));
                    ImageView minusImage = view.findViewById(R.id.imageRemove);
                    minusImage.setOnClickListener(new SkuSpecClickListener(this, 2));
                } else {
                    // With no SKU passing isMarketUpper, the quantity is 0 and every SKU is a tag
                    // button, with no flow-layout or stepper listeners.
                    currentQuantity = 0;
                    updateSkuView(selectedIndex);

                    for (int j = 0; j < skus.size(); ++j) {
                        SkuModel sku3 = skus.get(j);
                        String simpleSpecs = sku3.getSimpleSpecs();
                        String simpleSpecsOrDefault =
                                specLabelOrDefault(skus.size(), j, simpleSpecs);

                        Button button = ViewFactory.createTagButton(requireContext(), j, simpleSpecsOrDefault);
                        specFlowLayout.addView(button, layoutParams);
                    }

                }
            }

             // The two action buttons are wired in every branch once the views are bound.
             Button confirmBtn = view.findViewById(R.id.actionBtn2);
            confirmBtn.setOnClickListener(this.actionClickListener);
            Button cartBtn = view.findViewById(R.id.actionBtn1);
            cartBtn.setOnClickListener(this.actionClickListener);

        }
    }


    /**
     * Walks the levels depth first, adding each value of the current level to the prefix (with a
     * space after level 0) and storing only full-length results; [Red, Blue] then [S, L] add "Red
     * S", "Red L", "Blue S", "Blue L" in that order. A level with no values yields no
     * combinations, and specCombinations must already exist.
     */
    public final void collectSpecCombinations(int index, String prefix) {
        if (specOptions == null || specOptions.size() <= index) {
            return;
        }

        SpecOptionModel spec = specOptions.get(index);
        List<String> values = spec.getOptionValuesNonNull();

        for (String value : values) {
            StringBuilder sb = new StringBuilder(prefix);
            if (index > 0) {
                sb.append(" ");
            }
            sb.append(value);

            if (index < specOptions.size() - 1) {
                collectSpecCombinations(index + 1, sb.toString());
            } else {
                specCombinations.add(sb.toString());
            }
        }
    }

    /**
     * Keeps a non-empty value; an empty or null one becomes its 1-based position when c is above 1
     * (c=3, number 0 gives "1"), or the value_spec_default string otherwise.
     */
    public final String specLabelOrDefault(int c, int number, String value) {
        if (TextUtils.isEmpty(value)) {
            return c > 1 ? String.valueOf(number + 1) : getString(R.string.value_spec_default);
        }
        return value;
    }

    /**
     * Builds a prefix from the selected values of the levels below level plus the candidate, and
     * returns true if any SKU's trimmed specs equal it or continue it after a space. With
     * selectedSpecs ["Red", "L"], level 1 and "M", the prefix is "Red M": "Red M" and "Red M
     * Cotton" match, "Red MX" does not; at level 0 the other selections are ignored.
     */
    public final boolean isSpecCombinationAvailable(int level, String specValue) {
        StringBuilder sb = new StringBuilder();

        for (int i = 0; i < selectedSpecs.length && i < level; i++) {
            if (i > 0) sb.append(" ");
            sb.append(selectedSpecs[i]);
        }

        if (level > 0) sb.append(" ");
        sb.append(specValue);

        String targetPrefix = sb.toString();

        for (SkuModel sku : skus) {
            String skuSpecs = sku.getSimpleSpecsNonNull().trim();
            if (TextUtils.equals(skuSpecs, targetPrefix) ||
                    skuSpecs.startsWith(targetPrefix + " ")) {
                return true;
            }
        }

        return false;
    }

    /**
     * An out-of-range index returns without touching any view; otherwise the fields bound in
     * onViewReady must be set.
     */
    public final synchronized void updateSkuView(int selectIndex) {
        if (skus == null || skus.size() <= selectIndex) {
            return;
        }

        SkuModel skuModel = skus.get(selectIndex);

        // Loads the SKU's small image, with icon_sku_picture as the placeholder.
        AppUtils.loadImageByUrl(requireContext(), skuModel.getSmall(),
                R.drawable.icon_sku_picture,
                skuImage);

        priceText.setPrice(skuModel.getPrice());

        int quantity = skuModel.getQuantity();
        // 设置库存显示
        if (quantity < 100) {
            // Reached only for stock under 100, so 42 is shown while 100 or more hides the stock
            // line.
            stockText.setText(requireContext().getString(R.string.sku_stock_quantity, quantity));
            stockText.setVisibility(View.VISIBLE);
        } else {
            stockText.setVisibility(View.GONE);
        }

        // Shows currentQuantity, which onViewReady sets to 0 when no SKU can be chosen.
        quantityText.setText(String.valueOf(currentQuantity));

        // The fee hint is filled with a fixed argument, not one taken from the SKU.
        hintText.setText(getString(R.string.value_platform_fee_rule, 18));
    }

}
