/*
 * Runs the goods-info step of a goods edit form. onPreInit fills the inputs from waresModel when
 * one is set (editing) or resets defaults (new goods), onLazyLoad requests option lists through
 * EditWaresViewModel, and the pickers hand chosen options back through onOptionSelected and
 * onOptionListChanged. Picked values are kept in fields such as categoryPath, goodsUnit,
 * storeCategoryPath and guaranteeList, and the two toggles are kept in recommend and marketUpper.
 * validateAndFill later checks these values and the typed text and copies them into a WaresModel.
 * Picker dialogs are created once, reused, and dismissed in onDestroyView.
 */
package com.velromex.heybang.settled.supplier;

import app.binding.UploadFormBinding4;

import android.annotation.SuppressLint;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.OnClick;

import com.velromex.heybang.R;
import com.velromex.heybang.framework.component2.CustomUploadView;
import com.velromex.heybang.framework.component2.picker.OptionCallback;
import com.velromex.heybang.framework.component2.picker.OptionMultiPickerFragment;
import com.velromex.heybang.framework.component2.picker.OptionPickerFragment;
import com.velromex.heybang.framework.core.BaseFragment;
import com.velromex.heybang.framework.lang.UriString;
import com.velromex.heybang.framework.repository.model.CategoryModel;
import com.velromex.heybang.framework.repository.model.GuaranteeModel;
import com.velromex.heybang.framework.repository.model.UnitModel;
import com.velromex.heybang.framework.repository.model.WaresClassifyModel;
import com.velromex.heybang.framework.repository.model.WaresModel;
import com.velromex.heybang.mine.TextInputFilter;
import com.velromex.heybang.settled.cate.PriceTextWatcher;

import app.helper.AppUtils;
import app.util3.AppUtils2;
import app.dialog.UiUtils;
import keyboard.KeyboardUtils;
import app.helper.AppUtils;
import app.form.TextInputWatcher;
import app.util2.ImageUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

@SuppressLint("NonConstantResourceId")
public class EditWaresInfoFragment extends BaseFragment<UploadFormBinding4> implements OptionCallback {

    /**
     * 待编辑的商品对象
     */
    public WaresModel waresModel = null;

    /**
     * 商品是否上架（默认上架）
     */
    public boolean marketUpper = true;

    /**
     * 是否推荐商品（默认推荐）
     */
    public boolean recommend = true;


    /**
     * Created in onInitData; every fetch and click handler observes its LiveData, so those must
     * not run before onInitData.
     */
    public EditWaresViewModel viewModel = null;
    /**
     * Filled by the callback for list type 0 and reused by onPanel1Layout1Clicked so later taps
     * open the picker without a new request.
     */
    public List classifyList = null;       //商品分类的数据
    public List guaranteeOptions = null;   //商品保障的数据
    public List categoryOptions = null;    //商品店内分类的数据
    public List unitList = null;           //商品单位的数据
    /**
     * Unit text chosen in the unit picker or loaded from waresModel; markUnitSelected compares
     * items against it by option text.
     */
    public String goodsUnit = null;
    /**
     * Id of the chosen goods category; validateAndFill refuses the form while it is empty.
     */
    public String categoryPath = null;
    /**
     * Category names joined with ">", for example "Food>Fruit"; validateAndFill splits it back
     * into a list on the same separator.
     */
    public String categoryName = null;
    /**
     * Comma-joined ids of the chosen store categories, for example "3,7", built in
     * onOptionListChanged.
     */
    public String storeCategoryPath = null;
    /**
     * True only when categoryName is exactly one of the two food category names; it shows the
     * license hints and makes both license fields required.
     */
    public boolean foodCategory = false;
    public List guaranteeList = null;
    /**
     * Accumulates leaf categories across flattenClassify calls; final, so its contents change but
     * the list object stays the same.
     */
    public final ArrayList flatCategories = new ArrayList<>();

