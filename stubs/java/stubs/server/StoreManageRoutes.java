/*
 * Server stand-in (StubServer) endpoints of the merchant side of a restaurant: settling in, orders, dishes, tables, prizes and inbox.
 * Paths, methods and parameter names are those of BuyerService and its callers.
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
 * Stores are JSON objects with StoreRegistrationInfoModel's field names (storeDisable: APPLYING,
 * OPEN, REFUSED, CLOSED) plus openingStatus (OPEN, CLOSE) and the store's opening hours; orders
 * have CateOrderModel's field names. The platform's review of an application is review(...), as
 * the platform's back office would do it.
 */
public final class StoreManageRoutes {

    /** Store applications and stores by id. */
    static final Map<String, JsonObject> STORES = new LinkedHashMap<>();

    /** Orders placed with the stores, by order id. */
    static final Map<String, JsonObject> ORDERS = new LinkedHashMap<>();

    /** The restaurants' dishes (DelicacyDishesModel's field names), by dish id. */
    static final Map<String, JsonObject> DISHES = new LinkedHashMap<>();

    /** Customer conversations of each store (StoreTalkModel's vos), by store id. */
    static final Map<String, List<JsonObject>> TALKS = new LinkedHashMap<>();

    /** The platform's dish categories (WaresClassifyModel's field names). */
    static final JsonArray CATEGORIES = new JsonArray();

    /** The platform's goods units (UnitModel's field names). */
    static final List<JsonObject> UNITS = new ArrayList<>();

    /** Each restaurant's own dish labels (CategoryModel's field names), by store id. */
    static final Map<String, JsonArray> LABELS = new LinkedHashMap<>();

    static {
        String[][] categories = {{"1001", "热菜"}, {"1002", "凉菜"}, {"1003", "主食"}, {"1004", "饮品"}};
        for (String[] category : categories) {
            JsonObject item = new JsonObject();
            item.addProperty("id", category[0]);
            item.addProperty("name", category[1]);
            CATEGORIES.add(item);
        }
        for (String unit : new String[] {"份", "例", "碗", "杯"}) {
            JsonObject item = new JsonObject();
            item.addProperty("name", unit);
            UNITS.add(item);
        }
    }

    private static long nextId = 1900000000000000001L;

    private StoreManageRoutes() {
    }

    static void register(StubServer server) {
        server.route("GET", "/buyer/store/store/apply", StoreManageRoutes::application);
        server.route("POST", "/buyer/store/store/apply/store", StoreManageRoutes::apply);
        server.route("GET", "/buyer/storeManage/delicacy/home", StoreManageRoutes::home);
        server.route("PUT", "/buyer/storeManage/delicacy/updateOpeningStatus/{openingStatus}", StoreManageRoutes::openingStatus);
        server.route("GET", "/buyer/storeManage/delicacy/orderPage", StoreManageRoutes::orderPage);
        server.route("PUT", "/buyer/storeManage/delicacy/accept/{id}", call -> advance(call, "PENDING", "ACCEPTED"));
        server.route("PUT", "/buyer/storeManage/delicacy/mealReady/{id}", call -> advance(call, "ACCEPTED", "MEAL_READY"));
        server.route("PUT", "/buyer/storeManage/delicacy/delivered/{id}", call -> advance(call, "MEAL_READY", "DELIVERED"));
        server.route("PUT", "/buyer/storeManage/delicacy/verification/{code}", StoreManageRoutes::verification);
        server.route("POST", "/buyer/store/message/getStoreTalkByPage", StoreManageRoutes::talks);
        server.route("GET", "/buyer/storeManage/delicacy/buyerManagementGetGoodsByPage", StoreManageRoutes::dishPage);
        server.route("GET", "/buyer/storeManage/delicacy/buyerManagementGetGoodsById", call -> myDish(call, call.required("goodsId", "菜品id不能为空")));
        server.route("POST", "/buyer/storeManage/delicacy/createGoods", call -> fileDish(myRestaurant(call), call.body));
        server.route("POST", "/buyer/storeManage/delicacy/upGoodsByIds", call -> shelve(call, "UPPER"));
        server.route("POST", "/buyer/storeManage/delicacy/buyerManagementUnderGoodsByIds", call -> shelve(call, "DOWN"));
        server.route("POST", "/buyer/storeManage/delicacy/deleteGoodsByIds", StoreManageRoutes::deleteDishes);
        server.route("POST", "/buyer/storeManage/delicacy/update/stocks", StoreManageRoutes::stocks);
        server.route("POST", "/buyer/storeManage/delicacy/updateGoods", StoreManageRoutes::updateDish);
        server.route("GET", "/buyer/storeManage/delicacy/buyerManagementGetStoreCategory", call -> CATEGORIES);
        server.route("GET", "/buyer/storeManage/delicacy/buyerManagementGetStoreGoodsLabel", call -> labelsOf(myRestaurant(call)));
        server.route("POST", "/buyer/storeManage/delicacy/buyerManagementGetGoodsUnitByPage", call -> page(UNITS, call));
        server.route("GET", "/buyer/goods/label/getStoreGoodsLabel", call -> labelsOf(myRestaurant(call)));
        server.route("GET", "/buyer/goods/label/getStoreGoodsLabelById", call -> myLabel(call, call.required("id", "分类id不能为空")));
        server.route("POST", "/buyer/goods/label/addStoreGoodsLabel", StoreManageRoutes::addLabel);
        server.route("POST", "/buyer/goods/label/editStoreGoodsLabel", StoreManageRoutes::editLabel);
        server.route("GET", "/buyer/goods/label/deleteStoreGoodsLabelById", StoreManageRoutes::deleteLabel);
        server.route("GET", "/buyer/storeManage/delicacy/buyerManagementGetGroupByPage", StoreManageRoutes::groupPage);
        server.route("GET", "/buyer/goods/comboGroup/getByPage", StoreManageRoutes::groupPage);
        server.route("GET", "/buyer/goods/comboGroup/getGroupDetail", call -> myGroup(call, call.required("groupId", "分组id不能为空")).get("comboItemsList"));
        server.route("POST", "/buyer/goods/comboGroup/sellerSaveOrUpdateGroup", StoreManageRoutes::saveGroup);
        server.route("POST", "/buyer/goods/comboGroup/sellerSaveOrUpdateComboItem", StoreManageRoutes::saveComboItems);
        server.route("DELETE", "/buyer/goods/comboGroup/sellerDeleteGroupByIds", StoreManageRoutes::deleteGroups);
        server.route("GET", "/buyer/order/storePrize/order/get", call -> storePrizeOrder(myRestaurant(call)));
        server.route("POST", "/buyer/order/storePrize/order/createTrade", call -> prizeTrade(call, "storePrize", "PRIZE_BOND"));
        server.route("PUT", "/buyer/order/storePrize/order/confirmPrizeOrder/{id}", call -> confirmPrize(call, "storePrize"));
        server.route("GET", "/buyer/order/storePrize/order/getTracesBySn", call -> traces(call, "storePrize"));
        server.route("GET", "/buyer/order/addPrize/order/page", call -> prizePage(call, "addPrize"));
        server.route("GET", "/buyer/order/addPrize/order/get/{id}", call -> myPrizeOrder(call, "addPrize", call.param("id")));
        server.route("PUT", "/buyer/order/addPrize/order/confirmPrizeOrder/{id}", call -> confirmPrize(call, "addPrize"));
        server.route("GET", "/buyer/order/addPrize/order/getTracesBySn", call -> traces(call, "addPrize"));
        server.route("GET", "/buyer/order/updatePrize/order/page", call -> prizePage(call, "updatePrize"));
        server.route("GET", "/buyer/order/updatePrize/order/get/{id}", call -> myPrizeOrder(call, "updatePrize", call.param("id")));
        server.route("POST", "/buyer/order/updatePrize/order/createTrade", call -> prizeTrade(call, "updatePrize", "UPDATE_BOND"));
    }

