/*
 * Drives the delivery-address flow for a member who has no saved address, from the checkout's
 * refused submit through adding, editing, choosing and deleting one. Robolectric does not launch
 * activities started for a result. Each hop therefore takes the intent the current screen started
 * with nextStarted, builds the next activity from that intent, and later passes the finished
 * screen's result intent back with receiveResult under the same request. The member's saved
 * addresses on the stub server are the shared state checked after each change. The test reads that
 * one list again after later steps without fetching it anew.
 */
package com.velromex.heybang.dining;

import static com.velromex.heybang.AppFlow.nextStarted;
import static com.velromex.heybang.AppFlow.open;
import static com.velromex.heybang.AppFlow.shows;
import static com.velromex.heybang.AppFlow.tap;
import static com.velromex.heybang.AppFlow.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.JsonObject;
import com.velromex.heybang.AppFlow;
import com.velromex.heybang.R;
import com.velromex.heybang.cate.CateOrderAddressListActivity;
import com.velromex.heybang.cate.CateOrderPaymentActivity;
import com.velromex.heybang.cate.IncreaseDeliveryAddressActivity;
import com.velromex.heybang.cate.OrderMealActivity;
import com.velromex.heybang.cate.ReviseDeliveryAddressActivity;
import com.velromex.heybang.cate.SelectAddressActivity;
import com.velromex.heybang.general.SearchMapActivity;
import com.velromex.heybang.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import app.binding.OrderPanelBinding;
import app.binding.RecordListBinding;
import app.helper.SessionStore;
import stubs.server.DiningRoutes;

/**
 * C6: a member without a delivery address checks out for delivery: the submit asks for an address;
 * from the checkout's address row one is added (its place searched on the map), edited, chosen
 * for the order, then deleted.
 */
