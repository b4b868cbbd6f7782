/*
 * Routes the results of the food-ordering module's requests back into the screen that issued them.
 * Each handler is built with an integer kind and a target object, and every callback casts target
 * to the screen type that kind implies, then updates that screen's bindings, lists and flags.
 * onResult fills lists, merges refreshed orders, builds the meal menu or closes editing screens.
 * onErrorFallback mostly dismisses the loading dialog and, for order lists, decides whether to
 * keep polling; showToast turns some errors into an empty-state message; onRetry shows the loading
 * dialog again. Kind and target must match, or the first cast throws ClassCastException.
 */
package com.velromex.heybang.cate;

import app.binding.BannerPanelBinding;
import app.binding.DetailInfoBinding;
import app.binding.ListStateBinding3;
import app.binding.MainPanelBinding;
import app.binding.RecordListBinding;
import app.binding.RecyclerStateBinding;
import app.binding.StickyMenuBinding;
import app.dialog.UiUtils;
import app.helper.AppUtils;
import app.order.label.OrderLabels;
import app.lock.ActivityNavigator;
import app.nav.ActivityLauncher;
import app.util3.AppUtils2;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.library.amap.model.PoiModel;
import com.velromex.heybang.MyApplication;
import com.velromex.heybang.framework.component.view.IconItem;
import com.velromex.heybang.framework.component.view.IconItem2;
import com.velromex.heybang.framework.core.ToastObserver;
import com.velromex.heybang.framework.repository.model.CateOrderModel;
import com.velromex.heybang.framework.repository.model.CateOrderTabModel;
import com.velromex.heybang.framework.repository.model.CateStoreModel;
import com.velromex.heybang.framework.repository.model.DeliveryAddressModel;
import com.velromex.heybang.framework.repository.model.ListModel;
import com.velromex.heybang.framework.repository.model.MealGoodsModel;
import com.velromex.heybang.framework.repository.model.MealModel;
import com.velromex.heybang.framework.repository.model.MealSkuModel;
import com.velromex.heybang.framework.repository.model.MultiAdapterModel;
import com.velromex.heybang.framework.repository.model.ReceiptModel;
import com.velromex.heybang.framework.repository.model.SelectCateTableModel;
import com.velromex.heybang.framework.repository.model.StoreTableModel;
import com.velromex.heybang.framework.repository.server.RestRepository;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 美食模块各页面请求的回调处理，按 kind 分派
 */
public final class CateTaskHandler extends ToastObserver {
    /**
     * Chooses the branch every callback takes, with values 0 to 14 in use; an unhandled kind falls
     * back to the base class in onResult and showToast and does nothing in the other callbacks.
     */
    public final int kind;
    /**
     * The activity or fragment the callbacks write into, held as Object and cast per kind, so its
     * type is fixed only by the kind it is paired with.
     */
    public final Object target;

    /**
     * Uses the base class's no-argument constructor; note the argument order is target first,
     * unlike the other constructor.
     */
    public CateTaskHandler(Object obj, int kind) {
        super();
        this.kind = kind;
        this.target = obj;
    }

    /**
     * The boolean argument is ignored; this constructor passes false to the base class instead of
     * using its no-argument constructor.
     */
    public CateTaskHandler(int kind, Object target, boolean unused) {
        super(false);
        this.kind = kind;
        this.target = target;
    }