    private static synchronized String newId() {
        return String.valueOf(nextId++);
    }

    // ------------------------------------------------------------------ the platform's side

    /**
     * The platform's review of a member's application of this goods model type (PRIVATE_HOME for
     * a restaurant): approved opens the store and makes the member its owner; refused sends it
     * back for changes. Returns the store.
     */
    public static JsonObject review(StubServer server, String memberId, String goodsModelType, boolean approved) {
        synchronized (server.store) {
            JsonObject store = storeOf(memberId, goodsModelType);
            if (store == null) {
                throw new IllegalStateException("no application of " + goodsModelType + " by " + memberId);
            }
            store.addProperty("storeDisable", approved ? "OPEN" : "REFUSED");
            if (approved) {
                JsonObject member = server.store.members.get(memberId);
                if ("PRIVATE_HOME".equals(goodsModelType)) {
                    member.addProperty("haveDelicacy", true);
                    member.addProperty("delicacyId", Store.text(store, "storeId"));
                } else {
                    member.addProperty("haveShopping", true);
                }
            }
            return store;
        }
    }

    /**
     * An order a customer placed and paid with a store (the dining side's checkout hands it here):
     * waiting to be accepted, with a pickup code for self pickup.
     */
    public static JsonObject placeOrder(StubServer server, String storeId, String customerName, String dishName,
                                        double price, int quantity, String deliveryMethod) {
        synchronized (server.store) {
            JsonObject store = STORES.get(storeId);
            JsonObject order = new JsonObject();
            String id = newId();
            order.addProperty("id", id);
            order.addProperty("sn", "D" + id);
            order.addProperty("storeId", storeId);
            order.addProperty("storeName", Store.text(store, "storeName"));
            order.addProperty("nickname", customerName);
            order.addProperty("payStatus", "PAID");
            order.addProperty("orderStatus", "PENDING");
            order.addProperty("deliveryMethod", deliveryMethod);
            order.addProperty("verificationStatus", "SELF_PICKUP".equals(deliveryMethod) ? "UNUSED" : "NO_NEED");
            order.addProperty("verificationCode", String.format("%06d", Long.parseLong(id) % 1000000));
            order.addProperty("createTime", Store.now());
            order.addProperty("paymentTime", Store.now());
            // The merchant has 15 minutes to accept (seconds, as the app reads it).
            order.addProperty("takeOrderRemainTime", 15 * 60);
            JsonObject sku = new JsonObject();
            sku.addProperty("goodsName", dishName);
            sku.addProperty("unitPrice", price);
            sku.addProperty("num", quantity);
            sku.addProperty("quantity", quantity);
            sku.addProperty("subTotalPrice", price * quantity);
            sku.addProperty("simpleSpecs", "");
            JsonArray goods = new JsonArray();
            goods.add(sku);
            order.add("goodsDetailList", goods);
            order.addProperty("goodsTotalPrice", price * quantity);
            order.addProperty("payPrice", price * quantity);
            ORDERS.put(id, order);
            return order;
        }
    }

    /** An order as the server has it now (for the dining side and tests). */
    public static JsonObject order(StubServer server, String id) {
        synchronized (server.store) {
            JsonObject order = ORDERS.get(id);
            return order == null ? null : order.deepCopy();
        }
    }

