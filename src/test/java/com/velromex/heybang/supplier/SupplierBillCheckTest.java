package com.velromex.heybang.supplier;

import static com.velromex.heybang.AppFlow.idle;
import static com.velromex.heybang.AppFlow.open;
import static com.velromex.heybang.AppFlow.shows;
import static com.velromex.heybang.AppFlow.tap;
import static com.velromex.heybang.AppFlow.waitFor;
import static org.junit.Assert.assertEquals;

import android.view.View;

import com.google.gson.JsonObject;
import com.velromex.heybang.AppFlow;
import com.velromex.heybang.R;
import com.velromex.heybang.settled.supplier.MySupplierActivity;
import com.velromex.heybang.settled.supplier.SupplierBillListActivity;
import com.velromex.heybang.settled.supplier.SupplierManageFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.StubServer;
import stubs.server.SupplierRoutes;

/**
 * B9: the supplier confirms an issued bill from its bills: "取消" in the dialog leaves it
 * unconfirmed, "确定" confirms it on the server.
 */
@RunWith(RobolectricTestRunner.class)
public class SupplierBillCheckTest {

    @Test
    public void supplierConfirmsBill() throws Exception {
        StubServer server = StubServer.start();
        JsonObject member = AppFlow.signIn(server, "13900200801");
        String supplierId = SupplierRoutes.openAccount(server, member.get("id").getAsString(), 0, "北港冻品").get("id").getAsString();
        JsonObject bill = SupplierRoutes.issueBill(server, supplierId, "老街面馆", 480.0,
                "2026-11-01 00:00:00", "2026-11-30 23:59:59", "2026-12-01 08:00:00");
        String sn = bill.get("sn").getAsString();

        MySupplierActivity mySupplier = SupplierShipOrderTest.openMySupplier();
        SupplierManageFragment manage = (SupplierManageFragment) mySupplier.fragments.get(2);
        waitFor(() -> mySupplier.binding.viewPager.getCurrentItem() == 2 && shows(manage.getView(), "北港冻品"));

        tap(manage.getView().findViewById(R.id.panel2Layout7));
        SupplierBillListActivity list = open(SupplierBillListActivity.class);
        waitFor(() -> shows(list.binding.recyclerView, sn));
        View row = (View) AppFlow.find(list.binding.recyclerView, sn).getParent();

        tap(row.findViewById(R.id.itemBtn));
        waitFor(() -> list.confirmDialog != null && list.confirmDialog.primaryButton != null);
        assertEquals("取消", list.confirmDialog.primaryButton.getText().toString());
        tap(list.confirmDialog.primaryButton);
        idle(100);
        assertEquals("OUT", SupplierRoutes.bill(bill.get("id").getAsString()).get("billStatus").getAsString());

        Thread.sleep(600);
        tap(row.findViewById(R.id.itemBtn));
        waitFor(() -> list.confirmDialog.isAdded() && list.confirmDialog.secondaryButton != null);
        assertEquals("确定", list.confirmDialog.secondaryButton.getText().toString());
        tap(list.confirmDialog.secondaryButton);
        waitFor(() -> "CHECK".equals(SupplierRoutes.bill(bill.get("id").getAsString()).get("billStatus").getAsString()));
    }
}
