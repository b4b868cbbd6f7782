/*
 * Seeds two bills for one supplier, one whose period is today and one in 2020, then opens the bill
 * list. It runs the search screen with both dates left at whatever the pickers offer and hands the
 * search result back to the list by hand. After that the list must still hold today's bill and no
 * longer the 2020 one. Robolectric does not launch started activities or pass results between them
 * by itself. So the search activity is built from the intent the list fired, and its result intent
 * is delivered to the list through the list's shadow.
 */
package com.velromex.heybang.supplier;

import static com.velromex.heybang.AppFlow.nextStarted;
import static com.velromex.heybang.AppFlow.open;
import static com.velromex.heybang.AppFlow.shows;
import static com.velromex.heybang.AppFlow.tap;
import static com.velromex.heybang.AppFlow.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.google.gson.JsonObject;
import com.velromex.heybang.AppFlow;
import com.velromex.heybang.R;
import com.velromex.heybang.settled.supplier.MySupplierActivity;
import com.velromex.heybang.settled.supplier.SearchBillActivity;
import com.velromex.heybang.settled.supplier.SupplierBillListActivity;
import com.velromex.heybang.settled.supplier.SupplierManageFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Date;

import stubs.server.StubServer;
import stubs.server.SupplierRoutes;

/**
 * B9: a supplier opens its bills, filters them by a period picked in the date pickers (today to
 * today) and sees only the bill issued today.
 */
@RunWith(RobolectricTestRunner.class)
public class SupplierBillFilterTest {

    @Test
    public void supplierFiltersBillsByPickedDates() throws Exception {
        StubServer server = StubServer.start();
        JsonObject member = AppFlow.signIn(server, "13900200031");
        JsonObject supplier = SupplierRoutes.openAccount(server, member.get("id").getAsString(), 0, "南山粮油");
        String supplierId = supplier.get("id").getAsString();
        // now has the form yyyy-MM-dd HH:mm:ss, so its first 10 characters are today's date; the
        // first bill runs from that date's 00:00:00 to 23:59:59 and is issued at the current
        // moment.
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        String today = SupplierRoutes.issueBill(server, supplierId, "老街面馆", 360.0,
                now.substring(0, 10) + " 00:00:00", now.substring(0, 10) + " 23:59:59", now).get("sn").getAsString();
        // A period in 2020 falls outside any today-to-today filter, so this bill is the one that
        // must drop out.
        String old = SupplierRoutes.issueBill(server, supplierId, "老街面馆", 120.0,
                "2020-03-01 00:00:00", "2020-03-31 23:59:59", "2020-04-01 08:00:00").get("sn").getAsString();

        MySupplierActivity mySupplier = SupplierShipOrderTest.openMySupplier();
        SupplierManageFragment manage = (SupplierManageFragment) mySupplier.fragments.get(2);
        waitFor(() -> mySupplier.binding.viewPager.getCurrentItem() == 2 && shows(manage.getView(), "南山粮油"));

        tap(manage.getView().findViewById(R.id.panel2Layout7));
        SupplierBillListActivity list = open(SupplierBillListActivity.class);
        waitFor(() -> AppFlow.scrollToRow(list.binding.recyclerView, today) != null);
        // Both rows are present before filtering, so the old bill's later absence can only come
        // from the filter.
        assertNotNull(AppFlow.scrollToRow(list.binding.recyclerView, old));
        assertEquals(0, list.binding.appbar.getTop()); // the app bar on top (a blank strip stood above it)

        tap(list.binding.appbarRIcon);
        // nextStarted gives back the intent the list fired; the same intent is needed later to
        // match the result to the request.
        Intent request = nextStarted(SearchBillActivity.class);
        SearchBillActivity search = Robolectric.buildActivity(SearchBillActivity.class, request).setup().get();
        assertFalse(search.findViewById(R.id.stateView).isShown());
        assertEquals(0, search.binding.appbar.getTop()); // the app bar on top (a stray 提交 stood above it)
        // Each date picker is accepted just as it opens; the check on panel3Btn1 below shows the
        // start picker offers today's date.
        tap(search.binding.panel3Btn1);
        tap(AppFlow.find(search.datePicker.getWindow().getDecorView(), "确定"));
        AppFlow.scrollTo(search.binding.panel3Btn2);
        tap(search.binding.panel3Btn2);
        tap(AppFlow.find(search.datePicker.getWindow().getDecorView(), "确定"));
        assertEquals(now.substring(0, 10), search.binding.panel3Btn1.getText().toString());
        assertEquals("确定", search.binding.actionBtn2.getText().toString());
        tap(search.binding.actionBtn2);
        // Tapping the confirm button makes the search screen finish itself; the result code is
        // read only after that.
        waitFor(search::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(search).getResultCode());
        // receiveResult passes the search screen's result intent to the list, as the system would
        // when the search screen closes.
        shadowOf(list).receiveResult(request, Activity.RESULT_OK, shadowOf(search).getResultIntent());

        // Both conditions must hold together, because the list reloads after the result and may
        // briefly still show the old rows.
        waitFor(() -> AppFlow.scrollToRow(list.binding.recyclerView, old) == null
                && AppFlow.scrollToRow(list.binding.recyclerView, today) != null);
        assertEquals(View.VISIBLE, list.binding.recyclerView.getVisibility());
    }
}
