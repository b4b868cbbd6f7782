/*
 * Shows a store's delivery addresses in a vertical list and lets the user edit, delete or pick one
 * through server requests made via CateDefaultViewModel. The intent's param1 and param2 give the
 * store id and whether picking is on. initViews binds an adapter to the shared addresses list, and
 * loadAddresses requests the list and hands the response to a CateTaskHandler. Row taps reach
 * onItemBound and row actions reach onValueChanged; each checks the position against addresses
 * while holding the activity's lock. Every response is observed with this activity as owner.
 */
package com.velromex.heybang.cate;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import butterknife.OnClick;

import app.binding.ListStateBinding3;
import app.dialog.UiUtils;
import app.lock.ActivityNavigator;
import app.nav.ActivityLauncher;
import app.order.label.OrderLabels;
import app.helper.AppUtils;
import app.util3.AppUtils2;
import app.util3.OkhttpDownloadUtil;
import com.velromex.heybang.framework.core.BaseActivity;
import com.velromex.heybang.framework.core.MultiTypeAdapter;
import com.velromex.heybang.framework.repository.model.DeliveryAddressModel;
import com.velromex.heybang.mall.ValueCallback;

import java.util.ArrayList;
import java.util.HashMap;

@SuppressLint({"NotifyDataSetChanged", "NonConstantResourceId"})
public class CateOrderAddressListActivity extends BaseActivity<ListStateBinding3> implements ValueCallback {
    public static final int DEFAULT_VALUE = 0;
    // Raw list that addressAdapter reads by reference; entries are cast back to
    // DeliveryAddressModel, so any other element type fails with ClassCastException when its row
    // is tapped.
    public final ArrayList addresses = new ArrayList();
    // While false, loadIfFirstVisit reloads every time and onActivityResult reloads only when the
    // list already has entries.
    public boolean refreshOnResume = false;
    public MultiTypeAdapter addressAdapter = null;
    public CateDefaultViewModel viewModel = null;
    public String storeId = null;
    // True only when param2 is a Boolean true; then tapping an enabled row sends it to
    // setDefaultAddress.
    public boolean selectMode = false;

    @Override
    public final void onPostInit() {
        // loadAddresses, setDefaultAddress and the delete path use viewModel with no null check,
        // so it must be set before any of them runs.
        viewModel = obtainViewModel(this, CateDefaultViewModel.class);
    }

    @Override
    public final void onBindCompleted() {
        // The cast throws ClassCastException if param1 holds any type other than String.
        storeId = (String) getIntentSerializable("param1");
        Object selectObj = getIntentSerializable("param2");
        // A param2 that is not a Boolean, null included, leaves selectMode at false.
        if (selectObj instanceof Boolean) {
            selectMode = (Boolean) selectObj;
        }
    }

    @Override
    public final void initViews() {
        setToolbarIconClick(false);
        // The adapter holds this same addresses list, so changes to the list show once
        // notifyAdapterChanged runs.
        addressAdapter = new MultiTypeAdapter(this, addresses, CateOrderAddressAdapterItem.class);
        cn.jpush.android.ab.ScreenHelpers.setVerticalList(binding.recyclerView);
        cn.jpush.android.ab.ScreenHelpers.disableItemAnimator(binding.recyclerView);
        binding.recyclerView.setAdapter(addressAdapter);
        binding.recyclerView.setHasFixedSize(false);
        binding.recyclerView.setFocusable(false);
    }

    @Override
    public final void loadIfFirstVisit() {
        // Skips loading only when the list has entries and refreshOnResume is true; with three
        // addresses and the flag false, for example, it still hides the state layout and reloads.
        if (addresses == null || (!addresses.isEmpty() && refreshOnResume)) {
            return;
        }
        binding.stateLayout.setVisibility(View.INVISIBLE);
        loadAddresses();
    }