    @Override
    public final void onInitData() {
        //初始化viewModel
        viewModel = createViewModel(this, EditWaresViewModel.class);
        // The last constructor arguments select the watcher's mode; the selling-point watcher is
        // the one that feeds updateSellingPointCount.
        binding.panel1Edit3.addTextChangedListener(new PriceTextWatcher(this, 1));
        binding.panel1Edit4.addTextChangedListener(new TextInputWatcher(this, 5));
        // Limits the production license number to 16 characters on top of the custom filter; the
        // format itself is checked only in validateAndFill.
        binding.panel2Edit5.setFilters(new InputFilter[]{new TextInputFilter(8), new InputFilter.LengthFilter(16)});   //食品生产许可证编号
        // Both listeners share one class, and the index 0 or 1 separates a tap on the upload area
        // from a tap on its icon.
        binding.panel2UploadView6.setUploadViewClickListener(new EditWaresInfoClickListener(this, 0));
        binding.panel2UploadView6.setIconClickListener(new EditWaresInfoClickListener(this, 1));
    }

    @Override
    public final void onPreInit() {
        // Sets the price title and hint in code, before either branch below fills the fields.
        binding.panel1Title3.setText(R.string.x_goods_price);
        binding.panel1Edit3.setHint(R.string.x_goods_price_hint);
        // A non-null waresModel means an existing goods item is being edited, so every field is
        // filled from it.
        if (waresModel != null) {
            categoryPath = waresModel.getCategoryPath();
            List categoryNameArr = waresModel.getCategoryName();
            if (categoryNameArr != null && !categoryNameArr.isEmpty()) {
                StringBuilder sb = new StringBuilder();
                // Joins the category names with ">" without a trailing separator, so ["A","B"]
                // gives "A>B".
                for (Iterator iterator = categoryNameArr.iterator(); iterator.hasNext(); ) {
                    sb.append((String) iterator.next());
                    if (iterator.hasNext()) {
                        sb.append(">");
                    }
                }
                categoryName = sb.toString();
                binding.panel1Text1.setText(categoryName);
            }

            // Worked out from the joined path, so a nested path such as "A>B" never counts as a
            // food category.
            foodCategory = "农副产品".equals(categoryName) || "预包装".equals(categoryName);

            binding.panel1Edit2.setText(waresModel.getGoodsName());
            // The formatted price gets the money unit appended for display; validateAndFill strips
            // the Chinese characters again before parsing.
            String priceStr = AppUtils.formatDouble(waresModel.getPrice());
            if (!TextUtils.isEmpty(priceStr)) {
                priceStr = new StringBuilder(priceStr).append(getString(R.string.x_money_unit)).toString();
            }
            binding.panel1Edit3.setText(priceStr);
            String sellingPoint = waresModel.getSellingPointNonNull();
            binding.panel1Edit4.setText(sellingPoint);
            // Shows the character count of the loaded text, because no typing has happened yet to
            // trigger the watcher.
            updateSellingPointCount(sellingPoint.length());
            setRecommend(waresModel.isRecommend());
            setMarketUpper(waresModel.isMarketUpper());
            // Hiding this row also stops validateAndFill from writing marketEnable, so an edit
            // leaves the shelf state untouched.
            binding.panel2Layout2.setVisibility(View.GONE); //待编辑的商品，不显示是否上架
            goodsUnit = waresModel.getGoodsUnit();
            binding.panel2Text3.setText(goodsUnit);
            storeCategoryPath = waresModel.getStoreCategoryPath();
            guaranteeList = waresModel.getGuaranteeList();
            binding.panel2Hint5.setVisibility(foodCategory ? View.VISIBLE : View.GONE);
            binding.panel2Edit5.setText(waresModel.getFoodProductionLicenseNumber());
            binding.panel2Hint6.setVisibility(foodCategory ? View.VISIBLE : View.GONE);
            String licensePicture = waresModel.getFoodManagementLicense();
            // Only a non-empty picture path fills the upload view; its uriString is what
            // validateAndFill checks for food categories.
            if (!TextUtils.isEmpty(licensePicture)) {
                CustomUploadView uploadView = binding.panel2UploadView6;
                uploadView.uploadUri = new UriString(0, licensePicture);
                ImageView uploadImageView = uploadView.getUploadView();
                if (uploadImageView != null) {
                    AppUtils.loadImageByUrl(uploadView.getContext(), licensePicture, R.drawable.default_placeholder, uploadImageView);
                }
                binding.panel2UploadView6.setIconVisibility(View.VISIBLE);
            }
        } else {
            // For new goods every toggle is reset to its default and the on-shelf row is shown, so
            // marketEnable will be sent.
            updateSellingPointCount(0);
            setRecommend(true);
            binding.panel2Layout2.setVisibility(View.VISIBLE);
            foodCategory = false;
            setMarketUpper(true);
        }
    }

