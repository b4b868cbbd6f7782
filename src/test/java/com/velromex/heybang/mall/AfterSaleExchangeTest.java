/*
 * Runs an exchange after-sale case end to end against the stub server. A received order for SKU
 * 4004 is made server-side. The UI then goes from my orders through the order detail and the
 * after-sale kinds to the exchange form. There the validation toasts are checked before a reason
 * and the first offered SKU are submitted. The case is then read and advanced through server calls
 * made with a separately opened session token, and the member confirms receipt from the case's
 * detail until the server reports it COMPLETE.
 */
package com.velromex.heybang.mall;

import static com.velromex.heybang.AppFlow.open;
import static com.velromex.heybang.AppFlow.tap;
import static com.velromex.heybang.AppFlow.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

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
 * M11: a received order's goods are to be exchanged: a reason and the SKU to get instead (picked in
 * ExchangeSkuDialog) go to the server as an exchange case; once the store has shipped the replacement,
 * the member confirms it received from the case's detail.
 */
@RunWith(RobolectricTestRunner.class)
public class AfterSaleExchangeTest {
    @Test
    public void exchangeForAPickedSku() throws Exception {
        StubServer server = StubServer.start();
        JsonObject member = AppFlow.signIn(server, "13700000393");
        // A session opened directly on the stub store for the same member; its token lets the test
        // make the order and read or advance the case through the server API, apart from the app's
        // own session.
        String token = server.store.openSession(member.get("id").getAsString()).accessToken;
        String orderSn = ReviewPurchaseTest.receivedOrder(server, token, "4004", "13700000393");

        AppFlow.startMain();
        ActivityNavigator.openMyOrder("ALL");
        MyOrderActivity orders = open(MyOrderActivity.class);
        // Reuses the refund test's helper, which waits for the order's rows, taps its goods row
        // and returns the detail once loaded.
        OrderDetailActivity detail = AfterSaleRefundTest.openDetail(ReviewPurchaseTest.allOrders(orders), orderSn);
        tap(detail.findViewById(R.id.panel3Btn)); // 申请售后
        AppFlow.idle(100);
        OrderAfterSalesActivity kinds = open(OrderAfterSalesActivity.class);
        waitFor(() -> {
            AppFlow.idle(50);
            return kinds.afterSaleModel != null;
        });
        tap(kinds.findViewById(R.id.actionType3)); // 换货
        AppFlow.idle(100);
        ApplyExchangeActivity form = open(ApplyExchangeActivity.class);
        waitFor(() -> {
            AppFlow.idle(50);
            return !form.reasonList.isEmpty();
        });
        tap(form.findViewById(R.id.reasonLayout));
        AppFlow.idle(100);
        // Calls the picker's item handler directly with index 3 instead of scrolling a wheel; that
        // option is the reason the server later records, 发错货.
        form.reasonPicker.onItemClick(null, null, 3, form.reasonPicker.optionItems.get(3));
        assertEquals("提交", ((TextView) form.findViewById(R.id.actionBtn)).getText().toString());
        int[] skuAt = new int[2], submitAt = new int[2]; // the app bar, the form, then 提交 at the window's foot
        form.binding.exchangeLyaout.getLocationInWindow(skuAt);
        form.binding.actionBtn.getLocationInWindow(submitAt);
        // Unlike the refund form's check, the submit button's bottom must equal the root view's
        // height exactly.
        assertTrue(skuAt[1] >= form.binding.appbar.getHeight() && submitAt[1] + form.binding.actionBtn.getHeight() == form.binding.getRoot().getHeight());
        int[] sub = new int[2], add = new int[2]; // − and + side by side, each with its art
        form.binding.panel1Sub.getLocationInWindow(sub);
        form.binding.panel1Add.getLocationInWindow(add);
        assertTrue(sub[1] == add[1] && sub[0] < add[0] && form.binding.panel1Add.getBackground() != null);
        assertEquals("1", form.binding.panel1Num.getText().toString()); // the count starts at the one piece, shown before any tap
        assertTrue(form.binding.panel1Num.isShown() && form.binding.panel1Num.getWidth() > 0);
        tap(form.binding.panel1Sub); // one piece is the least
        assertEquals(form.getString(2131955018), ShadowToast.getTextOfLatestToast());
        tap(form.findViewById(R.id.actionBtn)); // no SKU picked yet: nothing is sent
        assertEquals(form.getString(2131951702), ShadowToast.getTextOfLatestToast());
        // Because the form stays open here, the case submitted below is the member's only one, so
        // the first record of the server's list can be taken as it.
        assertFalse(form.isFinishing());

        tap(form.findViewById(R.id.exchangeLyaout));
        waitFor(() -> {
            AppFlow.idle(50);
            return form.skuDialog != null && form.skuDialog.adapter != null;
        });
        // Row 0 is picked through the dialog's row handler with its SKU; the server then stores
        // 4004 as exchangeSkuId.
        form.skuDialog.onRowClick(null, null, 0, form.skus.get(0));
        tap(form.findViewById(R.id.actionBtn));
        // The form finishing is taken as the sign that the case was sent.
        waitFor(form::isFinishing);

        JsonObject sale = GoodsDetailTest.ask(server, token, "buyer/order/afterSale/getAfterSaleByPage?pageNumber=1&pageSize=10")
                .getAsJsonObject().getAsJsonArray("records").get(0).getAsJsonObject();
        assertEquals("EXCHANGE_GOODS", sale.get("serviceType").getAsString());
        assertEquals("发错货", sale.get("reason").getAsString());
        assertEquals("4004", sale.get("exchangeSkuId").getAsString());

        // The store agrees, gets the goods back and ships the replacement; the member confirms it.
        String sn = sale.get("sn").getAsString();
        AfterSaleRoutes.pass(server, sn);
        JsonObject shipped = new JsonObject();
        shipped.addProperty("afterSaleSn", sn);
        shipped.addProperty("logisticsCode", "SF");
        shipped.addProperty("logisticsNo", "SF7730098765");
        // The member's return shipment is posted through the buyer endpoint with the test's token,
        // between the stub's approval and its shipping of the replacement; after these the
        // detail's first action reads 确认收货.
        BuyGoodsTest.call(server, token, "POST", "buyer/order/afterSale/deliveryAfterSaleBySn", shipped);
        AfterSaleRoutes.shipExchange(server, sn);
        // Switches my orders' pager to page 6 without animation so afterSaleTab can find the
        // after-sale fragment among the attached ones.
        orders.binding.viewPager.setCurrentItem(6, false);
        OrderAfterSaleFragment tab = AfterSaleRefundTest.afterSaleTab(orders);
        waitFor(() -> {
            AppFlow.idle(100);
            return tab.orders.size() == 1;
        });
        RecyclerView rows = tab.getView().findViewById(R.id.recyclerView);
        AppFlow.idle(100);
        // findViewByPosition needs the row laid out, hence the idle before it.
        tap(rows.getLayoutManager().findViewByPosition(0).findViewById(R.id.itemLayout));
        AppFlow.idle(100);
        AfterSaleDetailActivity detailOfSale = open(AfterSaleDetailActivity.class);
        waitFor(() -> {
            AppFlow.idle(50);
            return detailOfSale.actionItems != null;
        });
        TextView confirm = detailOfSale.findViewById(R.id.actionBtn1);
        assertEquals("确认收货", confirm.getText().toString());
        tap(confirm);
        AppFlow.idle(100);
        waitFor(() -> detailOfSale.dialog != null && detailOfSale.dialog.negativeButton != null);
        tap(detailOfSale.dialog.negativeButton); // 确定
        // Polls the server, idling 100 ms per round so the app's confirm request can finish, until
        // the case reads COMPLETE.
        waitFor(() -> {
            AppFlow.idle(100);
            return "COMPLETE".equals(GoodsDetailTest.ask(server, token, "buyer/order/afterSale/getAfterSaleBySn?sn=" + sn)
                    .getAsJsonObject().get("serviceStatus").getAsString());
        });
    }
}
