/*
 * Shows one order item on an after-sale screen and sends the user on to a refund, return or
 * exchange application. The item arrives as the serializable extra "param1" in onBindCompleted.
 * onFirstResume then uses its sn to request after-sale data through the view model and passes the
 * response to an ActivityCallback tagged 11. initViews fills the cover, title, specs and price and
 * decides whether the logistics block is visible. The three click handlers run the same guards on
 * orderItem, afterSaleModel and selectedType, then launch their target page with the sn and
 * afterSaleModel; a bus event with code 2006 closes the screen.
 */
package com.velromex.heybang.mall;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.Toast;

import butterknife.OnClick;

import com.velromex.heybang.MyApplication;
import com.velromex.heybang.R;
import com.velromex.heybang.framework.core.ActivityCallback;
import com.velromex.heybang.framework.core.BaseActivity;
import com.velromex.heybang.framework.core.BusEvent;
import com.velromex.heybang.framework.repository.model.ApplyAfterSaleModel;
import com.velromex.heybang.framework.repository.model.OrderItemModel;
import app.binding.ItemDetailBinding;
import app.dialog.UiUtils;
import app.helper.AppUtils;
import lock.OrderNavigator;
import nav.ActivityRouter;
import app.helper.AppUtils;
import app.util3.OkhttpDownloadUtil;
import app.util3.AppUtils2;

@Deprecated
@SuppressLint("NonConstantResourceId")
public class OrderAfterSalesActivity extends BaseActivity<ItemDetailBinding> {

    /**
     * Zero means no after-sale type is chosen; while it is 0, each action handler shows its own
     * tip and goes no further.
     */
    public int selectedType = 0;
    public OrderItemModel orderItem = null;
    /**
     * Every action handler needs this; while it is null they show a warning toast and stop,
     * otherwise it goes to the launched page as payload.
     */
    public ApplyAfterSaleModel afterSaleModel = null;

    public AfterSaleViewModel viewModel = null;

    @Override
    public final void onPostInit() {
        // Created before the first resume, which uses it to issue the after-sale request.
        viewModel = obtainViewModel(this, AfterSaleViewModel.class);
    }

    @Override
    public final void onBindCompleted() {
        orderItem = (OrderItemModel) getIntentSerializable("param1");
    }

    @Override
    public final void onFirstResume() {
        // orderItem is dereferenced here without a null check, so a screen opened without the
        // "param1" extra throws at this point.
        String sn = orderItem.getSn();
        String param = OkhttpDownloadUtil.encodeOrEmpty(sn);
        // throttledRequest wraps the server call, and its result is observed with this activity as
        // lifecycle owner, so callback 11 only receives it while the screen is alive.
        viewModel.throttledRequest(AppUtils2.createServer("https://master.buyer-api.example/").fetchApplyAfterSaleBySn(param))
                .observe(this, new ActivityCallback(11, this, false));
    }