    /**
     * Runs when a request fails; kinds 9 and 14 have no branch here, so a failure for them does
     * nothing in this method.
     */
    @Override
    public void onErrorFallback() {
        switch (kind) {
            case 0:
                UiUtils.dismissLoading();
                break;
            case 1:
                UiUtils.dismissLoading();
                break;
            case 2:
                // The polling flag is cleared before the scan, so it stays off unless some order
                // still qualifies for another refresh.
                CateOrderListFragment fragment = (CateOrderListFragment) target;
                fragment.pollEnabled = false;
                ArrayList<CateOrderModel> data = fragment.orders;
                if (data == null || data.isEmpty()) break;

                for (CateOrderModel current : data) {
                    if (!current.isPending()) continue;
                    // An order qualifies only while its remaining take-order time is above zero
                    // and at most 3600000 ms; for example 120000 ms remaining schedules a refresh,
                    // while 0 or 4000000 does not.
                    final long remainMillis = current.getTakeOrderMillisRemainTime();
                    if (remainMillis > 0L && remainMillis <= 3600000L) {
                        fragment.pollEnabled = true;
                        final Handler handler = fragment.handler;
                        // Removing the pending message first keeps at most one delayed refresh
                        // queued, however many failures arrive in a row.
                        handler.removeMessages(30081);
                        handler.sendEmptyMessageDelayed(30081, 5000L);
                        // Returning at the first qualifying order is enough, because the one
                        // delayed message refreshes the whole list after 5000 ms.
                        return;
                    }
                }
                break;
            case 3:
                // Same polling rule as kind 2, applied to the search screen with its own flag and
                // its own message code.
                CateOrderSearchActivity searchActivity = (CateOrderSearchActivity) target;
                searchActivity.autoRefresh = false;
                ArrayList<CateOrderModel> list = searchActivity.orders;
                if (list == null || list.isEmpty()) break;

                for (CateOrderModel current : list) {
                    if (!current.isPending()) continue;
                    final long remainMillis = current.getTakeOrderMillisRemainTime();
                    if (remainMillis > 0L && remainMillis <= 3600000L) {
                        searchActivity.autoRefresh = true;
                        final Handler handler = searchActivity.handler;
                        handler.removeMessages(30082);
                        handler.sendEmptyMessageDelayed(30082, 5000L);
                        return;
                    }
                }
                break;
            case 4:
                // Besides dismissing the loading dialog, a failed payment request also closes the
                // pay screen through finishWithResult.
                UiUtils.dismissLoading();
                ((CatePayOrderActivity) target).finishWithResult();
                break;
            case 5:
                UiUtils.dismissLoading();
                break;
            case 6:
                UiUtils.dismissLoading();
                break;
            case 7:
                UiUtils.dismissLoading();
                break;
            case 8:
                UiUtils.dismissLoading();
                break;
            case 10:
                UiUtils.dismissLoading();
                break;
            case 11:
                UiUtils.dismissLoading();
                break;
            case 12:
                UiUtils.dismissLoading();
                break;
            case 13:
                UiUtils.dismissLoading();
                break;
        }
    }

    /**
     * Only kind 7 reacts to completion: it shows the short toast and closes the add-receipt
     * screen, so the toast must be shown before finish.
     */
    @Override
    public void onComplete() {
        if (kind == 7) {
            IncreaseMemberReceiptActivity activity = (IncreaseMemberReceiptActivity) target;
            AppUtils2.showToast(activity, 2131954717, Toast.LENGTH_SHORT);
            activity.finish();
        }
    }

