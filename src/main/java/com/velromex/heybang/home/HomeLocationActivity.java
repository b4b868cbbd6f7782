/*
 * Location picker screen: one list shows provinces and a second shows the cities of the province
 * last tapped. The full city tree is requested on first resume, and the result is handed to an
 * ActivityCallback. Taps arrive in onItemClick: a province rebuilds the cities list from its
 * children, and any other entry is saved as the location city before the screen closes.
 */
package com.velromex.heybang.home;

import app.binding.RecyclerScreenBinding;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;

import app.dialog.UiUtils;
import app.lock.ActivityNavigator;
import app.nav.ActivityLauncher;
import app.decor.DividerItemDecoration;
import app.util3.AppUtils2;

import com.ixlanor.mcadapter.McItem;
import com.ixlanor.mcadapter.OnItemClickListener;
import com.velromex.heybang.framework.core.ActivityCallback;
import com.velromex.heybang.framework.core.BaseActivity;
import com.velromex.heybang.framework.core.MultiTypeAdapter;
import com.velromex.heybang.framework.repository.model.CityModel;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NotifyDataSetChanged")
public class HomeLocationActivity extends BaseActivity<RecyclerScreenBinding> implements OnItemClickListener {

    public String keyword = null;
    public MultiTypeAdapter provinceAdapter = null;
    public MultiTypeAdapter cityAdapter = null;
    public HomeViewModel2 viewModel = null;

    /**
     * These are the backing lists for the two adapters; cities is cleared and refilled in place,
     * so cityAdapter keeps the same list object.
     */
    public final ArrayList<CityModel> provinces = new ArrayList<>();
    public final ArrayList<Object> cities = new ArrayList<Object>();

    @Override
    public void onPostInit() {
        viewModel = obtainViewModel(this, HomeViewModel2.class);
    }

    @Override
    public void onFirstResume() {
        viewModel.throttledRequest(AppUtils2.createServer("https://common-api.app.example/").fetchAllCities())
                .observe(this, new ActivityCallback(2, this, false));
    }

    @Override
    public void initViews() {

        setToolbarIconClick(false);
        
        // Both lists get the same setup: dividers, a vertical layout, no item animator, and no
        // focus.
        provinceAdapter = new MultiTypeAdapter(this, provinces, CityAdapterItem.class);
        binding.recyclerView.addItemDecoration(new DividerItemDecoration(this));
        cn.jpush.android.ab.ScreenHelpers.setVerticalList(binding.recyclerView);
        cn.jpush.android.ab.ScreenHelpers.disableItemAnimator(binding.recyclerView);
        binding.recyclerView.setAdapter(provinceAdapter);
        binding.recyclerView.setHasFixedSize(false);
        binding.recyclerView.setFocusable(false);


        cityAdapter = new MultiTypeAdapter(this, cities, CityAdapterItem.class);
        binding.recyclerView2.addItemDecoration(new DividerItemDecoration(this));
        cn.jpush.android.ab.ScreenHelpers.setVerticalList(binding.recyclerView2);
        cn.jpush.android.ab.ScreenHelpers.disableItemAnimator(binding.recyclerView2);
        binding.recyclerView2.setAdapter(cityAdapter);
        binding.recyclerView2.setHasFixedSize(false);
        binding.recyclerView2.setFocusable(false);
    }

    public void refreshCityAdapter() {
        if (cityAdapter != null) {
            cityAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        UiUtils.dismissLoading();
    }

    @Override
    public void onItemClick(McItem item, View view, int position, Object model) {
        // The row model is cast to CityModel, so every entry in both lists must be a CityModel.
        CityModel city = (CityModel) model;
        if (city.isProvince()) {
            // The cities list is rebuilt only when the tapped province's id differs from keyword;
            // a province with null or empty children leaves the second list empty after the clear.
            if (!TextUtils.equals(keyword, city.getId())) {
                cities.clear();
                List<CityModel> others = city.getChildren();
                if (others != null && !others.isEmpty()) {
                    cities.addAll(others);
                }
                refreshCityAdapter();
            }
        } else {
            // Saving is done while holding the ActivityNavigator class lock, so it does not
            // interleave with other code synchronized on that class.
            synchronized (ActivityNavigator.class) {
                ActivityLauncher.saveLocationCity(this, city);
            }
            finish();
        }
    }
}
