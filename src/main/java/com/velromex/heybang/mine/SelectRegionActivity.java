/*
 * Shows a two-level region picker for a member and saves the chosen region. On first resume the
 * view model asks the server for the full city tree, and SelectRegionCallback (mode 0) receives
 * the result. Both lists use CityAdapterItem rows and send clicks to onRowClick. A province click
 * refills the city list in place. A city click builds a display name from the selected province
 * and city, stores it and the city id on the member taken from the intent, then sends an update
 * that SelectRegionCallback (mode 1) receives. The province and city lists are the adapters' own
 * backing lists, so they are changed in place and then notified.
 */
package com.velromex.heybang.mine;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;

import app.binding.RecyclerScreenBinding;
import app.decor.DividerItemDecoration;
import app.dialog.UiUtils;
import app.helper.AppUtils;
import app.util3.AppUtils2;

import cn.jpush.android.ab.ScreenHelpers;

import com.ixlanor.mcadapter.RowItem;
import com.ixlanor.mcadapter.RowClickListener;
import com.velromex.heybang.R;
import com.velromex.heybang.framework.core.BaseActivity;
import com.velromex.heybang.framework.core.MultiTypeAdapter;
import com.velromex.heybang.framework.repository.model.CityModel;
import com.velromex.heybang.framework.repository.model.MemberModel;
import com.velromex.heybang.framework.repository.server.RestRepository;
import com.velromex.heybang.home.CityAdapterItem;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NotifyDataSetChanged")
public class SelectRegionActivity extends BaseActivity<RecyclerScreenBinding> implements RowClickListener {

    /**
     * Read from the "param1" intent extra in onBindCompleted; while it is null, a city click only
     * shows a warning toast and saves nothing.
     */
    public MemberModel member = null;
    /**
     * Id of the province whose children fill the city list; a click on the same province again is
     * ignored, so the city list is not rebuilt.
     */
    public String selectedProvinceId = null;
    /**
     * Kept with the id because the city click uses this name as the province part of the region
     * text.
     */
    public String selectedProvinceName = null;
    public MultiTypeAdapter provinceAdapter = null;
    public MultiTypeAdapter cityAdapter = null;
    public MemberInfoViewModel viewModel = null;
    /**
     * Handed by reference to provinceAdapter in initViews, so it must be filled in place rather
     * than replaced.
     */
    public final ArrayList<CityModel> provinces = new ArrayList<>();
    /**
     * Backing list of cityAdapter; onRowClick clears and refills it, then calls refreshCityList.
     */
    public final ArrayList<CityModel> cities = new ArrayList<>();

    @Override
    public final void onPostInit() {
        // Must be set before onFirstResume and onRowClick, which both send requests through this
        // view model.
        this.viewModel = obtainViewModel(this, MemberInfoViewModel.class);
    }

    @Override
    public final void onBindCompleted() {
        this.member = (MemberModel) getIntentSerializable("param1");
    }

    /**
     * Runs once on the first resume, so the city tree is fetched a single time per screen
     * instance.
     */
    @Override
    public final void onFirstResume() {
        // call server
        viewModel.throttledRequest(AppUtils2.createServer("https://master.common-api.app.example/").fetchAllCities())
                .observe(this, new SelectRegionCallback(this, 0));
    }

    //--Page Layout--

    @Override
    public final void initViews() {
        setTitleRes(R.string.select_region_title);
        // province list
        provinceAdapter = new MultiTypeAdapter(this, provinces, CityAdapterItem.class);
        // Each list gets its own divider instance, and its item animator is turned off so
        // notifyDataSetChanged redraws at once.
        final DividerItemDecoration divider = new DividerItemDecoration(this);
        binding.recyclerView.addItemDecoration(divider);
        ScreenHelpers.setVerticalList(binding.recyclerView);
        ScreenHelpers.disableItemAnimator(binding.recyclerView);
        binding.recyclerView.setAdapter(provinceAdapter);
        binding.recyclerView.setHasFixedSize(false);
        binding.recyclerView.setFocusable(false);
        // city list
        cityAdapter = new MultiTypeAdapter(this, cities, CityAdapterItem.class);
        final DividerItemDecoration divider2 = new DividerItemDecoration(this);
        binding.recyclerView2.addItemDecoration(divider2);
        ScreenHelpers.setVerticalList(binding.recyclerView2);
        ScreenHelpers.disableItemAnimator(binding.recyclerView2);
        binding.recyclerView2.setAdapter(cityAdapter);
        binding.recyclerView2.setHasFixedSize(false);
        binding.recyclerView2.setFocusable(false);
    }