    /**
     * Delivers a successful result; the runtime type of result depends on kind (ListModel, a plain
     * List, or a single model) and is cast without checks.
     */
    @Override
    public void onResult(Object result) {
        switch (kind) {
            case 0:
                ListModel listModel = (ListModel) result;
                List<DeliveryAddressModel> records = listModel.getRecords();
                CateDeliveryAddressListActivity activity1 = (CateDeliveryAddressListActivity) target;
                // On an empty page the empty-state view is shown and the existing address list is
                // left as it was rather than cleared.
                if (records.isEmpty()) {
                    activity1.binding.stateText.setText(2131955050);
                    activity1.binding.stateLayout.setVisibility(View.VISIBLE);
                } else {
                    activity1.binding.stateLayout.setVisibility(View.INVISIBLE);
                    ArrayList<DeliveryAddressModel> list = activity1.addressList;
                    list.clear();

                    for (DeliveryAddressModel addressModel : records) {
                        // Each returned address is re-enabled before being added, so disabled
                        // flags left over from earlier data are reset.
                        addressModel.setDisabled(false);
                        list.add(addressModel);
                    }
                    activity1.notifyAdapterChanged();
                }
                // The flag is set whether or not any records came back.
                activity1.hasMore = true;
                break;
            case 1:
                // Unlike kind 0, this kind receives a plain List, which is copied into the
                // screen's list unchanged.
                List items = (List) result;
                CateOrderAddressListActivity activity = (CateOrderAddressListActivity) target;
                if (items.isEmpty()) {
                    activity.binding.stateText.setText(2131955050);
                    activity.binding.stateLayout.setVisibility(View.VISIBLE);
                } else {
                    activity.binding.stateLayout.setVisibility(View.INVISIBLE);
                    ArrayList after = activity.addresses;
                    after.clear();
                    after.addAll(items);
                    activity.notifyAdapterChanged();
                }
                activity.refreshOnResume = true;
                break;
            case 2: {
                ListModel page = (ListModel) result;
                CateOrderListFragment fragment = (CateOrderListFragment) target;
                ArrayList<CateOrderModel> orders = fragment.orders;
                // The merge only replaces entries already on screen; records that are not in the
                // local list are never appended, and nothing happens while the local list is null
                // or empty.
                if (orders != null && !orders.isEmpty()) {
                    // 用最新数据替换已不再待处理的订单
                    for (CateOrderModel latest : (List<CateOrderModel>) page.getRecords()) {
                        // Only records that are no longer pending overwrite the local copy; for
                        // example local [A pending, B pending] and page [A done, B pending]
                        // replace A and keep B.
                        if (latest.isPending()) continue;
                        for (int i = 0; i < fragment.orders.size(); i++) {
                            CateOrderModel current = (CateOrderModel) fragment.orders.get(i);
                            if (TextUtils.equals(latest.getId(), current.getId())) {
                                fragment.orders.set(i, latest);
                                break;
                            }
                        }
                    }
                    // Called once after all replacements, even when no record matched.
                    fragment.refreshOrderList();
                }
                break;
            }
            case 3: {
                ListModel page = (ListModel) result;
                CateOrderSearchActivity searchActivity = (CateOrderSearchActivity) target;
                ArrayList<CateOrderModel> orders = searchActivity.orders;
                if (orders != null && !orders.isEmpty()) {
                    // 用最新数据替换已不再待处理的订单
                    for (CateOrderModel latest : (List<CateOrderModel>) page.getRecords()) {
                        if (latest.isPending()) continue;
                        for (int i = 0; i < searchActivity.orders.size(); i++) {
                            CateOrderModel current = (CateOrderModel) searchActivity.orders.get(i);
                            if (TextUtils.equals(latest.getId(), current.getId())) {
                                searchActivity.orders.set(i, latest);
                                break;
                            }
                        }
                    }
                    searchActivity.refreshOrderList();
                }
                break;
            }
            case 5: {
                ReceiptModel model = (ReceiptModel) result;
                // A null result is replaced by a receipt with status NOT_APPLIED, so the screen
                // and showReceipt always get a non-null model.
                if (model == null) {
                    model = new ReceiptModel();
                    model.setReceiptStatus("NOT_APPLIED");
                }
                CateReceiptDetailActivity activity3 = (CateReceiptDetailActivity) target;
                activity3.receipt = model;
                activity3.showReceipt(model);
                break;
            }
            case 6:
                DeliveryAddressModel orderAddress = (DeliveryAddressModel) result;
                Activity activity2 = (IncreaseDeliveryAddressActivity) target;
                AppUtils2.showToast(activity2, 2131954717, Toast.LENGTH_SHORT);

                // The saved id is copied onto the screen's address before it is returned, so the
                // caller receives an address carrying the server id.
                if (orderAddress != null) {
                    ((IncreaseDeliveryAddressActivity) target).deliveryAddress.setId(orderAddress.getId());
                }

                IncreaseDeliveryAddressActivity activity4 = (IncreaseDeliveryAddressActivity) target;
                DeliveryAddressModel deliveryAddress = activity4.deliveryAddress;
                // The result is handed back while holding the lock on the ActivityNavigator class,
                // and only then is the screen finished.
                synchronized (ActivityNavigator.class) {
                    ActivityLauncher.returnResult(activity4, deliveryAddress);
                }
                ((IncreaseDeliveryAddressActivity) target).finish();
                break;
            case 8:
                // Same list pattern as kind 0, but the old receipts are only replaced when the
                // page is non-empty.
                List resultList = ((ListModel) result).getRecords();
                MemberReceiptListActivity activity5 = (MemberReceiptListActivity) target;
                if (resultList.isEmpty()) {
                    activity5.binding.stateText.setText(2131955053);
                    activity5.binding.stateLayout.setVisibility(View.VISIBLE);
                } else {
                    activity5.binding.stateLayout.setVisibility(View.INVISIBLE);
                    ArrayList receiptList = activity5.receipts;
                    receiptList.clear();
                    receiptList.addAll(resultList);

                    activity5.notifyDataChanged();
                }
                // Set after either branch, marking that a load has finished.
                activity5.loaded = true;
                break;
            case 9: {
                // A null or empty menu skips all building and falls to the else branch at the end.
                List meals = (List) result;
                if (meals != null && !meals.isEmpty()) {
                    MealMenuFragment menuFragment = (MealMenuFragment) target;
                    menuFragment.menuDataList = meals;
                    // Builds one side-menu view per meal, in list order, and adds it to
                    // menuLayout.
                    for (int i = 0; i < meals.size(); i++) {
                        MealModel meal = (MealModel) meals.get(i);
                        IconItem item;
                        // 按 1080 阈值选择菜单项样式
                        if (com.bumptech.glide.ScreenUtils.getScreenWidth(menuFragment.requireContext()) >= 1080) {
                            Context context = menuFragment.requireContext();
                            String icon = meal.getIcon();
                            String labelName = meal.getLabelName();
                            item = new IconItem(context);
                            ImageView iconView = item.icon;
                            if (iconView != null) {
                                // The wide-screen item loads its icon from the URL with a
                                // placeholder resource, and only when its icon view exists.
                                app.helper.AppUtils.loadImageByUrl(item.getContext(), icon, 2131231530, iconView);
                            }
                            TextView labelView = item.text;
                            if (labelView != null) {
                                labelView.setText(labelName);
                            }
                            item.index = i;
                        } else {
                            Context context = menuFragment.requireContext();
                            String icon = meal.getIcon();
                            String labelName = meal.getLabelName();
                            // The narrow-screen IconItem2 is set through its own setters and
                            // stored in the same IconItem variable.
                            IconItem2 compactItem = new IconItem2(context);
                            item = compactItem;
                            compactItem.setIconUrl(icon);
                            compactItem.setText(labelName);
                            item.index = i;
                        }
                        // The first menu entry gets a drawable background and a different text
                        // colour; every other entry gets a white background.
                        if (i == 0) {
                            item.setBackground(menuFragment.getResources().getDrawable(2131231070, null));
                            int selectedColor = menuFragment.getColorValue(2131099770);
                            TextView labelView = item.text;
                            if (labelView != null) {
                                labelView.setTextColor(selectedColor);
                            }
                        } else {
                            item.setBackgroundColor(Color.WHITE);
                        }
                        menuFragment.binding.menuLayout.addView(item);
                    }
                    // Flattens the menu into adapter rows: a type 0 row per meal, then its goods
                    // that have SKUs; for example goods [g0, g1, g2] with g1 lacking SKUs give
                    // rows 0, 1(g0), 2(g2).
                    for (MealModel meal : (List<MealModel>) meals) {
                        ArrayList adapterItems = menuFragment.menuItems;
                        adapterItems.add(new MultiAdapterModel(0, meal));
                        List<MealGoodsModel> goodsList = meal.getGoodsListNonNull();
                        for (int i = 0; i < goodsList.size(); i++) {
                            MealGoodsModel goods = goodsList.get(i);
                            List<MealSkuModel> skuList = goods.getSkuList();
                            if (skuList != null && !skuList.isEmpty()) {
                                // SKUs from every meal are appended to mealSkuList, which is not
                                // cleared here.
                                menuFragment.mealSkuList.addAll(skuList);
                                goods.setLabelId(meal.getLabelId());
                                goods.setLabelName(meal.getLabelName());
                                // Only the goods at index 0 can become a type 1 row, so if that
                                // goods has no SKUs the meal gets no type 1 row at all.
                                if (i < 1) {
                                    adapterItems.add(new MultiAdapterModel(1, goods));
                                } else {
                                    adapterItems.add(new MultiAdapterModel(2, goods));
                                }
                            }
                        }
                    }
                    menuFragment.notifyMenuChanged();
                    // The store-location request only runs when the fragment is hosted by
                    // OrderMealActivity; otherwise the chain stops after the adapter is notified.
                    FragmentActivity hostActivity = menuFragment.getActivity();
                    if (hostActivity instanceof OrderMealActivity) {
                        OrderMealActivity mealActivity = (OrderMealActivity) hostActivity;
                        // Without a view model there is no way to send the next request, so
                        // loading is ended with a toast instead.
                        if (mealActivity.cateViewModel == null) {
                            AppUtils2.showToast(mealActivity, 2131955020, Toast.LENGTH_SHORT);
                            UiUtils.dismissLoading();
                        } else {
                            // Elements 0 and 1 of the coordinate array are passed as the two
                            // location arguments of the store-location request.
                            String[] location = OrderLabels.getCoordinateOrDefault();
                            CateCartViewModel holder = mealActivity.cateViewModel;
                            String storeId = mealActivity.storeId;
                            // The follow-up result is handled by OrderMealCallback with kind 5 on
                            // the host activity.
                            holder.throttledRequest(RestRepository.getStoreLocation(storeId, location[0], location[1]))
                                    .observe(mealActivity, new OrderMealCallback(mealActivity, 5));
                        }
                    }
                } else {
                    // An empty menu ends loading and shows the base class's first stock toast.
                    UiUtils.dismissLoading();
                    ToastObserver.showToastOne();
                }
                break;
            }
            case 10:
                DeliveryAddressModel newAddress = (DeliveryAddressModel) result;
                Activity activity6 = (ReviseDeliveryAddressActivity) target;
                AppUtils2.showToast(activity6, 2131954717, Toast.LENGTH_SHORT);

                // The event carries the screen's own deliveryAddress rather than the returned
                // model.
                AppUtils.postEventWithObject(3002, ((ReviseDeliveryAddressActivity) target).deliveryAddress);

                ReviseDeliveryAddressActivity activity7 = (ReviseDeliveryAddressActivity) target;
                DeliveryAddressModel addr = activity7.deliveryAddress;
                // As in kind 6, the result is returned under the ActivityNavigator class lock
                // before the screen finishes.
                synchronized (ActivityNavigator.class) {
                    ActivityLauncher.returnResult(activity7, addr);
                }
                ((ReviseDeliveryAddressActivity) target).finish();
                break;
            case 11:
                List<DeliveryAddressModel> list = ((ListModel) result).getRecords();
                SelectAddressActivity activity8 = (SelectAddressActivity) target;
                // The list is cleared first, so both branches start from an empty list and
                // refreshAdapter always shows only this response.
                activity8.addressList.clear();

                // An empty response sets hasSavedAddress to true and switches the action text; a
                // non-empty one sets it to false.
                if (list.isEmpty()) {
                    activity8.hasSavedAddress = true;
                    activity8.binding.panel2Action.setText(2131951840);
                    activity8.binding.stateText.setText(2131955038);
                    activity8.binding.stateLayout.setVisibility(View.VISIBLE);
                } else {
                    activity8.hasSavedAddress = false;
                    activity8.binding.panel2Action.setText(2131951841);
                    activity8.binding.stateLayout.setVisibility(View.INVISIBLE);
                    PoiModel poiModel = activity8.selectedPoi;
                    // The id of the currently selected POI, if any, decides which returned address
                    // is marked selected.
                    final String addressId = poiModel != null ? poiModel.getAddressId() : null;
                    if (!TextUtils.isEmpty(addressId)) {
                        final ArrayList<DeliveryAddressModel> curList = activity8.addressList;
                        // Every address is kept in order with its selected flag set; for example,
                        // with addressId "b", list [a, b, c] marks only b, and b becomes the new
                        // selected POI with its title shown.
                        for (DeliveryAddressModel m : list) {
                            if (TextUtils.equals(m.getId(), addressId)) {
                                PoiModel addressModel = OrderLabels.addressToPoi(m);
                                activity8.selectedPoi = addressModel;
                                activity8.binding.panel1Location.setText(addressModel.getTitle());
                                m.setSelected(true);
                            } else {
                                m.setSelected(false);
                            }
                            curList.add(m);
                        }
                    } else {
                        // Without a selected address id the addresses are added as returned, and
                        // their selected flags are not touched.
                        activity8.addressList.addAll(list);
                    }
                }
                activity8.refreshAdapter();
                break;
            case 12:
                StoreTableModel tableInfo = (StoreTableModel) result;
                // A null table result only shows the base class's second stock toast and leaves
                // the screen as it is.
                if (tableInfo == null) {
                    ToastObserver.showToastTwo();
                } else {
                    SelectDiningTableActivity act = (SelectDiningTableActivity) target;
                    act.storeTable = tableInfo;
                    SelectCateTableModel info = act.selectedTableModel;
                    // A previously chosen table restores type, diner count and time window before
                    // the area is picked, so the time and count texts use the restored values.
                    if (info != null) {
                        act.type = info.getType();
                        act.diningNumber = act.selectedTableModel.getNumber();
                        act.endTime = act.selectedTableModel.getEndTime();
                        act.startTime = act.selectedTableModel.getStartTime();
                        // Any type other than "HALL", including null, selects the private area.
                        if ("HALL".equals(act.type))
                            act.selectHallArea(false);
                        else
                            act.selectPrivateArea(false);

                        // The time-slot text is formatted from the current time plus the restored
                        // start and end times.
                        act.binding.panelText1
                                .setText(OrderLabels.formatTimeSlot(MyApplication.currentTimeMillis(),
                                        act.startTime, act.endTime));
                        // A count of zero or less clears the diner text instead of formatting it.
                        if (act.diningNumber > 0)
                            act.binding.panelText2
                                    .setText(act.getString(2131951904, act.diningNumber));
                        else
                            act.binding.panelText2.setText("");
                    } else
                        act.selectPrivateArea(false);

                    // Content and bottom bar are shown only after a non-null table result, before
                    // the available tables are requested.
                    act.binding.contentLayout.setVisibility(View.VISIBLE);
                    act.binding.bottomLayout.setVisibility(View.VISIBLE);

                    act.fetchAvailableTables(false);
                }
                break;
            case 13:
                CateStoreModel store = (CateStoreModel) result;
                if (store == null) {
                    ToastObserver.showToastTwo();
                } else {
                    // A null store only shows the second stock toast; the layout stays hidden.
                    SellerIntroductionActivity act = (SellerIntroductionActivity) target;
                    act.storeModel = store;
                    act.binding.panel1Address.setText(store.getAddress());
                    act.imageList = store.getPhotos();

                    if (act.imageList != null && !act.imageList.isEmpty()) {
                        CateStoreModel.PhotosBean photo = (CateStoreModel.PhotosBean) act.imageList.get(0);
                        String firstName = photo.getNameDefault();
                        // The first photo's name is stored as sellerId and shown on the first
                        // card.
                        act.sellerId = firstName;
                        act.binding.panel1Card1Tv.setText(firstName);

                        app.helper.AppUtils.loadImageByUrl(act, photo.getUrl(), 2131231902,
                                act.binding.panel1Card1Iv);

                        // Scans the remaining photos: the first name that differs from sellerId
                        // fills the second card, and the next name differing from both reveals
                        // panel1Action and stops; for example [A, A, B, B, C] shows A and B and
                        // reveals the action at C.
                        for (int i = 1; i < act.imageList.size(); i++) {
                            final CateStoreModel.PhotosBean photoBean = (CateStoreModel.PhotosBean) act.imageList.get(i);
                            final String sellerName = photoBean.getNameDefault();
                            // If sellerName is already set when the loop starts, the second card
                            // is not refilled and only the reveal check runs.
                            if (act.sellerName == null) {
                                if (TextUtils.equals(act.sellerId, sellerName))
                                    continue;

                                act.sellerName = sellerName;
                                act.binding.panel1Card2Tv.setText(sellerName);
                                app.helper.AppUtils.loadImageByUrl(act, photoBean.getUrl(), 2131231902,
                                        act.binding.panel1Card2Iv);
                                act.binding.panel1Card2.setVisibility(View.VISIBLE);
                            } else {
                                if (TextUtils.equals(act.sellerId, sellerName)
                                        || TextUtils.equals(act.sellerName, sellerName))
                                    continue;

                                act.binding.panel1Action.setVisibility(View.VISIBLE);
                                break;
                            }
                        }

                        // The click listener and photo section are set up only when the store has
                        // at least one photo.
                        act.binding.panel1Layout2.setChildClickListener(act.eventHandler);
                        act.binding.photoLayout.setVisibility(View.VISIBLE);
                    }

                    // The opening hours line is built from the start and end times through
                    // formatDateRange.
                    act.binding.panel2Section1
                            .setText(act.getString(2131952167,
                                    OrderLabels.formatDateRange(store.getOpeningStartTime(),
                                            store.getOpeningEndTime())));
                    List<String> services = store.getServices();

                    // 此处将List<String>转字符串
                    if (services != null && !services.isEmpty()) {
                        // Joins the services with a full-width comma, so ["A", "B"] becomes "A，B"
                        // with no trailing separator.
                        TextView textView = act.binding.panel3Text;
                        StringBuilder stringBuilder = new StringBuilder();
                        Iterator<String> iterator = services.iterator();
                        if (iterator.hasNext()) {
                            while (true) {
                                stringBuilder.append(iterator.next());
                                if (iterator.hasNext()) {
                                    stringBuilder.append("，");
                                } else {
                                    break;
                                }
                            }
                        }
                        textView.setText(stringBuilder.toString());

                    } else {
                        // A null or empty service list shows this fixed text instead.
                        act.binding.panel3Text.setText("到店自取");
                    }
                    act.binding.contentLayout.setVisibility(View.VISIBLE);
                }
                break;
            case 14: {
                // Index 0 gets the order count and index 1 the reservation count, and a simple
                // event is posted afterwards.
                CateOrderTabModel orderTabModel = (CateOrderTabModel) result;
                final int orderCount = orderTabModel.getOrder();
                TabCateFragmentBak frgTabCate = (TabCateFragmentBak) target;
                frgTabCate.setBadge2(0, orderCount);
                frgTabCate.setBadge2(1, orderTabModel.getReservation());
                AppUtils.postSimpleEvent(5001);
                break;
            }
            // Kinds 4 and 7 and any other unhandled kind leave the result to the base class.
            default:
                super.onResult(result);
                break;
        }
    }

