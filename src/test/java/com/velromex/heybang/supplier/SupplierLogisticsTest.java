package com.velromex.heybang.supplier;

import static com.velromex.heybang.AppFlow.open;
import static com.velromex.heybang.AppFlow.scrollTo;
import static com.velromex.heybang.AppFlow.shows;
import static com.velromex.heybang.AppFlow.tap;
import static com.velromex.heybang.AppFlow.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.velromex.heybang.AppFlow;
import com.velromex.heybang.R;
import com.velromex.heybang.settled.supplier.LogisticsCompanyDetailActivity;
import com.velromex.heybang.settled.supplier.LogisticsCompanyListActivity;
import com.velromex.heybang.settled.supplier.MySupplierActivity;
import com.velromex.heybang.settled.supplier.SupplierManageFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.StubServer;
import stubs.server.SupplierRoutes;

/**
 * B11: the supplier opens its logistics companies, opens one it doesn't ship with yet and saves
 * its settings (the face sheet with a picked pay type and a typed express type): the server has
 * the supplier ship with it on those settings and the list marks it settled, its button
 * reading "已入驻" instead of "去入驻". Opened again, it shows those settings, and saving keeps them.
 */
@RunWith(RobolectricTestRunner.class)
public class SupplierLogisticsTest {

    @Test
    public void supplierEnablesLogisticsCompany() throws Exception {
        StubServer server = StubServer.start();
        JsonObject member = AppFlow.signIn(server, "13900200081");
        String supplierId = SupplierRoutes.openAccount(server, member.get("id").getAsString(), 0, "干货商行").get("id").getAsString();

        MySupplierActivity mySupplier = SupplierShipOrderTest.openMySupplier();
        SupplierManageFragment manage = (SupplierManageFragment) mySupplier.fragments.get(2);
        waitFor(() -> mySupplier.binding.viewPager.getCurrentItem() == 2 && shows(manage.getView(), "干货商行"));
        tap(manage.getView().findViewById(R.id.panel2Layout12));
        LogisticsCompanyListActivity list = open(LogisticsCompanyListActivity.class);
        waitFor(() -> shows(list.binding.getRoot(), "顺丰速运"));
        assertFalse(list.binding.stateView.isShown());
        View row = (View) AppFlow.find(list.binding.getRoot(), "顺丰速运").getParent();
        assertTrue(shows(row, "未入驻嘿帮"));
        assertEquals("去入驻", ((TextView) row.findViewById(R.id.item_action_1)).getText().toString());
        assertFalse(SupplierRoutes.shipsWith(supplierId, "L1"));

        tap(row.findViewById(R.id.item_action_1));
        LogisticsCompanyDetailActivity detail = open(LogisticsCompanyDetailActivity.class);
        assertEquals("保存", detail.binding.actionBtn.getText().toString());
        assertFalse(detail.binding.stateView.isShown());
        waitFor(() -> "寄付现结".contentEquals(detail.binding.panelText6.getText())); // its settings loaded
        // With the face sheet: the pay type picked and the express type typed, below the fields.
        tap(detail.binding.actionBtn1);
        scrollTo(detail.binding.panelLayout6);
        tap(detail.binding.panelLayout6);
        waitFor(() -> detail.pickerDialog != null && detail.pickerDialog.recyclerView != null);
        tap((View) AppFlow.find(detail.pickerDialog.getView(), "取消").getParent()); // closes the sheet, nothing picked
        assertFalse(detail.pickerDialog.isAdded());
        tap(detail.binding.panelLayout6);
        waitFor(() -> detail.pickerDialog.isAdded() && detail.pickerDialog.recyclerView.isShown());
        View option = (View) AppFlow.find(detail.pickerDialog.recyclerView, "到付").getParent();
        assertEquals(detail.pickerDialog.getView().getWidth(), option.getWidth()); // full-width options
        tap(option);
        assertEquals("到付", detail.binding.panelText6.getText().toString());
        scrollTo(detail.binding.panelEdit7);
        assertTrue(detail.binding.panelEdit7.isShown() && detail.binding.panelEdit7.getHeight() > 0);
        detail.binding.panelEdit7.setText("标准快递");
        tap(detail.binding.actionBtn);
        waitFor(() -> detail.isFinishing());
        synchronized (server.store) {
            assertTrue(SupplierRoutes.shipsWith(supplierId, "L1"));
            assertEquals("2", SupplierRoutes.logisticsSettings(supplierId, "L1").get("payType").getAsString());
            assertEquals("标准快递", SupplierRoutes.logisticsSettings(supplierId, "L1").get("expType").getAsString());
        }
        waitFor(() -> shows((View) AppFlow.find(list.binding.getRoot(), "顺丰速运").getParent(), "已入驻嘿帮"));
        View settled = (View) AppFlow.find(list.binding.getRoot(), "顺丰速运").getParent();
        assertEquals("已入驻", ((TextView) settled.findViewById(R.id.item_action_1)).getText().toString());

        // Opened again at once (within half a second of the save tap), it shows the face sheet
        // with its settings; saving as it stands keeps them. The row's button ignores taps within
        // 500 ms (wall clock) of its last one.
        Thread.sleep(600);
        settled.findViewById(R.id.item_action_1).performClick();
        LogisticsCompanyDetailActivity again = open(LogisticsCompanyDetailActivity.class);
        waitFor(() -> "标准快递".contentEquals(again.binding.panelEdit7.getText()));
        assertEquals("到付", again.binding.panelText6.getText().toString());
        assertTrue(again.binding.panelLayout.isShown());
        tap(again.binding.actionBtn);
        waitFor(() -> again.isFinishing());
        synchronized (server.store) {
            assertTrue(SupplierRoutes.logisticsSettings(supplierId, "L1").get("faceSheetFlag").getAsBoolean());
            assertEquals("标准快递", SupplierRoutes.logisticsSettings(supplierId, "L1").get("expType").getAsString());
        }
    }
}
