/*
 * Server stand-in (StubServer) endpoints of the mall: home, goods, search, cart, orders and payment.
 * Paths, methods and parameter names are those of BuyerService and its callers.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import stubs.server.StubServer.Call;
import stubs.server.StubServer.Failure;

/**
 * The mall's data (categories, stores, goods with their SKUs, members' shipping addresses, carts,
 * trades and orders) lives in one instance per server, which the route handlers share. Entities
 * are JSON objects with the field names of the app's models (WaresModel, SkuModel, AddressModel,
 * CartModel, TradeModel, OrderModel, OrderPayDetailModel...).
 */
public final class MallRoutes {

    /** Each running server's mall, for the store's and the payment provider's side. */
    private static final Map<StubServer, MallRoutes> MALLS = new java.util.concurrent.ConcurrentHashMap<>();

    /** Minutes a new trade may be paid in. */
    static final long PAY_MINUTES = 30;

    final List<JsonObject> banners = new ArrayList<>();
    final List<JsonObject> categories = new ArrayList<>();
    final Map<String, JsonObject> stores = new LinkedHashMap<>();
    final Map<String, JsonObject> goods = new LinkedHashMap<>();
    final Map<String, JsonObject> skus = new LinkedHashMap<>();
    /** Shipping addresses (AddressModel) by member id. */
    final Map<String, List<JsonObject>> addresses = new LinkedHashMap<>();
    /** Cart lines (skuId, num, checked) by member id and cart type (CART, BUY_NOW). */
    final Map<String, List<JsonObject>> carts = new LinkedHashMap<>();
    /** The address each member's cart of a type ships to, by member id + ":" + cart type. */
    final Map<String, String> cartAddresses = new LinkedHashMap<>();
    /** Trades (sn, memberId, flowPrice, goodsPrice, orderSns, createTime, expires, payStatus). */
    final Map<String, JsonObject> trades = new LinkedHashMap<>();
    /** The goods ids each member collected, by member id. */
    final Map<String, List<String>> collections = new LinkedHashMap<>();
    /** Orders (OrderModel fields plus memberId and tradeSn) by order sn. */
    final Map<String, JsonObject> orders = new LinkedHashMap<>();
    /** Coupons the stores hand out (CouponModel), by id; the ids each member received, by member id. */
    final Map<String, JsonObject> coupons = new LinkedHashMap<>();
    final Map<String, List<String>> memberCoupons = new LinkedHashMap<>();
    /** The coupon picked at checkout, by member:cartType:storeId. */
    final Map<String, JsonObject> cartCoupons = new LinkedHashMap<>();
    /** The invoice asked for at checkout, by member:cartType. */
    final Map<String, JsonObject> cartReceipts = new LinkedHashMap<>();
    /** The member's card (one of the cards bound in the wallet) picked at checkout, by member:cartType. */
    final Map<String, String> cartCards = new LinkedHashMap<>();
    /** Goods reviews (GoodsCommentModel), oldest first. */
    final List<JsonObject> evaluations = new ArrayList<>();
    /** The store ids each member collected, by member id. */
    final Map<String, List<String>> storeCollections = new LinkedHashMap<>();
    /** The goods each member viewed (RecordModel), newest first, by member id. */
    final Map<String, List<JsonObject>> footprints = new LinkedHashMap<>();
    private long nextId = 100001;

    private MallRoutes() {
        seed();
    }

    static void register(StubServer server) {
        MallRoutes mall = new MallRoutes();
        MALLS.put(server, mall);
        server.route("GET", "/buyer/other/pageData/pageBanner", call -> mall.banners);
        server.route("GET", "/buyer/goods/category/getChildren", mall::categoryChildren);
        server.route("POST", "/buyer/goods/guarantee/list", mall::guarantees);
        server.route("POST", "/buyer/goods/goods/getGoodsByPage", mall::goodsPage);
        server.route("POST", "/buyer/goods/goods/getGoodsByPageFromEs", mall::goodsPage);
        server.route("GET", "/buyer/goods/goods/getGoodsById", mall::goodsById);
        server.route("PUT", "/buyer/trade/carts/memberAddressDelivery", mall::addressDelivery);

        server.route("GET", "/buyer/member/address", mall::addressPage);
        server.route("POST", "/buyer/member/address", mall::addAddress);
        server.route("PUT", "/buyer/member/address", mall::updateAddress);
        server.route("DELETE", "/buyer/member/address/delById/{id}", mall::deleteAddress);

        server.route("GET", "/buyer/trade/carts/getCartNum", mall::cartNum);
        server.route("POST", "/buyer/trade/carts/addGoodsBySkuId", mall::addToCart);
        server.route("GET", "/buyer/trade/carts/checkedTheCart", mall::checkedCart);
        server.route("GET", "/buyer/trade/carts/getAllTrade", mall::allCart);
        server.route("PUT", "/buyer/trade/carts/updateGoodsNumBySkuId", mall::updateCartNum);
        server.route("PUT", "/buyer/trade/carts/checkedTheGoods", mall::checkAll);
        server.route("PUT", "/buyer/trade/carts/checkedTheGoodsBySkuId", mall::checkSku);
        server.route("PUT", "/buyer/trade/carts/checkedTheStore", mall::checkStore);
        server.route("DELETE", "/buyer/trade/carts/deleteGoodsBySkuIds", mall::deleteCartLines);
        server.route("DELETE", "/buyer/trade/carts/cleanCart", mall::cleanCart);
        server.route("POST", "/buyer/member/collection/addGoodsCollection", mall::collectGoods);
        server.route("PUT", "/buyer/trade/carts/shippingAddress", mall::shippingAddress);
        server.route("POST", "/buyer/trade/carts/crateTrade", mall::createTrade);
        server.route("GET", "/buyer/trade/carts/getTradeAddressList/{cartType}", mall::tradeAddresses);
        server.route("PUT", "/buyer/trade/carts/selectCoupon/{cartType}/APP", mall::selectCoupon);
        server.route("PUT", "/buyer/trade/carts/selectReceipt", mall::selectReceipt);
        server.route("PUT", "/buyer/trade/carts/selectCard/{cartType}/APP", mall::selectCard);
        server.route("GET", "/buyer/goods/goods/getRecommendBySkuId", mall::recommendedGoods);
        server.route("PUT", "/buyer/trade/carts/cancelSelectReceipt/{cartType}", mall::cancelReceipt);

        server.route("POST", "/buyer/payment/cashier/pay", mall::pay);
        server.route("GET", "/buyer/payment/cashier/tradeDetail", mall::tradeDetail);
        server.route("GET", "/buyer/payment/cashier/result", mall::payResult);
        server.route("GET", "/buyer/order/order/getOrderByParams", mall::orderPage);
        server.route("PUT", "/buyer/order/order/cancelOrderBySn", mall::cancelOrders);
        server.route("PUT", "/buyer/order/order/receivingOrderBySn", mall::receiveOrder);
        server.route("DELETE", "/buyer/order/order/deleteOrderBySn", mall::deleteOrder);
        server.route("GET", "/buyer/order/order/getOrderDetailBySn", mall::orderDetail);
        server.route("GET", "/buyer/order/order/getTracesBySn", mall::orderTraces);
        server.route("GET", "/buyer/order/order/getConsigneeListBySn/{orderSn}", mall::orderConsignees);
        server.route("PUT", "/buyer/order/order/updateConsigneeBySn/{orderSn}", mall::updateConsignee);
        server.route("POST", "/buyer/trade/carts/addGoodsBySkuIds", mall::addCartLines);

        server.route("GET", "/buyer/member/collection/isCollection", mall::isGoodsCollected);
        server.route("DELETE", "/buyer/member/collection/deleteGoodsCollection", mall::uncollectGoods);
        server.route("POST", "/buyer/goods/goods/getGoodsSkuByPage", mall::goodsSkus);
        server.route("GET", "/buyer/promotion/coupon/getCouponListByGoodsId/{goodsId}", mall::goodsCoupons);
        server.route("GET", "/buyer/promotion/coupon/receiveCouponById", mall::receiveCoupon);
        server.route("POST", "/buyer/member/evaluation/getGoodsEvaluationById", mall::goodsEvaluations);
        server.route("POST", "/buyer/member/evaluation/addMemberEvaluation", mall::addEvaluations);
        server.route("POST", "/buyer/member/evaluation/addedEvaluation", mall::addFollowUpEvaluation);
        server.route("GET", "/buyer/trade/receipt/getReceiptByOrderSn", mall::orderReceipt);
        server.route("POST", "/buyer/trade/receipt/saveReceipt", mall::saveOrderReceipt);
        server.route("GET", "/buyer/store/store/getStoreDetailById", mall::storeDetail);
        server.route("POST", "/buyer/member/storeCollection/addStoreCollection", mall::collectStore);
        server.route("DELETE", "/buyer/member/storeCollection/deleteStoreCollection", mall::uncollectStore);
        server.route("GET", "/buyer/member/storeCollection/isCollection", mall::isStoreCollected);
        server.route("GET", "/buyer/member/storeCollection/getStoreCollection", mall::collectedStores);
        server.route("GET", "/buyer/member/footprint", mall::footprints);
        server.route("DELETE", "/buyer/member/footprint", mall::clearFootprints);
        server.route("DELETE", "/buyer/member/footprint/delByIds/{ids}", mall::deleteFootprints);
    }

    // ------------------------------------------------------------------ seed data

