/*
 * Builds a shipped order on the server by saving an address, buying SKU 4001 now, reading the
 * trade's order number, then marking the trade paid and the order delivered. The all-orders list
 * is opened, its ALL fragment found, and the order's goods row tapped to open the detail. There
 * the receipt button must read 确认收货 and sit below the order content, and the store row and fold
 * toggles must have a height. The logistics row opens the shipping screen, which must show the
 * first trace's station with status 已揽收, and its contact row must start the chat. Back on the
 * detail, receipt is confirmed through the goods sheet's left button. The server order must become
 * COMPLETED, the button text must change and the notice text must be set.
 */
package com.velromex.heybang.mall;

import static com.velromex.heybang.AppFlow.open;
import static com.velromex.heybang.AppFlow.tap;
import static com.velromex.heybang.AppFlow.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.velromex.heybang.AppFlow;
import com.velromex.heybang.R;
import com.velromex.heybang.framework.repository.model.OrderItemModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.lock.ActivityNavigator;
import stubs.server.MallRoutes;
import stubs.server.StubServer;

/**
 * M9 detail: a shipped order is opened from the order list; its detail shows the goods, the way
 * it went is followed, and receipt is confirmed from the detail.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderDetailTest {
    @Test
    public void openDetailFollowLogisticsConfirmReceipt() throws Exception {
        StubServer server = StubServer.start();
        JsonObject member = AppFlow.signIn(server, "13700000271");
        String token = server.store.openSession(member.get("id").getAsString()).accessToken;
        // The member is given an address through the address endpoint before buyNow places the
        // purchase.
        JsonObject address = new JsonObject();
        address.addProperty("name", "周八");
        address.addProperty("mobile", "13700000271");
        address.addProperty("consigneeAddressPath", "江苏省,苏州市,姑苏区");
        address.addProperty("detail", "平江路 8 号");
        BuyGoodsTest.call(server, token, "POST", "buyer/member/address", address);
        String trade = TrackOrdersTest.buyNow(server, token, "4001");
        String orderSn = TrackOrdersTest.tradeOrder(server, token, trade);
        // Payment is marked before delivery, bringing the order to the shipped state the test's
        // heading describes.
        MallRoutes.markPaid(server, trade);
        MallRoutes.deliver(server, orderSn);

        AppFlow.startMain();
        ActivityNavigator.openMyOrder("ALL");
        MyOrderActivity orders = open(MyOrderActivity.class);
        // Idling 1500 ms lets the order pager create its fragments before the manager is searched.
        AppFlow.idle(1500);
        OrderListFragment all = null;
        for (Fragment fragment : orders.getSupportFragmentManager().getFragments()) {
            // Several OrderListFragment pages can be present, so the one whose keyword is ALL is
            // chosen.
            if (fragment instanceof OrderListFragment && "ALL".equals(((OrderListFragment) fragment).keyword)) {
                all = (OrderListFragment) fragment;
            }
        }
        assertNotNull("all-orders tab", all);
        // all is reassigned in the loop, so this final copy is what the lambdas below capture.
        OrderListFragment list = all;
        waitFor(() -> {
            AppFlow.idle(100);
            return TrackOrdersTest.rowsOf(list, orderSn);
        });

        // Tap the order's goods row: its detail opens.
        int goodsRow = -1;
        // The last row whose entity is an OrderItemModel for this order is taken as the goods row
        // to tap.
        for (int i = 0; i < list.orderList.size(); i++) {
            Object entity = list.orderList.get(i).getItemEntity();
            if (entity instanceof OrderItemModel && orderSn.equals(((OrderItemModel) entity).getOrderSn())) {
                goodsRow = i;
            }
        }
        RecyclerView rows = list.getView().findViewById(R.id.recyclerView);
        // Scrolling and idling lay the row out, so findViewByPosition returns its view.
        rows.scrollToPosition(goodsRow);
        AppFlow.idle(100);
        tap(rows.getLayoutManager().findViewByPosition(goodsRow));
        OrderDetailActivity detail = open(OrderDetailActivity.class);
        // Both the loaded detail and the shown button are required before its text and position
        // are read.
        waitFor(() -> detail.orderDetail != null && detail.binding.actionBtn1.isShown());
        assertEquals(orderSn, detail.orderSn);
        assertEquals("确认收货", detail.binding.actionBtn1.getText().toString());
        int[] button = new int[2];
        int[] content = new int[2];
        // Screen coordinates are compared: the button's top must lie at or below the bottom of
        // refreshLayout2.
        detail.binding.actionBtn1.getLocationOnScreen(button);
        detail.binding.refreshLayout2.getLocationOnScreen(content);
        assertTrue(button[1] >= content[1] + detail.binding.refreshLayout2.getHeight()); // in the bottom bar, below the order
        assertTrue(detail.binding.panel3Layout2.getHeight() > 0 && detail.binding.panel3Action.getHeight() > 0
                && detail.binding.panel5Action.getHeight() > 0); // the store row, the goods and order-info fold toggles

        // The logistics panel shows where the parcel went.
        tap(detail.binding.panel2Layout2);
        ShippingInfoActivity shipping = open(ShippingInfoActivity.class);
        // The expected text is the first trace's acceptStation, read from the server's copy of the
        // order.
        String station = MallRoutes.order(server, orderSn).getAsJsonArray("traces").get(0)
                .getAsJsonObject().get("acceptStation").getAsString();
        // The shipping screen fills panel3Info after loading, so it is polled until the text
        // matches and is shown.
        waitFor(() -> {
            AppFlow.idle(100);
            return station.contentEquals(shipping.binding.panel3Info.getText()) && shipping.binding.panel3Info.isShown();
        });
        assertEquals("已揽收", shipping.binding.panel3Status.getText().toString());
        assertTrue(AppFlow.shows(shipping.binding.panel2Layout, "联系商家"));
        tap(shipping.binding.panel2Layout); // the store's chat
        AppFlow.assertStarted(com.velromex.heybang.mine.ChatActivity.class);
        // Finishing the shipping screen returns to the detail for the receipt step.
        shipping.finish();
        AppFlow.idle(100);

        // Confirm receipt from the detail, in the sheet that shows the goods.
        tap(detail.binding.actionBtn1);
        // The goods sheet and its left button appear only after the tap, so both are waited for
        // before the confirm tap.
        waitFor(() -> detail.goodsDialog != null && detail.goodsDialog.leftButton != null
                && detail.goodsDialog.leftButton.isShown());
        tap(detail.goodsDialog.leftButton);
        // The server status is checked first, then the detail's button text and notice once the
        // screen refreshes.
        waitFor(() -> "COMPLETED".equals(MallRoutes.order(server, orderSn).get("orderStatus").getAsString()));
        waitFor(() -> !"确认收货".contentEquals(((TextView) detail.binding.actionBtn1).getText()));
        assertEquals("订单已签收，感谢您的购买", detail.binding.panel2Detail.getText().toString());
    }
}
