/*
 * Edits and submits a supplier's profile form. The launch extras supply a type and an optional
 * existing SupplierModel: with a model the form is pre-filled, and without one the supplier info
 * is fetched on first visit. The category list is requested on first resume. The category picker
 * reports its choice through onOptionListChanged, which stores the chosen ids in categoryIds,
 * while fillForm and buildCategoryNames turn stored ids back into display names.
 * onActionBtnClicked checks the fields in screen order, stops at the first failure, and submits a
 * new SupplierModel through the view model.
 */
package com.velromex.heybang.settled.supplier;

import app.binding.FormPageBinding;
import app.address.ui.AddressPickerFragment;
import app.address.ui.AddressPickerListener;
import app.dialog.UiUtils;
import helper.FormHelper;
import app.helper.AppUtils;
import app.util3.AppUtils2;
import state.StateActionListener;

import android.annotation.SuppressLint;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import butterknife.OnClick;

import com.velromex.heybang.MyApplication;
import com.velromex.heybang.cate.SwitchCallback;
import com.velromex.heybang.framework.component2.picker.OptionCallback;
import com.velromex.heybang.framework.component2.picker.OptionMultiPickerFragment;
import com.velromex.heybang.framework.core.BaseActivity;
import com.velromex.heybang.framework.repository.model.SupplierModel;
import com.velromex.heybang.framework.repository.model.WaresClassifyModel;
import com.velromex.heybang.mine.TextInputFilter;
import com.velromex.heybang.settled.cate.ActionCallback;
import com.velromex.heybang.settled.cate.ActionRunner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@SuppressLint("NonConstantResourceId")
public class SupplierSettingsActivity extends BaseActivity<FormPageBinding>
        implements StateActionListener, AddressPickerListener, OptionCallback {

    public static final int DEFAULT_TYPE = 0;

    /**
     * Supplier type from the "param1" extra. It stays -1 when the extra is absent, and the submit
     * handler then only shows a warning toast.
     */
    public int type = -1;

    /**
     * Existing supplier from the "param2" extra, or null. Its id is required to submit, so with no
     * model the submit handler only warns.
     */
    public SupplierModel model = null;

    /**
     * Comma-separated ids of the chosen categories, for example "3,7". A null or empty value means
     * nothing is chosen and blocks submission.
     */
    public String categoryIds = null;

    /**
     * Both paths are set in fillForm here, and both must be non-empty for submission to go ahead.
     */
    public String addressPath = null;
    public String addressIdPath = null;

    public SupplierSaveViewModel viewModel = null;

    /**
     * When this list is non-empty, tapping the category row opens the picker straight away instead
     * of reloading.
     */
    public List categories = new ArrayList<>();

    public AddressPickerFragment addressPicker = null;

    public OptionMultiPickerFragment categoryPicker = null;

    @Override
    public final void onPostInit() {
        // The view model must exist before loadIfFirstVisit and loadCategories run, because both
        // send their requests through it.
        this.viewModel = obtainViewModel(this, SupplierSaveViewModel.class);
        this.binding.stateView.setOnStateActionListener(this);
        // Postal code input goes through TextInputFilter(11) and is capped at 10 characters.
        this.binding.panel7Edit.setFilters(new InputFilter[] {
                new TextInputFilter(11),
                new InputFilter.LengthFilter(10)
        });
    }

    @Override
    public final void onBindCompleted() {
        Object type = getIntentSerializable("param1");
        if (type instanceof Integer) {
            this.type = (int) type;
        }
        Object model = getIntentSerializable("param2");
        if (model instanceof SupplierModel) {
            this.model = (SupplierModel) model;
        }
    }

    @Override
    public final void onFirstResume() {
        // Loads quietly (showDialog false). A tap on the empty category row later reloads with
        // true.
        loadCategories(false);
    }

    @Override
    public final void initViews() {
        resetToolbar();
        // Pre-fills the form only if a model was read from the intent before this runs.
        if (this.model != null) {
            fillForm(this.model);
        }
    }

    @Override
    public final void loadIfFirstVisit() {
        super.loadIfFirstVisit();
        // Fetches only when no model came with the intent; a passed-in model is used as it is, and
        // SupplierCallback(this, 3) receives the fetched result.
        if (this.model == null) {
            this.viewModel.throttledRequest(AppUtils2.createServer("https://api.shop.example/").fetchSupplierInfo())
                    .observe(this, new SupplierCallback(this, 3));
        }
    }

    private Runnable retryRunner = null;

    @Override
    public final void onRetry() {
        UiUtils.dismissLoading();
        retryRunner = new ActionRunner(this, 14);
        MyApplication.instance.postDelayed(retryRunner, 1000L);
    }

    /**
     * Resolves categoryIds against the given list and returns the matching names joined with a
     * full-width comma, for example ids "3,,9,7" with 3 named A and 7 named B give "A，B". Empty
     * ids and ids with no match are skipped, and the method returns null when categoryIds is
     * empty.
     */
    public final synchronized String buildCategoryNames(List categories) {
        if (!TextUtils.isEmpty(this.categoryIds)) {
            StringBuilder sb = new StringBuilder();
            String[] idArr = this.categoryIds.split(",");
            for (String id : idArr) {
                if (!TextUtils.isEmpty(id)) {
                    WaresClassifyModel model = null;
                    for (Object obj : categories) {
                        WaresClassifyModel m = (WaresClassifyModel) obj;
                        if (TextUtils.equals(m.getId(), id)) {
                            // As a side effect each matched entry is flagged selected. The same
                            // objects are later copied into the picker's options, so they carry
                            // that flag.
                            m.setSelected(true);
                            model = m;
                            break;
                        }
                    }
                    if (model != null) {
                        if (sb.length() > 0) {
                            // Display names use a full-width comma, while categoryIds uses the
                            // ASCII comma.
                            sb.append("，");
                        }
                        sb.append(model.getOption());
                    }
                }
            }
            return sb.toString();
        }
        return null;
    }

    public final synchronized void loadCategories(boolean showDialog) {
        HashMap<String, Object> params = new HashMap<>();
        // Asks for child categories of the "UP_MARKET" goods model type. showDialog is passed
        // twice to SwitchCallback(..., 12), which receives the result.
        params.put("goodsModelType", "UP_MARKET");
        this.viewModel.throttledRequest(AppUtils2.createServer("https://api.shop.example/").fetchAllChildCategories(params))
                .observe(this, new SwitchCallback(this, showDialog, showDialog, 12));
    }

    @OnClick(2131362899)
    public synchronized void onPanel12LayoutClicked() {
        // Repeat taps in quick succession are ignored. Otherwise the cached list is reused, or
        // reloaded with a dialog when it is empty.
        if (!AppUtils.isFastClick()) {
            if (this.categories != null && !this.categories.isEmpty()) {
                showCategoryPicker(this.categories);
            } else {
                loadCategories(true);
            }
        }
    }

    @OnClick(2131363355)
    public synchronized void onPanel8LayoutClicked() {
        if (!AppUtils.isFastClick()) {
            showAddressPicker();
        }
    }

    public final synchronized void showAddressPicker() {
        // Creates the picker once and reuses it; onDestroy dismisses it and drops the reference.
        if (this.addressPicker == null) {
            this.addressPicker = new AddressPickerFragment();
            this.addressPicker.listener = this;
        }
        this.addressPicker.showSafely(getHostFragmentManager());
    }

    public final synchronized void showCategoryPicker(List categories) {
        if (this.categoryPicker == null) {
            this.categoryPicker = new OptionMultiPickerFragment();
            this.categoryPicker.listener = this;
        }
        // Builds a fresh list on each call so the picker keeps no options from an earlier call.
        // The entries are the same objects, so their selected flags carry over.
        this.categoryPicker.options = new ArrayList<>();
        this.categoryPicker.options.addAll(categories);
        this.categoryPicker.showSafely(getHostFragmentManager());
    }

	@Override
	public final void onOptionListChanged(Object id, ArrayList list) {
        // Reacts only when the caller is an OptionMultiPickerFragment. If the first item is a
        // WaresClassifyModel, ids are joined with "," into categoryIds and names with the
        // full-width comma into the row text: ids 3 and 7 named A and B give "3,7" and "A，B".
        // Otherwise the row is cleared and categoryIds is set to null. The id parameter is reused
        // to carry the joined names out of the synchronized block.
        if ((id instanceof OptionMultiPickerFragment)) {
            if (firstItemOf(list) instanceof WaresClassifyModel) {
                synchronized (this) {
                    StringBuilder ids = new StringBuilder();
                    StringBuilder names = new StringBuilder();
                    if (!list.isEmpty()) {
                        String separator = "，";
                        int i = 0;
                        for (int size = list.size(); i < size; ++i) {
                            if (i > 0) {
                                ids.append(",");
                                names.append(separator);
                            }
                            WaresClassifyModel model = (WaresClassifyModel) list.get(i);
                            ids.append(model.getId());
                            names.append(model.getOption());
                        }
                    }
                    this.categoryIds = ids.toString();
                    id = names.toString();
                }
                this.binding.panel12Text.setText((CharSequence) id);
            } else {
                this.binding.panel12Text.setText("");
                this.categoryIds = null;
            }
        }
    }

    @OnClick(2131361858)
    public synchronized void onActionBtnClicked() {
        // Checks the fields in on-screen order and stops at the first problem. An empty field gets
        // its own toast, and a field that fails its format check gets a shared format string
        // filled with another string resource. Both cases move focus to that field. A blank model
        // id gives only the warning toast.
        if (!AppUtils.isFastClick()) {
            if (this.model != null && this.type >= 0) {
                String id = this.model.getId();
                if (TextUtils.isEmpty(id)) {
                    FormHelper.showWarningToast();
                    return;
                }
                String name = FormHelper.getTextString(this.binding.panel2Edit);
                if (TextUtils.isEmpty(name)) {
                    AppUtils2.showToast(this, 2131954099, Toast.LENGTH_SHORT);
                    this.binding.panel2Edit.setFocusable(true);
                    this.binding.panel2Edit.requestFocus();
                    return;
                }
                // The name must pass isValidName after trimming; if it fails, the format error at
                // the outermost else of this chain is shown.
                if (FormHelper.isValidName(name.trim())) {
                    String linkName = FormHelper.getTextString(this.binding.panel3Edit);
                    if (TextUtils.isEmpty(linkName)) {
                        AppUtils2.showToast(this, 2131954101, Toast.LENGTH_SHORT);
                        this.binding.panel3Edit.setFocusable(true);
                        this.binding.panel3Edit.requestFocus();
                        return;
                    }
                    if (FormHelper.isValidName(linkName.trim())) {
                        String linkPhone = FormHelper.getTextString(this.binding.panel4Edit);
                        if (TextUtils.isEmpty(linkPhone)) {
                            AppUtils2.showToast(this, 2131954103, Toast.LENGTH_SHORT);
                            this.binding.panel4Edit.setFocusable(true);
                            this.binding.panel4Edit.requestFocus();
                            return;
                        }
                        if (FormHelper.isValidPhone(linkPhone)) {
                            String linkEmail = FormHelper.getTextString(this.binding.panel5Edit);
                            if (TextUtils.isEmpty(linkEmail)) {
                                AppUtils2.showToast(this, 2131954105, Toast.LENGTH_SHORT);
                                this.binding.panel5Edit.setFocusable(true);
                                this.binding.panel5Edit.requestFocus();
                                return;
                            }
                            if (FormHelper.isValidEmail(linkEmail)) {
                                String country = FormHelper.getTextString(this.binding.panel6Edit);
                                if (TextUtils.isEmpty(country)) {
                                    AppUtils2.showToast(this, 2131954107, Toast.LENGTH_SHORT);
                                    this.binding.panel6Edit.setFocusable(true);
                                    this.binding.panel6Edit.requestFocus();
                                    return;
                                }
                                // The country needs at least two characters after trimming and
                                // must pass FormHelper.isNotTrivialPassword.
                                if (country.trim().length() >= 2 && FormHelper.isNotTrivialPassword(country.trim())) {
                                    String postalCode = FormHelper.getTextString(this.binding.panel7Edit);
                                    if (TextUtils.isEmpty(postalCode)) {
                                        AppUtils2.showToast(this, 2131954109, Toast.LENGTH_SHORT);
                                        this.binding.panel7Edit.setFocusable(true);
                                        this.binding.panel7Edit.requestFocus();
                                        return;
                                    }
                                    // The trimmed postal code needs at least 3 characters; with
                                    // the 10-character input cap, accepted lengths run from 3 to
                                    // 10.
                                    if (postalCode.trim().length() < 3) {
                                        AppUtils2.showToastText(this, this.getString(2131954894,
                                                new Object[] { this.getString(2131954108)}), Toast.LENGTH_SHORT);
                                        this.binding.panel7Edit.setFocusable(true);
                                        this.binding.panel7Edit.requestFocus();
                                        return;
                                    }
                                    String ap = this.addressPath;
                                    String aip = this.addressIdPath;
                                    // The address is chosen with the picker rather than typed, so
                                    // a missing path opens the picker instead of focusing a field.
                                    if (TextUtils.isEmpty(ap) || TextUtils.isEmpty(aip)) {
                                        AppUtils2.showToast(this, 2131954111, Toast.LENGTH_SHORT);
                                        this.showAddressPicker();
                                        return;
                                    }
                                    String ad = FormHelper.getTextString(this.binding.panel9Edit);
                                    if (TextUtils.isEmpty(ad)) {
                                        AppUtils2.showToast(this, 2131954113, Toast.LENGTH_SHORT);
                                        this.binding.panel9Edit.setFocusable(true);
                                        this.binding.panel9Edit.requestFocus();
                                        return;
                                    }
                                    // The address detail needs the same checks as the country: at
                                    // least two trimmed characters, plus isNotTrivialPassword.
                                    if (ad.trim().length() >= 2 && FormHelper.isNotTrivialPassword(ad.trim())) {
                                        String ds = FormHelper.getTextString(this.binding.panel10Edit);
                                        if (TextUtils.isEmpty(ds)) {
                                            AppUtils2.showToast(this, 2131954091, Toast.LENGTH_SHORT);
                                            this.binding.panel10Edit.setFocusable(true);
                                            this.binding.panel10Edit.requestFocus();
                                            return;
                                        }
                                        // Text that is not a number becomes -1, so "abc" and "0"
                                        // both fail the check below, while "5" passes.
                                        int days = FormHelper.parseIntOrDefault(-1, ds);
                                        if (days < 1) {
                                            AppUtils2.showToastText(this, getString(2131954894, new Object[] { getString(2131954090) }), Toast.LENGTH_SHORT);
                                            this.binding.panel10Edit.setFocusable(true);
                                            this.binding.panel10Edit.requestFocus();
                                            return;
                                        }
                                        // The category row has no field to focus, so only a toast
                                        // is shown.
                                        String cs = this.categoryIds;
                                        if (TextUtils.isEmpty(cs)) {
                                            AppUtils2.showToast(this, 2131954095, Toast.LENGTH_SHORT);
                                            return;
                                        }
                                        // Builds a new model rather than editing the passed one;
                                        // it keeps the original id and type. The delivery cycle is
                                        // stored as the parsed number, not the raw text.
                                        SupplierModel model = new SupplierModel();
                                        model.setId(id);
                                        model.setType(this.type);
                                        model.setSupplierName(name);
                                        model.setLinkName(linkName);
                                        model.setLinkPhone(linkPhone);
                                        model.setLinkEmail(linkEmail);
                                        model.setCountry(country);
                                        model.setPostalCode(postalCode);
                                        model.setAddressPath(ap);
                                        model.setAddressIdPath(aip);
                                        model.setAddressDetail(ad);
                                        model.setDeliveryCycle(String.valueOf(days));
                                        model.setGoodsManagementCategory(cs);
                                        // ActionCallback(this, model, 9) receives the submit
                                        // result together with the model that was sent.
                                        this.viewModel.submitSupplier(model).observe(this,
                                                new ActionCallback(this, model, 9));
                                        return;
                                    }
                                    AppUtils2.showToastText(this, this.getString(2131954894,
                                            new Object[] { this.getString(2131954112)}), Toast.LENGTH_SHORT);
                                    this.binding.panel9Edit.setFocusable(true);
                                    this.binding.panel9Edit.requestFocus();
                                    return;
                                }
                                AppUtils2.showToastText(this, this.getString(2131954894,
                                        new Object[] { this.getString(2131954106)}), Toast.LENGTH_SHORT);
                                this.binding.panel6Edit.setFocusable(true);
                                this.binding.panel6Edit.requestFocus();
                                return;
                            }
                            AppUtils2.showToastText(this, this.getString(2131954894,
                                    new Object[] { this.getString(2131954104)}), Toast.LENGTH_SHORT);
                            this.binding.panel5Edit.setFocusable(true);
                            this.binding.panel5Edit.requestFocus();
                            return;
                        }
                        AppUtils2.showToastText(this, this.getString(2131954894,
                                new Object[] { this.getString(2131954102)}), Toast.LENGTH_SHORT);
                        this.binding.panel4Edit.setFocusable(true);
                        this.binding.panel4Edit.requestFocus();
                        return;
                    }
                    AppUtils2.showToastText(this, this.getString(2131954894,
                            new Object[] { this.getString(2131954100)}), Toast.LENGTH_SHORT);
                    this.binding.panel3Edit.setFocusable(true);
                    this.binding.panel3Edit.requestFocus();
                    return;
                }
                AppUtils2.showToastText(this, this.getString(2131954894,
                        new Object[] { this.getString(2131954098)}), Toast.LENGTH_SHORT);
                this.binding.panel2Edit.setFocusable(true);
                this.binding.panel2Edit.requestFocus();
                return;
            }
            // Reached when there is no model or the type is below zero.
            FormHelper.showWarningToast();
            return;
        }
    }

    @Override
    public final void onDestroy() {
        // Cancels the pending retry and hides loading. It then dismisses both pickers and drops
        // them, so any later show call would create new ones.
        super.onDestroy();
        if (retryRunner != null) {
            MyApplication.handler.removeCallbacks(retryRunner);
        }
        UiUtils.dismissLoading();
        if (addressPicker != null) {
            addressPicker.dismissSafely();
            addressPicker = null;
        }
        if (categoryPicker != null) {
            categoryPicker.dismissSafely();
            categoryPicker = null;
        }
    }

    /**
     * Copies the model into the fields and into the address and category state. Category names are
     * shown only if categories are already loaded; categoryIds is kept either way, so
     * buildCategoryNames can resolve it later. The content and bottom layouts are revealed last.
     */
    public final void fillForm(SupplierModel model) {
        this.binding.panel2Edit.setText(model.getSupplierName());
        this.binding.panel3Edit.setText(model.getLinkName());
        this.binding.panel4Edit.setText(model.getLinkPhone());
        this.binding.panel5Edit.setText(model.getLinkEmail());
        this.binding.panel6Edit.setText(model.getCountry());
        this.binding.panel7Edit.setText(model.getPostalCode());
        this.addressPath = model.getAddressPath();
        this.addressIdPath = model.getAddressIdPath();
        this.binding.panel8Text.setText(model.getAddressRegion());
        this.binding.panel9Edit.setText(model.getAddressDetail());
        this.binding.panel10Edit.setText(model.getDeliveryCycle());
        this.categoryIds = model.getGoodsManagementCategoryNonNull();
        if (this.categories != null && !this.categories.isEmpty()) {
            String text = buildCategoryNames(this.categories);
            if (!TextUtils.isEmpty(text)) {
                this.binding.panel12Text.setText(text);
            }
        }
        this.binding.bottomLayout.setVisibility(View.VISIBLE);
        this.binding.contentLayout.setVisibility(View.VISIBLE);
    }
}
