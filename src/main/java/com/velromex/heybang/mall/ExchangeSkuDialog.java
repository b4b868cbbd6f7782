/*
 * Dialog listing the SKUs for an exchange as a vertical list of OrderExchangeAdapterItem rows. The
 * caller sets dataList and listener before the view is ready. A tapped row is checked against the
 * ApplyExchangeActivity behind listener, and a SKU with the same price as the goods becomes that
 * activity's exchange choice.
 */
package com.velromex.heybang.mall;

import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.dialog.BaseDialogFragment;
import app.timer.GridSpacingItemDecoration;
import app.util3.AppUtils2;

import com.library.glue.component.refreshlayout.GlueRecyclerView;
import com.velromex.heybang.R;
import com.velromex.heybang.framework.core.MultiTypeAdapter;
import com.velromex.heybang.framework.repository.model.SkuModel;

import java.util.List;

public class ExchangeSkuDialog extends BaseDialogFragment implements com.ixlanor.mcadapter.RowClickListener {

    public List<SkuModel> dataList = null;
    public MultiTypeAdapter adapter = null;
    public ExchangeListener listener = null;
    public GlueRecyclerView recyclerView;

    @Override
    public final int getLayoutRes() {
        return R.layout.dialog_exchange_sku;
    }

    @Override
    public final void applyDefaultWidth() {
        super.applyDefaultWidth();
        // Sets the width ratio to 0.75 after the parent's default width has been applied, so the
        // ratio is the last value set.
        setWidthRatio(requireContext(), 0.75f);
    }

    @Override
    public final void onViewReady(View view) {
        // Without data the list is never set up and the dialog opens empty, so dataList has to be
        // filled before onViewReady.
        if (view == null || dataList == null || dataList.isEmpty()) {
            return;
        }
        recyclerView = view.findViewById(R.id.recyclerView);
        adapter = new MultiTypeAdapter(this, dataList, OrderExchangeAdapterItem.class);
        int dividerHeight = getResources().getDimensionPixelSize(R.dimen.dp_18);
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(0, dividerHeight));
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        cn.jpush.android.ab.ScreenHelpers.disableItemAnimator(recyclerView);
        recyclerView.setAdapter(adapter);
        recyclerView.setHasFixedSize(false);
        recyclerView.setFocusable(false);
    }

    @Override
    public final void onRowClick(com.ixlanor.mcadapter.RowItem item, View view, int position, Object obj) {
        // position must lie inside dataList, and listener has to be an ApplyExchangeActivity, or
        // the cast below throws.
        if (dataList != null && dataList.size() > position && listener != null) {
            ApplyExchangeActivity activity = (ApplyExchangeActivity) listener;
            if (activity.skus != null && activity.skus.size() > position) {
                SkuModel sku = activity.skus.get(position);
                // Prices are compared by their string forms: a goodsPrice of 10.0 against a SKU
                // price of 12.0 gives different strings and only shows the toast, while equal
                // strings accept the SKU.
                if (!TextUtils.equals(String.valueOf(activity.goodsPrice), String.valueOf(sku.getPrice()))) {
                    AppUtils2.showToast(activity, R.string.exchange_sku_different, Toast.LENGTH_SHORT);
                } else {
                    if (activity.skuDialog != null) {
                        activity.skuDialog.dismissSafely();
                    }
                    activity.exchangeSkuId = sku.getId();
                    activity.binding.skuText.setTypeface(null, Typeface.BOLD);
                    activity.binding.skuText.setText(sku.getGoodsName());
                }
            }
        }
    }
}
