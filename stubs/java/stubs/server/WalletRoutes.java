/*
 * Server stand-in (StubServer) endpoints of wallet, recharge, cards, coupons, distribution and partner center.
 * Paths, methods and parameter names are those of BuyerService and its callers.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import stubs.server.StubServer.Call;
import stubs.server.StubServer.Failure;

public final class WalletRoutes {

    /**
     * Wallets (WalletModel fields) by member id.
     */
    private static final Map<String, JsonObject> wallets = new HashMap<>();

    /**
     * Wallet flow records (WalletBillModel fields) by member id, newest first.
     */
    private static final Map<String, List<JsonObject>> bills = new HashMap<>();

    /**
     * Recharge orders (RechargeOrderModel fields) by member id, newest first.
     */
    private static final Map<String, List<JsonObject>> recharges = new HashMap<>();

    /**
     * Deduct cards (CardModel fields) that the platform issued, with the member each is bound to.
     */
    private static final List<JsonObject> cards = new ArrayList<>();
    private static final Map<String, String> cardMembers = new HashMap<>();

    /**
     * The distributor (member id) that the platform handed each card to, to pass on to others.
     */
    private static final Map<String, String> cardDistributors = new HashMap<>();

    /**
     * Use records (CardRecordModel fields) by card id, newest first.
     */
    private static final Map<String, List<JsonObject>> cardRecords = new HashMap<>();

    /**
     * Cash-out applications (CashOutModel fields) by member id, newest first.
     */
    private static final Map<String, List<JsonObject>> cashOuts = new HashMap<>();

    /**
     * Orders that earned a distributor commission (DistributionOrderModel fields) by distributor
     * member id, newest first.
     */
    private static final Map<String, List<JsonObject>> distributionOrders = new HashMap<>();

    /**
     * Coupons (CouponModel fields) that members received, by member id, newest first.
     */
    private static final Map<String, List<JsonObject>> memberCoupons = new HashMap<>();

    /**
     * Records of recharges made under the recharge activity (DoingsRechargeOrderModel fields) by
     * member id, newest first.
     */
    private static final Map<String, List<JsonObject>> activityRecords = new HashMap<>();

    /**
     * The coupon tickets (DoingsCouponModel fields) that recharges under the activity earned, by
     * member id, newest first: one ticket a record, for its coupons.
     */
    private static final Map<String, List<JsonObject>> activityTickets = new HashMap<>();

    /**
     * The running recharge activity: a recharge of at least RECHARGE_ACTIVITY_THRESHOLD yuan gets
     * RECHARGE_ACTIVITY_GIFT yuan more and RECHARGE_ACTIVITY_COUPONS coupons of
     * RECHARGE_ACTIVITY_COUPON yuan (each for an order of 50 yuan or more, valid 30 days).
     */
    static final double RECHARGE_ACTIVITY_THRESHOLD = 100;
    static final double RECHARGE_ACTIVITY_GIFT = 10;
    static final int RECHARGE_ACTIVITY_COUPONS = 2;
    static final double RECHARGE_ACTIVITY_COUPON = 5;

    private static long nextSn = 1;

    static {
        // A few printed cards, each with its activation code, waiting to be bound by a member.
        addCard("C1001", "NO.80017345", "6358", 100.0);
        addCard("C1002", "NO.80017346", "2817", 200.0);
        addCard("C1003", "NO.80017347", "9042", 50.0);
    }

    private WalletRoutes() {
    }

    static void register(StubServer server) {
        Cashier.register(server);
        server.route("GET", "/buyer/wallet/wallet/getMemberWallet", call -> wallet(memberId(call)));
        server.route("GET", "/buyer/wallet/log/getWalletLogByPage",
                call -> page(call, listOf(bills, memberId(call))));
        server.route("POST", "/buyer/trade/recharge/createRecharge", WalletRoutes::createRecharge);
        server.route("GET", "/buyer/wallet/recharge/getRechargeByPage", WalletRoutes::rechargePage);
        server.route("POST", "/buyer/promotion/card/getCardsByMemberId",
                call -> page(call, cardsOf(memberId(call))));
        server.route("GET", "/buyer/promotion/card/getCard", WalletRoutes::card);
        server.route("GET", "/buyer/promotion/card/activationCard", WalletRoutes::activateCard);
        server.route("POST", "/buyer/promotion/cardRecord/getCardsByMemberId", WalletRoutes::cardRecordPage);
        server.route("POST", "/buyer/promotion/card/getCardsStatisticsByDistributionMemberId",
                call -> cardStatistics(memberId(call)));
        server.route("POST", "/buyer/promotion/card/getCardsByDistributionMemberId", WalletRoutes::distributedCardPage);
        server.route("GET", "/buyer/distribution/distribution/bindingDistributionByMobile",
                call -> bindDistributor(call, distributorByMobile(call, call.required("mobile", "手机号不能为空"))));
        server.route("GET", "/buyer/distribution/distribution/bindingRelationship",
                call -> bindDistributor(call, distributorByCode(call, call.required("code", "邀请码不能为空"))));
        server.route("GET", "/buyer/distribution/distribution/removeDistributionById", WalletRoutes::unbindDistributor);
        server.route("GET", "/buyer/distribution/distribution/getInvitationCode", WalletRoutes::invitationCode);
        server.route("POST", "/buyer/distribution/distribution/applyDistribution", call -> apply(call, "FXY"));
        server.route("POST", "/buyer/distribution/distribution/applyPromoter", call -> apply(call, "TGDS"));
        server.route("GET", "/buyer/distribution/distribution/getDistributionManual", call -> manual());
        server.route("GET", "/buyer/distribution/distribution/memberRelationPage", WalletRoutes::subordinatePage);
        server.route("POST", "/buyer/distribution/distribution/getDistributionOrderByPage",
                call -> page(call, listOf(distributionOrders, memberId(call))));
        server.route("GET", "/buyer/distribution/cash/distributionCash", WalletRoutes::cashOut);
        server.route("GET", "/buyer/distribution/cash/getCashHistoryByPage",
                call -> page(call, listOf(cashOuts, memberId(call))));
        server.route("POST", "/buyer/promotion/coupon/getMemberCouponList", WalletRoutes::memberCouponPage);
        server.route("GET", "/buyer/promotion/rechargeActivity/recordPage",
                call -> page(call, listOf(activityRecords, memberId(call))));
        server.route("GET", "/buyer/promotion/rechargeActivity/couponPage", WalletRoutes::ticketPage);
        server.route("POST", "/buyer/promotion/rechargeActivity/receiveCoupon/{ticketCode}", WalletRoutes::receiveTicket);
        server.route("GET", "/buyer/promotion/rechargeActivity/getCouponLink", call -> ticketLink(server, call));
    }

    /**
     * What the payment provider's paid notification does for an order opened at the cashier (a
     * recharge): only a test's own call may make it.
     */
    public static void markPaid(StubServer server, String sn) {
        Cashier.markPaid(server, sn);
    }

    static String memberId(Call call) {
        return Store.text(call.member(), "id");
    }

    static List<JsonObject> listOf(Map<String, List<JsonObject>> lists, String memberId) {
        return lists.computeIfAbsent(memberId, id -> new ArrayList<>());
    }

    /**
     * One page (ListModel: records, total, pages) of these records; query pageNumber, pageSize.
     */
    static JsonObject page(Call call, List<JsonObject> all) {
        int pageNumber = Math.max(1, intParam(call, "pageNumber", intParam(call, "currentPage", 1)));
        int pageSize = Math.max(1, intParam(call, "pageSize", 10));
        JsonArray records = new JsonArray();
        for (int i = (pageNumber - 1) * pageSize; i < all.size() && i < pageNumber * pageSize; i++) {
            records.add(all.get(i));
        }
        JsonObject page = new JsonObject();
        page.add("records", records);
        page.addProperty("total", all.size());
        page.addProperty("pages", (all.size() + pageSize - 1) / pageSize);
        return page;
    }

    static int intParam(Call call, String name, int fallback) {
        String value = call.param(name);
        try {
            return value == null ? fallback : (int) Double.parseDouble(value);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    static synchronized String newSn(String prefix) {
        return prefix + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + String.format("%04d", nextSn++);
    }

    private static JsonObject wallet(String memberId) {
        return wallets.computeIfAbsent(memberId, id -> {
            JsonObject wallet = new JsonObject();
            wallet.addProperty("memberWallet", 0.0);
            wallet.addProperty("memberFrozenWallet", 0.0);
            return wallet;
        });
    }

    /**
     * Body: price (yuan). Opens an unpaid recharge order of the member at the cashier, with 30
     * minutes to pay it.
     */
    private static Object createRecharge(Call call) {
        String memberId = memberId(call);
        double price;
        try {
            price = Double.parseDouble(call.required("price", "充值金额不能为空"));
        } catch (NumberFormatException e) {
            throw new Failure(400, "充值金额不正确");
        }
        if (price <= 0 || price > 100000) {
            throw new Failure(400, "充值金额不正确");
        }
        // Not O, T, D or P: the app reads the prefix as the RECHARGE order type.
        String sn = newSn("Y");
        JsonObject order = new JsonObject();
        order.addProperty("rechargeSn", sn);
        order.addProperty("rechargeMoney", price);
        order.addProperty("payStatus", "UNPAID");
        order.addProperty("createTime", Store.now());
        order.addProperty("remainTime", 1800);
        JsonArray methods = new JsonArray();
        methods.add("ALIPAY");
        methods.add("WECHAT");
        order.add("supportPaymentMethods", methods);
        listOf(recharges, memberId).add(0, order);
        Cashier.open(sn, "RECHARGE", memberId, price, () -> settle(memberId, order));
        return order;
    }

    /**
     * A paid recharge: the order is PAID, the balance grows and the bill list shows it.
     */
    private static void settle(String memberId, JsonObject order) {
        double amount = order.get("rechargeMoney").getAsDouble();
        order.addProperty("payStatus", "PAID");
        JsonObject wallet = wallet(memberId);
        wallet.addProperty("memberWallet", wallet.get("memberWallet").getAsDouble() + amount);
        JsonObject bill = new JsonObject();
        bill.addProperty("serviceType", "WALLET_RECHARGE");
        bill.addProperty("detail", "充值 " + Store.text(order, "rechargeSn"));
        bill.addProperty("billMoney", String.format("+%.2f", amount));
        bill.addProperty("createTime", Store.now());
        listOf(bills, memberId).add(0, bill);
        if (amount >= RECHARGE_ACTIVITY_THRESHOLD) {
            wallet.addProperty("memberWallet", wallet.get("memberWallet").getAsDouble() + RECHARGE_ACTIVITY_GIFT);
            JsonObject record = new JsonObject();
            record.addProperty("id", "RA" + Store.text(order, "rechargeSn"));
            record.addProperty("activityId", "RA1");
            record.addProperty("memberId", memberId);
            record.addProperty("amount", amount);
            record.addProperty("giftAmount", RECHARGE_ACTIVITY_GIFT);
            record.addProperty("couponNum", RECHARGE_ACTIVITY_COUPONS);
            record.addProperty("couponAmount", RECHARGE_ACTIVITY_COUPON);
            record.addProperty("couponTotalAmount", RECHARGE_ACTIVITY_COUPONS * RECHARGE_ACTIVITY_COUPON);
            record.addProperty("couponThreshold", 50.0);
            record.addProperty("couponEffectiveTimeLimit", 30);
            record.addProperty("gifted", false);
            record.addProperty("spentAmount", 0.0);
            record.addProperty("createTime", Store.now());
            listOf(activityRecords, memberId).add(0, record);
            JsonObject ticket = new JsonObject();
            ticket.addProperty("id", "TK" + Store.text(order, "rechargeSn"));
            ticket.addProperty("ticketCode", newSn("TC"));
            ticket.addProperty("activityRecordId", Store.text(record, "id"));
            ticket.addProperty("memberId", memberId);
            ticket.addProperty("amount", RECHARGE_ACTIVITY_COUPON);
            ticket.addProperty("threshold", 50.0);
            ticket.addProperty("couponCount", RECHARGE_ACTIVITY_COUPONS);
            ticket.addProperty("createTime", Store.now());
            ticket.addProperty("expirationTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                    .format(new Date(System.currentTimeMillis() + 30L * 24 * 3600 * 1000)));
            ticket.addProperty("status", "UN_RECEIVE");
            listOf(activityTickets, memberId).add(0, ticket);
        }
    }

    /**
     * The member's recharge orders, newest first.
     */
    private static Object rechargePage(Call call) {
        return page(call, listOf(recharges, memberId(call)));
    }

    // ------------------------------------------------------------------ deduct cards

    private static void addCard(String id, String number, String code, double amount) {
        JsonObject card = new JsonObject();
        card.addProperty("id", id);
        card.addProperty("cardNumber", number);
        card.addProperty("activationCode", code);
        card.addProperty("cardType", "NEW");
        card.addProperty("amount", amount);
        card.addProperty("price", amount);
        card.addProperty("percent", 1.0);
        card.addProperty("endTime", "2027-12-31 23:59:59");
        card.addProperty("canUse", true);
        card.addProperty("use", false);
        cards.add(card);
    }

    private static List<JsonObject> cardsOf(String memberId) {
        List<JsonObject> own = new ArrayList<>();
        for (JsonObject card : cards) {
            if (memberId.equals(cardMembers.get(Store.text(card, "id")))) {
                own.add(0, card);
            }
        }
        return own;
    }

    /** The cards bound to a member, newest first (the mall's checkout offers them). */
    static List<JsonObject> memberCards(String memberId) {
        return cardsOf(memberId);
    }

    private static JsonObject ownCard(Call call, String id) {
        for (JsonObject card : cardsOf(memberId(call))) {
            if (Store.text(card, "id").equals(id)) {
                return card;
            }
        }
        throw new Failure(400, "卡券不存在");
    }

    private static Object card(Call call) {
        return ownCard(call, call.required("id", "卡券ID不能为空"));
    }

    /**
     * Query: cardNumber (with or without the NO. prefix), activationCode. Binds an unbound card to
     * the member.
     */
    private static Object activateCard(Call call) {
        String memberId = memberId(call);
        String number = call.required("cardNumber", "卡号不能为空");
        String code = call.required("activationCode", "激活码不能为空");
        for (JsonObject card : cards) {
            String cardNumber = Store.text(card, "cardNumber");
            if (cardNumber.equals(number) || cardNumber.equals("NO." + number)) {
                if (!code.equals(Store.text(card, "activationCode"))) {
                    break;
                }
                if (cardMembers.containsKey(Store.text(card, "id"))) {
                    throw new Failure(400, "该卡已被绑定");
                }
                cardMembers.put(Store.text(card, "id"), memberId);
                return card;
            }
        }
        throw new Failure(400, "卡号或激活码错误");
    }

    /**
     * Body: cardId, paging. The member's use records of one of their cards.
     */
    private static Object cardRecordPage(Call call) {
        JsonObject card = ownCard(call, call.required("cardId", "卡券ID不能为空"));
        return page(call, cardRecords.computeIfAbsent(Store.text(card, "id"), id -> new ArrayList<>()));
    }

    /**
     * What the platform does when it prints cards of this amount and hands them to a distributor to
     * pass on (no app screen does that): only a test's own call may make it. Returns the cards.
     */
    public static List<JsonObject> handCards(StubServer server, String distributorMemberId, int count, double amount) {
        synchronized (server.store) {
            List<JsonObject> handed = new ArrayList<>();
            for (int i = 0; i < count; i++) {
                String id = newSn("C");
                addCard(id, "NO." + id.substring(id.length() - 8), id.substring(id.length() - 4), amount);
                cardDistributors.put(id, distributorMemberId);
                handed.add(cards.get(cards.size() - 1));
            }
            return handed;
        }
    }

    private static List<JsonObject> distributedCards(String memberId, Boolean activated) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject card : cards) {
            String id = Store.text(card, "id");
            if (memberId.equals(cardDistributors.get(id))
                    && (activated == null || activated == cardMembers.containsKey(id))) {
                found.add(card);
            }
        }
        return found;
    }

    /**
     * The distributor's cards (CardInfoModel): how many, how many members activated, how many wait,
     * and what the activated ones have spent (face value less balance).
     */
    private static Object cardStatistics(String memberId) {
        double spent = 0;
        for (JsonObject card : distributedCards(memberId, true)) {
            spent += card.get("price").getAsDouble() - card.get("amount").getAsDouble();
        }
        JsonObject info = new JsonObject();
        info.addProperty("amount", spent);
        info.addProperty("totality", distributedCards(memberId, null).size());
        info.addProperty("activatedCount", distributedCards(memberId, true).size());
        info.addProperty("unactivatedCount", distributedCards(memberId, false).size());
        return info;
    }

    /**
     * Body: isActivated, sort, order (asc, desc: in the order handed out), paging. The
     * distributor's cards that members activated, or those still waiting.
     */
    private static Object distributedCardPage(Call call) {
        List<JsonObject> found = distributedCards(memberId(call),
                Boolean.parseBoolean(call.required("isActivated", "激活状态不能为空")));
        if ("desc".equals(call.param("order"))) {
            java.util.Collections.reverse(found);
        }
        return page(call, found);
    }

    // ------------------------------------------------------------------ distribution

    /**
     * The distribution record (DistributionInfoModel fields) of a member whose application passed,
     * found by the member's mobile number.
     */
    private static JsonObject distributorByMobile(Call call, String mobile) {
        JsonObject member = call.store.memberByAccount(mobile);
        JsonObject record = member == null ? null : call.store.distributions.get(Store.text(member, "id"));
        if (record == null || !"PASS".equals(Store.text(record, "distributionStatus"))) {
            throw new Failure(400, "该手机号不是分销员");
        }
        return record;
    }

    private static JsonObject distributorByCode(Call call, String code) {
        for (JsonObject record : call.store.distributions.values()) {
            if (code.equals(invitationCodeOf(record)) && "PASS".equals(Store.text(record, "distributionStatus"))) {
                return record;
            }
        }
        throw new Failure(400, "邀请码无效");
    }

    /**
     * A distributor's invitation code: fixed, made from the record id.
     */
    private static String invitationCodeOf(JsonObject record) {
        return "YQ" + Store.text(record, "id");
    }

    /**
     * Binds the signed-in member to this distributor (a later binding replaces the earlier one,
     * from today); answers DistributionMemberModel.
     */
    private static Object bindDistributor(Call call, JsonObject record) {
        JsonObject member = call.member();
        String memberId = Store.text(member, "id");
        if (memberId.equals(Store.text(record, "memberId"))) {
            throw new Failure(400, "不能绑定自己");
        }
        String date = Store.now().substring(0, 10);
        member.addProperty("distributionId", Store.text(record, "id"));
        member.addProperty("distributionName", Store.text(record, "realName"));
        member.addProperty("distributionMobile", Store.text(record, "mobile"));
        member.addProperty("bindEffectiveDate", date);
        member.addProperty("managerDistributionRole", Store.text(record, "distributionRole"));
        JsonObject bound = new JsonObject();
        bound.addProperty("distributionId", Store.text(record, "id"));
        bound.addProperty("distributionName", Store.text(record, "realName"));
        bound.addProperty("memberId", memberId);
        bound.addProperty("memberName", Store.text(member, "nickName"));
        bound.addProperty("mobile", Store.text(record, "mobile"));
        bound.addProperty("bindEffectiveDate", date);
        return bound;
    }

    /** The signed-in member's binding to a distributor is removed. */
    private static Object unbindDistributor(Call call) {
        JsonObject member = call.member();
        if (Store.text(member, "distributionId") == null) {
            throw new Failure(400, "您还未绑定分销员");
        }
        for (String field : new String[]{"distributionId", "distributionName", "distributionMobile",
                "bindEffectiveDate", "managerDistributionRole"}) {
            member.remove(field);
        }
        return null;
    }

    private static Object invitationCode(Call call) {
        JsonObject record = call.store.distributions.get(memberId(call));
        if (record == null || !"PASS".equals(Store.text(record, "distributionStatus"))) {
            throw new Failure(400, "您还不是分销员");
        }
        return invitationCodeOf(record);
    }

    /**
     * Body: name, idNumber, optional businessLicense. Files the member's application for this role
     * (FXY distributor, TGDS group leader); it waits for review (APPLY).
     */
    private static Object apply(Call call, String role) {
        JsonObject member = call.member();
        String memberId = Store.text(member, "id");
        String name = call.required("name", "姓名不能为空");
        String idNumber = call.required("idNumber", "证件号码不能为空");
        JsonObject record = call.store.distributions.get(memberId);
        String status = statusOf(role);
        if (record != null && ("APPLY".equals(Store.text(record, status))
                || "PASS".equals(Store.text(record, status)))) {
            throw new Failure(400, "已提交申请，请勿重复申请");
        }
        if (record == null) {
            record = new JsonObject();
            record.addProperty("id", newSn("D"));
            record.addProperty("memberId", memberId);
            record.addProperty("memberName", Store.text(member, "nickName"));
            record.addProperty("mobile", Store.text(member, "mobile"));
            record.addProperty("rebateTotal", 0.0);
            record.addProperty("canRebate", 0.0);
            record.addProperty("commissionFrozen", 0.0);
            record.addProperty("totalExtractPrice", 0.0);
            call.store.distributions.put(memberId, record);
        }
        record.addProperty("realName", name);
        record.addProperty("idNumber", idNumber);
        if (call.param("businessLicense") != null) {
            record.addProperty("businessLicense", call.param("businessLicense"));
        }
        record.addProperty("distributionRole", role);
        record.addProperty(status, "APPLY");
        record.addProperty("effectiveDate", Store.now());
        return record;
    }

    /**
     * The field that holds the review state of an application for this role: a group leader's
     * (TGDS) is tgdsStatus, a distributor's distributionStatus (as DistributionInfoModel reads them).
     */
    private static String statusOf(String role) {
        return "TGDS".equals(role) ? "tgdsStatus" : "distributionStatus";
    }

    /**
     * What the platform's reviewer does with a member's filed application (no app screen does
     * that): only a test's own call may make it. Passed gives PASS, otherwise REFUSE.
     */
    public static void review(StubServer server, String memberId, boolean passed) {
        synchronized (server.store) {
            JsonObject record = server.store.distributions.get(memberId);
            record.addProperty(statusOf(Store.text(record, "distributionRole")), passed ? "PASS" : "REFUSE");
        }
    }

    /**
     * The distributor manual (ArticleModel) that the partner and distribution screens show.
     */
    private static Object manual() {
        JsonObject article = new JsonObject();
        article.addProperty("id", "distribution-manual");
        article.addProperty("title", "分销员说明");
        article.addProperty("content", "<p>成为分销员后，邀请好友注册并下单即可获得佣金；佣金在订单完成后结算，可申请提现。</p>");
        return article;
    }

    /**
     * The members bound to the signed-in distributor (DistributionSubordinateModel), newest first.
     */
    private static Object subordinatePage(Call call) {
        JsonObject record = call.store.distributions.get(memberId(call));
        List<JsonObject> team = new ArrayList<>();
        if (record != null) {
            for (JsonObject member : call.store.members.values()) {
                if (Store.text(record, "id").equals(Store.text(member, "distributionId"))) {
                    JsonObject item = new JsonObject();
                    item.addProperty("memberId", Store.text(member, "id"));
                    item.addProperty("nickname", Store.text(member, "nickName"));
                    item.addProperty("mobile", Store.text(member, "mobile"));
                    item.addProperty("memberAvatar", Store.text(member, "face"));
                    item.addProperty("bindEffectiveDate", Store.text(member, "bindEffectiveDate"));
                    team.add(0, item);
                }
            }
        }
        return page(call, team);
    }

    /**
     * Query: applyType, applyAmount. A distributor withdraws from the commission that can be paid
     * out (canRebate, at least minCash when set); it waits for review (APPLY).
     */
    private static Object cashOut(Call call) {
        String memberId = memberId(call);
        JsonObject record = call.store.distributions.get(memberId);
        if (record == null || !"PASS".equals(Store.text(record, "distributionStatus"))) {
            throw new Failure(400, "您还不是分销员");
        }
        double amount;
        try {
            amount = Double.parseDouble(call.required("applyAmount", "提现金额不能为空"));
        } catch (NumberFormatException e) {
            throw new Failure(400, "提现金额不正确");
        }
        double canRebate = record.has("canRebate") ? record.get("canRebate").getAsDouble() : 0;
        double minCash = record.has("minCash") ? record.get("minCash").getAsDouble() : -1;
        if (amount <= 0 || amount > canRebate) {
            throw new Failure(400, "可提现金额不足");
        }
        if (minCash > 0 && amount < minCash) {
            throw new Failure(400, "提现金额不能低于" + minCash + "元");
        }
        record.addProperty("canRebate", canRebate - amount);
        record.addProperty("totalExtractPrice",
                (record.has("totalExtractPrice") ? record.get("totalExtractPrice").getAsDouble() : 0) + amount);
        JsonObject cash = new JsonObject();
        cash.addProperty("id", newSn("W"));
        cash.addProperty("sn", Store.text(cash, "id"));
        cash.addProperty("applyPrice", amount);
        cash.addProperty("applyType", call.param("applyType"));
        cash.addProperty("distributionId", Store.text(record, "id"));
        cash.addProperty("distributionName", Store.text(record, "realName"));
        cash.addProperty("realName", Store.text(record, "realName"));
        cash.addProperty("distributionCashStatus", "APPLY");
        cash.addProperty("createTime", Store.now());
        listOf(cashOuts, memberId).add(0, cash);
        return null;
    }

    /**
     * Query: status (UN_RECEIVE, RECEIVED, EXPIRED), paging. The member's coupon tickets from the
     * recharge activity; a ticket nobody received is EXPIRED once past its expirationTime.
     */
    private static Object ticketPage(Call call) {
        String status = call.param("status");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject ticket : listOf(activityTickets, memberId(call))) {
            String ticketStatus = Store.text(ticket, "status");
            if ("UN_RECEIVE".equals(ticketStatus) && Store.now().compareTo(Store.text(ticket, "expirationTime")) > 0) {
                ticketStatus = "EXPIRED";
            }
            if (status == null || status.equals(ticketStatus)) {
                found.add(ticket);
            }
        }
        return page(call, found);
    }

    /**
     * Query: ticketCode, one of the member's own unreceived tickets. The link that hands it on: the
     * receive route's address with the ticket's code, which the exchange screen takes when pasted.
     */
    private static Object ticketLink(StubServer server, Call call) {
        String code = call.required("ticketCode", "兑换码不能为空");
        for (JsonObject ticket : listOf(activityTickets, memberId(call))) {
            if (code.equals(Store.text(ticket, "ticketCode"))) {
                if (!"UN_RECEIVE".equals(Store.text(ticket, "status"))) {
                    throw new Failure(400, "优惠券已被领取");
                }
                return server.url() + "buyer/promotion/rechargeActivity/receiveCoupon?ticketCode=" + code;
            }
        }
        throw new Failure(400, "兑换码不存在");
    }

    /**
     * Path: ticketCode. The signed-in member receives an unreceived, unexpired coupon ticket (any
     * member's): it turns RECEIVED with its recipient, and the member gets its couponCount
     * platform coupons, valid until the ticket's expirationTime. Returns the last of them.
     */
    private static Object receiveTicket(Call call) {
        String code = call.vars.get("ticketCode");
        JsonObject ticket = null;
        for (List<JsonObject> tickets : activityTickets.values()) {
            for (JsonObject each : tickets) {
                if (code.equals(Store.text(each, "ticketCode"))) {
                    ticket = each;
                }
            }
        }
        if (ticket == null) {
            throw new Failure(400, "兑换码不存在");
        }
        if (!"UN_RECEIVE".equals(Store.text(ticket, "status"))) {
            throw new Failure(400, "优惠券已被领取");
        }
        String endTime = Store.text(ticket, "expirationTime");
        if (Store.now().compareTo(endTime) > 0) {
            throw new Failure(400, "优惠券已过期");
        }
        JsonObject member = call.member();
        ticket.addProperty("status", "RECEIVED");
        ticket.addProperty("recipientId", Store.text(member, "id"));
        ticket.addProperty("recipientNickname", Store.text(member, "nickName"));
        ticket.addProperty("recipientAvatar", Store.text(member, "face"));
        ticket.addProperty("receiveTime", Store.now());
        JsonObject coupon = null;
        for (int i = 0; i < ticket.get("couponCount").getAsInt(); i++) {
            coupon = giveCoupon(StubServer.running(), Store.text(member, "id"), "充值活动券",
                    ticket.get("amount").getAsDouble(), ticket.get("threshold").getAsDouble(), "0", "平台",
                    endTime, "NEW");
        }
        return coupon;
    }

    // ------------------------------------------------------------------ member coupons

    /**
     * A coupon the member received (from a store's page, an activity...): for a test's set-up.
     * storeId "0" is a platform coupon; status NEW, USED, EXPIRE or CLOSED. Returns the coupon.
     */
    public static JsonObject giveCoupon(StubServer server, String memberId, String couponName, double price,
                                        double consumeThreshold, String storeId, String storeName,
                                        String endTime, String status) {
        synchronized (server.store) {
            JsonObject coupon = new JsonObject();
            coupon.addProperty("id", newSn("MC"));
            coupon.addProperty("couponName", couponName);
            coupon.addProperty("couponType", "PRICE");
            coupon.addProperty("price", price);
            coupon.addProperty("consumeThreshold", consumeThreshold);
            coupon.addProperty("storeId", storeId);
            coupon.addProperty("storeName", storeName);
            coupon.addProperty("scopeType", "ALL");
            coupon.addProperty("startTime", Store.now());
            coupon.addProperty("endTime", endTime);
            coupon.addProperty("memberCouponStatus", status);
            listOf(memberCoupons, memberId).add(0, coupon);
            return coupon;
        }
    }

    /**
     * Body: memberCouponStatus or memberCouponStatusList, platformFlag (false: store coupons
     * only), sort (a field), order (asc, desc), paging. The member's coupons.
     */
    private static Object memberCouponPage(Call call) {
        String status = call.param("memberCouponStatus");
        JsonArray statusList = call.body.has("memberCouponStatusList")
                ? call.body.getAsJsonArray("memberCouponStatusList") : null;
        String platformFlag = call.param("platformFlag");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject coupon : listOf(memberCoupons, memberId(call))) {
            String couponStatus = Store.text(coupon, "memberCouponStatus");
            boolean platform = "0".equals(Store.text(coupon, "storeId"));
            if ((status == null || status.equals(couponStatus))
                    && (statusList == null || statusList.contains(new com.google.gson.JsonPrimitive(couponStatus)))
                    && (platformFlag == null || Boolean.parseBoolean(platformFlag) == platform)) {
                found.add(coupon);
            }
        }
        String sort = call.param("sort");
        if (sort != null && !sort.isEmpty()) {
            java.util.Comparator<JsonObject> bySort = java.util.Comparator.comparing(
                    coupon -> String.valueOf(Store.text(coupon, sort)));
            found.sort("desc".equals(call.param("order")) ? bySort.reversed() : bySort);
        }
        return page(call, found);
    }
}
