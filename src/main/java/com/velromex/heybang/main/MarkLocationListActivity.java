/*
 * Keeps an editable list of up to ten marked map locations, shows them in a vertical RecyclerView
 * and hands the list back to the caller. Entries arrive as the "param1" intent extra and grow when
 * the map search returns a POI through onActivityResult. The list is passed to
 * ActivityLauncher.setResultList when the user goes back or the screen is destroyed. The same
 * items list feeds the adapter, the title, the ten-entry limit and the result, so every change to
 * it must be followed by refresh.
 */
package com.velromex.heybang.main;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import app.binding.StatePageBinding2;
import app.helper.AppUtils;
import app.order.label.ShareLinkUtils;
import app.dialog.AlertDialogFragment;
import app.lock.ActivityNavigator;
import app.nav.ActivityLauncher;
import app.helper.AppUtils;
import app.util3.AppUtils2;

import butterknife.OnClick;

import com.library.amap.model.PoiModel;
import com.velromex.heybang.R;
import com.velromex.heybang.framework.core.BaseActivity;
import com.velromex.heybang.framework.core.MultiTypeAdapter;
import com.velromex.heybang.framework.repository.model.MarkLocationModel;
import com.velromex.heybang.mall.ValueCallback;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 在地图上标注位置信息，可以设置多个
 */

@SuppressLint({"NotifyDataSetChanged", "NonConstantResourceId"})
public class MarkLocationListActivity extends BaseActivity<StatePageBinding2> implements ValueCallback {
    public static final int DEFAULT_POSITION = 0;

    public MultiTypeAdapter adapter = null;
    // Elements are read back as MarkLocationModel in onActivityResult, so adding any other type
    // would make that cast throw.
    public ArrayList items = new ArrayList<>();
    public AlertDialogFragment loadingDialog = null;

    @Override
    public final void onBindCompleted() {
        // The extra is copied in only when firstItemOf(object) is a MarkLocationModel. Otherwise
        // items stays empty and the empty state is shown.
        Object object = getIntentSerializable("param1");
        if (firstItemOf(object) instanceof MarkLocationModel) {
            items.addAll((List) object);
        }
    }

    @Override
    public final void initViews() {
        setToolbarIconClick(false);
        // Title and empty state are set before the adapter exists. refresh later repeats this and
        // also notifies the adapter.
        updateTitleAndEmptyState();
        adapter = new MultiTypeAdapter(this, items, MarkLocationAdapterItem.class);
        cn.jpush.android.ab.ScreenHelpers.setVerticalList(binding.recyclerView);
        cn.jpush.android.ab.ScreenHelpers.disableItemAnimator(binding.recyclerView);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setHasFixedSize(false);
        binding.recyclerView.setFocusable(false);
    }

    @OnClick(R.id.actionBtn)
    public synchronized void onClicked() {
        if (AppUtils.isFastClick())
            return;
        if (items == null) {
            AppUtils.showWarningToast();
            return;
        }
        // 最多标注10个位置
        if (items.size() >= 10) {
            // With ten entries already marked the toast is shown and the search is not opened. For
            // example, size 10 stops here while size 9 goes on to the map search.
            AppUtils2.showToastText(this, getString(2131954748, 10), Toast.LENGTH_SHORT);
            return;
        }
        ActivityNavigator.openSearchMap(this);
    }

    @Override
    public final void onValueChanged(int position, int i) {
        // Builds a confirmation dialog for the item at position. A single AlertDialogFragment is
        // kept and reused, with its texts and listeners overwritten on each call. The positive
        // button gets no listener and the negative button gets an ActivityClickListener carrying
        // position.
        final String title = getString(2131954926);
        String submit = getString(2131954897);
        String dismiss = getString(2131954900);
        ActivityClickListener cancelListener = new ActivityClickListener(this, position, 0);
        synchronized (this) {
            if (loadingDialog == null) {
                loadingDialog = new AlertDialogFragment();
            }
            loadingDialog.titleText = title;
            loadingDialog.positiveListener = null;
            loadingDialog.positiveText = submit;
            loadingDialog.negativeListener = cancelListener;
            loadingDialog.negativeText = dismiss;
            loadingDialog.showDialog(getSupportFragmentManager());
        }
    }

    @Override
    public final boolean canGoBack() {
        // items is passed to ActivityLauncher.setResultList both here and in onDestroy, so the list is
        // reported on either exit path.
        synchronized (ActivityNavigator.class) {
            ActivityLauncher.setResultList(this, items);
        }
        return true;
    }

    public final void refresh() {
        // Call after any change to items so the title count, the empty state and the list stay in
        // step. The adapter is null until initViews runs.
        updateTitleAndEmptyState();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    public final void updateTitleAndEmptyState() {
        // A null or empty list shows the fixed title and the state layout. Otherwise the title is
        // formatted with the count, so three entries pass 3 to getString. INVISIBLE hides the
        // state layout but keeps its space.
        if (items == null || items.isEmpty()) {
            binding.appbar.setTitle(2131952594);
            binding.stateLayout.setVisibility(View.VISIBLE);
        } else {
            binding.appbar.setTitle(getString(2131952595, items.size()));
            binding.stateLayout.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //到搜索界面去标记地图了
        if (ActivityLauncher.isResultOk(requestCode, resultCode) && data != null) {
            // Only a PoiModel in the "param1" extra is used. A missing extra or any other type is
            // ignored.
            Serializable serialized = data.getSerializableExtra("param1");
            if (serialized instanceof PoiModel) {
                //搜索到了
                //集合不能为空
                if (items == null) {
                    items = new ArrayList<>();
                }
                PoiModel poi = (PoiModel) serialized;
                String poiId = poi.getId();
                if (!TextUtils.isEmpty(poiId)) {
                    // Every existing entry with the same POI id is removed before the new one is
                    // appended, so picking B again on [A, B, C] yields [A, C, B]. After a removal
                    // i is decremented and then incremented, so the element that shifted into slot
                    // i is checked too. An empty id skips this loop and always appends.
                    int i = 0;
                    while (i < items.size()) {
                        String itemId = ((MarkLocationModel) items.get(i)).getPoiId();
                        //从列表中删除已经知道了的地址
                        if (TextUtils.equals(itemId, poiId)) {
                            items.remove(i--);
                        }
                        i++;
                    }
                }
                //将地图搜索到POI转成类似Poi的MarkLocationModel
                items.add(ShareLinkUtils.poiToMarkLocation(poi));
                //UI刷新
                this.refresh();
            }
        }
    }

    @Override
    public final void onDestroy() {
        synchronized (ActivityNavigator.class) {
            ActivityLauncher.setResultList(this, items);
        }
        super.onDestroy();
    }

}
