/*
 * Dialog that lets the user pick one sku and a quantity. onViewReady builds the choice buttons in
 * one of two modes. When spec options exist, it lays out each option's values and derives the
 * current choice from the selected sku's space-separated specs; otherwise it shows one button per
 * sku. skus, specOptions, selectedIndex, selectedSpecs and quantity are shared state that the
 * click listeners and static helpers read and change after setup. updateSkuInfo redraws the image,
 * price and quantity from them.
 */
package com.velromex.heybang.cate;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.dialog.BaseDialogFragment;
import app.callback.ViewFactory;
import app.helper.AppUtils;
import app.util3.AppUtils2;

import com.velromex.heybang.R;
import com.velromex.heybang.framework.component.CustomFlowLayout;
import com.velromex.heybang.framework.component.CustomPriceText4;
import com.velromex.heybang.framework.repository.model.MealSkuBriefModel;
import com.velromex.heybang.framework.repository.model.MealSkuModel;
import com.velromex.heybang.framework.repository.model.SpecOptionModel;

import java.util.ArrayList;
import java.util.List;

public class MealSpecDialog extends BaseDialogFragment {
    /**
     * SpecOptionModel entries, one per spec position, each with a label and its values. Null or
     * empty switches onViewReady to one-button-per-sku mode.
     */
    public List specOptions;
    /**
     * MealSkuModel entries. In spec mode, each sku's simple specs hold one value per option,
     * joined by single spaces.
     */
    public List skus;
    /**
     * Every full value combination of specOptions, filled by buildSpecCombos. A sku counts as
     * listed only if its trimmed specs equal one of these strings.
     */
    public ArrayList skuSpecCombos;
    /**
     * The selected sku's specs split on spaces and indexed by option position. Buttons compare
     * their text against the entry at their own position.
     */
    public String[] selectedSpecs;
    public ImageView skuImage;
    public CustomPriceText4 priceText;
    public CustomFlowLayout specFlowLayout;
    public TextView emptyHint;
    public TextView quantityText;
    /**
     * Starts at 1 and cannot go below 1 through decreaseQuantity. It is set to 0 when no sku can
     * be chosen.
     */
    public int quantity = 1;
    /**
     * Index into skus. onViewReady resets it to 0 when it is too large and may move it to the
     * first sellable sku.
     */
    public int selectedIndex = 0;

    public SpecListener specListener;

    /**
     * One listener object serves every spec button, and a separate one handles the confirm view.
     */
    public final MealSpecClickListener specClickListener = new MealSpecClickListener(this, 4);
    public final MealSpecClickListener confirmClickListener = new MealSpecClickListener(this, 5);

    public static void decreaseQuantity(MealSpecDialog dialog) {
        // Locks the dialog, which is the same monitor as the synchronized updateSkuInfo. Example:
        // quantity 2 becomes 1 and is shown. At 1, or at 0 after a setup with nothing sellable,
        // nothing changes.
        synchronized (dialog) {
            int current = dialog.quantity;
            if (current > 1) {
                int updated = dialog.quantity = current - 1;
                TextView view = dialog.quantityText;
                if (view != null) {
                    view.setText(String.valueOf(updated));
                }
            }
        }
    }

    public static void increaseQuantity(MealSpecDialog dialog) {
        synchronized (dialog) {
            // The sku's stock is checked before the fixed cap of 100, each with its own toast.
            // Example: stock 3 and quantity 3 gives the stock toast; stock 500 and quantity 100
            // gives the cap toast; stock 500 and quantity 7 gives 8.
            MealSkuBriefModel model = (MealSkuModel) dialog.skus.get(dialog.selectedIndex);
            if (dialog.quantity >= model.getQuantity()) {
                AppUtils2.showToast(dialog.requireContext(), 2131954815, Toast.LENGTH_SHORT);
            } else {
                int current = dialog.quantity;
                if (current >= 100) {
                    AppUtils2.showToast(dialog.requireContext(), 2131954826, Toast.LENGTH_SHORT);
                } else {
                    current++;
                    dialog.quantity = current;
                    TextView view = dialog.quantityText;
                    if (view != null) {
                        view.setText(String.valueOf(current));
                    }
                }
            }
        }
    }

