package com.velromex.heybang.mall;

import static com.velromex.heybang.AppFlow.open;
import static com.velromex.heybang.AppFlow.tap;
import static com.velromex.heybang.AppFlow.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.view.View;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.velromex.heybang.AppFlow;
import com.velromex.heybang.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import app.binding.OrderDetailBinding2;
import app.binding.OrderDetailBinding4;
import stubs.server.StubServer;

/**
 * M1: the mall home shows the goods feed; a goods tile opens its detail, buy-now checks out, the
 * order is placed and paid with a pay app that answers unpaid, so the trade stays unpaid.
 */
@RunWith(RobolectricTestRunner.class)
public class BuyGoodsTest {
    @Test
    public void browseBuyNowAndLeaveTheOrderUnpaid() throws Exception {
        StubServer server = StubServer.start();
        JsonObject member = AppFlow.signIn(server, "13700000201");
        String token = server.store.openSession(member.get("id").getAsString()).accessToken;
        JsonObject address = new JsonObject();
        address.addProperty("name", "李四");
        address.addProperty("mobile", "13700000201");
        address.addProperty("consigneeAddressPath", "山东省,济南市,历下区");
        address.addProperty("detail", "泉城路 1 号");
        call(server, token, "POST", "buyer/member/address", address);

        tap(goodsTile(AppFlow.startMain(), "阿胶糕 500g"));

        WaresDetailActivity detail = open(WaresDetailActivity.class);
        OrderDetailBinding2 page = detail.binding;
        waitFor(() -> detail.skuList != null && !detail.skuList.isEmpty() && detail.actionsEnabled);
        assertEquals("阿胶糕 500g", page.panel1Title.getText().toString());
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        assertEquals("立即购买", page.bottomActionBtn2.getText().toString());
        tap(page.bottomActionBtn2); // buy now: the server puts the goods in the BUY_NOW cart first
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);

        OrderPaymentActivity checkout = open(OrderPaymentActivity.class);
        waitFor(() -> checkout.cart != null);
        OrderDetailBinding4 form = checkout.binding;
        assertEquals("李四", form.panel1Consignee.getText().toString());
        assertEquals("ALIPAY", checkout.paymentType);
        assertEquals("提交订单", form.bottomActionBar.actionBtn.getText().toString());
        tap(form.bottomActionBar.actionBtn);

        waitFor(() -> checkout.orderId != null);
        JsonObject trade = call(server, token, "GET",
                "buyer/payment/cashier/tradeDetail?sn=" + checkout.orderId, null).getAsJsonObject();
        assertEquals(128.0, trade.get("price").getAsDouble(), 0.001);
        // The pay app answers cancelled: the page says so and leaves for the order list, unpaid.
        waitFor(checkout::isFinishing);
        assertEquals("支付已取消", ShadowToast.getTextOfLatestToast());
        AppFlow.assertStarted(MyOrderActivity.class);
        assertFalse(call(server, token, "GET",
                "buyer/payment/cashier/result?sn=" + checkout.orderId, null).getAsBoolean());
    }

    /** The mall tab's goods tile of that name, the feed scrolled to it: on the window, below the banner. */
    public static View goodsTile(MainActivity main, String name) throws InterruptedException {
        MallFragment mall = (MallFragment) main.fragments.get(0);
        waitFor(() -> !mall.fragmentList.isEmpty()); // the category tabs come from the server
        MallWaresFragment feed = (MallWaresFragment) mall.fragmentList.get(0);
        AppFlow.idle(1500); // the feed's pull-to-refresh animation starts its first load
        waitFor(() -> !feed.wares.isEmpty());
        View[] tile = new View[1];
        waitFor(() -> { // the feed and the banner above it may lay out again as late answers come in
            for (int i = 0; i < feed.wares.size(); i++) {
                if (name.equals(feed.wares.get(i).getGoodsName())) {
                    feed.binding.recyclerView.scrollToPosition(i);
                }
            }
            AppFlow.idle(100);
            tile[0] = AppFlow.find(feed.getView(), name);
            while (tile[0] != null && tile[0].getParent() != feed.binding.recyclerView) {
                tile[0] = (View) tile[0].getParent();
            }
            return tile[0] != null && tile[0].getGlobalVisibleRect(new Rect());
        });
        assertFalse(feed.binding.stateText.isShown());
        return tile[0];
    }

    /** A request to the server stand-in as the member; returns the result of its answer. */
    static JsonElement call(StubServer server, String token, String method, String path, JsonObject body) throws Exception {
        HttpURLConnection http = (HttpURLConnection) new URL(server.url() + path).openConnection();
        http.setRequestMethod(method);
        http.setRequestProperty("accessToken", token);
        if (body != null) {
            http.setDoOutput(true);
            http.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = http.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
        }
        assertEquals(200, http.getResponseCode());
        JsonObject reply = JsonParser.parseString(new String(http.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        assertTrue(reply.get("success").getAsBoolean());
        return reply.get("result");
    }
}
