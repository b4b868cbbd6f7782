/*
 * Server stand-in (StubServer) endpoints of the supplier side: the supplier account (apply, review
 * state, profile), its orders and their shipping, and the logistics companies it ships with.
 * Paths, methods and parameter names are those of BuyerService and its callers; the reply fields
 * are those of the app's models (SupplierModel, SupplierOrderModel, SupplierOrderDetailModel,
 * OrderInfoModel, SupplierOrderItemModel, LogisticCompanyModel, LogisticModel).
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import stubs.server.StubServer.Call;
import stubs.server.StubServer.Failure;

public final class SupplierRoutes {

    /**
     * Supplier accounts by "memberId:type" (type 0 supplier, 1 the other supplier kind the app
     * asks for with type 1).
     */
    static final Map<String, JsonObject> suppliers = new LinkedHashMap<>();

    /**
     * Orders of all suppliers by order number; each holds supplierId, the SupplierOrderModel fields
     * and "items" (SupplierOrderItemModel).
     */
    static final Map<String, JsonObject> orders = new LinkedHashMap<>();

    /**
     * Logistics companies the platform offers (LogisticCompanyModel), by logisticsId.
     */
    static final Map<String, JsonObject> logistics = new LinkedHashMap<>();

    /**
     * Per supplier id: the logistics companies it ships with and their settings
     * (LogisticCompanyDetailModel), by logisticsId.
     */
    static final Map<String, Map<String, JsonObject>> supplierLogistics = new LinkedHashMap<>();

    /**
     * Goods of all suppliers by id (WaresModel fields plus supplierId).
     */
    static final Map<String, JsonObject> goods = new LinkedHashMap<>();

    private static int nextId = 1;

    static {
        addLogistics("SF", "顺丰速运");
        addLogistics("ZTO", "中通快递");
        addLogistics("YTO", "圆通速递");
        addLogistics("YD", "韵达快递");
    }

    private SupplierRoutes() {
    }

    private static void addLogistics(String code, String name) {
        JsonObject company = new JsonObject();
        String id = "L" + (logistics.size() + 1);
        company.addProperty("logisticsId", id);
        company.addProperty("code", code);
        company.addProperty("name", name);
        company.addProperty("faceSheetFlag", false);
        logistics.put(id, company);
    }

    static void register(StubServer server) {
        server.route("POST", "/buyer/supplier/getSupplierById", SupplierRoutes::getSupplierById);
        server.route("POST", "/buyer/supplier/addSupplier", SupplierRoutes::addSupplier);
        server.route("POST", "/buyer/supplier/editSupplier", SupplierRoutes::editSupplier);
        server.route("GET", "/buyer/supplier/manager/getSupplierInfo", call -> openSupplier(call));
        server.route("POST", "/buyer/supplier/manager/editSupplier", SupplierRoutes::editManagedSupplier);
        server.route("POST", "/buyer/supplier/manager/importSupplier", SupplierRoutes::importSupplier);

        server.route("POST", "/buyer/supplier/manager/getOrderList", SupplierRoutes::getOrderList);
        server.route("GET", "/buyer/supplier/manager/getOrderDetailBySn", SupplierRoutes::getOrderDetail);
        server.route("GET", "/buyer/supplier/manager/deliveryOrder", SupplierRoutes::deliveryOrder);
        server.route("GET", "/buyer/supplier/manager/getTracesBySn", SupplierRoutes::getTraces);

        server.route("GET", "/buyer/supplier/goods/getGoodsByPage", SupplierRoutes::getGoodsByPage);
        server.route("GET", "/buyer/supplier/goods/getGoodsById", SupplierRoutes::getGoodsById);
        server.route("POST", "/buyer/supplier/goods/createGoods", SupplierRoutes::createGoods);
        server.route("POST", "/buyer/supplier/goods/updateGoods", SupplierRoutes::updateGoods);
        server.route("POST", "/buyer/supplier/goods/upGoodsByIds", call -> setMarket(call, "UPPER"));
        server.route("POST", "/buyer/supplier/goods/underGoodsByIds", call -> setMarket(call, "DOWN"));
        server.route("POST", "/buyer/supplier/goods/deleteGoodsByIds", SupplierRoutes::deleteGoods);
        server.route("POST", "/buyer/supplier/goods/update/stocks", SupplierRoutes::updateStocks);

        server.route("GET", "/buyer/other/supplier/logistics/getLogistics", SupplierRoutes::getLogistics);
        server.route("GET", "/buyer/other/supplier/logistics/getCheckedLogistics", SupplierRoutes::getCheckedLogistics);
        server.route("GET", "/buyer/other/supplier/logistics/getSupplierLogisticsById", SupplierRoutes::getSupplierLogistics);
        server.route("POST", "/buyer/other/supplier/logistics/updateSupplierLogistics", SupplierRoutes::updateSupplierLogistics);
        server.route("GET", "/buyer/other/supplier/logistics/cancelById", SupplierRoutes::cancelLogistics);

        server.route("GET", "/buyer/supplier/manager/getSupplierBillByPage", SupplierRoutes::getBillPage);
        server.route("GET", "/buyer/supplier/manager/getSupplierBillById", call -> ownBill(call));
        server.route("GET", "/buyer/supplier/manager/checkSupplierBillById", SupplierRoutes::checkBill);
        server.route("GET", "/buyer/supplier/manager/getSupplierFlowByPage", SupplierRoutes::getFlowPage);

        server.route("GET", "/buyer/supplier/association/getSupplierCategory", call -> CATEGORIES);
        server.route("POST", "/buyer/goods/category/getAllChildren", call -> CATEGORIES);
        server.route("GET", "/buyer/supplier/goods/label/getSupplierGoodsLabel", SupplierRoutes::getLabels);
        server.route("GET", "/buyer/supplier/goods/label/getSupplierGoodsLabelById", call -> ownLabel(call));
        server.route("GET", "/buyer/supplier/goods/label/deleteSupplierGoodsLabelById", SupplierRoutes::deleteLabel);
        server.route("POST", "/buyer/supplier/goods/label/addSupplierGoodsLabel", SupplierRoutes::addLabel);
        server.route("POST", "/buyer/supplier/goods/label/editSupplierGoodsLabel", SupplierRoutes::editLabel);

        server.route("POST", "/buyer/supplier/association/getByPage", SupplierRoutes::getAssociationPage);
        server.route("POST", "/buyer/supplier/association/getOpenStores", SupplierRoutes::getOpenStores);
        server.route("POST", "/buyer/supplier/association/add", SupplierRoutes::addAssociation);

        server.route("GET", "/buyer/supplier/goods/getGoodsPoolByPage", call -> getPoolPage(call, false));
        server.route("GET", "/buyer/supplier/goods/getGoodsPoolAuditByPage", call -> getPoolPage(call, true));
        server.route("GET", "/buyer/goods/goods/getGoodsById", SupplierRoutes::getPoolGoods);
        server.route("GET", "/buyer/supplier/goods/auditGoods", SupplierRoutes::auditPoolGoods);
        server.route("POST", "/buyer/supplier/manager/updateSupplierGoods", SupplierRoutes::passPoolGoods);
    }

    // ------------------------------------------------------------------ the platform's side

    /**
     * A supplier account the platform opened for this member after reviewing the application (the
     * review happens outside the app). Returns the supplier.
     */
    public static JsonObject openAccount(StubServer server, String memberId, int type, String supplierName) {
        synchronized (server.store) {
            JsonObject supplier = new JsonObject();
            supplier.addProperty("id", "SP" + (nextId++));
            supplier.addProperty("memberId", memberId);
            supplier.addProperty("type", type);
            supplier.addProperty("supplierName", supplierName);
            supplier.addProperty("deliveryCycle", "3");
            supplier.addProperty("paymentTerms", "30");
            supplier.addProperty("addressDetail", "广东省深圳市南山区科技园");
            supplier.addProperty("linkName", supplierName);
            supplier.addProperty("linkPhone", server.store.members.get(memberId).get("mobile").getAsString());
            supplier.addProperty("linkEmail", "supplier" + nextId + "@example.com");
            supplier.addProperty("country", "中国");
            supplier.addProperty("postalCode", "518057");
            supplier.addProperty("addressPath", "广东省,深圳市,南山区");
            supplier.addProperty("addressIdPath", "440000,440300,440305");
            supplier.addProperty("goodsManagementCategory", "1");
            supplier.addProperty("createTime", Store.now());
            suppliers.put(memberId + ":" + type, supplier);
            supplier.addProperty("supplierDisable", "OPEN");
            supplier.addProperty("account", server.store.members.get(memberId).get("mobile").getAsString());
            server.store.members.get(memberId).addProperty(type == 1 ? "havePLSupplier" : "haveSupplier", true);
            return supplier;
        }
    }

    /**
     * An order a buyer placed for goods of this supplier (orders reach the supplier from the mall
     * side), paid and waiting for the supplier to ship. Returns the order number.
     */
    public static String placeOrder(StubServer server, String supplierId, String buyerMemberId, String goodsName,
                                    double price, int num) {
        synchronized (server.store) {
            JsonObject buyer = server.store.members.get(buyerMemberId);
            String sn = "SO" + System.currentTimeMillis() + (nextId++);
            JsonObject order = new JsonObject();
            order.addProperty("supplierId", supplierId);
            order.addProperty("sn", sn);
            order.addProperty("memberId", buyerMemberId);
            order.addProperty("memberName", Store.text(buyer, "nickName"));
            order.addProperty("consigneeName", Store.text(buyer, "nickName"));
            order.addProperty("consigneeMobile", Store.text(buyer, "mobile"));
            order.addProperty("consigneeAddressPath", "广东省,深圳市,南山区");
            order.addProperty("consigneeDetail", "科技园1号");
            order.addProperty("clientType", "APP");
            order.addProperty("orderType", "NORMAL");
            order.addProperty("orderStatus", "UNSUPPLIERDELIVERED");
            order.addProperty("payStatus", "PAID");
            order.addProperty("deliverStatus", "UNDELIVERED");
            order.addProperty("deliveryMethod", "LOGISTICS");
            order.addProperty("paymentMethod", "WECHAT");
            order.addProperty("goodsPrice", price * num);
            order.addProperty("freightPrice", 0.0);
            order.addProperty("finalPrice", price * num);
            order.addProperty("flowPrice", price * num);
            order.addProperty("createTime", Store.now());
            order.addProperty("paymentTime", Store.now());
            JsonObject item = new JsonObject();
            item.addProperty("id", "OI" + (nextId++));
            item.addProperty("orderSn", sn);
            item.addProperty("supplierId", supplierId);
            item.addProperty("goodsName", goodsName);
            item.addProperty("goodsPrice", price);
            item.addProperty("finalPrice", price * num);
            item.addProperty("num", num);
            item.addProperty("simpleSpecs", "默认");
            JsonArray items = new JsonArray();
            items.add(item);
            order.add("items", items);
            orders.put(sn, order);
            return sn;
        }
    }

    /**
     * A supplier's order as the server holds it; null for an unknown number.
     */
    public static JsonObject order(String sn) {
        return orders.get(sn);
    }

    /**
     * The supplier account or application of this member and type as the server holds it; null
     * when there is none.
     */
    public static JsonObject supplierOf(String memberId, int type) {
        return suppliers.get(memberId + ":" + type);
    }

    // ------------------------------------------------------------------ supplier account

    private static String memberId(Call call) {
        return Store.text(call.member(), "id");
    }

    private static int type(Call call) {
        String type = call.param("type");
        return type == null || type.isEmpty() ? 0 : Integer.parseInt(type);
    }

    /**
     * Query: type. The member's supplier account of that type, in any review state; none before
     * applying.
     */
    private static Object getSupplierById(Call call) {
        return suppliers.get(memberId(call) + ":" + type(call));
    }

    private static final String[] SUPPLIER_FIELDS = {"supplierName", "deliveryCycle", "paymentTerms", "country",
            "postalCode", "addressDetail", "addressPath", "addressIdPath", "linkName", "linkPhone", "linkEmail",
            "goodsManagementCategory", "licensePhoto", "legalName", "legalIdNumber", "legalPhoto"};

    private static void copySupplierFields(Call call, JsonObject supplier) {
        for (String field : SUPPLIER_FIELDS) {
            String value = call.param(field);
            if (value != null) {
                supplier.addProperty(field, value);
            }
        }
        String distributor = call.param("isDistributor");
        if (distributor != null) {
            supplier.addProperty("isDistributor", Boolean.parseBoolean(distributor));
        }
    }

    /**
     * Body: the application form (SupplierModel fields, type). Stored for review.
     */
    private static Object addSupplier(Call call) {
        String memberId = memberId(call);
        int type = type(call);
        String key = memberId + ":" + type;
        JsonObject supplier = suppliers.get(key);
        if (supplier != null && !"REFUSED".equals(Store.text(supplier, "supplierDisable"))) {
            throw new Failure(400, "已提交过入驻申请");
        }
        call.required("supplierName", "供应商名称不能为空");
        call.required("linkName", "联系人不能为空");
        call.required("linkPhone", "联系电话不能为空");
        if (supplier == null) {
            supplier = new JsonObject();
            supplier.addProperty("id", "SP" + (nextId++));
            supplier.addProperty("memberId", memberId);
            supplier.addProperty("type", type);
            supplier.addProperty("createTime", Store.now());
            suppliers.put(key, supplier);
        }
        copySupplierFields(call, supplier);
        supplier.addProperty("supplierDisable", "APPLYING");
        return null;
    }

    /**
     * Body: a refused application corrected (SupplierModel fields, type); sent for review again.
     */
    private static Object editSupplier(Call call) {
        JsonObject supplier = suppliers.get(memberId(call) + ":" + type(call));
        if (supplier == null) {
            throw new Failure(400, "供应商不存在");
        }
        copySupplierFields(call, supplier);
        supplier.addProperty("supplierDisable", "APPLYING");
        return null;
    }

    /**
     * The open supplier account of the signed-in member (the manage pages work on it).
     */
    private static JsonObject openSupplier(Call call) {
        String memberId = memberId(call);
        for (JsonObject supplier : suppliers.values()) {
            if (memberId.equals(Store.text(supplier, "memberId")) && "OPEN".equals(Store.text(supplier, "supplierDisable"))) {
                return supplier;
            }
        }
        throw new Failure(400, "供应商账号未开通");
    }

    /**
     * Body: the profile fields the supplier may change.
     */
    private static Object editManagedSupplier(Call call) {
        JsonObject supplier = openSupplier(call);
        copySupplierFields(call, supplier);
        return null;
    }

    /**
     * Goods sheets each supplier imported, by supplier id, oldest first. The stand-in reads no
     * xls/xlsx, so a sheet is kept as a received import (file name, content type, size) and adds
     * no goods.
     */
    static final Map<String, List<JsonObject>> imports = new LinkedHashMap<>();

    /**
     * Multipart form: the sheet file. Answers the imports received.
     */
    private static Object importSupplier(Call call) {
        String supplierId = Store.text(openSupplier(call), "id");
        JsonArray parts = call.body.getAsJsonArray("fileParts");
        if (parts == null || parts.size() == 0) {
            throw new Failure(400, "请选择要导入的文件");
        }
        JsonArray received = new JsonArray();
        for (int i = 0; i < parts.size(); i++) {
            JsonObject sheet = new JsonObject();
            sheet.addProperty("id", "IM" + (nextId++));
            sheet.addProperty("supplierId", supplierId);
            sheet.addProperty("fileName", parts.get(i).getAsString());
            sheet.addProperty("contentType", call.body.getAsJsonArray("fileTypes").get(i).getAsString());
            sheet.addProperty("size", call.body.getAsJsonArray("fileContents").get(i).getAsString().length());
            sheet.addProperty("status", "RECEIVED");
            sheet.addProperty("createTime", Store.now());
            imports.computeIfAbsent(supplierId, key -> new ArrayList<>()).add(sheet);
            received.add(sheet);
        }
        return received;
    }

    /**
     * The sheets this supplier imported, as the server holds them.
     */
    public static List<JsonObject> importsOf(String supplierId) {
        return imports.getOrDefault(supplierId, new ArrayList<>());
    }

    // ------------------------------------------------------------------ orders

    private static JsonObject ownOrder(Call call) {
        String supplierId = Store.text(openSupplier(call), "id");
        JsonObject order = orders.get(call.required("orderSn", "订单号不能为空"));
        if (order == null || !supplierId.equals(Store.text(order, "supplierId"))) {
            throw new Failure(400, "订单不存在");
        }
        return order;
    }

    private static JsonObject listModel(List<JsonObject> all, Call call) {
        int pageNumber = parse(call.param("pageNumber"), 1);
        int pageSize = parse(call.param("pageSize"), 10);
        JsonArray records = new JsonArray();
        for (int i = (pageNumber - 1) * pageSize; i < Math.min(all.size(), pageNumber * pageSize); i++) {
            records.add(all.get(i));
        }
        JsonObject page = new JsonObject();
        page.add("records", records);
        page.addProperty("total", all.size());
        page.addProperty("pages", (all.size() + pageSize - 1) / pageSize);
        return page;
    }

    static int parse(String value, int fallback) {
        try {
            return value == null ? fallback : Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static JsonObject orderSummary(JsonObject order) {
        JsonObject summary = order.deepCopy();
        summary.remove("items");
        return summary;
    }

    /**
     * Body: orderSn, orderStatus, buyerName, startDate, endDate (all optional), order, pageNumber,
     * pageSize. Newest first.
     */
    private static Object getOrderList(Call call) {
        String supplierId = Store.text(openSupplier(call), "id");
        String sn = call.param("orderSn");
        String status = call.param("orderStatus");
        String buyer = call.param("buyerName");
        String start = call.param("startDate");
        String end = call.param("endDate");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject order : orders.values()) {
            String created = Store.text(order, "createTime");
            if (!supplierId.equals(Store.text(order, "supplierId"))
                    || (sn != null && !Store.text(order, "sn").contains(sn))
                    || (status != null && !status.equals(Store.text(order, "orderStatus")))
                    || (buyer != null && !String.valueOf(Store.text(order, "memberName")).contains(buyer))
                    || (start != null && created.substring(0, 10).compareTo(start) < 0)
                    || (end != null && created.substring(0, 10).compareTo(end) > 0)) {
                continue;
            }
            found.add(0, orderSummary(order));
        }
        return listModel(found, call);
    }

    /**
     * Query: orderSn. SupplierOrderDetailModel: the order (supplierOrder), its items and labels.
     */
    private static Object getOrderDetail(Call call) {
        JsonObject order = ownOrder(call);
        JsonObject detail = new JsonObject();
        detail.add("supplierOrder", orderSummary(order));
        detail.add("supplierOrderItems", order.get("items").deepCopy());
        detail.addProperty("paymentMethodValue", "WECHAT".equals(Store.text(order, "paymentMethod")) ? "微信支付" : "支付宝");
        detail.addProperty("orderStatusValue", "DELIVERED".equals(Store.text(order, "orderStatus")) ? "已发货" : "待发货");
        return detail;
    }

    /**
     * Query: orderSn, logisticsId (one the supplier ships with), logisticsNo. The order is shipped;
     * answers the order (OrderInfoModel) with its logistics.
     */
    private static Object deliveryOrder(Call call) {
        JsonObject order = ownOrder(call);
        if (!"UNSUPPLIERDELIVERED".equals(Store.text(order, "orderStatus"))) {
            throw new Failure(400, "订单已发货");
        }
        String supplierId = Store.text(order, "supplierId");
        String logisticsId = call.required("logisticsId", "请选择物流公司");
        String logisticsNo = call.required("logisticsNo", "快递单号不能为空");
        Map<String, JsonObject> enabled = supplierLogistics.get(supplierId);
        if (enabled == null || !enabled.containsKey(logisticsId)) {
            throw new Failure(400, "物流公司未开通");
        }
        JsonObject company = logistics.get(logisticsId);
        order.addProperty("logisticsCode", Store.text(company, "code"));
        order.addProperty("logisticsName", Store.text(company, "name"));
        order.addProperty("logisticsNo", logisticsNo);
        order.addProperty("logisticsTime", Store.now());
        order.addProperty("orderStatus", "DELIVERED");
        order.addProperty("deliverStatus", "DELIVERED");
        return orderSummary(order);
    }

    /**
     * Query: orderSn. LogisticModel: the carrier's trace of a shipped order (the carrier's own
     * tracking can't be had: the one step known here is the hand-over).
     */
    private static Object getTraces(Call call) {
        JsonObject order = ownOrder(call);
        JsonObject model = new JsonObject();
        JsonArray traces = new JsonArray();
        if (Store.text(order, "logisticsNo") != null) {
            JsonObject trace = new JsonObject();
            trace.addProperty("action", "已揽收");
            trace.addProperty("acceptStation", Store.text(order, "logisticsName") + " 已揽收，运单号 " + Store.text(order, "logisticsNo"));
            trace.addProperty("acceptTime", Store.text(order, "logisticsTime"));
            traces.add(trace);
        }
        model.add("tracesRouteList", traces);
        return model;
    }

    // ------------------------------------------------------------------ logistics companies

    private static Map<String, JsonObject> enabledLogistics(Call call) {
        return supplierLogistics.computeIfAbsent(Store.text(openSupplier(call), "id"), id -> new LinkedHashMap<>());
    }

    /**
     * All companies, each with selected "1" when the supplier ships with it.
     */
    private static Object getLogistics(Call call) {
        Map<String, JsonObject> enabled = enabledLogistics(call);
        JsonArray all = new JsonArray();
        for (JsonObject company : logistics.values()) {
            JsonObject copy = company.deepCopy();
            copy.addProperty("selected", enabled.containsKey(Store.text(company, "logisticsId")) ? "1" : "0");
            all.add(copy);
        }
        return all;
    }

    /**
     * The companies the supplier ships with.
     */
    private static Object getCheckedLogistics(Call call) {
        Map<String, JsonObject> enabled = enabledLogistics(call);
        JsonArray checked = new JsonArray();
        for (String id : enabled.keySet()) {
            checked.add(logistics.get(id).deepCopy());
        }
        return checked;
    }

    /**
     * Query: logisticsId. The supplier's settings for that company (empty ones before enabling).
     */
    private static Object getSupplierLogistics(Call call) {
        String logisticsId = call.required("logisticsId", "物流公司不能为空");
        if (!logistics.containsKey(logisticsId)) {
            throw new Failure(400, "物流公司不存在");
        }
        JsonObject settings = enabledLogistics(call).get(logisticsId);
        if (settings == null) {
            settings = new JsonObject();
            settings.addProperty("logisticsId", logisticsId);
            settings.addProperty("supplierId", Store.text(openSupplier(call), "id"));
        }
        return settings;
    }

    private static final String[] LOGISTICS_FIELDS = {"customerName", "customerPwd", "expType", "monthCode",
            "payType", "sendSite", "sendStaff"};

    /**
     * Query: logisticsId; body: the settings (LogisticCompanyDetailModel fields). The supplier
     * ships with that company from now on.
     */
    private static Object updateSupplierLogistics(Call call) {
        String logisticsId = call.required("logisticsId", "物流公司不能为空");
        if (!logistics.containsKey(logisticsId)) {
            throw new Failure(400, "物流公司不存在");
        }
        JsonObject settings = new JsonObject();
        settings.addProperty("logisticsId", logisticsId);
        settings.addProperty("supplierId", Store.text(openSupplier(call), "id"));
        for (String field : LOGISTICS_FIELDS) {
            String value = call.param(field);
            if (value != null) {
                settings.addProperty(field, value);
            }
        }
        String faceSheet = call.param("faceSheetFlag");
        settings.addProperty("faceSheetFlag", faceSheet != null && Boolean.parseBoolean(faceSheet));
        enabledLogistics(call).put(logisticsId, settings);
        return null;
    }

    /**
     * Query: id (a logisticsId). The supplier stops shipping with that company.
     */
    private static Object cancelLogistics(Call call) {
        enabledLogistics(call).remove(call.required("id", "物流公司不能为空"));
        return null;
    }

    /**
     * The supplier starts shipping with this company, as updateSupplierLogistics does (for a
     * test's set-up).
     */
    public static void enableLogistics(StubServer server, String supplierId, String logisticsId) {
        synchronized (server.store) {
            JsonObject settings = new JsonObject();
            settings.addProperty("logisticsId", logisticsId);
            settings.addProperty("supplierId", supplierId);
            supplierLogistics.computeIfAbsent(supplierId, id -> new LinkedHashMap<>()).put(logisticsId, settings);
        }
    }

    /**
     * Whether the supplier ships with this company now.
     */
    public static boolean shipsWith(String supplierId, String logisticsId) {
        Map<String, JsonObject> enabled = supplierLogistics.get(supplierId);
        return enabled != null && enabled.containsKey(logisticsId);
    }

    /**
     * The settings the supplier saved for this company (LogisticCompanyDetailModel); null when it
     * doesn't ship with it.
     */
    public static JsonObject logisticsSettings(String supplierId, String logisticsId) {
        Map<String, JsonObject> enabled = supplierLogistics.get(supplierId);
        return enabled == null ? null : enabled.get(logisticsId);
    }

    // ------------------------------------------------------------------ goods

    /**
     * Goods the supplier created earlier (with the goods form), on the shelf and audited: for a
     * test's set-up. Returns the goods id.
     */
    public static String addGoods(StubServer server, String supplierId, String goodsName, double price, int quantity) {
        synchronized (server.store) {
            JsonObject item = new JsonObject();
            String id = "G" + (nextId++);
            item.addProperty("id", id);
            item.addProperty("goodsId", id);
            item.addProperty("supplierId", supplierId);
            item.addProperty("goodsName", goodsName);
            item.addProperty("goodsModelType", "SUPPLIER_MARKET");
            item.addProperty("price", price);
            item.addProperty("quantity", quantity);
            item.addProperty("marketEnable", "UPPER");
            item.addProperty("authFlag", "PASS");
            item.addProperty("createTime", Store.now());
            JsonArray skus = new JsonArray();
            JsonObject sku = new JsonObject();
            sku.addProperty("id", id + "-1");
            sku.addProperty("skuId", id + "-1");
            sku.addProperty("goodsId", id);
            sku.addProperty("goodsName", goodsName);
            sku.addProperty("simpleSpecs", "默认");
            sku.addProperty("price", price);
            sku.addProperty("quantity", quantity);
            skus.add(sku);
            item.add("skuList", skus);
            goods.put(id, item);
            return id;
        }
    }

    /**
     * Query: id, goodsName, marketEnable (UPPER, DOWN), authFlag, order, pageNumber, pageSize;
     * the signed-in supplier's goods, newest first.
     */
    private static Object getGoodsByPage(Call call) {
        String supplierId = Store.text(openSupplier(call), "id");
        String id = call.param("id");
        String name = call.param("goodsName");
        String market = call.param("marketEnable");
        String auth = call.param("authFlag");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject item : goods.values()) {
            if (!supplierId.equals(Store.text(item, "supplierId"))
                    || (id != null && !id.equals(Store.text(item, "id")))
                    || (name != null && !Store.text(item, "goodsName").contains(name))
                    || (market != null && !market.equals(Store.text(item, "marketEnable")))
                    || (auth != null && !auth.equals(Store.text(item, "authFlag")))) {
                continue;
            }
            found.add(0, item);
        }
        return listModel(found, call);
    }

    private static JsonObject ownGoods(Call call, String id) {
        JsonObject item = id == null ? null : goods.get(id);
        if (item == null || !Store.text(openSupplier(call), "id").equals(Store.text(item, "supplierId"))) {
            throw new Failure(400, "货品不存在");
        }
        return item;
    }

    /**
     * Query: goodsId.
     */
    private static Object getGoodsById(Call call) {
        return ownGoods(call, call.required("goodsId", "货品不能为空"));
    }

    /**
     * Fields of a goods record only the server sets.
     */
    private static final java.util.Set<String> SERVER_GOODS_FIELDS = java.util.Set.of("id", "goodsId", "supplierId",
            "goodsModelType", "marketEnable", "authFlag", "quantity", "createTime");

    /**
     * Keeps every field of the goods form as sent (name, price, categories, pictures, specs with
     * their SKUs...), bar those the server sets; the category names and the spec options come
     * back under the names the goods record gives them. Goods with SKUs hold the sum of their
     * stock and the lowest of their prices.
     */
    private static void copyGoodsFields(Call call, JsonObject item) {
        for (Map.Entry<String, com.google.gson.JsonElement> field : call.body.entrySet()) {
            String name = "categoryNameJson".equals(field.getKey()) ? "categoryName"
                    : "specOptions".equals(field.getKey()) ? "specOptionList" : field.getKey();
            if (!SERVER_GOODS_FIELDS.contains(name) && !field.getValue().isJsonNull()) {
                item.add(name, field.getValue().deepCopy());
            }
        }
        String price = call.param("price");
        if (price != null) {
            item.addProperty("price", Double.parseDouble(price));
        }
        if (item.has("skuList") && !item.getAsJsonArray("skuList").isEmpty()) {
            int quantity = 0;
            double lowest = Double.MAX_VALUE;
            for (com.google.gson.JsonElement each : item.getAsJsonArray("skuList")) {
                JsonObject sku = each.getAsJsonObject();
                quantity += sku.has("quantity") ? sku.get("quantity").getAsInt() : 0;
                lowest = Math.min(lowest, sku.has("price") ? sku.get("price").getAsDouble() : 0);
            }
            item.addProperty("quantity", quantity);
            item.addProperty("price", lowest);
        }
    }

    /**
     * Body: the goods form (WaresModel fields). New goods wait for the platform's audit, off the
     * shelf.
     */
    private static Object createGoods(Call call) {
        String supplierId = Store.text(openSupplier(call), "id");
        call.required("goodsName", "货品名称不能为空");
        JsonObject item = new JsonObject();
        String id = "G" + (nextId++);
        item.addProperty("id", id);
        item.addProperty("goodsId", id);
        item.addProperty("supplierId", supplierId);
        item.addProperty("goodsModelType", "SUPPLIER_MARKET");
        item.addProperty("marketEnable", "DOWN");
        item.addProperty("authFlag", "TOBEAUDITED");
        item.addProperty("quantity", 0);
        item.addProperty("createTime", Store.now());
        copyGoodsFields(call, item);
        goods.put(id, item);
        return null;
    }

    /**
     * Body: id (or goodsId) and the changed goods fields; changed goods are audited again.
     */
    private static Object updateGoods(Call call) {
        String id = call.param("id") != null ? call.param("id") : call.param("goodsId");
        JsonObject item = ownGoods(call, id);
        copyGoodsFields(call, item);
        item.addProperty("authFlag", "TOBEAUDITED");
        return null;
    }

    /**
     * Body: goods ids (a JSON array). The supplier's goods go on (UPPER) or off (DOWN) the shelf.
     */
    private static Object setMarket(Call call, String marketEnable) {
        List<JsonObject> found = new ArrayList<>();
        for (com.google.gson.JsonElement id : idsOf(call)) {
            found.add(ownGoods(call, id.getAsString()));
        }
        for (JsonObject item : found) {
            item.addProperty("marketEnable", marketEnable);
        }
        return null;
    }

    private static JsonArray idsOf(Call call) {
        JsonArray ids = call.body.has("items") ? call.body.getAsJsonArray("items") : new JsonArray();
        if (ids.isEmpty()) {
            throw new Failure(400, "请选择货品");
        }
        return ids;
    }

    /**
     * Body: goods ids (a JSON array). The supplier's goods are deleted.
     */
    private static Object deleteGoods(Call call) {
        List<JsonObject> found = new ArrayList<>();
        for (com.google.gson.JsonElement id : idsOf(call)) {
            found.add(ownGoods(call, id.getAsString()));
        }
        for (JsonObject item : found) {
            goods.remove(Store.text(item, "id"));
        }
        return null;
    }

    /**
     * Body: a JSON array of goodsId, skuId, quantity. Sets the stock of those skus; a goods'
     * quantity is the sum of its skus'.
     */
    private static Object updateStocks(Call call) {
        JsonArray rows = idsOf(call);
        for (com.google.gson.JsonElement element : rows) {
            JsonObject row = element.getAsJsonObject();
            JsonObject item = ownGoods(call, Store.text(row, "goodsId"));
            int quantity = row.has("quantity") ? row.get("quantity").getAsInt() : -1;
            if (quantity < 0) {
                throw new Failure(400, "库存不正确");
            }
            JsonObject sku = null;
            if (item.has("skuList")) {
                for (com.google.gson.JsonElement candidate : item.getAsJsonArray("skuList")) {
                    if (String.valueOf(Store.text(row, "skuId")).equals(Store.text(candidate.getAsJsonObject(), "skuId"))) {
                        sku = candidate.getAsJsonObject();
                    }
                }
            }
            if (sku == null) {
                throw new Failure(400, "规格不存在");
            }
            sku.addProperty("quantity", quantity);
            int total = 0;
            for (com.google.gson.JsonElement each : item.getAsJsonArray("skuList")) {
                total += each.getAsJsonObject().has("quantity") ? each.getAsJsonObject().get("quantity").getAsInt() : 0;
            }
            item.addProperty("quantity", total);
        }
        return null;
    }

    /**
     * The goods of this supplier as the server holds them, oldest first.
     */
    public static List<JsonObject> goodsOf(String supplierId) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject item : goods.values()) {
            if (supplierId.equals(Store.text(item, "supplierId"))) {
                found.add(item);
            }
        }
        return found;
    }

    /**
     * Goods as the server holds them; null for an unknown id.
     */
    public static JsonObject goods(String id) {
        return goods.get(id);
    }

    // ------------------------------------------------------------------ bills

    /**
     * Settlement bills of all suppliers by id (SupplierBillModel fields plus supplierId).
     */
    static final Map<String, JsonObject> bills = new LinkedHashMap<>();

    /**
     * A settlement bill the platform issued to this supplier for the period startTime..endTime
     * (the platform's side), in status OUT until the supplier confirms it. Returns the bill.
     */
    public static JsonObject issueBill(StubServer server, String supplierId, String storeName, double billPrice,
                                       String startTime, String endTime, String createTime) {
        synchronized (server.store) {
            JsonObject bill = new JsonObject();
            String id = "B" + (nextId++);
            bill.addProperty("id", id);
            bill.addProperty("sn", "SB" + System.currentTimeMillis() + id);
            bill.addProperty("supplierId", supplierId);
            bill.addProperty("storeName", storeName);
            bill.addProperty("billPrice", billPrice);
            bill.addProperty("orderPrice", billPrice);
            bill.addProperty("billStatus", "OUT");
            bill.addProperty("startTime", startTime);
            bill.addProperty("endTime", endTime);
            bill.addProperty("createTime", createTime);
            bills.put(id, bill);
            return bill;
        }
    }

    /**
     * Query: sn, billStatus, startTime, endTime ("yyyy-MM-dd HH:mm:ss"), pageNumber, pageSize. The
     * supplier's bills issued within startTime..endTime, newest first.
     */
    private static Object getBillPage(Call call) {
        String supplierId = Store.text(openSupplier(call), "id");
        String sn = call.param("sn");
        String status = call.param("billStatus");
        String start = call.param("startTime");
        String end = call.param("endTime");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject bill : bills.values()) {
            String created = Store.text(bill, "createTime");
            if (supplierId.equals(Store.text(bill, "supplierId"))
                    && (sn == null || sn.isEmpty() || Store.text(bill, "sn").contains(sn))
                    && (status == null || status.isEmpty() || status.equals(Store.text(bill, "billStatus")))
                    && (start == null || start.isEmpty() || created.compareTo(start) >= 0)
                    && (end == null || end.isEmpty() || created.compareTo(end) <= 0)) {
                found.add(0, bill);
            }
        }
        return listModel(found, call);
    }

    private static JsonObject ownBill(Call call) {
        String supplierId = Store.text(openSupplier(call), "id");
        JsonObject bill = bills.get(call.required("id", "账单不存在"));
        if (bill == null || !supplierId.equals(Store.text(bill, "supplierId"))) {
            throw new Failure(400, "账单不存在");
        }
        return bill;
    }

    /**
     * Query: id. The supplier confirms an issued (OUT) bill; it becomes CHECK.
     */
    private static Object checkBill(Call call) {
        JsonObject bill = ownBill(call);
        if (!"OUT".equals(Store.text(bill, "billStatus"))) {
            throw new Failure(400, "账单状态不可核对");
        }
        bill.addProperty("billStatus", "CHECK");
        return null;
    }

    /**
     * A bill as the server holds it; null for an unknown id.
     */
    public static JsonObject bill(String id) {
        return bills.get(id);
    }

    // ------------------------------------------------------------------ account flows

    /**
     * Account flows (SupplierFlowModel fields plus supplierId), newest last.
     */
    static final List<JsonObject> flows = new ArrayList<>();

    /**
     * A flow on the supplier's account: a buyer's payment (PAY) or refund (REFUND) for one order
     * item of its goods. Returns the flow.
     */
    public static JsonObject addFlow(StubServer server, String supplierId, String flowType, String orderSn,
                                     String goodsName, String paymentName, double finalPrice, String createTime) {
        synchronized (server.store) {
            JsonObject flow = new JsonObject();
            flow.addProperty("id", "F" + (nextId++));
            flow.addProperty("sn", "FS" + nextId);
            flow.addProperty("supplierId", supplierId);
            flow.addProperty("flowType", flowType);
            flow.addProperty("orderSn", orderSn);
            flow.addProperty("orderItemSn", orderSn + "-1");
            flow.addProperty("goodsName", goodsName);
            flow.addProperty("paymentName", paymentName);
            flow.addProperty("memberName", "买家");
            flow.addProperty("storeName", "嘿帮商城");
            flow.addProperty("num", 1);
            flow.addProperty("finalPrice", finalPrice);
            flow.addProperty("billPrice", finalPrice);
            flow.addProperty("specs", "{\"规格\":\"默认\"}");
            flow.addProperty("fullRefund", "REFUND".equals(flowType));
            flow.addProperty("createTime", createTime);
            flows.add(flow);
            return flow;
        }
    }

    /**
     * Query: orderSn, paymentName, year and month (or searchType: TODAY, YESTERDAY, LAST_SEVEN,
     * LAST_THIRTY), currentPage, pageSize. The supplier's flows that match, newest first.
     */
    private static Object getFlowPage(Call call) {
        String supplierId = Store.text(openSupplier(call), "id");
        String orderSn = call.param("orderSn");
        String paymentName = call.param("paymentName");
        String month = call.param("year") == null || call.param("month") == null ? null
                : String.format("%s-%02d", call.param("year"), parse(call.param("month"), 0));
        String searchType = month == null ? call.param("searchType") : null;
        java.time.LocalDate today = java.time.LocalDate.now();
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject flow : flows) {
            java.time.LocalDate day = java.time.LocalDate.parse(Store.text(flow, "createTime").substring(0, 10));
            long daysAgo = java.time.temporal.ChronoUnit.DAYS.between(day, today);
            boolean inRange = searchType == null
                    || ("TODAY".equals(searchType) && daysAgo == 0)
                    || ("YESTERDAY".equals(searchType) && daysAgo == 1)
                    || ("LAST_SEVEN".equals(searchType) && daysAgo >= 0 && daysAgo < 7)
                    || ("LAST_THIRTY".equals(searchType) && daysAgo >= 0 && daysAgo < 30);
            if (supplierId.equals(Store.text(flow, "supplierId"))
                    && (orderSn == null || Store.text(flow, "orderSn").contains(orderSn))
                    && (paymentName == null || paymentName.equals(Store.text(flow, "paymentName")))
                    && (month == null || Store.text(flow, "createTime").startsWith(month)) && inRange) {
                found.add(0, flow);
            }
        }
        int page = parse(call.param("currentPage"), 1);
        int size = parse(call.param("pageSize"), 10);
        JsonArray records = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(found.size(), page * size); i++) {
            records.add(found.get(i));
        }
        JsonObject result = new JsonObject();
        result.add("records", records);
        result.addProperty("total", found.size());
        result.addProperty("pages", (found.size() + size - 1) / size);
        return result;
    }

    // ------------------------------------------------------------------ goods categories

    /**
     * The platform's goods categories a supplier files its goods under (WaresClassifyModel).
     */
    static final JsonArray CATEGORIES = new JsonArray();

    static {
        JsonObject water = new JsonObject();
        water.addProperty("id", "1");
        water.addProperty("name", "饮用水");
        JsonArray children = new JsonArray();
        JsonObject mineral = new JsonObject();
        mineral.addProperty("id", "11");
        mineral.addProperty("name", "矿泉水");
        children.add(mineral);
        water.add("children", children);
        CATEGORIES.add(water);
    }

    /**
     * Each supplier's own goods labels, the in-shop categories (CategoryModel), by id.
     */
    static final Map<String, JsonObject> labels = new LinkedHashMap<>();

    /**
     * A label of this supplier, as if made in the app. Returns the label.
     */
    public static JsonObject addLabel(StubServer server, String supplierId, String labelName) {
        synchronized (server.store) {
            JsonObject label = new JsonObject();
            label.addProperty("id", "LB" + (nextId++));
            label.addProperty("supplierId", supplierId);
            label.addProperty("labelName", labelName);
            label.addProperty("level", 0);
            label.addProperty("parentId", "0");
            label.addProperty("sortOrder", labels.size() + 1);
            labels.put(Store.text(label, "id"), label);
            return label;
        }
    }

    /**
     * The supplier's labels by name, as the server holds them.
     */
    public static JsonObject labelNamed(String supplierId, String labelName) {
        for (JsonObject label : labels.values()) {
            if (supplierId.equals(Store.text(label, "supplierId")) && labelName.equals(Store.text(label, "labelName"))) {
                return label;
            }
        }
        return null;
    }

    private static Object getLabels(Call call) {
        String supplierId = Store.text(openSupplier(call), "id");
        JsonArray found = new JsonArray();
        for (JsonObject label : labels.values()) {
            if (supplierId.equals(Store.text(label, "supplierId"))) {
                found.add(label);
            }
        }
        return found;
    }

    private static JsonObject ownLabel(Call call) {
        String supplierId = Store.text(openSupplier(call), "id");
        JsonObject label = labels.get(call.required("id", "分类不存在"));
        if (label == null || !supplierId.equals(Store.text(label, "supplierId"))) {
            throw new Failure(400, "分类不存在");
        }
        return label;
    }

    private static Object deleteLabel(Call call) {
        labels.remove(Store.text(ownLabel(call), "id"));
        return null;
    }

    private static void copyLabelFields(Call call, JsonObject label) {
        label.addProperty("labelName", call.required("labelName", "分类名称不能为空"));
        for (String field : new String[]{"icon", "parentId"}) {
            if (call.param(field) != null) {
                label.addProperty(field, call.param(field));
            }
        }
        label.addProperty("level", parse(call.param("level"), 0));
        label.addProperty("sortOrder", parse(call.param("sortOrder"), 0));
    }

    /**
     * Body: labelName, icon, level, parentId, sortOrder. Returns the new label.
     */
    private static Object addLabel(Call call) {
        String supplierId = Store.text(openSupplier(call), "id");
        JsonObject label = new JsonObject();
        label.addProperty("id", "LB" + (nextId++));
        label.addProperty("supplierId", supplierId);
        copyLabelFields(call, label);
        labels.put(Store.text(label, "id"), label);
        return label;
    }

    /**
     * Body: id and the label's fields. Returns the label.
     */
    private static Object editLabel(Call call) {
        JsonObject label = ownLabel(call);
        copyLabelFields(call, label);
        return label;
    }

    // ------------------------------------------------------------------ seller stores

    /**
     * The supplier's bindings to seller stores (AssociationModel fields plus supplierId and
     * goodsModelType), in the order they were asked for.
     */
    static final List<JsonObject> associations = new ArrayList<>();

    /**
     * A store open on the platform that suppliers may bind to (AssociationStoreModel fields plus
     * goodsModelType: PRIVATE_HOME dining, UP_MARKET mall). Returns the store.
     */
    public static JsonObject openStore(StubServer server, String goodsModelType, String storeName) {
        synchronized (server.store) {
            JsonObject store = new JsonObject();
            store.addProperty("id", "ST" + (nextId++));
            store.addProperty("storeName", storeName);
            store.addProperty("goodsModelType", goodsModelType);
            openStores.add(store);
            return store;
        }
    }

    static final List<JsonObject> openStores = new ArrayList<>();

    /**
     * The supplier's binding to this store as the server holds it; null when there is none.
     */
    public static JsonObject association(String supplierId, String storeId) {
        for (JsonObject association : associations) {
            if (supplierId.equals(Store.text(association, "supplierId")) && storeId.equals(Store.text(association, "storeId"))) {
                return association;
            }
        }
        return null;
    }

    private static List<JsonObject> pageOf(List<JsonObject> all, Call call) {
        int page = Math.max(parse(call.param("pageNumber"), 1), 1);
        int size = Math.max(parse(call.param("pageSize"), 10), 1);
        return all.subList(Math.min(all.size(), (page - 1) * size), Math.min(all.size(), page * size));
    }

    /**
     * Body: goodsModelType, pageNumber, pageSize. The supplier's bindings to stores of that kind.
     */
    private static Object getAssociationPage(Call call) {
        String supplierId = Store.text(openSupplier(call), "id");
        String type = call.param("goodsModelType");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject association : associations) {
            if (supplierId.equals(Store.text(association, "supplierId"))
                    && (type == null || type.equals(Store.text(association, "goodsModelType")))) {
                found.add(association);
            }
        }
        return listModel(found, call);
    }

    /**
     * Body: goodsModelType, pageNumber, pageSize. The open stores of that kind; those the supplier
     * is bound to (or asked to be) come selected.
     */
    private static Object getOpenStores(Call call) {
        String supplierId = Store.text(openSupplier(call), "id");
        String type = call.param("goodsModelType");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject store : openStores) {
            if (type == null || type.equals(Store.text(store, "goodsModelType"))) {
                JsonObject row = store.deepCopy();
                row.addProperty("selected", association(supplierId, Store.text(store, "id")) != null);
                found.add(row);
            }
        }
        return listModel(found, call);
    }

    /**
     * Body: goodsModelType, storeId, storeName. The supplier asks to supply the store; the store
     * confirms it outside the app, so the binding waits (APPLYING).
     */
    private static Object addAssociation(Call call) {
        String supplierId = Store.text(openSupplier(call), "id");
        String storeId = call.required("storeId", "店铺不能为空");
        if (association(supplierId, storeId) != null) {
            throw new Failure(400, "已申请绑定该店铺");
        }
        JsonObject association = new JsonObject();
        association.addProperty("supplierId", supplierId);
        association.addProperty("storeId", storeId);
        association.addProperty("storeName", call.param("storeName"));
        association.addProperty("goodsModelType", call.param("goodsModelType"));
        association.addProperty("disable", "APPLYING");
        associations.add(association);
        return null;
    }

    // ------------------------------------------------------------------ goods pool

    /**
     * Goods that seller stores made from this supplier's goods, in their pools (WaresModel fields
     * plus supplierId), newest last.
     */
    static final List<JsonObject> pool = new ArrayList<>();

    /**
     * A seller store takes the supplier's goods (made here as with addGoods) into its pool, as if
     * done in the store's app; supplierGoodsPoolAuthFlag: TOBEAUDITED (waits for the supplier),
     * PASS or REFUSE. Returns the pool goods.
     */
    public static JsonObject addPoolGoods(StubServer server, String supplierId, String storeName, String goodsName,
                                          double price, String supplierGoodsPoolAuthFlag) {
        synchronized (server.store) {
            JsonObject item = new JsonObject();
            String supplierGoodsId = addGoods(server, supplierId, goodsName, price, 10);
            item.addProperty("supplierGoodsId", supplierGoodsId);
            item.add("skuList", goods.get(supplierGoodsId).getAsJsonArray("skuList").deepCopy());
            String id = "PG" + (nextId++);
            item.addProperty("id", id);
            item.addProperty("goodsId", id);
            item.addProperty("supplierId", supplierId);
            item.addProperty("storeName", storeName);
            item.addProperty("storeAccount", storeName);
            item.addProperty("goodsName", goodsName);
            item.addProperty("price", price);
            item.addProperty("quantity", 10);
            item.addProperty("marketEnable", "UPPER");
            item.addProperty("authFlag", supplierGoodsPoolAuthFlag); // the pool state, where the pool pages read it
            item.addProperty("supplierGoodsPoolAuthFlag", supplierGoodsPoolAuthFlag);
            pool.add(item);
            return item;
        }
    }

    /**
     * Query: id, goodsName, storeName, supplierGoodsPoolAuthFlag, pageNumber, pageSize. The
     * supplier's pool goods that match, newest first; the audit list holds those waiting for it.
     */
    private static Object getPoolPage(Call call, boolean audit) {
        String supplierId = Store.text(openSupplier(call), "id");
        String flag = audit ? "TOBEAUDITED" : call.param("supplierGoodsPoolAuthFlag");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject item : pool) {
            if (supplierId.equals(Store.text(item, "supplierId"))
                    && (call.param("id") == null || call.param("id").equals(Store.text(item, "id")))
                    && (call.param("goodsName") == null || Store.text(item, "goodsName").contains(call.param("goodsName")))
                    && (call.param("storeName") == null || Store.text(item, "storeName").contains(call.param("storeName")))
                    && (flag == null || flag.equals(Store.text(item, "supplierGoodsPoolAuthFlag")))) {
                found.add(0, item);
            }
        }
        return listModel(found, call);
    }

    /**
     * Query: goodsId. Pool goods as a seller store's goods (WaresModel); any other goods id is
     * refused as the mall refuses it.
     */
    private static Object getPoolGoods(Call call) {
        String goodsId = call.required("goodsId", "商品ID不能为空");
        for (JsonObject item : pool) {
            if (goodsId.equals(Store.text(item, "id"))) {
                return item;
            }
        }
        throw new Failure(400, "商品不存在或已下架");
    }

    /**
     * Pool goods by id that wait for the signed-in supplier's audit.
     */
    private static JsonObject waitingPoolGoods(Call call, String id) {
        String supplierId = Store.text(openSupplier(call), "id");
        for (JsonObject item : pool) {
            if (id.equals(Store.text(item, "id")) && supplierId.equals(Store.text(item, "supplierId"))) {
                if (!"TOBEAUDITED".equals(Store.text(item, "supplierGoodsPoolAuthFlag"))) {
                    throw new Failure(400, "该商品已审核");
                }
                return item;
            }
        }
        throw new Failure(400, "商品不存在");
    }

    /**
     * Query: id (pool goods waiting for this supplier), passed (0 refuses, 1 passes).
     */
    private static Object auditPoolGoods(Call call) {
        JsonObject item = waitingPoolGoods(call, call.required("id", "商品不能为空"));
        item.addProperty("supplierGoodsPoolAuthFlag", "0".equals(call.param("passed")) ? "REFUSE" : "PASS");
        item.addProperty("authFlag", Store.text(item, "supplierGoodsPoolAuthFlag"));
        return null;
    }

    /**
     * Body: the pool goods (goodsId) and its skuList, each SKU with the supply price the supplier
     * sets. The goods pass the supplier's audit at those prices.
     */
    private static Object passPoolGoods(Call call) {
        JsonObject item = waitingPoolGoods(call, call.required("goodsId", "商品不能为空"));
        JsonArray sent = call.body.has("skuList") ? call.body.getAsJsonArray("skuList") : new JsonArray();
        JsonArray skus = item.getAsJsonArray("skuList");
        for (int i = 0; i < sent.size() && i < skus.size(); i++) {
            JsonObject sku = sent.get(i).getAsJsonObject();
            if (sku.has("supplyPrice")) {
                skus.get(i).getAsJsonObject().add("supplyPrice", sku.get("supplyPrice"));
            }
        }
        item.addProperty("supplierGoodsPoolAuthFlag", "PASS");
        item.addProperty("authFlag", "PASS");
        return null;
    }
}
