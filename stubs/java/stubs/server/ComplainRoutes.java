/*
 * Server stand-in (StubServer) endpoints of complaints about a mall order (order/complain/*).
 * Paths, methods and parameter names are those of BuyerService and its callers; the orders are
 * the mall's (MallRoutes).
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import stubs.server.StubServer.Call;
import stubs.server.StubServer.Failure;

/**
 * Complaints (OrderComplainModel) by id, each about one goods item of a member's order. Filing one
 * marks the item APPLYING; the member may add to its thread or cancel it.
 */
public final class ComplainRoutes {

    final Map<String, JsonObject> complaints = new LinkedHashMap<>();
    private final StubServer server;
    private int nextId = 1;

    private ComplainRoutes(StubServer server) {
        this.server = server;
    }

    static void register(StubServer server) {
        ComplainRoutes routes = new ComplainRoutes(server);
        server.route("GET", "/buyer/order/complain/getOrderComplainByPage", routes::page);
        server.route("GET", "/buyer/order/complain/getOrderComplainById", routes::byId);
        server.route("POST", "/buyer/order/complain/addOrderComplain", routes::add);
        server.route("POST", "/buyer/order/complain/addCommunication", routes::communicate);
        server.route("DELETE", "/buyer/order/complain/cancelComplaint", routes::cancel);
    }

    /** Query: orderSn (optional), pageNumber, pageSize. The member's complaints, newest first. */
    private Object page(Call call) {
        String memberId = Store.text(call.member(), "id");
        String orderSn = call.param("orderSn");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject complaint : complaints.values()) {
            if (memberId.equals(Store.text(complaint, "memberId"))
                    && (orderSn == null || orderSn.isEmpty() || orderSn.equals(Store.text(complaint, "orderSn")))) {
                found.add(0, complaint);
            }
        }
        int number = Math.max(1, parse(call.param("pageNumber"), 1));
        int size = Math.max(1, parse(call.param("pageSize"), 10));
        JsonArray records = new JsonArray();
        for (int i = (number - 1) * size; i < found.size() && i < number * size; i++) {
            records.add(found.get(i).deepCopy());
        }
        JsonObject list = new JsonObject();
        list.add("records", records);
        list.addProperty("total", found.size());
        list.addProperty("pages", (found.size() + size - 1) / size);
        return list;
    }

    /** Query: id. One of the member's complaints with its thread. */
    private Object byId(Call call) {
        return own(call, call.required("id", "投诉不存在")).deepCopy();
    }

    /**
     * Body: orderSn, goodsId, skuId, complainTopic, content, images (URLs joined by commas). A new
     * complaint about the item of the member's completed order; the item becomes APPLYING.
     */
    private Object add(Call call) {
        JsonObject member = call.member();
        String orderSn = call.required("orderSn", "订单号不能为空");
        String skuId = call.required("skuId", "商品不能为空");
        String topic = call.required("complainTopic", "请选择投诉原因");
        String content = call.required("content", "请填写投诉内容");
        JsonObject order = MallRoutes.order(server, orderSn);
        if (order == null || !Store.text(member, "id").equals(Store.text(order, "memberId"))) {
            throw new Failure(400, "订单不存在");
        }
        JsonObject item = null;
        for (JsonElement element : MallRoutes.orderItems(server, orderSn)) {
            if (skuId.equals(Store.text(element.getAsJsonObject(), "skuId"))) {
                item = element.getAsJsonObject();
            }
        }
        if (item == null) {
            throw new Failure(400, "商品不存在");
        }
        if (!"NO_APPLY".equals(Store.text(item, "complainStatus"))) {
            throw new Failure(400, "该商品不能投诉");
        }
        JsonObject complaint = new JsonObject();
        complaint.addProperty("id", "C" + System.currentTimeMillis() / 1000 + (nextId++));
        complaint.addProperty("memberId", Store.text(member, "id"));
        complaint.addProperty("memberName", Store.text(member, "nickName"));
        complaint.addProperty("orderSn", orderSn);
        complaint.addProperty("goodsId", Store.text(item, "goodsId"));
        complaint.addProperty("skuId", skuId);
        complaint.addProperty("goodsName", Store.text(item, "name"));
        complaint.add("goodsImage", item.get("image"));
        complaint.add("goodsPrice", item.get("goodsPrice"));
        complaint.add("num", item.get("num"));
        complaint.add("storeId", order.get("storeId"));
        complaint.add("storeName", order.get("storeName"));
        complaint.add("orderPrice", order.get("flowPrice"));
        complaint.addProperty("complainTopic", topic);
        complaint.addProperty("content", content);
        String images = call.param("images");
        JsonArray imageList = new JsonArray();
        if (images != null && !images.isEmpty()) {
            complaint.addProperty("images", images);
            for (String url : images.split(",")) {
                imageList.add(url);
            }
        }
        complaint.add("orderComplaintImages", imageList);
        complaint.addProperty("complainStatus", "NEW");
        complaint.addProperty("createTime", Store.now());
        complaint.add("orderComplaintCommunications", new JsonArray());
        complaints.put(Store.text(complaint, "id"), complaint);
        item.addProperty("complainStatus", "APPLYING");
        return complaint.deepCopy();
    }

    /** Body: complainId, content. The member's word added to the thread of an open complaint. */
    private Object communicate(Call call) {
        JsonObject member = call.member();
        JsonObject complaint = own(call, call.required("complainId", "投诉不存在"));
        String content = call.required("content", "请填写内容");
        if ("CANCEL".equals(Store.text(complaint, "complainStatus")) || "COMPLETE".equals(Store.text(complaint, "complainStatus"))) {
            throw new Failure(400, "投诉已结束");
        }
        JsonObject entry = new JsonObject();
        entry.addProperty("complainId", Store.text(complaint, "id"));
        entry.addProperty("content", content);
        entry.addProperty("owner", "BUYER");
        entry.addProperty("ownerName", Store.text(member, "nickName"));
        entry.addProperty("ownerId", Store.text(member, "id"));
        entry.addProperty("createTime", Store.now());
        complaint.getAsJsonArray("orderComplaintCommunications").add(entry);
        return entry.deepCopy();
    }

    /** Body: id. Cancels an open complaint of the member; its item may be complained about again. */
    private Object cancel(Call call) {
        JsonObject complaint = own(call, call.required("id", "投诉不存在"));
        if ("CANCEL".equals(Store.text(complaint, "complainStatus")) || "COMPLETE".equals(Store.text(complaint, "complainStatus"))) {
            throw new Failure(400, "投诉已结束");
        }
        complaint.addProperty("complainStatus", "CANCEL");
        complaint.addProperty("updateTime", Store.now());
        for (JsonElement element : MallRoutes.orderItems(server, Store.text(complaint, "orderSn"))) {
            if (Store.text(complaint, "skuId").equals(Store.text(element.getAsJsonObject(), "skuId"))) {
                element.getAsJsonObject().addProperty("complainStatus", "CANCEL");
            }
        }
        return null;
    }

    private JsonObject own(Call call, String id) {
        JsonObject complaint = complaints.get(id);
        if (complaint == null || !Store.text(call.member(), "id").equals(Store.text(complaint, "memberId"))) {
            throw new Failure(400, "投诉不存在");
        }
        return complaint;
    }

    private static int parse(String text, int fallback) {
        try {
            return text == null ? fallback : Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
