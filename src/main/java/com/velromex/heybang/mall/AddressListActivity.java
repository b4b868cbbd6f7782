/*
 * Lists the user's saved addresses and lets a row be edited, deleted, re-saved or, in pick mode,
 * returned to the caller. The add button opens a screen for a new address. The list is fetched
 * into addresses and shown through a MultiTypeAdapter of AddressAdapterItem rows that wraps that
 * same list. onActivityResult merges the address handed back by the edit or add screen, and
 * selectedIndex tells an edit apart from an add. Row events arrive through onItemBound for view
 * taps and onValueChanged for action codes. Both check the position against the list size before
 * reading it.
 */
package com.velromex.heybang.mall;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;

import butterknife.OnClick;

import app.binding.ListStateBinding;
import util.ClickUtils;
import app.util3.OkhttpDownloadUtil;
import app.util3.AppUtils2;
import app.dialog.UiUtils;
import app.nav.ActivityLauncher;
import app.lock.ActivityNavigator;

import com.velromex.heybang.R;
import com.velromex.heybang.cate.CateActionTask;
import com.velromex.heybang.cate.ListActionTask;
import com.velromex.heybang.framework.core.ActivityCallback;
import com.velromex.heybang.framework.core.BaseActivity;
import com.velromex.heybang.framework.core.MultiTypeAdapter;
import com.velromex.heybang.framework.repository.model.AddressModel;
import com.velromex.heybang.framework.repository.server.RestRepository;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

@SuppressLint({"NotifyDataSetChanged", "NonConstantResourceId"})
public class AddressListActivity extends BaseActivity<ListStateBinding> implements ValueCallback {
    public static final int DEFAULT_MODE = 0;
    // Position of the row opened for editing, or -1 after the add button. onActivityResult
    // replaces that row, or adds a new one when it is -1.
    public int selectedIndex = -1;
    public boolean loaded = false;
    public MultiTypeAdapter adapter = null;
    public MallRepositoryHolderAlt viewModel = null;
    public final ArrayList<AddressModel> addresses = new ArrayList<>();
    // True only when the caller passed Boolean true as param1. A tap on a row body then returns
    // that address and closes the screen.
    public boolean pickMode = false;

    @Override
    public final void onPostInit() {
        this.viewModel = obtainViewModel(this, MallRepositoryHolderAlt.class);
    }

    @Override
    public final void onBindCompleted() {
        Object intentSerializable = getIntentSerializable("param1");
        // A missing or non-Boolean extra leaves pick mode off.
        if (intentSerializable instanceof Boolean) {
            this.pickMode = (Boolean) intentSerializable;
        }
    }

    @Override
    public final void initViews() {
        setToolbarIconClick(false);
        findViewById(R.id.add_btn).setVisibility(View.VISIBLE);
        this.adapter = new MultiTypeAdapter(this, this.addresses, AddressAdapterItem.class);
        cn.jpush.android.ab.ScreenHelpers.setVerticalList(this.binding.recyclerView);
        cn.jpush.android.ab.ScreenHelpers.disableItemAnimator(this.binding.recyclerView);
        this.binding.recyclerView.setAdapter(this.adapter);
        this.binding.recyclerView.setHasFixedSize(false);
        this.binding.recyclerView.setFocusable(false);
    }

    @Override
    public final void loadIfFirstVisit() {
        // Loads when the loaded flag is false or the list is empty, so an empty list is requested
        // again on every call.
        if ((this.addresses != null && this.addresses.isEmpty()) || !this.loaded) {
            this.binding.stateLayout.setVisibility(View.INVISIBLE);
            MallRepositoryHolderAlt viewModel = this.viewModel;
            // first page of up to 100 addresses, default address first
            HashMap map = cn.jpush.android.ab.ScreenHelpers.paramsOf(viewModel.api, "sort", "isDefault", "order", "desc");
            cn.jpush.android.ab.ScreenHelpers.putInts(1, map, "pageNumber", 100, "pageSize");
            viewModel.throttledRequest(AppUtils2.createServer("https://service.mall.example/").fetchAddressPage(map))
                    .observe(this, new ActivityCallback(7, this, false));
        }
    }

