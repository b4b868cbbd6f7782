/*
 * Manages the store's goods category labels: it loads the list, opens an edit dialog to add or
 * change a label, and handles per-row actions. The label list is requested in onFirstResume and
 * handled by CategoryRequestCallback code 0. The appbar action and the action layout both open the
 * shared CategoryPresenter dialog, and an image picked in another screen is put into that dialog's
 * upload view. When the dialog asks allowNegativeDismiss, the selected category is sent as an add
 * or edit request. Row actions arrive through onSpecValueChanged and either open a reusable
 * confirm dialog or fetch a single label.
 */
package com.velromex.heybang.settled.cate;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import butterknife.OnClick;

import com.velromex.heybang.MyApplication;
import com.velromex.heybang.R;
import com.velromex.heybang.drinks.DrinksActionHandler;
import com.velromex.heybang.framework.core.BaseActivity;
import com.velromex.heybang.framework.core.MultiTypeAdapter;
import com.velromex.heybang.framework.repository.model.CategoryModel;
import com.velromex.heybang.framework.repository.server.RestResponse;
import com.velromex.heybang.mall.ActionCallback;
import com.velromex.heybang.mine.DeferredActionRunnable;

import app.dialogaction.ActionDialogCallback;
import app.binding.StateListBinding2;
import app.dialog2.AlertDialogFragment;
import app.dialog.UiUtils;
import editor.CategoryPresenter;
import app.nav.ActivityLauncher;
import io.reactivex.rxjava3.core.Observable;
import stateview.StateActionListener;
import app.util3.AppUtils2;
import app.helper.AppUtils;
import app.util3.OkhttpDownloadUtil;

import java.util.ArrayList;
import java.util.HashMap;

@SuppressLint({"NonConstantResourceId", "NotifyDataSetChanged"})
/**
 * 分类、菜单设置
 */
public class DishesCategoryActivity extends BaseActivity<StateListBinding2> implements StateActionListener, OnSpecChangeListener, ActionDialogCallback {

    public static final int DEFAULT_VALUE = 0;

    // Built in initViews over the categories list; notifyAdapter skips while it is null.
    public MultiTypeAdapter adapter = null; // 列表适配器
    // The same instance backs the adapter, so changes here show once the adapter is notified.
    public final ArrayList<CategoryModel> categories = new ArrayList<>(); // 分类数据
    // Set in initListeners; the request methods use it without a null check.
    public ServerClientHolder viewModel = null; // ViewModel
    // Created on first showEditDialog and reused afterwards; dismissed and released in onDestroy.
    public CategoryPresenter editDialog = null; // 编辑对话框
    // A single instance with code 1, given to the edit dialog when it is created.
    public final CategoryClickListener editDialogListener = new CategoryClickListener(this, 1); // 编辑对话框监听

    // Created on first use for row action 1, reused afterwards, dismissed in onDestroy.
    public AlertDialogFragment confirmDialog = null; // 确认对话框

    /**
     * 清空分类列表并显示空状态
     */
    public static void showEmptyCategories(DishesCategoryActivity activity) {
        // Clears the rows, refreshes the adapter and shows the second state view with an image and
        // a message.
        ArrayList<CategoryModel> list = activity.categories;
        if (list != null) {
            list.clear();
        }
        activity.notifyAdapter();
        activity.binding.stateView2.showState(2131231690, activity.getString(2131955040), false);
    }

    @Override
    public final void onPostInit() {
        initListeners();
    }

    @Override
    public final void onFirstResume() {
        loadData();
    }

    @Override
    public final void onRetry() {
        // A retry goes through onRefresh: a loading indicator, then a deferred reload one second
        // later.
        onRefresh();
    }

    public final void initListeners() {
        viewModel = obtainViewModel(this, ServerClientHolder.class);
        binding.appbar.setRightTextClickListener(new CategoryClickListener(this, 0));
        binding.stateView.setOnStateActionListener(this);
    }

    public final void loadData() {
        loadCategories();
    }

    @Override
    public final void initViews() {
        resetToolbar();
        adapter = new MultiTypeAdapter(this, categories, DishesCategoryAdapterItem.class);
        cn.jpush.android.ab.ScreenHelpers.setVerticalList(binding.recyclerView);
        cn.jpush.android.ab.ScreenHelpers.disableItemAnimator(binding.recyclerView);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setHasFixedSize(false);
        binding.recyclerView.setFocusable(false);
    }

    public final void onRefresh() {
        UiUtils.showLoading(this);
        // Code 21 picks the deferred action; the runnable is not stored.
        MyApplication.handler.postDelayed(new DeferredActionRunnable(this, 21), 1000L);
    }