    @Override
    public final void onLazyLoad() {
        // New goods need the classify and unit lists loaded ahead; in edit mode those two lists
        // load only when their rows are tapped.
        if (waresModel == null)     //新增商品时预先加载分类和单位
        {
            // The last callback argument picks the list type: 0 classify, 1 unit, 2 store
            // category, 3 guarantee. The two false flags come from a load the user did not ask
            // for.
            viewModel.getWaresClassify().observe(this, new EditWaresInfoCallback(this, false, false, 0));

            viewModel.getUnitList().observe(this, new EditWaresInfoCallback(this, false, false, 1));

            fetchCategoryList(false);   //获取商店分类列表但是不弹窗

            fetchGuaranteeList(false);   //获取商品保障列表但是不弹窗
        } else {
            fetchCategoryList(false);   //获取商店分类列表但是不弹窗

            fetchGuaranteeList(false);   //获取商品保障列表但是不弹窗
        }
    }

    @Override
    public final void onOptionSelected(Object option) {
        // Single-choice results arrive here: a goods category changes categoryPath, categoryName
        // and the food hints, and a unit changes goodsUnit.
        if (option instanceof WaresClassifyModel) {
            categoryPath = ((WaresClassifyModel) option).getId();
            categoryName = ((WaresClassifyModel) option).getOption();
            binding.panel1Text1.setText(categoryName);
            // Works out foodCategory again so that picking a new category switches the license
            // hints at once.
            foodCategory = "农副产品".equals(categoryName) || "预包装".equals(categoryName);
            binding.panel2Hint5.setVisibility(foodCategory ? View.VISIBLE : View.GONE);
            binding.panel2Hint6.setVisibility(foodCategory ? View.VISIBLE : View.GONE);
        } else if (option instanceof UnitModel) {
            goodsUnit = ((UnitModel) option).getOption();
            binding.panel2Text3.setText(goodsUnit);
        }
    }

    @Override
    public final void onOptionListChanged(Object listener, ArrayList pickerOptions) {
        if (listener instanceof OptionMultiPickerFragment) {
            // pickerType is set by showPicker just before the dialog opens, and it tells which
            // multi-choice list came back: 0 store categories, 1 guarantees.
            if (pickerType == 0) {
                if (getFirstItem(pickerOptions) instanceof CategoryModel) {
                    synchronized (this) {
                        StringBuilder sb1 = new StringBuilder();
                        StringBuilder sb2 = new StringBuilder();
                        // Ids are joined with an ASCII comma for the stored path and names with a
                        // full-width comma for display; two picks with ids 3 and 7 give "3,7".
                        if (!pickerOptions.isEmpty()) {
                            for (int index = 0, size = pickerOptions.size(); index < size; index++) {
                                if (index > 0) {
                                    sb1.append(",");
                                    sb2.append("，");
                                }
                                CategoryModel model = (CategoryModel) pickerOptions.get(index);
                                sb1.append(model.getId());
                                sb2.append(model.getOption());
                            }
                        }
                        storeCategoryPath = sb1.toString();
                        binding.panel2Text4.setText(sb2.toString());
                    }
                } else {
                    // When the first item is not a CategoryModel, the shown text and
                    // storeCategoryPath are cleared, so validateAndFill will then reject the form.
                    binding.panel2Text4.setText("");
                    storeCategoryPath = null;
                }
            } else if (pickerType == 1) {
                if (getFirstItem(pickerOptions) instanceof GuaranteeModel) {
                    // Keeps a reference to the picker's list instead of a copy of it.
                    guaranteeList = pickerOptions;
                    synchronized (this) {
                        StringBuilder sb1 = new StringBuilder();
                        if (!pickerOptions.isEmpty()) {
                            for (int index = 0, size = pickerOptions.size(); index < size; index++) {
                                if (index > 0) {
                                    sb1.append("，");
                                }
                                GuaranteeModel model = (GuaranteeModel) pickerOptions.get(index);
                                sb1.append(model.getOption());
                            }
                        }
                        binding.panel2Text7.setText(sb1.toString());
                    }
                } else {
                    binding.panel2Text7.setText("");
                    guaranteeList = null;
                }
            }
        }
    }

