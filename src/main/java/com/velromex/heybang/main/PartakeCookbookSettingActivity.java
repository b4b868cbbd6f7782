/*
 * Builds a settings form for a cookbook entry read from the intent and writes the user's choices
 * back into it when the screen is left. onBindCompleted reads the cookbook and its options.
 * onFirstResume then either binds those options directly or fetches them and passes the response
 * to an ActivityCallback. bindOptions fills the form, adding one SelectButton chip per time and
 * difficulty option and selecting the chip whose option id matches the cookbook. canGoBack
 * reverses that mapping: it turns selected chip labels back into option ids or comma-joined text,
 * copies both switches and launches with the updated cookbook. Production count and unit come from
 * a two-column picker whose result arrives in onValueChanged.
 */
package com.velromex.heybang.main;

import app.binding.SettingsFormBinding;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.OnClick;

import app.dialog.UiUtils;
import app.ui.text.TextInputDispatcher;
import keyboard.KeyboardUtils;
import app.lock.ActivityNavigator;
import app.nav.ActivityLauncher;
import app.helper.AppUtils;
import app.helper.AppUtils;
import app.util3.AppUtils2;

import com.library.glue.action.picker.OptionPickerDialog;
import com.library.glue.action.picker.PickerHost;
import com.velromex.heybang.cate.NavigationClickListener;
import com.velromex.heybang.framework.component.view.SelectButton;
import com.velromex.heybang.framework.core.ActivityCallback;
import com.velromex.heybang.framework.core.BaseActivity;
import com.velromex.heybang.framework.repository.model.CookOptionsModel;
import com.velromex.heybang.framework.repository.model.CookbookModel;
import com.velromex.heybang.framework.repository.model.CookbookOptionModel;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