    @OnClick(R.id.actionLayout)
    public synchronized void onActionLayoutClicked() {
        if (AppUtils.isFastClick()) return;
        // Passes null so the dialog opens with no existing category.
        showEditDialog(null);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only pick results that carry data are handled.
        if (!ActivityLauncher.isPickResult(requestCode, resultCode) || data == null) return;

        // With a multi-item ClipData only the first item's URI is used; otherwise the single URI
        // from getData is used.
        ClipData clipData = data.getClipData();
        if (clipData != null) {
            if (clipData.getItemCount() > 0) {
                ClipData.Item item = clipData.getItemAt(0);
                Uri uri = item.getUri();
                synchronized (this) {
                    // The picked image is applied only while the dialog is attached and has views;
                    // otherwise it is dropped.
                    if (editDialog != null && editDialog.isAdded() && editDialog.hasViews()) {
                        if (editDialog.uploadView != null) {
                            editDialog.uploadView.setUploadView(uri);
                            editDialog.uploadView.setIconVisibility(View.VISIBLE);
                        }
                    }
                }
            }
        } else {
            Uri uri = data.getData();
            if (uri != null) {
                synchronized (this) {
                    if (editDialog != null && editDialog.isAdded() && editDialog.hasViews()) {
                        if (editDialog.uploadView != null) {
                            editDialog.uploadView.setUploadView(uri);
                            editDialog.uploadView.setIconVisibility(View.VISIBLE);
                        }
                    }
                }
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        UiUtils.dismissLoading();
        if (confirmDialog != null) {
            confirmDialog.dismissSafely();
            confirmDialog = null;
        }
        if (editDialog != null) {
            editDialog.dismissSafely();
            editDialog = null;
        }
    }

    @Override
    public final boolean allowNegativeDismiss() {
        // Returns true when the dialog is not attached or has no views.
        if (editDialog != null && editDialog.isAdded() && editDialog.hasViews()) {
            CategoryModel category = editDialog.getSelectedCategory();
            if (category != null) {
                Observable<RestResponse<CategoryModel>> resp;
                // A new category is sent to addStoreGoodsLabel with goodsModelType fixed to
                // PRIVATE_HOME; an existing one is sent to editStoreGoodsLabel with its id and
                // without goodsModelType.
                if (category.isNew()) {
                    HashMap map = cn.jpush.android.ab.ScreenHelpers.emptyParams(viewModel.serverClient);
                    map.put("icon", category.getIcon());
                    map.put("level", category.getLevel());
                    map.put("parentId", category.getParentId());
                    map.put("labelName", category.getLabelName());
                    map.put("sortOrder", category.getSortOrder());
                    map.put("goodsModelType", "PRIVATE_HOME");
                    resp = AppUtils2.createServer("https://service.example/").addStoreGoodsLabel(map);
                } else {
                    HashMap map = cn.jpush.android.ab.ScreenHelpers.emptyParams(viewModel.serverClient);
                    map.put("id", category.getId());
                    map.put("icon", category.getIcon());
                    map.put("level", category.getLevel());
                    map.put("parentId", category.getParentId());
                    map.put("labelName", category.getLabelName());
                    map.put("sortOrder", category.getSortOrder());
                    resp = AppUtils2.createServer("https://service.example/").editStoreGoodsLabel(map);
                }
                // The result goes to ActionCallback code 23 with the submitted category.
                viewModel.throttledRequest(resp).observe(this, new ActionCallback(this, 23, category));
            }
            // Returns false whenever the dialog is attached, even when no category is selected and
            // no request is sent.
            return false;
        }
        return true;
    }

    @Override
    public final void onSpecValueChanged(int position, int actionType) {
        // Positions at or past the end of the list are ignored.
        if (categories == null || categories.size() <= position) return;
        CategoryModel category = categories.get(position);
        String categoryId = category.getId();

        // Action 1 asks for confirmation, with the label name in the message; the secondary button
        // runs DrinksActionHandler code 8 with the category id.
        if (actionType == DishesCategoryAdapterItem.ACTION_TYPE1) {
            final String strValue = getString(2131954960, category.getLabelName());
            DrinksActionHandler handler = new DrinksActionHandler(this, 8, categoryId);
            synchronized (this) {
                if (confirmDialog == null) {
                    confirmDialog = new AlertDialogFragment();
                }
                confirmDialog.headlineText = getString(2131951801);
                confirmDialog.contentText = strValue;
                confirmDialog.primaryClickListener = null;
                confirmDialog.primaryText = getString(2131954897);
                confirmDialog.secondaryClickListener = handler;
                confirmDialog.secondaryText = getString(2131954900);
                confirmDialog.showSafely(getSupportFragmentManager());
            }
        } else if (actionType == DishesCategoryAdapterItem.ACTION_TYPE2) {
            // The id is passed through encodeOrEmpty before the request; the result goes to
            // CategoryRequestCallback code 1.
            String param = OkhttpDownloadUtil.encodeOrEmpty(categoryId);
            viewModel.throttledRequest(AppUtils2.createServer("https://service.example/").fetchStoreGoodsLabel(param))
                    .observe(this, new CategoryRequestCallback(this, 1));
        }
    }

    /**
     * 刷新适配器
     */
    public final void notifyAdapter() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * 加载分类数据
     */
    public final synchronized void loadCategories() {
        // Synchronized on the activity like showEditDialog; the whole list comes back through
        // CategoryRequestCallback code 0.
        viewModel.throttledRequest(AppUtils2.createServer("https://service.example/").fetchStoreGoodsLabelList())
                .observe(this, new CategoryRequestCallback(this, 0));
    }

    /**
     * 显示编辑对话框
     */
    public final synchronized void showEditDialog(CategoryModel category) {
        // The listener and the callback are set only when the dialog is created; later calls reuse
        // them.
        if (editDialog == null) {
            editDialog = new CategoryPresenter();
            editDialog.editListener = editDialogListener;
            editDialog.dialogCallback = this;
        }
        // Each call replaces the category (null for a new one) and resets the title before showing
        // the dialog.
        editDialog.category = category;
        editDialog.titleText = getString(2131953243);
        editDialog.show(getSupportFragmentManager());
    }
}
