/*
 * Follows a company invoice title from creation to an order's invoice detail. After sign-in, an
 * address and one dish, checkout opens the receipt form, which opens the title list, which opens
 * the add screen. Robolectric only records each start, so every screen is built from the intent
 * the previous one started. The list's result is handed back to checkout by hand. The order is
 * then submitted, and its receipt fields are read from the server. Finally the orders list, the
 * order detail and the invoice detail are opened, and the action button's position on the window
 * is checked.
 */
package com.velromex.heybang.dining;

import static com.velromex.heybang.AppFlow.nextStarted;
import static com.velromex.heybang.AppFlow.open;
import static com.velromex.heybang.AppFlow.shows;
import static com.velromex.heybang.AppFlow.tap;
import static com.velromex.heybang.AppFlow.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.JsonObject;
import com.velromex.heybang.AppFlow;
import com.velromex.heybang.R;
import com.velromex.heybang.cate.CateOrderDetailActivity;
import com.velromex.heybang.cate.CateOrderListFragment;
import com.velromex.heybang.cate.CateOrderPaymentActivity;
import com.velromex.heybang.cate.CateReceiptDetailActivity;
import com.velromex.heybang.cate.IncreaseMemberReceiptActivity;
import com.velromex.heybang.cate.MemberReceiptListActivity;
import com.velromex.heybang.cate.OrderMealActivity;
import com.velromex.heybang.cate.ReceiptFormFragment;
import com.velromex.heybang.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

import app.binding.OrderPanelBinding;
import app.helper.SessionStore;
import stubs.server.DiningRoutes;

/**
 * C7: a company title (name and tax number) is kept on the title list and picked at checkout; the
 * order carries it, and the order's detail opens the invoice's detail.
 */
