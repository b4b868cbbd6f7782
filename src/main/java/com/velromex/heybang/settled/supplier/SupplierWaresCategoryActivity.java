/*
 * Shows a supplier's goods categories in a list and lets the user add, edit and remove them
 * through dialogs. After the view model is set up, loadCategories requests the list and
 * SupplierWaresCategoryCallback handles the answer. The adapter renders the same categories list
 * instance, so any refresh must change that list in place and then call notifyListChanged. Row
 * actions arrive through onPositionChanged, the action layout opens an empty edit dialog, and the
 * edit dialog's callback reaches allowNegativeDismiss, which sends an add or edit request. Images
 * picked in another activity return through onActivityResult into the open edit dialog, and
 * onDestroy cancels the delayed retry and drops both dialogs.
 */
package com.velromex.heybang.settled.supplier;

import app.binding.ActionListPageBinding;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;

import butterknife.OnClick;

import com.velromex.heybang.MyApplication;
import com.velromex.heybang.R;
import com.velromex.heybang.drinks.DrinksActionHandler;
import com.velromex.heybang.framework.component2.CustomUploadView1;
import com.velromex.heybang.framework.core.BaseActivity;
import com.velromex.heybang.framework.core.MultiTypeAdapter;
import com.velromex.heybang.framework.repository.model.CategoryModel;
import com.velromex.heybang.framework.repository.server.RestRepository;
import com.velromex.heybang.framework.repository.server.RestResponse;
import com.velromex.heybang.settled.cate.ActionCallback;
import com.velromex.heybang.settled.cate.ActionRunner;

import editor.CategoryPresenter;
import app.dialog2.AlertDialogFragment;
import app.dialog.UiUtils;
import app.dialogaction.ActionDialogCallback;
import io.reactivex.rxjava3.core.Observable;
import stateview.StateActionListener;
import app.util3.AppUtils2;
import util.ClickUtils;
import app.util3.OkhttpDownloadUtil;

import java.util.ArrayList;
import java.util.HashMap;

@SuppressLint({"NotifyDataSetChanged", "NonConstantResourceId"})
public class SupplierWaresCategoryActivity extends BaseActivity<ActionListPageBinding> implements StateActionListener, OnSelectionChangeListener, ActionDialogCallback
{
    public static final int STATE_NONE;
    // The edit dialog gets this mode 1 instance as its edit listener, while the app bar's right
    // text gets a separate mode 0 instance.
    public final SupplierWaresCategoryClickListener dialogListener = new SupplierWaresCategoryClickListener(this, 1);
    public MultiTypeAdapter adapter = null;
    // The field is final and is handed to the adapter in initViews, so it is cleared and refilled
    // in place rather than replaced. showEmptyState clears it.
    public final ArrayList categories = new ArrayList();
    public SupplierWaresViewModel2 viewModel = null;
    public CategoryPresenter editDialog = null;
    // The removal prompt is created on the first request and reused afterwards. onDestroy
    // dismisses it and sets the field back to null.
    public AlertDialogFragment pickerDialog = null;

    // onRetry posts this delayed runnable and stores it here so onDestroy can remove it from the
    // shared handler before it fires.
    private ActionRunner retryRunner = null;

    static {
        STATE_NONE = 0;
    }

    // Saves the category from the visible edit dialog; returns true when no edit dialog is showing.
    @Override
    public final boolean allowNegativeDismiss()
    {
        // If the dialog is visible but holds no selected category, nothing is sent and the method
        // still returns false.
        if (editDialog != null && editDialog.isAdded() && editDialog.hasViews()) {
            CategoryModel model = editDialog.getSelectedCategory();
            if (model != null) {
                RestRepository api = viewModel.repository;
                Observable<RestResponse<CategoryModel>> request;
                // A new category is sent to the add endpoint without an id. An existing one goes
                // to the edit endpoint with its id plus the same five fields: icon, level,
                // parentId, labelName and sortOrder.
                if (model.isNew()) {
                    HashMap map = cn.jpush.android.ab.ScreenHelpers.emptyParams(api);
                    map.put("icon", model.getIcon());
                    map.put("level", model.getLevel());
                    map.put("parentId", model.getParentId());
                    map.put("labelName", model.getLabelName());
                    map.put("sortOrder", model.getSortOrder());
                    request = AppUtils2.createServer("https://master.buyer-api.example/").addSupplierGoodsLabel(map);
                } else {
                    HashMap map = cn.jpush.android.ab.ScreenHelpers.emptyParams(api);
                    map.put("id", model.getId());
                    map.put("icon", model.getIcon());
                    map.put("level", model.getLevel());
                    map.put("parentId", model.getParentId());
                    map.put("labelName", model.getLabelName());
                    map.put("sortOrder", model.getSortOrder());
                    request = AppUtils2.createServer("https://master.buyer-api.example/").editSupplierGoodsLabel(map);
                }
                // ActionCallback with code 10 receives the save result. This method returns before
                // that result arrives.
                viewModel.throttledRequest(request).observe(this, new ActionCallback(this, model, 10));
            }
        } else {
            return true;
        }
        return false;
    }