    /**
     * Restyles every spec button as selected, available or disabled for the current selection.
     */
    public static void refreshSpecButtons(MealSpecDialog dialog) {
        // Only Button children are restyled; any other child is left as it is.
        int childCount = dialog.specFlowLayout.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = dialog.specFlowLayout.getChildAt(i);
            if (child instanceof Button) {
                Button button = (Button) child;
                String text = button.getText().toString();
                // The Integer tag is used as the option index. A button whose index lies beyond
                // selectedSpecs falls through to the disabled style.
                int specIndex = (Integer) child.getTag(2131362473);
                String[] specs = dialog.selectedSpecs;
                if (specs.length > specIndex) {
                    if (TextUtils.equals(text, specs[specIndex])) {
                        button.setBackgroundResource(2131231035);
                        button.setTextColor(dialog.getResources().getColor(2131099815, null));
                        continue;
                    }
                    // A button that is not the selected value stays available while some sku still
                    // matches the earlier choices followed by this value.
                    if (dialog.isSpecAvailable(specIndex, text)) {
                        button.setBackgroundResource(2131231006);
                        button.setTextColor(dialog.getResources().getColor(2131099805, null));
                        continue;
                    }
                }
                button.setBackgroundResource(2131231006);
                button.setTextColor(dialog.getResources().getColor(2131099806, null));
            }
        }
        // Ends by redrawing the sku info for selectedIndex, so a caller that updates selectedIndex
        // first gets image and price in step with the buttons.
        dialog.updateSkuInfo(dialog.selectedIndex);
    }

    @Override
    public final int getLayoutRes() {
        return R.layout.dialog_book_select_product;
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Sizes the dialog with a 0.75 height ratio every time it starts.
        setHeightRatio(this.requireContext(), 0.75f);
    }

    @Override
    public final void onViewReady(View view) {
        // Nothing is built when the view is null or skus is null or empty; in that case not even
        // the confirm listener at the end is attached.
        if (view != null) {
            List list = skus;
            if (list != null && !list.isEmpty()) {
                skuImage = (ImageView) view.findViewById(2131363577);
                priceText = (CustomPriceText4) view.findViewById(2131363600);
                TextView titleView = (TextView) view.findViewById(2131363576);
                specFlowLayout = (CustomFlowLayout) view.findViewById(2131363589);
                emptyHint = (TextView) view.findViewById(2131363602);
                quantityText = (TextView) view.findViewById(2131363596);
                int index = 0;
                // Resets a stale index: a stored 5 with 3 skus becomes 0.
                if (selectedIndex >= skus.size()) {
                    selectedIndex = 0;
                }
                // Spec buttons wrap their text at one fixed height, while option titles take the
                // full width.
                int buttonHeight = getResources().getDimensionPixelSize(2131165315);
                LinearLayout.LayoutParams buttonParams = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT, buttonHeight);
                LinearLayout.LayoutParams titleParams = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                // Cleared first so that rebuilding never duplicates buttons.
                specFlowLayout.removeAllViews();
                List options = specOptions;
                if (options != null && !options.isEmpty()) {
                    emptyHint.setVisibility(View.GONE);
                    // A fresh list on each build keeps combinations from an earlier options list
                    // out of the listed check.
                    skuSpecCombos = new ArrayList<>();
                    buildSpecCombos(0, "");
                    MealSkuModel model = (MealSkuModel) skus.get(selectedIndex);
                    // keep the current sku only if it is on sale and its specs form a known combination
                    boolean listed = false;
                    if (model.isMarketUpper()) {
                        for (Object combo : skuSpecCombos) {
                            if (TextUtils.equals((String) combo, model.getSimpleSpecsNonNull().trim())) {
                                listed = true;
                                break;
                            }
                        }
                    }
                    // Otherwise the first sku that is both on sale and listed becomes selected. If
                    // none qualifies, model stays null and the all-disabled layout follows.
                    if (!listed) {
                        model = null;
                        for (int i = 0; i < skus.size(); i++) {
                            MealSkuModel candidate = (MealSkuModel) skus.get(i);
                            if (candidate.isMarketUpper()) {
                                boolean candidateListed = false;
                                for (Object combo : skuSpecCombos) {
                                    if (TextUtils.equals((String) combo, candidate.getSimpleSpecsNonNull().trim())) {
                                        candidateListed = true;
                                        break;
                                    }
                                }
                                if (candidateListed) {
                                    selectedIndex = i;
                                    model = candidate;
                                    break;
                                }
                            }
                        }
                    }
                    if (model != null) {
                        updateSkuInfo(selectedIndex);
                        // Example: specs " L Hot " trim to "L Hot" and split to [L, Hot], one
                        // entry per option position.
                        selectedSpecs = model.getSimpleSpecsNonNull().trim().split(" ");
                        int length = selectedSpecs.length;
                        for (int i = 0; i < specOptions.size(); i++) {
                            SpecOptionModel option = (SpecOptionModel) specOptions.get(i);
                            specFlowLayout.addView(ViewFactory.createBoldTextView(requireContext(), option.getLabel()), titleParams);
                            List<String> values = option.getOptionValuesNonNull();
                            for (int j = 0; j < values.size(); j++) {
                                String value = values.get(j);
                                // Each value is styled by the same rule as refreshSpecButtons:
                                // selected if it equals the chosen value, available if
                                // isSpecAvailable holds, otherwise disabled. Options past the
                                // sku's spec count can only be disabled.
                                if (length > i) {
                                    if (TextUtils.equals(value, selectedSpecs[i])) {
                                        specFlowLayout.addView(ViewFactory.createSelectedSpecView(requireContext(), i, value), buttonParams);
                                        continue;
                                    }
                                    if (isSpecAvailable(i, value)) {
                                        specFlowLayout.addView(ViewFactory.createAvailableSpecView(requireContext(), i, value), buttonParams);
                                        continue;
                                    }
                                }
                                specFlowLayout.addView(ViewFactory.createDisabledSpecView(requireContext(), i, value), buttonParams);
                            }
                        }
                        // Spec clicks and the two extra views are wired only when a sellable sku
                        // was found. The two views get listener codes 0 and 1 here, and 2 and 3 in
                        // sku mode.
                        specFlowLayout.setChildClickListener(specClickListener);
                        view.findViewById(2131363603).setOnClickListener(new MealSpecClickListener(this, 0));
                        view.findViewById(2131363568).setOnClickListener(new MealSpecClickListener(this, 1));
                    } else {
                        // Nothing sellable: quantity 0 is shown with the image and price of the
                        // sku at selectedIndex. Every value becomes a disabled button, and no spec
                        // click listener is set here.
                        quantity = 0;
                        updateSkuInfo(selectedIndex);
                        for (int i = 0; i < specOptions.size(); i++) {
                            SpecOptionModel option = (SpecOptionModel) specOptions.get(i);
                            specFlowLayout.addView(ViewFactory.createBoldTextView(requireContext(), option.getLabel()), titleParams);
                            List<String> values = option.getOptionValuesNonNull();
                            for (int j = 0; j < values.size(); j++) {
                                String value = values.get(j);
                                // Empty values get a fallback label from getSpecDisplayText.
                                String text = getSpecDisplayText(values.size(), j, value);
                                specFlowLayout.addView(ViewFactory.createDisabledSpecView(requireContext(), i, text), buttonParams);
                            }
                        }
                    }
                } else {
                    // Sku mode: each sku is one button labelled by its simple specs.
                    emptyHint.setVisibility(View.VISIBLE);
                    int found;
                    // Keeps selectedIndex when that sku is on sale; otherwise it takes the first
                    // on-sale sku. found ends at -1 when there is none.
                    if (!((MealSkuModel) skus.get(selectedIndex)).isMarketUpper()) {
                        found = 0;
                        while (true) {
                            if (found >= skus.size()) {
                                found = -1;
                                break;
                            }
                            if (((MealSkuModel) skus.get(found)).isMarketUpper()) {
                                selectedIndex = found;
                                break;
                            }
                            found++;
                        }
                    } else {
                        found = selectedIndex;
                    }
                    if (found > -1) {
                        updateSkuInfo(selectedIndex);
                        for (; index < skus.size(); index++) {
                            MealSkuModel model = (MealSkuModel) skus.get(index);
                            String simpleSpecs = model.getSimpleSpecs();
                            String text = getSpecDisplayText(skus.size(), index, simpleSpecs);
                            // The isMarketDown flag, not isMarketUpper, decides the disabled style
                            // here. Example: three skus with empty specs show 1, 2 and 3; the one
                            // flagged down is disabled and the one at selectedIndex is selected.
                            if (model.isMarketDown()) {
                                specFlowLayout.addView(ViewFactory.createDisabledSpecView(requireContext(), index, text), buttonParams);
                            } else if (index == selectedIndex) {
                                specFlowLayout.addView(ViewFactory.createSelectedSpecView(requireContext(), index, text), buttonParams);
                            } else {
                                specFlowLayout.addView(ViewFactory.createAvailableSpecView(requireContext(), index, text), buttonParams);
                            }
                        }
                        specFlowLayout.setChildClickListener(specClickListener);
                        view.findViewById(2131363603).setOnClickListener(new MealSpecClickListener(this, 2));
                        view.findViewById(2131363568).setOnClickListener(new MealSpecClickListener(this, 3));
                    } else {
                        // Nothing on sale: quantity 0, and every sku button is disabled without a
                        // click listener set here.
                        quantity = 0;
                        updateSkuInfo(selectedIndex);
                        for (; index < skus.size(); index++) {
                            String simpleSpecs = ((MealSkuModel) skus.get(index)).getSimpleSpecs();
                            String text = getSpecDisplayText(skus.size(), index, simpleSpecs);
                            specFlowLayout.addView(ViewFactory.createDisabledSpecView(requireContext(), index, text), buttonParams);
                        }
                    }
                }
                // The confirm view gets its listener in every branch once skus is non-empty.
                view.findViewById(2131361858).setOnClickListener(confirmClickListener);
            }
        }
    }

    /**
     * Collects every space-joined combination of option values, starting at option {@code level}.
     */
    public final void buildSpecCombos(int level, String prefix) {
        // Recurses one option per level and adds a string only at the last level. Example: [L, S]
        // then [Hot, Cold] gives L Hot, L Cold, S Hot, S Cold. An option with no values adds
        // nothing for any branch through it, and a level past the last option returns at once.
        List list = specOptions;
        if (list != null && list.size() > level) {
            for (String value : ((SpecOptionModel) specOptions.get(level)).getOptionValuesNonNull()) {
                StringBuilder builder = new StringBuilder(prefix);
                if (level > 0) {
                    builder.append(" ");
                }
                builder.append(value);
                if (level < specOptions.size() - 1) {
                    buildSpecCombos(level + 1, builder.toString());
                    continue;
                }
                // skuSpecCombos must already be a list before the first call, as onViewReady
                // ensures.
                skuSpecCombos.add(builder.toString());
            }
        }
    }

    public final String getSpecDisplayText(int count, int position, String text) {
        // Non-empty text is returned as is. Empty or null text becomes the 1-based position when
        // there are several entries, otherwise a fixed string resource. Example: count 3 and
        // position 0 give 1.
        return TextUtils.isEmpty(text) ? count > 1 ? String.valueOf(position + 1) : getString(2131952674) : text;
    }

    /**
     * Whether some sku matches the selected values before {@code level} followed by {@code value}.
     */
    public final boolean isSpecAvailable(int level, String value) {
        // Example: selectedSpecs [L, Hot] with level 1 and value Cold builds "L Cold"; level 0
        // with value S builds "S".
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < selectedSpecs.length && i < level; i++) {
            if (i > 0) {
                builder.append(" ");
            }
            builder.append(selectedSpecs[i]);
        }
        if (level > 0) {
            builder.append(" ");
        }
        String prefix = builder.append(value).toString();
        for (Object item : skus) {
            MealSkuModel model = (MealSkuModel) item;
            String specs = model.getSimpleSpecsNonNull().trim();
            // A sku matches when its specs equal the prefix or continue after a space, so S
            // matches "S Hot" but not "Small Hot". Whether the sku is on sale is not checked here.
            if (!TextUtils.equals(specs, prefix) && !specs.startsWith(prefix + " ")) {
                continue;
            }
            return true;
        }
        return false;
    }

    public final synchronized void updateSkuInfo(int index) {
        List list = skus;
        // Does nothing when skus is null or the index is out of range. It writes into the views
        // found in onViewReady, so it needs them set first. The quantity shown is the dialog's
        // current quantity, not a value from the sku.
        if (list != null && list.size() > index) {
            MealSkuModel model = (MealSkuModel) skus.get(index);
            AppUtils.loadImageByUrl(requireContext(), model.getSmall(), 2131231902, skuImage);
            priceText.setPrice(model.getPrice());
            quantityText.setText(String.valueOf(quantity));
        }
    }

    /** The spec button restyle under the name the click listener calls. */
    public static void refreshOptionButtons(MealSpecDialog dialog) {
        refreshSpecButtons(dialog);
    }

    /** Shows the chosen sku under the name the click listener calls. */
    public final void showSku(int index) {
        // Only redraws; selectedIndex stays unchanged.
        updateSkuInfo(index);
    }

}