@RunWith(RobolectricTestRunner.class)
public class CompanyInvoiceTitleTest {
    @Test
    public void companyTitleIsKeptAndPicked() throws Exception {
        // openDining signs in with this number and returns the main screen on dining.
        MainActivity main = DiningSteps.openDining("13900000110");
        String memberId = SessionStore.getUserId();
        // The address is added on the server side first, so checkout has a delivery address to
        // show.
        DiningRoutes.addAddress(memberId, "李先生", "13900000110", "仁和路100号");
        OrderMealActivity meal = DiningSteps.orderDish(main, "西湖醋鱼");
        CateOrderPaymentActivity checkout = DiningSteps.checkOut(meal);
        OrderPanelBinding ui = (OrderPanelBinding) checkout.binding;

        // This row opens the receipt form, which checkout keeps as receiptDialog.
        tap(ui.panel4Layout3);
        ReceiptFormFragment form = checkout.receiptDialog;
        assertTrue(form.isAdded());
        tap(form.invoiceButton);
        // The request intent is kept, because receiveResult needs it to match the result to the
        // request checkout made.
        Intent listRequest = nextStarted(MemberReceiptListActivity.class);
        ActivityController<MemberReceiptListActivity> listScreen = Robolectric.buildActivity(MemberReceiptListActivity.class, listRequest).setup();
        MemberReceiptListActivity list = listScreen.get();
        AppFlow.idle(100);

        // A company title: an ordinary invoice, the company button, its name and tax number.
        tap(list.findViewById(R.id.actionBtn));
        Intent addRequest = nextStarted(IncreaseMemberReceiptActivity.class);
        IncreaseMemberReceiptActivity add = Robolectric.buildActivity(IncreaseMemberReceiptActivity.class, addRequest).setup().get();
        assertEquals("单位", add.binding.itemBtn22.getText().toString());
        // The button's label is checked before the tap, so the tap is known to pick the company
        // type.
        tap(add.binding.itemBtn22);
        add.binding.itemEdit2.setEditText("杭州知味餐饮有限公司");
        // A positive height shows the tax field is laid out before text goes into it.
        assertTrue(add.binding.itemEdit3.getHeight() > 0); // the form scrolls above its save button
        add.binding.itemEdit3.setEditText("91330100MA2B3C4D5E");
        tap(add.binding.actionBtn);
        // The add screen finishes once saving is done. The server's titles are read only after
        // that.
        waitFor(add::isFinishing);
        List<JsonObject> titles = DiningRoutes.receipts(memberId);
        assertEquals(1, titles.size());
        assertEquals("COMPANY", titles.get(0).get("titleType").getAsString());
        assertEquals("91330100MA2B3C4D5E", titles.get(0).get("taxpayerId").getAsString());
        // Back on the list, it reloads its titles.
        listScreen.pause().resume();
        waitFor(() -> {
            AppFlow.idle(100);
            return shows(list.binding.recyclerView, "杭州知味餐饮有限公司");
        });

        // Picked: the form shows it; the phone and e-mail complete it.
        tap(list.binding.recyclerView.getChildAt(0).findViewById(R.id.rootLayout));
        assertTrue(list.isFinishing());
        // Robolectric does not route results between activities, so the list's result intent is
        // delivered to checkout under the original request.
        shadowOf(checkout).receiveResult(listRequest, Activity.RESULT_OK, shadowOf(list).getResultIntent());
        AppFlow.idle(100);
        assertEquals("杭州知味餐饮有限公司", form.receipt.getReceiptTitle());
        form.mobileView.setEditText("13900000110");
        form.emailView.setEditText("finance@example.com");
        tap(form.submitButton);
        waitFor(() -> {
            AppFlow.idle(100);
            // The form's submit is treated as done once the cart reports that it needs a receipt.
            return checkout.cart.isNeedReceipt();
        });
        assertEquals("杭州知味餐饮有限公司", checkout.cart.getMemberReceipt().getReceiptTitle());
        assertEquals("COMPANY", checkout.cart.getMemberReceipt().getTitleType());

        tap(ui.actionBtn);
        AppFlow.idle(100);
        // The tableware sheet may not appear. When it does, one of its buttons is tapped and the
        // order is submitted again.
        if (checkout.tablewareDialog != null && checkout.tablewareDialog.isAdded()) {
            tap(checkout.tablewareDialog.getView().findViewById(2131362517));
            AppFlow.idle(100);
            tap(ui.actionBtn);
        }
        waitFor(() -> {
            AppFlow.idle(100);
            return checkout.isFinishing();
        });
        // get(0) is this member's only order.
        JsonObject order = DiningRoutes.orders(memberId).get(0);
        assertEquals("91330100MA2B3C4D5E", order.getAsJsonObject("receipt").get("taxpayerId").getAsString());

        // The order's detail opens the invoice's detail, which shows the company title.
        CateOrderListFragment all = MyDiningOrdersTest.openMyOrders(main);
        waitFor(() -> {
            AppFlow.idle(100);
            return all.orders.size() == 1;
        });
        // RowFinder, from MyDiningOrdersTest, gives the first row of the list to tap.
        tap(new MyDiningOrdersTest.RowFinder(all).row(0));
        CateOrderDetailActivity detail = open(CateOrderDetailActivity.class);
        waitFor(() -> {
            AppFlow.idle(100);
            return detail.order != null;
        });
        AppFlow.idle(100);
        // The text joins the address and a house number, then a newline, the name and the phone
        // with its middle four digits masked.
        assertEquals("仁和路100号 1幢101室\n李先生 139****0110", detail.binding.panel3Text2.getText().toString());
        tap(detail.findViewById(R.id.panel1Action3));
        CateReceiptDetailActivity receipt = open(CateReceiptDetailActivity.class);
        waitFor(() -> {
            AppFlow.idle(100);
            return receipt.binding.panel1Text3.getText().length() > 0;
        });
        // The expected text comes from the string resource, not a literal.
        assertEquals(receipt.getString(R.string.common_company), receipt.binding.panel1Text3.getText().toString());
        // The invoice's action sits at the bottom, below the app bar and the invoice, on the window.
        int[] bar = new int[2], btn = new int[2];
        receipt.binding.appbar.getLocationInWindow(bar);
        receipt.binding.actionBtn1.getLocationInWindow(btn);
        // In window coordinates, the button's top must be at or below the app bar's bottom, and
        // its bottom within the decor view's height.
        assertTrue(btn[1] >= bar[1] + receipt.binding.appbar.getHeight() && btn[1] + receipt.binding.actionBtn1.getHeight() <= receipt.getWindow().getDecorView().getHeight());
    }
}
