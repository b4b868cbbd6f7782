/*
 * Checks the supplier account-flow list end to end under Robolectric with a stub server. Three
 * flows are seeded, two stamped now and one twelve days back; the list is opened from the manage
 * tab, filtered by date tabs, narrowed by a search screen whose result is handed back by hand, and
 * one row's detail is opened. Rows are looked up with scrollToRow, so a null result means the
 * order number is not in the current list. The private tab helper picks a date tab by its shown
 * text.
 */
package com.velromex.heybang.supplier;

import static com.velromex.heybang.AppFlow.nextStarted;
import static com.velromex.heybang.AppFlow.open;
import static com.velromex.heybang.AppFlow.scrollToRow;
import static com.velromex.heybang.AppFlow.shows;
import static com.velromex.heybang.AppFlow.tap;
import static com.velromex.heybang.AppFlow.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.JsonObject;
import com.velromex.heybang.AppFlow;
import com.velromex.heybang.R;
import com.velromex.heybang.settled.supplier.MySupplierActivity;
import com.velromex.heybang.settled.supplier.SearchWaterBillActivity;
import com.velromex.heybang.settled.supplier.SupplierManageFragment;
import com.velromex.heybang.settled.supplier.SupplierWaterBillDetailActivity;
import com.velromex.heybang.settled.supplier.SupplierWaterBillListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Date;

import stubs.server.StubServer;
import stubs.server.SupplierRoutes;

/**
 * B9: a supplier opens its account flows (today's by default), sees today's under the last seven
 * days and last month's under the last thirty days, searches one by its order number and opens its detail.
 */
@RunWith(RobolectricTestRunner.class)
public class SupplierFlowsTest {

    @Test
    public void supplierFiltersSearchesAndOpensFlows() throws Exception {
        StubServer server = StubServer.start();
        JsonObject member = AppFlow.signIn(server, "13900200501");
        String supplierId = SupplierRoutes.openAccount(server, member.get("id").getAsString(), 0, "东坡酒业").get("id").getAsString();
        // Milliseconds in a day: 24 × 3600 × 1000 = 86,400,000; the long literal keeps the later
        // 12 * day product in long arithmetic.
        long day = 24L * 3600 * 1000;
        // Flow times are passed to the stub server as strings in this pattern, formatted in the
        // JVM's default time zone.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SupplierRoutes.addFlow(server, supplierId, "PAY", "SO1001", "黄酒 500ml", "WECHAT", 36.0, format.format(new Date()));
        SupplierRoutes.addFlow(server, supplierId, "REFUND", "SO1002", "米酒 1L", "ALIPAY", 18.0, format.format(new Date()));
        // SO0903 is dated 12 days back, inside thirty days but outside seven, so only the 近30天 tab
        // should bring it in.
        SupplierRoutes.addFlow(server, supplierId, "PAY", "SO0903", "花雕 2L", "WECHAT", 88.0,
                format.format(new Date(System.currentTimeMillis() - 12 * day)));

        MySupplierActivity mySupplier = SupplierShipOrderTest.openMySupplier();
        assertTrue(mySupplier.binding.appbarActionLayout.getHeight() > 0); // 操作指南
        SupplierManageFragment manage = (SupplierManageFragment) mySupplier.fragments.get(2);
        waitFor(() -> mySupplier.binding.viewPager.getCurrentItem() == 2 && shows(manage.getView(), "东坡酒业"));

        // Today's flows first.
        tap(manage.getView().findViewById(R.id.panel2Layout8));
        SupplierWaterBillListActivity list = open(SupplierWaterBillListActivity.class);
        // The default list is today's: both orders stamped now must be reachable by scrolling, and
        // the older one must not.
        waitFor(() -> scrollToRow(list.binding.recyclerView, "SO1001") != null);
        assertNotNull(scrollToRow(list.binding.recyclerView, "SO1002"));
        assertNull(scrollToRow(list.binding.recyclerView, "SO0903"));
        // The app bar on top, the date tabs between it and the flows (blank strips stood above the bar, the tabs below the list).
        assertTrue(list.binding.appbar.getTop() == 0 && list.binding.textPanel.getTop() < list.binding.recyclerView.getTop());

        // The last seven days hold today's, the last thirty days the older one too.
        tap(tab(list, "近7天"));
        // After 近7天, today's order is still there and the twelve-day-old one is still absent; 近30天
        // then brings it in.
        waitFor(() -> scrollToRow(list.binding.recyclerView, "SO1001") != null);
        assertNull(scrollToRow(list.binding.recyclerView, "SO0903"));
        tap(tab(list, "近30天"));
        waitFor(() -> scrollToRow(list.binding.recyclerView, "SO0903") != null);

        // Searched by order number.
        tap(list.binding.appbarRIcon);
        // The search screen is built from the intent the list started, so the same request can be
        // matched when the result is handed back.
        Intent request = nextStarted(SearchWaterBillActivity.class);
        SearchWaterBillActivity search = Robolectric.buildActivity(SearchWaterBillActivity.class, request).setup().get();
        // Only the order number is filled in; the month and pay method panels are just checked to
        // be laid out.
        search.binding.panel4Edit.setText("SO1002");
        assertTrue(search.binding.panel2Layout.getHeight() > 0 && search.binding.panel3Layout.getHeight() > 0); // month, pay method
        assertEquals("确定", search.binding.actionBtn2.getText().toString());
        tap(search.binding.actionBtn2);
        // Confirming finishes the search screen with RESULT_OK; Robolectric does not route that
        // result back on its own, so receiveResult passes the result intent to the list against
        // the original request.
        waitFor(search::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(search).getResultCode());
        shadowOf(list).receiveResult(request, Activity.RESULT_OK, shadowOf(search).getResultIntent());
        // The list must then be narrowed to the searched order: SO1001 gone and SO1002 present.
        waitFor(() -> scrollToRow(list.binding.recyclerView, "SO1001") == null && scrollToRow(list.binding.recyclerView, "SO1002") != null);

        // The flow's detail.
        android.widget.TextView detailBtn = scrollToRow(list.binding.recyclerView, "SO1002").findViewById(R.id.item_btn_8);
        assertEquals("查看详情", detailBtn.getText().toString());
        tap(detailBtn);
        // The detail screen opened by the button is waited on until its order number field shows
        // SO1002.
        SupplierWaterBillDetailActivity detail = open(SupplierWaterBillDetailActivity.class);
        waitFor(() -> "SO1002".equals(detail.binding.panel2Text1.getText().toString()));
        assertEquals("嘿帮商城", detail.binding.panel2Text5.getText().toString());
        // The remaining fields are compared with fixed strings, then the content layout must be
        // visible and the state view hidden.
        assertEquals("1", detail.binding.panel2Text6.getText().toString());
        assertEquals(android.view.View.VISIBLE, detail.binding.contentLayout.getVisibility());
        assertFalse(detail.binding.stateView.isShown());
    }

    /** The date tab that reads name. */
    private static android.view.View tab(SupplierWaterBillListActivity list, String name) {
        // Checks only textPanel's direct children in order and returns the first one whose views
        // show the name, so the whole tab is tapped.
        for (int i = 0; i < list.binding.textPanel.getChildCount(); i++) {
            if (shows(list.binding.textPanel.getChildAt(i), name)) {
                return list.binding.textPanel.getChildAt(i);
            }
        }
        // A missing tab fails the test here instead of returning null to tap.
        throw new AssertionError("no tab " + name);
    }
}