    /**
     * Shows an error message; some kinds show it in the screen's empty-state area instead of as a
     * toast.
     */
    @Override
    public void showToast(String msg) {
        switch (kind) {
            case 0:
                ArrayList<DeliveryAddressModel> addresses = ((CateDeliveryAddressListActivity) target).addressList;
                // The empty-state text replaces the toast only when the list exists and is empty;
                // a null or non-empty list gets a normal toast.
                if (addresses != null && addresses.isEmpty()) {
                    ((CateDeliveryAddressListActivity) target).binding
                            .stateText.setText(msg);
                    ((CateDeliveryAddressListActivity) target).binding
                            .stateLayout.setVisibility(View.VISIBLE);
                    return;
                }
                super.showToast(msg);
                return;
            case 1:
                ArrayList addresses2 = ((CateOrderAddressListActivity) target).addresses;
                if (addresses2 != null && addresses2.isEmpty()) {
                    ((CateOrderAddressListActivity) target).binding
                            .stateText.setText(msg);
                    ((CateOrderAddressListActivity) target).binding
                            .stateLayout.setVisibility(View.VISIBLE);
                    return;
                }
                super.showToast(msg);
                return;
            // The toast is shown and the header's minimum alpha is set to 1.0.
            case 5:
                super.showToast(msg);
                ((CateReceiptDetailActivity) target).binding
                        .headLayout.setMinAlpha(1.0F);
                break;
            // This kind never shows a toast; the message always goes to the empty-state view.
            case 8:
                ((MemberReceiptListActivity) target).binding
                        .stateText.setText(msg);
                ((MemberReceiptListActivity) target).binding
                        .stateLayout.setVisibility(View.VISIBLE);
                return;
            // The loading dialog is dismissed after the toast, because kind 9 has no error
            // fallback branch.
            case 9:
                super.showToast(msg);
                UiUtils.dismissLoading();
                break;
            case 11:
                // With no addresses loaded, the message goes to the empty state, hasSavedAddress
                // becomes false and the action text is set.
                ArrayList<DeliveryAddressModel> list = ((SelectAddressActivity) target).addressList;
                if (list != null && list.isEmpty()) {
                    ((SelectAddressActivity) target).hasSavedAddress = false;
                    ((SelectAddressActivity) target).binding
                            .stateText.setText(msg);
                    ((SelectAddressActivity) target).binding
                            .stateLayout.setVisibility(View.VISIBLE);
                    ((SelectAddressActivity) target).binding
                            .panel2Action.setText(2131951841);
                    return;
                }
                super.showToast(msg);
                return;
            default:
                super.showToast(msg);
                break;
        }
    }