    private void seed() {
        JsonObject banner = new JsonObject();
        banner.addProperty("title", "滋补好物");
        banner.addProperty("imgUrl", "file:///android_asset/images/mall_banner_default.png");
        banner.addProperty("jumpLink", "https://www.shop.example/topic/tonic");
        banners.add(banner);

        JsonObject tonic = category("1001", "滋补养生");
        JsonObject drinks = category("1002", "冲饮茶饮");
        JsonObject store = new JsonObject();
        store.addProperty("id", "2001");
        store.addProperty("storeName", "滋补堂旗舰店");
        stores.put("2001", store);

        goods("3001", "阿胶糕 500g", 128.0, tonic, store, new String[][]{{"4001", "500g", "50"}});
        goods("3002", "红枣枸杞茶", 39.9, drinks, store, new String[][]{{"4002", "10袋", "100"}, {"4003", "20袋", "80"}});
        goods("3003", "桂圆干 250g", 26.5, tonic, store, new String[][]{{"4004", "250g", "30"}});
        goods.get("3003").addProperty("introductoryVideo", "https://video.shop.example/goods/3003/intro.mp4");
        store.addProperty("storeLogo", "file:///android_asset/images/mall_banner_default.png");
        store.addProperty("storeDesc", "专注滋补养生二十年");
        store.addProperty("goodsModelType", "UP_MARKET");
        store.addProperty("storeDisable", "OPEN");
        coupon("5001", "2001", "滋补堂旗舰店", 100, 10);
        coupon("5002", "2001", "滋补堂旗舰店", 30, 5);
        evaluation("3002", "4002", "王女士", 5, "味道很好，泡水喝很方便", "2026-12-01 10:00:00");
        evaluation("3002", "4003", "刘先生", 4, "包装不错，物流也快", "2026-12-02 11:30:00");
    }

    private void coupon(String id, String storeId, String storeName, double threshold, double price) {
        JsonObject coupon = new JsonObject();
        coupon.addProperty("id", id);
        coupon.addProperty("storeId", storeId);
        coupon.addProperty("storeName", storeName);
        coupon.addProperty("couponName", "满" + (int) threshold + "减" + (int) price);
        coupon.addProperty("couponType", "PRICE");
        coupon.addProperty("scopeType", "ALL");
        coupon.addProperty("getType", "FREE");
        coupon.addProperty("consumeThreshold", threshold);
        coupon.addProperty("price", price);
        coupon.addProperty("publishNum", 100);
        coupon.addProperty("receivedNum", 0);
        coupon.addProperty("startTime", "2026-12-01 00:00:00");
        coupon.addProperty("endTime", "2027-12-31 23:59:59");
        coupons.put(id, coupon);
    }

    private void evaluation(String goodsId, String skuId, String memberName, int grade, String content, String time) {
        JsonObject comment = new JsonObject();
        comment.addProperty("id", newId("E"));
        comment.addProperty("goodsId", goodsId);
        comment.addProperty("skuId", skuId);
        comment.addProperty("memberName", memberName);
        comment.addProperty("simpleSpecs", Store.text(skus.get(skuId), "simpleSpecs"));
        comment.addProperty("descriptionScore", grade);
        comment.addProperty("deliveryScore", grade);
        comment.addProperty("serviceScore", grade);
        comment.addProperty("content", content);
        comment.addProperty("createTime", time);
        comment.addProperty("anonymous", false);
        evaluations.add(comment);
    }

    private JsonObject category(String id, String name) {
        JsonObject category = new JsonObject();
        category.addProperty("id", id);
        category.addProperty("name", name);
        category.addProperty("parentId", "0");
        categories.add(category);
        return category;
    }

    private void goods(String id, String name, double price, JsonObject category, JsonObject store, String[][] skuSpecs) {
        JsonObject item = new JsonObject();
        item.addProperty("id", id);
        item.addProperty("goodsId", id);
        item.addProperty("goodsName", name);
        item.addProperty("price", price);
        item.addProperty("categoryPath", Store.text(category, "id"));
        item.addProperty("goodsModelType", "UP_MARKET");
        item.addProperty("marketEnable", "UPPER");
        item.addProperty("authFlag", "PASS");
        item.addProperty("storeId", Store.text(store, "id"));
        item.addProperty("storeName", Store.text(store, "storeName"));
        item.addProperty("goodsUnit", "件");
        item.addProperty("buyCount", 0);
        JsonArray skuList = new JsonArray();
        int quantity = 0;
        for (String[] spec : skuSpecs) {
            JsonObject sku = new JsonObject();
            sku.addProperty("id", spec[0]);
            sku.addProperty("skuId", spec[0]);
            sku.addProperty("goodsId", id);
            sku.addProperty("goodsName", name);
            sku.addProperty("simpleSpecs", spec[1]);
            sku.addProperty("price", price);
            sku.addProperty("quantity", Integer.parseInt(spec[2]));
            sku.addProperty("marketEnable", "UPPER");
            sku.addProperty("storeId", Store.text(store, "id"));
            skus.put(spec[0], sku);
            skuList.add(sku);
            quantity += Integer.parseInt(spec[2]);
        }
        item.addProperty("quantity", quantity);
        item.add("skuList", skuList);
        JsonArray gallery = new JsonArray();
        for (int i = 1; i <= 3; i++) {
            gallery.add("https://img.shop.example/goods/" + id + "/" + i + ".jpg");
        }
        item.add("goodsGalleryList", gallery);
        JsonArray guarantees = new JsonArray();
        String[][] texts = {{"正品保证", "店铺所售商品均为正品"}, {"七天无理由退货", "签收后七天内可申请无理由退货"}};
        for (int i = 0; i < texts.length; i++) {
            JsonObject guarantee = new JsonObject();
            guarantee.addProperty("id", String.valueOf(i + 1));
            guarantee.addProperty("name", texts[i][0]);
            guarantee.addProperty("description", texts[i][1]);
            guarantees.add(guarantee);
        }
        item.add("guaranteeList", guarantees);
        if (skuSpecs.length > 1) {
            JsonObject spec = new JsonObject();
            spec.addProperty("label", "规格");
            JsonArray values = new JsonArray();
            for (String[] one : skuSpecs) {
                values.add(one[1]);
            }
            spec.add("optionValues", values);
            JsonArray specs = new JsonArray();
            specs.add(spec);
            item.add("specOptionList", specs);
        }
        goods.put(id, item);
    }

    private String newId(String prefix) {
        return prefix + System.currentTimeMillis() / 1000 + (nextId++);
    }

    // ------------------------------------------------------------------ goods

    /**
     * Query: parentId (0 for the top level), goodsModelType.
     */
    private Object categoryChildren(Call call) {
        String parentId = call.param("parentId") == null ? "0" : call.param("parentId");
        List<JsonObject> children = new ArrayList<>();
        for (JsonObject category : categories) {
            if (parentId.equals(Store.text(category, "parentId"))) {
                children.add(category);
            }
        }
        return children;
    }

    /**
     * Body: storeId (optional). The guarantees the goods offer (GuaranteeModel), each once; only
     * those of the store's goods when storeId is given.
     */
    private Object guarantees(Call call) {
        String storeId = call.param("storeId");
        Map<String, JsonElement> found = new LinkedHashMap<>();
        for (JsonObject item : goods.values()) {
            JsonArray offered = item.getAsJsonArray("guaranteeList");
            if (offered != null && (storeId == null || storeId.equals(Store.text(item, "storeId")))) {
                for (JsonElement guarantee : offered) {
                    found.putIfAbsent(Store.text(guarantee.getAsJsonObject(), "id"), guarantee);
                }
            }
        }
        return new ArrayList<>(found.values());
    }

