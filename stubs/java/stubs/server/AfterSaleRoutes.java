/*
 * Server stand-in (StubServer) endpoints of after-sale cases on a mall order's goods
 * (order/afterSale/*) and the logistics companies a return is shipped with (other/logistics).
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
 * After-sale cases (AfterSaleModel) by sn, each about one goods item of a member's paid order: a
 * refund (RETURN_MONEY), a return (RETURN_GOODS) or an exchange (EXCHANGE_GOODS). A case starts
 * APPLY (the item becomes ALREADY_APPLIED); the store passes it (PASS); the member ships returned
 * goods back (BUYER_RETURN) or cancels it (BUYER_CANCEL, the item may be applied for again); the store
 * ships an exchange's replacement (SELLER_SHIPPED) and the member confirms it received (COMPLETE).
 */
public final class AfterSaleRoutes {

    private static final Map<StubServer, AfterSaleRoutes> ROUTES = new java.util.concurrent.ConcurrentHashMap<>();
    private static final String[][] COMPANIES = {{"SF", "顺丰速运"}, {"ZTO", "中通快递"}, {"YD", "韵达快递"}};

    final Map<String, JsonObject> cases = new LinkedHashMap<>();
    private final StubServer server;
    private int nextId = 1;

    private AfterSaleRoutes(StubServer server) {
        this.server = server;
    }

    static void register(StubServer server) {
        AfterSaleRoutes routes = new AfterSaleRoutes(server);
        ROUTES.put(server, routes);
        server.route("GET", "/buyer/order/afterSale/getApplyAfterSaleBySn", routes::applyInfo);
        server.route("GET", "/buyer/order/afterSale/getAfterSaleReasonByServiceType", AfterSaleRoutes::reasons);
        server.route("POST", "/buyer/order/afterSale/applyAfterSale", routes::apply);
        server.route("GET", "/buyer/order/afterSale/getAfterSaleByPage", routes::page);
        server.route("GET", "/buyer/order/afterSale/getAfterSaleBySn", routes::bySn);
        server.route("PUT", "/buyer/order/afterSale/cancelAfterSaleBySn", routes::cancel);
        server.route("GET", "/buyer/order/afterSale/getStoreAfterSaleAddressBySn", routes::returnAddress);
        server.route("POST", "/buyer/order/afterSale/deliveryAfterSaleBySn", routes::deliver);
        server.route("POST", "/buyer/order/afterSale/confirmAfterSale/{orderItemSn}", routes::confirm);
        server.route("GET", "/buyer/other/logistics", call -> companies());
    }

    /** Query: sn (an order item's sn). What the item allows (ApplyAfterSaleModel). */
    private Object applyInfo(Call call) {
        String itemSn = call.required("sn", "商品不存在");
        JsonObject order = ownOrder(call, itemSn);
        JsonObject item = item(order, itemSn);
        JsonObject info = new JsonObject();
        info.addProperty("orderSn", Store.text(order, "sn"));
        info.addProperty("orderItemSn", itemSn);
        info.addProperty("goodsId", Store.text(item, "goodsId"));
        info.addProperty("skuId", Store.text(item, "skuId"));
        info.addProperty("goodsName", Store.text(item, "name"));
        info.add("goodsPrice", item.get("goodsPrice"));
        info.add("applyRefundPrice", item.get("goodsPrice"));
        info.add("num", item.get("num"));
        boolean received = "COMPLETED".equals(Store.text(order, "orderStatus"));
        info.addProperty("returnMoney", true);
        info.addProperty("returnGoods", received);
        info.addProperty("exchangeGoods", received);
        return info;
    }

    /** Query: serviceType. The reasons a mall after-sale of that type may give (ReasonModel); dining ones are DiningRoutes'. */
    private static Object reasons(Call call) {
        String type = call.param("serviceType");
        if (type != null && type.startsWith("DELICACY")) {
            return StubServer.PASS;
        }
        String[] texts = "RETURN_MONEY".equals(type)
                ? new String[]{"不想要了", "商品破损", "商品与描述不符", "未按约定时间发货"}
                : new String[]{"商品质量问题", "商品破损", "商品与描述不符", "发错货"};
        JsonArray reasons = new JsonArray();
        for (int i = 0; i < texts.length; i++) {
            JsonObject reason = new JsonObject();
            reason.addProperty("id", String.valueOf(i + 1));
            reason.addProperty("reason", texts[i]);
            reason.addProperty("serviceType", type);
            reasons.add(reason);
        }
        return reasons;
    }

