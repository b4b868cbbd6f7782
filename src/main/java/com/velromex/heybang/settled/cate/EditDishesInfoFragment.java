/*
 * Edits a dish's basic details: category, name, price, selling point, unit, store categories,
 * recommend flag and shelf state. onPreInit fills the form from dishesModel when one is set, or
 * applies defaults for a new dish. viewModel is assigned only in onInitData, and onLazyLoad and
 * the picker clicks dereference it. Option lists are requested through EditDishesInfoCallback, and
 * picker results come back through onOptionSelected and onOptionListChanged. Those two methods
 * store ids and names in fields that fillDishesModel later validates and copies into a model.
 */
package com.velromex.heybang.settled.cate;

import app.binding.ActionPanelBinding4;
import app.dialog.UiUtils;
import app.form.TextInputWatcher;
import app.helper.AppUtils;
import app.util2.ImageUtils;
import keyboard.KeyboardUtils;
import app.util3.AppUtils2;
import util.ClickUtils;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import butterknife.OnClick;

import com.velromex.heybang.R;
import com.velromex.heybang.framework.component2.picker.OptionCallback;
import com.velromex.heybang.framework.component2.picker.OptionMultiPickerFragment;
import com.velromex.heybang.framework.component2.picker.OptionPickerFragment;
import com.velromex.heybang.framework.core.BaseFragment;
import com.velromex.heybang.framework.repository.model.CategoryModel;
import com.velromex.heybang.framework.repository.model.DelicacyDishesModel;
import com.velromex.heybang.framework.repository.model.UnitModel;
import com.velromex.heybang.framework.repository.model.WaresClassifyModel;
import com.velromex.heybang.framework.repository.server.ServerRequests;

import java.util.ArrayList;
import java.util.List;

@SuppressLint({"NonConstantResourceId"})
public class EditDishesInfoFragment extends BaseFragment<ActionPanelBinding4> implements OptionCallback {

    // The dish being edited. Null means a new dish, which changes both the defaults in onPreInit
    // and what onLazyLoad fetches.
    public DelicacyDishesModel dishesModel = null;
    public DelicacyDishesSaveViewModel viewModel = null;

    // Cached option lists. When one is null or empty, the matching click handler requests it
    // instead of opening a picker. None of these lists is assigned in this class.
    public List categoryList = null;
    public List storeCategoryList = null;
    public List unitList = null;
    // Within this class these are set only through setMarketUpper and setRecommend, so the two
    // button pairs stay styled to match.
    public boolean marketUpper = true;
    public boolean recommend = true;
    // Holds the selected unit text, category id and category name. fillDishesModel requires
    // categoryPath to be non-empty.
    public String goodsUnit = null;
    public String categoryPath = null;
    public String categoryName = null;
    // Comma-joined ids of the chosen store categories, built in onOptionListChanged. A null or
    // empty value fails validation.
    public String storeCategoryPath = null;

    // Each picker is created on first use and reused after that. onDestroyView dismisses and
    // clears both.
    public OptionPickerFragment menuPicker = null;
    public OptionMultiPickerFragment menuMultiPicker = null;

    // Formats the current selling-point length into a string resource. onPreInit calls it with the
    // loaded text length, or 0 for a new dish.
    public final synchronized void setSellingPointCount(int count) {
        binding.panel1Text4.setText(getString(2131953174, count));
    }

    // Swaps the same two background and text-appearance pairs between the two buttons, so they
    // always carry opposite styles. True puts the first pair on panel2Btn12, and false puts it on
    // panel2Btn11.
    public final synchronized void setRecommend(boolean setTrue) {
        recommend = setTrue;
        if (recommend) {
            binding.panel2Btn12.setBackgroundResource(2131231017);
            binding.panel2Btn12.setTextAppearance(2132017814);
            binding.panel2Btn11.setBackgroundResource(2131231004);
            binding.panel2Btn11.setTextAppearance(2132017813);
        } else {
            binding.panel2Btn11.setBackgroundResource(2131231017);
            binding.panel2Btn11.setTextAppearance(2132017814);
            binding.panel2Btn12.setBackgroundResource(2131231004);
            binding.panel2Btn12.setTextAppearance(2132017813);
        }
    }

    // Same swap as setRecommend, applied to panel2Btn21 and panel2Btn22 and driven by marketUpper.
    public final synchronized void setMarketUpper(boolean setTrue) {
        marketUpper = setTrue;
        if (marketUpper) {
            binding.panel2Btn22.setBackgroundResource(2131231017);
            binding.panel2Btn22.setTextAppearance(2132017814);
            binding.panel2Btn21.setBackgroundResource(2131231004);
            binding.panel2Btn21.setTextAppearance(2132017813);
        } else {
            binding.panel2Btn21.setBackgroundResource(2131231017);
            binding.panel2Btn21.setTextAppearance(2132017814);
            binding.panel2Btn22.setBackgroundResource(2131231004);
            binding.panel2Btn22.setTextAppearance(2132017813);
        }
    }

