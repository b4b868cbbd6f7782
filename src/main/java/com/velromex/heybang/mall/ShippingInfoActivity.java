/*
 * Shows shipping details for one order passed as intent extra param1, and lets the user open a
 * chat with the order's store. onPostInit creates the view model and onBindCompleted stores the
 * order. initViews fills the cover image, status text and item count from the order, and
 * onFirstResume requests the order's traces and hands the reply to ActivityCallback 18. Both
 * initViews and onFirstResume dereference order without a check, so param1 must hold a non-null
 * OrderModel.
 */
package com.velromex.heybang.mall;

import app.binding.TripDetailBinding;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import app.helper.AppUtils;
import app.dialog.UiUtils;
import app.util3.AppUtils2;
import app.helper.AppUtils;
import app.util3.OkhttpDownloadUtil;
import app.lock.ActivityNavigator;

import butterknife.OnClick;

import com.velromex.heybang.MyApplication;
import com.velromex.heybang.R;
import com.velromex.heybang.framework.core.ActivityCallback;
import com.velromex.heybang.framework.core.BaseActivity;
import com.velromex.heybang.framework.repository.model.OrderItemModel;
import com.velromex.heybang.framework.repository.model.OrderModel;

import java.util.List;

@SuppressLint("NonConstantResourceId")
public class ShippingInfoActivity extends BaseActivity<TripDetailBinding> {

    //----------------------------------------------------------------------------------------------

    public static final int NO_FLAG = 0;
    public OrderModel order = null;
    public ProductViewModel viewModel = null;

    //----------------------------------------------------------------------------------------------

    @Override
    public final void onPostInit() {
        // view model
        viewModel = obtainViewModel(this, ProductViewModel.class);
    }

    @Override
    public final void onBindCompleted() {
        // params
        order = (OrderModel) getIntentSerializable("param1");
    }

    @Override
    public final void onFirstResume() {
        final String sn = order.getSn();
        // The sn goes through encodeOrEmpty before it becomes the trace request parameter.
        final String param = OkhttpDownloadUtil.encodeOrEmpty(sn);
        // The reply is observed with this activity as owner and handled by ActivityCallback with
        // code 18.
        viewModel.throttledRequest(AppUtils2.createServer("https://api.mall.example/").fetchOrderTraces(param))
                .observe(this, new ActivityCallback(18, this, false));
    }

    @Override
    public final void initViews() {
        // toolbar
        setToolbarIconClick(false);
        // shipping info
        final List<OrderItemModel> items = order.getOrderItemsNonNull();
        // Only the first item's image becomes the cover. With no items the cover view is left
        // untouched.
        if (!items.isEmpty()) {
            final OrderItemModel item = items.get(0);
            final String image = item.getImage();
            AppUtils.loadImageByUrl(this, image, R.drawable.shopping_ware_thumbnail, binding.panel1Cover);
        }
        // panel 1
        final String deliverStatus = order.getDeliverStatus();
        // Each of the three known deliver statuses maps to its own string resource. Because equals
        // is called on the literal, any other value, including null, gives empty text rather than
        // an exception.
        binding.panel1Text.setText("UNDELIVERED".equals(deliverStatus) ? MyApplication.instance.getString(2131952780)
                : "DELIVERED".equals(deliverStatus) ? MyApplication.instance.getString(2131952781)
                : "RECEIVED".equals(deliverStatus) ? MyApplication.instance.getString(2131952783) : "");
        // The item count text is built by formatting getGroupCount into shipping_ware_count.
        binding.panel1Count.setText(getString(R.string.shipping_ware_count, order.getGroupCount()));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // destroy dialog
        UiUtils.dismissLoading();
    }

    @OnClick(R.id.panel2Layout)
    public synchronized void onPanel2LayoutClicked() {
        // Rapid repeat taps are ignored.
        if (AppUtils.isFastClick()) {

            return;
        }
        // validate
        if (order == null) {
            // warning
            AppUtils.showWarningToast();

            return;
        }
        // storeId
        final String storeId = order.getStoreId();
        // A chat needs a store id. An empty or null one shows the warning toast instead.
        if (TextUtils.isEmpty(storeId)) {
            // warning
            AppUtils.showWarningToast();

            return;
        }
        // click event
        ActivityNavigator.openChat(storeId, order.getStoreName(), order.getStoreLogo());
    }

}
