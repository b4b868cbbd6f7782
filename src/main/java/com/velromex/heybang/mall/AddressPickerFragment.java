/*
 * A dialog pinned to the bottom of the screen that walks the region tree one level at a time, from
 * province to city, district and street. It reports the chosen region to callback as an
 * AddressModel. Each row tap sets or extends the comma-joined idPath and namePath. The tap then
 * shows cached children, requests them through loadChildren, or ends the walk with notifySelected
 * and dismissSafely. provinceId, cityId and districtId name the parent whose children the matching
 * cache holds, so tapping that parent again needs no request.
 */
package com.velromex.heybang.mall;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cache.CacheHolder;
import app.dialog.BaseDialogFragment;
import app.decor.DividerItemDecoration;

import com.ixlanor.mcadapter.RowItem;
import com.ixlanor.mcadapter.RowClickListener;
import com.velromex.heybang.R;
import com.velromex.heybang.cate.ResponseTask;
import com.velromex.heybang.framework.core.MultiTypeAdapter;
import com.velromex.heybang.framework.repository.model.AddressModel;
import com.velromex.heybang.framework.repository.model.CityModel;

import java.util.ArrayList;

public class AddressPickerFragment extends BaseDialogFragment implements RowClickListener {
    public RecyclerView recyclerView;
    public String namePath;
    public String idPath;
    public AddressSelectListener callback;
    public MultiTypeAdapter adapter = null;
    public ConfigViewModel viewModel = null;
    /**
     * The rows on screen. The adapter wraps this list, so each level change clears and refills it
     * in place instead of replacing it.
     */
    public final ArrayList<CityModel> items = new ArrayList<>();
    /**
     * Id of the province whose cities are in provinceCache. Those cities are reused only when the
     * same province is tapped and the cache is not empty.
     */
    public String provinceId = null;
    public String cityId = null;
    public String districtId = null;
    /**
     * The top level of the tree. When it is already filled as the view is built, onViewReady shows
     * it without a request.
     */
    public final ArrayList<CityModel> rootCache = new ArrayList<>();
    public final ArrayList<CityModel> provinceCache = new ArrayList<>();
    public final ArrayList<CityModel> cityCache = new ArrayList<>();
    public final ArrayList<CityModel> districtCache = new ArrayList<>();
    /** The level caches under the names the region reply handler fills them by: the provinces,
     * a province's cities, a city's districts and a district's streets. */
    public final ArrayList<CityModel> provinceList = rootCache;
    /**
     * Each alias is the same list object as the cache it is set from, so filling provinceList
     * fills rootCache, and so on down the levels.
     */
    public final ArrayList<CityModel> cityList = provinceCache;
    public final ArrayList<CityModel> districtList = cityCache;
    public final ArrayList<CityModel> streetList = districtCache;

    @Override
    public final int getLayoutRes() {
        return 2131558769;
    }