    /**
     * Shows the loading dialog on the target activity again; kinds 2, 3, 9 and 14 have no case
     * here, so nothing happens for them.
     */
    @Override
    public void onRetry() {
        Activity activity;
        switch (kind) {
            case 0:
                UiUtils.showLoading((CateDeliveryAddressListActivity) target);
                break;
            case 1:
                activity = (CateOrderAddressListActivity) target;
                UiUtils.showLoading(activity);
                break;
            case 4:
                UiUtils.showLoading((CatePayOrderActivity) target);
                break;
            case 5:
                activity = (CateReceiptDetailActivity) target;
                UiUtils.showLoading(activity);
                break;
            case 6:
                UiUtils.showLoading((IncreaseDeliveryAddressActivity) target);
                break;
            case 7:
                UiUtils.showLoading((IncreaseMemberReceiptActivity) target);
                break;
            case 8:
                UiUtils.showLoading((MemberReceiptListActivity) target);
                break;
            case 10:
                UiUtils.showLoading((ReviseDeliveryAddressActivity) target);
                break;
            case 11:
                UiUtils.showLoading((SelectAddressActivity) target);
                break;
            case 12:
                UiUtils.showLoading((SelectDiningTableActivity) target);
                break;
            case 13:
                UiUtils.showLoading((SellerIntroductionActivity) target);
                break;
        }
    }
}
