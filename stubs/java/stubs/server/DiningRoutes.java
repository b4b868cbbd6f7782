/*
 * Server stand-in (StubServer) endpoints of dining and drinks prizes: stores, menus, ordering, reservations and payment.
 * Paths, methods and parameter names are those of BuyerService and its callers. The data (a few
 * dining stores of one city with their menus, each member's store carts and dining orders) is
 * kept here; records use the field names of the app's models (StoreModel, MenuIconModel...).
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import stubs.server.StubServer.Call;
import stubs.server.StubServer.Failure;

public final class DiningRoutes {

    /**
     * Dining stores by id (StoreModel fields).
     */
    static final Map<String, JsonObject> STORES = new LinkedHashMap<>();

    /**
     * The reviews of dishes (CateCommentModel fields: storeId, goodsId, nickname, content,
     * createTime, scores), newest first; an evaluated order adds one for each of its dishes.
     */
    static final List<JsonObject> REVIEWS = new ArrayList<>();

    /**
     * The dining coupons (CouponModel fields): a store's own (its storeId) and the platform's
     * (storeId "0"); each member holds each once until an order uses it.
     */
    static final List<JsonObject> COUPONS = new ArrayList<>();

    /** The coupon ids each member's orders have used, by member id. */
    static final Map<String, List<String>> USED_COUPONS = new LinkedHashMap<>();

    static {
        addStore("1800000000000000101", "湖滨小馆", "浙菜;家常菜", "仁和路90号", 30.257800, 120.166100, 68,
                new String[][]{{"西湖醋鱼", "58.00"}, {"龙井虾仁", "88.00"}, {"东坡肉", "38.00"},
                        {"土鸡汤", "28.00", "小份"}, {"土鸡汤", "48.00", "大份"},
                        {"炒年糕", "26.00", "小份 微辣"}, {"炒年糕", "28.00", "小份 特辣"}, {"炒年糕", "38.00", "大份 特辣"}});
        addStore("1800000000000000102", "孤山面馆", "面馆;小吃", "孤山路18号", 30.255100, 120.144200, 28,
                new String[][]{{"片儿川", "22.00"}, {"虾爆鳝面", "36.00"}, {"双人面套餐", "52.00"}});
        setMeal("1800000000000000102", "双人面套餐", "双人面", "片儿川", "虾爆鳝面");
        addStore("1800000000000000103", "东站快餐", "快餐;简餐", "天城路5号", 30.290500, 120.212300, 25,
                new String[][]{{"招牌盖饭", "25.00"}, {"卤肉饭", "20.00"}});
        STORES.get("1800000000000000103").addProperty("selfPickup", false); // a counter that only delivers and seats
        addTables("1800000000000000101", "HALL", new String[][]{{"A1", "1", "4", "0"}, {"A2", "2", "6", "0"}});
        addTables("1800000000000000101", "PRIVATE", new String[][]{{"雅间1", "4", "10", "300"}});
        coupon("1830000000000000001", "1800000000000000101", 50, 10);
        coupon("1830000000000000002", "1800000000000000101", 100, 20);
        coupon("1830000000000000003", "0", 30, 5);
        review("1800000000000000101", "180000000000000010101", "老杭州", "酸甜适口，鱼很新鲜", "2026-12-01 12:30:00");
        review("1800000000000000101", "180000000000000010101", "小鹿", "每次来必点", "2026-12-03 18:10:00");
    }

    /**
     * Makes a store's dish a set meal (goodsType SET_MENU) of one group holding one portion of
     * each named dish of the store's menu (SetMenuGroupModel / SetMenuModel fields).
     */
    private static void setMeal(String storeId, String name, String groupName, String... dishes) {
        JsonObject group = new JsonObject();
        JsonArray items = new JsonArray();
        JsonObject set = null;
        for (JsonElement each : STORES.get(storeId).getAsJsonArray("goodsList")) {
            JsonObject goods = each.getAsJsonObject();
            if (name.equals(Store.text(goods, "goodsName"))) {
                set = goods;
            }
            for (String dish : dishes) {
                if (dish.equals(Store.text(goods, "goodsName"))) {
                    JsonObject item = new JsonObject();
                    item.addProperty("goodsId", Store.text(goods, "goodsId"));
                    item.addProperty("goodsName", dish);
                    item.addProperty("copies", 1);
                    item.addProperty("price", goods.get("goodsPrice").getAsDouble());
                    item.addProperty("totalPrice", goods.get("goodsPrice").getAsDouble());
                    items.add(item);
                }
            }
        }
        set.addProperty("goodsType", "SET_MENU");
        group.addProperty("id", Store.text(set, "goodsId") + "1");
        group.addProperty("name", groupName);
        group.addProperty("selectQuantity", dishes.length);
        for (JsonElement item : items) {
            item.getAsJsonObject().addProperty("groupId", Store.text(group, "id"));
            item.getAsJsonObject().addProperty("groupName", groupName);
        }
        group.add("comboItemsList", items);
        JsonArray groups = new JsonArray();
        groups.add(group);
        set.add("setMenu", groups);
    }

    /** Query: goodsId. A set meal's groups of dishes; a dish that is no set meal has none. */
    private static Object setMenuDetail(Call call) {
        String goodsId = call.required("goodsId", "商品ID不能为空");
        for (JsonObject store : STORES.values()) {
            for (JsonElement each : store.getAsJsonArray("goodsList")) {
                JsonObject goods = each.getAsJsonObject();
                if (goodsId.equals(Store.text(goods, "goodsId"))) {
                    return goods.has("setMenu") ? goods.getAsJsonArray("setMenu").deepCopy() : new JsonArray();
                }
            }
        }
        throw new Failure(400, "商品不存在或已下架");
    }

    private static void coupon(String id, String storeId, double threshold, double price) {
        JsonObject coupon = new JsonObject();
        coupon.addProperty("id", id);
        coupon.addProperty("storeId", storeId);
        coupon.addProperty("couponName", "满" + (int) threshold + "减" + (int) price);
        coupon.addProperty("couponType", "PRICE");
        coupon.addProperty("scopeType", "0".equals(storeId) ? "PLATFORM" : "ALL");
        coupon.addProperty("consumeThreshold", threshold);
        coupon.addProperty("price", price);
        coupon.addProperty("memberCouponStatus", "NEW");
        coupon.addProperty("startTime", "2026-12-01 00:00:00");
        coupon.addProperty("endTime", "2027-12-31 23:59:59");
        COUPONS.add(coupon);
    }

    /**
     * The member's unused coupons of the store and of the platform (storeCouponList,
     * platformCouponList; one below its threshold gives the reason), the picked ones that apply
     * (storeCoupon, platformCoupon and their amounts) and the price after them (discountedPrice,
     * shared over the dishes by their subtotals).
     */
    private static void offerCoupons(Call call, JsonObject store, JsonObject cart, JsonArray skus, double total) {
        List<String> used = USED_COUPONS.getOrDefault(Store.text(call.member(), "id"), new ArrayList<>());
        JsonObject chosen = choices(call, store);
        double off = 0;
        for (String kind : new String[]{"store", "platform"}) {
            String owner = "store".equals(kind) ? Store.text(store, "id") : "0";
            JsonArray list = new JsonArray();
            double amount = 0;
            for (JsonObject coupon : COUPONS) {
                if (!owner.equals(Store.text(coupon, "storeId")) || used.contains(Store.text(coupon, "id"))) {
                    continue;
                }
                JsonObject offered = coupon.deepCopy();
                double threshold = coupon.get("consumeThreshold").getAsDouble();
                if (total < threshold) {
                    offered.addProperty("reason", "未满" + (int) threshold + "元");
                } else if (Store.text(coupon, "id").equals(Store.text(chosen, kind + "CouponId"))) {
                    amount = coupon.get("price").getAsDouble();
                    cart.add(kind + "Coupon", offered);
                }
                list.add(offered);
            }
            cart.add(kind + "CouponList", list);
            cart.addProperty(kind + "CouponAmount", amount);
            off += amount;
        }
        double discounted = Math.max(0, total - off);
        for (JsonElement each : skus) {
            JsonObject sku = each.getAsJsonObject();
            sku.addProperty("discountedPrice", sku.get("subTotalPrice").getAsDouble() * discounted / total);
        }
        cart.addProperty("discountedPrice", discounted);
        cart.addProperty("payPrice", discounted);
    }

    /**
     * Body: storeId, memberCouponId. Picks the coupon for the store's order (store or platform
     * one, by its owner); picking the picked one again drops it. Answers the cart.
     */
    private static Object selectCoupon(Call call) {
        JsonObject store = store(call.required("storeId", "店铺不能为空"));
        String id = call.required("memberCouponId", "请选择优惠券");
        for (JsonObject coupon : COUPONS) {
            if (id.equals(Store.text(coupon, "id"))) {
                String name = ("0".equals(Store.text(coupon, "storeId")) ? "platform" : "store") + "CouponId";
                JsonObject chosen = choices(call, store);
                if (id.equals(Store.text(chosen, name))) {
                    chosen.remove(name);
                } else {
                    chosen.addProperty(name, id);
                }
                return cart(call, store);
            }
        }
        throw new Failure(400, "优惠券不存在");
    }

    private static JsonObject review(String storeId, String goodsId, String nickname, String content, String time) {
        JsonObject review = new JsonObject();
        review.addProperty("id", String.valueOf(REVIEWS.size() + 1));
        review.addProperty("storeId", storeId);
        review.addProperty("goodsId", goodsId);
        review.addProperty("nickname", nickname);
        review.addProperty("content", content);
        review.addProperty("createTime", time);
        REVIEWS.add(0, review);
        return review;
    }

    /**
     * Query: goodsId. A dish of a store's menu as its detail (WaresModel): its SKUs and specs as
     * the menu holds them; any other goods id is passed on.
     */
    private static Object dish(Call call) {
        String goodsId = call.required("goodsId", "商品ID不能为空");
        for (JsonObject store : STORES.values()) {
            for (JsonElement category : menu(store)) {
                for (JsonElement each : category.getAsJsonObject().getAsJsonArray("goodsList")) {
                    JsonObject goods = each.getAsJsonObject();
                    if (goodsId.equals(Store.text(goods, "goodsId"))) {
                        goods.addProperty("storeId", Store.text(store, "id"));
                        goods.addProperty("storeName", Store.text(store, "storeName"));
                        goods.addProperty("goodsModelType", "DELICACY");
                        JsonArray gallery = new JsonArray();
                        for (int i = 1; i <= 3; i++) {
                            gallery.add(picture(goods, i));
                        }
                        goods.add("goodsGalleryList", gallery);
                        goods.addProperty("isCollection", false);
                        return goods;
                    }
                }
            }
        }
        return StubServer.PASS; // the supplier's pool goods (SupplierRoutes) or unknown goods
    }

    /** The address of a dish's picture number i (1 is its cover). */
    private static String picture(JsonObject dish, int i) {
        return "https://img.shop.example/dish/" + Store.text(dish, "goodsId") + "/" + i + ".jpg";
    }

    /**
     * Body: storeId, optional goodsName, pageNumber, pageSize. The restaurant's dishes whose name
     * holds goodsName (WaresModel), as the in-store search lists them; other stores are the mall's.
     */
    private static Object searchDishes(Call call) {
        JsonObject store = store(call.param("storeId"));
        String name = call.param("goodsName");
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement category : menu(store)) {
            for (JsonElement each : category.getAsJsonObject().getAsJsonArray("goodsList")) {
                JsonObject goods = each.getAsJsonObject();
                if (name == null || Store.text(goods, "goodsName").contains(name)) {
                    goods.addProperty("storeId", Store.text(store, "id"));
                    found.add(goods);
                }
            }
        }
        return StoreManageRoutes.page(found, call);
    }

    /**
     * Query: storeId, optional goodsId, currentPage, pageSize. The store's reviews (of the one
     * dish when given), newest first.
     */
    private static Object evaluationPage(Call call) {
        String storeId = Store.text(store(call.param("storeId")), "id");
        String goodsId = call.param("goodsId");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject review : REVIEWS) {
            if (storeId.equals(Store.text(review, "storeId"))
                    && (goodsId == null || goodsId.isEmpty() || goodsId.equals(Store.text(review, "goodsId")))) {
                found.add(review);
            }
        }
        return StoreManageRoutes.page(found, call);
    }

    /**
     * Each member's delivery addresses (DeliveryAddressModel fields) by member id, newest first.
     */
    static final Map<String, List<JsonObject>> ADDRESSES = new LinkedHashMap<>();

    /**
     * Store carts: SKU id to count, by member id + "/" + store id.
     */
    static final Map<String, Map<String, Integer>> CARTS = new LinkedHashMap<>();

    private static long nextId = 1810000000000000001L;

    private DiningRoutes() {
    }

    private static synchronized String newId() {
        return String.valueOf(nextId++);
    }

    static void register(StubServer server) {
        server.route("GET", "/buyer/other/pageData/getIconByPageType", DiningRoutes::icons);
        server.route("GET", "/buyer/store/delicacy/search", DiningRoutes::searchStores);
        server.route("GET", "/buyer/store/delicacy/page", DiningRoutes::searchStores);
        server.route("GET", "/buyer/store/store/getStoreDetailById", DiningRoutes::storeDetail);
        server.route("GET", "/buyer/goods/goods/getGoodsTreeByStoreCategory", DiningRoutes::menu);
        server.route("GET", "/buyer/trade/delicacy/cart/getCart", call -> cart(call, store(call.param("storeId"))));
        server.route("POST", "/buyer/trade/delicacy/cart/add", DiningRoutes::addToCart);
        server.route("DELETE", "/buyer/trade/delicacy/cart/remove/{skuId}", DiningRoutes::removeFromCart);
        server.route("DELETE", "/buyer/trade/delicacy/cart/removeAll/{storeId}", DiningRoutes::emptyCart);
        server.route("POST", "/buyer/member/memberExpense/getSumExpense", call -> {
            call.member();
            return 0.0; // nothing paid here yet: payments stay unpaid (Cashier)
        });
        server.route("GET", "/buyer/member/delivery/page", call -> StoreManageRoutes.page(addresses(call), call));
        server.route("POST", "/buyer/member/delivery/saveOrUpdate", DiningRoutes::saveAddress);
        server.route("DELETE", "/buyer/member/delivery/remove/{id}", DiningRoutes::removeAddress);
        server.route("GET", "/buyer/trade/delicacy/cart/getSettlement/{storeId}", DiningRoutes::settlement);
        server.route("POST", "/buyer/trade/delicacy/cart/crateTrade", DiningRoutes::createTrade);
        server.route("GET", "/buyer/order/delicacy/order/page", DiningRoutes::orderPage);
        server.route("GET", "/buyer/order/delicacy/order/get/{id}", call -> ownOrder(call, call.vars.get("id")));
        server.route("PUT", "/buyer/order/delicacy/order/cancel", DiningRoutes::cancelOrder);
        server.route("PUT", "/buyer/order/delicacy/order/completed/{id}", DiningRoutes::completeOrder);
        server.route("DELETE", "/buyer/order/delicacy/order/delete/{id}", DiningRoutes::deleteOrder);
        server.route("POST", "/buyer/order/delicacy/order/oneClickAddCart/{orderId}", DiningRoutes::addOrderToCart);
        server.route("POST", "/buyer/order/delicacy/order/evaluation", DiningRoutes::evaluate);
        server.route("GET", "/buyer/order/afterSale/getAfterSaleReasonByServiceType", DiningRoutes::afterSaleReasons);
        server.route("POST", "/buyer/order/delicacy/order/applyAfterSale", DiningRoutes::applyAfterSale);
        server.route("GET", "/buyer/order/delicacy/order/getAfterSale/{orderSn}", DiningRoutes::afterSale);
        server.route("PUT", "/buyer/order/delicacy/order/cancelAfterSale/{orderId}", DiningRoutes::cancelAfterSale);
        server.route("GET", "/buyer/store/delicacy/getStoreInfo", DiningRoutes::storeInfo);
        server.route("GET", "/buyer/trade/delicacy/cart/getTradeAddressList/{storeId}", DiningRoutes::tradeAddresses);
        server.route("PUT", "/buyer/trade/delicacy/cart/selectAddress", DiningRoutes::selectAddress);
        server.route("PUT", "/buyer/trade/delicacy/cart/selectReceipt", DiningRoutes::selectReceipt);
        server.route("PUT", "/buyer/trade/delicacy/cart/cancelSelectReceipt/{storeId}", DiningRoutes::cancelReceipt);
        server.route("POST", "/buyer/wallet/receipt/getReceiptByPage", call -> StoreManageRoutes.page(receipts(call), call));
        server.route("POST", "/buyer/wallet/receipt/addReceipt", call -> saveReceipt(call, null));
        server.route("PUT", "/buyer/wallet/receipt/editReceipt/{id}", call -> saveReceipt(call, call.vars.get("id")));
        server.route("DELETE", "/buyer/wallet/receipt/deleteReceiptById/{id}", DiningRoutes::deleteReceipt);
        server.route("GET", "/buyer/delicacy/diningTable/getTablePublicConfig", DiningRoutes::tableConfig);
        server.route("POST", "/buyer/order/delicacy/order/getReserveDiningTable", DiningRoutes::freeTables);
        server.route("GET", "/buyer/goods/goods/getGoodsById", DiningRoutes::dish);
        server.route("PUT", "/buyer/trade/delicacy/cart/selectCoupon", DiningRoutes::selectCoupon);
        server.route("POST", "/buyer/goods/goods/getGoodsByPageFromEs", DiningRoutes::searchDishes);
        server.route("GET", "/buyer/store/delicacy/evaluationPage", DiningRoutes::evaluationPage);
        server.route("GET", "/buyer/goods/goods/getSetMenuDetail", DiningRoutes::setMenuDetail);
    }

    private static void addStore(String id, String name, String category, String address, double latitude,
            double longitude, int perCapita, String[][] dishes) {
        JsonObject store = new JsonObject();
        store.addProperty("id", id);
        store.addProperty("storeName", name);
        store.addProperty("goodsModelType", "DELICACY");
        store.addProperty("category", category);
        store.addProperty("address", address);
        store.addProperty("latitude", latitude);
        store.addProperty("longitude", longitude);
        store.addProperty("perCapitaPrice", perCapita);
        store.addProperty("minimumPrice", 20);
        store.addProperty("deliveryFee", 3);
        store.addProperty("openingStatus", "OPEN");
        // Open around the clock (equal start and end), so ordering works at any hour of a run.
        store.addProperty("openingStartTime", "00:00:00");
        store.addProperty("openingEndTime", "00:00:00");
        store.addProperty("takeout", true);
        store.addProperty("dineIn", true);
        store.addProperty("selfPickup", true);
        store.addProperty("serviceScore", 4.8);
        store.addProperty("descriptionScore", 4.7);
        store.addProperty("deliveryScore", 4.6);
        store.addProperty("evaluateNum", 0);
        store.addProperty("distance", 5);
        store.addProperty("servingSpeed", 30);
        JsonArray goodsList = new JsonArray();
        int n = 1;
        for (String[] dish : dishes) {
            JsonObject goods = new JsonObject();
            goods.addProperty("goodsId", id + "0" + n++);
            goods.addProperty("goodsName", dish[0]);
            goods.addProperty("goodsPrice", Double.parseDouble(dish[1]));
            if (dish.length > 2) {
                // One SKU of a dish sold in several specs: the menu shows the dish once, with its specs.
                goods.addProperty("simpleSpecs", dish[2]);
            }
            goodsList.add(goods);
        }
        store.add("goodsList", goodsList);
        STORES.put(id, store);
    }

    /**
     * A store's tables (CateTableModel fields) by area, HALL or PRIVATE; a store with tables asks
     * a dine-in member to choose one (needChooseTable).
     */
    private static void addTables(String storeId, String area, String[][] tables) {
        JsonObject store = STORES.get(storeId);
        JsonArray list = store.has("tables") ? store.getAsJsonArray("tables") : new JsonArray();
        for (String[] each : tables) {
            JsonObject table = new JsonObject();
            table.addProperty("id", storeId + area.charAt(0) + each[0]);
            table.addProperty("name", each[0]);
            table.addProperty("type", area);
            table.addProperty("minCapacity", Integer.parseInt(each[1]));
            table.addProperty("maxCapacity", Integer.parseInt(each[2]));
            table.addProperty("lowConsumption", Double.parseDouble(each[3]));
            list.add(table);
        }
        store.add("tables", list);
        store.addProperty("needChooseTable", true);
    }

    /**
     * Query: pageType. The shortcut icons of a page (MenuIconModel); the dining page has my
     * orders, my reservations and my drinks.
     */
    private static Object icons(Call call) {
        JsonArray icons = new JsonArray();
        if ("DELICACY".equals(call.param("pageType"))) {
            icons.add(icon("我的订单", "MY_ORDER"));
            icons.add(icon("我的预订", "MY_RESERVATION"));
            icons.add(icon("我的酒水", "MY_DRINKS"));
        }
        return icons;
    }

    private static JsonObject icon(String name, String type) {
        JsonObject icon = new JsonObject();
        icon.addProperty("iconName", name);
        icon.addProperty("type", type);
        icon.addProperty("iconUrl", "");
        return icon;
    }

    /**
     * Query: longitude, latitude, optional takeout / selfPickup / dineIn, distance (km),
     * minPrice / maxPrice (per head), sortDistance, sortScore, keyword, currentPage, pageSize. The
     * stores within the distance of the point (any distance unless given), each with its distance in metres
     * (currentDistance; distance is the store's delivery range in km),
     * nearest first unless sorted by score. Without a point (the note editor's "@" search sends
     * only a keyword) every store is at distance 0.
     */
    private static Object searchStores(Call call) {
        boolean located = call.param("longitude") != null || call.param("latitude") != null;
        double longitude = located ? number(call.required("longitude", "经度不能为空")) : 0;
        double latitude = located ? number(call.required("latitude", "纬度不能为空")) : 0;
        double range = call.param("distance") != null ? number(call.param("distance")) * 1000 : Double.MAX_VALUE;
        String keyword = call.param("keyword");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject store : STORES.values()) {
            if (isTrue(call, "takeout") && !store.get("takeout").getAsBoolean()
                    || isTrue(call, "selfPickup") && !store.get("selfPickup").getAsBoolean()
                    || isTrue(call, "dineIn") && !store.get("dineIn").getAsBoolean()) {
                continue;
            }
            int perCapita = store.get("perCapitaPrice").getAsInt();
            if (call.param("minPrice") != null && (perCapita < number(call.param("minPrice"))
                    || perCapita > number(call.param("maxPrice")))) {
                continue;
            }
            if (keyword != null && !keyword.isEmpty() && !Store.text(store, "storeName").contains(keyword)
                    && !Store.text(store, "category").contains(keyword)) {
                continue;
            }
            int distance = !located ? 0 : (int) Math.round(distance(latitude, longitude, store.get("latitude").getAsDouble(),
                    store.get("longitude").getAsDouble()));
            if (distance > range) {
                continue;
            }
            JsonObject copy = store.deepCopy();
            copy.addProperty("currentDistance", distance);
            found.add(copy);
        }
        if (isTrue(call, "sortScore")) {
            found.sort(Comparator.comparingDouble((JsonObject s) -> -s.get("serviceScore").getAsDouble()));
        } else {
            found.sort(Comparator.comparingInt((JsonObject s) -> s.get("currentDistance").getAsInt()));
        }
        return StoreManageRoutes.page(found, call);
    }

    private static JsonObject store(String id) {
        JsonObject store = id == null ? null : STORES.get(id);
        if (store == null) {
            throw new Failure(400, "店铺不存在");
        }
        return store;
    }

    /**
     * Query: storeId. StoreDetailModel: the store, whether the member collects it, its scores.
     */
    private static Object storeDetail(Call call) {
        call.member();
        JsonObject detail = store(call.param("storeId")).deepCopy();
        detail.addProperty("storeId", Store.text(detail, "id"));
        detail.addProperty("storeDisable", "OPEN");
        detail.addProperty("isCollection", false);
        detail.addProperty("collectionNum", 0);
        detail.remove("goodsList");
        return detail;
    }

    /**
     * Query: storeId. The menu (MealModel list): one category of the store's dishes, each dish
     * with one SKU (its id is the SKU id used by the cart).
     */
    private static Object menu(Call call) {
        return menu(store(call.param("storeId")));
    }

    private static JsonArray menu(JsonObject store) {
        JsonObject category = new JsonObject();
        category.addProperty("labelId", Store.text(store, "id") + "9");
        category.addProperty("labelName", "招牌菜");
        category.addProperty("icon", "");
        category.addProperty("sortOrder", "1");
        JsonArray goodsList = new JsonArray();
        Map<String, JsonObject> bySpecs = new LinkedHashMap<>();
        for (JsonElement each : store.getAsJsonArray("goodsList")) {
            JsonObject dish = each.getAsJsonObject();
            JsonObject sku = new JsonObject();
            sku.addProperty("id", Store.text(dish, "goodsId"));
            sku.addProperty("skuId", Store.text(dish, "goodsId"));
            sku.addProperty("goodsName", Store.text(dish, "goodsName"));
            sku.addProperty("price", dish.get("goodsPrice").getAsDouble());
            sku.addProperty("quantity", 99);
            sku.addProperty("marketEnable", "UPPER"); // on sale: the detail's SkuModel reads it
            sku.addProperty("thumbnail", picture(dish, 1));
            sku.addProperty("small", picture(dish, 1));
            String spec = Store.text(dish, "simpleSpecs");
            JsonObject goods = spec == null ? null : bySpecs.get(Store.text(dish, "goodsName"));
            if (goods == null) {
                goods = new JsonObject();
                goods.addProperty("goodsId", Store.text(dish, "goodsId"));
                goods.addProperty("labelId", Store.text(category, "labelId"));
                goods.addProperty("labelName", Store.text(category, "labelName"));
                goods.addProperty("quantity", 99);
                goods.addProperty("goodsName", Store.text(dish, "goodsName"));
                goods.addProperty("price", dish.get("goodsPrice").getAsDouble());
                goods.addProperty("original", picture(dish, 1));
                goods.addProperty("thumbnail", picture(dish, 1));
                if (dish.has("goodsType")) {
                    goods.addProperty("goodsType", Store.text(dish, "goodsType"));
                }
                goods.add("skuList", new JsonArray());
                if (spec != null) {
                    goods.add("specOptionList", new JsonArray());
                    bySpecs.put(Store.text(dish, "goodsName"), goods);
                }
                goodsList.add(goods);
            }
            if (spec != null) {
                sku.addProperty("simpleSpecs", spec);
                // A combo of several options ("大份 特辣"): one option per space-separated level.
                String[] levels = spec.split(" ");
                JsonArray options = goods.getAsJsonArray("specOptionList");
                for (int level = 0; level < levels.length; level++) {
                    if (options.size() <= level) {
                        JsonObject option = new JsonObject();
                        option.addProperty("label", level == 0 ? "规格" : "口味");
                        option.add("optionValues", new JsonArray());
                        options.add(option);
                    }
                    JsonArray values = options.get(level).getAsJsonObject().getAsJsonArray("optionValues");
                    if (!values.contains(new JsonPrimitive(levels[level]))) {
                        values.add(levels[level]);
                    }
                }
            }
            goods.getAsJsonArray("skuList").add(sku);
        }
        category.add("goodsList", goodsList);
        JsonArray menu = new JsonArray();
        menu.add(category);
        return menu;
    }

    /**
     * The member's cart at a store (CateCartModel): the store's terms and the chosen dishes with
     * their totals.
     */
    private static JsonObject cart(Call call, JsonObject store) {
        String key = Store.text(call.member(), "id") + "/" + Store.text(store, "id");
        Map<String, Integer> chosen = CARTS.computeIfAbsent(key, k -> new LinkedHashMap<>());
        JsonObject cart = new JsonObject();
        for (String name : new String[]{"storeName", "storeLogo", "openingStartTime", "openingEndTime", "address"}) {
            if (store.has(name)) {
                cart.addProperty(name.equals("address") ? "storeAddress" : name, Store.text(store, name));
            }
        }
        cart.addProperty("storeId", Store.text(store, "id"));
        for (String name : new String[]{"takeout", "dineIn", "selfPickup"}) {
            cart.addProperty(name, store.get(name).getAsBoolean());
        }
        cart.addProperty("minimumPrice", store.get("minimumPrice").getAsDouble());
        cart.addProperty("deliveryFee", store.get("deliveryFee").getAsDouble());
        // The fee a delivery of this cart costs (the store's flat fee), added to a take-out order.
        cart.addProperty("estimatedDeliveryFee", store.get("deliveryFee").getAsDouble());
        JsonArray skus = new JsonArray();
        double total = 0;
        for (JsonElement each : store.getAsJsonArray("goodsList")) {
            JsonObject dish = each.getAsJsonObject();
            Integer num = chosen.get(Store.text(dish, "goodsId"));
            if (num == null || num <= 0) {
                continue;
            }
            double price = dish.get("goodsPrice").getAsDouble();
            JsonObject sku = new JsonObject();
            sku.addProperty("goodsId", Store.text(dish, "goodsId"));
            sku.addProperty("skuId", Store.text(dish, "goodsId"));
            sku.addProperty("goodsName", Store.text(dish, "goodsName"));
            if (dish.has("simpleSpecs")) {
                sku.addProperty("simpleSpecs", Store.text(dish, "simpleSpecs"));
            }
            if (dish.has("setMenu")) { // a set meal's groups of dishes, as getSetMenuDetail gives them
                sku.add("goodsVO", dish.getAsJsonArray("setMenu").deepCopy());
            }
            sku.addProperty("thumbnail", picture(dish, 1));
            sku.addProperty("storeId", Store.text(store, "id"));
            sku.addProperty("unitPrice", price);
            sku.addProperty("num", num);
            sku.addProperty("subTotalPrice", price * num);
            sku.addProperty("checked", true);
            skus.add(sku);
            total += price * num;
        }
        cart.add("cartSkuList", skus);
        cart.addProperty("totalPrice", total);
        offerCoupons(call, store, cart, skus, total);
        return cart;
    }

    /**
     * Body: skuId, num (the dish's new count in the cart, at least 1). Answers the store's cart.
     */
    private static Object addToCart(Call call) {
        String skuId = call.required("skuId", "商品不能为空");
        int num = (int) number(call.required("num", "数量不能为空"));
        for (JsonObject store : STORES.values()) {
            for (JsonElement each : store.getAsJsonArray("goodsList")) {
                if (skuId.equals(Store.text(each.getAsJsonObject(), "goodsId"))) {
                    String key = Store.text(call.member(), "id") + "/" + Store.text(store, "id");
                    CARTS.computeIfAbsent(key, k -> new LinkedHashMap<>()).put(skuId, Math.max(1, num));
                    return cart(call, store);
                }
            }
        }
        throw new Failure(400, "商品不存在");
    }

    /**
     * Path: skuId. Takes the dish out of the member's cart at its store; answers that cart.
     */
    private static Object removeFromCart(Call call) {
        String skuId = call.vars.get("skuId");
        for (JsonObject store : STORES.values()) {
            for (JsonElement each : store.getAsJsonArray("goodsList")) {
                if (skuId.equals(Store.text(each.getAsJsonObject(), "goodsId"))) {
                    String key = Store.text(call.member(), "id") + "/" + Store.text(store, "id");
                    CARTS.computeIfAbsent(key, k -> new LinkedHashMap<>()).remove(skuId);
                    return cart(call, store);
                }
            }
        }
        throw new Failure(400, "商品不存在");
    }

    /**
     * Path: storeId. Takes all of the member's dishes out of the store's cart; answers the (empty)
     * cart.
     */
    private static Object emptyCart(Call call) {
        JsonObject store = store(call.vars.get("storeId"));
        CARTS.remove(Store.text(call.member(), "id") + "/" + Store.text(store, "id"));
        return cart(call, store);
    }

    /**
     * The count of a dish in a member's cart (0 when absent), as the server holds it.
     */
    public static int cartCount(String memberId, String storeId, String skuId) {
        Map<String, Integer> chosen = CARTS.get(memberId + "/" + storeId);
        Integer num = chosen == null ? null : chosen.get(skuId);
        return num == null ? 0 : num;
    }

    /**
     * Each member's dining orders (CateOrderModel fields) by member id, newest first.
     */
    static final Map<String, List<JsonObject>> ORDERS = new LinkedHashMap<>();

    /**
     * Path: storeId. The store cart ready for checkout (CateCartModel), with the member's newest
     * delivery address and mobile.
     */
    private static Object settlement(Call call) {
        JsonObject store = store(call.vars.get("storeId"));
        JsonObject cart = cart(call, store);
        JsonObject address = chosenAddress(call, store);
        if (address != null) {
            cart.add("address", address);
        }
        JsonObject chosen = choices(call, store);
        cart.addProperty("needReceipt", chosen.has("receipt"));
        if (chosen.has("receipt")) {
            cart.add("memberReceipt", chosen.get("receipt"));
        }
        cart.addProperty("needChooseTable", store.has("needChooseTable") && store.get("needChooseTable").getAsBoolean());
        cart.addProperty("mobile", Store.text(call.member(), "mobile"));
        return cart;
    }

    /**
     * Body: storeId, diningMode (DINE_IN, TAKE_OUT, SELF_PICKUP), isReserve, reserveStartTime,
     * reserveEndTime, reserveMobile, needUtensils, remark. Turns the store cart into an unpaid
     * order, opened at the cashier; answers the trade (CateTradeModel).
     */
    private static Object createTrade(Call call) {
        JsonObject store = store(call.required("storeId", "店铺不能为空"));
        String mode = call.required("diningMode", "就餐方式不能为空");
        String flag = "DINE_IN".equals(mode) ? "dineIn" : "TAKE_OUT".equals(mode) ? "takeout"
                : "SELF_PICKUP".equals(mode) ? "selfPickup" : null;
        if (flag == null || !store.get(flag).getAsBoolean()) {
            throw new Failure(400, "店铺不支持该就餐方式");
        }
        JsonObject cart = cart(call, store);
        if (cart.getAsJsonArray("cartSkuList").size() == 0) {
            throw new Failure(400, "购物车为空");
        }
        String memberId = Store.text(call.member(), "id");
        JsonObject order = new JsonObject();
        if ("TAKE_OUT".equals(mode)) {
            JsonObject address = chosenAddress(call, store);
            if (address == null) {
                throw new Failure(400, "请选择收货地址");
            }
            order.add("address", address);
            JsonObject delivery = new JsonObject(); // CateDeliveryModel: where and to whom it goes
            delivery.addProperty("intactAddress", Store.text(address, "address") + " " + Store.text(address, "houseNumber"));
            delivery.addProperty("contacts", Store.text(address, "contacts"));
            delivery.addProperty("mobile", Store.text(address, "mobile"));
            order.add("delivery", delivery);
        }
        if (call.body.has("tableId")) {
            order.add("tableId", call.body.get("tableId"));
            order.addProperty("numberOfDiners", call.param("numberOfDiners"));
        }
        JsonObject chosen = choices(call, store);
        String id = newId();
        if (chosen.has("receipt")) {
            JsonObject receipt = chosen.getAsJsonObject("receipt").deepCopy();
            receipt.addProperty("orderSn", "D" + id); // applied for with the order
            receipt.addProperty("receiptStatus", "NOT_COMPLETED"); // issued once the order is done
            order.add("receipt", receipt);
            order.addProperty("invoiceStatus", "APPLYING");
        }
        for (String kind : new String[]{"store", "platform"}) {
            if (cart.has(kind + "Coupon")) {
                String couponId = Store.text(cart.getAsJsonObject(kind + "Coupon"), "id");
                order.addProperty(kind + "CouponId", couponId);
                order.addProperty(kind + "CouponPrice", cart.get(kind + "CouponAmount").getAsDouble());
                USED_COUPONS.computeIfAbsent(memberId, k -> new ArrayList<>()).add(couponId);
            }
        }
        double price = cart.get("discountedPrice").getAsDouble()
                + ("TAKE_OUT".equals(mode) ? store.get("deliveryFee").getAsDouble() : 0);
        order.addProperty("id", id);
        order.addProperty("sn", "D" + id);
        order.addProperty("memberId", memberId);
        order.addProperty("storeId", Store.text(store, "id"));
        order.addProperty("storeName", Store.text(store, "storeName"));
        order.addProperty("diningMode", mode);
        order.addProperty("deliveryMethod", mode);
        order.addProperty("orderStatus", "UNPAID");
        order.addProperty("payStatus", "UNPAID");
        order.addProperty("evaluateStatus", "UNEVALUATED");
        order.addProperty("afterSaleStatus", "MUST_NOT");
        order.addProperty("payPrice", price);
        order.addProperty("remainTime", 15 * 60);
        order.addProperty("createTime", java.time.LocalDateTime.now().withNano(0).toString().replace('T', ' '));
        if (store.has("storeLogo")) {
            order.addProperty("storeLogo", Store.text(store, "storeLogo"));
        }
        order.addProperty("flowPrice", price);
        order.addProperty("goodsPrice", cart.get("totalPrice").getAsDouble());
        for (String name : new String[]{"reserveStartTime", "reserveEndTime", "reserveMobile", "remark", "needUtensils"}) {
            if (call.param(name) != null) {
                order.addProperty(name, call.param(name));
            }
        }
        order.add("orderItems", cart.getAsJsonArray("cartSkuList"));
        order.add("goodsDetailList", cart.getAsJsonArray("cartSkuList"));
        ORDERS.computeIfAbsent(memberId, k -> new ArrayList<>()).add(0, order);
        CARTS.remove(memberId + "/" + Store.text(store, "id"));
        CHOICES.remove(memberId + "/" + Store.text(store, "id"));
        Cashier.open("D" + id, "DELICACY_ORDER", memberId, price, () -> {
            if (!"UNPAID".equals(Store.text(order, "orderStatus"))) {
                return; // cancelled meanwhile
            }
            order.addProperty("payStatus", "PAID");
            order.addProperty("orderStatus", "PENDING");
            order.addProperty("remainTime", 0);
            order.addProperty("afterSaleStatus", "UNAPPLY");
        });

        JsonObject trade = new JsonObject();
        trade.addProperty("orderId", id);
        trade.addProperty("orderSn", "D" + id);
        trade.addProperty("storeId", Store.text(store, "id"));
        trade.addProperty("originalPrice", price);
        trade.addProperty("payPrice", price);
        trade.addProperty("remainTime", 15 * 60);
        JsonArray methods = new JsonArray();
        methods.add("ALIPAY");
        methods.add("WECHAT");
        trade.add("supportPaymentMethods", methods);
        return trade;
    }

    /**
     * A member's dining orders as the server holds them, newest first.
     */
    public static List<JsonObject> orders(String memberId) {
        return ORDERS.getOrDefault(memberId, new ArrayList<>());
    }

    /**
     * Query: tabStatus (ALL, UNEVALUATED: completed and not evaluated, REFUND: with an after-sale or
     * refunded, RESERVATION: reserved), optional keyword (store or dish name), currentPage,
     * pageSize. The member's dining orders of the tab, newest first (CateOrderModel).
     */
    private static Object orderPage(Call call) {
        String memberId = Store.text(call.member(), "id");
        String tab = call.param("tabStatus");
        String keyword = call.param("keyword");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject order : orders(memberId)) {
            String status = Store.text(order, "orderStatus");
            String afterSale = Store.text(order, "afterSaleStatus");
            boolean inTab = tab == null || "ALL".equals(tab)
                    || "UNEVALUATED".equals(tab) && "COMPLETED".equals(status)
                    && "PENDING".equals(Store.text(order, "evaluateStatus"))
                    || "REFUND".equals(tab) && ("REFUNDED".equals(Store.text(order, "payStatus"))
                    || "AFTER_SALE".equals(afterSale) || "FAIL".equals(afterSale) || "COMPLETED".equals(afterSale))
                    || "RESERVATION".equals(tab) && order.has("reserveStartTime");
            if (!inTab || keyword != null && !keyword.isEmpty() && !matches(order, keyword)) {
                continue;
            }
            found.add(order);
        }
        return StoreManageRoutes.page(found, call);
    }

    private static boolean matches(JsonObject order, String keyword) {
        if (Store.text(order, "storeName").contains(keyword)) {
            return true;
        }
        for (JsonElement each : order.getAsJsonArray("goodsDetailList")) {
            if (Store.text(each.getAsJsonObject(), "goodsName").contains(keyword)) {
                return true;
            }
        }
        return false;
    }

    /**
     * One of the signed-in member's orders (CateOrderDetailModel), with its store's address.
     */
    private static JsonObject ownOrder(Call call, String id) {
        for (JsonObject order : orders(Store.text(call.member(), "id"))) {
            if (Store.text(order, "id").equals(id)) {
                JsonObject store = STORES.get(Store.text(order, "storeId"));
                if (store != null) {
                    order.addProperty("storeAddress", Store.text(store, "address"));
                    order.addProperty("storeMobile", "0571-87000000"); // the store's phone, as storeInfo gives it
                }
                order.addProperty("owned", true);
                return order;
            }
        }
        throw new Failure(400, "订单不存在");
    }

    /**
     * Body: orderId, cancelCause. An unpaid order, or a paid one the store has not taken yet
     * (refunded), is cancelled.
     */
    private static Object cancelOrder(Call call) {
        JsonObject order = ownOrder(call, call.required("orderId", "订单不能为空"));
        String status = Store.text(order, "orderStatus");
        if (!"UNPAID".equals(status) && !"PENDING".equals(status)) {
            throw new Failure(400, "订单当前状态不能取消");
        }
        order.addProperty("payStatus", "PENDING".equals(status) ? "REFUNDED" : "CANCELLED");
        order.addProperty("orderStatus", "CANCELLED");
        order.addProperty("remainTime", 0);
        order.addProperty("cancelReason", call.param("cancelCause"));
        return null;
    }

    /**
     * Path: id. The member confirms a delivered or ready order received: it is completed and
     * waits for the evaluation.
     */
    private static Object completeOrder(Call call) {
        JsonObject order = ownOrder(call, call.vars.get("id"));
        String status = Store.text(order, "orderStatus");
        if (!"MEAL_READY".equals(status) && !"DELIVERED".equals(status) && !"ACCEPTED".equals(status)) {
            throw new Failure(400, "订单当前状态不能确认收货");
        }
        order.addProperty("orderStatus", "COMPLETED");
        order.addProperty("deliveryStatus", "DELIVERED");
        order.addProperty("evaluateStatus", "PENDING");
        return null;
    }

    /**
     * Path: id. A cancelled or completed order leaves the member's list.
     */
    private static Object deleteOrder(Call call) {
        JsonObject order = ownOrder(call, call.vars.get("id"));
        String status = Store.text(order, "orderStatus");
        if (!"CANCELLED".equals(status) && !"COMPLETED".equals(status)) {
            throw new Failure(400, "订单当前状态不能删除");
        }
        orders(Store.text(call.member(), "id")).remove(order);
        return null;
    }

    /**
     * Path: orderId. The order's dishes go into the member's cart at its store again, at the
     * counts ordered.
     */
    private static Object addOrderToCart(Call call) {
        JsonObject order = ownOrder(call, call.vars.get("orderId"));
        String key = Store.text(call.member(), "id") + "/" + Store.text(order, "storeId");
        Map<String, Integer> chosen = CARTS.computeIfAbsent(key, k -> new LinkedHashMap<>());
        for (JsonElement each : order.getAsJsonArray("goodsDetailList")) {
            JsonObject sku = each.getAsJsonObject();
            chosen.merge(Store.text(sku, "skuId"), sku.get("num").getAsInt(), Integer::sum);
        }
        return null;
    }

    /**
     * Body: orderId, content, optional descriptionScore / deliveryScore / serviceScore, images,
     * anonymous. A completed order's evaluation (evaluateStatus EVALUATED), then once its
     * follow-up (FINISHED); each is kept with the order (evaluations).
     */
    private static Object evaluate(Call call) {
        JsonObject order = ownOrder(call, call.required("orderId", "订单不能为空"));
        String status = Store.text(order, "evaluateStatus");
        if (!"COMPLETED".equals(Store.text(order, "orderStatus"))
                || !"PENDING".equals(status) && !"EVALUATED".equals(status)) {
            throw new Failure(400, "订单当前状态不能评价");
        }
        JsonObject evaluation = new JsonObject();
        evaluation.addProperty("content", call.required("content", "评价内容不能为空"));
        for (String name : new String[]{"descriptionScore", "deliveryScore", "serviceScore", "anonymous"}) {
            if (call.param(name) != null) {
                evaluation.addProperty(name, call.param(name));
            }
        }
        if (call.body.has("images")) {
            evaluation.add("images", call.body.get("images"));
        }
        if (!order.has("evaluations")) {
            order.add("evaluations", new JsonArray());
        }
        order.getAsJsonArray("evaluations").add(evaluation);
        JsonObject member = call.member();
        for (JsonElement each : order.getAsJsonArray("goodsDetailList")) {
            JsonObject review = review(Store.text(order, "storeId"), Store.text(each.getAsJsonObject(), "goodsId"),
                    "true".equals(call.param("anonymous")) ? "匿名用户" : Store.text(member, "nickName"),
                    Store.text(evaluation, "content"), java.time.LocalDateTime.now().withNano(0).toString().replace('T', ' '));
            if (evaluation.get("images") instanceof JsonArray) {
                List<String> urls = new ArrayList<>();
                evaluation.getAsJsonArray("images").forEach(url -> urls.add(url.getAsString()));
                review.addProperty("images", String.join(",", urls)); // as CateCommentModel reads them
            }
        }
        order.addProperty("evaluateStatus", "PENDING".equals(status) ? "EVALUATED" : "FINISHED");
        return null;
    }

    /**
     * Query: serviceType. The reasons a dining after-sale (DELICACY_...) may give (ReasonModel);
     * other service types are the mall's.
     */
    private static Object afterSaleReasons(Call call) {
        String type = call.param("serviceType");
        if (type == null || !type.startsWith("DELICACY")) {
            return StubServer.PASS;
        }
        JsonArray reasons = new JsonArray();
        String[] texts = {"餐品与描述不符", "餐品质量问题", "商家少送餐品", "不想要了"};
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
     * Body: orderId, reason, problemDesc, isFullRefund, selectSkuList (skuId, num), afterSaleImage
     * (URLs). A paid order's after-sale of the chosen dishes (CateAfterSaleModel), waiting for the
     * store (serviceStatus PENDING); the order's afterSaleStatus becomes AFTER_SALE.
     */
    private static Object applyAfterSale(Call call) {
        JsonObject order = ownOrder(call, call.required("orderId", "订单不能为空"));
        String status = Store.text(order, "afterSaleStatus");
        if (!"UNAPPLY".equals(status) && !"FAIL".equals(status)) {
            throw new Failure(400, "订单当前状态不能申请售后");
        }
        String reason = call.required("reason", "请选择售后原因");
        JsonArray chosen = call.body.has("selectSkuList") ? call.body.getAsJsonArray("selectSkuList") : new JsonArray();
        JsonArray goods = new JsonArray();
        double price = 0;
        for (JsonElement each : chosen) {
            JsonObject pick = each.getAsJsonObject();
            for (JsonElement item : order.getAsJsonArray("goodsDetailList")) {
                JsonObject sku = item.getAsJsonObject();
                int num = pick.has("num") ? pick.get("num").getAsInt() : 0;
                if (Store.text(sku, "skuId").equals(Store.text(pick, "skuId")) && num > 0
                        && num <= sku.get("num").getAsInt()) {
                    JsonObject line = sku.deepCopy();
                    line.addProperty("num", num);
                    goods.add(line);
                    price += sku.get("unitPrice").getAsDouble() * num;
                }
            }
        }
        if (goods.size() == 0) {
            throw new Failure(400, "请选择售后商品");
        }
        JsonObject afterSale = new JsonObject();
        String id = newId();
        afterSale.addProperty("id", id);
        afterSale.addProperty("sn", "S" + id);
        afterSale.addProperty("orderSn", Store.text(order, "sn"));
        afterSale.addProperty("memberId", Store.text(order, "memberId"));
        afterSale.addProperty("storeId", Store.text(order, "storeId"));
        afterSale.addProperty("storeName", Store.text(order, "storeName"));
        afterSale.addProperty("reason", reason);
        afterSale.addProperty("problemDesc", call.param("problemDesc"));
        afterSale.addProperty("serviceStatus", "PENDING");
        afterSale.addProperty("applyRefundPrice", price);
        afterSale.addProperty("payPrice", order.get("payPrice").getAsDouble());
        afterSale.addProperty("goodsDetails", goods.toString());
        afterSale.addProperty("afterSaleImage",
                call.body.has("afterSaleImage") ? call.body.get("afterSaleImage").toString() : "[]");
        afterSale.addProperty("createTime", java.time.LocalDateTime.now().withNano(0).toString().replace('T', ' '));
        order.add("afterSale", afterSale);
        order.addProperty("afterSaleStatus", "AFTER_SALE");
        return afterSale;
    }

    /**
     * Path: orderSn. The order's after-sale (CateAfterSaleModel).
     */
    private static Object afterSale(Call call) {
        String sn = call.vars.get("orderSn");
        for (JsonObject order : orders(Store.text(call.member(), "id"))) {
            if (sn.equals(Store.text(order, "sn")) && order.has("afterSale")) {
                return order.getAsJsonObject("afterSale");
            }
        }
        throw new Failure(400, "售后不存在");
    }

    /**
     * Path: orderId. A pending after-sale is withdrawn (serviceStatus CANCEL); the order may
     * have one again.
     */
    private static Object cancelAfterSale(Call call) {
        JsonObject order = ownOrder(call, call.vars.get("orderId"));
        JsonObject afterSale = order.getAsJsonObject("afterSale");
        if (afterSale == null || !"PENDING".equals(Store.text(afterSale, "serviceStatus"))) {
            throw new Failure(400, "售后当前状态不能取消");
        }
        afterSale.addProperty("serviceStatus", "CANCEL");
        order.addProperty("afterSaleStatus", "UNAPPLY");
        return null;
    }

    /**
     * What the store's staff do with a paid order (a test's own setup): take it (ACCEPTED), have
     * it ready or delivered (MEAL_READY, DELIVERED), or close a dine-in one (COMPLETED).
     */
    public static synchronized void advanceOrder(String memberId, String orderId, String orderStatus) {
        for (JsonObject order : orders(memberId)) {
            if (Store.text(order, "id").equals(orderId)) {
                order.addProperty("orderStatus", orderStatus);
                if ("COMPLETED".equals(orderStatus)) {
                    order.addProperty("evaluateStatus", "PENDING");
                }
            }
        }
    }

    /**
     * The payment provider's paid notification for an order (a test's own call only).
     */
    public static void markPaid(StubServer server, String sn) {
        Cashier.markPaid(server, sn);
    }

    /**
     * How an order was last asked to be paid (null when never), as the cashier holds it.
     */
    public static String paymentMethod(String sn) {
        Cashier.Payable payable = Cashier.payable(sn);
        return payable == null ? null : payable.paymentMethod;
    }

    /**
     * A delivery address the member saved earlier (a test's own setup).
     */
    public static synchronized void addAddress(String memberId, String contacts, String mobile, String address) {
        JsonObject saved = new JsonObject();
        saved.addProperty("id", newId());
        saved.addProperty("contacts", contacts);
        saved.addProperty("mobile", mobile);
        saved.addProperty("address", address);
        saved.addProperty("houseNumber", "1幢101室"); // the form asks every address for one
        ADDRESSES.computeIfAbsent(memberId, id -> new ArrayList<>()).add(0, saved);
    }

    /** A store's opening hours (HH:mm:ss), as its owner sets them (a test's own setup). */
    public static synchronized void setOpeningHours(String storeId, String start, String end) {
        STORES.get(storeId).addProperty("openingStartTime", start);
        STORES.get(storeId).addProperty("openingEndTime", end);
    }

    /** The delivery addresses a member holds, as the server keeps them. */
    public static synchronized List<JsonObject> addresses(String memberId) {
        return ADDRESSES.computeIfAbsent(memberId, id -> new ArrayList<>());
    }

    private static List<JsonObject> addresses(Call call) {
        return ADDRESSES.computeIfAbsent(Store.text(call.member(), "id"), id -> new ArrayList<>());
    }

    /**
     * Body: optional id (an update), contacts, mobile, address, houseNumber, province / city /
     * district codes and names, lon, lat. Answers the saved address.
     */
    private static Object saveAddress(Call call) {
        List<JsonObject> own = addresses(call);
        String id = call.param("id");
        JsonObject address = null;
        if (id != null && !id.isEmpty()) {
            for (JsonObject each : own) {
                if (id.equals(Store.text(each, "id"))) {
                    address = each;
                }
            }
            if (address == null) {
                throw new Failure(400, "地址不存在");
            }
        } else {
            address = new JsonObject();
            address.addProperty("id", newId());
            own.add(0, address);
        }
        address.addProperty("contacts", call.required("contacts", "联系人不能为空"));
        address.addProperty("mobile", call.required("mobile", "手机号不能为空"));
        address.addProperty("address", call.required("address", "地址不能为空"));
        for (String name : new String[]{"houseNumber", "provinceCode", "provinceName", "cityCode", "cityName",
                "districtCode", "districtName"}) {
            address.addProperty(name, call.param(name));
        }
        address.addProperty("lon", call.param("lon") != null ? number(call.param("lon")) : 0);
        address.addProperty("lat", call.param("lat") != null ? number(call.param("lat")) : 0);
        return address;
    }

    private static Object removeAddress(Call call) {
        String id = call.vars.get("id");
        if (!addresses(call).removeIf(each -> id.equals(Store.text(each, "id")))) {
            throw new Failure(400, "地址不存在");
        }
        return null;
    }

    private static boolean isTrue(Call call, String name) {
        return "true".equals(call.param(name));
    }

    private static double number(String text) {
        try {
            return Double.parseDouble(text);
        } catch (NumberFormatException e) {
            throw new Failure(400, "参数格式不正确");
        }
    }

    /**
     * Great-circle distance in metres.
     */
    static double distance(double lat1, double lon1, double lat2, double lon2) {
        double p1 = Math.toRadians(lat1);
        double p2 = Math.toRadians(lat2);
        double dp = p2 - p1;
        double dl = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dp / 2) * Math.sin(dp / 2) + Math.cos(p1) * Math.cos(p2) * Math.sin(dl / 2) * Math.sin(dl / 2);
        return 6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    // ------------------------------------------------------------------ store information

    /**
     * Query: storeId. CateStoreModel: address, phone, hours, licences and the store's photos,
     * each named by what it shows.
     */
    private static Object storeInfo(Call call) {
        JsonObject store = store(call.required("storeId", "店铺不能为空"));
        JsonObject info = new JsonObject();
        info.addProperty("address", Store.text(store, "address"));
        info.addProperty("mobile", "0571-87000000");
        info.addProperty("openingStartTime", Store.text(store, "openingStartTime"));
        info.addProperty("openingEndTime", Store.text(store, "openingEndTime"));
        info.addProperty("licensePhoto", "https://img.example/" + Store.text(store, "id") + "/license.jpg");
        info.addProperty("foodLicensePhoto", "https://img.example/" + Store.text(store, "id") + "/food.jpg");
        JsonArray services = new JsonArray();
        services.add("WIFI");
        services.add("停车位");
        info.add("services", services);
        JsonArray photos = new JsonArray();
        String[][] shown = {{"门头", "front1"}, {"门头", "front2"}, {"大堂", "hall"}, {"菜品", "dish"}};
        for (String[] each : shown) {
            JsonObject photo = new JsonObject();
            photo.addProperty("name", each[0]);
            photo.addProperty("url", "https://img.example/" + Store.text(store, "id") + "/" + each[1] + ".jpg");
            photos.add(photo);
        }
        info.add("photos", photos);
        return info;
    }

    // ------------------------------------------------------------------ checkout choices

    /**
     * What a member chose for the next order at a store (its address id, its invoice title), by
     * member id + "/" + store id; dropped when the order is placed.
     */
    static final Map<String, JsonObject> CHOICES = new LinkedHashMap<>();

    private static JsonObject choices(Call call, JsonObject store) {
        return CHOICES.computeIfAbsent(Store.text(call.member(), "id") + "/" + Store.text(store, "id"),
                k -> new JsonObject());
    }

    /** The address picked for the store's order, else the member's newest one; null for none. */
    private static JsonObject chosenAddress(Call call, JsonObject store) {
        List<JsonObject> own = addresses(call);
        JsonObject chosen = choices(call, store);
        if (chosen.has("addressId")) {
            for (JsonObject each : own) {
                if (Store.text(chosen, "addressId").equals(Store.text(each, "id"))) {
                    return each;
                }
            }
        }
        return own.isEmpty() ? null : own.get(0);
    }

    /** Path: storeId. The member's delivery addresses for an order at the store, the chosen one marked. */
    private static Object tradeAddresses(Call call) {
        JsonObject store = store(call.vars.get("storeId"));
        JsonObject chosen = chosenAddress(call, store);
        JsonArray list = new JsonArray();
        for (JsonObject each : addresses(call)) {
            JsonObject row = each.deepCopy();
            row.addProperty("selected", each == chosen);
            row.addProperty("disabled", false);
            list.add(row);
        }
        return list;
    }

    /** Body: storeId, addressId. The address for the store's order; answers the settlement. */
    private static Object selectAddress(Call call) {
        JsonObject store = store(call.required("storeId", "店铺不能为空"));
        String addressId = call.required("addressId", "请选择收货地址");
        boolean own = false;
        for (JsonObject each : addresses(call)) {
            own |= addressId.equals(Store.text(each, "id"));
        }
        if (!own) {
            throw new Failure(400, "地址不存在");
        }
        choices(call, store).addProperty("addressId", addressId);
        call.vars.put("storeId", Store.text(store, "id"));
        return settlement(call);
    }

    /** Body: storeId, receiptId, mobile, email. The invoice title for the store's order. */
    private static Object selectReceipt(Call call) {
        JsonObject store = store(call.required("storeId", "店铺不能为空"));
        String receiptId = call.required("receiptId", "请选择发票抬头");
        for (JsonObject each : receipts(call)) {
            if (receiptId.equals(Store.text(each, "id"))) {
                JsonObject receipt = each.deepCopy();
                for (String name : new String[]{"mobile", "email"}) {
                    if (call.param(name) != null) {
                        receipt.addProperty(name, call.param(name));
                    }
                }
                choices(call, store).add("receipt", receipt);
                call.vars.put("storeId", Store.text(store, "id"));
                return settlement(call);
            }
        }
        throw new Failure(400, "发票抬头不存在");
    }

    /** Path: storeId. No invoice for the store's order. */
    private static Object cancelReceipt(Call call) {
        JsonObject store = store(call.vars.get("storeId"));
        choices(call, store).remove("receipt");
        return settlement(call);
    }

    // ------------------------------------------------------------------ invoice titles

    /** Each member's invoice titles (ReceiptModel fields) by member id, the default first. */
    static final Map<String, List<JsonObject>> RECEIPTS = new LinkedHashMap<>();

    private static List<JsonObject> receipts(Call call) {
        return RECEIPTS.computeIfAbsent(Store.text(call.member(), "id"), id -> new ArrayList<>());
    }

    /** The invoice titles a member holds, as the server keeps them. */
    public static synchronized List<JsonObject> receipts(String memberId) {
        return RECEIPTS.computeIfAbsent(memberId, id -> new ArrayList<>());
    }

    /**
     * Body: receiptType (ORDINARY_INVOICE, SPECIAL_INVOICE), titleType (PERSONAL, COMPANY),
     * receiptTitle, taxpayerId (company), the register fields (special), mobile, email, isDefault.
     * Adds a title, or edits the one with the id.
     */
    private static Object saveReceipt(Call call, String id) {
        List<JsonObject> own = receipts(call);
        JsonObject receipt = null;
        if (id != null) {
            for (JsonObject each : own) {
                if (id.equals(Store.text(each, "id"))) {
                    receipt = each;
                }
            }
            if (receipt == null) {
                throw new Failure(400, "发票抬头不存在");
            }
        }
        String title = call.required("receiptTitle", "请输入发票抬头");
        String titleType = call.required("titleType", "请选择抬头类型");
        if ("COMPANY".equals(titleType)) {
            call.required("taxpayerId", "请输入纳税人识别号");
        }
        if (receipt == null) {
            receipt = new JsonObject();
            receipt.addProperty("id", newId());
            receipt.addProperty("memberId", Store.text(call.member(), "id"));
            own.add(receipt);
        }
        receipt.addProperty("receiptTitle", title);
        receipt.addProperty("titleType", titleType);
        for (String name : new String[]{"receiptType", "taxpayerId", "registerAddress", "registerMobile",
                "registerBank", "registerBankAccount", "mobile", "email"}) {
            if (call.param(name) != null) {
                receipt.addProperty(name, call.param(name));
            }
        }
        boolean isDefault = "true".equals(call.param("isDefault")) || own.size() == 1;
        if (isDefault) {
            for (JsonObject each : own) {
                each.addProperty("isDefault", each == receipt);
            }
            own.remove(receipt);
            own.add(0, receipt);
        } else if (!receipt.has("isDefault")) {
            receipt.addProperty("isDefault", false);
        }
        return receipt;
    }

    /** Path: id. Deletes one of the member's invoice titles. */
    private static Object deleteReceipt(Call call) {
        String id = call.vars.get("id");
        if (!receipts(call).removeIf(each -> id.equals(Store.text(each, "id")))) {
            throw new Failure(400, "发票抬头不存在");
        }
        return true;
    }

    // ------------------------------------------------------------------ tables

    /**
     * Query: storeId. StoreTableModel: how many hall and private tables the store has, their
     * pictures, the shortest and longest dining time (minutes), whether a table must be chosen.
     */
    private static Object tableConfig(Call call) {
        JsonObject store = store(call.required("storeId", "店铺不能为空"));
        int hall = 0;
        int rooms = 0;
        if (store.has("tables")) {
            for (JsonElement each : store.getAsJsonArray("tables")) {
                if ("HALL".equals(Store.text(each.getAsJsonObject(), "type"))) {
                    hall++;
                } else {
                    rooms++;
                }
            }
        }
        JsonObject config = new JsonObject();
        config.addProperty("hallNum", hall);
        config.addProperty("privateNum", rooms);
        config.addProperty("hallPictures", "https://img.example/" + Store.text(store, "id") + "/hall.jpg");
        config.addProperty("privatePictures", "https://img.example/" + Store.text(store, "id") + "/room.jpg");
        config.addProperty("minimumDiningTime", 60);
        config.addProperty("maximumDiningTime", 120);
        config.addProperty("needChooseTable", store.has("needChooseTable") && store.get("needChooseTable").getAsBoolean());
        return config;
    }

    /**
     * Body: storeId, type (HALL, PRIVATE), startTime, endTime, totalPrice, number (diners). The
     * tables of the area that seat that many, and that no unpaid or open order holds for an
     * overlapping time.
     */
    private static Object freeTables(Call call) {
        JsonObject store = store(call.required("storeId", "店铺不能为空"));
        String type = call.required("type", "请选择区域");
        String start = call.required("startTime", "请选择时间");
        String end = call.required("endTime", "请选择时间");
        int diners = (int) number(call.required("number", "请选择人数"));
        JsonArray free = new JsonArray();
        if (!store.has("tables")) {
            return free;
        }
        for (JsonElement each : store.getAsJsonArray("tables")) {
            JsonObject table = each.getAsJsonObject();
            if (!type.equals(Store.text(table, "type")) || table.get("maxCapacity").getAsInt() < diners) {
                continue;
            }
            if (!heldBetween(Store.text(table, "id"), start, end)) {
                free.add(table);
            }
        }
        return free;
    }

    /** Whether an order not cancelled holds the table for a time overlapping start..end. */
    private static boolean heldBetween(String tableId, String start, String end) {
        for (List<JsonObject> orders : ORDERS.values()) {
            for (JsonObject order : orders) {
                if (!order.has("tableId") || "CANCELLED".equals(Store.text(order, "orderStatus"))
                        || !order.get("tableId").toString().contains(tableId)) {
                    continue;
                }
                String from = Store.text(order, "reserveStartTime");
                String to = Store.text(order, "reserveEndTime");
                if (from != null && to != null && from.compareTo(end) < 0 && start.compareTo(to) < 0) {
                    return true;
                }
            }
        }
        return false;
    }
}
