/*
 * Runs the invoice part of checkout from end to end: the checkout screen's invoice row opens a
 * receipt form, the form starts the title list, and the list starts the add screen. Each started
 * activity is read with nextStarted and built with Robolectric.buildActivity from that intent.
 * After the add screen saves, the server's stored titles are checked, and the list is paused and
 * resumed so it reloads. The picked row's result is then fed back to checkout, the form submits a
 * phone number and an e-mail, and the test waits until the checkout cart says a receipt is needed.
 */
package com.velromex.heybang.dining;

import static com.velromex.heybang.AppFlow.nextStarted;
import static com.velromex.heybang.AppFlow.open;
import static com.velromex.heybang.AppFlow.shows;
import static com.velromex.heybang.AppFlow.tap;
import static com.velromex.heybang.AppFlow.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.JsonObject;
import com.velromex.heybang.AppFlow;
import com.velromex.heybang.R;
import com.velromex.heybang.cate.CateOrderPaymentActivity;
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
 * C7: at checkout the invoice row's form asks for a title: the member adds a personal title on the
 * title list, picks it, gives the receiving phone and e-mail, and the store's order carries it.
 */
@RunWith(RobolectricTestRunner.class)
public class InvoiceTitlesTest {
    @Test
    public void personalTitleIsAddedAndPickedAtCheckout() throws Exception {
        MainActivity main = DiningSteps.openDining("13900000107");
        // The member id is read after sign-in and is used later to look up this member's titles on
        // the server.
        String memberId = SessionStore.getUserId();
        OrderMealActivity meal = DiningSteps.orderDish(main, "西湖醋鱼");
        CateOrderPaymentActivity checkout = DiningSteps.checkOut(meal);
        OrderPanelBinding ui = (OrderPanelBinding) checkout.binding;

        // panel4Layout3 is the invoice row; tapping it shows the receipt form that checkout keeps
        // in receiptDialog.
        tap(ui.panel4Layout3);
        ReceiptFormFragment form = checkout.receiptDialog;
        assertTrue(form.isAdded());
        tap(form.invoiceButton);
        Intent listRequest = nextStarted(MemberReceiptListActivity.class);
        // The controller is kept so that the list can later be paused and resumed, as happens when
        // the add screen closes over it.
        ActivityController<MemberReceiptListActivity> listScreen = Robolectric.buildActivity(MemberReceiptListActivity.class, listRequest).setup();
        MemberReceiptListActivity list = listScreen.get();
        AppFlow.idle(100);

        // A personal title: an ordinary invoice with a personal title is the form's default.
        assertEquals("新增发票抬头", ((android.widget.TextView) list.findViewById(R.id.actionBtn)).getText().toString());
        // 新增发票抬头 sits at the bottom, below the app bar and the titles, on the window.
        int[] bar = new int[2], btn = new int[2];
        list.binding.appbar.getLocationInWindow(bar);
        list.binding.actionBtn.getLocationInWindow(btn);
        // Compares vertical window positions: the button's top must be at or below the app bar's
        // bottom, and its bottom must lie within the decor view's height.
        assertTrue(btn[1] >= bar[1] + list.binding.appbar.getHeight() && btn[1] + list.binding.actionBtn.getHeight() <= list.getWindow().getDecorView().getHeight());
        tap(list.findViewById(R.id.actionBtn));
        Intent addRequest = nextStarted(IncreaseMemberReceiptActivity.class);
        IncreaseMemberReceiptActivity add = Robolectric.buildActivity(IncreaseMemberReceiptActivity.class, addRequest).setup().get();
        add.binding.itemEdit1.setEditText("王小明");
        tap(add.binding.actionBtn);
        // The add screen finishes only after its save goes through, so the server's title list can
        // be read right after.
        waitFor(add::isFinishing);
        List<JsonObject> titles = DiningRoutes.receipts(memberId);
        assertEquals(1, titles.size());
        assertEquals("PERSONAL", titles.get(0).get("titleType").getAsString());
        // Back on the list, it reloads its titles.
        listScreen.pause().resume();
        waitFor(() -> {
            AppFlow.idle(100);
            return shows(list.binding.recyclerView, "王小明");
        });
        // Once titles are shown, the list's empty-state text is hidden.
        assertFalse(list.binding.stateText.isShown());

        // Picked: the form shows it; the phone and e-mail complete it.
        tap(list.binding.recyclerView.getChildAt(0).findViewById(R.id.rootLayout));
        assertTrue(list.isFinishing());
        // The list's result intent is delivered to checkout against listRequest; after idling, the
        // form holds the picked title.
        shadowOf(checkout).receiveResult(listRequest, Activity.RESULT_OK, shadowOf(list).getResultIntent());
        AppFlow.idle(100);
        assertEquals("王小明", form.receipt.getReceiptTitle());
        form.mobileView.setEditText("13900000107");
        form.emailView.setEditText("wang@example.com");
        tap(form.submitButton);
        // Submitting is asynchronous, so the test polls until the cart marks a receipt as needed.
        waitFor(() -> {
            AppFlow.idle(100);
            return checkout.cart.isNeedReceipt();
        });
        assertEquals("王小明", checkout.cart.getMemberReceipt().getReceiptTitle());
        // The invoice row then shows the app string with that resource id.
        assertEquals(checkout.getString(2131955227), ui.panel4Invoice.getText().toString());
    }
}
