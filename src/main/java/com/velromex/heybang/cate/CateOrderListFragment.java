/*
 * Shows a paged, pull-to-refresh list of catering orders for one order type, and turns item
 * clicks, popup-menu choices, dialog buttons and bus events into state changes on the shown
 * orders. onInitView reads the type from the arguments and, for ALL or RESERVATION, sets up an
 * auto-refresh timer. onInitData creates the view model, and onPreInit wires the adapter and
 * refresh layout. Lazy load, refresh and load-more all go through requestOrders, whose result goes
 * to a PageLoadTask. The orders list backs the adapter and is addressed by adapter position.
 */
package com.velromex.heybang.cate;

import app.dialog.AlertDialogFragment;
import app.dialog.UiUtils;
import app.binding.ListStateBinding;
import app.handler.DispatchHandler;
import app.helper.SessionStore;
import app.order.label.OrderLabels;
import app.lock.ActivityNavigator;
import app.lifecycle.EventBusLifecycleObserver;
import app.prefs.ZoomGestureListener;
import io.reactivex.rxjava3.core.Observable;
import refresh.RefreshLoadListener;
import app.timer.CountdownTimer;
import app.timer.DebouncedClickListener;
import app.timer.GridSpacingItemDecoration;
import app.helper.AppUtils;
import app.util3.AppUtils2;

import android.annotation.SuppressLint;
import android.os.Looper;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.library.glue.component.refreshlayout.GlueRefreshLayout;
import com.velromex.heybang.framework.core.BaseFragment;
import com.velromex.heybang.framework.core.BusEvent;
import com.velromex.heybang.framework.core.MessageBox;
import com.velromex.heybang.framework.core.MultiTypeAdapter;
import com.velromex.heybang.framework.repository.model.CateOrderModel;
import com.velromex.heybang.framework.repository.model.CateSkuModel;
import com.velromex.heybang.framework.repository.server.RestRepository;
import com.velromex.heybang.mall.CoverPickerFragment;
import com.velromex.heybang.mall.OnIndexChangedListener;

import java.util.ArrayList;
import java.util.List;