    @OnClick(R.id.actionBtn1)
    public synchronized void onActionBtn1Clicked() {
        // A fast repeated tap is ignored; each click handler below starts with the same guard.
        if (AppUtils.isFastClick()) {
            return;
        }
        // Submitting is handed to the host activity; this fragment only collects the data through
        // validateAndFill.
        ImageUtils.submitWaresForm(requireActivity());
    }

    @OnClick(R.id.actionBtn2)
    public synchronized void onActionBtn2Clicked() {
        if (AppUtils.isFastClick()) {
            return;
        }
        ImageUtils.advanceEditStep(requireActivity());
    }

    @OnClick(R.id.panel1Layout1)
    public synchronized void onPanel1Layout1Clicked() {
        if (AppUtils.isFastClick()) {
            return;
        }
        // With no cached list, the list is requested with both flags true so the callback can open
        // the picker once data arrives; otherwise the current choice is marked and the picker
        // opens at once.
        if (classifyList == null || classifyList.isEmpty()) {
            viewModel.getWaresClassify().observe(this, new EditWaresInfoCallback(this, true, true, 0));
        } else {
            markClassifySelected((ArrayList) classifyList);
            showClassifyPicker(classifyList);
        }
    }

    @OnClick(R.id.panel2Btn11)
    public synchronized void onPanel2Btn11Clicked() {
        if (AppUtils.isFastClick()) {
            return;
        }
        setRecommend(true);
    }

    @OnClick(R.id.panel2Btn12)
    public synchronized void onPanel2Btn12Clicked() {
        if (AppUtils.isFastClick()) {
            return;
        }
        setRecommend(false);
    }

    @OnClick(R.id.panel2Btn21)
    public synchronized void onPanel2Btn21Clicked() {
        if (AppUtils.isFastClick()) {
            return;
        }
        setMarketUpper(true);
    }

    @OnClick(R.id.panel2Btn22)
    public synchronized void onPanel2Btn22Clicked() {
        if (AppUtils.isFastClick()) {
            return;
        }
        setMarketUpper(false);
    }

    // 处理点击事件：计量单位
    @OnClick(R.id.panel2Layout3)
    public synchronized void onPanel2Layout3Clicked() {
        if (AppUtils.isFastClick()) {
            return;
        }
        // Same pattern as the category row, with list type 1 and goodsUnit as the marked choice.
        if (unitList == null || unitList.isEmpty()) {
            viewModel.getUnitList().observe(this, new EditWaresInfoCallback(this, true, true, 1));
        } else {
            markUnitSelected(unitList);
            showClassifyPicker(unitList);
        }
    }

    // 点击事件：商店分类
    @OnClick(R.id.panel2Layout4)
    public synchronized void onPanel2Layout4Clicked() {
        if (AppUtils.isFastClick()) {
            return;
        }
        // Uses the cached store categories when present; otherwise fetchCategoryList(true)
        // requests them and asks for the picker to open.
        if (categoryOptions == null || categoryOptions.isEmpty()) {
            fetchCategoryList(true);
        } else {
            showPicker(0, categoryOptions);
        }
    }


