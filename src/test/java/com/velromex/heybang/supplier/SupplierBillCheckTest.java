/*
 * Drives a supplier's bill confirmation end to end against the stub server. Two issued bills and
 * one payment flow are seeded, and the supplier's manage page opens the bill list. On the first
 * bill's row, the confirm dialog is first cancelled and then accepted. The second bill is
 * confirmed from its detail screen, after its line items have been opened and closed. Each step is
 * checked in the text the screens show and, for the list confirmation, in the bill status the
 * server stores.
 */
package com.velromex.heybang.supplier;

import static com.velromex.heybang.AppFlow.idle;
import static com.velromex.heybang.AppFlow.open;
import static com.velromex.heybang.AppFlow.scrollTo;
import static com.velromex.heybang.AppFlow.shows;
import static com.velromex.heybang.AppFlow.tap;
import static com.velromex.heybang.AppFlow.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.velromex.heybang.AppFlow;
import com.velromex.heybang.R;
import com.velromex.heybang.settled.supplier.MySupplierActivity;
import com.velromex.heybang.settled.supplier.SupplierBillDetailActivity;
import com.velromex.heybang.settled.supplier.SupplierBillDetailPageListActivity;
import com.velromex.heybang.settled.supplier.SupplierBillListActivity;
import com.velromex.heybang.settled.supplier.SupplierManageFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.StubServer;
import stubs.server.SupplierRoutes;

/**
 * B9: the supplier confirms an issued bill from its bills: "取消" in the dialog leaves it
 * unconfirmed, "确定" confirms it on the server; its row's status reads issued, then checked. A
 * second bill is confirmed from its detail page, whose status reads issued, then awaiting payment
 * (its line items opened from 账单详情 first).
 */
@RunWith(RobolectricTestRunner.class)
public class SupplierBillCheckTest {

    @Test
    public void supplierConfirmsBill() throws Exception {
        StubServer server = StubServer.start();
        JsonObject member = AppFlow.signIn(server, "13900200801");
        String supplierId = SupplierRoutes.openAccount(server, member.get("id").getAsString(), 0, "北港冻品").get("id").getAsString();
        // The first bill, 480.0 for November, is confirmed from the list; its id is kept to read
        // its stored status and its sn to find its row.
        JsonObject bill = SupplierRoutes.issueBill(server, supplierId, "老街面馆", 480.0,
                "2026-11-01 00:00:00", "2026-11-30 23:59:59", "2026-12-01 08:00:00");
        String sn = bill.get("sn").getAsString();
        // The second bill, 260.0 for October, is confirmed from its detail page instead.
        String sn2 = SupplierRoutes.issueBill(server, supplierId, "老街面馆", 260.0,
                "2026-10-01 00:00:00", "2026-10-31 23:59:59", "2026-11-01 08:00:00").get("sn").getAsString();
        // The flow's 260.0 and its date inside October match the second bill, and its order number
        // SO-BILL-1 is what that bill's line items page is expected to list.
        SupplierRoutes.addFlow(server, supplierId, "PAY", "SO-BILL-1", "冻虾仁", "微信", 260.0, "2026-10-15 10:00:00");

        MySupplierActivity mySupplier = SupplierShipOrderTest.openMySupplier();
        SupplierManageFragment manage = (SupplierManageFragment) mySupplier.fragments.get(2);
        // Page 2 of the pager is the manage page; seeing the name given to openAccount there shows
        // its data has loaded.
        waitFor(() -> mySupplier.binding.viewPager.getCurrentItem() == 2 && shows(manage.getView(), "北港冻品"));

        tap(manage.getView().findViewById(R.id.panel2Layout7));
        SupplierBillListActivity list = open(SupplierBillListActivity.class);
        // scrollToRow returns null until a row holding the sn is found, so this waits for the list
        // to load.
        waitFor(() -> AppFlow.scrollToRow(list.binding.recyclerView, sn) != null);
        View row = (View) AppFlow.find(list.binding.recyclerView, sn).getParent();
        assertEquals("已出账", ((TextView) row.findViewById(R.id.itemText3)).getText().toString());

        tap(row.findViewById(R.id.itemBtn));
        waitFor(() -> list.confirmDialog != null && list.confirmDialog.primaryButton != null);
        // The dialog's primary button is the cancel choice, so after it the stored status must
        // still read OUT.
        assertEquals("取消", list.confirmDialog.primaryButton.getText().toString());
        tap(list.confirmDialog.primaryButton);
        idle(100);
        assertEquals("OUT", SupplierRoutes.bill(bill.get("id").getAsString()).get("billStatus").getAsString());

        // Waits 600 ms of wall clock before tapping the same button again, the same pause the
        // settle-in tests take for views that ignore taps within 500 ms of their last one.
        Thread.sleep(600);
        tap(row.findViewById(R.id.itemBtn));
        // confirmDialog is already set from the first tap, so only isAdded shows that the new
        // dialog is up.
        waitFor(() -> list.confirmDialog.isAdded() && list.confirmDialog.secondaryButton != null);
        assertEquals("确定", list.confirmDialog.secondaryButton.getText().toString());
        tap(list.confirmDialog.secondaryButton);
        waitFor(() -> "CHECK".equals(SupplierRoutes.bill(bill.get("id").getAsString()).get("billStatus").getAsString()));
        // The row view found earlier is reused, and the wait passes once the list has written the
        // checked status into it.
        waitFor(() -> "已对账".equals(((TextView) row.findViewById(R.id.itemText3)).getText().toString()));

        // itemBtn6 on the second bill's row opens that bill's detail screen rather than a dialog.
        tap(AppFlow.scrollToRow(list.binding.recyclerView, sn2).findViewById(R.id.itemBtn6));
        SupplierBillDetailActivity detail = open(SupplierBillDetailActivity.class);
        waitFor(() -> detail.binding.contentLayout.isShown());
        assertFalse(detail.binding.stateView.isShown());
        assertEquals("已出账", detail.binding.panel2Text1.getText().toString());
        assertEquals("账单状态", detail.binding.panel2Title1.getText().toString());
        assertEquals("账单详情", detail.binding.panel3Btn5.getText().toString());
        assertEquals("订单金额 ¥260.0", detail.binding.panel3Text1.getText().toString());
        scrollTo(detail.binding.panel3Btn5); // its line items
        tap(detail.binding.panel3Btn5);
        SupplierBillDetailPageListActivity items = open(SupplierBillDetailPageListActivity.class);
        // The line items page must list the seeded flow before it is closed and the test returns
        // to the detail screen.
        waitFor(() -> shows(items.binding.recyclerView, "SO-BILL-1"));
        items.finish();
        // The confirm action on the detail screen is found by its text, not through the binding.
        tap(AppFlow.find(detail.binding.getRoot(), "确认账单"));
        waitFor(() -> detail.confirmDialog != null && detail.confirmDialog.secondaryButton != null);
        tap(detail.confirmDialog.secondaryButton);
        // The status changes from issued to awaiting payment on the open screen, without reopening
        // it.
        waitFor(() -> "待收款".equals(detail.binding.panel2Text1.getText().toString()));
        assertFalse(detail.binding.actionBtn.isShown()); // confirmed: no confirm button left
    }
}
