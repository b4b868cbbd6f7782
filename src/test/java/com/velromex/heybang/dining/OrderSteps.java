package com.velromex.heybang.dining;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import app.helper.SessionStore;
import stubs.server.StubServer;

/**
 * Dining orders placed at the server stand-in the way checkout places them (a dish into the store
 * cart, then the trade), as a test's own setup for the order screens.
 */
final class OrderSteps {
    static final String STORE = "1800000000000000101";
    static final String FISH = "180000000000000010101"; // 西湖醋鱼 58.00
    static final String SHRIMP = "180000000000000010102"; // 龙井虾仁 88.00

    private OrderSteps() {
    }

    /** Places a dine-in order of num of the dish for the signed-in member; returns its id. */
    static String placeOrder(String skuId, int num) throws Exception {
        StubServer server = StubServer.running();
        String token = server.store.openSession(SessionStore.getUserId()).accessToken;
        JsonObject add = new JsonObject();
        add.addProperty("skuId", skuId);
        add.addProperty("num", num);
        call(server, token, "/buyer/trade/delicacy/cart/add", add);
        JsonObject trade = new JsonObject();
        trade.addProperty("storeId", STORE);
        trade.addProperty("diningMode", "DINE_IN");
        return call(server, token, "/buyer/trade/delicacy/cart/crateTrade", trade)
                .getAsJsonObject("result").get("orderId").getAsString();
    }

    private static JsonObject call(StubServer server, String token, String path, JsonObject body) throws Exception {
        HttpURLConnection http = (HttpURLConnection) new URL(server.url() + path.substring(1)).openConnection();
        http.setRequestMethod("POST");
        http.setRequestProperty("accessToken", token);
        http.setRequestProperty("Content-Type", "application/json");
        http.setDoOutput(true);
        try (OutputStream out = http.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = http.getInputStream()) {
            JsonObject reply = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            if (!reply.has("result") || reply.get("result").isJsonNull()) {
                throw new AssertionError(path + ": " + reply);
            }
            return reply;
        }
    }
}
