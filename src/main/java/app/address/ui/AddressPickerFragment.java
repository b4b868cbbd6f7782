/*
 * Drives a four-level region picker in a bottom sheet: the list shows provinces first, and each
 * tap on a province, city or district loads that entry's children into the same list and opens the
 * next tab. Taps build comma-joined name and id paths in pathName and pathId. The tap that ends
 * the selection passes those paths to applySelection and closes the sheet. Children come from
 * ConfigViewModel.fetchConfig through loadItems, and updateItems replaces the shared items list
 * under the fragment's lock before refreshing the adapter. onCreate must create the view model
 * before any load is requested.
 */
package app.address.ui;

import app.binding.FormPageBinding;
import app.decor.DividerItemDecoration;
import app.keys.ResourceUtils;
import app.picker.SheetBehaviorLarge;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cache.CacheHolder;

import com.ixlanor.mcadapter.McItem;
import com.ixlanor.mcadapter.OnItemClickListener;
import com.velromex.heybang.framework.component2.picker.OptionPickerAdapterItem;
import com.velromex.heybang.framework.core.MultiTypeAdapter;
import com.velromex.heybang.framework.repository.model.AddressModel;
import com.velromex.heybang.framework.repository.model.CityModel;
import com.velromex.heybang.mall.ConfigViewModel;
import com.velromex.heybang.settled.cate.ActionCallback;
import com.velromex.heybang.settled.supplier.SupplierSettingsActivity;

import click.AmountChipClickListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * onItemClick expects the row data to be a CityModel and casts it without a check.
 */
@SuppressLint({"NonConstantResourceId", "NotifyDataSetChanged"})
public class AddressPickerFragment extends SheetBehaviorLarge implements OnItemClickListener {
    // Depth of the list now shown: 0 provinces, 1 cities, 2 districts, 3 streets; it is set on
    // each tap before the next level is loaded.
    public int level = 0;
    // Comma-joined names from the province downward: province A, then city B, gives "A,B". It is
    // reset to null whenever the view is created.
    public String pathName;
    // Ids in the same order as pathName, joined the same way.
    public String pathId;
    // Receives the final selection; applySelection casts it to SupplierSettingsActivity and writes
    // that activity's fields, so it must be one.
    public AddressPickerListener listener;
    public LinearLayout provinceTab;
    public LinearLayout cityTab;
    public LinearLayout districtTab;
    public LinearLayout streetTab;
    public TextView provinceText;
    public TextView cityText;
    public TextView districtText;
    public TextView streetText;
    public View provinceDivider;
    public View cityDivider;
    public View districtDivider;
    public View streetDivider;
    public RecyclerView optionList;
    public MultiTypeAdapter adapter = null;
    public ConfigViewModel viewModel = null;
    // Rows the adapter was built with; every change is an in-place clear and addAll followed by
    // refreshList.
    public final ArrayList<CityModel> items = new ArrayList<>();
    // Id whose children sit in provinceItems; a tap reuses that cache only when the ids match and
    // the cache is non-empty, otherwise it loads. cityId and districtId pair with their lists the
    // same way.
    public String provinceId = null;
    public String cityId = null;
    public String districtId = null;
    // If this is non-empty when the view is created, it becomes the top-level list and no load is
    // made.
    public final ArrayList<CityModel> savedItems = new ArrayList<>();
    public final ArrayList<CityModel> provinceItems = new ArrayList<>();
    public final ArrayList<CityModel> cityItems = new ArrayList<>();
    public final ArrayList<CityModel> districtItems = new ArrayList<>();
    public final AmountChipClickListener clickListener = new AmountChipClickListener(this, 18);

    @Override
    public int layoutResId() {
        return 2131558829;
    }

    @Override
    public void applyDefaultWidth() {
        super.applyDefaultWidth();
        // Sheet height is 45% of the screen height, truncated: a 2000 px screen gives 900 px.
        heightPixels = (int) (requireContext().getResources().getDisplayMetrics().heightPixels * 0.45f);
    }

    @Override
    public void onContentViewCreated(View contentView) {
        if (contentView == null) {
            return;
        }
        provinceTab = contentView.findViewById(2131363591);
        cityTab = contentView.findViewById(2131363592);
        districtTab = contentView.findViewById(2131363593);
        streetTab = contentView.findViewById(2131363594);
        provinceText = contentView.findViewById(2131363579);
        cityText = contentView.findViewById(2131363580);
        districtText = contentView.findViewById(2131363581);
        streetText = contentView.findViewById(2131363582);
        provinceDivider = contentView.findViewById(2131363585);
        cityDivider = contentView.findViewById(2131363586);
        districtDivider = contentView.findViewById(2131363587);
        streetDivider = contentView.findViewById(2131363588);
        // All four tabs share one click listener.
        provinceTab.setOnClickListener(clickListener);
        cityTab.setOnClickListener(clickListener);
        districtTab.setOnClickListener(clickListener);
        streetTab.setOnClickListener(clickListener);
        optionList = contentView.findViewById(2131363493);
        adapter = new MultiTypeAdapter(this, this.items, OptionPickerAdapterItem.class);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(requireContext());
        Drawable dividerDrawable = ResourceUtils.getDrawable(requireContext(), 2131231726);
        // A missing divider drawable fails here instead of leaving a null divider.
        Objects.requireNonNull(dividerDrawable);
        dividerItemDecoration.divider = dividerDrawable;
        optionList.addItemDecoration(dividerItemDecoration);
        optionList.setLayoutManager(new LinearLayoutManager(requireContext()));
        optionList.setItemAnimator(new DefaultItemAnimator());
        optionList.setAdapter(adapter);
        optionList.setHasFixedSize(false);
        optionList.setFocusable(false);
        // A new view starts a fresh path, so nothing from an earlier partial selection is appended
        // to.
        pathName = null;
        pathId = null;
        if (!savedItems.isEmpty()) {
            level = 0;
            this.items.clear();
            this.items.addAll(this.savedItems);
            refreshList();
        } else {
            // With nothing saved, the first list is requested with no parent id.
            loadItems(null);
        }
    }

