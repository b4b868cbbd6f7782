/*
 * Drives a received order's invoice screens end to end under Robolectric.
 * ReviewPurchaseTest.receivedOrder builds the order on the StubServer. The test then opens the
 * all-orders tab, taps the row's 查看发票 to reach ReceiptDetailActivity, and goes from its apply
 * button to ReceiptApplyActivity. The form is submitted twice. The first time it has no email, and
 * the test checks the toast and the server's null answer for the order's receipt. The second time
 * it has an email, and the receipt read back through receiptPath must carry the typed title and a
 * personal title type.
 */
package com.velromex.heybang.mall;

import static com.velromex.heybang.AppFlow.open;
import static com.velromex.heybang.AppFlow.tap;
import static com.velromex.heybang.AppFlow.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.velromex.heybang.AppFlow;
import com.velromex.heybang.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.lock.ActivityNavigator;
import stubs.server.StubServer;

/**
 * M13: a finished order's invoice is viewed from the order list and applied for with a personal
 * title; a missing email is refused before anything is sent.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderInvoiceTest {
    @Test
    public void viewAndApplyForTheInvoice() throws Exception {
        StubServer server = StubServer.start();
        JsonObject member = AppFlow.signIn(server, "13700000361");
        // The member's own token lets the helpers set up and read back server state as the same
        // member the app signed in.
        String token = server.store.openSession(member.get("id").getAsString()).accessToken;
        String orderSn = ReviewPurchaseTest.receivedOrder(server, token, "4004", "13700000361");

        AppFlow.startMain();
        ActivityNavigator.openMyOrder("ALL");
        OrderListFragment list = ReviewPurchaseTest.allOrders(open(MyOrderActivity.class));
        // Each poll first idles the app for 100, so the list's reply can arrive and lay out before
        // its rows are checked.
        waitFor(() -> {
            AppFlow.idle(100);
            return TrackOrdersTest.rowsOf(list, orderSn);
        });
        tap(AppFlow.find(TrackOrdersTest.footer(list, orderSn), "查看发票"));
        AppFlow.idle(100);
        ReceiptDetailActivity detail = open(ReceiptDetailActivity.class);
        waitFor(() -> detail.receiptModel != null);
        assertFalse(detail.loadFailed);
        assertEquals("NOT_APPLIED", detail.receiptModel.getReceiptStatus()); // none applied for yet
        assertTrue(detail.findViewById(R.id.glue_appbar_icon).getWidth() > 0); // back
        AppFlow.idle(100);
        android.view.View goods = detail.binding.recyclerView.getLayoutManager().findViewByPosition(0); // its one goods
        assertNotNull(goods);
        AppFlow.scrollTo(goods);
        // Both checks are needed: a row can be laid out with a height yet still lie outside the
        // window.
        assertTrue(goods.getHeight() > 0 && goods.getGlobalVisibleRect(new android.graphics.Rect()));

        tap(detail.binding.actionBtn2); // 申请开票
        AppFlow.idle(100);
        ReceiptApplyActivity apply = open(ReceiptApplyActivity.class);
        apply.binding.itemEdit1.setEditText("周八");
        apply.binding.itemEdit8.setEditText("13700000361");
        // The title type starts as 个人, so only the name and phone are filled before the first
        // submit.
        assertEquals("个人", apply.binding.itemBtn21.getText().toString());
        tap(apply.binding.actionBtn);
        assertEquals(apply.getString(R.string.transaction_receipt_text29), ShadowToast.getTextOfLatestToast());
        // A null receipt for the order shows that the refused submit sent nothing to the server.
        assertNull(GoodsDetailTest.ask(server, token, receiptPath(orderSn)));

        assertTrue(apply.binding.itemEdit9.getHeight() > 0); // the form scrolls above its submit button
        apply.binding.itemEdit9.setEditText("zhouba@example.com");
        Thread.sleep(600); // the button drops a second tap within 500 ms of wall-clock time
        tap(apply.binding.actionBtn);
        // The activity finishing is the sign the submit went through; only then is the receipt
        // fetched.
        waitFor(apply::isFinishing);
        JsonObject saved = GoodsDetailTest.ask(server, token, receiptPath(orderSn)).getAsJsonObject();
        // Once it is applied for, the status moves from NOT_APPLIED, as seen on the detail page,
        // to NOT_INVOICED.
        assertEquals("NOT_INVOICED", saved.get("receiptStatus").getAsString());
        assertEquals("周八", saved.get("receiptTitle").getAsString());
        assertEquals("PERSONAL", saved.get("titleType").getAsString());
    }

    /**
     * Builds the query path for one order's receipt, read both before and after applying.
     */
    private static String receiptPath(String orderSn) {
        return "buyer/trade/receipt/getReceiptByOrderSn?orderSn=" + orderSn;
    }
}
