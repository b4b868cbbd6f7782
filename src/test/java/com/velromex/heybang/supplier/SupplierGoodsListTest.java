/*
 * Checks that the supplier's goods list shows only that supplier's goods. The test seeds two
 * members, each with its own supplier account and one goods item, then opens the list from the
 * manage page as the first member. It also checks the row action's toast. The helper in
 * SupplierShipOrderTest does the navigation from the main screen, so sign-in and account seeding
 * must come before it.
 */
package com.velromex.heybang.supplier;

import static com.velromex.heybang.AppFlow.open;
import static com.velromex.heybang.AppFlow.shows;
import static com.velromex.heybang.AppFlow.tap;
import static com.velromex.heybang.AppFlow.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.google.gson.JsonObject;
import com.velromex.heybang.AppFlow;
import com.velromex.heybang.R;
import com.velromex.heybang.settled.supplier.MySupplierActivity;
import com.velromex.heybang.settled.supplier.SupplierManageFragment;
import com.velromex.heybang.settled.supplier.SupplierWaresListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubs.server.StubServer;
import stubs.server.SupplierRoutes;

/**
 * B7: a member with an open supplier account opens Mine ▸ settle in ▸ supplier ▸ my goods and
 * sees the goods it supplies (and not another supplier's).
 */
@RunWith(RobolectricTestRunner.class)
public class SupplierGoodsListTest {

    @Test
    public void supplierListsItsGoods() throws Exception {
        StubServer server = StubServer.start();
        JsonObject member = AppFlow.signIn(server, "13900200011");
        String supplierId = SupplierRoutes.openAccount(server, member.get("id").getAsString(), 0, "山泉水业").get("id").getAsString();
        // Price 2.5 and count 120 only seed the row. The test asserts on the goods name alone.
        SupplierRoutes.addGoods(server, supplierId, "天然山泉水 550ml", 2.5, 120);
        // A second member, unrelated to the signed-in one, owns the competing supplier. This lets
        // the list be checked for filtering by supplier.
        JsonObject other = server.store.addMember("13900200012", "APP");
        String otherSupplierId = SupplierRoutes.openAccount(server, other.get("id").getAsString(), 0, "别家供应").get("id").getAsString();
        SupplierRoutes.addGoods(server, otherSupplierId, "别家的货品", 9.9, 5);

        MySupplierActivity mySupplier = SupplierShipOrderTest.openMySupplier();
        SupplierManageFragment manage = (SupplierManageFragment) mySupplier.fragments.get(2);
        // Waiting for the supplier name makes sure the manage page loaded the account before its
        // panel is tapped.
        waitFor(() -> mySupplier.binding.viewPager.getCurrentItem() == 2 && shows(manage.getView(), "山泉水业"));

        tap(manage.getView().findViewById(R.id.panel2Layout2));
        SupplierWaresListActivity list = open(SupplierWaresListActivity.class);
        // The list loads from the server after it opens, so its own goods row is waited for before
        // anything is asserted.
        waitFor(() -> shows(list.binding.recyclerView, "天然山泉水 550ml"));
        // The other supplier's goods must be absent even after the list has loaded.
        assertFalse(shows(list.binding.recyclerView, "别家的货品"));
        // The list's action button stays hidden on this screen.
        assertFalse(list.binding.actionBtn1.isShown());
        tap(list.binding.recyclerView.getChildAt(0).findViewById(R.id.itemAction)); // its goods id copied
        // The expected toast comes from the app's transfer_to_private string resource, so the
        // check follows that resource's text.
        assertEquals(list.getString(R.string.transfer_to_private), ShadowToast.getTextOfLatestToast());
    }
}