    @Override
    public final void initViews() {
        setToolbarIconClick(false);

        String coverUrl = orderItem.getImage();
        AppUtils.loadImageByUrl(this, coverUrl, R.drawable.placeholder, binding.itemCover);
        binding.itemTitle.setText(orderItem.getGoodsName());
        binding.itemWares.setText(orderItem.getSimpleSpecs());
        binding.itemPrice.setText(String.valueOf(orderItem.getGoodsPrice()));

        // && binds tighter than ||, so the last clause hides unpaid items unless the order is paid
        // and not waiting for pickup; e.g. isPaid false, isOrderPaid true, isStayPickUp false
        // leaves it false and the block may show, while isPaid false with isOrderPaid false hides
        // it.
        if (!orderItem.isTypeNormal()
                || orderItem.isCancelled()
                || orderItem.iSelfPickUp()
                || !orderItem.isPaid() && (!orderItem.isOrderPaid() || orderItem.isStayPickUp())) {
            binding.logisticLayout.setVisibility(View.GONE);
            return;
        }

        String logisticMessage = orderItem.getLogisticMessageNonNull();
        // A message of only whitespace counts as empty, so the placeholder for the current status
        // is shown instead.
        boolean hasMessage = !logisticMessage.trim().isEmpty();

        if (orderItem.isUndelivered()) {
            binding.logisticStatus.setText(R.string.logistic_status_2);
            // This placeholder is a format string and receives 18 as its argument; the other two
            // placeholders take none.
            binding.logisticMessage.setText(hasMessage ? logisticMessage : getString(R.string.logistic_info_placeholder_3, 18));
            binding.logisticLayout.setVisibility(View.VISIBLE);
        } else if (orderItem.isDelivered()) {
            binding.logisticStatus.setText(R.string.logistic_status_1);
            binding.logisticMessage.setText(hasMessage ? logisticMessage : getResources().getString(R.string.logistic_info_placeholder_1));
            binding.logisticLayout.setVisibility(View.VISIBLE);
        } else if (orderItem.isReceived()) {
            binding.logisticStatus.setText(R.string.logistic_status_3);
            binding.logisticMessage.setText(hasMessage ? logisticMessage : getResources().getString(R.string.logistic_info_placeholder_2));
            binding.logisticLayout.setVisibility(View.VISIBLE);
        } else {
            binding.logisticLayout.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.action_type1)
    public synchronized void onActionType1Clicked() {
        // The three handlers differ only in their tip string and target activity; keep their guard
        // order (fast click, item, after-sale data, selected type) the same in all of them.
        if (AppUtils.isFastClick()) {
            //fast click
            return;
        }

        if (null == orderItem) {
            AppUtils.showWarningToast();
            return;
        }

        if (null == afterSaleModel) {
            AppUtils.showWarningToast();
            return;
        }

        if (selectedType == 0) {
            AppUtils2.showToast(this, R.string.after_sale_tip_2, Toast.LENGTH_SHORT);
            return;
        }

        String sn = orderItem.getSn();
        ApplyAfterSaleModel model = afterSaleModel;
        // Holding the OrderNavigator class lock makes the time check and the launch one step with
        // respect to any other code that locks the same class.
        synchronized (OrderNavigator.class) {
            // skip if the page was opened within the last 500 ms
            if (!AppUtils.isRecordedToday(ApplyRefundActivity.class, 500L)) {
                // The launch uses the application context and passes the sn and the after-sale
                // model as data.
                ActivityRouter.launchActivityWithData(
                        MyApplication.instance,
                        ApplyRefundActivity.class,
                        sn,
                        model);
            }
        }
    }

    @OnClick(R.id.action_type2)
    public synchronized void onActionType2Clicked() {
        if (AppUtils.isFastClick()) {
            //fast click
            return;
        }

        if (null == orderItem) {
            AppUtils.showWarningToast();
            return;
        }

        if (null == afterSaleModel) {
            AppUtils.showWarningToast();
            return;
        }

        if (selectedType == 0) {
            AppUtils2.showToast(this, R.string.after_sale_tip_3, Toast.LENGTH_SHORT);
            return;
        }

        String sn = orderItem.getSn();
        ApplyAfterSaleModel model = afterSaleModel;
        synchronized (OrderNavigator.class) {
            // skip if the page was opened within the last 500 ms
            if (!AppUtils.isRecordedToday(ApplyReturnedActivity.class, 500L)) {
                ActivityRouter.launchActivityWithData(
                        MyApplication.instance,
                        ApplyReturnedActivity.class,
                        sn,
                        model);
            }
        }
    }

    @OnClick(R.id.action_type3)
    public synchronized void onActionType3Clicked() {
        if (AppUtils.isFastClick()) {
            //fast click
            return;
        }

        if (null == orderItem) {
            AppUtils.showWarningToast();
            return;
        }

        if (null == afterSaleModel) {
            AppUtils.showWarningToast();
            return;
        }

        if (selectedType == 0) {
            AppUtils2.showToast(this, R.string.after_sale_tip_4, Toast.LENGTH_SHORT);
            return;
        }

        String sn = orderItem.getSn();
        ApplyAfterSaleModel model = afterSaleModel;
        synchronized (OrderNavigator.class) {
            // skip if the page was opened within the last 500 ms
            if (!AppUtils.isRecordedToday(ApplyExchangeActivity.class, 500L)) {
                ActivityRouter.launchActivityWithData(
                        MyApplication.instance,
                        ApplyExchangeActivity.class,
                        sn,
                        model);
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        // Closes a loading indicator that may still be showing, so it does not outlive this
        // activity.
        UiUtils.dismissLoading();
    }

    @Override
    public final void onReceivedEvent(BusEvent event) {
        super.onReceivedEvent(event);

        // Other event codes get only the base handling above.
        if (event.code == 2006) {
            finish();
        }
    }
}
