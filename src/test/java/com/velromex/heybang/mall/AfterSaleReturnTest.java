/*
 * Drives the app in Robolectric against a StubServer through a return-and-refund case on a
 * received order. The member files the case from the order detail: the after-sale type screen,
 * then the return form with the first reason. The server then approves it through
 * AfterSaleRoutes.pass, and the after-sale tab's row opens the case detail. That detail's
 * ship-back action opens the form for the logistics company and tracking number. Screens load
 * asynchronously, so before each tap the test polls for a field that the screen fills from the
 * server's answer. At the end it checks the server's record and the still-open case detail.
 */
package com.velromex.heybang.mall;

import static com.velromex.heybang.AppFlow.open;
import static com.velromex.heybang.AppFlow.tap;
import static com.velromex.heybang.AppFlow.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.velromex.heybang.AppFlow;
import com.velromex.heybang.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.lock.ActivityNavigator;
import stubs.server.AfterSaleRoutes;
import stubs.server.StubServer;

/**
 * M11: a received order's goods are to be returned for a refund; once the store agrees, the case's
 * detail opens the return form and the goods are shipped back with a logistics company and number.
 */
@RunWith(RobolectricTestRunner.class)
public class AfterSaleReturnTest {
    @Test
    public void returnGoodsThenShipThemBack() throws Exception {
        StubServer server = StubServer.start();
        JsonObject member = AppFlow.signIn(server, "13700000392");
        // The token is kept for the direct server query at the end, which reads the case as this
        // member.
        String token = server.store.openSession(member.get("id").getAsString()).accessToken;
        String orderSn = ReviewPurchaseTest.receivedOrder(server, token, "4004", "13700000392");

        AppFlow.startMain();
        ActivityNavigator.openMyOrder("ALL");
        MyOrderActivity orders = open(MyOrderActivity.class);
        OrderDetailActivity detail = AfterSaleRefundTest.openDetail(ReviewPurchaseTest.allOrders(orders), orderSn);
        tap(detail.findViewById(R.id.panel3Btn)); // 申请售后
        AppFlow.idle(100);
        OrderAfterSalesActivity kinds = open(OrderAfterSalesActivity.class);
        // The type screen fills afterSaleModel from the server, and the tap on the refund type is
        // only made once that data is in.
        waitFor(() -> {
            AppFlow.idle(50);
            return kinds.afterSaleModel != null;
        });
        tap(kinds.findViewById(R.id.actionType2)); // 退货退款
        AppFlow.idle(100);
        ApplyReturnedActivity form = open(ApplyReturnedActivity.class);
        waitFor(() -> {
            AppFlow.idle(50);
            return !form.reasonList.isEmpty();
        });
        AfterSaleRefundTest.assertFormStands(form);
        tap(form.findViewById(R.id.reasonLayout));
        AppFlow.idle(100);
        // The reason is picked by calling the dialog's click handler directly, with position 0 and
        // the first option item; both view arguments are null.
        form.reasonDialog.onItemClick(null, null, 0, form.reasonDialog.optionItems.get(0));
        assertEquals("提交", form.binding.actionBtn.getText().toString());
        tap(form.findViewById(R.id.actionBtn));
        // The form finishes only once the submission has gone through, so the case exists from
        // here on.
        waitFor(form::isFinishing);

        // The store agrees: the case's detail offers to ship the goods back.
        orders.binding.viewPager.setCurrentItem(6, false);
        OrderAfterSaleFragment tab = AfterSaleRefundTest.afterSaleTab(orders);
        waitFor(() -> {
            AppFlow.idle(100);
            // Exactly one case is expected: the one just filed.
            return tab.orders.size() == 1;
        });
        String sn = tab.orders.get(0).getSn();
        // The approval is made on the server after the tab has loaded, so the case detail opened
        // below fetches the approved state with its ship-back action.
        AfterSaleRoutes.pass(server, sn);
        RecyclerView rows = tab.getView().findViewById(R.id.recyclerView);
        AppFlow.idle(100);
        // findViewByPosition only finds rows that are laid out, hence the idle before it.
        tap(rows.getLayoutManager().findViewByPosition(0).findViewById(R.id.itemLayout));
        AppFlow.idle(100);
        AfterSaleDetailActivity sale = open(AfterSaleDetailActivity.class);
        waitFor(() -> {
            AppFlow.idle(50);
            return sale.actionItems != null;
        });
        tap(sale.findViewById(R.id.actionBtn2)); // 寄回商品
        AppFlow.idle(100);
        ReturnWaresActivity ship = open(ReturnWaresActivity.class);
        waitFor(() -> {
            AppFlow.idle(50);
            // Both the cached logistics companies and the shown content are needed before the
            // company row and the submit button can be used.
            return !ship.cachedLogistics.isEmpty() && ship.binding.contentLayout.isShown();
        });
        tap(ship.findViewById(R.id.panelLayout)); // 复制 the store's return address
        assertEquals(ship.getString(R.string.network_toast11), ShadowToast.getTextOfLatestToast());
        Thread.sleep(600); // the button drops a second tap within 500 ms of wall-clock time
        tap(ship.findViewById(R.id.panel2Layout));
        AppFlow.idle(100);
        // Row 1 is chosen through the fragment's handler with its cached item; the server check
        // below expects its code to be ZTO.
        ship.logisticsFragment.onRowClick(null, null, 1, ship.cachedLogistics.get(1)); // 中通快递
        ship.binding.panel3Text.setText("ZT7730012345");
        assertEquals("提交", ship.binding.actionBtn.getText().toString());
        tap(ship.findViewById(R.id.actionBtn));
        waitFor(ship::isFinishing);

        JsonObject got = GoodsDetailTest.ask(server, token, "buyer/order/afterSale/getAfterSaleBySn?sn=" + sn).getAsJsonObject();
        // After shipping back, the server's case moves to BUYER_RETURN and stores the company code
        // and tracking number.
        assertEquals("BUYER_RETURN", got.get("serviceStatus").getAsString());
        assertEquals("ZTO", got.get("mlogisticsCode").getAsString());
        assertEquals("ZT7730012345", got.get("mlogisticsNo").getAsString());
        AppFlow.idle(100);
        // The case detail opened earlier is still alive and shows the shipped company, and its
        // actionBtn1 is no longer shown.
        assertEquals("中通快递", sale.binding.panel4Item1Text.getText().toString());
        assertFalse(sale.binding.actionBtn1.isShown());
    }
}