    @OnClick(R.id.panel2Layout7)
    public synchronized void onPanel2Layout7Clicked() {
        if (AppUtils.isFastClick()) {
            return;
        }
        if (guaranteeOptions == null || guaranteeOptions.isEmpty()) {
            fetchGuaranteeList(true);
        } else {
            showPicker(1, guaranteeOptions);
        }
    }

    /**
     * Checks the fields in a fixed order and stops at the first failure with a toast and returns
     * false. Fields that passed before the failure have already been written into model, so a
     * false result can leave model partly filled.
     */
    public final boolean validateAndFill(WaresModel model) {
        synchronized (this) {
            if (TextUtils.isEmpty(categoryPath)) {
                KeyboardUtils.hideSoftInput(requireActivity().getWindow());
                AppUtils2.showToast(requireContext(), R.string.x_goods_category_empty, Toast.LENGTH_SHORT);
                return false;
            } else {
                model.setCategoryPath(categoryPath);
                if (categoryName != null) {
                    // Splits on ">" to undo the join in onPreInit, so "A>B" becomes ["A","B"].
                    model.setCategoryName(Arrays.asList(categoryName.split(">")));
                }
            }

            String typedText = AppUtils.getTextString(binding.panel1Edit2);
            if (TextUtils.isEmpty(typedText.trim())) {
                AppUtils2.showToast(requireContext(), R.string.x_goods_name_empty, Toast.LENGTH_SHORT);
                binding.panel1Edit2.setFocusable(true);
                binding.panel1Edit2.requestFocus();
                return false;
            } else {
                model.setGoodsName(typedText);
            }

            // Removes every character in the common CJK range, so a price shown with its money
            // unit leaves only the number; text that still does not parse leaves price at -1 and
            // fails the check below.
            typedText = AppUtils.getTextString(binding.panel1Edit3).replaceAll("[\u4e00-\u9fa5]", "");   //提交的时候，替换中文的元
            if (TextUtils.isEmpty(typedText.trim())) {
                AppUtils2.showToast(requireContext(), R.string.x_goods_price_hint, Toast.LENGTH_SHORT);
                binding.panel1Edit3.setFocusable(true);
                binding.panel1Edit3.requestFocus();
                return false;
            } else {
                double price = -1;
                try {
                    price = Double.parseDouble(typedText);
                } catch (Exception ignored) {
                }
                // Zero, negative and unparsable prices are all rejected.
                if (price <= 0) {
                    AppUtils2.showToastText(requireContext(), getString(R.string.fmt_tip_something_invalid, getString(R.string.x_goods_price)), Toast.LENGTH_SHORT);
                    return false;
                } else {
                    model.setPrice(price);
                }
            }

            typedText = AppUtils.getTextString(binding.panel1Edit4);
            if (TextUtils.isEmpty(typedText.trim())) {
                AppUtils2.showToast(requireContext(), R.string.x_goods_sell_empty, Toast.LENGTH_SHORT);
                binding.panel1Edit4.setFocusable(true);
                binding.panel1Edit4.requestFocus();
                return false;
            } else {
                model.setSellingPoint(typedText);
            }

            // Reads the unit from the shown text view instead of goodsUnit, so whatever is
            // displayed is what gets submitted.
            typedText = binding.panel2Text3.getText().toString();
            if (TextUtils.isEmpty(typedText.trim())) {
                AppUtils2.showToast(requireContext(), R.string.x_goods_unit_empty, Toast.LENGTH_SHORT);
                KeyboardUtils.hideSoftInput(requireActivity().getWindow());
                return false;
            } else {
                model.setGoodsUnit(typedText);
            }

            if (TextUtils.isEmpty(storeCategoryPath)) {
                AppUtils2.showToast(requireContext(), R.string.x_goods_marketcategory_empty, Toast.LENGTH_SHORT);
                KeyboardUtils.hideSoftInput(requireActivity().getWindow());
                return false;
            } else {
                model.setStoreCategoryPath(storeCategoryPath);
            }


            model.setRecommend(recommend);
            // The on-shelf row is visible only for new goods, so marketEnable is written only when
            // creating.
            if (binding.panel2Layout2.getVisibility() == View.VISIBLE) {
                model.setMarketEnable(marketUpper ? "UPPER" : "DOWN");
            }
            typedText = AppUtils.getTextString(binding.panel2Edit5);
            // The license number is required only for food categories, but the format check below
            // applies to any non-empty value.
            if (foodCategory && TextUtils.isEmpty(typedText.trim())) {
                AppUtils2.showToast(requireContext(), R.string.x_goods_food_business_license_empty, Toast.LENGTH_SHORT);
                binding.panel2Edit5.setFocusable(true);
                binding.panel2Edit5.requestFocus();
                return false;
            }
            // Accepts either 14 digits or "SC" followed by 14 digits; "SC12345678901234" passes
            // and "SC123" fails. An empty value is stored as empty.
            if (!TextUtils.isEmpty(typedText) && !AppUtils.matchesRegex(typedText, "^(SC)?\\d{14}$")) {  //填写了许可证编号时须符合格式
                AppUtils2.showToastText(requireContext(), getString(R.string.fmt_tip_something_invalid, getString(R.string.x_goods_food_business_license)), Toast.LENGTH_SHORT);
                binding.panel2Edit5.setFocusable(true);
                binding.panel2Edit5.requestFocus();
                return false;
            } else {
                model.setFoodProductionLicenseNumber(typedText);
            }

            // For food categories an uploaded management-license picture is also required; the
            // form is rejected while the upload view holds no uri.
            if (foodCategory) {
                UriString fms = null;
                synchronized (this) {
                    if (binding != null) {
                        fms = binding.panel2UploadView6.getUriString();
                    }
                }
                if (fms == null) {
                    AppUtils2.showToast(requireContext(), R.string.x_goods_fms_empty, Toast.LENGTH_SHORT);
                    return false;
                }
            }
            return true;
        }
    }

