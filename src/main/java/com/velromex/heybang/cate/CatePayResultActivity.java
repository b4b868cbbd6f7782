/*
 * Shows the outcome of a payment and, under it, a paged list of nearby stores. onPostInit keeps
 * the binding and obtains two view models that every later request goes through, so it must run
 * before those requests. onBindCompleted reads payId and orderNo from the intent. onFirstResume
 * looks the order up by payId, loadIfFirstVisit checks the pay status of orderNo, and
 * CatePayResultCallback receives both results. Store pages are fetched by loadPage and handed to
 * PageLoadTask, and a bus event 3000 for this order switches the paid state and the button text.
 */
package com.velromex.heybang.cate;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;

import app.binding.PrizeResultBinding;
import app.timer.GridSpacingItemDecoration;
import app.dialog.UiUtils;
import app.order.label.OrderLabels;
import app.lock.ActivityNavigator;
import refresh.RefreshLoadListener;

import com.ixlanor.mcadapter.RowItem;
import com.ixlanor.mcadapter.RowClickListener;
import com.velromex.heybang.drinks.PrizePayViewModel;
import com.velromex.heybang.framework.core.BaseActivity;
import com.velromex.heybang.framework.core.BusEvent;
import com.velromex.heybang.framework.core.MultiTypeAdapter;
import com.velromex.heybang.framework.repository.model.StoreModel;
import com.velromex.heybang.framework.repository.server.RestRepository;

import java.util.ArrayList;

