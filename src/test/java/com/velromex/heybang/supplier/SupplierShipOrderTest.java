package com.velromex.heybang.supplier;

import static com.velromex.heybang.AppFlow.open;
import static com.velromex.heybang.AppFlow.shows;
import static com.velromex.heybang.AppFlow.tap;
import static com.velromex.heybang.AppFlow.waitFor;
import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.velromex.heybang.AppFlow;
import com.velromex.heybang.R;
import com.velromex.heybang.main.MainActivity;
import com.velromex.heybang.settled.StoreEntryActivity;
import com.velromex.heybang.settled.supplier.MySupplierActivity;
import com.velromex.heybang.settled.supplier.SupplierManageFragment;
import com.velromex.heybang.settled.supplier.SupplierOrderDetailActivity;
import com.velromex.heybang.settled.supplier.SupplierOrderListActivity;
import com.velromex.heybang.settled.supplier.SupplierOrderShippingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.StubServer;
import stubs.server.SupplierRoutes;

/**
 * B8: a member with an open supplier account opens Mine ▸ settle in ▸ supplier, lists the orders,
 * opens one, picks the carrier, scans the waybill number and ships it.
 */
@RunWith(RobolectricTestRunner.class)
public class SupplierShipOrderTest {

    @Test
    public void supplierShipsAnOrder() throws Exception {
        StubServer server = StubServer.start();
        JsonObject member = AppFlow.signIn(server, "13900200001");
        JsonObject supplier = SupplierRoutes.openAccount(server, member.get("id").getAsString(), 0, "鲜果供应链");
        String supplierId = supplier.get("id").getAsString();
        SupplierRoutes.enableLogistics(server, supplierId, "L1");
        JsonObject buyer = server.store.addMember("13900200002", "APP");
        String sn = SupplierRoutes.placeOrder(server, supplierId, buyer.get("id").getAsString(), "有机苹果", 12.5, 4);

        MySupplierActivity mySupplier = openMySupplier();
        SupplierManageFragment manage = (SupplierManageFragment) mySupplier.fragments.get(2);
        waitFor(() -> mySupplier.binding.viewPager.getCurrentItem() == 2 && shows(manage.getView(), "鲜果供应链"));

        tap(manage.getView().findViewById(R.id.panel2Layout6));
        SupplierOrderListActivity list = open(SupplierOrderListActivity.class);
        waitFor(() -> shows(list.binding.recyclerView, sn));

        tap(((View) AppFlow.find(list.binding.recyclerView, sn).getParent()).findViewById(R.id.item_btn));
        SupplierOrderDetailActivity detail = open(SupplierOrderDetailActivity.class);
        waitFor(() -> shows(detail.binding.getRoot(), "有机苹果"));

        tap(detail.binding.actionBtn);
        SupplierOrderShippingActivity shipping = open(SupplierOrderShippingActivity.class);
        waitFor(() -> shows(shipping.binding.getRoot(), "有机苹果") && !shipping.logisticCompanies.isEmpty());
        tap(shipping.findViewById(R.id.panel2Layout));
        waitFor(() -> shipping.optionPicker != null && shipping.optionPicker.recyclerView != null);
        tap((View) AppFlow.find(shipping.optionPicker.recyclerView, "顺丰速运").getParent());
        assertEquals("顺丰速运", shipping.binding.panel2Text.getText().toString());
        // The waybill number scanned: the scanner screen hands its text back as ZXing's scan result.
        tap(shipping.findViewById(R.id.panel2Action));
        android.content.Intent scan = AppFlow.nextStarted(com.velromex.heybang.general.ScanCodeActivity.class);
        org.robolectric.Shadows.shadowOf(shipping).receiveResult(scan, android.app.Activity.RESULT_OK,
                new android.content.Intent("com.google.zxing.client.android.SCAN").putExtra("SCAN_RESULT", "SF1234567890"));
        assertEquals("SF1234567890", shipping.binding.panel2Edit.getText().toString());
        tap(shipping.binding.actionBtn);

        waitFor(() -> "DELIVERED".equals(SupplierRoutes.order(sn).get("orderStatus").getAsString()));
        assertEquals("SF1234567890", SupplierRoutes.order(sn).get("logisticsNo").getAsString());
        waitFor(shipping::isFinishing);
        waitFor(() -> detail.binding.bottomLayout.getVisibility() == View.GONE);
    }

    /** Mine tab ▸ header's settle-in entry ▸ the supplier panel. */
    static MySupplierActivity openMySupplier() throws Exception {
        MainActivity main = AppFlow.startMain();
        tap(main.binding.menuItem5);
        Fragment mine = main.fragments.get(4);
        tap(mine.getView().findViewById(R.id.actionLayout1));
        StoreEntryActivity entry = open(StoreEntryActivity.class);
        tap(entry.binding.panel3Text);
        return open(MySupplierActivity.class);
    }
}