    @Override
    public final void onValueChanged(int i, int i2) {
        // i is the row position and i2 the action code. Code 1 re-saves the row's address through
        // RestRepository.saveAddress with true, code 2 deletes it by its id, and any other code is
        // ignored.
        if (i2 != 1) {
            if (i2 != 2) {
                return;
            }
            synchronized (this) {
                // The size check drops callbacks for positions that no longer exist, for example
                // position 3 when only three addresses remain.
                if (this.addresses != null && this.addresses.size() > i) {
                    AddressModel addressModel = this.addresses.get(i);
                    MallRepositoryHolderAlt viewModel = this.viewModel;
                    // The id goes through encodeOrEmpty before it becomes part of the delete
                    // request path.
                    String path = OkhttpDownloadUtil.encodeOrEmpty(addressModel.getId());
                    viewModel.throttledRequest(AppUtils2.createServer("https://service.mall.example/").deleteAddressById(path))
                            .observe(this, new ListActionTask(this, i, 6));
                }
            }
            return;
        }
        synchronized (this) {
            if (this.addresses != null && this.addresses.size() > i) {
                AddressModel addressModel = this.addresses.get(i);
                this.viewModel.throttledRequest(RestRepository.saveAddress(addressModel, true))
                        .observe(this, new CateActionTask(this, i, addressModel, 4));
            }
        }
    }

    @Override
    public final void onItemBound(View view, int i) {
        // A tap on the icon opens the edit screen for that row. A tap on the row body acts only in
        // pick mode, where it returns the address and finishes. Taps on any other view do nothing
        // here.
        int id = view.getId();
        if (id != R.id.itemIcon) {
            if (id == R.id.root_layout) {
                synchronized (this) {
                    if (this.addresses != null && this.addresses.size() > i) {
                        AddressModel addressModel = this.addresses.get(i);
                        if (this.pickMode) {
                            synchronized (ActivityNavigator.class) {
                                ActivityLauncher.returnResult(this, addressModel);
                            }
                            finish();
                        }
                    }
                }
            }
        } else {
            synchronized (this) {
                if (this.addresses != null && this.addresses.size() > i) {
                    // Stored before the editor opens, so the address it returns replaces this row
                    // rather than being added.
                    this.selectedIndex = i;
                    ActivityNavigator.openEditAddress(this, this.addresses.get(i));
                }
            }
        }
    }

    public final void refreshAdapter() {
        MultiTypeAdapter multiTypeAdapter = this.adapter;
        // The adapter is null before initViews. Because it wraps addresses directly, changes made
        // earlier still show once it is attached.
        if (multiTypeAdapter == null) {
            return;
        }
        multiTypeAdapter.notifyDataSetChanged();
    }

    @Override
    public final void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        // Only an OK result carrying an AddressModel under param1 changes the list; every other
        // result is ignored.
        if (ActivityLauncher.isResultOk(i, i2) && intent != null) {
            Serializable serializableExtra = intent.getSerializableExtra("param1");
            if (serializableExtra instanceof AddressModel) {
                AddressModel addressModel = (AddressModel) serializableExtra;
                if (this.selectedIndex < 0) {
                    if (!this.addresses.isEmpty()) {
                        // The list is requested default first, so index 0 holds the previous
                        // default: it is unmarked and the new default goes in front of it.
                        // Example: [A default, B] plus default C gives [C, A, B], with A no longer
                        // default. A non-default address is appended at the end.
                        if (addressModel.isDefault()) {
                            this.addresses.get(0).setDefault(false);
                            this.addresses.add(0, addressModel);
                        } else {
                            this.addresses.add(addressModel);
                        }
                        this.binding.stateLayout.setVisibility(View.INVISIBLE);
                        refreshAdapter();
                    } else {
                        this.addresses.add(addressModel);
                        this.binding.stateLayout.setVisibility(View.INVISIBLE);
                        refreshAdapter();
                    }
                } else {
                    // An edit replaces the row in place. selectedIndex keeps its value until the
                    // add button resets it or another icon tap sets it.
                    this.addresses.set(this.selectedIndex, addressModel);
                    refreshAdapter();
                }
            }
        }
    }

    @OnClick({R.id.add_btn})
    public void onClicked() {
        synchronized (this) {
            // A fast repeated tap is dropped, so one burst of taps opens the add screen once.
            if (ClickUtils.isFastClick()) {
                return;
            }
            synchronized (this) {
                // Reset to -1 so the add screen's result is merged as a new address, not over the
                // last edited row.
                this.selectedIndex = -1;
                ActivityNavigator.openIncreaseAddress(this);
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The shared loading indicator is dismissed so it does not outlive this screen.
        UiUtils.dismissLoading();
    }
}