    @Override
    public final void onPostInit()
    {
        // loadCategories, onPositionChanged and allowNegativeDismiss all dereference viewModel, so
        // they depend on this assignment having run first.
        viewModel = obtainViewModel(this, SupplierWaresViewModel2.class);
        binding.appbar.setRightTextClickListener(new SupplierWaresCategoryClickListener(this, 0));
        // Retry taps on the state view call onRetry.
        binding.stateView.setOnStateActionListener(this);
    }

    @Override
    public final void onFirstResume()
    {
        loadCategories();
    }

    @Override
    public final void initViews()
    {
        resetToolbar();
        // The adapter keeps a reference to categories, so the list's contents decide which rows
        // are shown.
        adapter = new MultiTypeAdapter(this, categories, SupplierWaresCategoryAdapterItem.class);
        binding.recyclerView.addItemDecoration(new app.decor.DividerItemDecoration(this));
        cn.jpush.android.ab.ScreenHelpers.setVerticalList(binding.recyclerView);
        cn.jpush.android.ab.ScreenHelpers.disableItemAnimator(binding.recyclerView);
        binding.recyclerView.setAdapter(adapter);
        // The row count changes with every load or clear, so the list is not treated as fixed
        // size.
        binding.recyclerView.setHasFixedSize(false);
        binding.recyclerView.setFocusable(false);
    }

    // Action 1 asks to confirm the removal, action 2 fetches the category for the edit dialog.
    @Override
    public final void onPositionChanged(int i, int i2)
    {
        // An index at or beyond the list size, for example 3 in a list of 3, is ignored.
        if (categories != null && categories.size() > i) {
            CategoryModel model = (CategoryModel) categories.get(i);
            String id = model.getId();
            // Any action code other than 1 or 2 does nothing.
            if (i2 != 1) {
                if (i2 == 2) {
                    // The id is encoded before the lookup, and SupplierWaresCategoryCallback in
                    // mode 1 handles the single category that comes back.
                    String param = OkhttpDownloadUtil.encodeOrEmpty(id);
                    viewModel.throttledRequest(AppUtils2.createServer("https://master.buyer-api.example/").fetchSupplierGoodsLabelById(param)).observe(this, new SupplierWaresCategoryCallback(this, 1));
                }
            } else {
                String format = getString(2131954960, model.getLabelName());
                // Code 15 and the row id go to the secondary button, so only that button carries
                // the follow-up action. The primary button has no listener.
                DrinksActionHandler handler = new DrinksActionHandler(this, 15, id);
                // This locks on the activity, the same monitor the synchronized methods use, while
                // the shared dialog is reused and its texts and listeners are overwritten for this
                // row.
                synchronized (SupplierWaresCategoryActivity.this) {
                    if (pickerDialog == null) {
                        pickerDialog = new AlertDialogFragment();
                    }
                    pickerDialog.headlineText = getString(2131951801);
                    pickerDialog.contentText = format;
                    pickerDialog.primaryClickListener = null;
                    pickerDialog.primaryText = getString(2131954897);
                    pickerDialog.secondaryClickListener = handler;
                    pickerDialog.secondaryText = getString(2131954900);
                    pickerDialog.showSafely(getSupportFragmentManager());
                }
            }
        }
    }

    @Override
    public final void onRetry()
    {
        UiUtils.dismissLoading();
        // The retry waits 1000 ms on the application handler. The runner is stored so onDestroy
        // can cancel it.
        retryRunner = new ActionRunner(this, 15);
        MyApplication.handler.postDelayed(retryRunner, 1000L);
    }