    /**
     * userAction is passed as both callback flags: false for silent preloads from onLazyLoad, true
     * when a tap asks for the picker after loading.
     */
    public final void fetchGuaranteeList(boolean userAction) {
        //重新请求数据
        viewModel.getGuaranteeList(null).observe(this, new EditWaresInfoCallback(
                this, userAction, userAction, 3));
    }

    public final void fetchCategoryList(boolean userAction) {
        viewModel.getShopCategory().observe(this, new EditWaresInfoCallback(
                this, userAction, userAction, 2));
    }

    /**
     * Marks only the item whose id equals categoryPath, so an empty categoryPath leaves every item
     * unselected.
     */
    public final synchronized void markClassifySelected(ArrayList list) {
        Iterator iterator = list.iterator();

        while (iterator.hasNext()) {
            WaresClassifyModel classify = (WaresClassifyModel) iterator.next();
            classify.setSelected(!TextUtils.isEmpty(categoryPath) && TextUtils.equals(classify.getId(), categoryPath));
        }

    }

    public final synchronized void markUnitSelected(List list) {
        Iterator iterator = list.iterator();

        while (iterator.hasNext()) {
            UnitModel item = (UnitModel) iterator.next();
            item.setSelected(!TextUtils.isEmpty(goodsUnit) && TextUtils.equals(item.getOption(), goodsUnit));
        }

    }

    /*
     * 待选择的商品分类：扁平化（ID=上级ID,下级ID）
     */
    public final synchronized ArrayList flattenClassify(String pre1, String pre2, List list) {
        Iterator iterator = list.iterator();

        while (iterator.hasNext()) {
            WaresClassifyModel model = (WaresClassifyModel) iterator.next();
            List children = model.getChildren();
            if (children != null && !children.isEmpty()) {
                this.flattenClassify(model.getId() + ",", model.getName() + ">", children);
            } else {
                model.setId(pre1 + model.getId());
                model.setName(pre2 + model.getName());
                flatCategories.add(model);
            }
        }

        return this.flatCategories;
    }

