/*
 * Server stand-in (StubServer) endpoints of the dining stores' drinks prizes: each store's prize
 * pool, a member's consumption that counts towards the prizes, claiming a prize that the
 * consumption reached, the reward records, and buying a prize as a prize order (paid at the
 * Cashier, which pays nothing by itself). Paths, methods and parameter names are those of
 * BuyerService and its callers; records use the field names of the app's models
 * (DrinksPrizeModel, ConsumptionModel, ConsumptionSituationModel, PrizeModel, CateTradeModel).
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

public final class DrinksRoutes {

    /**
     * Prize pools (DrinksPrizeModel fields) by id, as the stores set them up.
     */
    static final Map<String, JsonObject> PRIZES = new LinkedHashMap<>();

    /**
     * Each member's consumption records (ConsumptionModel fields) by member id, newest first.
     */
    static final Map<String, List<JsonObject>> EXPENSES = new LinkedHashMap<>();

    /**
     * Each member's reward records (PrizeModel fields, with storeId and prizeId) by member id,
     * newest first.
     */
    static final Map<String, List<JsonObject>> REWARDS = new LinkedHashMap<>();

    /**
     * Prize orders (CateTradeModel fields, with memberId and payStatus) by order sn.
     */
    static final Map<String, JsonObject> TRADES = new LinkedHashMap<>();

    private static long nextId = 1820000000000000001L;

    static {
        addPrize("1800000000000000101", "湖滨小馆", "柠檬红茶", 50, 12, 20);
        addPrize("1800000000000000101", "湖滨小馆", "龙井奶茶", 120, 18, 10);
        addPrize("1800000000000000101", "湖滨小馆", "桂花酒酿", 200, 25, 5);
        addPrize("1800000000000000102", "孤山面馆", "酸梅汤", 30, 8, 30);
    }

    private DrinksRoutes() {
    }

    private static synchronized String newId() {
        return String.valueOf(nextId++);
    }

    static void register(StubServer server) {
        server.route("POST", "/buyer/member/memberExpense/getSumExpense", call -> balance(Store.text(call.member(), "id")));
        server.route("POST", "/buyer/member/memberExpenseRecord/getByPage", DrinksRoutes::expensePage);
        server.route("POST", "/buyer/storePrizePool/getMemberReceivePrizeByPage", DrinksRoutes::situationPage);
        server.route("POST", "/buyer/storePrizePool/getByPage", DrinksRoutes::prizePage);
        server.route("POST", "/buyer/storePrizePool/getById", call -> prizeOf(call, prize(call.required("id", "奖品不能为空"))));
        server.route("POST", "/buyer/storePrizePool/getMemberReceivePrize", DrinksRoutes::receiveInfo);
        server.route("POST", "/buyer/memberRewardRecord/add", DrinksRoutes::claim);
        server.route("POST", "/buyer/memberRewardRecord/getByPage", DrinksRoutes::rewardPage);
        server.route("POST", "/buyer/trade/delicacy/cart/crateTradePrize", DrinksRoutes::createTrade);
    }

    private static void addPrize(String storeId, String storeName, String name, double threshold, double price, int quantity) {
        JsonObject prize = new JsonObject();
        String id = newId();
        prize.addProperty("id", id);
        prize.addProperty("storeId", storeId);
        prize.addProperty("storeName", storeName);
        prize.addProperty("prizeName", name);
        prize.addProperty("goodsName", name);
        prize.addProperty("goodsId", id);
        prize.addProperty("thresholdAmount", threshold);
        prize.addProperty("price", price);
        prize.addProperty("quantity", quantity);
        prize.addProperty("receiveCount", 0);
        prize.addProperty("marketEnable", "UPPER");
        prize.addProperty("authFlag", "PASS");
        JsonObject goods = new JsonObject();
        goods.addProperty("id", id);
        goods.addProperty("goodsName", name);
        goods.addProperty("price", price);
        goods.addProperty("storeId", storeId);
        goods.addProperty("storeName", storeName);
        goods.addProperty("marketEnable", "UPPER");
        goods.addProperty("authFlag", "PASS");
        goods.addProperty("goodsModelType", "DELICACY");
        goods.addProperty("intro", "<p>" + storeName + "的" + name + "，消费满" + (int) threshold + "元可领取。</p>");
        prize.add("goods", goods);
        PRIZES.put(id, prize);
    }

    private static JsonObject prize(String id) {
        JsonObject prize = PRIZES.get(id);
        if (prize == null) {
            throw new Failure(400, "奖品不存在");
        }
        return prize;
    }

    /**
     * What a paid dining order adds to the member's consumption (the dining order's paid
     * notification; a test's own call).
     */
    public static synchronized void recordExpense(String memberId, String storeId, String storeName, String orderId,
            double amount, String goodsNames) {
        double before = balance(memberId);
        JsonObject record = new JsonObject();
        record.addProperty("id", newId());
        record.addProperty("memberId", memberId);
        record.addProperty("storeId", storeId);
        record.addProperty("storeName", storeName);
        record.addProperty("orderId", orderId);
        record.addProperty("amount", amount);
        record.addProperty("beforeAmount", before);
        record.addProperty("afterAmount", before + amount);
        record.addProperty("goodsNames", goodsNames);
        record.addProperty("goodsModelType", "DELICACY");
        record.addProperty("status", 1);
        record.addProperty("createTime", Store.now());
        EXPENSES.computeIfAbsent(memberId, k -> new ArrayList<>()).add(0, record);
    }

    /**
     * The member's consumption not yet used up by claimed prizes.
     */
    public static synchronized double balance(String memberId) {
        double sum = 0;
        for (JsonObject record : EXPENSES.getOrDefault(memberId, new ArrayList<>())) {
            sum += record.get("amount").getAsDouble();
        }
        for (JsonObject reward : REWARDS.getOrDefault(memberId, new ArrayList<>())) {
            sum -= reward.get("consumeQuota").getAsDouble();
        }
        return Math.max(sum, 0);
    }

    /**
     * The member's reward records as the server holds them, newest first.
     */
    public static synchronized List<JsonObject> rewards(String memberId) {
        return new ArrayList<>(REWARDS.getOrDefault(memberId, new ArrayList<>()));
    }

    /**
     * A prize order as the server holds it (null when none).
     */
    public static synchronized JsonObject trade(String sn) {
        return TRADES.get(sn);
    }

    /**
     * The prize pool ids of a store, in the store's order.
     */
    public static List<String> prizeIds(String storeId) {
        List<String> ids = new ArrayList<>();
        for (JsonObject prize : PRIZES.values()) {
            if (storeId.equals(Store.text(prize, "storeId"))) {
                ids.add(Store.text(prize, "id"));
            }
        }
        return ids;
    }

    /**
     * The prize as the member sees it: the progress of the member's consumption towards it.
     */
    private static JsonObject prizeOf(Call call, JsonObject prize) {
        JsonObject copy = prize.deepCopy();
        double threshold = prize.get("thresholdAmount").getAsDouble();
        double balance = balance(Store.text(call.member(), "id"));
        copy.addProperty("progress", threshold > 0 ? Math.min(balance * 100 / threshold, 100) : 0);
        copy.addProperty("canReceive", balance >= threshold && prize.get("quantity").getAsInt() > 0);
        return copy;
    }

    private static int number(Call call, String name, int otherwise) {
        try {
            String text = call.param(name);
            return text == null ? otherwise : Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

    /**
     * A ListModel page by pageNumber and pageSize.
     */
    private static JsonObject page(List<JsonObject> items, Call call) {
        int current = Math.max(1, number(call, "pageNumber", 1));
        int size = Math.max(1, number(call, "pageSize", 10));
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

    private static List<JsonObject> ofStore(List<JsonObject> items, String storeId) {
        List<JsonObject> own = new ArrayList<>();
        for (JsonObject item : items) {
            if (storeId == null || storeId.isEmpty() || storeId.equals(Store.text(item, "storeId"))) {
                own.add(item);
            }
        }
        return own;
    }

    /**
     * Body: optional storeId, sort, order, pageNumber, pageSize. The member's consumption records.
     */
    private static Object expensePage(Call call) {
        String memberId = Store.text(call.member(), "id");
        return page(ofStore(EXPENSES.getOrDefault(memberId, new ArrayList<>()), call.param("storeId")), call);
    }

    /**
     * Body: optional storeId, pageNumber, pageSize. The member's reward records.
     */
    private static Object rewardPage(Call call) {
        String memberId = Store.text(call.member(), "id");
        return page(ofStore(REWARDS.getOrDefault(memberId, new ArrayList<>()), call.param("storeId")), call);
    }

    /**
     * Query: lon, lat, pageNumber, pageSize. For each store where the member has consumed: the
     * store's next prize (the lowest threshold not yet reached, else the highest) and the progress
     * towards it (ConsumptionSituationModel).
     */
    private static Object situationPage(Call call) {
        String memberId = Store.text(call.member(), "id");
        double balance = balance(memberId);
        List<String> storeIds = new ArrayList<>();
        for (JsonObject record : EXPENSES.getOrDefault(memberId, new ArrayList<>())) {
            if (!storeIds.contains(Store.text(record, "storeId"))) {
                storeIds.add(Store.text(record, "storeId"));
            }
        }
        List<JsonObject> situations = new ArrayList<>();
        for (String storeId : storeIds) {
            JsonObject next = null;
            for (String id : prizeIds(storeId)) {
                JsonObject prize = PRIZES.get(id);
                double threshold = prize.get("thresholdAmount").getAsDouble();
                boolean reached = next != null && next.get("thresholdAmount").getAsDouble() <= balance;
                if (next == null || reached && threshold > next.get("thresholdAmount").getAsDouble()
                        || threshold > balance && threshold < next.get("thresholdAmount").getAsDouble()) {
                    next = prize;
                }
            }
            if (next == null) {
                continue;
            }
            JsonObject situation = new JsonObject();
            double threshold = next.get("thresholdAmount").getAsDouble();
            situation.addProperty("storeId", storeId);
            situation.addProperty("storeName", Store.text(next, "storeName"));
            situation.addProperty("amount", balance);
            situation.addProperty("prizeId", Store.text(next, "id"));
            situation.addProperty("prizeName", Store.text(next, "prizeName"));
            situation.addProperty("price", next.get("price").getAsDouble());
            situation.addProperty("thresholdAmount", threshold);
            situation.addProperty("progress", threshold > 0 ? Math.min(balance * 100 / threshold, 100) : 0);
            situations.add(situation);
        }
        return page(situations, call);
    }

    /**
     * Body: storeId, marketEnable, pageNumber, pageSize. A store's prize pool, lowest threshold
     * first, with the member's progress.
     */
    private static Object prizePage(Call call) {
        String storeId = call.required("storeId", "店铺不能为空");
        List<JsonObject> prizes = new ArrayList<>();
        for (String id : prizeIds(storeId)) {
            prizes.add(prizeOf(call, PRIZES.get(id)));
        }
        prizes.sort((a, b) -> Double.compare(a.get("thresholdAmount").getAsDouble(), b.get("thresholdAmount").getAsDouble()));
        return page(prizes, call);
    }

    /**
     * Query: storeId, amount (the cart's, 0 when none). The member's next prize in the store
     * (ClaimDrinksPrizeModel): amount is what is still to spend for it after the query's amount
     * (zero or less once reached), progress the percent of it that the consumption and the
     * query's amount reach.
     */
    private static Object receiveInfo(Call call) {
        String storeId = call.required("storeId", "店铺不能为空");
        double balance = balance(Store.text(call.member(), "id"));
        String cart = call.param("amount");
        double spent = balance + (cart == null || cart.isEmpty() ? 0 : Double.parseDouble(cart));
        JsonObject info = new JsonObject();
        for (String id : prizeIds(storeId)) {
            JsonObject prize = prizeOf(call, PRIZES.get(id));
            double threshold = prize.get("thresholdAmount").getAsDouble();
            if (!info.has("storePrizePool") || threshold > balance) {
                info.add("storePrizePool", prize);
                info.addProperty("amount", threshold - spent);
                info.addProperty("progress", threshold > 0 ? Math.min(spent * 100 / threshold, 100) : 0);
                if (threshold > balance) {
                    break;
                }
            }
        }
        return info;
    }

    private static JsonObject reward(String memberId, JsonObject prize, double consumeQuota) {
        JsonObject reward = new JsonObject();
        reward.addProperty("id", newId());
        reward.addProperty("prizeId", Store.text(prize, "id"));
        reward.addProperty("storeId", Store.text(prize, "storeId"));
        reward.addProperty("storeName", Store.text(prize, "storeName"));
        reward.addProperty("prizeName", Store.text(prize, "prizeName"));
        reward.addProperty("price", prize.get("price").getAsDouble());
        reward.addProperty("consumeQuota", consumeQuota);
        reward.addProperty("createTime", Store.now());
        REWARDS.computeIfAbsent(memberId, k -> new ArrayList<>()).add(0, reward);
        return reward;
    }

    /**
     * Body: storeId, prizeId. Claims a prize that the member's consumption reached: uses up its
     * threshold of the consumption and takes one from the pool.
     */
    private static Object claim(Call call) {
        String memberId = Store.text(call.member(), "id");
        JsonObject prize = prize(call.required("prizeId", "奖品不能为空"));
        if (!Store.text(prize, "storeId").equals(call.param("storeId"))) {
            throw new Failure(400, "奖品不属于该店铺");
        }
        double threshold = prize.get("thresholdAmount").getAsDouble();
        if (balance(memberId) < threshold) {
            throw new Failure(400, "消费金额未达到领取条件");
        }
        if (prize.get("quantity").getAsInt() <= 0) {
            throw new Failure(400, "奖品已领完");
        }
        prize.addProperty("quantity", prize.get("quantity").getAsInt() - 1);
        prize.addProperty("receiveCount", prize.get("receiveCount").getAsInt() + 1);
        return reward(memberId, prize, threshold);
    }

    /**
     * Body: storeId, prizePoolId. Buys a prize: a prize order at the prize's price, to be paid at
     * the Cashier; once paid the prize is the member's (a reward record that uses up no
     * consumption).
     */
    private static Object createTrade(Call call) {
        String memberId = Store.text(call.member(), "id");
        JsonObject prize = prize(call.required("prizePoolId", "奖品不能为空"));
        if (!Store.text(prize, "storeId").equals(call.param("storeId"))) {
            throw new Failure(400, "奖品不属于该店铺");
        }
        if (prize.get("quantity").getAsInt() <= 0) {
            throw new Failure(400, "奖品已领完");
        }
        String id = newId();
        double price = prize.get("price").getAsDouble();
        JsonObject trade = new JsonObject();
        trade.addProperty("orderId", id);
        trade.addProperty("orderSn", "P" + id);
        trade.addProperty("storeId", Store.text(prize, "storeId"));
        trade.addProperty("prizeId", Store.text(prize, "id"));
        trade.addProperty("originalPrice", price);
        trade.addProperty("payPrice", price);
        trade.addProperty("remainTime", 15 * 60);
        JsonArray methods = new JsonArray();
        methods.add("ALIPAY");
        methods.add("WECHAT");
        trade.add("supportPaymentMethods", methods);
        JsonObject order = trade.deepCopy();
        order.addProperty("memberId", memberId);
        order.addProperty("payStatus", "UNPAID");
        TRADES.put("P" + id, order);
        Cashier.open("P" + id, "PRIZE_ORDER", memberId, price, () -> {
            order.addProperty("payStatus", "PAID");
            reward(memberId, prize, 0);
        });
        return trade;
    }
}