    /**
     * Body: pageNumber, pageSize, and as filters categoryPath, storeId, goodsName or keyword,
     * marketEnable. Answers a ListModel of WaresModel.
     */
    private Object goodsPage(Call call) {
        if (DiningRoutes.STORES.containsKey(call.param("storeId"))) {
            return StubServer.PASS; // a restaurant's dishes (DiningRoutes)
        }
        String categoryPath = call.param("categoryPath");
        String storeId = call.param("storeId");
        String name = call.param("goodsName") != null ? call.param("goodsName") : call.param("keyword");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject item : goods.values()) {
            if (categoryPath != null && !categoryPath.isEmpty()
                    && !Store.text(item, "categoryPath").startsWith(categoryPath)) {
                continue;
            }
            if (storeId != null && !storeId.isEmpty() && !storeId.equals(Store.text(item, "storeId"))) {
                continue;
            }
            if (name != null && !name.isEmpty() && !Store.text(item, "goodsName").contains(name)) {
                continue;
            }
            found.add(item);
        }
        return page(found, call);
    }

    /**
     * Query: skuId, pageNumber, pageSize. Goods recommended after buying a SKU: the other goods on
     * sale, those of the SKU's category first.
     */
    private Object recommendedGoods(Call call) {
        JsonObject sku = skus.get(call.required("skuId", "商品规格不能为空"));
        if (sku == null) {
            throw new Failure(400, "商品不存在");
        }
        String goodsId = Store.text(sku, "goodsId");
        String categoryPath = Store.text(goods.get(goodsId), "categoryPath");
        List<JsonObject> sameCategory = new ArrayList<>();
        List<JsonObject> others = new ArrayList<>();
        for (JsonObject item : goods.values()) {
            if (!Store.text(item, "id").equals(goodsId) && "UPPER".equals(Store.text(item, "marketEnable"))) {
                (Store.text(item, "categoryPath").equals(categoryPath) ? sameCategory : others).add(item);
            }
        }
        sameCategory.addAll(others);
        return page(sameCategory, call);
    }

    static JsonObject page(List<JsonObject> items, Call call) {
        int number = Math.max(1, parseInt(call.param("pageNumber"), 1));
        int size = Math.max(1, parseInt(call.param("pageSize"), 10));
        JsonArray records = new JsonArray();
        for (int i = (number - 1) * size; i < items.size() && i < number * size; i++) {
            records.add(items.get(i));
        }
        JsonObject list = new JsonObject();
        list.add("records", records);
        list.addProperty("total", items.size());
        list.addProperty("pages", (items.size() + size - 1) / size);
        return list;
    }

    static int parseInt(String text, int otherwise) {
        try {
            return text == null ? otherwise : (int) Double.parseDouble(text);
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

    private JsonObject requireGoods(String goodsId) {
        JsonObject item = goodsId == null ? null : goods.get(goodsId);
        if (item == null) {
            throw new Failure(400, "商品不存在或已下架");
        }
        return item;
    }

    /**
     * Query: goodsId. The goods with its SKUs, and whether the member collected it.
     */
    private Object goodsById(Call call) {
        if (!goods.containsKey(call.param("goodsId"))) {
            return StubServer.PASS; // a dining dish (DiningRoutes) or unknown goods
        }
        JsonObject item = requireGoods(call.required("goodsId", "商品ID不能为空"));
        JsonObject view = item.deepCopy();
        JsonObject member = call.store.memberByAccessToken(call.header("accessToken"));
        if (member != null) {
            String memberId = Store.text(member, "id");
            view.addProperty("isCollection", collectedGoods(memberId).contains(Store.text(item, "id")));
            viewed(memberId, item);
        }
        view.add("goodsScore", score(Store.text(item, "id")));
        return view;
    }

    /**
     * Query: goodsId. Whether the goods can be delivered to the member: the member has a shipping
     * address to send it to.
     */
    private Object addressDelivery(Call call) {
        String memberId = Store.text(call.member(), "id");
        requireGoods(call.param("goodsId"));
        return !addressesOf(memberId).isEmpty();
    }

    // ------------------------------------------------------------------ addresses

    private List<JsonObject> addressesOf(String memberId) {
        return addresses.computeIfAbsent(memberId, id -> new ArrayList<>());
    }

    private Object addressPage(Call call) {
        return page(addressesOf(Store.text(call.member(), "id")), call);
    }

    private static final String[] ADDRESS_FIELDS = {"name", "mobile", "consigneeAddressIdPath",
            "consigneeAddressPath", "detail", "alias", "lat", "lon"};

    /**
     * Body: AddressModel fields. The first address, or one sent with isDefault, is the default.
     */
    private Object addAddress(Call call) {
        String memberId = Store.text(call.member(), "id");
        JsonObject address = new JsonObject();
        address.addProperty("id", newId("A"));
        fillAddress(call, address);
        List<JsonObject> list = addressesOf(memberId);
        list.add(address);
        setDefault(list, address, list.size() == 1 || "true".equals(call.param("isDefault")));
        return address;
    }

    private void fillAddress(Call call, JsonObject address) {
        address.addProperty("name", call.required("name", "收货人不能为空"));
        address.addProperty("mobile", call.required("mobile", "手机号不能为空"));
        call.required("detail", "详细地址不能为空");
        for (String field : ADDRESS_FIELDS) {
            if (call.param(field) != null) {
                address.addProperty(field, call.param(field));
            }
        }
    }

    private static void setDefault(List<JsonObject> list, JsonObject address, boolean isDefault) {
        if (isDefault) {
            for (JsonObject other : list) {
                other.addProperty("isDefault", false);
            }
        }
        address.addProperty("isDefault", isDefault);
    }

    private JsonObject requireAddress(String memberId, String id) {
        for (JsonObject address : addressesOf(memberId)) {
            if (address.get("id").getAsString().equals(id)) {
                return address;
            }
        }
        throw new Failure(400, "收货地址不存在");
    }

    private Object updateAddress(Call call) {
        String memberId = Store.text(call.member(), "id");
        JsonObject address = requireAddress(memberId, call.required("id", "地址ID不能为空"));
        fillAddress(call, address);
        setDefault(addressesOf(memberId), address, "true".equals(call.param("isDefault")));
        return address;
    }

    private Object deleteAddress(Call call) {
        String memberId = Store.text(call.member(), "id");
        addressesOf(memberId).remove(requireAddress(memberId, call.param("id")));
        return null;
    }

    /**
     * The address a cart ships to: the one picked for it, else the default, else the first.
     */
    private JsonObject cartAddress(String memberId, String cartType) {
        String picked = cartAddresses.get(memberId + ":" + cartType);
        JsonObject first = null;
        for (JsonObject address : addressesOf(memberId)) {
            if (address.get("id").getAsString().equals(picked)) {
                return address;
            }
            if (first == null || address.get("isDefault").getAsBoolean() && !first.get("isDefault").getAsBoolean()) {
                first = address;
            }
        }
        return first;
    }

    // ------------------------------------------------------------------ cart

    private List<JsonObject> cartOf(String memberId, String cartType) {
        return carts.computeIfAbsent(memberId + ":" + cartType, key -> new ArrayList<>());
    }

    private Object cartNum(Call call) {
        int count = 0;
        for (JsonObject line : cartOf(Store.text(call.member(), "id"), "CART")) {
            count += line.get("num").getAsInt();
        }
        return count;
    }

    /**
     * Body: cartType (CART adds to the cart; BUY_NOW replaces what is being bought at once), skuId,
     * num.
     */
    private Object addToCart(Call call) {
        String memberId = Store.text(call.member(), "id");
        String cartType = call.required("cartType", "购物车类型不能为空");
        addLine(memberId, cartType, call.required("skuId", "请选择商品规格"), parseInt(call.param("num"), 1));
        return null;
    }

    /**
     * Body: a list of cartType, skuId, num (the goods of an order bought again). Adds each line
     * that can be added; answers how many were.
     */
    private Object addCartLines(Call call) {
        String memberId = Store.text(call.member(), "id");
        JsonElement items = call.body.get("items");
        int added = 0;
        for (JsonElement item : items != null && items.isJsonArray() ? items.getAsJsonArray() : new JsonArray()) {
            String cartType = Store.text(item.getAsJsonObject(), "cartType");
            try {
                addLine(memberId, cartType == null ? "CART" : cartType, Store.text(item.getAsJsonObject(), "skuId"),
                        parseInt(Store.text(item.getAsJsonObject(), "num"), 1));
                added++;
            } catch (Failure notAdded) {
                // off the market or out of stock: left out of the count
            }
        }
        return added;
    }

    private void addLine(String memberId, String cartType, String skuId, int count) {
        JsonObject sku = skuId == null ? null : skus.get(skuId);
        if (sku == null || !"UPPER".equals(Store.text(sku, "marketEnable"))) {
            throw new Failure(400, "商品已下架");
        }
        int num = Math.max(1, count);
        List<JsonObject> cart = cartOf(memberId, cartType);
        if ("BUY_NOW".equals(cartType)) {
            cart.clear();
        }
        JsonObject line = null;
        for (JsonObject candidate : cart) {
            if (Store.text(candidate, "skuId").equals(Store.text(sku, "id"))) {
                line = candidate;
            }
        }
        int total = (line == null ? 0 : line.get("num").getAsInt()) + num;
        if (total > sku.get("quantity").getAsInt()) {
            throw new Failure(400, "商品库存不足");
        }
        if (line == null) {
            line = new JsonObject();
            line.addProperty("skuId", Store.text(sku, "id"));
            line.addProperty("checked", true);
            cart.add(line);
        }
        line.addProperty("num", total);
    }

    /**
     * Query: cartType, client. The checked lines of the cart grouped by store (CartModel), with the
     * address it ships to and its prices.
     */
    private Object checkedCart(Call call) {
        return cartView(Store.text(call.member(), "id"), call.required("cartType", "购物车类型不能为空"), true);
    }

    /**
     * The whole shopping cart (CART) grouped by store, checked or not, each store checked when all
     * its lines are; the prices count the checked lines.
     */
    private Object allCart(Call call) {
        return cartView(Store.text(call.member(), "id"), "CART", false);
    }

    private JsonObject cartView(String memberId, String cartType, boolean onlyChecked) {
        Map<String, JsonObject> byStore = new LinkedHashMap<>();
        double goodsPrice = 0;
        for (JsonObject line : cartOf(memberId, cartType)) {
            boolean checked = line.get("checked").getAsBoolean();
            if (onlyChecked && !checked) {
                continue;
            }
            JsonObject sku = skus.get(Store.text(line, "skuId"));
            String storeId = Store.text(sku, "storeId");
            JsonObject detail = byStore.get(storeId);
            if (detail == null) {
                detail = new JsonObject();
                detail.addProperty("storeId", storeId);
                detail.addProperty("storeName", Store.text(stores.get(storeId), "storeName"));
                detail.addProperty("checked", true);
                detail.add("skuList", new JsonArray());
                detail.add("checkedSkuList", new JsonArray());
                byStore.put(storeId, detail);
            }
            boolean invalid = !"UPPER".equals(Store.text(sku, "marketEnable")) || sku.get("quantity").getAsInt() <= 0;
            JsonObject item = new JsonObject();
            item.addProperty("goodsName", Store.text(sku, "goodsName"));
            item.add("goodsSku", sku);
            item.addProperty("num", line.get("num").getAsInt());
            item.addProperty("checked", checked);
            item.addProperty("invalid", invalid);
            item.addProperty("storeId", storeId);
            detail.getAsJsonArray("skuList").add(item);
            if (checked) {
                detail.getAsJsonArray("checkedSkuList").add(item);
                if (!invalid) {
                    goodsPrice += sku.get("price").getAsDouble() * line.get("num").getAsInt();
                }
            } else {
                detail.addProperty("checked", false);
            }
        }
        JsonObject cart = new JsonObject();
        JsonArray cartList = new JsonArray();
        byStore.values().forEach(cartList::add);
        cart.add("cartList", cartList);
        JsonObject address = cartAddress(memberId, cartType);
        if (address != null) {
            cart.add("memberAddress", address);
        }
        JsonArray support = new JsonArray();
        support.add("ALIPAY");
        support.add("WECHAT");
        cart.add("support", support);
        JsonObject receipt = cartReceipts.get(memberId + ":" + cartType);
        cart.addProperty("needReceipt", receipt != null);
        if (receipt != null) {
            cart.add("selectedReceipt", receipt);
        }
        double couponPrice = 0;
        JsonArray canUse = new JsonArray();
        JsonArray cantUse = new JsonArray();
        JsonObject storeCoupons = new JsonObject();
        for (String couponId : memberCoupons.getOrDefault(memberId, new ArrayList<>())) {
            JsonObject coupon = coupons.get(couponId);
            String storeId = Store.text(coupon, "storeId");
            if (byStore.containsKey(storeId)) {
                boolean usable = storePrice(byStore.get(storeId)) >= coupon.get("consumeThreshold").getAsDouble();
                (usable ? canUse : cantUse).add(coupon);
                JsonObject picked = cartCoupons.get(memberId + ":" + cartType + ":" + storeId);
                if (usable && picked == coupon) {
                    JsonObject chosen = new JsonObject();
                    chosen.add("memberCoupon", coupon);
                    storeCoupons.add(storeId, chosen);
                    couponPrice += coupon.get("price").getAsDouble();
                }
            }
        }
        cart.add("canUseCoupons", canUse);
        cart.add("cantUseCoupons", cantUse);
        cart.add("storeCoupons", storeCoupons);
        double cardPrice = 0;
        JsonArray canUseCards = new JsonArray();
        JsonArray cantUseCards = new JsonArray();
        for (JsonObject card : WalletRoutes.memberCards(memberId)) {
            JsonObject view = card.deepCopy();
            if (goodsPrice >= card.get("amount").getAsDouble()) {
                canUseCards.add(view);
                if (Store.text(card, "id").equals(cartCards.get(memberId + ":" + cartType))) {
                    JsonObject chosen = new JsonObject();
                    chosen.add("card", view);
                    cart.add("platformCard", chosen);
                    cardPrice = cardPrice(card, goodsPrice);
                }
            } else {
                view.addProperty("reason", "未满" + card.get("amount").getAsDouble() + "元");
                cantUseCards.add(view);
            }
        }
        cart.add("canUseCards", canUseCards);
        cart.add("cantUseCards", cantUseCards);
        JsonObject price = new JsonObject();
        price.addProperty("goodsPrice", round(goodsPrice));
        price.addProperty("freightPrice", 0);
        price.addProperty("couponPrice", round(couponPrice));
        price.addProperty("cardPrice", cardPrice);
        price.addProperty("flowPrice", round(goodsPrice - couponPrice - cardPrice));
        cart.add("priceDetailDTO", price);
        return cart;
    }

    /** The price of a store's checked, valid lines in a cart view. */
    private static double storePrice(JsonObject detail) {
        double price = 0;
        for (JsonElement element : detail.getAsJsonArray("checkedSkuList")) {
            JsonObject item = element.getAsJsonObject();
            if (!item.get("invalid").getAsBoolean()) {
                price += item.getAsJsonObject("goodsSku").get("price").getAsDouble() * item.get("num").getAsInt();
            }
        }
        return price;
    }

    /** Path: cartType. The member's addresses the checkout may send to (AddressModel list). */
    private Object tradeAddresses(Call call) {
        call.required("cartType", "购物车类型不能为空");
        return addressesOf(Store.text(call.member(), "id"));
    }

    /**
     * Path: cartType; body: a list of memberCouponId, storeId, use. Uses or releases the member's
     * coupons for the checkout (one per store) and answers the cart with its new prices.
     */
    private Object selectCoupon(Call call) {
        String memberId = Store.text(call.member(), "id");
        String cartType = call.required("cartType", "购物车类型不能为空");
        JsonElement items = call.body.get("items");
        if (items != null && items.isJsonArray()) {
            for (JsonElement element : items.getAsJsonArray()) {
                JsonObject use = element.getAsJsonObject();
                JsonObject coupon = coupons.get(Store.text(use, "memberCouponId"));
                if (coupon == null || !memberCoupons.getOrDefault(memberId, new ArrayList<>()).contains(Store.text(coupon, "id"))) {
                    throw new Failure(400, "优惠券不存在");
                }
                String key = memberId + ":" + cartType + ":" + Store.text(coupon, "storeId");
                if (use.has("use") && use.get("use").getAsBoolean()) {
                    cartCoupons.put(key, coupon);
                } else if (cartCoupons.get(key) == coupon) {
                    cartCoupons.remove(key);
                }
            }
        }
        return cartView(memberId, cartType, true);
    }

    /** What a card takes off goods of this price: its percent of the price. */
    private static double cardPrice(JsonObject card, double goodsPrice) {
        return round(goodsPrice * card.get("percent").getAsDouble() / 100);
    }

    /**
     * Path: cartType; body: a list of cardId, storeId, use. Uses or releases one of the member's
     * cards for the checkout (one card a checkout) and answers the cart with its new prices.
     */
    private Object selectCard(Call call) {
        String memberId = Store.text(call.member(), "id");
        String cartType = call.required("cartType", "购物车类型不能为空");
        JsonElement items = call.body.get("items");
        if (items != null && items.isJsonArray()) {
            for (JsonElement element : items.getAsJsonArray()) {
                JsonObject use = element.getAsJsonObject();
                String cardId = Store.text(use, "cardId");
                if (WalletRoutes.memberCards(memberId).stream().noneMatch(card -> Store.text(card, "id").equals(cardId))) {
                    throw new Failure(400, "卡券不存在");
                }
                String key = memberId + ":" + cartType;
                if (use.has("use") && use.get("use").getAsBoolean()) {
                    cartCards.put(key, cardId);
                } else if (cardId.equals(cartCards.get(key))) {
                    cartCards.remove(key);
                }
            }
        }
        return cartView(memberId, cartType, true);
    }

    /** Body: cartType and the invoice (ReceiptModel fields). Asks for this invoice at checkout. */
    private Object selectReceipt(Call call) {
        String memberId = Store.text(call.member(), "id");
        String cartType = call.required("cartType", "购物车类型不能为空");
        call.required("receiptType", "请选择发票类型");
        JsonObject receipt = call.body.deepCopy();
        receipt.remove("cartType");
        cartReceipts.put(memberId + ":" + cartType, receipt);
        return null;
    }

    /** Path: cartType. The checkout asks for no invoice. */
    private Object cancelReceipt(Call call) {
        cartReceipts.remove(Store.text(call.member(), "id") + ":" + call.required("cartType", "购物车类型不能为空"));
        return null;
    }

    /** The member's shopping-cart line of a SKU. */
    private JsonObject requireCartLine(String memberId, String skuId) {
        for (JsonObject line : cartOf(memberId, "CART")) {
            if (Store.text(line, "skuId").equals(skuId)) {
                return line;
            }
        }
        throw new Failure(400, "购物车中没有该商品");
    }

    /**
     * Body: cartType, skuId, num. Sets the quantity of a line, within the stock, and checks it.
     */
    private Object updateCartNum(Call call) {
        String memberId = Store.text(call.member(), "id");
        JsonObject line = requireCartLine(memberId, call.required("skuId", "请选择商品规格"));
        int num = Math.max(1, parseInt(call.param("num"), 1));
        if (num > skus.get(Store.text(line, "skuId")).get("quantity").getAsInt()) {
            throw new Failure(400, "商品库存不足");
        }
        line.addProperty("num", num);
        line.addProperty("checked", true);
        return null;
    }

    /** Body: checked. Checks or unchecks the whole cart. */
    private Object checkAll(Call call) {
        boolean checked = "true".equals(call.required("checked", "参数错误"));
        for (JsonObject line : cartOf(Store.text(call.member(), "id"), "CART")) {
            line.addProperty("checked", checked);
        }
        return null;
    }

    /** Body: skuId, checked. */
    private Object checkSku(Call call) {
        JsonObject line = requireCartLine(Store.text(call.member(), "id"), call.required("skuId", "请选择商品规格"));
        line.addProperty("checked", "true".equals(call.required("checked", "参数错误")));
        return null;
    }

    /** Body: storeId, checked. Checks or unchecks the lines of one store. */
    private Object checkStore(Call call) {
        String storeId = call.required("storeId", "店铺ID不能为空");
        boolean checked = "true".equals(call.required("checked", "参数错误"));
        for (JsonObject line : cartOf(Store.text(call.member(), "id"), "CART")) {
            if (storeId.equals(Store.text(skus.get(Store.text(line, "skuId")), "storeId"))) {
                line.addProperty("checked", checked);
            }
        }
        return null;
    }

    /** Body: the SKU ids (a JSON array) to take out of the cart. */
    private Object deleteCartLines(Call call) {
        List<String> ids = new ArrayList<>();
        JsonElement items = call.body.get("items");
        if (items != null && items.isJsonArray()) {
            items.getAsJsonArray().forEach(id -> ids.add(id.getAsString()));
        }
        cartOf(Store.text(call.member(), "id"), "CART").removeIf(line -> ids.contains(Store.text(line, "skuId")));
        return null;
    }

    /** Body: goods ids (a JSON array) the member collects. */
    private Object collectGoods(Call call) {
        List<String> collected = collections.computeIfAbsent(Store.text(call.member(), "id"), id -> new ArrayList<>());
        JsonElement items = call.body.get("items");
        if (items != null && items.isJsonArray()) {
            for (JsonElement id : items.getAsJsonArray()) {
                requireGoods(id.getAsString());
                if (!collected.contains(id.getAsString())) {
                    collected.add(id.getAsString());
                }
            }
        }
        return null;
    }

    private Object cleanCart(Call call) {
        cartOf(Store.text(call.member(), "id"), "CART").clear();
        return null;
    }

    static double round(double price) {
        return Math.round(price * 100) / 100.0;
    }

    /**
     * Body (or query): cartType, addressId.
     */
    private Object shippingAddress(Call call) {
        String memberId = Store.text(call.member(), "id");
        String cartType = call.required("cartType", "购物车类型不能为空");
        JsonObject address = requireAddress(memberId, call.required("addressId", "请选择收货地址"));
        cartAddresses.put(memberId + ":" + cartType, address.get("id").getAsString());
        return null;
    }

    /**
     * Body: way (the cart type), addressId, remark (storeId/remark pairs), client, shippingMethod.
     * Makes a trade with one unpaid order per store from the checked lines, takes them out of the
     * cart and off the stock, and answers the trade (TradeModel).
     */
    private Object createTrade(Call call) {
        JsonObject member = call.member();
        String memberId = Store.text(member, "id");
        String cartType = call.required("way", "购物车类型不能为空");
        String addressId = call.param("addressId");
        JsonObject address = addressId == null || addressId.isEmpty()
                ? cartAddress(memberId, cartType) : requireAddress(memberId, addressId);
        if (address == null) {
            throw new Failure(400, "请选择收货地址");
        }
        List<JsonObject> cart = cartOf(memberId, cartType);
        Map<String, List<JsonObject>> byStore = new LinkedHashMap<>();
        for (JsonObject line : cart) {
            if (line.get("checked").getAsBoolean()) {
                JsonObject sku = skus.get(Store.text(line, "skuId"));
                if (line.get("num").getAsInt() > sku.get("quantity").getAsInt()) {
                    throw new Failure(400, Store.text(sku, "goodsName") + " 库存不足");
                }
                byStore.computeIfAbsent(Store.text(sku, "storeId"), id -> new ArrayList<>()).add(line);
            }
        }
        if (byStore.isEmpty()) {
            throw new Failure(400, "购物车中没有选中的商品");
        }
        Map<String, String> remarks = new LinkedHashMap<>();
        JsonElement remarkList = call.body.get("remark");
        if (remarkList != null && remarkList.isJsonArray()) {
            for (JsonElement remark : remarkList.getAsJsonArray()) {
                JsonObject pair = remark.getAsJsonObject();
                remarks.put(Store.text(pair, "storeId"), Store.text(pair, "remark"));
            }
        }
        JsonObject trade = new JsonObject();
        String tradeSn = newId("T");
        trade.addProperty("sn", tradeSn);
        trade.addProperty("memberId", memberId);
        trade.addProperty("createTime", Store.now());
        trade.addProperty("expires", System.currentTimeMillis() + PAY_MINUTES * 60_000);
        trade.addProperty("payStatus", "UNPAID");
        JsonArray orderSns = new JsonArray();
        double tradePrice = 0;
        for (Map.Entry<String, List<JsonObject>> entry : byStore.entrySet()) {
            JsonObject order = new JsonObject();
            String orderSn = newId("O");
            order.addProperty("sn", orderSn);
            order.addProperty("tradeSn", tradeSn);
            order.addProperty("memberId", memberId);
            order.addProperty("storeId", entry.getKey());
            order.addProperty("storeName", Store.text(stores.get(entry.getKey()), "storeName"));
            order.addProperty("orderStatus", "UNPAID");
            order.addProperty("payStatus", "UNPAID");
            order.addProperty("deliverStatus", "UNDELIVERED");
            order.addProperty("orderType", "NORMAL");
            order.addProperty("createTime", Store.now());
            order.addProperty("remark", remarks.get(entry.getKey()));
            order.addProperty("consigneeName", Store.text(address, "name"));
            order.addProperty("consigneeMobile", Store.text(address, "mobile"));
            order.addProperty("consigneeAddressPath", Store.text(address, "consigneeAddressPath"));
            order.addProperty("consigneeDetail", Store.text(address, "detail"));
            JsonArray items = new JsonArray();
            double price = 0;
            int goodsNum = 0;
            for (JsonObject line : entry.getValue()) {
                JsonObject sku = skus.get(Store.text(line, "skuId"));
                int num = line.get("num").getAsInt();
                sku.addProperty("quantity", sku.get("quantity").getAsInt() - num);
                JsonObject item = new JsonObject();
                item.addProperty("sn", newId("I"));
                item.addProperty("goodsId", Store.text(sku, "goodsId"));
                item.addProperty("skuId", Store.text(sku, "id"));
                item.addProperty("name", Store.text(sku, "goodsName"));
                item.addProperty("simpleSpecs", Store.text(sku, "simpleSpecs"));
                item.addProperty("goodsPrice", sku.get("price").getAsDouble());
                item.addProperty("num", num);
                items.add(item);
                price += sku.get("price").getAsDouble() * num;
                goodsNum += num;
            }
            order.add("orderItems", items);
            order.addProperty("goodsNum", goodsNum);
            order.addProperty("goodsPrice", round(price));
            JsonObject coupon = cartCoupons.remove(memberId + ":" + cartType + ":" + entry.getKey());
            if (coupon != null && price >= coupon.get("consumeThreshold").getAsDouble()) {
                order.addProperty("couponId", Store.text(coupon, "id"));
                order.addProperty("couponPrice", coupon.get("price").getAsDouble());
                memberCoupons.get(memberId).remove(Store.text(coupon, "id"));
                price -= coupon.get("price").getAsDouble();
            }
            JsonObject receipt = cartReceipts.get(memberId + ":" + cartType);
            order.addProperty("needReceipt", receipt != null);
            if (receipt != null) {
                order.add("receipt", receipt);
            }
            String cardId = cartCards.get(memberId + ":" + cartType);
            for (JsonObject card : WalletRoutes.memberCards(memberId)) {
                if (Store.text(card, "id").equals(cardId) && order.get("goodsPrice").getAsDouble() >= card.get("amount").getAsDouble()) {
                    order.addProperty("cardId", cardId);
                    order.addProperty("cardPrice", cardPrice(card, order.get("goodsPrice").getAsDouble()));
                    price -= cardPrice(card, order.get("goodsPrice").getAsDouble());
                }
            }
            order.addProperty("flowPrice", round(price));
            orders.put(orderSn, order);
            orderSns.add(orderSn);
            tradePrice += price;
        }
        trade.add("orderSns", orderSns);
        cartReceipts.remove(memberId + ":" + cartType);
        cartCards.remove(memberId + ":" + cartType);
        trade.addProperty("goodsPrice", round(tradePrice));
        trade.addProperty("flowPrice", round(tradePrice));
        trades.put(tradeSn, trade);
        for (Iterator<JsonObject> lines = cart.iterator(); lines.hasNext(); ) {
            if (lines.next().get("checked").getAsBoolean()) {
                lines.remove();
            }
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("sn", tradeSn);
        answer.addProperty("flowPrice", round(tradePrice));
        return answer;
    }

    // ------------------------------------------------------------------ payment

    /**
     * The trade (sn T...) or order (sn O...) of this member that is still to be paid.
     */
    private JsonObject payable(String memberId, String sn) {
        JsonObject target = sn == null ? null : sn.startsWith("O") ? orders.get(sn) : trades.get(sn);
        if (target == null || !memberId.equals(Store.text(target, "memberId"))) {
            throw new Failure(400, "订单不存在");
        }
        if (!"UNPAID".equals(Store.text(target, "payStatus"))) {
            throw new Failure(400, "订单已支付或已取消");
        }
        JsonObject trade = sn.startsWith("O") ? trades.get(Store.text(target, "tradeSn")) : target;
        if (trade.get("expires").getAsLong() < System.currentTimeMillis()) {
            throw new Failure(400, "订单已超时关闭");
        }
        return target;
    }

    /**
     * Body: sn, orderType, paymentMethod, client. Starts a payment: answers what the pay app needs
     * (Alipay: the order string; WeChat Pay: the prepay request). The payment stays open until the
     * pay service reports it paid, which only the real pay services do.
     */
    private Object pay(Call call) {
        String memberId = Store.text(call.member(), "id");
        String sn = call.required("sn", "订单号不能为空");
        JsonObject target = payable(memberId, sn);
        String method = call.required("paymentMethod", "请选择支付方式");
        String amount = String.format("%.2f", target.get("flowPrice").getAsDouble());
        // Both answers carry the fixed value "stub" for the app id, the merchant id and the sign,
        // and no signature made with a merchant key. A real cashier's Alipay order string and
        // WeChat Pay prepay request must be signed with the merchant's key before the pay apps
        // accept them.
        switch (method) {
            case "ALIPAY":
                return "app_id=stub&method=alipay.trade.app.pay&charset=utf-8&biz_content={\"out_trade_no\":\"" + sn
                        + "\",\"total_amount\":\"" + amount + "\",\"subject\":\"" + sn + "\"}";
            case "WECHAT":
                JsonObject prepay = new JsonObject();
                prepay.addProperty("appid", "stub");
                prepay.addProperty("partnerid", "stub");
                prepay.addProperty("prepayid", "wx" + sn);
                prepay.addProperty("packageValue", "Sign=WXPay");
                prepay.addProperty("noncestr", Long.toHexString(System.nanoTime()));
                prepay.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
                prepay.addProperty("sign", "stub");
                return prepay;
            default:
                throw new Failure(400, "不支持的支付方式");
        }
    }

    /**
     * Query: sn, orderType, client. What the cashier shows of a trade or order to be paid
     * (OrderPayDetailModel).
     */
    private Object tradeDetail(Call call) {
        String memberId = Store.text(call.member(), "id");
        String sn = call.required("sn", "订单号不能为空");
        JsonObject target = payable(memberId, sn);
        JsonObject trade = sn.startsWith("O") ? trades.get(Store.text(target, "tradeSn")) : target;
        JsonObject detail = new JsonObject();
        detail.addProperty("tradeSn", sn);
        detail.addProperty("price", target.get("flowPrice").getAsDouble());
        detail.addProperty("goodsPrice", target.get("goodsPrice").getAsDouble());
        detail.addProperty("remainTime", Math.max(0, trade.get("expires").getAsLong() - System.currentTimeMillis()) / 1000);
        JsonArray support = new JsonArray();
        support.add("ALIPAY");
        support.add("WECHAT");
        detail.add("support", support);
        JsonArray orderSns = new JsonArray();
        if (sn.startsWith("O")) {
            orderSns.add(sn);
        } else {
            orderSns = trade.getAsJsonArray("orderSns");
        }
        detail.add("orderSns", orderSns);
        JsonArray merged = new JsonArray();
        for (JsonElement orderSn : orderSns) {
            JsonObject order = orders.get(orderSn.getAsString());
            JsonObject bean = new JsonObject();
            bean.addProperty("storeName", Store.text(order, "storeName"));
            bean.addProperty("orderPrice", order.get("flowPrice").getAsDouble());
            bean.addProperty("goodsNum", order.get("goodsNum").getAsInt());
            merged.add(bean);
        }
        detail.add("mergePaymentOrderList", merged);
        return detail;
    }

    /**
     * Query: sn, orderType. Whether it has been paid.
     */
    private Object payResult(Call call) {
        String memberId = Store.text(call.member(), "id");
        String sn = call.required("sn", "订单号不能为空");
        JsonObject target = sn.startsWith("O") ? orders.get(sn) : trades.get(sn);
        if (target == null || !memberId.equals(Store.text(target, "memberId"))) {
            throw new Failure(400, "订单不存在");
        }
        return "PAID".equals(Store.text(target, "payStatus"));
    }

    // ------------------------------------------------------------------ orders

    /**
     * Query: tag (ALL, WAIT_PAY, WAIT_SHIP, WAIT_ROG, COMPLETE, CANCELLED), keywords,
     * currentPage, pageSize. The member's orders, newest first (ListModel of OrderModel), each
     * with the actions its state allows and, while unpaid, the seconds left to pay.
     */
    private Object orderPage(Call call) {
        String memberId = Store.text(call.member(), "id");
        String tag = call.param("tag");
        String keywords = call.param("keywords");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject order : orders.values()) {
            if (!memberId.equals(Store.text(order, "memberId")) || !hasTag(order, tag)) {
                continue;
            }
            if (keywords != null && !keywords.isEmpty() && !order.toString().contains(keywords)) {
                continue;
            }
            JsonObject view = order.deepCopy();
            JsonObject store = stores.get(Store.text(order, "storeId"));
            if (store != null && store.has("storeLogo")) {
                view.add("storeLogo", store.get("storeLogo"));
            }
            boolean unpaid = "UNPAID".equals(Store.text(order, "payStatus"));
            long left = unpaid ? trades.get(Store.text(order, "tradeSn")).get("expires").getAsLong()
                    - System.currentTimeMillis() : 0;
            view.addProperty("remainPayTime", Math.max(0, left / 1000));
            view.add("allowOperationVO", actions(order, unpaid && left > 0));
            found.add(0, view);
        }
        int number = Math.max(1, parseInt(call.param("currentPage"), 1));
        int size = Math.max(1, parseInt(call.param("pageSize"), 10));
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

    /** What the member may do with an order now (OrderOperationModel). */
    private static JsonObject actions(JsonObject order, boolean payable) {
        boolean unpaid = "UNPAID".equals(Store.text(order, "payStatus"));
        JsonObject actions = new JsonObject();
        actions.addProperty("pay", payable);
        actions.addProperty("cancel", unpaid);
        actions.addProperty("editConsignee", unpaid);
        String status = Store.text(order, "orderStatus");
        actions.addProperty("deleteOrder", "CANCELLED".equals(status) || "COMPLETED".equals(status));
        actions.addProperty("addToCart", "CANCELLED".equals(status) || "COMPLETED".equals(status));
        actions.addProperty("rog", "DELIVERED".equals(status));
        actions.addProperty("showLogistics", "DELIVERED".equals(status) || "COMPLETED".equals(status));
        boolean unreviewed = false, waitingFollowUp = false;
        for (JsonElement item : order.getAsJsonArray("orderItems")) {
            String comment = Store.text(item.getAsJsonObject(), "commentStatus");
            unreviewed |= "UNFINISHED".equals(comment);
            waitingFollowUp |= "WAIT_CHASE".equals(comment);
        }
        actions.addProperty("evaluate", "COMPLETED".equals(status) && unreviewed);
        actions.addProperty("followUpEvaluate", "COMPLETED".equals(status) && !unreviewed && waitingFollowUp);
        actions.addProperty("afterSales", "COMPLETED".equals(status));
        actions.addProperty("viewInvoice", "COMPLETED".equals(status));
        return actions;
    }

    /**
     * Query: orderSn. One order of the member (OrderDetailModel): the order, its items (each with
     * its order's sn and state), the actions it allows and, while unpaid, the seconds left to pay.
     */
    private Object orderDetail(Call call) {
        JsonObject order = requireOrder(Store.text(call.member(), "id"), call.required("orderSn", "订单号不能为空"));
        JsonObject info = order.deepCopy();
        info.remove("orderItems");
        JsonArray items = new JsonArray();
        for (JsonElement element : order.getAsJsonArray("orderItems")) {
            JsonObject item = element.getAsJsonObject().deepCopy();
            item.addProperty("orderSn", Store.text(order, "sn"));
            item.addProperty("orderStatus", Store.text(order, "orderStatus"));
            item.addProperty("payStatus", Store.text(order, "payStatus"));
            item.addProperty("deliverStatus", Store.text(order, "deliverStatus"));
            item.addProperty("orderType", Store.text(order, "orderType"));
            items.add(item);
        }
        boolean unpaid = "UNPAID".equals(Store.text(order, "payStatus"));
        long left = unpaid ? trades.get(Store.text(order, "tradeSn")).get("expires").getAsLong()
                - System.currentTimeMillis() : 0;
        JsonObject detail = new JsonObject();
        detail.add("order", info);
        detail.add("orderItems", items);
        detail.add("allowOperationVO", actions(order, unpaid && left > 0));
        detail.addProperty("remainPayTime", Math.max(0, left / 1000));
        JsonObject store = stores.get(Store.text(order, "storeId"));
        if (store != null && store.has("storeLogo")) {
            detail.add("storeLogo", store.get("storeLogo"));
        }
        JsonArray traces = order.getAsJsonArray("traces");
        if (traces != null && traces.size() > 0) {
            detail.addProperty("logisticMessage", Store.text(traces.get(0).getAsJsonObject(), "acceptStation"));
        }
        return detail;
    }

    /** Query: orderSn. The way of a shipped order, newest first (LogisticModel). */
    private Object orderTraces(Call call) {
        JsonObject order = requireOrder(Store.text(call.member(), "id"), call.required("orderSn", "订单号不能为空"));
        JsonObject logistics = new JsonObject();
        JsonArray traces = order.getAsJsonArray("traces");
        logistics.add("tracesRouteList", traces == null ? new JsonArray() : traces.deepCopy());
        return logistics;
    }

    /** Adds a step to the way of an order, in front (newest first). */
    private static void trace(JsonObject order, String action, String station) {
        JsonArray traces = order.getAsJsonArray("traces");
        if (traces == null) {
            traces = new JsonArray();
            order.add("traces", traces);
        }
        JsonObject step = new JsonObject();
        step.addProperty("action", action);
        step.addProperty("acceptStation", station);
        step.addProperty("acceptTime", Store.now());
        JsonArray newest = new JsonArray();
        newest.add(step);
        newest.addAll(traces);
        order.add("traces", newest);
    }

    /** Query: orderSn. The invoice applied for on a member's order (ReceiptModel), else null. */
    private Object orderReceipt(Call call) {
        JsonObject order = requireOrder(Store.text(call.member(), "id"), call.required("orderSn", "订单号不能为空"));
        return order.get("receipt");
    }

    /**
     * Body: orderSn, receiptType, titleType, receiptTitle, taxpayerId, register fields, mobile,
     * email. Applies for (or changes) the invoice of a completed order; it waits to be invoiced.
     */
    private Object saveOrderReceipt(Call call) {
        JsonObject order = requireOrder(Store.text(call.member(), "id"), call.required("orderSn", "订单号不能为空"));
        if (!"COMPLETED".equals(Store.text(order, "orderStatus"))) {
            throw new Failure(400, "订单完成后才能申请发票");
        }
        call.required("receiptTitle", "请填写发票抬头");
        call.required("mobile", "请填写手机号");
        JsonObject receipt = order.has("receipt") ? order.getAsJsonObject("receipt") : new JsonObject();
        receipt.addProperty("id", receipt.has("id") ? Store.text(receipt, "id") : newId("R"));
        receipt.addProperty("orderSn", Store.text(order, "sn"));
        receipt.addProperty("receiptPrice", order.get("flowPrice").getAsDouble());
        receipt.addProperty("storeId", Store.text(order, "storeId"));
        receipt.addProperty("storeName", Store.text(order, "storeName"));
        for (String field : new String[]{"receiptType", "titleType", "receiptTitle", "taxpayerId", "registerAddress",
                "registerMobile", "registerBank", "registerBankAccount", "mobile", "email"}) {
            receipt.addProperty(field, call.param(field));
        }
        receipt.addProperty("receiptContent", "商品明细");
        receipt.addProperty("receiptStatus", "NOT_INVOICED");
        receipt.addProperty("createTime", Store.now());
        order.add("receipt", receipt);
        return receipt;
    }

    /** Path: orderSn. Where an unpaid order of the member may ship to: the member's addresses. */
    private Object orderConsignees(Call call) {
        String memberId = Store.text(call.member(), "id");
        requireUnpaid(requireOrder(memberId, call.param("orderSn")));
        return addressesOf(memberId);
    }

    /**
     * Path: orderSn; body: consigneeName, consigneeMobile, consigneeAddressPath,
     * consigneeAddressIdPath, consigneeDetail, consigneeLon, consigneeLat. The unpaid order ships
     * to this consignee instead.
     */
    private Object updateConsignee(Call call) {
        JsonObject order = requireUnpaid(requireOrder(Store.text(call.member(), "id"), call.param("orderSn")));
        call.required("consigneeName", "收货人不能为空");
        call.required("consigneeMobile", "手机号不能为空");
        call.required("consigneeDetail", "详细地址不能为空");
        for (String field : new String[]{"consigneeName", "consigneeMobile", "consigneeAddressPath",
                "consigneeAddressIdPath", "consigneeDetail", "consigneeLon", "consigneeLat"}) {
            order.addProperty(field, call.param(field));
        }
        return null;
    }

    private static JsonObject requireUnpaid(JsonObject order) {
        if (!"UNPAID".equals(Store.text(order, "orderStatus"))) {
            throw new Failure(400, "订单已支付，不能修改收货人");
        }
        return order;
    }

    private JsonObject requireOrder(String memberId, String sn) {
        JsonObject order = sn == null ? null : orders.get(sn);
        if (order == null || !memberId.equals(Store.text(order, "memberId"))) {
            throw new Failure(400, "订单不存在");
        }
        return order;
    }

    /**
     * Body: orderSns (the orders of one trade), reason. Cancels unpaid orders: their goods go back
     * on the stock, and a trade with no order left to pay is closed.
     */
    private Object cancelOrders(Call call) {
        String memberId = Store.text(call.member(), "id");
        call.required("reason", "请选择取消原因");
        JsonElement sns = call.body.get("orderSns");
        List<JsonObject> cancelled = new ArrayList<>();
        if (sns != null && sns.isJsonArray()) {
            for (JsonElement sn : sns.getAsJsonArray()) {
                JsonObject order = requireOrder(memberId, sn.getAsString());
                if (!"UNPAID".equals(Store.text(order, "orderStatus"))) {
                    throw new Failure(400, "订单已支付，请申请售后");
                }
                cancelled.add(order);
            }
        }
        if (cancelled.isEmpty()) {
            throw new Failure(400, "订单号不能为空");
        }
        for (JsonObject order : cancelled) {
            for (JsonElement item : order.getAsJsonArray("orderItems")) {
                JsonObject sku = skus.get(Store.text(item.getAsJsonObject(), "skuId"));
                sku.addProperty("quantity", sku.get("quantity").getAsInt() + item.getAsJsonObject().get("num").getAsInt());
            }
            order.addProperty("orderStatus", "CANCELLED");
            order.addProperty("payStatus", "CANCEL");
            order.addProperty("cancelReason", call.param("reason"));
            JsonObject trade = trades.get(Store.text(order, "tradeSn"));
            boolean open = false;
            for (JsonElement sn : trade.getAsJsonArray("orderSns")) {
                open |= "UNPAID".equals(Store.text(orders.get(sn.getAsString()), "payStatus"));
            }
            if (!open) {
                trade.addProperty("payStatus", "CANCEL");
            }
        }
        return null;
    }

    /** Body: orderSn. The member confirms a delivered order received: it is completed. */
    private Object receiveOrder(Call call) {
        JsonObject order = requireOrder(Store.text(call.member(), "id"), call.required("orderSn", "订单号不能为空"));
        if (!"DELIVERED".equals(Store.text(order, "orderStatus"))) {
            throw new Failure(400, "订单未发货，不能确认收货");
        }
        order.addProperty("orderStatus", "COMPLETED");
        order.addProperty("deliverStatus", "RECEIVED");
        order.addProperty("completeTime", Store.now());
        for (JsonElement item : order.getAsJsonArray("orderItems")) {
            item.getAsJsonObject().addProperty("commentStatus", "UNFINISHED");
            item.getAsJsonObject().addProperty("complainStatus", "NO_APPLY");
            item.getAsJsonObject().addProperty("afterSaleStatus", "NOT_APPLIED");
        }
        trace(order, "已签收", "已签收，签收人：" + Store.text(order, "consigneeName"));
        return null;
    }

    /** Body: orderSn. A cancelled or completed order leaves the member's list. */
    private Object deleteOrder(Call call) {
        JsonObject order = requireOrder(Store.text(call.member(), "id"), call.required("orderSn", "订单号不能为空"));
        String status = Store.text(order, "orderStatus");
        if (!"CANCELLED".equals(status) && !"COMPLETED".equals(status)) {
            throw new Failure(400, "该订单不能删除");
        }
        orders.remove(Store.text(order, "sn"));
        return null;
    }

    /**
     * The payment provider's paid notification for a trade (a test's own call only): its orders
     * wait to be shipped.
     */
    public static void markPaid(StubServer server, String tradeSn) {
        MallRoutes mall = MALLS.get(server);
        synchronized (server.store) {
            JsonObject trade = mall.trades.get(tradeSn);
            trade.addProperty("payStatus", "PAID");
            for (JsonElement sn : trade.getAsJsonArray("orderSns")) {
                JsonObject order = mall.orders.get(sn.getAsString());
                order.addProperty("payStatus", "PAID");
                order.addProperty("orderStatus", "UNDELIVERED");
            }
        }
    }

    /**
     * Another seller opens in the mall with one goods (a test's own call); its goods are bought as
     * any other, so one checkout can make a trade of orders of two stores.
     */
    public static void openStore(StubServer server, String storeId, String storeName, String goodsId, String goodsName,
                                 double price, String skuId) {
        MallRoutes mall = MALLS.get(server);
        synchronized (server.store) {
            JsonObject store = new JsonObject();
            store.addProperty("id", storeId);
            store.addProperty("storeName", storeName);
            mall.stores.put(storeId, store);
            mall.goods(goodsId, goodsName, price, mall.categories.get(0), store, new String[][]{{skuId, "1件", "20"}});
        }
    }

    /** The store ships a paid order (the store's side). */
    public static void deliver(StubServer server, String orderSn) {
        MallRoutes mall = MALLS.get(server);
        synchronized (server.store) {
            JsonObject order = mall.orders.get(orderSn);
            if (!"UNDELIVERED".equals(Store.text(order, "orderStatus"))) {
                throw new IllegalStateException("order " + orderSn + " is not waiting to be shipped");
            }
            order.addProperty("orderStatus", "DELIVERED");
            order.addProperty("deliverStatus", "DELIVERED");
            order.addProperty("logisticsName", "顺丰速运");
            order.addProperty("logisticsNo", "SF" + orderSn.substring(1));
            trace(order, "已揽收", Store.text(order, "storeName") + " 已发货，" + Store.text(order, "logisticsName") + " 已揽收");
        }
    }

    /** A mall store of the server that holds store (id, storeName), or null. */
    static JsonObject mallStore(Store store, String storeId) {
        for (Map.Entry<StubServer, MallRoutes> entry : MALLS.entrySet()) {
            if (entry.getKey().store == store) {
                return entry.getValue().stores.get(storeId);
            }
        }
        return null;
    }

    /** The live goods items of an order (for the complaint routes, under the store's lock). */
    static JsonArray orderItems(StubServer server, String orderSn) {
        return MALLS.get(server).orders.get(orderSn).getAsJsonArray("orderItems");
    }

    /** The live order that holds the goods item itemSn (for the after-sale routes, under the store's lock), or null. */
    static JsonObject orderOfItem(StubServer server, String itemSn) {
        for (JsonObject order : MALLS.get(server).orders.values()) {
            for (JsonElement item : order.getAsJsonArray("orderItems")) {
                if (itemSn.equals(Store.text(item.getAsJsonObject(), "sn"))) {
                    return order;
                }
            }
        }
        return null;
    }

    /** An order as the server has it now, or null once deleted. */
    public static JsonObject order(StubServer server, String orderSn) {
        MallRoutes mall = MALLS.get(server);
        synchronized (server.store) {
            JsonObject order = mall.orders.get(orderSn);
            return order == null ? null : order.deepCopy();
        }
    }

    private static boolean hasTag(JsonObject order, String tag) {
        String status = Store.text(order, "orderStatus");
        if (tag == null || tag.isEmpty() || "ALL".equals(tag)) {
            return true;
        }
        switch (tag) {
            case "WAIT_PAY":
                return "UNPAID".equals(status);
            case "WAIT_SHIP":
                return "PAID".equals(status) || "UNDELIVERED".equals(status);
            case "WAIT_ROG":
                return "DELIVERED".equals(status);
            case "COMPLETE":
                return "COMPLETED".equals(status);
            case "CANCELLED":
                return "CANCELLED".equals(status);
            default:
                return false;
        }
    }

    // ------------------------------------------------------------------ goods detail: collection, SKUs, coupons, reviews

    private List<String> collectedGoods(String memberId) {
        return collections.computeIfAbsent(memberId, id -> new ArrayList<>());
    }

    /** Query: goodsId. Whether the member collected the goods. */
    private Object isGoodsCollected(Call call) {
        return collectedGoods(Store.text(call.member(), "id")).contains(call.required("goodsId", "商品ID不能为空"));
    }

    /** Body: the goods ids to take out of the member's collection. */
    private Object uncollectGoods(Call call) {
        List<String> collected = collectedGoods(Store.text(call.member(), "id"));
        JsonElement items = call.body.get("items");
        if (items != null && items.isJsonArray()) {
            for (JsonElement id : items.getAsJsonArray()) {
                collected.remove(id.getAsString());
            }
        }
        return null;
    }

    /** Body: goodsId. The goods' SKUs (SkuModel list). */
    private Object goodsSkus(Call call) {
        return requireGoods(call.required("goodsId", "商品ID不能为空")).getAsJsonArray("skuList");
    }

    /**
     * Path: goodsId. The coupons of the goods' store (WaresCouponModel): those the member may still
     * claim and those the member has.
     */
    private Object goodsCoupons(Call call) {
        String memberId = Store.text(call.member(), "id");
        JsonObject item = requireGoods(call.param("goodsId"));
        List<String> mine = memberCoupons.computeIfAbsent(memberId, id -> new ArrayList<>());
        JsonArray notClaimed = new JsonArray();
        JsonArray received = new JsonArray();
        for (JsonObject coupon : coupons.values()) {
            if (Store.text(coupon, "storeId").equals(Store.text(item, "storeId"))) {
                (mine.contains(Store.text(coupon, "id")) ? received : notClaimed).add(coupon);
            }
        }
        JsonObject answer = new JsonObject();
        answer.add("notClaimedCouponList", notClaimed);
        answer.add("receivedCouponList", received);
        return answer;
    }

    /** Query: couponId. The member claims a coupon, once, while any are left. */
    private Object receiveCoupon(Call call) {
        String memberId = Store.text(call.member(), "id");
        JsonObject coupon = coupons.get(call.required("couponId", "优惠券ID不能为空"));
        if (coupon == null) {
            throw new Failure(400, "优惠券不存在");
        }
        List<String> mine = memberCoupons.computeIfAbsent(memberId, id -> new ArrayList<>());
        if (mine.contains(Store.text(coupon, "id"))) {
            throw new Failure(400, "您已领取过该优惠券");
        }
        if (coupon.get("receivedNum").getAsInt() >= coupon.get("publishNum").getAsInt()) {
            throw new Failure(400, "优惠券已领完");
        }
        coupon.addProperty("receivedNum", coupon.get("receivedNum").getAsInt() + 1);
        mine.add(Store.text(coupon, "id"));
        return null;
    }

    /** The review counts and average scores of a goods (ScoreModel). */
    private JsonObject score(String goodsId) {
        int[] stars = new int[6];
        double description = 0, delivery = 0, service = 0;
        int count = 0;
        for (JsonObject comment : evaluations) {
            if (goodsId.equals(Store.text(comment, "goodsId"))) {
                count++;
                stars[Math.max(1, Math.min(5, comment.get("descriptionScore").getAsInt()))]++;
                description += comment.get("descriptionScore").getAsDouble();
                delivery += comment.get("deliveryScore").getAsDouble();
                service += comment.get("serviceScore").getAsDouble();
            }
        }
        JsonObject score = new JsonObject();
        score.addProperty("count", count);
        score.addProperty("fiveCount", stars[5]);
        score.addProperty("fourCount", stars[4]);
        score.addProperty("threeCount", stars[3]);
        score.addProperty("twoCount", stars[2]);
        score.addProperty("oneCount", stars[1]);
        score.addProperty("descriptionScore", count == 0 ? 0 : round(description / count));
        score.addProperty("deliveryScore", count == 0 ? 0 : round(delivery / count));
        score.addProperty("serviceScore", count == 0 ? 0 : round(service / count));
        return score;
    }

    /**
     * Body: goodsId, skuId (optional), sort (grade or none), order (asc or desc), pageNumber,
     * pageSize. The goods' reviews: by grade, or newest first for desc without a sort field.
     */
    private Object goodsEvaluations(Call call) {
        String goodsId = call.required("goodsId", "商品ID不能为空");
        String skuId = call.param("skuId");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject comment : evaluations) {
            if (goodsId.equals(Store.text(comment, "goodsId"))
                    && (skuId == null || skuId.isEmpty() || skuId.equals(Store.text(comment, "skuId")))) {
                found.add(comment);
            }
        }
        boolean desc = "desc".equals(call.param("order"));
        if ("grade".equals(call.param("sort"))) {
            found.sort((a, b) -> desc ? b.get("descriptionScore").getAsInt() - a.get("descriptionScore").getAsInt()
                    : a.get("descriptionScore").getAsInt() - b.get("descriptionScore").getAsInt());
        } else if (desc) {
            java.util.Collections.reverse(found);
        }
        return page(found, call);
    }

    /** The member's order item by its sn, with its order. */
    private JsonObject[] requireOrderItem(String memberId, String itemSn) {
        for (JsonObject order : orders.values()) {
            if (!memberId.equals(Store.text(order, "memberId"))) {
                continue;
            }
            for (JsonElement element : order.getAsJsonArray("orderItems")) {
                if (Store.text(element.getAsJsonObject(), "sn").equals(itemSn)) {
                    return new JsonObject[]{order, element.getAsJsonObject()};
                }
            }
        }
        throw new Failure(400, "订单商品不存在");
    }

    /**
     * Body: the reviews of received goods (orderItemSn, goodsId, skuId, descriptionScore,
     * deliveryScore, serviceScore, content, images). Each item may be reviewed once; it then waits
     * for a follow-up review.
     */
    private Object addEvaluations(Call call) {
        JsonObject member = call.member();
        String memberId = Store.text(member, "id");
        JsonElement items = call.body.get("items");
        if (items == null || !items.isJsonArray() || items.getAsJsonArray().size() == 0) {
            throw new Failure(400, "请填写评价");
        }
        List<JsonObject[]> reviewed = new ArrayList<>();
        for (JsonElement element : items.getAsJsonArray()) {
            JsonObject review = element.getAsJsonObject();
            JsonObject[] item = requireOrderItem(memberId, Store.text(review, "orderItemSn"));
            if (!"COMPLETED".equals(Store.text(item[0], "orderStatus")) || !"UNFINISHED".equals(Store.text(item[1], "commentStatus"))) {
                throw new Failure(400, "该商品不能评价");
            }
            reviewed.add(new JsonObject[]{review, item[1]});
        }
        for (JsonObject[] pair : reviewed) {
            JsonObject review = pair[0];
            JsonObject item = pair[1];
            JsonObject comment = new JsonObject();
            comment.addProperty("id", newId("E"));
            comment.addProperty("orderItemSn", Store.text(item, "sn"));
            comment.addProperty("goodsId", Store.text(item, "goodsId"));
            comment.addProperty("skuId", Store.text(item, "skuId"));
            comment.addProperty("simpleSpecs", Store.text(item, "simpleSpecs"));
            comment.addProperty("memberName", Store.text(member, "nickName"));
            comment.addProperty("memberProfile", Store.text(member, "face"));
            for (String field : new String[]{"descriptionScore", "deliveryScore", "serviceScore"}) {
                comment.addProperty(field, Math.max(1, Math.min(5, parseInt(Store.text(review, field), 5))));
            }
            comment.addProperty("content", Store.text(review, "content"));
            comment.addProperty("images", joined(review.get("images")));
            comment.addProperty("createTime", Store.now());
            comment.addProperty("anonymous", false);
            evaluations.add(comment);
            item.addProperty("commentStatus", "WAIT_CHASE");
        }
        return null;
    }

    private static String joined(JsonElement list) {
        if (list == null || !list.isJsonArray()) {
            return list != null && list.isJsonPrimitive() ? list.getAsString() : null;
        }
        StringBuilder text = new StringBuilder();
        for (JsonElement url : list.getAsJsonArray()) {
            text.append(text.length() == 0 ? "" : ",").append(url.getAsString());
        }
        return text.length() == 0 ? null : text.toString();
    }

    /** Body: orderItemSn, addedContent, addedImageList. The follow-up review of a reviewed item. */
    private Object addFollowUpEvaluation(Call call) {
        String memberId = Store.text(call.member(), "id");
        JsonObject[] item = requireOrderItem(memberId, call.required("orderItemSn", "订单商品不能为空"));
        String content = call.required("addedContent", "请填写追评内容");
        if (!"WAIT_CHASE".equals(Store.text(item[1], "commentStatus"))) {
            throw new Failure(400, "该商品不能追评");
        }
        for (JsonObject comment : evaluations) {
            if (Store.text(item[1], "sn").equals(Store.text(comment, "orderItemSn"))) {
                comment.addProperty("addedContent", content);
                comment.addProperty("addedImages", joined(call.body.get("addedImageList")));
                comment.addProperty("addedTime", Store.now());
                item[1].addProperty("commentStatus", "FINISHED");
                return comment;
            }
        }
        throw new Failure(400, "该商品还没有评价");
    }

    // ------------------------------------------------------------------ stores

    private List<String> collectedStores(String memberId) {
        return storeCollections.computeIfAbsent(memberId, id -> new ArrayList<>());
    }

    /**
     * Query: storeId. A mall store's page (StoreDetailModel), with its goods' scores and whether the
     * member collected it; other stores are the dining ones.
     */
    private Object storeDetail(Call call) {
        JsonObject store = stores.get(call.param("storeId"));
        if (store == null) {
            return StubServer.PASS;
        }
        String memberId = Store.text(call.member(), "id");
        JsonObject detail = store.deepCopy();
        detail.addProperty("storeId", Store.text(store, "id"));
        detail.addProperty("isCollection", collectedStores(memberId).contains(Store.text(store, "id")));
        int collected = 0;
        for (List<String> ids : storeCollections.values()) {
            collected += ids.contains(Store.text(store, "id")) ? 1 : 0;
        }
        detail.addProperty("collectionNum", collected);
        int buyCount = 0;
        for (JsonObject item : goods.values()) {
            if (Store.text(store, "id").equals(Store.text(item, "storeId"))) {
                buyCount += item.get("buyCount").getAsInt();
            }
        }
        detail.addProperty("totalBuyCount", buyCount);
        detail.addProperty("descriptionScore", 5.0);
        detail.addProperty("serviceScore", 5.0);
        detail.addProperty("deliveryScore", 5.0);
        return detail;
    }

    private JsonObject requireStore(String storeId) {
        JsonObject store = storeId == null ? null : stores.get(storeId);
        if (store == null) {
            throw new Failure(400, "店铺不存在");
        }
        return store;
    }

    /** Body: storeId. */
    private Object collectStore(Call call) {
        List<String> collected = collectedStores(Store.text(call.member(), "id"));
        if (DiningRoutes.STORES.containsKey(call.param("storeId")) && !collected.contains(call.param("storeId"))) {
            collected.add(0, call.param("storeId")); // a restaurant (DiningRoutes)
            return null;
        }
        String storeId = Store.text(requireStore(call.param("storeId")), "id");
        if (!collected.contains(storeId)) {
            collected.add(0, storeId);
        }
        return null;
    }

    /** Body: storeId (or the store ids as a list). */
    private Object uncollectStore(Call call) {
        List<String> collected = collectedStores(Store.text(call.member(), "id"));
        JsonElement items = call.body.get("items");
        if (items != null && items.isJsonArray()) {
            for (JsonElement id : items.getAsJsonArray()) {
                collected.remove(id.getAsString());
            }
        } else {
            collected.remove(call.required("storeId", "店铺ID不能为空"));
        }
        return null;
    }

    /** Query: storeId. */
    private Object isStoreCollected(Call call) {
        return collectedStores(Store.text(call.member(), "id")).contains(call.required("storeId", "店铺ID不能为空"));
    }

    /** Query: pageNumber, pageSize. The stores the member collected (StoreBriefModel). */
    private Object collectedStores(Call call) {
        List<JsonObject> found = new ArrayList<>();
        for (String id : collectedStores(Store.text(call.member(), "id"))) {
            if (stores.containsKey(id)) {
                found.add(stores.get(id));
            }
        }
        return page(found, call);
    }

    // ------------------------------------------------------------------ footprints

    private List<JsonObject> footprintsOf(String memberId) {
        return footprints.computeIfAbsent(memberId, id -> new ArrayList<>());
    }

    /** A goods the member opened goes to the front of the member's browse history. */
    private void viewed(String memberId, JsonObject item) {
        List<JsonObject> list = footprintsOf(memberId);
        list.removeIf(record -> Store.text(record, "id").equals(Store.text(item, "id")));
        JsonObject record = new JsonObject();
        for (String field : new String[]{"id", "goodsName", "storeId", "storeName", "price", "thumbnail", "small",
                "marketEnable", "authFlag", "goodsUnit", "buyCount", "goodsModelType"}) {
            if (item.has(field)) {
                record.add(field, item.get(field));
            }
        }
        record.addProperty("browseTime", Store.now());
        list.add(0, record);
    }

    /** Query: pageNumber, pageSize. The member's browse history, newest first (RecordModel). */
    private Object footprints(Call call) {
        return page(footprintsOf(Store.text(call.member(), "id")), call);
    }

    private Object clearFootprints(Call call) {
        footprintsOf(Store.text(call.member(), "id")).clear();
        return null;
    }

    /** Path: ids, the goods ids joined by commas. */
    private Object deleteFootprints(Call call) {
        List<String> ids = java.util.Arrays.asList(call.required("ids", "请选择浏览记录").split(","));
        footprintsOf(Store.text(call.member(), "id")).removeIf(record -> ids.contains(Store.text(record, "id")));
        return null;
    }
}