    // ------------------------------------------------------------------ settling in

    private static JsonObject storeOf(String memberId, String goodsModelType) {
        for (JsonObject store : STORES.values()) {
            if (memberId.equals(Store.text(store, "memberId")) && goodsModelType.equals(Store.text(store, "goodsModelType"))) {
                return store;
            }
        }
        return null;
    }

    /** The signed-in member's open (or closed) restaurant; refused otherwise. */
    private static JsonObject myRestaurant(Call call) {
        JsonObject store = storeOf(Store.text(call.member(), "id"), "PRIVATE_HOME");
        if (store == null || !("OPEN".equals(Store.text(store, "storeDisable")) || "CLOSED".equals(Store.text(store, "storeDisable")))) {
            throw new Failure(400, "店铺未开通");
        }
        return store;
    }

    /** Query: type (goods model type). The member's application of that type, or none. */
    private static Object application(Call call) {
        JsonObject member = call.member();
        String type = call.required("type", "店铺类型不能为空");
        return storeOf(Store.text(member, "id"), type);
    }

    /**
     * Body: the application form (RestRepository.registerStore). A new application, or the
     * refused one changed and sent again; it waits for the platform's review.
     */
    private static Object apply(Call call) {
        JsonObject member = call.member();
        String memberId = Store.text(member, "id");
        String type = call.required("goodsModelType", "店铺类型不能为空");
        call.required("storeName", "请输入店铺名称");
        call.required("linkName", "请输入联系人");
        call.required("linkPhone", "请输入联系电话");
        call.required("storeAddressIdPath", "请选择店铺地址");
        fileApplication(call.store, member, call.body);
        return null;
    }

    /**
     * Files a member's application form (StoreRegistrationInfoModel's field names, goodsModelType
     * among them), as the apply endpoint does; it waits for the platform's review.
     */
    public static JsonObject fileApplication(Store data, JsonObject member, JsonObject form) {
        synchronized (data) {
            return file(member, form);
        }
    }

    private static JsonObject file(JsonObject member, JsonObject form) {
        String memberId = Store.text(member, "id");
        String type = Store.text(form, "goodsModelType");
        JsonObject store = storeOf(memberId, type);
        if (store != null && !"REFUSED".equals(Store.text(store, "storeDisable"))) {
            throw new Failure(400, "APPLYING".equals(Store.text(store, "storeDisable")) ? "入驻申请审核中" : "店铺已入驻");
        }
        if (store == null) {
            store = new JsonObject();
            String id = newId();
            store.addProperty("id", id);
            store.addProperty("storeId", id);
            store.addProperty("memberId", memberId);
            store.addProperty("memberName", Store.text(member, "nickName"));
            store.addProperty("account", Store.text(member, "mobile"));
            store.addProperty("openingStatus", "CLOSE");
            store.addProperty("openingStartTime", "09:00");
            store.addProperty("openingEndTime", "21:00");
            STORES.put(id, store);
        }
        for (Map.Entry<String, JsonElement> field : form.entrySet()) {
            if (!field.getValue().isJsonNull()) {
                store.add(field.getKey(), field.getValue());
            }
        }
        store.addProperty("storeDisable", "APPLYING");
        return store;
    }

    /** A member's application of a type as the server has it now (for the platform's side and tests). */
    public static JsonObject applicationOf(StubServer server, String memberId, String goodsModelType) {
        synchronized (server.store) {
            JsonObject store = storeOf(memberId, goodsModelType);
            return store == null ? null : store.deepCopy();
        }
    }

    /** A store as the server has it now (for the platform's side and tests). */
    public static JsonObject store(StubServer server, String id) {
        synchronized (server.store) {
            JsonObject store = STORES.get(id);
            return store == null ? null : store.deepCopy();
        }
    }

    // ------------------------------------------------------------------ running the restaurant

    /** StoreBusinessModel: the store's order counts by status and its opening state. */
    private static Object home(Call call) {
        JsonObject store = myRestaurant(call);
        String storeId = Store.text(store, "storeId");
        Map<String, Integer> counts = new LinkedHashMap<>();
        for (JsonObject order : ORDERS.values()) {
            if (storeId.equals(Store.text(order, "storeId"))) {
                counts.merge(Store.text(order, "orderStatus"), 1, Integer::sum);
            }
        }
        JsonObject business = new JsonObject();
        business.addProperty("account", Store.text(store, "account"));
        business.addProperty("stationName", Store.text(store, "storeName"));
        business.addProperty("openingStatus", Store.text(store, "openingStatus"));
        business.addProperty("openingStartTime", Store.text(store, "openingStartTime"));
        business.addProperty("openingEndTime", Store.text(store, "openingEndTime"));
        business.addProperty("pending", counts.getOrDefault("PENDING", 0));
        business.addProperty("accepted", counts.getOrDefault("ACCEPTED", 0));
        business.addProperty("mealReady", counts.getOrDefault("MEAL_READY", 0));
        business.addProperty("delivered", counts.getOrDefault("DELIVERED", 0));
        business.addProperty("completed", counts.getOrDefault("COMPLETED", 0));
        business.addProperty("cancelled", counts.getOrDefault("CANCELLED", 0));
        return business;
    }

    /** Path: openingStatus (OPEN, CLOSE). A store the platform closed can't open. */
    private static Object openingStatus(Call call) {
        JsonObject store = myRestaurant(call);
        String status = call.param("openingStatus");
        if (!"OPEN".equals(status) && !"CLOSE".equals(status)) {
            throw new Failure(400, "营业状态不正确");
        }
        if ("OPEN".equals(status) && "CLOSED".equals(Store.text(store, "storeDisable"))) {
            throw new Failure(400, "店铺已打烊");
        }
        store.addProperty("openingStatus", status);
        return null;
    }