    // Marks only the items whose id equals categoryPath, so the picker opens on the current
    // choice. With no categoryPath every item is cleared, and duplicate matching ids are all
    // marked.
    public final synchronized void markCategoriesSelected(List list) {
        for (Object obj : list) {
            WaresClassifyModel model = (WaresClassifyModel) obj;
            if (TextUtils.isEmpty(categoryPath)) {
                model.setSelected(false);
            } else if (TextUtils.equals(model.getId(), categoryPath)) {
                model.setSelected(true);
            } else {
                model.setSelected(false);
            }
        }
    }

    // Same marking as for categories, but units are matched on their option text against goodsUnit
    // rather than on an id.
    public final synchronized void markUnitsSelected(List list) {
        for (Object obj : list) {
            UnitModel model = (UnitModel) obj;
            if (TextUtils.isEmpty(goodsUnit)) {
                model.setSelected(false);
            } else if (TextUtils.equals(model.getOption(), goodsUnit)) {
                model.setSelected(true);
            } else {
                model.setSelected(false);
            }
        }
    }

    // Requests store goods labels through the throttled viewModel, with tag 2 and showDialog
    // passed for both callback flags. Clicks pass true, while lazy loading passes false.
    public final void loadStoreCategories(boolean showDialog) {
        viewModel.throttledRequest(AppUtils2.createServer("https://master.buyer-api.example/").fetchStoreGoodsLabels()).observe(this, new EditDishesInfoCallback(this, showDialog, showDialog, 2));
    }

    // Shared by the category and unit pickers. The options list is replaced on every call, so a
    // reused picker never shows the previous list.
    public final synchronized void showClassifyPicker(List list) {
        if (menuPicker == null) {
            menuPicker = new OptionPickerFragment();
            menuPicker.listener = this;
        }
        menuPicker.options = new ArrayList<>();
        menuPicker.options.addAll(list);
        menuPicker.showSafely(getChildFragmentManager());
    }

    // Multi-select counterpart of showClassifyPicker. The chosen list comes back through
    // onOptionListChanged.
    public final synchronized void showStoreCategoryPicker(List list) {
        if (menuMultiPicker == null) {
            menuMultiPicker = new OptionMultiPickerFragment();
            menuMultiPicker.listener = this;
        }
        menuMultiPicker.options = new ArrayList<>();
        menuMultiPicker.options.addAll(list);
        menuMultiPicker.showSafely(getChildFragmentManager());
    }

    // Checks the fields in a fixed order and stops at the first failure with a toast, returning
    // false. Fields copied before the failure stay set on fillIn, so a false result can leave it
    // partly updated.
    public final synchronized boolean fillDishesModel(DelicacyDishesModel fillIn) {
        if (TextUtils.isEmpty(categoryPath)) {
            KeyboardUtils.hideSoftInput(requireActivity().getWindow());
            AppUtils2.showToast(requireContext(), 2131953158, Toast.LENGTH_SHORT);
            return false;
        }

        List<String> names = new ArrayList<>();
        // A missing name is sent as an empty string, so the name list always has exactly one
        // entry.
        names.add(categoryName != null ? categoryName : "");
        fillIn.setCategoryPath(categoryPath);
        fillIn.setCategoryName(names);

        String text;
        text = AppUtils.getTextString(binding.panel1Edit2);
        if (TextUtils.isEmpty(text.trim())) {
            AppUtils2.showToast(requireContext(), 2131953163, Toast.LENGTH_SHORT);
            binding.panel1Edit2.requestFocus();
            return false;
        } else {
            fillIn.setGoodsName(text);
        }

        text = AppUtils.getTextString(binding.panel1Edit3);
        // For example, 12.5 followed by characters in this range becomes 12.5 before parsing.
        text = text.replaceAll("[\u4e00-\u9fa5]", ""); // 可能会输入汉字
        if (TextUtils.isEmpty(text.trim())) {
            AppUtils2.showToast(requireContext(), 2131953169, Toast.LENGTH_SHORT);
            binding.panel1Edit3.requestFocus();
            return false;
        } else {
            // The -1 survives a parse failure. Text such as "abc" or "1.2.3" therefore meets the
            // same price <= 0 rejection as zero and negative values.
            double price = -1;
            try {
                price = Double.parseDouble(text);
            } catch (Exception ignored) {
            }
            if (price <= 0) {
                AppUtils2.showToastText(requireContext(), getString(2131954894, getString(2131953164)), Toast.LENGTH_SHORT);
                return false;
            } else {
                fillIn.setPrice(price);
            }
        }

        text = AppUtils.getTextString(binding.panel1Edit4);
        if (TextUtils.isEmpty(text.trim())) {
            AppUtils2.showToast(requireContext(), 2131953173, Toast.LENGTH_SHORT);
            binding.panel1Edit4.requestFocus();
            return false;
        } else {
            fillIn.setSellingPoint(text);
        }

        // The unit is read from the label that onOptionSelected or onPreInit set, not from
        // goodsUnit.
        text = binding.panel2Text3.getText().toString();
        if (TextUtils.isEmpty(text.trim())) {
            AppUtils2.showToast(requireContext(), 2131953188, Toast.LENGTH_SHORT);
            KeyboardUtils.hideSoftInput(requireActivity().getWindow());
            return false;
        } else {
            fillIn.setGoodsUnit(text);
        }

        if (TextUtils.isEmpty(storeCategoryPath)) {
            AppUtils2.showToast(requireContext(), 2131953192, Toast.LENGTH_SHORT);
            KeyboardUtils.hideSoftInput(requireActivity().getWindow());
            return false;
        } else {
            fillIn.setStoreCategoryPath(storeCategoryPath);
        }

        fillIn.setRecommend(recommend);
        // The shelf state is sent only while its row is visible, and onPreInit shows that row only
        // for a new dish.
        if (binding.panel2Layout2.getVisibility() == View.VISIBLE) {
            fillIn.setMarketEnable(marketUpper ? "UPPER" : "DOWN");
        }

        return true;
    }

