/*
 * Shows the user's delivery addresses in a vertical list backed by addressList and a multi-type
 * adapter. The first page is requested on first visit, and its result goes to CateTaskHandler.
 * Tapping a row's image area opens the revise screen, a delete callback sends the address id to
 * the server with CateActionTask, and the action button opens the add-address screen. An address
 * returned from those screens either replaces the row with the same id or is inserted at the top;
 * without a usable address, the first page is reloaded. hasMore and addressList are shared by all
 * of these paths.
 */
package com.velromex.heybang.cate;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import app.helper.AppUtils;
import app.util3.AppUtils2;
import app.util3.OkhttpDownloadUtil;
import app.dialog.UiUtils;
import app.nav.ActivityLauncher;
import app.lock.ActivityNavigator;
import app.binding.ListStateBinding3;

import butterknife.OnClick;

import com.velromex.heybang.R;
import com.velromex.heybang.framework.core.BaseActivity;
import com.velromex.heybang.framework.core.MultiTypeAdapter;
import com.velromex.heybang.framework.repository.model.DeliveryAddressModel;
import com.velromex.heybang.framework.repository.server.RestRepository;
import com.velromex.heybang.mall.ValueCallback;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 收货地址列表
 */
@SuppressLint({"NotifyDataSetChanged", "NonConstantResourceId"})
public class CateDeliveryAddressListActivity extends BaseActivity<ListStateBinding3>
        implements ValueCallback {

    public static final int DEFAULT_INT = 0;

    // Decides whether a returned address is merged in place and whether a reload happens; see
    // loadIfFirstVisit and onActivityResult.
    public boolean hasMore = false;

    public MultiTypeAdapter addressAdapter = null;

    public DeliveryAddressRepository viewModel = null;

    // Raw list of DeliveryAddressModel items that is cast on every read. The adapter renders from
    // this same list, so each change must be followed by notifyAdapterChanged.
    public final ArrayList addressList = new ArrayList();

    @Override
    public final void onPostInit() {
        this.viewModel = obtainViewModel(this, DeliveryAddressRepository.class);
    }

    @Override
    public final void onBindCompleted() {
        Object valueObj = getIntentSerializable("param1");
        if (valueObj instanceof Boolean) {
            ((Boolean) valueObj).booleanValue();
        }
    }

    @Override
    public final void initViews() {
        setToolbarIconClick(false);

        // Every row is rendered with CateOrderAddressAdapterItem.
        this.addressAdapter =
                new MultiTypeAdapter(this, this.addressList, CateOrderAddressAdapterItem.class);
        cn.jpush.android.ab.ScreenHelpers.setVerticalList(binding.recyclerView);
        cn.jpush.android.ab.ScreenHelpers.disableItemAnimator(binding.recyclerView);
        binding.recyclerView.setAdapter(this.addressAdapter);

        binding.recyclerView.setHasFixedSize(false);
        binding.recyclerView.setFocusable(false);
    }

    @Override
    public final void loadIfFirstVisit() {
        // Requests the first page when the list is empty or hasMore is false. For example, three
        // loaded rows with hasMore true are kept and not reloaded.
        if (this.addressList != null && (this.addressList.isEmpty() || !this.hasMore)) {
            // The state layout stays hidden while the request runs.
            binding.stateLayout.setVisibility(View.INVISIBLE);
            viewModel.throttledRequest(RestRepository.getFirstPageList()).observe(this, new CateTaskHandler(this, 0));
        }
    }

    @Override
    public final void onValueChanged(int position, int which) {
        // Callback code 1 does nothing, and code 2 deletes the address at the given position.
        switch (which) {
            case 1: {
                synchronized (this) {
                }
                break;
            }
            case 2: {
                synchronized (this) {
                    // The position comes from the row callback, so it is checked against the
                    // current list size before the list is read.
                    if (this.addressList != null && this.addressList.size() > position) {
                        String sn = ((DeliveryAddressModel) this.addressList.get(position)).getId();
                        String param = OkhttpDownloadUtil.encodeOrEmpty(sn);
                        // The task gets both the position and the id, so the response can be
                        // matched to the row it deletes.
                        viewModel.throttledRequest(AppUtils2.createServer("https://api.shop.example/").deleteDeliveryAddress(param))
                                .observe(this, new CateActionTask(this, position, sn, 0));
                    }
                }
                break;
            }
        }
    }

    @Override
    public final void onItemBound(View view, int index) {
        int viewId = view.getId();
        // Only taps on the row's image layout open the revise screen, and they pass the tapped
        // address.
        if (viewId == R.id.item_image_layout) {
            synchronized (this) {
                if (this.addressList != null && this.addressList.size() > index) {
                    DeliveryAddressModel addressModel = (DeliveryAddressModel) this.addressList.get(index);
                    ActivityNavigator.openReviseDeliveryAddress(this, addressModel);
                }
            }
        }
    }

    public final void notifyAdapterChanged() {
        if (this.addressAdapter != null) {
            this.addressAdapter.notifyDataSetChanged();
        }
    }

    //获取intent的返回值
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only the address request's result, and only when it returned data.
        if (ActivityLauncher.isAddressResult(requestCode, resultCode) && data != null) {
            Serializable valueObj = data.getSerializableExtra("param1");
            if (valueObj instanceof DeliveryAddressModel) {
                DeliveryAddressModel address = (DeliveryAddressModel) valueObj;
                String id = address.getId();
                if (!TextUtils.isEmpty(id)) {
                    // 有数据支持刷新操作
                    if (this.addressList != null && !this.addressList.isEmpty() && this.hasMore) {
                        for (int i = 0; i < this.addressList.size(); i++) {
                            // TextUtils.equals also treats two null ids as equal.
                            if (TextUtils.equals(((DeliveryAddressModel) this.addressList.get(i)).getId(), id)) {
                                this.addressList.set(i, address);
                                notifyAdapterChanged();
                                return;
                            }
                        }
                        // When no row matches, the address goes to the top; a list of 3 becomes 4
                        // with the new address at index 0.
                        this.addressList.add(0, address);
                        notifyAdapterChanged();
                    }
                    return;
                }
            }

            // Reached when the extra is missing, is not an address, or has an empty id. Because &&
            // binds tighter than ||, this reloads when the list has rows or when hasMore is true.
            if (this.addressList != null && !this.addressList.isEmpty() || this.hasMore) {
                // 直接刷新数据
                binding.stateLayout.setVisibility(View.INVISIBLE);
                viewModel.throttledRequest(RestRepository.getFirstPageList()).observe(this, new CateTaskHandler(this, 0));
            }
        }
    }

    @OnClick({R.id.actionBtn})
    public synchronized void onClicked() {
        // Ignores rapid repeat taps so the add screen is not opened twice.
        if (AppUtils.isFastClick()) {
            return;
        }
        ActivityNavigator.openIncreaseDeliveryAddress(this);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        UiUtils.dismissLoading();
    }
}