    /**
     * The null check covers a click that arrives before initViews has created the adapter.
     */
    public final void refreshCityList() {
        if (cityAdapter != null) {
            cityAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        UiUtils.dismissLoading();
    }

    @Override
    public final void onRowClick(RowItem holder, View view, int position, Object model) {
        // Both lists send clicks here, so isProvince on the clicked model decides whether it
        // refills the city list or saves a region.
        final CityModel provinceModel = (CityModel) model;
        if (provinceModel.isProvince()) {
            // TextUtils.equals treats two nulls as equal, and selectedProvinceId starts null, so
            // the first real province click always passes this check.
            if (!TextUtils.equals(selectedProvinceId, provinceModel.getId())) {
                // selected province
                cities.clear();
                selectedProvinceId = provinceModel.getId();
                selectedProvinceName = provinceModel.getName();
                final List<CityModel> children = provinceModel.getChildren();
                // A province with no children gets one made-up city that copies its name and id,
                // so it can still be picked; the saved region id is then the province's own id.
                if (children == null || children.isEmpty()) {
                    final CityModel model2 = new CityModel();
                    model2.setName(provinceModel.getName());
                    model2.setId(provinceModel.getId());
                    cities.add(model2);
                } else {
                    cities.addAll(children);
                }
                // refresh city list
                refreshCityList();
            }
        } else {
            // selected city
            if (member == null) {
                AppUtils.showWarningToast();
                return;
            }
            final String provinceAsRegion = selectedProvinceName;
            final String cityAsRegion = provinceModel.getName();
            // The region id is set before the name is tidied, so it is stored even when the name
            // turns out blank.
            member.setRegionId(provinceModel.getId());

            String pureProvince = null;
            String cityAsRegion2 = null;
            // The city name is trimmed first; a null or blank city name skips all shaping and
            // gives an empty region.
            if (cityAsRegion != null && !(cityAsRegion2 = cityAsRegion.trim()).isEmpty()) {
                // Province suffix rules run only for trimmed names longer than two characters; a
                // shorter name is kept whole as the prefix.
                if (provinceAsRegion != null && !(pureProvince = provinceAsRegion.trim()).isEmpty() && pureProvince.length() > 2) {
                    // For a province name ending in 市, that char is cut, and the prefix is dropped
                    // when the city already starts with the stem. For example, "北京市" with "北京城区"
                    // ends as the region "北京".
                    if (pureProvince.endsWith("市")) {
                        pureProvince = ScreenHelpers.dropLastChars(1, 0, pureProvince);
                        if (cityAsRegion2.startsWith(pureProvince)) {
                            pureProvince = "";
                        }
                    } else if (pureProvince.contains("香港") || pureProvince.contains("澳门") || pureProvince.contains("台湾")) {
                        pureProvince = "";
                    } else {
                        // For other provinces a trailing 省 is cut, so "广东省" with "广州市" gives "广东
                        // 广州".
                        if (pureProvince.endsWith("省")) {
                            pureProvince = ScreenHelpers.dropLastChars(1, 0, pureProvince);
                        }
                    }
                }
                // City suffixes (城区 first, then 市) are cut only from names longer than two
                // characters, so a short name is never cut down to one char or nothing.
                if (cityAsRegion2.length() > 2) {
                    if (cityAsRegion2.endsWith("城区")) {
                        cityAsRegion2 = ScreenHelpers.dropLastChars(2, 0, cityAsRegion2);
                    } else if (cityAsRegion2.endsWith("市")) {
                        cityAsRegion2 = ScreenHelpers.dropLastChars(1, 0, cityAsRegion2);
                    }
                }
                // Region
                if (TextUtils.isEmpty(pureProvince)) {
                    pureProvince = cityAsRegion2;
                } else {
                    pureProvince = pureProvince + " " + cityAsRegion2;
                }
            } else {
                pureProvince = "";
            }

            member.setRegion(pureProvince);
            MemberInfoViewModel viewModel = this.viewModel;
            MemberModel memberModel = this.member;
            // The whole member object is sent; SelectRegionCallback mode 1 handles the reply.
            viewModel.throttledRequest(RestRepository.updateMemberInfo(memberModel)).observe(this, new SelectRegionCallback(this, 1));
        }
    }

}