    @Override
    public final void onPreInit() {
        // In edit mode the model is copied into the widgets and the shelf row is hidden. A new
        // dish instead gets a zero counter, recommend on and upper shelf.
        if (dishesModel != null) {
            categoryPath = dishesModel.getCategoryPath();
            List<String> names = dishesModel.getCategoryName();
            if (names != null && !names.isEmpty()) {
                // Only the first category name is kept and shown.
                categoryName = names.get(0);
                binding.panel1Text1.setText(categoryName);
            }

            binding.panel1Edit2.setText(dishesModel.getGoodsName());
            String price = AppUtils.formatDouble(dishesModel.getPrice());
            if (!TextUtils.isEmpty(price)) {
                price = price + getString(2131953219);
            }
            binding.panel1Edit3.setText(price);

            String sellingPoint = dishesModel.getSellingPointNonNull();
            binding.panel1Edit4.setText(sellingPoint);
            setSellingPointCount(sellingPoint.length());
            setRecommend(dishesModel.isRecommend());

            binding.panel2Layout2.setVisibility(View.GONE);
            setMarketUpper(dishesModel.isMarketUpper());

            goodsUnit = dishesModel.getGoodsUnit();
            binding.panel2Text3.setText(goodsUnit);

            // Only the path is restored here. The store category label panel2Text4 is not filled.
            storeCategoryPath = dishesModel.getStoreCategoryPath();
        } else {
            setSellingPointCount(0);
            setRecommend(true);

            binding.panel2Layout2.setVisibility(View.VISIBLE);
            setMarketUpper(true);
        }
    }

    @Override
    public final void onInitData() {
        // This is the only assignment of viewModel. Requests made before it would dereference
        // null.
        viewModel = createViewModel(this, DelicacyDishesSaveViewModel.class);

        binding.panel1Edit3.addTextChangedListener(new PriceTextWatcher(this, 0));
        binding.panel1Edit4.addTextChangedListener(new TextInputWatcher(this, 3));
    }

    @Override
    public final void onLazyLoad() {
        // A new dish preloads categories (tag 0), store labels (tag 2) and units (tag 1) without
        // dialogs. An existing dish reloads only the store labels.
        if (dishesModel == null) {
            viewModel.throttledRequest(AppUtils2.createServer("https://master.buyer-api.example/").fetchStoreCategories()).observe(this, new EditDishesInfoCallback(this, false, false, 0));
            loadStoreCategories(false);
            viewModel.throttledRequest(ServerRequests.getUnitMenu()).observe(this, new EditDishesInfoCallback(this, false, false, 1));
        } else {
            loadStoreCategories(false);
        }
    }

    @Override
    public final void onOptionSelected(Object obj) {
        // Results from the shared single picker are told apart by type. A category sets its id and
        // name, a unit sets the unit text, and any other type is ignored.
        if (obj instanceof WaresClassifyModel) {
            WaresClassifyModel model = (WaresClassifyModel) obj;
            categoryPath = model.getId();
            categoryName = model.getOption();
            binding.panel1Text1.setText(categoryName);
            return;
        }
        if (obj instanceof UnitModel) {
            goodsUnit = ((UnitModel) obj).getOption();
            binding.panel2Text3.setText(goodsUnit);
        }
    }