    /** Shows the picker along the bottom of the screen, ratio of the screen's height high. */
    public final void resizeWindow(Context context, float ratio) {
        // Without a dialog or a window, only setHeightRatio runs and the layout is left unchanged.
        setHeightRatio(context, ratio);
        Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, this.height);
            dialog.getWindow().setGravity(Gravity.BOTTOM);
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        // The resize runs on every start, at 0.45 of the screen height.
        resizeWindow(requireContext(), 0.45F);
    }

    @Override
    public final void onViewReady(View view) {
        if (view == null) {
            return;
        }
        this.recyclerView = (RecyclerView) view.findViewById(R.id.dis_list);
        this.adapter = new MultiTypeAdapter(this, this.items, DistrictAdapterItem.class);
        this.recyclerView.addItemDecoration(new DividerItemDecoration(requireContext()));
        RecyclerView recyclerView = this.recyclerView;
        // the context is still required here, the layout manager itself does not keep it
        requireContext();
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        this.recyclerView.setItemAnimator(new DefaultItemAnimator());
        this.recyclerView.setAdapter(this.adapter);
        this.recyclerView.setHasFixedSize(false);
        this.recyclerView.setFocusable(false);
        // Both paths start out null each time the view is built, so a new walk does not carry on
        // from an earlier selection.
        this.namePath = null;
        this.idPath = null;
        if (!this.rootCache.isEmpty()) {
            this.items.clear();
            this.items.addAll(this.rootCache);
            MultiTypeAdapter multiTypeAdapter = this.adapter;
            if (multiTypeAdapter == null) {
                return;
            }
            multiTypeAdapter.notifyDataSetChanged();
            return;
        }
        // With nothing cached yet, the first level is requested with a null parent id.
        loadChildren(null);
    }

    public final synchronized void loadChildren(String str) {
        this.viewModel.fetchConfig(str).observe(this, new ResponseTask(this, 26, str));
    }

    public final void notifySelected(CityModel cityModel) {
        // Without a callback nothing is built or reported, though callers still dismiss the
        // dialog.
        if (this.callback != null) {
            AddressModel addressModel = new AddressModel();
            String center = cityModel.getCenter();
            // center is read as "lon,lat". Only a value with exactly two parts sets the
            // coordinates, so "116.4,39.9" gives lon 116.4 and lat 39.9. A missing, comma-free or
            // malformed center leaves both unset.
            if (center != null && center.contains(",")) {
                String[] split = center.split(",");
                if (split.length == 2) {
                    addressModel.setLon(split[0]);
                    addressModel.setLat(split[1]);
                }
            }
            // The accumulated paths go out as they stand, for example three names joined by commas
            // after a province, a city and a district.
            addressModel.setConsigneeAddressPath(this.namePath);
            addressModel.setConsigneeAddressIdPath(this.idPath);
            this.callback.onAddressSelected(addressModel);
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.viewModel = new androidx.lifecycle.ViewModelProvider(this, new CacheHolder(7)).get(ConfigViewModel.class);
    }

    @Override
    public final void onRowClick(RowItem item, View view, int i, Object obj) {
        // Rows hold CityModel values. The level checks decide whether a tap restarts the path,
        // extends it or ends the walk.
        CityModel cityModel = (CityModel) obj;
        String idNonNull = cityModel.getIdNonNull();
        if (cityModel.isProvince()) {
            // A province tap overwrites both paths instead of appending, so it always starts a new
            // walk.
            this.idPath = idNonNull;
            this.namePath = cityModel.getNameNonNull();
            // A province whose name starts with this fixed prefix ends the walk at the province
            // itself.
            if (this.namePath.startsWith("\u53f0\u6e7e")) {
                notifySelected(cityModel);
                dismissSafely();
                return;
            } else if (idNonNull.equals(this.provinceId) && !this.provinceCache.isEmpty()) {
                this.items.clear();
                this.items.addAll(this.provinceCache);
                MultiTypeAdapter multiTypeAdapter = this.adapter;
                if (multiTypeAdapter == null) {
                    return;
                }
                multiTypeAdapter.notifyDataSetChanged();
                return;
            } else {
                loadChildren(idNonNull);
                return;
            }
        }
        // Every tap below the province level appends to both paths before the level check, so
        // idPath "11" becomes "11,1101" after a city tap.
        this.idPath = this.idPath + "," + idNonNull;
        this.namePath = this.namePath + "," + cityModel.getNameNonNull();
        if (cityModel.isCity()) {
            if (idNonNull.equals(this.cityId) && !this.cityCache.isEmpty()) {
                this.items.clear();
                this.items.addAll(this.cityCache);
                MultiTypeAdapter multiTypeAdapter2 = this.adapter;
                if (multiTypeAdapter2 == null) {
                    return;
                }
                multiTypeAdapter2.notifyDataSetChanged();
                return;
            }
            loadChildren(idNonNull);
        } else if (cityModel.isDistrict()) {
            // A district whose name path starts with either fixed prefix ends the walk here
            // without listing streets.
            if (this.namePath.startsWith("\u9999\u6e2f") || this.namePath.startsWith("\u6fb3\u95e8")) {
                notifySelected(cityModel);
                dismissSafely();
            } else if (idNonNull.equals(this.districtId) && !this.districtCache.isEmpty()) {
                this.items.clear();
                this.items.addAll(this.districtCache);
                MultiTypeAdapter multiTypeAdapter3 = this.adapter;
                if (multiTypeAdapter3 == null) {
                    return;
                }
                multiTypeAdapter3.notifyDataSetChanged();
                return;
            } else {
                loadChildren(idNonNull);
            }
        } else if (cityModel.isStreet()) {
            // A street is the deepest level, so picking one always reports the address and closes
            // the dialog.
            notifySelected(cityModel);
            dismissSafely();
        }
    }
}