    // The list result is handled by SupplierWaresCategoryCallback in mode 0. Single fetches use mode 1.
    public final synchronized void loadCategories()
    {
        viewModel.throttledRequest(AppUtils2.createServer("https://master.buyer-api.example/").fetchSupplierGoodsLabels()).observe(this, new SupplierWaresCategoryCallback(this, 0));
    }

    public final void notifyListChanged()
    {
        // The local copy tolerates adapter still being null before initViews has assigned it.
        MultiTypeAdapter multiTypeAdapter = adapter;
        if (multiTypeAdapter != null) {
            multiTypeAdapter.notifyDataSetChanged();
        }
    }

    // This static helper empties the list, refreshes the adapter, then shows an image and a
    // message on stateView2 with the final flag set to false.
    public static void showEmptyState(SupplierWaresCategoryActivity activity)
    {
        ArrayList<CategoryModel> arrayList = activity.categories;
        if (arrayList != null) {
            arrayList.clear();
        }
        activity.notifyListChanged();
        activity.binding.stateView2.showState(2131231690, activity.getString(2131955040), false);
    }

    public final synchronized void showEditDialog(CategoryModel categoryModel)
    {
        // One presenter is created lazily and reused. Later calls only replace its category and
        // title.
        if (editDialog == null) {
            CategoryPresenter categoryPresenter = new CategoryPresenter();
            editDialog = categoryPresenter;
            categoryPresenter.editListener = dialogListener;
            categoryPresenter.dialogCallback = this;
        }
        CategoryPresenter categoryPresenter = editDialog;
        categoryPresenter.category = categoryModel;
        // A null category selects a different title resource than an existing category does.
        categoryPresenter.titleText = getString(categoryModel != null ? 2131954119 : 2131954118);
        editDialog.show(getSupportFragmentManager());
    }

    @OnClick(R.id.actionLayout)
    public synchronized void onActionLayoutClicked()
    {
        // Rapid repeat taps, as ClickUtils.isFastClick reports them, return early.
        if (ClickUtils.isFastClick()) {
            return;
        }
        // Passing null opens the shared dialog with no category, which selects the add title.
        showEditDialog(null);
    }

    @Override
    public final void onActivityResult(int i, int i2, Intent intent)
    {
        super.onActivityResult(i, i2, intent);
        // Only a pick result that carries an intent is handled.
        if (app.nav.ActivityLauncher.isPickResult(i, i2) && intent != null) {
            ClipData clipData = intent.getClipData();
            // A multi-item result uses its first clip item. A clip with zero items is ignored and
            // does not fall back to getData.
            if (clipData != null) {
                if (clipData.getItemCount() > 0) {
                    Uri uri = clipData.getItemAt(0).getUri();
                    synchronized (SupplierWaresCategoryActivity.this) {
                        // The image is applied only if the edit dialog is still attached, has its
                        // views and has an upload view. Otherwise the picked item is dropped.
                        if (editDialog != null && editDialog.isAdded() && editDialog.hasViews()) {
                            CategoryPresenter categoryPresenter = editDialog;
                            CustomUploadView1 customUploadView = categoryPresenter.uploadView;
                            if (customUploadView != null) {
                                customUploadView.setUploadView(uri);
                                categoryPresenter.uploadView.setIconVisibility(0);
                            }
                        }
                    }
                }
            } else {
                // Without a clip, the result is read from the intent's data URI.
                Uri data = intent.getData();
                if (data != null) {
                    synchronized (SupplierWaresCategoryActivity.this) {
                        if (editDialog != null && editDialog.isAdded() && editDialog.hasViews()) {
                            CategoryPresenter categoryPresenter = editDialog;
                            CustomUploadView1 customUploadView = categoryPresenter.uploadView;
                            if (customUploadView != null) {
                                customUploadView.setUploadView(data);
                                categoryPresenter.uploadView.setIconVisibility(0);
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public final void onDestroy()
    {
        super.onDestroy();
        // Removing the pending retry keeps it from running after the activity is destroyed.
        if (retryRunner != null) {
            MyApplication.handler.removeCallbacks(retryRunner);
        }
        UiUtils.dismissLoading();
        AlertDialogFragment pickerDialog;
        pickerDialog = this.pickerDialog;
        if (pickerDialog != null) {
            pickerDialog.dismissSafely();
            // Clearing the fields means the destroyed activity no longer references its dialogs.
            this.pickerDialog = null;
        }
        if (editDialog != null) {
            editDialog.dismissSafely();
            editDialog = null;
        }
    }
}
