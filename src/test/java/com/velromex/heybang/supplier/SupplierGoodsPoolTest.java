package com.velromex.heybang.supplier;

import static com.velromex.heybang.AppFlow.idle;
import static com.velromex.heybang.AppFlow.open;
import static com.velromex.heybang.AppFlow.shows;
import static com.velromex.heybang.AppFlow.tap;
import static com.velromex.heybang.AppFlow.waitFor;
import static org.junit.Assert.assertFalse;

import com.google.gson.JsonObject;
import com.velromex.heybang.AppFlow;
import com.velromex.heybang.R;
import com.velromex.heybang.settled.supplier.MySupplierActivity;
import com.velromex.heybang.settled.supplier.SupplierManageFragment;
import com.velromex.heybang.settled.supplier.SupplierWaresPoolAuditListActivity;
import com.velromex.heybang.settled.supplier.SupplierWaresPoolListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubs.server.StubServer;
import stubs.server.SupplierRoutes;

/**
 * B7: the supplier opens the goods pool, where the seller stores' goods made from its goods stand
 * (another supplier's not among them), and the pool's audit list, which holds only those waiting
 * for it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1280dp") // both pool rows in view
public class SupplierGoodsPoolTest {

    @Test
    public void supplierSeesPoolAndAuditList() throws Exception {
        StubServer server = StubServer.start();
        JsonObject member = AppFlow.signIn(server, "13900200701");
        String supplierId = SupplierRoutes.openAccount(server, member.get("id").getAsString(), 0, "山野茶园").get("id").getAsString();
        SupplierRoutes.addPoolGoods(server, supplierId, "湖畔餐厅", "明前龙井", 88.0, "PASS");
        SupplierRoutes.addPoolGoods(server, supplierId, "街角超市", "碧螺春", 66.0, "TOBEAUDITED");
        SupplierRoutes.addPoolGoods(server, "SP-other", "街角超市", "普洱饼", 120.0, "TOBEAUDITED");

        MySupplierActivity mySupplier = SupplierShipOrderTest.openMySupplier();
        SupplierManageFragment manage = (SupplierManageFragment) mySupplier.fragments.get(2);
        waitFor(() -> mySupplier.binding.viewPager.getCurrentItem() == 2 && shows(manage.getView(), "山野茶园"));

        tap(manage.getView().findViewById(R.id.panel2Layout4));
        SupplierWaresPoolListActivity pool = open(SupplierWaresPoolListActivity.class);
        waitFor(() -> {
            idle(100);
            return shows(pool.binding.recyclerView, "明前龙井") && shows(pool.binding.recyclerView, "碧螺春");
        });
        assertFalse(shows(pool.binding.recyclerView, "普洱饼"));
        pool.finish();

        tap(manage.getView().findViewById(R.id.panel2Layout5));
        SupplierWaresPoolAuditListActivity audit = open(SupplierWaresPoolAuditListActivity.class);
        waitFor(() -> {
            idle(100);
            return shows(audit.binding.recyclerView, "碧螺春");
        });
        assertFalse(shows(audit.binding.recyclerView, "明前龙井"));
        assertFalse(shows(audit.binding.recyclerView, "普洱饼"));
    }
}