    /*
     * 设置是否上架商品
     */
    public final synchronized void setMarketUpper(boolean upper) {
        // The two buttons swap the same pair of background and text styles, so exactly one of them
        // carries each style.
        marketUpper = upper;
        if (upper) {
            binding.panel2Btn22.setBackgroundResource(R.drawable.textview_bg);
            binding.panel2Btn22.setTextAppearance(R.style.tvDark14_600);
            binding.panel2Btn21.setBackgroundResource(R.drawable.textview_bg2dp2);
            binding.panel2Btn21.setTextAppearance(R.style.tvGrey14_500);
        } else {
            binding.panel2Btn21.setBackgroundResource(R.drawable.textview_bg);
            binding.panel2Btn21.setTextAppearance(R.style.tvDark14_600);
            binding.panel2Btn22.setBackgroundResource(R.drawable.textview_bg2dp2);
            binding.panel2Btn22.setTextAppearance(R.style.tvGrey14_500);
        }
    }

    /*
     * 设置是否推荐商品
     */
    public final synchronized void setRecommend(boolean recommend) {
        // Uses the same style swap as setMarketUpper on the recommend buttons; it needs binding,
        // so it runs only after the view exists.
        this.recommend = recommend;
        if (recommend) {
            binding.panel2Btn12.setBackgroundResource(R.drawable.textview_bg);
            binding.panel2Btn12.setTextAppearance(R.style.tvDark14_600);
            binding.panel2Btn11.setBackgroundResource(R.drawable.textview_bg2dp2);
            binding.panel2Btn11.setTextAppearance(R.style.tvGrey14_500);
        } else {
            binding.panel2Btn11.setBackgroundResource(R.drawable.textview_bg);
            binding.panel2Btn11.setTextAppearance(R.style.tvDark14_600);
            binding.panel2Btn12.setBackgroundResource(R.drawable.textview_bg2dp2);
            binding.panel2Btn12.setTextAppearance(R.style.tvGrey14_500);
        }
    }

    public OptionPickerFragment classifyPicker = null;

    /**
     * The single-choice picker is created once and reused; each showing gets a fresh copy of
     * options, so changes made inside the picker do not touch the cached list.
     */
    public final synchronized void showClassifyPicker(List options) {
        if (classifyPicker == null) {
            classifyPicker = new OptionPickerFragment();
            classifyPicker.listener = this;
        }
        classifyPicker.options = new ArrayList(options);
        classifyPicker.showSafely(getChildFragmentManager());
    }


    // 弹窗多选：type 0 为商店分类，1 为商品保障
    public final synchronized void showPicker(int type, List categoryList) {
        if (this.picker == null) {
            this.picker = new OptionMultiPickerFragment();
            this.picker.listener = this;
        }

        pickerType = type;
        this.picker.options = new ArrayList(categoryList);
        this.picker.showSafely(getChildFragmentManager());
    }

    public OptionMultiPickerFragment picker = null;
    public int pickerType = -1;

    public final synchronized void updateSellingPointCount(int length) {
        // Formats the character count through a string resource, for example a length of 12 gives
        // that template filled with 12.
        binding.panel1Text4.setText(getString(R.string.fmt_goods_sell_count, length));
    }

    @Override
    public final void onDestroyView() {
        // Any loading dialog is closed and both pickers are dismissed and dropped, so a recreated
        // view builds new ones.
        super.onDestroyView();
        UiUtils.dismissLoading();
        if (classifyPicker != null) {
            classifyPicker.dismiss();
            classifyPicker = null;
        }
        if (picker != null) {
            picker.dismiss();
            picker = null;
        }
    }

}