@SuppressLint({"NotifyDataSetChanged", "NonConstantResourceId"})
public class CateOrderListFragment extends BaseFragment<ListStateBinding>
        implements RefreshLoadListener, MemberReceiptItemListener,
        PopupMenu.OnMenuItemClickListener, OnIndexChangedListener,
        ActionListener, com.ixlanor.mcadapter.RowClickListener {

    // When true, dispatchLazyLoad re-posts message 30081 to the handler with a 5000 ms delay, and
    // onStop removes it.
    public boolean pollEnabled = false;
    // Created only in onInitView for the ALL and RESERVATION types. It is paused on refresh, pause
    // and stop, resumed on lazy load, and reset and dropped in onDestroy.
    public CountdownTimer autoRefresher = null;
    // Set to true together with autoRefresher for the ALL and RESERVATION types.
    public boolean autoRefreshEnabled = false;

    // Order type from the param1 argument. It is sent with every orders request and compared
    // against REFUND when a row is opened.
    public String type = null;
    // onLoadMore requests page + 1; inside requestOrders, the parameter of the same name shadows
    // this field.
    public int page = 0;

    // Shares the orders list, so a change to the list followed by notifyAdapter is what redraws
    // the rows.
    public MultiTypeAdapter adapter = null;
    public CateOrderViewModel viewModel = null;
    // Raw-typed, but every read casts its elements to CateOrderModel; actions reach an order by
    // its adapter position.
    public final ArrayList orders = new ArrayList();
    // Entries for the overflow popup, each holding action code, order position and label. The list
    // is cleared and rebuilt each time the popup opens, and onMenuItemClick matches entries by
    // label.
    public final ArrayList<MessageBox> menuItems = new ArrayList();

    public PopupMenu popupMenu = null;
    public AlertDialogFragment dialog = null;
    // Position of the order whose SKU dialog was last opened; it is -1 until showSkuPreview runs,
    // and onIndexChanged reads it.
    public int currentPosition = -1;
    // Created lazily in showSkuPreview, with this fragment as its index listener.
    public CoverPickerFragment skuDialog = null;

    // Main-looper handler built with 11 and this fragment; in this class only message 30081 is
    // posted and removed.
    public final DispatchHandler handler = new DispatchHandler(11, Looper.getMainLooper(),
            this);

    @Override
    public final void onPreInit() {
        adapter = new MultiTypeAdapter(this, orders, CateOrderAdapterItem.class);
        binding.listLayout.setBackgroundColor(getColorValue(2131099852));
        int margin = getResources().getDimensionPixelSize(2131165649);
        // One dimension resource supplies three of the four offsets; the remaining offset is 0.
        GridSpacingItemDecoration decoration = new GridSpacingItemDecoration(margin, 0);
        decoration.setOffsets(margin, 0, margin, margin);

        binding.recyclerView.addItemDecoration(decoration);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        cn.jpush.android.ab.ScreenHelpers.disableItemAnimator(binding.recyclerView);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setHasFixedSize(false);
        binding.recyclerView.setFocusable(false);

        GlueRefreshLayout layout = binding.refreshLayout;
        // Pull-to-refresh and load-more callbacks come back to onRefresh and onLoadMore.
        layout.setRefreshListener(this);
    }

    @Override
    public final void dispatchLazyLoad() {
        if (autoRefresher != null) {
            autoRefresher.onResume(this);
        }

        if (binding != null) {
            // Nothing happens while a refresh is already running, so an in-flight refresh is not
            // restarted.
            if (!binding.refreshLayout.isRefreshing()) {
                // An empty list hides the state layout and triggers a visible auto refresh. A
                // non-empty list is scrolled to the top and page 1 is reloaded directly.
                boolean intActive = orders != null && orders.isEmpty();
                if (intActive) {
                    binding.stateLayout.setVisibility(View.INVISIBLE);
                    binding.refreshLayout.B = true;
                    binding.refreshLayout.autoRefresh();
                } else if (viewModel != null) {
                    synchronized (this) {
                        RecyclerView.LayoutManager manager = binding.recyclerView.getLayoutManager();
                        if (manager instanceof LinearLayoutManager) {
                            ((LinearLayoutManager) manager).scrollToPositionWithOffset(0, 0);
                        }
                    }
                    requestOrders(1, true);
                }
            }
        }

        if (pollEnabled) {
            // Removing first means repeated lazy loads leave a single pending message, not one per
            // call.
            handler.removeMessages(30081);
            handler.sendEmptyMessageDelayed(30081, 5000L);
        }
    }

    @Override
    public final void onPauseHook() {
        if (binding != null) {
            // Ends any refresh or load-more animation so the layout is not left spinning after a
            // pause.
            binding.refreshLayout.finishRefresh();
            binding.refreshLayout.finishLoadMore();
        }
    }

    // Reuses one AlertDialogFragment. The given listener is attached only to the negative button,
    // and the positive listener is cleared on every call.
    public final synchronized void showDialog(String message, DebouncedClickListener listener){
        if(dialog == null) dialog = new AlertDialogFragment();
        dialog.titleText = message;
        String positiveText = getString(2131954897);
        dialog.positiveListener = null;
        dialog.positiveText = positiveText;
        String negativeText = getString(2131954900);
        dialog.negativeListener = listener;
        dialog.negativeText = negativeText;
        dialog.showDialog(getChildFragmentManager());
    }

    // Builds the orders request for a page and hands its result to a PageLoadTask together with
    // isRefresh, page and 1. The model is dereferenced, so viewModel must already be set. Example:
    // after page 2 has loaded, onLoadMore calls requestOrders(3, false).
    public final void requestOrders(int page, boolean isRefresh) {
        final CateOrderViewModel model = viewModel;
        final String type = this.type;
        Observable api;

        // A non-empty user id selects the member orders call. Otherwise user info is fetched first
        // and flat-mapped into a request built from the model, page and type.
        final String memberId = SessionStore.getUserId();
        if(!TextUtils.isEmpty(memberId)){
            // 已登录
            api = RestRepository.getMemberOrders(page, memberId, type);
        } else {
            // 未登录
            ZoomGestureListener func = new ZoomGestureListener(model, page, type);
            api = RestRepository.getUserInfo()
                    .flatMap(new androidx.compose.runtime.collection.ScreenCallbacks(func, 26));
        }

        // The result is observed with this fragment as lifecycle owner.
        model.throttledRequest(api).observe(this, new PageLoadTask(this, isRefresh, page, 1));
    }

    @Override
    public final void onAction(MessageBox action, String orderId, String orderSn) {
        int position = action.arg;
        if(orders != null && position < orders.size()){
            CateOrderModel order = (CateOrderModel) orders.get(position);
            String storeId = order.getStoreId();

            // 3 marks the order cancelled, 7 marks it completed and closes the SKU dialog, 13
            // opens the store's ordering page, 14 removes the order, and 701 completes the order
            // like 7 and then forwards the action.
            switch(action.code) {
                case 3:
                    order.setCancel();
                    notifyAdapter();
                    break;
                case 7:
                    order.setCompleted();
                    notifyAdapter();
                    if(skuDialog != null){
                        skuDialog.dismissSafely();
                    }
                    break;
                case 13:
                    // With no store id, a toast is shown instead of navigating.
                    if(TextUtils.isEmpty(storeId)){
                        AppUtils2.showToast(requireContext(), 2131954895, Toast.LENGTH_SHORT);
                        break;
                    }
                    ActivityNavigator.openOrderMeal(storeId, order.getStoreName(), order.getStoreLogo());
                    break;
                case 14:
                    orders.remove(position);
                    notifyAdapter();
                    // Example: removing one of 10 orders leaves 9, so page 1 is fetched again to
                    // refill the list.
                    if(orders.size() < 10){
                        requestOrders(1, true);
                    }
                    break;
                case 701:
                    order.setCompleted();
                    notifyAdapter();
                    if(skuDialog != null){
                        skuDialog.dismissSafely();
                    }
                    // The code is rewritten on the caller's own MessageBox, so after forwarding
                    // that object carries 10.
                    action.code = 10;
                    AppUtils.handleCateAction(this, action, orderId, orderSn, order);
                    break;
            }
        }
    }

    public final void notifyAdapter() {
        if(adapter != null){
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public final void onReceivedEvent(BusEvent event) {
        if (orders == null || orders.isEmpty()) return;
        switch (event.code) {
            case 3006:
                if (event.payload instanceof String) {
                    String sn = (String) event.payload;
                    if (TextUtils.isEmpty(sn)) return;
                    for (int i = 0; i < orders.size(); ++i) {
                        CateOrderModel order = (CateOrderModel) orders.get(i);
                        if (TextUtils.equals(sn, order.getSn())) {
                            order.setPending();
                            notifyAdapter();
                            return;
                        }
                    }
                }
                break;
            case 3009:
                if (event.payload instanceof String) {
                    String orderId = (String) event.payload;
                    if (TextUtils.isEmpty(orderId)) return;
                    for (int i = 0; i < orders.size(); ++i) {
                        CateOrderModel order = (CateOrderModel) orders.get(i);
                        if (TextUtils.equals(orderId, order.getId())) {
                            order.setEvaluated();
                            notifyAdapter();
                            return;
                        }
                    }
                }
                break;
            case 3010:
                if (event.payload instanceof String) {
                    String orderId = (String) event.payload;
                    if (TextUtils.isEmpty(orderId)) return;
                    for (int i = 0; i < orders.size(); ++i) {
                        CateOrderModel order = (CateOrderModel) orders.get(i);
                        if (TextUtils.equals(orderId, order.getId())) {
                            order.setCommented();
                            notifyAdapter();
                            return;
                        }
                    }
                }
                break;
            default:
                break;
        }
    }

    // Stores the position for onIndexChanged, then opens the cover picker with the first SKU's
    // thumbnail, or an empty url when the list is empty; skuList must not be null.
    public final synchronized void showSkuPreview(int position, List<CateSkuModel> skuList) {
        if(skuDialog == null){
            skuDialog = new CoverPickerFragment();
            skuDialog.listener = this;
        }
        currentPosition = position;
        if(!skuList.isEmpty()){
            skuDialog.imageUrl = skuList.get(0).getThumbnail();
        } else {
            skuDialog.imageUrl = "";
        }
        skuDialog.showSafely(getChildFragmentManager());
    }

    @Override
    public final void onDestroy() {
        // Dismisses the loading indicator, the timer and the three popups, and nulls each one so
        // later calls build new instances.
        super.onDestroy();
        UiUtils.dismissLoading();
        if(autoRefresher != null){
            autoRefresher.reset();
            autoRefresher = null;
        }
        if(skuDialog != null){
            skuDialog.dismissSafely();
            skuDialog = null;
        }
        if (dialog != null) {
            dialog.dismissDialog();
            dialog = null;
        }
        if(popupMenu != null){
            popupMenu.dismiss();
            popupMenu = null;
        }
    }

    @Override
    public final void onRefresh() {
        if (viewModel != null) {
            if (autoRefresher != null) {
                // A manual refresh pauses the auto-refresh timer; dispatchLazyLoad resumes it.
                autoRefresher.pause();
            }
            requestOrders(1, true);
        }
    }

    @Override
    public final void onLoadMore() {
        if (viewModel != null) {
            // Example: with page at 2, this requests page 3 without refresh.
            requestOrders(1 + page, false);
        }
    }

    @Override
    public final void onRowClick(com.ixlanor.mcadapter.RowItem item, View view, int position, Object data) {
        CateOrderModel order = (CateOrderModel) data;
        // Opens the detail screen, flagging it as a refund order only when the list type is
        // exactly REFUND.
        boolean isRefundOrder = "REFUND".equals(type);
        ActivityNavigator.openCateOrderDetail(order.getId(), isRefundOrder);
    }

    @Override
    public final void onItemClick(View v, int position) {
        if (orders != null) {
            // Positions at or beyond the list size are ignored.
            if (orders.size() > position) {
                switch (v.getId()) {
                    // These three view ids all open the ordering page of the clicked order's
                    // store.
                    case 2131362537:
                    case 2131362544:
                    case 2131362604: {
                        CateOrderModel order = (CateOrderModel) orders.get(position);
                        String storeId = order.getStoreId();
                        ActivityNavigator.openOrderMeal(storeId, order.getStoreName(), order.getStoreLogo());
                        break;
                    }
                    // Builds a new popup anchored on the clicked view from the action list stored
                    // as the view's tag.
                    case 2131362603:
                        synchronized (this) {
                            menuItems.clear();
                            popupMenu = new PopupMenu(requireContext(), v);

                            List actionList = (List) v.getTag();
                            int counter = 0;
                            // Up to three inline actions are skipped; the rest go into the popup menu
                            for (int index = 0; index < actionList.size(); index++) {
                                MessageBox action = (MessageBox) actionList.get(index);
                                // Example: with five allowed actions, the first three are counted
                                // and the last two become menu entries. A disallowed action always
                                // goes to the menu, even before three actions have been counted.
                                if (counter < 3 && OrderLabels.isActionAllowed(action)) {
                                    counter++;
                                } else {
                                    // Each entry keeps the order position, so the menu choice can
                                    // be routed back through onItemAction.
                                    menuItems.add(new MessageBox(action.code, position, action.text));
                                    popupMenu.getMenu().add(action.text);
                                }
                            }

                            popupMenu.setOnMenuItemClickListener(this);
                            popupMenu.show();
                            break;
                        }
                    default:
                        break;
                }
            }
        }
    }

    @Override
    public final void onInitData() {
        // Registers an EventBusLifecycleObserver on this fragment's lifecycle.
        viewModel = createViewModel(this, CateOrderViewModel.class);
        getLifecycle().addObserver(new EventBusLifecycleObserver());
    }

    @Override
    public final void onPause() {
        super.onPause();
        if(autoRefresher != null){
            autoRefresher.pause();
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        if(autoRefresher != null){
            autoRefresher.pause();
        }
        // Drops the pending poll message while stopped; dispatchLazyLoad posts it again when
        // polling is on.
        handler.removeMessages(30081);
    }

    @Override
    public final void onInitView() {
        String param1 = (String) getArgumentValue("param1");
        type = param1;
        // Only ALL and RESERVATION get the timer, ticking every 500 ms with a duration of
        // 1000000000.
        if (TextUtils.equals("ALL", type)
                || TextUtils.equals("RESERVATION", type)) {
            autoRefresher = OrderLabels.defaultCache();
            autoRefresher.intervalMillis = 500L;
            autoRefresher.duration = 1000000000L;
            autoRefreshEnabled = true;
        }
    }

    @Override
    public final synchronized boolean onMenuItemClick(MenuItem item) {
        // Entries are matched by label rather than index, and every entry whose label equals the
        // title is sent to onItemAction with its stored position and code. The method always
        // returns false.
        for(int i = 0; i < menuItems.size(); ++i) {
            MessageBox itemData = menuItems.get(i);
            if (itemData.text.contentEquals(item.getTitle())) {
                onItemAction(itemData.arg, itemData.code);
            }
        }
        return false;
    }

    @Override
    public final synchronized void onItemAction(int x, int y) {
        if (orders != null && orders.size() > x) {
            CateOrderModel order = (CateOrderModel) orders.get(x);
            MessageBox item = new MessageBox(y, x);
            String orderId = order.getId();
            String orderSn = order.getSn();

            if (item.code != 1) {
                switch (item.code) {
                    case 3:
                        showDialog(getString(2131954912),
                                new OrderActionDialogListener(this, item, orderId, orderSn,
                                        0));
                        return;
                    case 7:
                        showSkuPreview(x, order.getGoodsDetailListNonNull());
                        return;
                    case 14:
                        showDialog(getString(2131954925),
                                new OrderActionDialogListener(this, item, orderId, orderSn,
                                        1));
                        return;
                    case 301:
                        if (order.isOrderUnpaid()) {
                            order.setAutoCancel();
                            notifyAdapter();
                        }
                        return;
                    case 302:
                        if (order.isPending()) {
                            order.setAutoClose();
                            notifyAdapter();
                        }
                        return;
                    default:
                        AppUtils.handleCateAction(this, item, orderId, orderSn, order);
                        break;
                }
            } else {
                String storeId = order.getStoreId();
                CateOrderViewModel model = this.viewModel;
                model.throttledRequest(RestRepository.getOrderDetail(orderSn))
                        .observe(this, new CatePayCallback(this, orderSn, storeId, 1));
            }
        }
    }

    @Override
    public final synchronized void onIndexChanged(int index) {
        int x = currentPosition;
        if(orders != null && orders.size() > x){
            CateOrderModel order = (CateOrderModel) orders.get(x);
            String orderId = order.getId();
            String orderSn = order.getSn();
            if(index != 0){
                if(index == 1){
                    AppUtils.handleCateAction(this, new MessageBox(701, x), orderId, orderSn,
                    order);
                }
            } else {
                AppUtils.handleCateAction(this, new MessageBox(7, x), orderId, orderSn, null);
            }
        }
    }

    /** Redraws the orders after the task merged the latest states into them. */
    public final void refreshOrderList() {
        notifyAdapter();
    }

}