@RunWith(RobolectricTestRunner.class)
public class DeliveryAddressesTest {
    @Test
    public void addressIsAddedEditedAndChosen() throws Exception {
        // openDining signs in with this mobile before anything else, so SessionStore only has the
        // member's id after this call.
        MainActivity main = DiningSteps.openDining("13900000106");
        String memberId = SessionStore.getUserId();
        OrderMealActivity meal = DiningSteps.orderDish(main, "西湖醋鱼");
        CateOrderPaymentActivity checkout = DiningSteps.checkOut(meal);
        // Delivery is the checkout's starting type, and a member with no saved address starts with
        // no deliveryAddress.
        assertEquals("TAKE_OUT", checkout.orderType);
        assertNull(checkout.deliveryAddress);
        OrderPanelBinding ui = (OrderPanelBinding) checkout.binding;
        tap(ui.actionBtn);
        // A delivery order without an address is refused with a toast, and the checkout stays
        // open.
        assertEquals("请选择收货地址", ShadowToast.getTextOfLatestToast());

        tap(ui.panel1Layout111); // the 请选择收货地址 prompt
        Intent listRequest = nextStarted(CateOrderAddressListActivity.class);
        // The list is built from the checkout's own request intent, so any extras the checkout put
        // in reach it.
        CateOrderAddressListActivity list = Robolectric.buildActivity(CateOrderAddressListActivity.class, listRequest).setup().get();
        // The list's resume-time load must have run before its empty address list means anything.
        waitFor(() -> list.refreshOnResume);
        assertTrue(list.addresses.isEmpty());

        // A new address: contact, phone, and the place picked on the map search.
        assertEquals("新增收货地址", ((android.widget.TextView) list.findViewById(R.id.actionBtn)).getText().toString());
        // Index 1 of each location pair is the y coordinate. The button's bottom must equal the
        // root's height: with a root 800 tall and a button 56 tall, the button sits at y 744.
        int[] rowsAt = new int[2], addAt = new int[2]; // the app bar, the addresses, then 新增收货地址 at the window's foot
        list.binding.recyclerView.getLocationInWindow(rowsAt);
        list.binding.actionBtn.getLocationInWindow(addAt);
        assertTrue(rowsAt[1] >= list.binding.appbar.getHeight() && addAt[1] + list.binding.actionBtn.getHeight() == list.binding.getRoot().getHeight());
        tap(list.findViewById(R.id.actionBtn));
        Intent formRequest = nextStarted(IncreaseDeliveryAddressActivity.class);
        IncreaseDeliveryAddressActivity form = Robolectric.buildActivity(IncreaseDeliveryAddressActivity.class, formRequest).setup().get();
        form.binding.editText1.setEditText("王先生");
        form.binding.editText2.setEditText("13900000106");
        // The region row opens the map search. searchOnMap types the keyword, waits for exactly
        // one place, picks it and confirms. deliver then hands the map's result to the form.
        tap(form.findViewById(R.id.regionView));
        SearchMapActivity map = open(SearchMapActivity.class);
        String place = DiningSteps.searchOnMap(map, "知味观");
        DiningSteps.deliver(map, form);
        // The form's place field shows the picked place's title.
        assertEquals(place, form.binding.editText4.getText());
        tap(form.findViewById(R.id.actionSubmitView));
        // The form only finishes once its submit is done, so the server's list can be checked
        // right after.
        waitFor(form::isFinishing);
        List<JsonObject> saved = DiningRoutes.addresses(memberId);
        assertEquals(1, saved.size());
        assertEquals("王先生", saved.get(0).get("contacts").getAsString());
        // A positive latitude shows that the coordinates came from the map pick and were saved.
        assertTrue(saved.get(0).get("lat").getAsDouble() > 0);
        // The dining tab's location page lists it with its street.
        tap(DiningSteps.dining(main).binding.tabLocationLayout);
        SelectAddressActivity select = open(SelectAddressActivity.class);
        RecordListBinding rows = (RecordListBinding) select.binding;
        // Polls in 100 ms idle steps until the location page has bound exactly the one saved
        // address.
        waitFor(() -> {
            AppFlow.idle(100);
            return rows.recyclerView.getChildCount() == 1;
        });
        // A row reads the street, a space, then the map place's title.
        assertTrue(shows(rows.recyclerView, "仁和路83号 " + place));
        select.finish();

        // Back on the list it is shown; tapping it chooses it for the order.
        shadowOf(list).receiveResult(formRequest, Activity.RESULT_OK, shadowOf(form).getResultIntent());
        waitFor(() -> {
            AppFlow.idle(100);
            return shows(list.binding.recyclerView, "王先生");
        });
        // The empty-state text hides once the list has a row.
        assertFalse(list.binding.stateText.isShown());

        // Edited from its row: the contact's name changes.
        tap(list.binding.recyclerView.getChildAt(0).findViewById(R.id.itemIcon));
        Intent editRequest = nextStarted(ReviseDeliveryAddressActivity.class);
        ReviseDeliveryAddressActivity edit = Robolectric.buildActivity(ReviseDeliveryAddressActivity.class, editRequest).setup().get();
        edit.binding.editText1.setEditText("王老师");
        assertEquals("保存", ((android.widget.TextView) edit.findViewById(R.id.actionBtn)).getText().toString());
        tap(edit.findViewById(R.id.actionBtn));
        waitFor(edit::isFinishing);
        // The server changed its stored contact for the same address rather than adding a second
        // one.
        assertEquals("王老师", saved.get(0).get("contacts").getAsString());
        shadowOf(list).receiveResult(editRequest, Activity.RESULT_OK, shadowOf(edit).getResultIntent());
        waitFor(() -> {
            AppFlow.idle(100);
            return shows(list.binding.recyclerView, "王老师");
        });

        // Tapping the row itself chooses it: the list finishes with a result that is fed back to
        // the checkout as the answer to listRequest.
        tap(list.binding.recyclerView.getChildAt(0).findViewById(R.id.rootLayout));
        waitFor(list::isFinishing);
        shadowOf(checkout).receiveResult(listRequest, Activity.RESULT_OK, shadowOf(list).getResultIntent());
        AppFlow.idle(100);
        // The checkout's chosen address carries the server's id for the address just saved.
        assertEquals(saved.get(0).get("id").getAsString(), checkout.deliveryAddress.getId());
        assertTrue(ui.panel1Contacts.getText().toString().startsWith("王老师"));

        // Deleted from its row's swipe menu.
        tap(ui.panel1Layout11);
        Intent againRequest = nextStarted(CateOrderAddressListActivity.class);
        CateOrderAddressListActivity again = Robolectric.buildActivity(CateOrderAddressListActivity.class, againRequest).setup().get();
        waitFor(() -> {
            AppFlow.idle(100);
            // The row view must be bound, not just loaded, before its swipe-menu button can be
            // found.
            return again.addresses.size() == 1 && again.binding.recyclerView.getChildCount() == 1;
        });
        // The delete button is tapped directly, without a swipe gesture.
        tap(again.binding.recyclerView.getChildAt(0).findViewById(R.id.actionItem2));
        waitFor(() -> {
            AppFlow.idle(100);
            // Deletion must empty both the server's list and the screen's own list.
            return saved.isEmpty() && again.addresses.isEmpty();
        });
    }
}