@SuppressLint("NotifyDataSetChanged")
public class CatePayResultActivity extends BaseActivity<PrizeResultBinding>
        implements RefreshLoadListener, RowClickListener {

    public static final int DEFAULT_CODE = 0;

    /**
     * Base for paging: onLoadMore asks for currentPage + 1, so while this stays 0 a load-more
     * requests page 1.
     */
    public int currentPage = 0;

    /**
     * Read from intent extra param1; used for the order lookup in onFirstResume and copied into
     * pendingPayload.
     */
    public String payId = null;

    /**
     * Read from intent extra param2; sent to the pay status check and compared with the payload of
     * event 3000.
     */
    public String orderNo = null;
    /** The order number the paid event (3006) carries; dropped once the result page shows unpaid. */
    public String pendingPayload = null;

    /**
     * Starts true and changes only when a matching event 3000 carries a Boolean extra; it picks
     * the panel4Btn text.
     */
    public boolean isPaid = true;
    public MultiTypeAdapter adapter = null;
    public CateServerHolder3 serverHolder = null;
    public PrizePayViewModel payViewModel = null;
    /**
     * The adapter is built over this same list, so rows added to it appear after notifyAdapter.
     */
    public final ArrayList items = new ArrayList<>();

    /**
     * This one listener, with mode 2, is shared by dragIcon and dragGuide, while the two action
     * buttons get their own instances with modes 0 and 1.
     */
    public final PayResultClickListener clickListener = new PayResultClickListener(this, 2);

    /** The same binding under the name the result callback reads; set in onPostInit. */
    public PrizeResultBinding rootBinding = null;

    /** Whether the member collects the store; set by the store result. */
    public boolean collected = false;

    @Override
    public final void onPostInit() {
        rootBinding = binding;
        serverHolder = obtainViewModel(this, CateServerHolder3.class);
        payViewModel = obtainViewModel(this, PrizePayViewModel.class);

        binding.actionBtn1.setOnClickListener(new PayResultClickListener(this, 0));
        binding.actionBtn2.setOnClickListener(new PayResultClickListener(this, 1));
        binding.dragIcon.setOnClickListener(clickListener);
        binding.dragGuide.setOnClickListener(clickListener);
    }

    @Override
    public final void onBindCompleted() {
        payId = (String) getIntentSerializable("param1");
        orderNo = (String) getIntentSerializable("param2");
        pendingPayload = payId;
    }

    @Override
    public final void onFirstResume() {
        serverHolder.throttledRequest(RestRepository.getOrderByType(payId)).observe(this, new CatePayResultCallback(this, 1, false));
    }

    @Override
    public final void initViews() {
        resetToolbar();
        binding.actionBtn2.setText(2131955249);
        adapter = new MultiTypeAdapter(this, items, TabCateAdapterItem3.class);

        int space = getResources().getDimensionPixelSize(2131165660);
        GridSpacingItemDecoration itemDecoration = new GridSpacingItemDecoration(space, 0);
        // Gives the items the same spacing on three sides and zero on the second offset.
        itemDecoration.setOffsets(space, 0, space, space);

        binding.recyclerView.addItemDecoration(itemDecoration);
        cn.jpush.android.ab.ScreenHelpers.setVerticalList(binding.recyclerView);
        cn.jpush.android.ab.ScreenHelpers.disableItemAnimator(binding.recyclerView);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setHasFixedSize(false);
        binding.recyclerView.setFocusable(false);

        // Pull and load-more gestures call back into onRefresh and onLoadMore on this activity.
        binding.refreshLayout.setRefreshListener(this);
    }

    @Override
    public final void loadIfFirstVisit() {
        super.loadIfFirstVisit();
        // The field is copied into a local before the synchronized block, and the status result
        // goes to the callback with mode 0.
        String orderNo = this.orderNo;
        synchronized (this) {
            payViewModel.checkPayStatus(orderNo, 0.0).observe(this, new CatePayResultCallback(this, 0));
        }
    }

    @Override
    public final void onRefresh() {

    }

    @Override
    public final void onLoadMore() {
        // loadPage dereferences serverHolder, so load-more is ignored until onPostInit has set it.
        if (serverHolder == null) {
            return;
        } else {
            loadPage(currentPage + 1, false);
        }
    }

    public final void loadPage(int pageIndex, boolean silently) {
        // Falls back to default coordinates when none are known; the first two entries are passed
        // as the search position.
        String[] coords = OrderLabels.getCoordinateOrDefault();

        // Requests 20 stores per page; PageLoadTask receives pageIndex and the silently flag along
        // with the result.
        serverHolder.throttledRequest(RestRepository.searchNearbyStores(coords[0], coords[1],
                false, false, false, false, 0, 0,
                20, false, true, pageIndex))
                .observe(this, new PageLoadTask(this, silently, pageIndex, 4));
    }

    public final void notifyAdapter() {
        // The adapter exists only after initViews, so a call before that does nothing.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Closes any loading indicator so it does not outlive this screen.
        UiUtils.dismissLoading();
    }

    @Override
    public final void onReceivedEvent(BusEvent message) {
        super.onReceivedEvent(message);

        // Example: code 3000, payload equal to orderNo and extra false set isPaid to false and
        // switch panel4Btn to its second text; an empty order number, another order or a
        // non-Boolean extra leaves everything unchanged.
        if (message.code == 3000) {
            if (message.payload instanceof String) {
                String orderNo = (String) message.payload;
                if (!TextUtils.isEmpty(orderNo) && TextUtils.equals(orderNo, this.orderNo)) {
                    if (message.extra instanceof Boolean) {
                        isPaid = (Boolean) message.extra;

                        if (binding != null) {
                            binding.panel4Btn.setText(isPaid ? 2131952667 : 2131953644);
                        }
                    }
                }
            }
        }
    }

    @Override
    public final void onRowClick(RowItem item, View view, int position, Object obj) {
        // The row's object must be a StoreModel; any other type throws ClassCastException here.
        ActivityNavigator.openOrderMeal((StoreModel) obj);
    }

    /** Redraws the list under the name the page load task calls. */
    public final void refreshAdapter() {
        notifyAdapter();
    }

    /** Loads a page under the name the result callback calls. */
    public final void loadMore(int pageIndex, boolean silently) {
        loadPage(pageIndex, silently);
    }

}