    @Override
    public final void onValueChanged(int position, int action) {
        if (action == 1) {
            synchronized (this) {

            }
        } else if (action == 2) {
            synchronized (this) {
                // Positions at or past the list size are ignored, so a stale position after the
                // list shrank sends no request; CateActionTask receives the position, the id and 1
                // to handle the delete response.
                if (addresses != null && addresses.size() > position) {
                    String id = ((DeliveryAddressModel) addresses.get(position)).getId();
                    String param = OkhttpDownloadUtil.encodeOrEmpty(id);
                    viewModel.throttledRequest(AppUtils2.createServer("https://api.shop.example/").deleteDeliveryAddress(param))
                            .observe(CateOrderAddressListActivity.this, new CateActionTask(this, position, id, 1));
                }
            }
        }
    }

    @Override
    public final void onItemBound(View view, int position) {
        // Dispatches by the tapped view's id: the id the row binding assigns to itemIcon opens the
        // edit screen, the rootLayout id handles selection, and any other id does nothing.
        int viewId = view.getId();
        if (viewId != 2131362570) {
            if (viewId == 2131363509) {
                synchronized (this) {
                    if (addresses != null && addresses.size() > position) {
                        DeliveryAddressModel model = (DeliveryAddressModel) addresses.get(position);
                        // A disabled address only shows a short toast whose single format argument
                        // is its reason passed through nonBlankOrDefault; an enabled one goes to
                        // setDefaultAddress only in select mode, otherwise the tap does nothing.
                        if (model.isDisabled()) {
                            int resId = 2131954818;
                            Object[] args = new Object[1];
                            args[0] = OrderLabels.nonBlankOrDefault(model.getReason());
                            AppUtils2.showToastText(this, getString(resId, args), Toast.LENGTH_SHORT);
                        } else if (selectMode) {
                            setDefaultAddress(model);
                        }
                    }
                }
            }
            return;
        }
        synchronized (this) {
            if (addresses != null && addresses.size() > position) {
                // Out-of-range positions are ignored here as well, so no edit screen opens for a
                // row that has already been removed.
                ActivityNavigator.openEditDeliveryAddress(this, (DeliveryAddressModel) addresses.get(position));
            }
        }
    }

    public final void loadAddresses() {
        // storeId goes through encodeOrEmpty before it becomes the request parameter;
        // CateTaskHandler, given code 1, receives the response.
        String param = OkhttpDownloadUtil.encodeOrEmpty(storeId);
        viewModel.throttledRequest(AppUtils2.createServer("https://api.shop.example/").fetchTradeAddresses(param))
                .observe(CateOrderAddressListActivity.this, new CateTaskHandler(this, 1));
    }

    public final void notifyAdapterChanged() {
        // Covers calls made before initViews has created the adapter.
        if (addressAdapter != null) {
            addressAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads after a successful result only when data is present and either the list already
        // has entries or refreshOnResume is set; with an empty list and the flag false, for
        // example, nothing is fetched.
        if (ActivityLauncher.isResultOk(requestCode, resultCode)) {
            if (data == null) {
                return;
            }
            if ((addresses == null || addresses.isEmpty()) && !refreshOnResume) {
                return;
            }
            binding.stateLayout.setVisibility(View.INVISIBLE);
            loadAddresses();
        }
    }

    public final void setDefaultAddress(DeliveryAddressModel model) {
        String id = model.getId();
        // The request map carries storeId and addressId keys built by paramsOf from the view
        // model's api; the chosen model goes to ResponseTask with code 3 to handle the reply.
        HashMap map = cn.jpush.android.ab.ScreenHelpers.paramsOf(viewModel.api, "storeId", storeId, "addressId", id);
        viewModel.throttledRequest(AppUtils2.createServer("https://api.shop.example/").selectAddress(map))
                .observe(CateOrderAddressListActivity.this, new ResponseTask(this, 3, model));
    }

    @OnClick(2131361858)
    public synchronized void onClicked() {
        if (AppUtils.isFastClick()) {
            return;
        }
        ActivityNavigator.openIncreaseDeliveryAddress(this);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Dismisses the UiUtils loading indicator after the superclass teardown.
        UiUtils.dismissLoading();
    }
}