    @Override
    public final void onOptionListChanged(Object instance, ArrayList list) {
        // Only results from the multi-picker are handled here. Ids are joined with an ASCII comma
        // into storeCategoryPath, and names with a full-width comma for display. For example, ids
        // 3 and 7 named A and B give "3,7" and "A，B".
        if (instance instanceof OptionMultiPickerFragment) {
            Object obj = getFirstItem(list);
            if (obj instanceof CategoryModel) {
                String names;
                synchronized (this) {
                    StringBuilder sb1 = new StringBuilder();
                    StringBuilder sb2 = new StringBuilder();
                    if (!list.isEmpty()) {
                        for (int i = 0; i < list.size(); i++) {
                            if (i > 0) {
                                sb1.append(",");
                                sb2.append("，");
                            }
                            CategoryModel model = (CategoryModel) list.get(i);
                            sb1.append(model.getId());
                            sb2.append(model.getOption());
                        }
                    }
                    storeCategoryPath = sb1.toString();
                    names = sb2.toString();
                }

                binding.panel2Text4.setText(names);
            } else {
                binding.panel2Text4.setText("");
                storeCategoryPath = null;
            }
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Dismisses the loading dialog and any open pickers, then drops the pickers so a recreated
        // view builds new ones.
        UiUtils.dismissLoading();

        if (menuPicker != null) {
            menuPicker.dismissSafely();
            menuPicker = null;
        }

        if (menuMultiPicker != null) {
            menuMultiPicker.dismissSafely();
            menuMultiPicker = null;
        }
    }

    @OnClick({R.id.panel1Layout1})
    public synchronized void onPanel1Layout1Clicked() {
        // Every click handler returns early on a fast repeat click.
        if (ClickUtils.isFastClick()) {
            return;
        }

        // With no cached categories, this requests them with tag 0 and both dialog flags true.
        // Otherwise it marks the current choice and opens the picker.
        if (categoryList == null || categoryList.isEmpty()) {
            viewModel.throttledRequest(AppUtils2.createServer("https://master.buyer-api.example/").fetchStoreCategories()).observe(this, new EditDishesInfoCallback(this, true, true, 0));
        } else {
            markCategoriesSelected(categoryList);
            showClassifyPicker(categoryList);
        }
    }

    @OnClick({R.id.panel2_btn_1_1})
    public synchronized void onPanel2Btn11Clicked() {
        if (ClickUtils.isFastClick()) {
            return;
        }
        setRecommend(true);
    }

    @OnClick({R.id.panel2_btn_1_2})
    public synchronized void onPanel2Btn12Clicked() {
        if (ClickUtils.isFastClick()) {
            return;
        }
        setRecommend(false);
    }

    @OnClick({R.id.panel2_btn_2_1})
    public synchronized void onPanel2Btn21Clicked() {
        if (ClickUtils.isFastClick()) {
            return;
        }
        setMarketUpper(true);
    }

    @OnClick({R.id.panel2_btn_2_2})
    public synchronized void onPanel2Btn22Clicked() {
        if (ClickUtils.isFastClick()) {
            return;
        }
        setMarketUpper(false);
    }

    @OnClick({R.id.panel2_layout_3})
    public synchronized void onPanel2Layout3Clicked() {
        if (ClickUtils.isFastClick()) {
            return;
        }

        if (unitList == null || unitList.isEmpty()) {
            // Units use tag 1 and open in the same single-select picker as categories.
            viewModel.throttledRequest(ServerRequests.getUnitMenu()).observe(this, new EditDishesInfoCallback(this, true, true, 1));
        } else {
            markUnitsSelected(unitList);
            showClassifyPicker(unitList);
        }
    }

    @OnClick({R.id.panel2_layout_4})
    public synchronized void onPanel2Layout4Clicked() {
        if (ClickUtils.isFastClick()) {
            return;
        }

        // Store categories load with the dialog flags on when the cache is empty. Unlike the other
        // two pickers, the current choice is not marked before showing.
        if (storeCategoryList == null || storeCategoryList.isEmpty()) {
            loadStoreCategories(true);
        } else {
            showStoreCategoryPicker(storeCategoryList);
        }
    }

    @OnClick({R.id.actionBtn1})
    public synchronized void onActionBtn1Clicked() {
        if (ClickUtils.isFastClick()) {
            return;
        }
        // Both action buttons pass the host activity to ImageUtils.
        ImageUtils.submitDishesForm(requireActivity());
    }

    @OnClick({R.id.actionBtn2})
    public synchronized void onActionBtn2Clicked() {
        if (ClickUtils.isFastClick()) {
            return;
        }
        ImageUtils.advanceEditStep(requireActivity());
    }
}