    /**
     * Query: tabStatus, statusList (comma-separated order statuses; none for all), keyword,
     * currentPage, pageSize. ListModel of the store's orders, newest first.
     */
    private static Object orderPage(Call call) {
        String storeId = Store.text(myRestaurant(call), "storeId");
        String statuses = call.param("statusList");
        List<String> wanted = statuses == null || statuses.isEmpty() ? null : List.of(statuses.split(","));
        String keyword = call.param("keyword");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject order : ORDERS.values()) {
            if (!storeId.equals(Store.text(order, "storeId"))
                    || wanted != null && !wanted.contains(Store.text(order, "orderStatus"))
                    || keyword != null && !keyword.isEmpty() && !order.toString().contains(keyword)) {
                continue;
            }
            found.add(0, order);
        }
        return page(found, call);
    }

    static JsonObject page(List<JsonObject> items, Call call) {
        int current = Math.max(1, parseInt(call.param("currentPage"), 1));
        int size = Math.max(1, parseInt(call.param("pageSize"), 10));
        JsonArray records = new JsonArray();
        for (int i = (current - 1) * size; i < Math.min(items.size(), current * size); i++) {
            records.add(items.get(i));
        }
        JsonObject list = new JsonObject();
        list.add("records", records);
        list.addProperty("total", items.size());
        list.addProperty("pages", (items.size() + size - 1) / size);
        return list;
    }

    private static int parseInt(String text, int otherwise) {
        try {
            return text == null ? otherwise : Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

    /** An order of the signed-in member's restaurant. */
    private static JsonObject myOrder(Call call, String id) {
        String storeId = Store.text(myRestaurant(call), "storeId");
        JsonObject order = ORDERS.get(id);
        if (order == null || !storeId.equals(Store.text(order, "storeId"))) {
            throw new Failure(400, "订单不存在");
        }
        return order;
    }

    /** Path: id. Moves the order one step on (accept, meal ready, delivered). */
    private static Object advance(Call call, String from, String to) {
        JsonObject order = myOrder(call, call.param("id"));
        if (!from.equals(Store.text(order, "orderStatus"))) {
            throw new Failure(400, "订单状态已变更，请刷新");
        }
        order.addProperty("orderStatus", to);
        if ("DELIVERED".equals(to)) {
            order.addProperty("deliveryTime", Store.now());
        }
        return null;
    }

    /**
     * Path: code (the pickup code the customer shows). Completes the store's accepted or ready
     * order with this code and answers its id.
     */
    private static Object verification(Call call) {
        String storeId = Store.text(myRestaurant(call), "storeId");
        String code = call.param("code");
        for (JsonObject order : ORDERS.values()) {
            if (storeId.equals(Store.text(order, "storeId")) && code.equals(Store.text(order, "verificationCode"))
                    && "UNUSED".equals(Store.text(order, "verificationStatus"))) {
                String status = Store.text(order, "orderStatus");
                if (!"ACCEPTED".equals(status) && !"MEAL_READY".equals(status)) {
                    throw new Failure(400, "订单未接单");
                }
                order.addProperty("verificationStatus", "USED");
                order.addProperty("orderStatus", "COMPLETED");
                order.addProperty("completeTime", Store.now());
                return Store.text(order, "id");
            }
        }
        throw new Failure(400, "核销码无效");
    }

    /** StoreTalkModel: the restaurant's customer conversations and how many are unread. */
    private static Object talks(Call call) {
        JsonObject member = call.member();
        JsonObject store = storeOf(Store.text(member, "id"), "PRIVATE_HOME");
        List<JsonObject> talks = store == null ? List.of() : TALKS.getOrDefault(Store.text(store, "storeId"), List.of());
        int unread = 0;
        JsonArray vos = new JsonArray();
        for (JsonObject talk : talks) {
            unread += talk.has("unread") ? talk.get("unread").getAsInt() : 0;
            vos.add(talk);
        }
        JsonObject model = new JsonObject();
        model.addProperty("unreadQuantity", unread);
        model.add("vos", vos);
        return model;
    }

    // ------------------------------------------------------------------ dishes

    /**
     * A dish the member's open restaurant enters (the createGoods body: goodsName, goodsType, price,
     * thumbnail, skuList with each spec's price and quantity). It waits off sale for the platform's
     * check. Returns the dish.
     */
    public static JsonObject createDish(StubServer server, String memberId, JsonObject form) {
        synchronized (server.store) {
            JsonObject store = storeOf(memberId, "PRIVATE_HOME");
            if (store == null || !"OPEN".equals(Store.text(store, "storeDisable"))) {
                throw new IllegalStateException("no open restaurant of " + memberId);
            }
            return fileDish(store, form).deepCopy();
        }
    }

    /** A store's dishes as the server has them now, oldest first (for tests). */
    public static List<JsonObject> dishesOf(StubServer server, String storeId) {
        synchronized (server.store) {
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject dish : DISHES.values()) {
                if (storeId.equals(Store.text(dish, "storeId"))) {
                    found.add(dish.deepCopy());
                }
            }
            return found;
        }
    }

    /** The platform's review of a dish, as its back office would do it: passed (PASS) or refused. */
    public static JsonObject auditDish(StubServer server, String id, boolean passed) {
        synchronized (server.store) {
            JsonObject dish = DISHES.get(id);
            dish.addProperty("authFlag", passed ? "PASS" : "REFUSE");
            return dish.deepCopy();
        }
    }

    /** A dish as the server has it now (for tests). */
    public static JsonObject dish(StubServer server, String id) {
        synchronized (server.store) {
            JsonObject dish = DISHES.get(id);
            return dish == null ? null : dish.deepCopy();
        }
    }

    private static JsonObject fileDish(JsonObject store, JsonObject form) {
        String name = Store.text(form, "goodsName");
        if (name == null || name.trim().isEmpty()) {
            throw new Failure(400, "请输入菜品名称");
        }
        JsonObject dish = form.deepCopy();
        String id = newId();
        dish.addProperty("id", id);
        dish.addProperty("storeId", Store.text(store, "storeId"));
        dish.addProperty("storeName", Store.text(store, "storeName"));
        dish.addProperty("goodsModelType", "PRIVATE_HOME");
        dish.addProperty("marketEnable", "DOWN");
        if (form.has("release") && form.get("release").getAsBoolean()) {
            dish.addProperty("marketEnable", "UPPER");
        }
        dish.addProperty("authFlag", "TOBEAUDITED");
        dish.addProperty("createTime", Store.now());
        JsonArray skus = dish.has("skuList") && dish.get("skuList").isJsonArray() ? dish.getAsJsonArray("skuList") : new JsonArray();
        if (skus.isEmpty()) {
            JsonObject sku = new JsonObject();
            sku.addProperty("price", dish.has("price") ? dish.get("price").getAsDouble() : 0);
            sku.addProperty("quantity", dish.has("quantity") ? dish.get("quantity").getAsInt() : 0);
            skus.add(sku);
        }
        for (JsonElement sku : skus) {
            sku.getAsJsonObject().addProperty("id", newId());
            sku.getAsJsonObject().addProperty("skuId", Store.text(sku.getAsJsonObject(), "id"));
            sku.getAsJsonObject().addProperty("goodsId", id);
            sku.getAsJsonObject().addProperty("goodsName", name);
        }
        dish.add("skuList", skus);
        keepSpecOptions(dish);
        sumStock(dish);
        DISHES.put(id, dish);
        return dish;
    }

    /** A restaurant's dish labels; a new restaurant starts with the two every menu has. */
    private static JsonArray labelsOf(JsonObject store) {
        return LABELS.computeIfAbsent(Store.text(store, "storeId"), storeId -> {
            JsonArray labels = new JsonArray();
            for (String name : new String[] {"招牌菜", "家常菜"}) {
                JsonObject label = new JsonObject();
                label.addProperty("id", newId());
                label.addProperty("labelName", name);
                label.addProperty("level", 0);
                labels.add(label);
            }
            return labels;
        });
    }

    /**
     * Body: the dish form with goodsId. The dish takes the form's fields; its store, review and
     * sale state stay, specs without an id become new specs.
     */
    private static Object updateDish(Call call) {
        JsonObject dish = myDish(call, Store.text(call.body, "goodsId"));
        String name = Store.text(call.body, "goodsName");
        if (name == null || name.trim().isEmpty()) {
            throw new Failure(400, "请输入菜品名称");
        }
        for (Map.Entry<String, JsonElement> field : call.body.entrySet()) {
            if (!field.getKey().equals("goodsId") && !field.getKey().equals("release")) {
                dish.add(field.getKey(), field.getValue().deepCopy());
            }
        }
        String id = Store.text(dish, "id");
        JsonArray skus = dish.has("skuList") && dish.get("skuList").isJsonArray() ? dish.getAsJsonArray("skuList") : new JsonArray();
        for (JsonElement sku : skus) {
            JsonObject item = sku.getAsJsonObject();
            if (Store.text(item, "id") == null) {
                item.addProperty("id", newId());
            }
            item.addProperty("skuId", Store.text(item, "id"));
            item.addProperty("goodsId", id);
            item.addProperty("goodsName", name);
        }
        dish.add("skuList", skus);
        keepSpecOptions(dish);
        sumStock(dish);
        dish.addProperty("updateTime", Store.now());
        return null;
    }

    /** The specs the app sends as a list are kept as DelicacyDishesModel has them: the list, and its JSON text. */
    private static void keepSpecOptions(JsonObject dish) {
        if (dish.has("specOptions") && dish.get("specOptions").isJsonArray()) {
            JsonArray options = dish.getAsJsonArray("specOptions");
            dish.add("specOptionList", options.deepCopy());
            dish.addProperty("specOptions", options.toString());
        }
    }

    /** The dish's stock is that of its specs together; its price the lowest spec price. */
    private static void sumStock(JsonObject dish) {
        int quantity = 0;
        double price = Double.MAX_VALUE;
        for (JsonElement sku : dish.getAsJsonArray("skuList")) {
            JsonObject item = sku.getAsJsonObject();
            quantity += item.has("quantity") ? item.get("quantity").getAsInt() : 0;
            price = Math.min(price, item.has("price") ? item.get("price").getAsDouble() : 0);
        }
        dish.addProperty("quantity", quantity);
        dish.addProperty("price", price == Double.MAX_VALUE ? 0 : price);
    }

    /** A dish of the signed-in member's restaurant. */
    private static JsonObject myDish(Call call, String id) {
        String storeId = Store.text(myRestaurant(call), "storeId");
        JsonObject dish = DISHES.get(id);
        if (dish == null || !storeId.equals(Store.text(dish, "storeId"))) {
            throw new Failure(400, "菜品不存在");
        }
        return dish;
    }

    /** The ids of a request body that is a JSON array. */
    private static List<String> ids(Call call) {
        List<String> ids = new ArrayList<>();
        if (call.body.has("items")) {
            for (JsonElement id : call.body.getAsJsonArray("items")) {
                ids.add(id.getAsString());
            }
        }
        if (ids.isEmpty()) {
            throw new Failure(400, "请选择菜品");
        }
        return ids;
    }

    /**
     * Query: id, goodsName (part of the name), goodsType, marketEnable, authFlag, pageNumber,
     * pageSize. ListModel of the restaurant's dishes, newest first.
     */
    private static Object dishPage(Call call) {
        String storeId = Store.text(myRestaurant(call), "storeId");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject dish : DISHES.values()) {
            if (storeId.equals(Store.text(dish, "storeId")) && matches(call, dish, "id") && matches(call, dish, "goodsType")
                    && matches(call, dish, "marketEnable") && matches(call, dish, "authFlag")
                    && (call.param("goodsName") == null || Store.text(dish, "goodsName").contains(call.param("goodsName")))) {
                found.add(0, dish);
            }
        }
        int current = Math.max(1, parseInt(call.param("pageNumber"), 1));
        int size = Math.max(1, parseInt(call.param("pageSize"), 10));
        JsonArray records = new JsonArray();
        for (int i = (current - 1) * size; i < Math.min(found.size(), current * size); i++) {
            records.add(found.get(i));
        }
        JsonObject list = new JsonObject();
        list.add("records", records);
        list.addProperty("total", found.size());
        list.addProperty("pages", (found.size() + size - 1) / size);
        return list;
    }

    private static boolean matches(Call call, JsonObject dish, String field) {
        String wanted = call.param(field);
        return wanted == null || wanted.isEmpty() || wanted.equals(Store.text(dish, field));
    }

    /** Body: dish ids. Puts them on sale (UPPER) or takes them off (DOWN). */
    private static Object shelve(Call call, String marketEnable) {
        List<JsonObject> dishes = new ArrayList<>();
        for (String id : ids(call)) {
            dishes.add(myDish(call, id));
        }
        for (JsonObject dish : dishes) {
            dish.addProperty("marketEnable", marketEnable);
        }
        return null;
    }

    /** Body: dish ids. Deletes them. */
    private static Object deleteDishes(Call call) {
        for (String id : ids(call)) {
            myDish(call, id);
        }
        for (String id : ids(call)) {
            DISHES.remove(id);
        }
        return null;
    }

    /** Body: a list of goodsId, skuId, quantity. Sets each spec's stock. */
    private static Object stocks(Call call) {
        if (!call.body.has("items")) {
            throw new Failure(400, "请输入库存");
        }
        for (JsonElement element : call.body.getAsJsonArray("items")) {
            JsonObject item = element.getAsJsonObject();
            JsonObject dish = myDish(call, Store.text(item, "goodsId"));
            int quantity = item.has("quantity") ? item.get("quantity").getAsInt() : -1;
            if (quantity < 0) {
                throw new Failure(400, "库存不正确");
            }
            boolean found = false;
            for (JsonElement sku : dish.getAsJsonArray("skuList")) {
                if (java.util.Objects.equals(Store.text(item, "skuId"), Store.text(sku.getAsJsonObject(), "skuId"))) {
                    sku.getAsJsonObject().addProperty("quantity", quantity);
                    found = true;
                }
            }
            if (!found) {
                throw new Failure(400, "规格不存在");
            }
            sumStock(dish);
        }
        return null;
    }

    // ------------------------------------------------------------------ dish labels (categories)

    /** Each combo group of the restaurants (SetMenuGroupModel's field names plus storeId), by id. */
    static final Map<String, JsonObject> GROUPS = new LinkedHashMap<>();

    /** The store's prize orders (StorePrizeModel's field names plus kind: storePrize, addPrize, updatePrize), by id. */
    static final Map<String, JsonObject> PRIZE_ORDERS = new LinkedHashMap<>();

    /** The restaurant's labels (categories) as the store's owner sees them. */
    public static JsonArray labels(StubServer server, String storeId) {
        synchronized (server.store) {
            JsonArray labels = LABELS.get(storeId);
            return labels == null ? new JsonArray() : labels.deepCopy();
        }
    }

    private static JsonObject myLabel(Call call, String id) {
        for (JsonElement label : labelsOf(myRestaurant(call))) {
            if (id.equals(Store.text(label.getAsJsonObject(), "id"))) {
                return label.getAsJsonObject();
            }
        }
        throw new Failure(400, "分类不存在");
    }

    /** Body: icon, level, parentId, labelName, sortOrder. A new label of the restaurant. */
    private static Object addLabel(Call call) {
        JsonArray labels = labelsOf(myRestaurant(call));
        String name = Store.text(call.body, "labelName");
        if (name == null || name.trim().isEmpty()) {
            throw new Failure(400, "请输入分类名称");
        }
        JsonObject label = new JsonObject();
        label.addProperty("id", newId());
        copyLabel(call.body, label);
        labels.add(label);
        return label;
    }

    /** Body: id and the label's fields. */
    private static Object editLabel(Call call) {
        JsonObject label = myLabel(call, call.required("id", "分类id不能为空"));
        copyLabel(call.body, label);
        return label;
    }

    private static void copyLabel(JsonObject form, JsonObject label) {
        for (String field : new String[] {"icon", "level", "parentId", "labelName", "sortOrder"}) {
            if (form.has(field) && !form.get(field).isJsonNull()) {
                label.add(field, form.get(field));
            }
        }
    }

    /** Query: id. Deletes the label. */
    private static Object deleteLabel(Call call) {
        JsonObject label = myLabel(call, call.required("id", "分类id不能为空"));
        labelsOf(myRestaurant(call)).remove(label);
        return null;
    }

    // ------------------------------------------------------------------ combo groups

    public static JsonObject group(StubServer server, String id) {
        synchronized (server.store) {
            JsonObject group = GROUPS.get(id);
            return group == null ? null : group.deepCopy();
        }
    }

    public static List<JsonObject> groupsOf(StubServer server, String storeId) {
        synchronized (server.store) {
            List<JsonObject> groups = new ArrayList<>();
            for (JsonObject group : GROUPS.values()) {
                if (storeId.equals(Store.text(group, "storeId"))) {
                    groups.add(group.deepCopy());
                }
            }
            return groups;
        }
    }

    private static JsonObject myGroup(Call call, String id) {
        String storeId = Store.text(myRestaurant(call), "storeId");
        JsonObject group = GROUPS.get(id);
        if (group == null || !storeId.equals(Store.text(group, "storeId"))) {
            throw new Failure(400, "分组不存在");
        }
        return group;
    }

    /** Query: currentPage, pageSize. ListModel of the restaurant's combo groups, newest first. */
    private static Object groupPage(Call call) {
        String storeId = Store.text(myRestaurant(call), "storeId");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject group : GROUPS.values()) {
            if (storeId.equals(Store.text(group, "storeId"))) {
                found.add(0, group);
            }
        }
        return page(found, call);
    }

    /** Body: id (none for a new group), name, selectQuantity. Answers the group's id. */
    private static Object saveGroup(Call call) {
        String storeId = Store.text(myRestaurant(call), "storeId");
        String name = Store.text(call.body, "name");
        if (name == null || name.trim().isEmpty()) {
            throw new Failure(400, "请输入分组名称");
        }
        String id = Store.text(call.body, "id");
        JsonObject group;
        if (id == null || id.isEmpty()) {
            group = new JsonObject();
            group.addProperty("id", newId());
            group.addProperty("storeId", storeId);
            group.add("comboItemsList", new JsonArray());
            GROUPS.put(Store.text(group, "id"), group);
        } else {
            group = myGroup(call, id);
        }
        group.addProperty("name", name);
        group.add("selectQuantity", call.body.get("selectQuantity"));
        return Store.text(group, "id");
    }

    /** Body: groupId, comboItemsList (goodsId, copies). The group's dishes, named from the restaurant's dishes. */
    private static Object saveComboItems(Call call) {
        JsonObject group = myGroup(call, call.required("groupId", "分组id不能为空"));
        JsonArray items = new JsonArray();
        if (call.body.has("comboItemsList")) {
            for (JsonElement element : call.body.getAsJsonArray("comboItemsList")) {
                JsonObject form = element.getAsJsonObject();
                JsonObject dish = myDish(call, Store.text(form, "goodsId"));
                JsonObject item = new JsonObject();
                item.addProperty("goodsId", Store.text(dish, "id"));
                item.addProperty("goodsName", Store.text(dish, "goodsName"));
                item.add("original", dish.get("original"));
                item.add("price", dish.get("price"));
                item.add("copies", form.get("copies"));
                item.addProperty("groupId", Store.text(group, "id"));
                item.addProperty("groupName", Store.text(group, "name"));
                items.add(item);
            }
        }
        group.add("comboItemsList", items);
        return null;
    }

    /** Body: group ids. Deletes them. */
    private static Object deleteGroups(Call call) {
        List<String> ids = new ArrayList<>();
        if (call.body.has("items")) {
            for (JsonElement id : call.body.getAsJsonArray("items")) {
                ids.add(myGroup(call, id.getAsString()).get("id").getAsString());
            }
        }
        if (ids.isEmpty()) {
            throw new Failure(400, "请选择分组");
        }
        for (String id : ids) {
            GROUPS.remove(id);
        }
        return null;
    }

    // ------------------------------------------------------------------ prize orders

    /**
     * A prize order of the platform's with a store (kind storePrize: the prize pool the store pays
     * the bond for and sends to winners; addPrize: a replenishment; updatePrize: a change), as the
     * platform's back office would file it: waiting for payment (TOBEPAY) or on its way
     * (TOBECONFIRM). Returns the order.
     */
    public static JsonObject filePrizeOrder(StubServer server, String storeId, String kind, String authFlag,
                                            String prizeName, int quantity, double bond) {
        synchronized (server.store) {
            JsonObject store = STORES.get(storeId);
            JsonObject order = new JsonObject();
            String id = newId();
            order.addProperty("id", id);
            order.addProperty("sn", "P" + id);
            order.addProperty("kind", kind);
            order.addProperty("storeId", storeId);
            order.addProperty("storeName", Store.text(store, "storeName"));
            order.addProperty("storePhone", Store.text(store, "linkPhone"));
            order.addProperty("storeAddressPath", Store.text(store, "storeAddressPath"));
            order.addProperty("storeAddressIdPath", Store.text(store, "storeAddressIdPath"));
            order.addProperty("storeAddressDetail", Store.text(store, "storeAddressDetail"));
            order.addProperty("createTime", Store.now());
            order.addProperty("authFlag", authFlag);
            order.addProperty("payStatus", "TOBEPAY".equals(authFlag) ? "UNPAID" : "PAID");
            order.addProperty("bond", bond);
            order.addProperty("quota", bond * 2);
            if (!"TOBEPAY".equals(authFlag)) {
                order.addProperty("logisticsName", "顺丰速运");
                order.addProperty("logisticsNo", "SF" + id.substring(id.length() - 8));
                order.addProperty("logisticsTime", Store.now());
            }
            JsonObject pool = new JsonObject();
            pool.addProperty("id", newId());
            pool.addProperty("prizeName", prizeName);
            pool.addProperty("goodsName", prizeName);
            pool.addProperty("quantity", quantity);
            pool.addProperty("price", bond / Math.max(1, quantity));
            pool.addProperty("bond", bond);
            pool.addProperty("storeId", storeId);
            JsonArray pools = new JsonArray();
            pools.add(pool);
            order.add("storePrizePoolsList", pools);
            order.add("addPrizePoolsList", pools.deepCopy());
            order.add("updatePrizePoolsList", pools.deepCopy());
            PRIZE_ORDERS.put(id, order);
            return order;
        }
    }

    public static JsonObject prizeOrder(StubServer server, String id) {
        synchronized (server.store) {
            JsonObject order = PRIZE_ORDERS.get(id);
            return order == null ? null : order.deepCopy();
        }
    }

    /** The store's latest prize pool order, or none. */
    private static JsonObject storePrizeOrder(JsonObject store) {
        JsonObject latest = null;
        for (JsonObject order : PRIZE_ORDERS.values()) {
            if ("storePrize".equals(Store.text(order, "kind")) && Store.text(store, "storeId").equals(Store.text(order, "storeId"))) {
                latest = order;
            }
        }
        return latest;
    }

    private static JsonObject myPrizeOrder(Call call, String kind, String id) {
        String storeId = Store.text(myRestaurant(call), "storeId");
        JsonObject order = id == null ? null : PRIZE_ORDERS.get(id);
        if (order == null || !kind.equals(Store.text(order, "kind")) || !storeId.equals(Store.text(order, "storeId"))) {
            throw new Failure(400, "订单不存在");
        }
        return order;
    }

    /** Query: pageNumber, pageSize. ListModel of the store's prize orders of that kind, newest first. */
    private static Object prizePage(Call call, String kind) {
        String storeId = Store.text(myRestaurant(call), "storeId");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject order : PRIZE_ORDERS.values()) {
            if (kind.equals(Store.text(order, "kind")) && storeId.equals(Store.text(order, "storeId"))) {
                found.add(0, order);
            }
        }
        int current = Math.max(1, parseInt(call.param("pageNumber"), 1));
        int size = Math.max(1, parseInt(call.param("pageSize"), 10));
        JsonArray records = new JsonArray();
        for (int i = (current - 1) * size; i < Math.min(found.size(), current * size); i++) {
            records.add(found.get(i));
        }
        JsonObject list = new JsonObject();
        list.add("records", records);
        list.addProperty("total", found.size());
        list.addProperty("pages", (found.size() + size - 1) / size);
        return list;
    }

    /**
     * Body: orderId. The trade that pays the order's bond (CateTradeModel), opened with the
     * cashier; paid, the order goes on to delivery.
     */
    private static Object prizeTrade(Call call, String kind, String orderType) {
        JsonObject order = myPrizeOrder(call, kind, Store.text(call.body, "orderId"));
        if (!"TOBEPAY".equals(Store.text(order, "authFlag"))) {
            throw new Failure(400, "订单已支付");
        }
        JsonObject trade = new JsonObject();
        trade.addProperty("orderId", Store.text(order, "id"));
        trade.addProperty("orderSn", Store.text(order, "sn"));
        trade.add("payPrice", order.get("bond"));
        trade.add("originalPrice", order.get("bond"));
        trade.addProperty("storeId", Store.text(order, "storeId"));
        trade.addProperty("remainTime", 900);
        JsonArray methods = new JsonArray();
        methods.add("ALIPAY");
        methods.add("WECHAT");
        trade.add("supportPaymentMethods", methods);
        Cashier.open(Store.text(order, "sn"), orderType, Store.text(call.member(), "id"), order.get("bond").getAsDouble(), () -> {
            order.addProperty("authFlag", "TOBEDELIVERED");
            order.addProperty("payStatus", "PAID");
            order.addProperty("paymentTime", Store.now());
        });
        return trade;
    }

    /** Path: id. The store confirms the delivered prize order received. */
    private static Object confirmPrize(Call call, String kind) {
        JsonObject order = myPrizeOrder(call, kind, call.param("id"));
        if (!"TOBECONFIRM".equals(Store.text(order, "authFlag"))) {
            throw new Failure(400, "订单状态已变更，请刷新");
        }
        order.addProperty("authFlag", "CONFIRM");
        order.addProperty("updateTime", Store.now());
        return null;
    }

    /** Query: orderSn. The prize order's logistics traces (LogisticModel). */
    private static Object traces(Call call, String kind) {
        String sn = call.required("orderSn", "订单编号不能为空");
        String storeId = Store.text(myRestaurant(call), "storeId");
        for (JsonObject order : PRIZE_ORDERS.values()) {
            if (kind.equals(Store.text(order, "kind")) && storeId.equals(Store.text(order, "storeId"))
                    && (sn.equals(Store.text(order, "sn")) || sn.equals(Store.text(order, "id")))) {
                JsonObject logistics = new JsonObject();
                logistics.addProperty("logisticsName", Store.text(order, "logisticsName"));
                logistics.addProperty("logisticsNo", Store.text(order, "logisticsNo"));
                JsonArray routes = new JsonArray();
                if (order.has("logisticsTime")) {
                    JsonObject route = new JsonObject();
                    route.addProperty("acceptTime", Store.text(order, "logisticsTime"));
                    route.addProperty("acceptStation", "快件已揽收");
                    route.addProperty("action", "COLLECTED");
                    routes.add(route);
                }
                logistics.add("tracesRouteList", routes);
                return logistics;
            }
        }
        throw new Failure(400, "订单不存在");
    }
}
