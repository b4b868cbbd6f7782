/*
 * Drives the address screens end to end against a StubServer. One address is posted over the API,
 * the list is reached from the settings menu, and a second address is added, renamed and made the
 * default before the first is deleted. Each step is checked twice: once in the list's recycler
 * view and once in the server's stored records through the static helpers. Started forms are built
 * from the intent the list fired, and each form's result intent is passed back to the list by
 * hand, so each form must finish before its result is read.
 */
package com.velromex.heybang.mall;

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
import android.view.View;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.velromex.heybang.AppFlow;
import com.velromex.heybang.R;
import com.velromex.heybang.framework.repository.model.AddressModel;
import com.velromex.heybang.profile.ProfileSteps;
import com.velromex.heybang.mine.AppSettingsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.binding.NavigationMenuBinding;
import stubs.server.StubServer;

/**
 * M8: from the settings to the address list; a new address is added, edited, made the default,
 * and the old address deleted.
 */
@RunWith(RobolectricTestRunner.class)
public class ShippingAddressTest {
    @Test
    public void addEditSetDefaultAndDelete() throws Exception {
        StubServer server = StubServer.start();
        JsonObject member = AppFlow.signIn(server, "13700000241");
        // The token comes from a session opened straight on the server's store for the signed-in
        // member's id, so the API calls below act as the same member the app shows.
        String token = server.store.openSession(member.get("id").getAsString()).accessToken;
        JsonObject old = new JsonObject();
        old.addProperty("name", "李雷");
        old.addProperty("mobile", "13700000241");
        old.addProperty("consigneeAddressIdPath", "330000,330100,330102,330102001");
        old.addProperty("consigneeAddressPath", "浙江省,杭州市,上城区,湖滨街道");
        old.addProperty("detail", "延安路 1 号");
        // The first address is posted before any screen opens, so the list already holds one row
        // when it first loads; no isDefault property is sent with it.
        BuyGoodsTest.call(server, token, "POST", "buyer/member/address", old);

        AppSettingsActivity settings = ProfileSteps.openSettings();
        tap(((NavigationMenuBinding) settings.binding).panel2Section3);
        AddressListActivity list = open(AddressListActivity.class);
        // Waiting for the seeded consignee means the list has loaded server data before the add
        // button is tapped.
        waitFor(() -> shows(list.binding.recyclerView, "李雷"));

        // A new address: the region is picked province, city, district, street.
        tap(list.findViewById(R.id.add_btn));
        // The captured intent is kept because it both builds the form and is the request that
        // receiveResult matches the returned result against.
        Intent request = nextStarted(IncreaseAddressActivity.class);
        // Robolectric records started activities instead of launching them, so the form is built
        // and set up from the captured intent.
        IncreaseAddressActivity form = Robolectric.buildActivity(IncreaseAddressActivity.class, request).setup().get();
        form.binding.editText1.setEditText("赵六");
        form.binding.editText2.setEditText("13700000242");
        form.binding.editText4.setEditText("文三路 90 号");
        // The region picker's reply handler (cate/ResponseTask) fails to load while
        // home/CookbookDetailActivity, which it also serves, does not compile; the region is
        // handed to the form the way the picker hands its pick on.
        AddressModel region = new AddressModel();
        region.setConsigneeAddressIdPath("330000,330100,330106,330106001");
        region.setConsigneeAddressPath("浙江省,杭州市,西湖区,北山街道");
        form.onAddressSelected(region);
        // The assertion shows the form copied the handed-in region into its own address model.
        assertEquals("浙江省,杭州市,西湖区,北山街道", form.address.getConsigneeAddressPath());
        tap(form.findViewById(R.id.submit_btn));
        // Waiting until the form is finishing means the submit round trip has ended before its
        // result intent is read and handed to the list.
        waitFor(form::isFinishing);
        shadowOf(list).receiveResult(request, Activity.RESULT_OK, shadowOf(form).getResultIntent());
        waitFor(() -> shows(list.binding.recyclerView, "赵六"));
        JsonObject added = address(server, token, "赵六");
        assertEquals("330000,330100,330106,330106001", added.get("consigneeAddressIdPath").getAsString());
        // A newly added address comes back from the server with isDefault false, even though it
        // now exists alongside the first one.
        assertFalse(added.get("isDefault").getAsBoolean());

        // Edit it: the consignee's name changes.
        tap(row(list, "赵六").findViewById(R.id.itemIcon));
        request = nextStarted(ReviseAddressActivity.class);
        ReviseAddressActivity edit = Robolectric.buildActivity(ReviseAddressActivity.class, request).setup().get();
        // The prefilled detail shows that the edit form was filled from the tapped row and did not
        // start empty.
        assertEquals("文三路 90 号", edit.binding.editText4.getText());
        edit.binding.editText1.setEditText("赵小六");
        tap(edit.findViewById(R.id.actionBtn));
        waitFor(edit::isFinishing);
        shadowOf(list).receiveResult(request, Activity.RESULT_OK, shadowOf(edit).getResultIntent());
        waitFor(() -> shows(list.binding.recyclerView, "赵小六"));
        // The id is the same before and after, so the edit updated the existing record rather than
        // posting a second one.
        assertEquals(added.get("id").getAsString(), address(server, token, "赵小六").get("id").getAsString());

        // Make it the default, then delete the old address.
        tap(row(list, "赵小六").findViewById(R.id.action_item1));
        waitFor(() -> address(server, token, "赵小六").get("isDefault").getAsBoolean());
        // the reply moves the new default to the top of the list; the rows are tapped after it
        waitFor(() -> list.addresses.get(0).isDefault() && "赵小六".equals(list.addresses.get(0).getName()));
        // After the reply reorders the list, a short idle lets the recycler view lay out its rows
        // in their new places before row() looks them up.
        AppFlow.idle(16);
        assertFalse(address(server, token, "李雷").get("isDefault").getAsBoolean());
        tap(row(list, "李雷").findViewById(R.id.action_item2));
        waitFor(() -> !shows(list.binding.recyclerView, "李雷"));
        JsonArray left = addresses(server, token);
        // Exactly one record remains, and it is the renamed address, which now carries the default
        // flag.
        assertEquals(1, left.size());
        assertTrue(left.get(0).getAsJsonObject().get("isDefault").getAsBoolean());
    }

    /**
     * Climbs from the view that shows name up the parent chain until the parent is the recycler
     * view itself, giving the whole row so that findViewById can reach its buttons. If no view
     * shows name, row is null and the first getParent call throws NullPointerException.
     */
    static View row(AddressListActivity list, String name) {
        View row = AppFlow.find(list.binding.recyclerView, name);
        while (row.getParent() != list.binding.recyclerView) {
            row = (View) row.getParent();
        }
        return row;
    }

    /**
     * Asks for a page of 100 so that all of the member's records arrive in one call. Any exception
     * is wrapped in an AssertionError, so callers, including the conditions passed to waitFor,
     * need no throws clause.
     */
    static JsonArray addresses(StubServer server, String token) {
        try {
            return BuyGoodsTest.call(server, token, "GET", "buyer/member/address?pageSize=100", null)
                    .getAsJsonObject().getAsJsonArray("records");
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Returns the first record whose name equals name exactly, so with duplicate names the earlier
     * record wins. If no record matches, it fails with an AssertionError naming the consignee.
     */
    static JsonObject address(StubServer server, String token, String name) {
        for (JsonElement address : addresses(server, token)) {
            if (name.equals(address.getAsJsonObject().get("name").getAsString())) {
                return address.getAsJsonObject();
            }
        }
        throw new AssertionError("no address of " + name);
    }
}
