/*
 * Lets the user choose which items of an order to return and how many of each, then opens
 * CateRefundActivity with that choice. onBindCompleted fills skuList from the intent extras, and
 * initViews gives the same list object to the adapter. Row edits made in onRowChildClick therefore
 * change what the adapter shows, and notifyAdapter redraws it. The header check box sets every
 * row, while a row check box updates the header through setActionCheckBoxChecked without
 * triggering the header's listener.
 */
package com.velromex.heybang.cate;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Toast;

import butterknife.OnClick;

import app.binding.ActionRecyclerBinding;
import app.helper.AppUtils;
import app.lock.ActivityNavigator;
import app.nav.ActivityLauncher;
import app.util3.AppUtils2;

import com.ixlanor.mcadapter.RowChildClickListener;
import com.velromex.heybang.MyApplication;
import com.velromex.heybang.R;
import com.velromex.heybang.framework.core.BaseActivity;
import com.velromex.heybang.framework.core.BusEvent;
import com.velromex.heybang.framework.core.MultiTypeAdapter;
import com.velromex.heybang.framework.repository.model.CateSkuModel;

import java.util.ArrayList;
import java.util.List;

@SuppressLint({"NotifyDataSetChanged", "NonConstantResourceId"})
public class CateAfterSaleActivity extends BaseActivity<ActionRecyclerBinding> implements RowChildClickListener,
    CompoundButton.OnCheckedChangeListener {

    // Read from the param1 extra; when it is empty or null the action button shows a warning and
    // stops.
    public String orderId = null;
    // Set only by getCheckedSkus: true when every item is checked and each checked item's amount
    // has reached getNumNonZero. Example: two checked items with amounts 2 of 3 and 1 of 1 give
    // false.
    public boolean allChecked = false;
    public MultiTypeAdapter adapter = null;
    // Final and shared by reference with the adapter, so adapter positions index straight into it.
    public final ArrayList<CateSkuModel> skuList = new ArrayList<>();

    @Override
    public final void onPostInit() {
        binding.actionCheckBox.setOnCheckedChangeListener(this);
    }

    @Override
    public final void onBindCompleted() {
        orderId = (String) getIntentSerializable("param1");
        Object param2 = getIntentSerializable("param2");
        // Only the first element decides the type: if firstItemOf yields null nothing is loaded,
        // and a first element of another type also leaves skuList empty.
        Object param2_ = firstItemOf(param2);
        if (param2_ == null) {
            return;
        }
        if (param2_ instanceof CateSkuModel) {
            List<CateSkuModel> list = (List<CateSkuModel>) param2;
            for (CateSkuModel model : list) {
                // Each item starts at its full count and unchecked, so a checked row the user
                // never adjusts counts as a whole return. Example: getNumNonZero of 3 sets amount
                // 3.
                model.setAmount(model.getNumNonZero());
                model.setChecked(false);
                skuList.add(model);
            }
        }
    }

    @Override
    public final void initViews() {
        setToolbarIconClick(false);
        adapter = new MultiTypeAdapter(this, skuList, CateAfterSaleAdapterItem.class);
        cn.jpush.android.ab.ScreenHelpers.setVerticalList(binding.recyclerView);
        cn.jpush.android.ab.ScreenHelpers.disableItemAnimator(binding.recyclerView);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setHasFixedSize(false);
        binding.recyclerView.setFocusable(false);
    }

    // Collects the checked items and recomputes allChecked as a side effect; any unchecked item,
    // or a checked one below its full count, clears the flag. On an empty list it returns at once
    // and leaves allChecked at its previous value.
    public final ArrayList<CateSkuModel> getCheckedSkus() {
        ArrayList<CateSkuModel> checkedSkus = new ArrayList<>();
        if (skuList == null || skuList.isEmpty()) {
            return checkedSkus;
        }
        allChecked = true;
        for (CateSkuModel sku : skuList) {
            if (!sku.isChecked()) {
                allChecked = false;
            } else {
                checkedSkus.add(sku);
                if (sku.getAmount() < sku.getNumNonZero()) {
                    allChecked = false;
                }
            }
        }
        return checkedSkus;
    }

    public final void notifyAdapter() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    // The listener is detached before setChecked so the change does not reach onCheckedChanged,
    // which would overwrite every row's check state; the given listener is then attached again.
    public final void setActionCheckBoxChecked(boolean checked, CompoundButton.OnCheckedChangeListener listener) {
        if (binding == null) {
            return;
        }
        binding.actionCheckBox.setOnCheckedChangeListener(null);
        binding.actionCheckBox.setChecked(checked);
        binding.actionCheckBox.setOnCheckedChangeListener(listener);
    }

    @OnClick(R.id.actionBtn)
    public synchronized void onActionBtnClicked() {
        if (app.helper.AppUtils.isFastClick()) {
            return;
        }
        if (TextUtils.isEmpty(orderId)) {
            AppUtils.showWarningToast();
            return;
        }
        if (skuList == null || skuList.isEmpty()) {
            AppUtils.showWarningToast();
            return;
        }
        // Must run before allChecked is read below, since this call is what updates it.
        ArrayList<CateSkuModel> checkedSkus = getCheckedSkus();
        if (checkedSkus.isEmpty()) {
            AppUtils2.showToast(this, 2131954837, Toast.LENGTH_SHORT);
            return;
        }
        String id = orderId;
        boolean all = allChecked;
        synchronized (ActivityNavigator.class) {
            // skip if the refund page was opened within the last 500 ms
            if (!AppUtils.isRecordedToday(CateRefundActivity.class, 500L)) {
                ActivityLauncher.startActivity(MyApplication.instance, CateRefundActivity.class, id, checkedSkus, all);
            }
        }
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (skuList == null || skuList.isEmpty()) {
            return;
        }
        for (CateSkuModel sku : skuList) {
            sku.setChecked(isChecked);
        }
        notifyAdapter();
    }

    @Override
    public final void onReceivedEvent(BusEvent event) {
        super.onReceivedEvent(event);
        // A bus event with code 3008 closes this screen; every event first goes to the base class.
        if (event.code == 3008) {
            finish();
        }
    }

    @Override
    public final void onRowChildClick(View view, int position) {
        if (skuList == null || skuList.size() <= position) {
            return;
        }
        CateSkuModel sku = skuList.get(position);
        int viewId = view.getId();
        // item_btn raises and item_btn2 lowers the row's amount; any limits are applied inside the
        // model.
        if (viewId == R.id.item_btn) {
            sku.addAmount();
            notifyAdapter();
        } else if (viewId == R.id.item_btn2) {
            sku.subAmount();
            notifyAdapter();
        } else if (viewId == R.id.itemCheckBox) {
            // The row's new state is read from the clicked check box itself.
            boolean isChecked = ((CompoundButton) view).isChecked();
            sku.setChecked(isChecked);
            notifyAdapter();
            // the header check box is checked only when every item is checked
            synchronized (this) {
                // Unchecking a row clears the header without a scan; checking one scans all rows.
                // Example: three rows with two already checked, checking the third turns the
                // header on.
                boolean allChecked0 = false;
                if (isChecked && skuList != null && !skuList.isEmpty()) {
                    allChecked0 = true;
                    for (CateSkuModel item : skuList) {
                        if (!item.isChecked()) {
                            allChecked0 = false;
                            break;
                        }
                    }
                }
                // Passing this reattaches the activity as the header listener after the silent
                // update.
                setActionCheckBoxChecked(allChecked0, this);
            }
        }
    }
}