@SuppressLint("NonConstantResourceId")
public class PartakeCookbookSettingActivity extends BaseActivity<SettingsFormBinding>
        implements PickerHost {

    public static final int DEFAULT_VALUE = 0;

    /**
     * Pixel sizes for a chip's start margin and horizontal padding; bindOptions overwrites these
     * defaults from dimension resources before it adds any chip.
     */
    public int marginStart = 8;
    public int chipPadding = 15;
    /**
     * Both stay null until onBindCompleted reads them from the intent. A null cookOptions makes
     * onFirstResume request the options from the server, and canGoBack skips all write-back when
     * either one is null.
     */
    public CookbookModel cookbook = null;
    public CookOptionsModel cookOptions = null;

    /**
     * Count column of the unit picker, filled once with the strings "1" to "20"; onValueChanged
     * maps a picked index back through it.
     */
    public final ArrayList productCountList = new ArrayList();
    /**
     * Unit column of the picker, replaced by the options' product units in bindOptions, or lazily
     * in showProductUnitPicker if the list is still empty.
     */
    public List productUnits = new ArrayList();

    /**
     * Obtained in onPostInit and used by onFirstResume for the throttled options request.
     */
    public CookbookSaveViewModel viewModel = null;
    /**
     * Created in bindOptions and passed to every chip added afterwards.
     */
    public LinearLayout.LayoutParams chipLayoutParams = null;
    public OptionPickerDialog unitPicker = null;

    /**
     * Kept as fields so every chip in the time row shares one listener and every chip in the
     * difficulty row shares another; the kitchenware and cuisine rows share a single
     * NavigationClickListener.
     */
    public final CookbookSettingClickListener section2Listener = new CookbookSettingClickListener(this, 2);
    public final CookbookSettingClickListener section3Listener = new CookbookSettingClickListener(this, 3);
    public final NavigationClickListener sharedChildClickListener = new NavigationClickListener(9);

    @Override
    public final void onPostInit() {
        // Must exist before onFirstResume, which uses it to send the options request.
        viewModel = obtainViewModel(this, CookbookSaveViewModel.class);
        binding.appbar.setAppbarTextClickListener(new CookbookSettingClickListener(this, 0));

        binding.editTips.addTextChangedListener(new TextInputDispatcher(this, 7));

        binding.panelSection1.setRIconClickListener(new CookbookSettingClickListener(this, 1));
        binding.section2Layout.setChildClickListener(section2Listener);
        binding.section3Layout.setChildClickListener(section3Listener);
        binding.section4Layout.setChildClickListener(sharedChildClickListener);
        binding.section5Layout.setChildClickListener(sharedChildClickListener);
    }

    @Override
    public final void onBindCompleted() {
        // A missing extra leaves the field null, and the null checks in onFirstResume and
        // canGoBack then apply.
        cookbook = (CookbookModel) getIntentSerializable("param1");
        cookOptions = (CookOptionsModel) getIntentSerializable("param2");
    }

    @Override
    public final void onFirstResume() {
        // Options supplied by the caller skip the network request; otherwise the response is
        // observed with this activity as lifecycle owner and handled by ActivityCallback.
        if (cookOptions != null) {
            bindOptions(cookOptions);
        } else {
            viewModel.throttledRequest(
                    AppUtils2.createServer("https://master.buyer-api.market.example/").fetchCookOptions())
                    .observe(this, new ActivityCallback(5, this, false));
        }
    }

    @Override
    public final void initViews() {
        setToolbarIconClick(false);
    }

    @Override
    public final boolean canGoBack() {
        KeyboardUtils.hideSoftInput(getWindow());
        // With no cookbook or no options there is nothing to write back, so back is allowed
        // without launching anything.
        if (cookbook == null || cookOptions == null) {
            return true;
        }

        // Only the label of the first selected chip is known here, so it is mapped back to an
        // option id below; with nothing selected the name stays null and an empty id is saved.
        String selectedTimeName = null;
        for (int i = 0; i < binding.section2Layout.getChildCount(); i++) {
            View view = binding.section2Layout.getChildAt(i);
            if (view instanceof SelectButton && view.isSelected()) {
                selectedTimeName = ((SelectButton) view).getText().toString();
                break;
            }
        }

        List<CookbookOptionModel> timeList = cookOptions.getCookingTime();
        // Sorted by the same key as in bindOptions; the lookup matches by label, so if two options
        // shared a label the first one in sorted order would win.
        Comparator<CookbookOptionModel> comparator = Comparator.comparingInt(new SortKeyExtractor(0));
        if (timeList == null) {
            timeList = new ArrayList<>();
        } else if (timeList.size() > 1) {
            timeList.sort(comparator);
        }

        // A label that matches an option stores that option's id, and no selection or no match
        // stores an empty string, which replaces any earlier cooking time.
        String timeId = "";
        if (!timeList.isEmpty() && !TextUtils.isEmpty(selectedTimeName)) {
            for (int i = 0; i < timeList.size(); i++) {
                CookbookOptionModel option = timeList.get(i);
                if (TextUtils.equals(option.getText(), selectedTimeName)) {
                    timeId = option.getId();
                    break;
                }
            }
        }
        cookbook.setCookingTime(timeId);

        // Same label-to-id mapping as the time row, applied to difficulty.
        String selectedDifficultyName = null;
        for (int i = 0; i < binding.section3Layout.getChildCount(); i++) {
            View view = binding.section3Layout.getChildAt(i);
            if (view instanceof SelectButton && view.isSelected()) {
                selectedDifficultyName = ((SelectButton) view).getText().toString();
                break;
            }
        }

        List<CookbookOptionModel> difficultyList = cookOptions.getCookingDifficulty();
        Comparator<CookbookOptionModel> diffComparator = Comparator.comparingInt(new SortKeyExtractor(0));
        if (difficultyList == null) {
            difficultyList = new ArrayList<>();
        } else if (difficultyList.size() > 1) {
            difficultyList.sort(diffComparator);
        }

        String difficultyId = "";
        if (!difficultyList.isEmpty() && !TextUtils.isEmpty(selectedDifficultyName)) {
            for (int i = 0; i < difficultyList.size(); i++) {
                CookbookOptionModel option = difficultyList.get(i);
                if (TextUtils.equals(option.getText(), selectedDifficultyName)) {
                    difficultyId = option.getId();
                    break;
                }
            }
        }
        cookbook.setCookingDifficulty(difficultyId);

        // Kitchenware is stored as the selected chip labels themselves, joined in child order:
        // selecting the first and third of chips A, B and C gives "A,C", and selecting none gives
        // an empty string.
        StringBuilder kitchenwareBuilder = new StringBuilder();
        for (int i = 0; i < binding.section4Layout.getChildCount(); i++) {
            View view = binding.section4Layout.getChildAt(i);
            if (view instanceof SelectButton && view.isSelected()) {
                if (kitchenwareBuilder.length() > 0) {
                    kitchenwareBuilder.append(",");
                }
                kitchenwareBuilder.append(((SelectButton) view).getText());
            }
        }
        cookbook.setKitchenware(kitchenwareBuilder.toString());

        // Cuisine uses the same comma-joined label format and is saved as the classification.
        StringBuilder cuisineBuilder = new StringBuilder();
        for (int i = 0; i < binding.section5Layout.getChildCount(); i++) {
            View view = binding.section5Layout.getChildAt(i);
            if (view instanceof SelectButton && view.isSelected()) {
                if (cuisineBuilder.length() > 0) {
                    cuisineBuilder.append(",");
                }
                cuisineBuilder.append(((SelectButton) view).getText());
            }
        }
        cookbook.setClassification(cuisineBuilder.toString());

        cookbook.setPrivate(binding.section6Switch.isChecked());
        cookbook.setHeatQuantity(binding.section7Switch.isChecked());

        // The launch runs under a lock on ActivityNavigator's class, and the method still returns
        // true so back goes ahead.
        synchronized (ActivityNavigator.class) {
            ActivityLauncher.launch(this, cookbook);
        }
        return true;
    }

    /**
     * Adds one selectable chip to a row using chipLayoutParams, which must already be set
     * (bindOptions does this first). The start margin is set on the params read back from the
     * added chip and applied again so the layout uses it.
     */
    public final void addOptionChip(ViewGroup container, String text, boolean selected) {
        SelectButton chip = new SelectButton(this);
        chip.setSelected(selected);
        chip.setText(text);
        chip.setPadding(chipPadding, 0, chipPadding, 0);
        container.addView(chip, chipLayoutParams);
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) chip.getLayoutParams();
        params.setMargins(marginStart, 0, 0, 0);
        chip.setLayoutParams(params);
    }

    /**
     * Opens the two-column count and unit picker, creating the dialog and its pick callback only
     * on the first call. The given count and unit are preselected when count is 1 to 20 and the
     * unit is in productUnits. Otherwise the first entries are preselected: count 3 with a listed
     * unit selects "3", while count 0 falls back to "1" and the first unit.
     */
    public final synchronized void showProductUnitPicker(int count, String unit) {
        if (unitPicker == null) {
            unitPicker = new OptionPickerDialog(this);
            unitPicker.onPickListener = new androidx.compose.ui.input.pointer.ScreenInputCallback(this, 20);
        }

        // Built only once, so index i always stands for count i + 1.
        if (productCountList != null && productCountList.isEmpty()) {
            for (int i = 1; i <= 20; i++) {
                productCountList.add(String.valueOf(i));
            }
        }

        // Units are read from the options only when bindOptions left the list empty.
        if (productUnits != null && productUnits.isEmpty()) {
            productUnits = cookOptions.getProductUnit();
        }

        unitPicker.setTitle(getString(2131952544));
        OptionPickerDialog picker = unitPicker;
        ArrayList countList = productCountList;
        List unitList = productUnits;
        // Packs the count list and the unit list as the picker's first and second columns, with no
        // third column.
        com.bumptech.glide.load.resource.bitmap.UploadSubmitCallback data = new com.bumptech.glide.load.resource.bitmap.UploadSubmitCallback((byte) 0, 3);
        data.firstData = countList;
        data.secondData = unitList;
        data.thirdData = null;
        picker.pickerView.setData(data);

        if (count > 0 && count <= 20 && !TextUtils.isEmpty(unit) && productUnits.contains(unit)) {
            unitPicker.setSelectedItems(String.valueOf(count), unit);
        } else {
            unitPicker.setSelectedItems((String) productCountList.get(0), (String) productUnits.get(0));
        }
        unitPicker.show();
    }

    /**
     * Reads the chip sizes first so every chip added below uses them. Each option section is
     * hidden when its list is null or empty, and the appbar text and content are made visible only
     * after all sections are filled.
     */
    public final void bindOptions(CookOptionsModel options) {
        // bind chips
        int chipHeight = getResources().getDimensionPixelSize(2131165315);
        marginStart = getResources().getDimensionPixelSize(2131165649);
        chipPadding = getResources().getDimensionPixelSize(2131165648);
        chipLayoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, chipHeight);

        // Requires cookbook to be non-null at this point.
        binding.editTips.setText(cookbook.getCookBookDetail());

        // Section 1: Production units
        productUnits = options.getProductUnit();
        // The production row shows the saved production text with one icon, or an empty caption
        // with another icon when no production is saved.
        if (productUnits != null && !productUnits.isEmpty()) {
            String production = cookbook.getProduction();
            if (!TextUtils.isEmpty(production)) {
                binding.panelSection1.setRCaption(production);
                binding.panelSection1.setRIcon(2131231288);
            } else {
                binding.panelSection1.setRCaption("");
                binding.panelSection1.setRIcon(2131231368);
            }
            binding.panelSection1.setVisibility(View.VISIBLE);
        } else {
            binding.panelSection1.setVisibility(View.GONE);
        }

        // Section 2: Cooking time
        List<CookbookOptionModel> timeList = options.getCookingTime();
        if (timeList != null && !timeList.isEmpty()) {
            // Sorts in place with SortKeyExtractor(0), the same order canGoBack uses when mapping
            // labels back to ids.
            timeList.sort(Comparator.comparingInt(new SortKeyExtractor(0)));

            // The saved id is turned into its label, and each chip whose text equals that label is
            // marked selected; an empty or unmatched id leaves every chip unselected.
            String timeName = "";
            String timeId = cookbook.getCookingTime();
            if (!timeList.isEmpty() && !TextUtils.isEmpty(timeId)) {
                for (int i = 0; i < timeList.size(); i++) {
                    CookbookOptionModel model = timeList.get(i);
                    if (TextUtils.equals(model.getId(), timeId)) {
                        timeName = model.getText();
                        break;
                    }
                }
            }

            for (CookbookOptionModel model : timeList) {
                String text = model.getText();
                boolean isSelected = TextUtils.equals(text, timeName);
                addOptionChip(binding.section2Layout, text, isSelected);
            }
            binding.panelLayout2.setVisibility(View.VISIBLE);
        } else {
            binding.panelLayout2.setVisibility(View.GONE);
        }

        // Section 3: Cooking difficulty
        List<CookbookOptionModel> diffList = options.getCookingDifficulty();
        // Difficulty uses the same sort, id-to-label lookup and chip selection as the time row.
        if (diffList != null && !diffList.isEmpty()) {
            diffList.sort(Comparator.comparingInt(new SortKeyExtractor(0)));

            String diffName = "";
            String diffId = cookbook.getCookingDifficulty();
            if (!diffList.isEmpty() && !TextUtils.isEmpty(diffId)) {
                for (int i = 0; i < diffList.size(); i++) {
                    CookbookOptionModel model = diffList.get(i);
                    if (TextUtils.equals(model.getId(), diffId)) {
                        diffName = model.getText();
                        break;
                    }
                }
            }

            for (CookbookOptionModel model : diffList) {
                String text = model.getText();
                boolean isSelected = TextUtils.equals(text, diffName);
                addOptionChip(binding.section3Layout, text, isSelected);
            }
            binding.panelLayout3.setVisibility(View.VISIBLE);
        } else {
            binding.panelLayout3.setVisibility(View.GONE);
        }

        binding.section6Switch.setChecked(cookbook.isPrivate());
        binding.section7Switch.setChecked(cookbook.showHeatQuantity());

        // Show the form
        binding.appbar.setAppbarTextVisibility(View.VISIBLE);
        binding.contentLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Unit picker result: the first position is in productCountList, the second in productUnits.
     * Both are written to the cookbook, which canGoBack hands on.
     */
    @Override
    public final void onValueChanged(int countIndex, int unitIndex, int unused) {
        // Picks made with no cookbook, a negative index or a unit index past productUnits are
        // ignored; the third index is never read.
        if (cookbook == null || countIndex < 0 || unitIndex < 0 || unitIndex >= productUnits.size()) {
            return;
        }
        // Stores the list entries' strings, so count index 2 saves "3".
        cookbook.setProductionCount((String) productCountList.get(countIndex));
        cookbook.setProductionUnit((String) productUnits.get(unitIndex));
    }

    @Override
    public final void onDestroy() {
        // Dismisses any loading indicator and the picker; clearing the field means a later
        // showProductUnitPicker builds a new dialog.
        super.onDestroy();
        UiUtils.dismissLoading();
        if (unitPicker != null) {
            unitPicker.dismiss();
            unitPicker = null;
        }
    }

    /**
     * Bound through the generated view binding class; AppUtils.isFastClick filters out rapid
     * repeated taps.
     */
    @OnClick({2131363395})
    public synchronized void onPanelSection1Clicked() {
        if (!AppUtils.isFastClick()) {
            // Without options there are no units to offer, so a warning toast is shown instead of
            // the picker.
            if (cookOptions == null) {
                AppUtils.showWarningToast();
                return;
            }
            KeyboardUtils.hideSoftInput(getWindow());
            // A blank cookbook gives the picker a model to read from and gives onValueChanged a
            // model to write into.
            if (cookbook == null) {
                cookbook = new CookbookModel();
            }
            showProductUnitPicker(cookbook.getProductionCount(), cookbook.getProductionUnit());
        }
    }

    @OnClick({2131363398})
    public synchronized void onPanelSection4Clicked() {
        if (!AppUtils.isFastClick()) {
            // Empty action handler for Section 4
        }
    }

    @OnClick({2131363399})
    public synchronized void onPanelSection5Clicked() {
        if (!AppUtils.isFastClick()) {
            // Empty action handler for Section 5
        }
    }
}