    /**
     * Body: orderItemSn, serviceType, num, reason, problemDesc, applyRefundPrice, images (URLs),
     * exchangeSkuId (exchange only), refundWay. A new case (APPLY) about the member's item.
     */
    private Object apply(Call call) {
        JsonObject member = call.member();
        String itemSn = call.required("orderItemSn", "商品不存在");
        String type = call.required("serviceType", "请选择售后类型");
        String reason = call.required("reason", "请选择申请原因");
        JsonObject order = ownOrder(call, itemSn);
        JsonObject item = item(order, itemSn);
        if (!"NOT_APPLIED".equals(Store.text(item, "afterSaleStatus"))) {
            throw new Failure(400, "该商品不能申请售后");
        }
        if (!type.equals("RETURN_MONEY") && !"COMPLETED".equals(Store.text(order, "orderStatus"))) {
            throw new Failure(400, "收货后才能退货或换货");
        }
        int num = MallRoutes.parseInt(call.param("num"), 0);
        if (num < 1 || num > item.get("num").getAsInt()) {
            throw new Failure(400, "申请数量有误");
        }
        double price = item.get("goodsPrice").getAsDouble();
        double refund = "EXCHANGE_GOODS".equals(type) ? 0 : Double.parseDouble(call.required("applyRefundPrice", "请输入退款金额"));
        if (refund < 0 || refund > price * num + 0.001) {
            throw new Failure(400, "退款金额有误");
        }
        JsonObject sale = new JsonObject();
        sale.addProperty("sn", "A" + System.currentTimeMillis() / 1000 + (nextId++));
        sale.addProperty("id", Store.text(sale, "sn"));
        sale.addProperty("memberId", Store.text(member, "id"));
        sale.addProperty("orderSn", Store.text(order, "sn"));
        sale.addProperty("orderItemSn", itemSn);
        sale.addProperty("goodsId", Store.text(item, "goodsId"));
        sale.addProperty("skuId", Store.text(item, "skuId"));
        sale.addProperty("goodsName", Store.text(item, "name"));
        sale.add("goodsImage", item.get("image"));
        sale.addProperty("goodsSimpleSpecs", Store.text(item, "simpleSpecs"));
        sale.addProperty("goodsPrice", price);
        sale.add("storeId", order.get("storeId"));
        sale.add("storeName", order.get("storeName"));
        sale.addProperty("serviceType", type);
        sale.addProperty("serviceStatus", "APPLY");
        sale.addProperty("num", num);
        sale.addProperty("applyRefundPrice", refund);
        sale.addProperty("reason", reason);
        sale.addProperty("problemDesc", call.param("problemDesc"));
        sale.addProperty("deliveryStatus", call.param("deliveryStatus"));
        JsonElement images = call.body.get("images");
        if (images != null && images.isJsonArray() && images.getAsJsonArray().size() > 0) {
            // The app reads the photos back as a JSON array in one text.
            sale.addProperty("afterSaleImage", images.toString());
            sale.add("images", images);
        }
        if ("EXCHANGE_GOODS".equals(type)) {
            // Another SKU of the same goods at the same price (the app offers only those).
            String skuId = call.required("exchangeSkuId", "请选择换货规格");
            sale.addProperty("exchangeSkuId", skuId);
            sale.addProperty("exchangeGoodsId", Store.text(item, "goodsId"));
            sale.addProperty("exchangeGoodsName", Store.text(item, "name"));
            sale.addProperty("exchangeGoodsPrice", price);
            if (skuId.equals(Store.text(item, "skuId"))) {
                sale.addProperty("exchangeGoodsSimpleSpecs", Store.text(item, "simpleSpecs"));
            }
        }
        sale.addProperty("createTime", Store.now());
        cases.put(Store.text(sale, "sn"), sale);
        item.addProperty("afterSaleStatus", "ALREADY_APPLIED");
        return view(sale);
    }

