/*
 * Checks the shop homepage reached from a goods detail. The page must open with the shop's title
 * and three goods laid out below that title. Its follow button then collects the shop and, after a
 * confirmation dialog, uncollects it. Each tap is checked first in the server's collection records
 * through GoodsDetailTest.ask, using a token from a session opened on the stub store, and then in
 * the screen's own store state.
 */
package com.velromex.heybang.mall;

import static com.velromex.heybang.AppFlow.open;
import static com.velromex.heybang.AppFlow.tap;
import static com.velromex.heybang.AppFlow.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.velromex.heybang.AppFlow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.lock.ActivityNavigator;
import stubs.server.StubServer;

/**
 * M4: from a goods detail the shop's homepage opens with the shop and its goods; the shop is
 * collected, and uncollected after the confirmation.
 */
@RunWith(RobolectricTestRunner.class)
public class ShopHomepageTest {
    @Test
    public void openShopCollectAndUncollect() throws Exception {
        StubServer server = StubServer.start();
        JsonObject member = AppFlow.signIn(server, "13700000311");
        String token = server.store.openSession(member.get("id").getAsString()).accessToken;
        AppFlow.startMain();
        // The store id passed here is the same one the collection queries below ask about.
        ActivityNavigator.openWaresDetail("2001", "3001", null);
        WaresDetailActivity detail = open(WaresDetailActivity.class);
        // The shop button is tapped only once the goods are loaded and the detail's actions are
        // enabled.
        waitFor(() -> detail.wares != null && detail.actionsEnabled);
        tap(detail.binding.panel4Btn);

        ShopHomepageActivity shop = open(ShopHomepageActivity.class);
        waitFor(() -> shop.store != null && shop.waresList.size() == 3);
        assertEquals("滋补堂旗舰店", shop.binding.headTitle.getText().toString());
        int[] head = new int[2], list = new int[2];
        shop.binding.headTitle.getLocationInWindow(head);
        shop.binding.recyclerView.getLocationInWindow(list);
        // The list must start at or below the title's bottom edge. For example, a title at y=50
        // with height 40 needs the list at y≥90, which shows the two do not overlap.
        assertTrue(head[1] > 0 && list[1] >= head[1] + shop.binding.headTitle.getHeight());

        tap(shop.binding.followBtn);
        waitFor(() -> GoodsDetailTest.ask(server, token, "buyer/member/storeCollection/isCollection?storeId=2001").getAsBoolean());
        // The server is checked before the screen, so the flag on shop.store is known to follow a
        // stored collection.
        waitFor(() -> shop.store.isCollection());
        assertTrue(GoodsDetailTest.ask(server, token, "buyer/member/storeCollection/getStoreCollection?pageNumber=1&pageSize=10")
                .toString().contains("滋补堂旗舰店"));

        tap(shop.binding.followBtn); // asks first
        // In this dialog the negative button confirms the removal, as the server check after the
        // tap shows.
        waitFor(() -> shop.loadingDialog != null && shop.loadingDialog.negativeButton != null);
        tap(shop.loadingDialog.negativeButton);
        waitFor(() -> !GoodsDetailTest.ask(server, token, "buyer/member/storeCollection/isCollection?storeId=2001").getAsBoolean());
        waitFor(() -> !shop.store.isCollection());
    }
}
