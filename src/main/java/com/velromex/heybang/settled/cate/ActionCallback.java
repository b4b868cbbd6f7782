/*
 * Routes the outcome of many different requests back to the screen that started them, choosing the
 * branch by caseId. Each case casts target to one screen class and extra to the value that request
 * needs. The base observer's hooks divide the work: onRetry shows a loading indicator,
 * onErrorFallback dismisses it, onResult applies a returned payload, and onComplete reacts to a
 * success that carries no payload. target and extra are fixed at construction, so the creator must
 * pair each caseId with the matching target and extra types or the casts throw ClassCastException.
 * A case with no branch in a hook falls to the superclass or does nothing.
 */
package com.velromex.heybang.settled.cate;


import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import app.address.ui.AddressPickerFragment;
import app.dialog.UiUtils;
import app.helper.AppUtils;
import app.dialog.UiUtils;
import app.lock.ActivityNavigator;
import app.nav.ActivityLauncher;
import app.helper.AppUtils;

import com.library.amap.model.PoiModel;
import com.velromex.heybang.framework.core.ToastObserver;
import com.velromex.heybang.framework.lang.UriString;
import com.velromex.heybang.framework.repository.model.AssociationStoreModel;
import com.velromex.heybang.framework.repository.model.CateTradeModel;
import com.velromex.heybang.framework.repository.model.CategoryModel;
import com.velromex.heybang.framework.repository.model.CityModel;
import com.velromex.heybang.framework.repository.model.LogisticCompanyModel;
import com.velromex.heybang.framework.repository.model.MealSkuModel;
import com.velromex.heybang.framework.repository.model.OrderInfoModel;
import com.velromex.heybang.framework.repository.model.SkuModel;
import com.velromex.heybang.framework.repository.model.SupplierBillModel;
import com.velromex.heybang.framework.repository.model.SupplierModel;
import com.velromex.heybang.framework.repository.model.WaresModel;
import com.velromex.heybang.general.SearchMapActivity;
import com.velromex.heybang.main.SortKeyExtractor;
import com.velromex.heybang.settled.mall.ShoppeEntryFragment;
import com.velromex.heybang.settled.supplier.EditWaresActivity;
import com.velromex.heybang.settled.supplier.LogisticsCompanyListActivity;
import com.velromex.heybang.settled.supplier.SkuSpecDialogFragment;
import com.velromex.heybang.settled.supplier.SupplierBillListActivity;
import com.velromex.heybang.settled.supplier.SupplierBindingSellerActivity;
import com.velromex.heybang.settled.supplier.SupplierEntryFragment;
import com.velromex.heybang.settled.supplier.SupplierOrderShippingActivity;
import com.velromex.heybang.settled.supplier.SupplierSettingsActivity;
import com.velromex.heybang.settled.supplier.SupplierWaresCategoryActivity;
import com.velromex.heybang.settled.supplier.SupplierWaresListActivity;
import com.velromex.heybang.settled.supplier.SupplierWaresPoolAuditDetailActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public final class ActionCallback extends ToastObserver {

    // Selects which screen and request this callback serves.
    public final int caseId;
    /**
     * The screen or fragment that gets the result; every case casts it to one concrete class, for
     * example case 16 to SearchMapActivity and case 15 to AddressPickerFragment.
     */
    public final Object target;
    /**
     * Holds context from the request that the result alone lacks: an order id string (cases 0, 1,
     * 8), a raw Uri of a local image (7, 17), a prepared UriString (2) or the model that was
     * submitted (3, 9, 14).
     */
    public final Object extra;

    /**
     * Accepts any object as extra and calls the superclass constructor with false.
     */
    public ActionCallback(Object target, int caseId, Object extra) {
        super(false);
        this.caseId = caseId;
        this.target = target;
        this.extra = extra;
    }

    /**
     * Sets the same three fields, but extra must be Serializable, caseId comes last and the
     * superclass's no-argument constructor is used.
     */
    public ActionCallback(Object target, Serializable extra, int caseId) {
        super();
        this.caseId = caseId;
        this.target = target;
        this.extra = extra;
    }

    /**
     * Only case 16 drops the incoming message and shows a fixed string resource in
     * SearchMapActivity instead; every other case defers to the superclass with the message as
     * given.
     */
    @Override
    public void showToast(String msg) {
        switch (caseId) {
            case 16:
                SearchMapActivity activity16 = (SearchMapActivity) target;
                AppUtils.showToast(activity16, 2131954774, Toast.LENGTH_SHORT);
                break;
            default:
                super.showToast(msg);
                break;
        }
    }

    /**
     * Dismisses the loading indicator for each listed case, including 3 and 16, which have no
     * onRetry branch; cases 2, 7, 15 and 17 fall to the default and leave any indicator as it is.
     */
    @Override
    public void onErrorFallback() {
        switch (caseId) {
            case 16:
                UiUtils.dismissLoading();
                break;
            case 0:
            case 1:
            case 3:
            case 4:
            case 5:
            case 6:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
                UiUtils.dismissLoading();
                break;
            default:
                break;
        }
    }

    /**
     * Case 1 retries through the fragment's requireContext() rather than the fragment itself. Cases 10/11 and
     * 12/13 share a target type but serve different requests. Cases without a branch offer no
     * retry.
     */
    @Override
    public void onRetry() {
        switch (caseId) {
            case 0:
                UiUtils.showLoading((SendDrinksDetailActivity) target);
                break;
            case 1:
                UiUtils.showLoading(((SendDrinksDetailFragment) target).requireContext());
                break;
            case 4:
                UiUtils.showLoading((LogisticsCompanyListActivity) target);
                break;
            case 5:
                UiUtils.showLoading((SupplierBillListActivity) target);
                break;
            case 6:
                UiUtils.showLoading((SupplierBindingSellerActivity) target);
                break;
            case 8:
                UiUtils.showLoading((SupplierOrderShippingActivity) target);
                break;
            case 9:
                UiUtils.showLoading((SupplierSettingsActivity) target);
                break;
            case 10:
                UiUtils.showLoading((SupplierWaresCategoryActivity) target);
                break;
            case 11:
                UiUtils.showLoading((SupplierWaresCategoryActivity) target);
                break;
            case 12:
                UiUtils.showLoading((SupplierWaresListActivity) target);
                break;
            case 13:
                UiUtils.showLoading((SupplierWaresListActivity) target);
                break;
            case 14:
                UiUtils.showLoading((SupplierWaresPoolAuditDetailActivity) target);
                break;
            default:
                break;
        }
    }

    /**
     * Casts data to the payload type of the active case; the unchecked list casts in cases 2, 7,
     * 15 and 17 depend on the request having returned that list type.
     */
    @SuppressWarnings("unchecked")
    @Override
    public void onResult(Object data) {
        switch (caseId) {
            case 0:
                CateTradeModel model0 = (CateTradeModel) data;
                // The trade is accepted only when it has an order number; the order id from extra
                // is copied onto it before it goes to the pay screen with the fixed type string,
                // otherwise a generic toast is shown.
                if (model0 != null && !TextUtils.isEmpty(model0.getOrderSn())) {
                    model0.setOrderId((String) extra);
                    ActivityNavigator.openPayDrinksOrder("PRIZE_BOND", model0);
                } else {
                    ToastObserver.showToastOne();
                }
                break;
            // Same flow as case 0; only the screen that built the callback differs, as the onRetry
            // casts show.
            case 1:
                CateTradeModel model1 = (CateTradeModel) data;
                if (model1 != null && !TextUtils.isEmpty(model1.getOrderSn())) {
                    model1.setOrderId((String) extra);
                    ActivityNavigator.openPayDrinksOrder("PRIZE_BOND", model1);
                } else {
                    ToastObserver.showToastOne();
                }
                break;
            case 2:
                // An upload result is a list of remote paths and only the first is used; a null or
                // empty list drops the image without any message.
                List<String> file2 = (List<String>) data;
                if (file2 != null && !file2.isEmpty()) {
                    // Case 2 reuses the UriString passed as extra, while cases 7 and 17 build a
                    // new one from a raw Uri.
                    UriString uriString2 = (UriString) extra;
                    uriString2.setMappingUrl(file2.get(0));
                    EditWaresActivity editActivity = (EditWaresActivity) target;
                    editActivity.uploadedUris.add(uriString2);
                }
                break;
            case 7:
                List<String> file7 = (List<String>) data;
                if (file7 != null && !file7.isEmpty()) {
                    UriString uriString7 = new UriString((Uri) extra);
                    uriString7.setMappingUrl(file7.get(0));
                    SupplierEntryFragment fragment = (SupplierEntryFragment) target;
                    fragment.uploadedImages.add(uriString7);
                }
                break;
            case 8:
                // The returned order may be null and is forwarded as it is; the screen hides its
                // bottom actions, toasts, posts code 9005 keyed by the order id from extra, then
                // closes.
                OrderInfoModel model8 = (OrderInfoModel) data;
                SupplierOrderShippingActivity activity8 = (SupplierOrderShippingActivity) target;
                (activity8.binding).bottomLayout.setVisibility(View.GONE);
                AppUtils.showToast(activity8, 2131954723, Toast.LENGTH_SHORT);
                String orderId8 = (String) extra;
                AppUtils.postEventWithParams(orderId8, 9005, model8);
                activity8.finish();
                break;
            case 10:
                CategoryModel model10 = (CategoryModel) data;
                SupplierWaresCategoryActivity activity10 = (SupplierWaresCategoryActivity) target;
                // The toast, dialog dismissal and content state happen even when the returned id
                // is empty; an empty id then skips the list update.
                AppUtils.showToast(activity10, 2131954717, Toast.LENGTH_SHORT);
                if (activity10.editDialog != null) {
                    activity10.editDialog.dismissSafely();
                }
                (activity10.binding).stateView2.showContent();
                String cateId = model10.getId();
                if (TextUtils.isEmpty(cateId)) {
                    break;
                }
                // extra is the category that was submitted, and its isNew flag, not the returned
                // model, decides between appending and replacing.
                boolean isNew = ((CategoryModel) extra).isNew();
                if (isNew) {
                    activity10.categories.add(model10);
                } else {
                    // Matching by id does not stop at the first hit, so every entry with that id
                    // is replaced; with no match the list stays as it was.
                    for (int i = 0, size = activity10.categories.size(); i < size; i++) {
                        CategoryModel c = (CategoryModel) activity10.categories.get(i);
                        if (TextUtils.equals(c.getId(), cateId)) {
                            activity10.categories.set(i, model10);
                        }
                    }
                }
                // After adding or replacing, the list is ordered by the integer key from
                // SortKeyExtractor(1) before the screen redraws.
                activity10.categories.sort(Comparator.comparingInt(new SortKeyExtractor(1)));
                activity10.notifyListChanged();
                break;
            case 12:
                WaresModel waresModel12 = (WaresModel) data;
                // A null model only shows a toast.
                if (waresModel12 == null) {
                    SupplierWaresListActivity activity12 = (SupplierWaresListActivity) target;
                    AppUtils.showToast(activity12, 2131954668, Toast.LENGTH_SHORT);
                } else {
                    SupplierWaresListActivity activity = (SupplierWaresListActivity) target;
                    String goodsId = (String) extra;
                    // Locks the activity, the same monitor case 13 takes in onComplete, so filling
                    // and showing the spec dialog does not interleave with its dismissal there.
                    synchronized (activity) {
                        List<SkuModel> skuList = waresModel12.getSkuList();
                        if (skuList != null && !skuList.isEmpty()) {
                            // The dialog is created once and then reused, with the activity as its
                            // listener.
                            if (activity.skuSelectDialog == null) {
                                activity.skuSelectDialog = new SkuSpecDialogFragment();
                                activity.skuSelectDialog.specDialogListener = activity;
                            }
                            String goodsName = waresModel12.getGoodsName();
                            // Each SKU gets the parent goods name, since the dialog receives only
                            // the SKU list and the auth flag.
                            for (int i = 0; i < skuList.size(); i++) {
                                skuList.get(i).setGoodsName(goodsName);
                            }
                            // Records which goods the dialog was opened for, taken from extra
                            // rather than from the response.
                            activity.pendingGoodsId = goodsId;
                            SkuSpecDialogFragment specDialog = activity.skuSelectDialog;
                            String authFlag = waresModel12.getAuthFlag();
                            // Setting both fields before showSafely means reopening the dialog
                            // replaces the previous goods' SKUs and label.
                            specDialog.skuList = skuList;
                            specDialog.specLabel = authFlag;
                            activity.skuSelectDialog.showSafely(activity.getSupportFragmentManager());
                        } else {
                            // Goods with no SKUs get a warning toast and no dialog.
                            AppUtils.showWarningToast();
                        }
                    }
                }
                break;
            case 15:
                List<CityModel> cityModels = (List<CityModel>) data;
                // A null or empty region list shows a toast and leaves the picker unchanged.
                if (cityModels == null || cityModels.isEmpty()) {
                    ToastObserver.showToastThree();
                    break;
                }
                AddressPickerFragment fragment15 = (AddressPickerFragment) target;
                // The visible list is always replaced with the new level before the cache for that
                // level is filled.
                fragment15.items.clear();
                fragment15.items.addAll(cityModels);
                fragment15.refreshList();
                // The first entry's level decides where the list is cached; for example, a list of
                // cities is stored in provinceItems with extra as provinceId, because they are
                // that province's children.
                CityModel first = cityModels.get(0);
                if (first.isProvince()) {
                    // Provinces are the top level, so extra is not read here.
                    fragment15.savedItems.clear();
                    fragment15.savedItems.addAll(cityModels);
                } else {
                    String parentId = (String) extra;
                    if (first.isCity()) {
                        fragment15.provinceId = parentId;
                        fragment15.provinceItems.clear();
                        fragment15.provinceItems.addAll(cityModels);
                    } else if (first.isDistrict()) {
                        fragment15.cityId = parentId;
                        fragment15.cityItems.clear();
                        fragment15.cityItems.addAll(cityModels);
                    } else if (first.isStreet()) {
                        fragment15.districtId = parentId;
                        fragment15.districtItems.clear();
                        fragment15.districtItems.addAll(cityModels);
                    }
                }
                break;
            case 16:
                String consigneeAddressIdPath = (String) data;
                SearchMapActivity activity16 = (SearchMapActivity) target;
                // An empty id path counts as failure: the indicator closes and the same toast as
                // in showToast appears, leaving the screen open.
                if (TextUtils.isEmpty(consigneeAddressIdPath)) {
                    UiUtils.dismissLoading();
                    AppUtils.showToast(activity16, 2131954774, Toast.LENGTH_SHORT);
                } else {
                    UiUtils.dismissLoading();
                    PoiModel poiModel16 = (PoiModel) extra;
                    // Street code, street name and address path come from the POI sent with the
                    // request, the id path from the response; all four are written onto
                    // selectedPoi before it is returned.
                    activity16.selectedPoi.setStreetCode(poiModel16.getStreetCode());
                    activity16.selectedPoi.setStreetName(poiModel16.getStreetName());
                    activity16.selectedPoi.setConsigneeAddressPath(poiModel16.getConsigneeAddressPath());
                    activity16.selectedPoi.setConsigneeAddressIdPath(consigneeAddressIdPath);
                    PoiModel selectedPoi = activity16.selectedPoi;
                    // sendResult runs holding the ActivityNavigator class lock, so it cannot
                    // overlap other code that locks that class.
                    synchronized (ActivityNavigator.class) {
                        ActivityLauncher.sendResult(activity16, selectedPoi);
                    }
                    activity16.finish();
                }
                break;
            case 17:
                List<String> file17 = (List<String>) data;
                // Same as case 7, but the image goes to the mall entry fragment's pendingUris.
                if (file17 != null && !file17.isEmpty()) {
                    UriString uriString17 = new UriString((Uri) extra);
                    uriString17.setMappingUrl(file17.get(0));
                    ShoppeEntryFragment fragment = (ShoppeEntryFragment) target;
                    fragment.pendingUris.add(uriString17);
                }
                break;
            default:
                super.onResult(data);
                break;
        }
    }

    /**
     * Handles successes that carry no payload, so each branch gets the affected item from extra,
     * mostly an id matched against the screen's list.
     */
    @Override
    public void onComplete() {
        switch (caseId) {
            case 3:
                EditWaresActivity editActivity = (EditWaresActivity) target;
                AppUtils.showToast(editActivity, 2131954717, Toast.LENGTH_SHORT);
                WaresModel waresModel = (WaresModel) extra;
                // Only edits of an existing wares post code 9002 with the model; a newly created
                // one posts nothing.
                if (!waresModel.isNew()) {
                    AppUtils.postEventWithObject(9002, waresModel);
                }
                // In edit mode the wares list screen opens before this one closes.
                if (editActivity.editMode) {
                    ActivityNavigator.openSupplierWaresList();
                }
                editActivity.finish();
                break;
            case 4:
                LogisticsCompanyListActivity activity4 = (LogisticsCompanyListActivity) target;
                String companyId4 = (String) extra;
                // Stops at the first company whose id equals extra, clears its selection and
                // refreshes; with no match nothing changes.
                for (int i = 0, size = activity4.companies.size(); i < size; i++) {
                    LogisticCompanyModel model = activity4.companies.get(i);
                    if (TextUtils.equals(model.getLogisticsId(), companyId4)) {
                        model.setSelected(false);
                        activity4.refreshAdapter();
                        break;
                    }
                }
                break;
            case 5:
                SupplierBillListActivity activity5 = (SupplierBillListActivity) target;
                AppUtils.showToast(activity5, 2131954724, Toast.LENGTH_SHORT);
                String billId5 = (String) extra;
                // Marks the first bill whose id equals extra as checked, then clears the adapter.
                for (int i = 0, size = activity5.items.size(); i < size; i++) {
                    SupplierBillModel model = (SupplierBillModel) activity5.items.get(i);
                    if (TextUtils.equals(model.getId(), billId5)) {
                        model.billChecked();
                        activity5.clearAdapter();
                        break;
                    }
                }
                break;
            case 6:
                SupplierBindingSellerActivity activity6 = (SupplierBindingSellerActivity) target;
                AppUtils.showToast(activity6, 2131954722, Toast.LENGTH_SHORT);
                String storeId6 = (String) extra;
                // Marks the matching store selected; the 9004 event with the filter key below is
                // posted whether or not a match was found.
                for (int i = 0, size = activity6.items.size(); i < size; i++) {
                    AssociationStoreModel model = (AssociationStoreModel) activity6.items.get(i);
                    if (TextUtils.equals(model.getId(), storeId6)) {
                        model.setSelected(true);
                        activity6.notifyAdapterChanged();
                        break;
                    }
                }
                AppUtils.postEventWithObject(9004, activity6.filterKey);
                break;
            case 9:
                SupplierSettingsActivity activity9 = (SupplierSettingsActivity) target;
                AppUtils.showToast(activity9, 2131954698, Toast.LENGTH_SHORT);
                SupplierModel supplierModel9 = (SupplierModel) extra;
                // The settings model that was submitted, not a response, is posted with code 9000
                // before the screen closes.
                AppUtils.postEventWithObject(9000, supplierModel9);
                activity9.finish();
                break;
            case 11:
                SupplierWaresCategoryActivity activity11 = (SupplierWaresCategoryActivity) target;
                AppUtils.showToast(activity11, 2131954732, Toast.LENGTH_SHORT);
                String cateId11 = (String) extra;
                // The loop breaks right after remove, so the size read at the start and the
                // shifted indices are not used again.
                for (int i = 0, size = activity11.categories.size(); i < size; i++) {
                    CategoryModel c = (CategoryModel) activity11.categories.get(i);
                    if (TextUtils.equals(c.getId(), cateId11)) {
                        activity11.categories.remove(i);
                        activity11.notifyListChanged();
                        break;
                    }
                }
                // Removing the last category switches the screen to its empty state.
                if (activity11.categories.isEmpty()) {
                    SupplierWaresCategoryActivity.showEmptyState(activity11);
                }
                break;
            case 13:
                SupplierWaresListActivity activity13 = (SupplierWaresListActivity) target;
                // Dismisses the spec dialog under the activity lock that case 12 holds while
                // showing it.
                synchronized (activity13) {
                    SkuSpecDialogFragment specDialog = activity13.skuSelectDialog;
                    if (specDialog != null) {
                        specDialog.dismissSafely();
                    }
                }
                activity13 = (SupplierWaresListActivity) target;
                AppUtils.showToast(activity13, 2131954699, Toast.LENGTH_SHORT);
                // With no wares loaded, nothing is updated after the toast.
                if (activity13.waresList == null || activity13.waresList.isEmpty()) {
                    break;
                }
                List<MealSkuModel> models13 = (List<MealSkuModel>) extra;
                // extra is the submitted SKU list of one goods and must hold at least one entry;
                // the goods id comes from the first, and the stock is the sum of quantities, so
                // quantities 3, 0 and 5 set the wares quantity to 8.
                String goodId = models13.get(0).getGoodsId();
                for (int i = 0, size = activity13.waresList.size(); i < size; i++) {
                    WaresModel c = (WaresModel) activity13.waresList.get(i);
                    if (TextUtils.equals(c.getGoodsId(), goodId)) {
                        int stocks = 0;
                        for (MealSkuModel model : models13) {
                            stocks += model.getQuantity();
                        }
                        ((WaresModel) activity13.waresList.get(i)).setQuantity(stocks);
                        activity13.refreshAdapter();
                        break;
                    }
                }
                break;
            case 14:
                SupplierWaresPoolAuditDetailActivity activity14 = (SupplierWaresPoolAuditDetailActivity) target;
                (activity14.binding).bottomLayout.setVisibility(View.GONE);
                AppUtils.showToast(activity14, 2131954725, Toast.LENGTH_SHORT);
                WaresModel waresModel14 = (WaresModel) extra;
                // Posts the goods id of the submitted wares with code 9003 and value 1, after
                // hiding the bottom actions and before the screen closes.
                AppUtils.postEventWithParams(waresModel14.getGoodsId(), 9003, 1);
                activity14.finish();
                break;
            default:
                break;
        }
    }
}