    /** Query: pageNumber, pageSize. The member's cases, newest first. */
    private Object page(Call call) {
        String memberId = Store.text(call.member(), "id");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject sale : cases.values()) {
            if (memberId.equals(Store.text(sale, "memberId"))) {
                found.add(0, view(sale));
            }
        }
        int number = Math.max(1, MallRoutes.parseInt(call.param("pageNumber"), 1));
        int size = Math.max(1, MallRoutes.parseInt(call.param("pageSize"), 10));
        JsonArray records = new JsonArray();
        for (int i = (number - 1) * size; i < found.size() && i < number * size; i++) {
            records.add(found.get(i));
        }
        JsonObject list = new JsonObject();
        list.add("records", records);
        list.addProperty("total", found.size());
        list.addProperty("pages", (found.size() + size - 1) / size);
        return list;
    }

    /** Query: sn. One of the member's cases with what the member may do with it now. */
    private Object bySn(Call call) {
        return view(own(call, call.required("sn", "售后单不存在")));
    }

    /** Body: afterSaleSn. The member withdraws a case not yet shipped back; the item may be applied for again. */
    private Object cancel(Call call) {
        JsonObject sale = own(call, call.required("afterSaleSn", "售后单不存在"));
        String status = Store.text(sale, "serviceStatus");
        if (!"APPLY".equals(status) && !"PASS".equals(status)) {
            throw new Failure(400, "该售后单不能撤销");
        }
        sale.addProperty("serviceStatus", "BUYER_CANCEL");
        sale.addProperty("updateTime", Store.now());
        JsonObject order = orderOf(Store.text(sale, "orderItemSn"));
        if (order != null) {
            item(order, Store.text(sale, "orderItemSn")).addProperty("afterSaleStatus", "NOT_APPLIED");
        }
        return null;
    }

    /** Query: sn. Where the goods of a passed return or exchange go back to (ConsigneeAddressModel). */
    private Object returnAddress(Call call) {
        JsonObject sale = own(call, call.required("sn", "售后单不存在"));
        JsonObject address = new JsonObject();
        address.addProperty("salesConsigneeAddressId", "R" + Store.text(sale, "storeId"));
        address.addProperty("salesConsigneeName", Store.text(sale, "storeName") + "售后部");
        address.addProperty("salesConsigneeMobile", "0532-80000001");
        address.addProperty("salesConsigneeAddressPath", "山东省青岛市崂山区");
        address.addProperty("salesConsigneeDetail", "株洲路 77 号 3 号库");
        return address;
    }

    /** Body: afterSaleSn, logisticsCode, logisticsNo. The member ships the goods of a passed case back. */
    private Object deliver(Call call) {
        JsonObject sale = own(call, call.required("afterSaleSn", "售后单不存在"));
        String code = call.required("logisticsCode", "请选择物流公司");
        String number = call.required("logisticsNo", "请填写物流单号");
        if (!"PASS".equals(Store.text(sale, "serviceStatus")) || "RETURN_MONEY".equals(Store.text(sale, "serviceType"))) {
            throw new Failure(400, "该售后单无需寄回商品");
        }
        String name = null;
        for (String[] company : COMPANIES) {
            if (company[0].equals(code)) {
                name = company[1];
            }
        }
        if (name == null) {
            throw new Failure(400, "物流公司不存在");
        }
        sale.addProperty("mlogisticsCode", code);
        sale.addProperty("mlogisticsName", name);
        sale.addProperty("mlogisticsNo", number);
        sale.addProperty("mDeliverTime", Store.now());
        sale.addProperty("serviceStatus", "BUYER_RETURN");
        return null;
    }

    /** Path: orderItemSn. The member has received the replacement of the item's exchange: it is complete. */
    private Object confirm(Call call) {
        String memberId = Store.text(call.member(), "id");
        String itemSn = call.required("orderItemSn", "商品不存在");
        for (JsonObject sale : cases.values()) {
            if (memberId.equals(Store.text(sale, "memberId")) && itemSn.equals(Store.text(sale, "orderItemSn"))
                    && "SELLER_SHIPPED".equals(Store.text(sale, "serviceStatus"))) {
                sale.addProperty("serviceStatus", "COMPLETE");
                sale.addProperty("updateTime", Store.now());
                return null;
            }
        }
        throw new Failure(400, "没有待确认收货的换货");
    }

    /** The open logistics companies (LogisticsModel). */
    private static JsonArray companies() {
        JsonArray list = new JsonArray();
        for (String[] company : COMPANIES) {
            JsonObject entry = new JsonObject();
            entry.addProperty("code", company[0]);
            entry.addProperty("name", company[1]);
            list.add(entry);
        }
        return list;
    }

    /** The store passes a case (the store's side): a return or exchange waits for the goods. */
    public static void pass(StubServer server, String afterSaleSn) {
        synchronized (server.store) {
            JsonObject sale = ROUTES.get(server).cases.get(afterSaleSn);
            if (!"APPLY".equals(Store.text(sale, "serviceStatus"))) {
                throw new IllegalStateException("after-sale " + afterSaleSn + " is not waiting for the store");
            }
            sale.addProperty("serviceStatus", "PASS");
            sale.addProperty("auditRemark", "同意，请寄回商品");
        }
    }

    /** The store has the returned goods of an exchange and ships the replacement (the store's side). */
    public static void shipExchange(StubServer server, String afterSaleSn) {
        synchronized (server.store) {
            JsonObject sale = ROUTES.get(server).cases.get(afterSaleSn);
            if (!"BUYER_RETURN".equals(Store.text(sale, "serviceStatus")) || !"EXCHANGE_GOODS".equals(Store.text(sale, "serviceType"))) {
                throw new IllegalStateException("after-sale " + afterSaleSn + " is no exchange with its goods back");
            }
            sale.addProperty("serviceStatus", "SELLER_SHIPPED");
            sale.addProperty("slogisticsCode", "SF");
            sale.addProperty("slogisticsName", "顺丰速运");
            sale.addProperty("slogisticsNo", "SF" + afterSaleSn.substring(1));
            sale.addProperty("sDeliverTime", Store.now());
        }
    }

    private JsonObject view(JsonObject sale) {
        JsonObject view = sale.deepCopy();
        String status = Store.text(sale, "serviceStatus");
        boolean goodsBack = !"RETURN_MONEY".equals(Store.text(sale, "serviceType"));
        JsonObject actions = new JsonObject();
        actions.addProperty("cancel", "APPLY".equals(status) || "PASS".equals(status));
        actions.addProperty("returnGoods", "PASS".equals(status) && goodsBack);
        actions.addProperty("buyerConfirm", "SELLER_SHIPPED".equals(status) && goodsBack);
        view.add("afterSaleAllowOperationVO", actions);
        return view;
    }

    private JsonObject own(Call call, String sn) {
        JsonObject sale = cases.get(sn);
        if (sale == null || !Store.text(call.member(), "id").equals(Store.text(sale, "memberId"))) {
            throw new Failure(400, "售后单不存在");
        }
        return sale;
    }

    /** The member's paid order that holds the item. */
    private JsonObject ownOrder(Call call, String itemSn) {
        JsonObject order = orderOf(itemSn);
        if (order == null || !Store.text(call.member(), "id").equals(Store.text(order, "memberId"))
                || !"PAID".equals(Store.text(order, "payStatus"))) {
            throw new Failure(400, "订单不存在");
        }
        return order;
    }

    private JsonObject orderOf(String itemSn) {
        return MallRoutes.orderOfItem(server, itemSn);
    }

    private static JsonObject item(JsonObject order, String itemSn) {
        for (JsonElement element : order.getAsJsonArray("orderItems")) {
            if (itemSn.equals(Store.text(element.getAsJsonObject(), "sn"))) {
                return element.getAsJsonObject();
            }
        }
        throw new Failure(400, "商品不存在");
    }
}
