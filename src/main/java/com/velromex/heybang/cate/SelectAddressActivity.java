package com.velromex.heybang.cate;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.binding.RecordListBinding;
import app.lock.ActivityNavigator;
import app.nav.ActivityLauncher;
import app.order.label.OrderLabels;

import com.ixlanor.mcadapter.McItem;
import com.ixlanor.mcadapter.OnItemClickListener;
import com.library.amap.model.PoiModel;
import com.velromex.heybang.R;
import com.velromex.heybang.framework.core.BaseActivity;
import com.velromex.heybang.framework.core.MultiTypeAdapter;
import com.velromex.heybang.framework.repository.model.DeliveryAddressModel;
import com.velromex.heybang.framework.repository.server.RestRepository;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Picks the dining location (ActivityNavigator.openSelectAddress): the current location with a
 * search for a place on the map (panel 1), and the saved delivery addresses (panel 2). The place
 * or address picked goes back to the caller as a PoiModel.
 */
public class SelectAddressActivity extends BaseActivity<RecordListBinding> implements OnItemClickListener {

    /**
     * The saved delivery addresses; CateTaskHandler (kind 11) fills it from the server.
     */
    public final ArrayList<DeliveryAddressModel> addressList = new ArrayList<>();

    /**
     * True while no address is saved: panel 2's action then adds one, otherwise it manages them.
     */
    public boolean hasSavedAddress = false;

    /**
     * The location the page opened with (param1), or the saved dining position.
     */
    public PoiModel selectedPoi = null;

    public MultiTypeAdapter adapter = null;

    public DeliveryAddressRepository viewModel = null;

    @Override
    public final void onBindCompleted() {
        Object location = getIntentSerializable("param1");
        selectedPoi = location instanceof PoiModel ? (PoiModel) location : OrderLabels.loadSavedPoi();
    }

    @Override
    public final View getToolbar() {
        return binding.appbar;
    }

    @Override
    public final void initViews() {
        setTitleRes(R.string.select_address_title);
        setToolbarIconClick(false);
        binding.panel1Location.setText(selectedPoi != null ? selectedPoi.getTitle() : getString(R.string.cate_location_default));
        binding.panel1Action.setOnClickListener(new SelectAddressClickListener(this, 0));
        binding.panel2Action.setOnClickListener(new SelectAddressClickListener(this, 1));
        adapter = new MultiTypeAdapter(this, addressList, DeliveryAddressAdapterItem.class);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public final void onPostInit() {
        viewModel = obtainViewModel(this, DeliveryAddressRepository.class);
    }

    @Override
    public final void loadIfFirstVisit() {
        super.loadIfFirstVisit();
        loadAddresses();
    }

    /**
     * Back from adding or managing addresses: the list is loaded again.
     */
    @Override
    public final void reloadOnReturn() {
        loadAddresses();
    }

    public final void loadAddresses() {
        binding.stateLayout.setVisibility(View.INVISIBLE);
        viewModel.throttledRequest(RestRepository.getFirstPageList()).observe(this, new CateTaskHandler(this, 11));
    }

    public final void refreshAdapter() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Searches a place on the map; the place picked there comes back through onActivityResult.
     */
    public final void onPanel1ActionClicked() {
        ActivityNavigator.openSearchMap(this);
    }

    public final void onPanel2ActionClicked() {
        if (hasSavedAddress) {
            ActivityNavigator.openIncreaseDeliveryAddress(this);
        } else {
            ActivityLauncher.start(this, CateDeliveryAddressListActivity.class);
        }
    }

    @Override
    public final void onItemClick(McItem item, View view, int position, Object data) {
        if (data instanceof DeliveryAddressModel) {
            ActivityLauncher.returnResult(this, OrderLabels.addressToPoi((DeliveryAddressModel) data));
            finish();
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null && ActivityLauncher.isPickResult(requestCode, resultCode)) {
            Serializable picked = data.getSerializableExtra("param1");
            if (picked instanceof PoiModel) {
                ActivityLauncher.returnResult(this, picked);
                finish();
            }
        }
    }
}
