/*
 * Shows the outcome of a payment with a paged grid of goods below it. onBindCompleted reads the
 * order number, pay method, an event key and a search key from intent extras. onFirstResume
 * requests the order through PayResultCallback, and load-more requests the next page of goods for
 * the search key. A bus event with code 2000 whose payload equals the event key sets the paid
 * state and the button text. Row clicks open the clicked goods' detail screen.
 */
package com.velromex.heybang.mall;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.ixlanor.mcadapter.RowItem;
import com.ixlanor.mcadapter.RowClickListener;
import com.velromex.heybang.R;
import com.velromex.heybang.cate.PageLoadTask;
import com.velromex.heybang.framework.core.BaseActivity;
import com.velromex.heybang.framework.core.BusEvent;
import com.velromex.heybang.framework.core.MultiTypeAdapter;
import com.velromex.heybang.framework.repository.model.WaresModel;
import com.velromex.heybang.framework.repository.server.RestRepository;

import binding.PayResultBinding;
import app.dialog.UiUtils;
import app.helper.AppUtils;
import app.lock.ActivityNavigator;
import refresh.RefreshLoadListener;

import java.util.ArrayList;

@SuppressLint("NotifyDataSetChanged")
public class PayResultActivity extends BaseActivity<PayResultBinding> implements RefreshLoadListener, RowClickListener {

    /**
     * The last loaded page; load-more asks for page + 1, so page 0 leads to a request for page 1.
     */
    public int page = 0;
    public String orderSn = null;
    public String payMethod = null;
    public String resultEventKey = null;
    public String queryKey = null;
    /**
     * Starts true and is replaced only by the Boolean extra of a matching 2000 event.
     */
    public boolean paid = true;
    public MultiTypeAdapter waresAdapter = null;
    public ApiViewModel viewModel = null;
    /**
     * The backing list handed to waresAdapter; refreshAdapter redraws the grid from it.
     */
    public final ArrayList<WaresModel> waresList = new ArrayList<>();

    @Override
    public final void onPostInit() {
        viewModel = obtainViewModel(this, ApiViewModel.class);
        // Ids 0 and 1 tell PayResultButtonListener which of the two buttons was clicked.
        binding.actionBtn1.setOnClickListener(new PayResultButtonListener(this, 0));
        binding.actionBtn2.setOnClickListener(new PayResultButtonListener(this, 1));
    }

    @Override
    public final void onBindCompleted() {
        orderSn = (String) getIntentSerializable("param1");
        payMethod = (String) getIntentSerializable("param2");
        resultEventKey = (String) getIntentSerializable("param3");
        queryKey = (String) getIntentSerializable("param4");
    }

    @Override
    public final void onFirstResume() {
        viewModel.throttledRequest(RestRepository.getOrderByType(orderSn)).observe(this, new PayResultCallback(this, 0));
    }

    @Override
    public final void initViews() {
        setToolbarIconClick(false);
        waresAdapter = new MultiTypeAdapter(this, waresList, MallWaresAdapterItem.class);
        // The column count comes from AppUtils.getGridSpanCount, and the item spacing from the
        // padding and card_padding dimensions.
        binding.recyclerView.setLayoutManager(new StaggeredGridLayoutManager(AppUtils.getGridSpanCount(), StaggeredGridLayoutManager.VERTICAL));
        final int padding = getResources().getDimensionPixelSize(R.dimen.padding);
        cn.jpush.android.ab.ScreenHelpers.addItemOffsets(padding, 0, padding, getResources().getDimensionPixelSize(R.dimen.card_padding), binding.recyclerView);
        cn.jpush.android.ab.ScreenHelpers.disableItemAnimator(binding.recyclerView);
        binding.recyclerView.setAdapter(waresAdapter);
        binding.recyclerView.setHasFixedSize(false);
        binding.recyclerView.setFocusable(false);
        binding.refreshLayout.setRefreshListener(this);
    }

    @Override
    public final void onRefresh() {
    }

    @Override
    public final void onLoadMore() {
        if (viewModel != null) {
            // Guarded because viewModel is only set in onPostInit; a load-more before that does
            // nothing.
            loadWares(page + 1, false);
        }
    }

    public final void loadWares(final int newPage, final boolean create) {
        // Each request asks for 20 goods matching queryKey. PageLoadTask receives the page number
        // and the create flag along with the reply.
        viewModel.throttledRequest(RestRepository.searchGoods(newPage, 20, queryKey)).observe(this, new PageLoadTask(this, create, newPage, 24));
    }

    public final void refreshAdapter() {
        if (waresAdapter != null) {
            waresAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        UiUtils.dismissLoading();
    }

    @Override
    public final void onReceivedEvent(BusEvent event) {
        super.onReceivedEvent(event);
        switch (event.code) {
            case 2000:
                if (event.payload instanceof String) {
                    final String payload = (String) event.payload;
                    // A match needs a non-empty payload equal to resultEventKey and a Boolean
                    // extra. For example, a payload equal to the key with extra false sets paid to
                    // false and the button to the time_counting text.
                    if (!TextUtils.isEmpty(payload) && TextUtils.equals(payload, resultEventKey) && event.extra instanceof Boolean) {
                        paid = (Boolean) event.extra;
                        if (binding != null) {
                            binding.panel4Btn.setText(paid ? R.string.complete_pay : R.string.time_counting);
                        }
                    }
                }
        }
    }

    @Override
    public final void onRowClick(RowItem mcItem, View v, int position, Object data) {
        // Assumes every row's data is a WaresModel.
        ActivityNavigator.openWaresDetail((WaresModel) data);
    }
}
