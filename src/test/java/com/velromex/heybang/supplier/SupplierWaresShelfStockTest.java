/*
 * Runs the supplier's goods flow end to end under Robolectric against a stub server. It seeds a
 * supplier with one goods item, forces that item off the shelf, and walks from the supplier manage
 * page to the goods list. There it puts the item on sale with the row's button and sets its stock
 * through the SKU dialog. After each tap, waitFor polls until the list shows the expected label.
 * Each server-side read or write of the goods record holds the server.store lock.
 */
package com.velromex.heybang.supplier;

import static com.velromex.heybang.AppFlow.open;
import static com.velromex.heybang.AppFlow.shows;
import static com.velromex.heybang.AppFlow.tap;
import static com.velromex.heybang.AppFlow.waitFor;
import static org.junit.Assert.assertEquals;

import android.view.View;

import com.google.gson.JsonObject;
import com.velromex.heybang.AppFlow;
import com.velromex.heybang.R;
import com.velromex.heybang.framework.component2.view.DishesSpecItem3;
import com.velromex.heybang.settled.supplier.MySupplierActivity;
import com.velromex.heybang.settled.supplier.SupplierManageFragment;
import com.velromex.heybang.settled.supplier.SupplierWaresListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.StubServer;
import stubs.server.SupplierRoutes;

/**
 * B7: in my goods, the supplier puts goods that are off the shelf on sale and sets the stock of
 * goods through the stock dialog; the list and the server show both.
 */
@RunWith(RobolectricTestRunner.class)
public class SupplierWaresShelfStockTest {

    @Test
    public void supplierShelvesGoodsAndSetsStock() throws Exception {
        StubServer server = StubServer.start();
        JsonObject member = AppFlow.signIn(server, "13900200071");
        // The supplier id is taken from the returned account object. addGoods then seeds the item
        // with stock 12, which is the value the stock dialog must show prefilled further down.
        String supplierId = SupplierRoutes.openAccount(server, member.get("id").getAsString(), 0, "粮油批发部").get("id").getAsString();
        String goodsId = SupplierRoutes.addGoods(server, supplierId, "东北大米 10kg", 59.0, 12);
        // marketEnable is set to DOWN after the item is created, so the list first shows it as 已下架
        // and the on-shelf button has something to change.
        synchronized (server.store) {
            SupplierRoutes.goods(goodsId).addProperty("marketEnable", "DOWN");
        }

        MySupplierActivity mySupplier = SupplierShipOrderTest.openMySupplier();
        SupplierManageFragment manage = (SupplierManageFragment) mySupplier.fragments.get(2);
        // Waiting for page 2 to be current and for the supplier name to appear ensures the manage
        // page is bound before its panel is tapped.
        waitFor(() -> mySupplier.binding.viewPager.getCurrentItem() == 2 && shows(manage.getView(), "粮油批发部"));
        tap(manage.getView().findViewById(R.id.panel2Layout2));
        SupplierWaresListActivity list = open(SupplierWaresListActivity.class);
        // The two checks together mean the seeded item was loaded with its off-shelf state.
        waitFor(() -> shows(list.binding.recyclerView, "东北大米 10kg") && shows(list.binding.recyclerView, "已下架"));

        // Put on sale.
        View row = (View) AppFlow.find(list.binding.recyclerView, "东北大米 10kg").getParent();
        // The row is the parent of the text view that matches the goods name, and item_btn3 is
        // looked up inside it.
        tap(row.findViewById(R.id.item_btn3));
        waitFor(() -> shows(list.binding.recyclerView, "已上架"));
        synchronized (server.store) {
            // The shelf change is checked on the server too, where DOWN must have become UPPER.
            assertEquals("UPPER", SupplierRoutes.goods(goodsId).get("marketEnable").getAsString());
        }

        // Set the stock to 40.
        View shelved = (View) AppFlow.find(list.binding.recyclerView, "东北大米 10kg").getParent();
        // The row is looked up again instead of reusing row, because the list has redrawn since
        // the status changed.
        tap(shelved.findViewById(R.id.item_btn2));
        // The container must hold exactly one child: the single SKU of the goods added above.
        waitFor(() -> list.skuSelectDialog != null && list.skuSelectDialog.specContainer != null
                && list.skuSelectDialog.specContainer.getChildCount() == 1);
        DishesSpecItem3 sku = (DishesSpecItem3) list.skuSelectDialog.specContainer.getChildAt(0);
        // The field starts at 12, the stock given to addGoods.
        assertEquals("12", sku.getEditText());
        sku.editText.setText("40");
        // Confirming the dialog must both redraw the list with 库存：40 and store quantity 40 on the
        // server.
        tap(list.skuSelectDialog.getDialog().findViewById(R.id.positiveBtn));
        waitFor(() -> shows(list.binding.recyclerView, "库存：40"));
        synchronized (server.store) {
            assertEquals(40, SupplierRoutes.goods(goodsId).get("quantity").getAsInt());
        }
    }
}