    @Override
    public void onItemClick(McItem item, View view, int position, Object data) {
        CityModel cityModel = (CityModel) data;
        String id = cityModel.getIdNonNull();
        String name = cityModel.getNameNonNull();
        if (cityModel.isProvince()) {
            pathName = name;
            pathId = id;
            // A province whose name starts with 台湾 goes no deeper: it is selected and the sheet
            // closes.
            if (name.startsWith("台湾")) {
                applySelection(cityModel);
                dismissSafely();
                return;
            }
            level = 1;
            // Tabs deeper than the new level are hidden and the next tab is shown blank, so
            // picking a province again drops the labels of an earlier city or district.
            streetTab.setVisibility(View.GONE);
            districtTab.setVisibility(View.GONE);
            provinceText.setText(name);
            provinceDivider.setVisibility(View.GONE);
            cityText.setText("");
            cityDivider.setVisibility(View.VISIBLE);
            cityTab.setVisibility(View.VISIBLE);
            if (id.equals(provinceId) && !provinceItems.isEmpty()) {
                this.items.clear();
                this.items.addAll(provinceItems);
                refreshList();
            } else {
                loadItems(id);
            }
        } else {
            // Below province level each tap appends: "A,B" plus district C gives "A,B,C". This
            // relies on a province tap having set pathName first.
            pathName = pathName + "," + name;
            pathId = pathId + "," + id;
            if (cityModel.isCity()) {
                level = 2;
                streetTab.setVisibility(View.GONE);
                provinceDivider.setVisibility(View.GONE);
                cityText.setText(name);
                cityDivider.setVisibility(View.GONE);
                districtText.setText("");
                districtDivider.setVisibility(View.VISIBLE);
                districtTab.setVisibility(View.VISIBLE);
                if (id.equals(cityId) && !cityItems.isEmpty()) {
                    this.items.clear();
                    this.items.addAll(cityItems);
                    refreshList();
                } else {
                    loadItems(id);
                }
            } else if (cityModel.isDistrict()) {
                // Paths starting with 香港 or 澳门 end at the district: it is selected and the sheet
                // closes.
                if (pathName.startsWith("香港") || pathName.startsWith("澳门")) {
                    applySelection(cityModel);
                    dismissSafely();
                    return;
                }
                level = 3;
                provinceDivider.setVisibility(View.GONE);
                cityDivider.setVisibility(View.GONE);
                districtText.setText(name);
                districtDivider.setVisibility(View.GONE);
                streetText.setText("");
                streetDivider.setVisibility(View.VISIBLE);
                streetTab.setVisibility(View.VISIBLE);
                if (id.equals(districtId) && !districtItems.isEmpty()) {
                    this.items.clear();
                    this.items.addAll(districtItems);
                    refreshList();
                } else {
                    loadItems(id);
                }
            } else if (cityModel.isStreet()) {
                applySelection(cityModel);
                dismissSafely();
            }
        }
    }

    // Shares the fragment's lock with updateItems. Each call adds a new observer tied to this
    // fragment's lifecycle, and the result goes to an ActionCallback that is given the requested
    // parent id.
    public synchronized void loadItems(String parentId) {
        viewModel.fetchConfig(parentId).observe(this, new ActionCallback(this, parentId, 15));
    }

    // A null or empty result clears the list. A non-empty result replaces the list.
    public static void updateItems(AddressPickerFragment addressPickerFragment, List list, String str) {
        // Locks the same fragment monitor as the synchronized loadItems.
        synchronized (addressPickerFragment) {
            if (list == null || list.isEmpty()) {
                addressPickerFragment.items.clear();
                addressPickerFragment.refreshList();
            } else {
                addressPickerFragment.items.clear();
                addressPickerFragment.items.addAll(list);
                addressPickerFragment.refreshList();
            }
        }
    }

    public void refreshList() {
        RecyclerView.Adapter<?> currentAdapter = adapter;
        // The adapter exists only after onContentViewCreated, so a refresh before then does
        // nothing.
        if (currentAdapter != null) {
            currentAdapter.notifyDataSetChanged();
        }
    }

    public void applySelection(CityModel cityModel) {
        if (listener != null) {
            AddressModel addressModel = new AddressModel();
            String center = cityModel.getCenter();
            // center is expected as "lon,lat": "116.4,39.9" sets lon 116.4 and lat 39.9. A value
            // with any other number of parts leaves both unset.
            if (center != null && center.contains(",")) {
                String[] coordinates = center.split(",");
                if (coordinates.length == 2) {
                    addressModel.setLon(coordinates[0]);
                    addressModel.setLat(coordinates[1]);
                }
            }
            addressModel.setConsigneeAddressPath(pathName);
            addressModel.setConsigneeAddressIdPath(pathId);
            // The cast throws ClassCastException for any listener that is not a
            // SupplierSettingsActivity.
            SupplierSettingsActivity activity = (SupplierSettingsActivity) listener;
            activity.binding.panel8Text.setText(addressModel.getAddressPath());
            activity.addressPath = addressModel.getConsigneeAddressPath();
            activity.addressIdPath = addressModel.getConsigneeAddressIdPath();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view model is built here with a CacheHolder factory; loadItems uses it, so no load
        // can run before onCreate.
        viewModel = new androidx.lifecycle.ViewModelProvider(this, new CacheHolder(7)).get(ConfigViewModel.class);
    }
}
