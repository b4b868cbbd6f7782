/*
 * Server stand-in (StubServer) endpoints of messages, chat and the AI assistant: the member's
 * system messages, the AI chat (its answer stream, dialogue windows and their messages) and reports
 * on AI answers. The AI service itself can't be had: sendChat answers with a short plain text made
 * from the question, streamed in pieces as the real service streams its answer.
 * Paths, methods and parameter names are those of BuyerService and its callers.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

import stubs.server.StubServer.Call;
import stubs.server.StubServer.Failure;

public final class MessageRoutes {

    private static final AtomicLong IDS = new AtomicLong(7_000_000L);

    /** Conversations (ChatInfoModel fields; user 1 opened it) by id. */
    static final Map<String, JsonObject> TALKS = new LinkedHashMap<>();

    /** Chat messages (ChatMessageModel fields, without sendType) by id, in the order sent. */
    static final Map<String, JsonObject> IM_MESSAGES = new LinkedHashMap<>();

    /** Unread counts by talk id + " " + member id. */
    static final Map<String, Integer> UNREAD = new LinkedHashMap<>();

    /** The chat gateway's WebSocket stand-in. */
    static ImSocket socket;

    /** System messages (SystemMessageModel fields plus memberId and status) by id. */
    static final Map<String, JsonObject> SYSTEM_MESSAGES = new LinkedHashMap<>();

    /** AI chat messages (AiDialogueModel fields plus memberId) by id, in the order sent. */
    static final Map<String, JsonObject> AI_MESSAGES = new LinkedHashMap<>();

    /** Reports on AI answers (ReportContentModel fields) by id. */
    static final Map<String, JsonObject> AI_REPORTS = new LinkedHashMap<>();

    /** The kinds of report the AI report form offers (ReportTypeModel). */
    private static final String[][] AI_REPORT_TYPES = {
            {"ILLEGAL", "违法违规"}, {"PORN", "色情低俗"}, {"FALSE_INFO", "虚假信息"},
            {"INFRINGEMENT", "侵犯权益"}, {"OTHER", "其他"}};

    /** Reports on users' content (ReportModel fields plus id, plaintiffUserId, createTime) by id. */
    static final Map<String, JsonObject> REPORTS = new LinkedHashMap<>();

    /** The kinds of report a user's content can get (ReportTypeModel). */
    private static final String[][] REPORT_TYPES = {
            {"ABUSE", "辱骂骚扰"}, {"FRAUD", "欺诈骗钱"}, {"PORN", "色情低俗"}, {"AD", "垃圾广告"}, {"OTHER", "其他"}};

    private MessageRoutes() {
    }

    static void register(StubServer server) {
        server.route("GET", "/buyer/message/member/getMemberMessageByPage", MessageRoutes::systemMessagePage);
        server.route("GET", "/buyer/message/member/readMessage", MessageRoutes::readMessages);
        server.route("GET", "/buyer/message/member/deleteMessageById", MessageRoutes::deleteMessage);
        server.route("GET", "/buyer/message/member/getUnReadAndNewMessage", MessageRoutes::unreadAndNewest);

        server.route("POST", "/buyer/deepseek/sendChat", new StubServer.RawHandler() {
            @Override
            public String contentType() {
                return "text/event-stream; charset=UTF-8";
            }

            @Override
            public byte[] body(Call call) {
                return sendChat(call);
            }
        });
        server.route("GET", "/buyer/deepseek/windowPage", MessageRoutes::windowPage);
        server.route("GET", "/buyer/deepseek/chatPage", MessageRoutes::chatPage);
        server.route("DELETE", "/buyer/deepseek/delete/{chatWindowId}", MessageRoutes::deleteWindow);

        server.route("POST", "/buyer/deepseek/getAiReportType", call -> aiReportTypes());
        server.route("POST", "/buyer/deepseek/submitAiReport", MessageRoutes::submitAiReport);
        server.route("GET", "/buyer/deepseek/pageAiReport", MessageRoutes::aiReportPage);

        server.route("POST", "/buyer/report/getReportType", call -> reportTypes());
        server.route("POST", "/buyer/report/submitReport", MessageRoutes::submitReport);

        server.route("GET", "/im/talk/getTalkByUserId", MessageRoutes::talkByUserId);
        server.route("GET", "/im/talk/getTalkById", MessageRoutes::talkById);
        server.route("POST", "/im/talk/getUserTalkByPage", MessageRoutes::userTalks);
        server.route("GET", "/im/talk/deleteTalkById", MessageRoutes::deleteTalk);
        server.route("POST", "/im/message/getImMessageByPage", MessageRoutes::imMessagePage);
        server.route("POST", "/im/message/deleteByIds", MessageRoutes::deleteImMessages);
        try {
            socket = new ImSocket(server);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String nextId() {
        return String.valueOf(IDS.incrementAndGet());
    }

    /**
     * ListModel: the page (1-based) of records, with total and pages.
     */
    static JsonObject page(List<JsonObject> all, int pageNumber, int pageSize) {
        int size = pageSize > 0 ? pageSize : 10;
        int from = Math.max(0, (Math.max(pageNumber, 1) - 1) * size);
        JsonArray records = new JsonArray();
        for (int i = from; i < all.size() && i < from + size; i++) {
            records.add(all.get(i));
        }
        JsonObject list = new JsonObject();
        list.add("records", records);
        list.addProperty("total", all.size());
        list.addProperty("pages", (all.size() + size - 1) / size);
        return list;
    }

    private static int number(Call call, String name, int otherwise) {
        String value = call.param(name);
        try {
            return value == null ? otherwise : Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

    // ------------------------------------------------------------------ system messages

    /**
     * The server's side of a system message to a member (what its back office sends); unread until
     * the member reads the list.
     */
    public static synchronized JsonObject sendSystemMessage(Store store, String memberId, String title, String content) {
        synchronized (store) {
            JsonObject message = new JsonObject();
            message.addProperty("id", nextId());
            message.addProperty("memberId", memberId);
            message.addProperty("title", title);
            message.addProperty("content", content);
            message.addProperty("createTime", Store.now());
            message.addProperty("status", "UN_READY");
            SYSTEM_MESSAGES.put(Store.text(message, "id"), message);
            return message;
        }
    }

    /** The status of a system message ("UN_READY", "ALREADY_READY"), or null once deleted. */
    public static String systemMessageStatus(Store store, String messageId) {
        synchronized (store) {
            JsonObject message = SYSTEM_MESSAGES.get(messageId);
            return message == null ? null : Store.text(message, "status");
        }
    }

    private static List<JsonObject> systemMessagesOf(String memberId, String statusList) {
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject message : SYSTEM_MESSAGES.values()) {
            if (memberId.equals(Store.text(message, "memberId"))
                    && (statusList == null || statusList.contains(Store.text(message, "status")))) {
                mine.add(message);
            }
        }
        // Newest first (createTime, then the order sent).
        mine.sort(Comparator.comparing((JsonObject m) -> Store.text(m, "createTime"))
                .thenComparing(m -> Long.parseLong(Store.text(m, "id"))).reversed());
        return mine;
    }

    /**
     * Query: statusList (e.g. "UN_READY,ALREADY_READY"), sort, order, pageNumber, pageSize.
     */
    private static Object systemMessagePage(Call call) {
        String memberId = Store.text(call.member(), "id");
        List<JsonObject> mine = systemMessagesOf(memberId, call.param("statusList"));
        if ("asc".equalsIgnoreCase(call.param("order"))) {
            java.util.Collections.reverse(mine);
        }
        return page(mine, number(call, "pageNumber", 1), number(call, "pageSize", 30));
    }

    /** Marks every system message of the member read. */
    private static Object readMessages(Call call) {
        String memberId = Store.text(call.member(), "id");
        for (JsonObject message : systemMessagesOf(memberId, null)) {
            message.addProperty("status", "ALREADY_READY");
        }
        return null;
    }

    /** Query: messageId. Only the member's own message can be deleted. */
    private static Object deleteMessage(Call call) {
        String memberId = Store.text(call.member(), "id");
        String id = call.required("messageId", "消息ID不能为空");
        JsonObject message = SYSTEM_MESSAGES.get(id);
        if (message == null || !memberId.equals(Store.text(message, "memberId"))) {
            throw new Failure(400, "消息不存在");
        }
        SYSTEM_MESSAGES.remove(id);
        return null;
    }

    /** BriefMessageModel: the newest message's content and time, and the unread count. */
    private static Object unreadAndNewest(Call call) {
        String memberId = Store.text(call.member(), "id");
        List<JsonObject> mine = systemMessagesOf(memberId, null);
        JsonObject brief = new JsonObject();
        int unread = 0;
        for (JsonObject message : mine) {
            if ("UN_READY".equals(Store.text(message, "status"))) {
                unread++;
            }
        }
        if (!mine.isEmpty()) {
            brief.addProperty("message", Store.text(mine.get(0), "content"));
            brief.addProperty("lastTime", Store.text(mine.get(0), "createTime"));
        }
        brief.addProperty("unreadCount", unread);
        return brief;
    }

    // ------------------------------------------------------------------ AI assistant

    /**
     * The stand-in's answer to a question: a short plain text made from the question.
     */
    static String answer(String question) {
        String asked = question.trim();
        return "## 关于「" + asked + "」\n你的问题已收到：**" + asked + "**。\n"
                + "- 这是本地服务替身的简短回答，AI 服务在此环境中不可用。";
    }

    /**
     * Body: model ("CHAT" or "REASONER"), content, chatWindowId (empty for a new dialogue). Answers
     * a text/event-stream of AiChatMessageModel chunks, the last one with done set. The question
     * and the answer are kept in the dialogue window.
     */
    private static byte[] sendChat(Call call) {
        String memberId = Store.text(call.member(), "id");
        String question = call.required("content", "内容不能为空");
        String windowId = call.param("chatWindowId");
        if (windowId == null || windowId.trim().isEmpty()) {
            windowId = nextId();
        } else if (windowOf(memberId, windowId).isEmpty()) {
            throw new Failure(400, "对话不存在");
        }
        String model = "REASONER".equals(call.param("model")) ? "deepseek-reasoner" : "deepseek-chat";
        String reply = answer(question);
        keepAiMessage(memberId, windowId, "user", model, question);
        keepAiMessage(memberId, windowId, "assistant", model, reply);

        StringBuilder stream = new StringBuilder();
        int pieces = 3;
        int step = (reply.length() + pieces - 1) / pieces;
        for (int from = 0; from < reply.length(); from += step) {
            JsonObject chunk = new JsonObject();
            chunk.addProperty("chatWindowId", windowId);
            chunk.addProperty("model", model);
            chunk.addProperty("content", reply.substring(from, Math.min(reply.length(), from + step)));
            chunk.addProperty("done", false);
            stream.append("data: ").append(StubServer.GSON.toJson(chunk)).append("\n\n");
        }
        JsonObject done = new JsonObject();
        done.addProperty("chatWindowId", windowId);
        done.addProperty("model", model);
        done.addProperty("content", "");
        done.addProperty("done", true);
        stream.append("data: ").append(StubServer.GSON.toJson(done)).append("\n\n");
        return stream.toString().getBytes(StandardCharsets.UTF_8);
    }

    private static void keepAiMessage(String memberId, String windowId, String role, String model, String content) {
        JsonObject message = new JsonObject();
        message.addProperty("id", nextId());
        message.addProperty("memberId", memberId);
        message.addProperty("chatWindowId", windowId);
        message.addProperty("role", role);
        message.addProperty("model", model);
        message.addProperty("content", content);
        message.addProperty("createTime", Store.now());
        message.addProperty("done", true);
        message.addProperty("successful", true);
        AI_MESSAGES.put(Store.text(message, "id"), message);
    }

    private static List<JsonObject> windowOf(String memberId, String windowId) {
        List<JsonObject> messages = new ArrayList<>();
        for (JsonObject message : AI_MESSAGES.values()) {
            if (memberId.equals(Store.text(message, "memberId")) && windowId.equals(Store.text(message, "chatWindowId"))) {
                messages.add(message);
            }
        }
        return messages;
    }

    /** The member's AI dialogue windows (chatWindowId), newest first. */
    public static List<String> aiWindows(Store store, String memberId) {
        synchronized (store) {
            List<String> windows = new ArrayList<>();
            for (JsonObject message : AI_MESSAGES.values()) {
                String window = Store.text(message, "chatWindowId");
                if (memberId.equals(Store.text(message, "memberId")) && !windows.contains(window)) {
                    windows.add(0, window);
                }
            }
            return windows;
        }
    }

    /**
     * Query: currentPage, pageSize. One AiDialogueModel a window, newest first: its first question
     * and when the dialogue started.
     */
    private static Object windowPage(Call call) {
        String memberId = Store.text(call.member(), "id");
        List<JsonObject> windows = new ArrayList<>();
        for (String window : aiWindows(call.store, memberId)) {
            JsonObject first = windowOf(memberId, window).get(0);
            JsonObject row = first.deepCopy();
            row.remove("memberId");
            windows.add(row);
        }
        return page(windows, number(call, "currentPage", 1), number(call, "pageSize", 10));
    }

    /**
     * Query: chatWindowId, currentPage, pageSize. The window's messages, newest first (the screen
     * pages back in time).
     */
    private static Object chatPage(Call call) {
        String memberId = Store.text(call.member(), "id");
        String window = call.required("chatWindowId", "对话ID不能为空");
        List<JsonObject> messages = new ArrayList<>();
        for (JsonObject message : windowOf(memberId, window)) {
            JsonObject row = message.deepCopy();
            row.remove("memberId");
            messages.add(0, row);
        }
        return page(messages, number(call, "currentPage", 1), number(call, "pageSize", 20));
    }

    /** Deletes a dialogue window of the member with all its messages. */
    private static Object deleteWindow(Call call) {
        String memberId = Store.text(call.member(), "id");
        String window = call.required("chatWindowId", "对话ID不能为空");
        List<JsonObject> messages = windowOf(memberId, window);
        if (messages.isEmpty()) {
            throw new Failure(400, "对话不存在");
        }
        for (JsonObject message : messages) {
            AI_MESSAGES.remove(Store.text(message, "id"));
        }
        return null;
    }

    // ------------------------------------------------------------------ AI reports

    private static Object aiReportTypes() {
        JsonArray types = new JsonArray();
        for (String[] type : AI_REPORT_TYPES) {
            JsonObject row = new JsonObject();
            row.addProperty("reportType", type[0]);
            row.addProperty("reportTypeDesc", type[1]);
            types.add(row);
        }
        return types;
    }

    /** Body: reportType, content, screenshot (uploaded image URLs, comma separated). */
    private static Object submitAiReport(Call call) {
        String memberId = Store.text(call.member(), "id");
        String type = call.required("reportType", "请选择举报类型");
        String description = null;
        for (String[] known : AI_REPORT_TYPES) {
            if (known[0].equals(type)) {
                description = known[1];
            }
        }
        if (description == null) {
            throw new Failure(400, "举报类型不存在");
        }
        JsonObject report = new JsonObject();
        report.addProperty("id", nextId());
        report.addProperty("plaintiffUserId", memberId);
        report.addProperty("reportType", type);
        report.addProperty("reportTypeDesc", description);
        report.addProperty("content", call.param("content"));
        report.addProperty("screenshot", call.param("screenshot"));
        report.addProperty("isHandle", false);
        report.addProperty("createTime", Store.now());
        report.addProperty("updateTime", Store.now());
        AI_REPORTS.put(Store.text(report, "id"), report);
        return null;
    }

    /** The member's own AI reports (ReportContentModel), newest first. */
    public static List<JsonObject> aiReportsOf(Store store, String memberId) {
        synchronized (store) {
            List<JsonObject> mine = new ArrayList<>();
            for (JsonObject report : AI_REPORTS.values()) {
                if (memberId.equals(Store.text(report, "plaintiffUserId"))) {
                    mine.add(0, report);
                }
            }
            return mine;
        }
    }

    /** Query: currentPage, pageSize. */
    private static Object aiReportPage(Call call) {
        String memberId = Store.text(call.member(), "id");
        return page(aiReportsOf(call.store, memberId), number(call, "currentPage", 1), number(call, "pageSize", 10));
    }

    // ------------------------------------------------------------------ reports on content

    private static Object reportTypes() {
        JsonArray types = new JsonArray();
        for (String[] type : REPORT_TYPES) {
            JsonObject row = new JsonObject();
            row.addProperty("reportType", type[0]);
            row.addProperty("reportTypeDesc", type[1]);
            types.add(row);
        }
        return types;
    }

    /** Body: defendantUserId, defendantContentId, reportContentType (e.g. USER_CHAT), reportType, content. */
    private static Object submitReport(Call call) {
        String memberId = Store.text(call.member(), "id");
        String type = call.required("reportType", "请选择举报类型");
        String defendant = call.required("defendantUserId", "举报对象不存在");
        boolean known = false;
        for (String[] kind : REPORT_TYPES) {
            known |= kind[0].equals(type);
        }
        if (!known) {
            throw new Failure(400, "举报类型不存在");
        }
        JsonObject report = new JsonObject();
        report.addProperty("id", nextId());
        report.addProperty("plaintiffUserId", memberId);
        report.addProperty("defendantUserId", defendant);
        report.addProperty("defendantContentId", call.param("defendantContentId"));
        report.addProperty("reportContentType", call.param("reportContentType"));
        report.addProperty("reportType", type);
        report.addProperty("content", call.param("content"));
        report.addProperty("createTime", Store.now());
        synchronized (call.store) {
            REPORTS.put(Store.text(report, "id"), report);
        }
        return null;
    }

    /** The reports a member filed, oldest first. */
    public static List<JsonObject> reportsBy(Store store, String memberId) {
        synchronized (store) {
            List<JsonObject> mine = new ArrayList<>();
            for (JsonObject report : REPORTS.values()) {
                if (memberId.equals(Store.text(report, "plaintiffUserId"))) {
                    mine.add(report);
                }
            }
            return mine;
        }
    }

    // ------------------------------------------------------------------ chat

    /** Name, face and store flag of a chat peer: a restaurant, a mall store, else a member. */
    private static void describe(Store store, String userId, JsonObject talk, String n) {
        JsonObject shop = DiningRoutes.STORES.containsKey(userId) ? DiningRoutes.STORES.get(userId)
                : StoreManageRoutes.STORES.containsKey(userId) ? StoreManageRoutes.STORES.get(userId)
                : MallRoutes.mallStore(store, userId);
        JsonObject member = store.members.get(userId);
        talk.addProperty("userId" + n, userId);
        talk.addProperty("storeFlag" + n, shop != null);
        talk.addProperty("name" + n, shop != null ? Store.text(shop, "storeName") : member != null ? Store.text(member, "nickName") : userId);
        talk.addProperty("face" + n, shop != null ? Store.text(shop, "storeLogo") : member != null ? Store.text(member, "face") : null);
    }

    private static boolean inTalk(JsonObject talk, String memberId) {
        return memberId.equals(Store.text(talk, "userId1")) || memberId.equals(Store.text(talk, "userId2"));
    }

    /**
     * Who the member is in the talk: the member, or the restaurant the member runs (its merchant
     * inbox answers as the store); null when neither.
     */
    private static String actor(JsonObject member, JsonObject talk) {
        if (talk == null || member == null) {
            return null;
        }
        if (inTalk(talk, Store.text(member, "id"))) {
            return Store.text(member, "id");
        }
        String delicacyId = Store.text(member, "delicacyId");
        return delicacyId != null && inTalk(talk, delicacyId) ? delicacyId : null;
    }

    /** The member whose socket gets a chat user's messages: a restaurant's owner, else the user. */
    private static String socketUser(String userId) {
        JsonObject shop = StoreManageRoutes.STORES.get(userId);
        return shop != null && "OPEN".equals(Store.text(shop, "storeDisable")) ? Store.text(shop, "memberId") : userId;
    }

    /** The talk as the viewer lists it (TalkMessageModel: the peer, the last message, unread). */
    private static JsonObject talkView(JsonObject talk, String viewer) {
        String peer = viewer.equals(Store.text(talk, "userId1")) ? "2" : "1";
        JsonObject item = new JsonObject();
        item.addProperty("id", Store.text(talk, "id"));
        item.addProperty("userId", Store.text(talk, "userId" + peer));
        item.addProperty("name", Store.text(talk, "name" + peer));
        item.addProperty("face", Store.text(talk, "face" + peer));
        item.addProperty("storeFlag", talk.get("storeFlag" + peer).getAsBoolean());
        item.addProperty("lastTalkMessage", Store.text(talk, "lastTalkMessage"));
        item.addProperty("lastMessageType", Store.text(talk, "lastMessageType"));
        item.addProperty("lastTalkTime", Store.text(talk, "lastTalkTime"));
        item.addProperty("unread", UNREAD.getOrDefault(Store.text(talk, "id") + " " + viewer, 0));
        return item;
    }

    /** The talks of a user (member or store) that have a message, latest first. */
    private static List<JsonObject> talksOf(String userId) {
        List<JsonObject> talks = new ArrayList<>();
        for (JsonObject talk : TALKS.values()) {
            if (inTalk(talk, userId) && talk.has("lastTalkMessage")) {
                talks.add(talkView(talk, userId));
            }
        }
        talks.sort(Comparator.comparing((JsonObject t) -> Store.text(t, "lastTalkTime")).reversed());
        return talks;
    }

    /** The member's conversations as the member's conversation list has them (TalkMessageModel). */
    public static List<JsonObject> conversations(Store store, String memberId) {
        synchronized (store) {
            return talksOf(memberId);
        }
    }

    /** Hands a restaurant's customer conversations to its merchant inbox (StoreManageRoutes). */
    private static void publishStoreTalks(JsonObject talk) {
        for (String n : new String[]{"1", "2"}) {
            String userId = Store.text(talk, "userId" + n);
            if (StoreManageRoutes.STORES.containsKey(userId)) {
                StoreManageRoutes.TALKS.put(userId, talksOf(userId));
            }
        }
    }

    /** The talk of two users (members or stores), opened on first use. */
    private static JsonObject talkOf(Store store, String userId1, String userId2) {
        for (JsonObject talk : TALKS.values()) {
            if (inTalk(talk, userId1) && inTalk(talk, userId2)) {
                return talk;
            }
        }
        JsonObject talk = new JsonObject();
        talk.addProperty("id", nextId());
        describe(store, userId1, talk, "1");
        describe(store, userId2, talk, "2");
        talk.addProperty("lastTalkTime", Store.now());
        TALKS.put(Store.text(talk, "id"), talk);
        return talk;
    }

    /** The member's conversation with userId (a store or a member), opened on first use. Query: type, userId. */
    private static Object talkByUserId(Call call) {
        String memberId = Store.text(call.member(), "id");
        String userId = call.required("userId", "对话对象不存在");
        synchronized (call.store) {
            return talkOf(call.store, memberId, userId);
        }
    }

    /** Query: type, id. */
    private static Object talkById(Call call) {
        JsonObject member = call.member();
        synchronized (call.store) {
            JsonObject talk = TALKS.get(call.required("id", "对话不存在"));
            if (actor(member, talk) == null) {
                throw new Failure(400, "对话不存在");
            }
            return talk;
        }
    }

    /** The member's conversations (TalkMessageModel: the peer, the last message, unread), latest first. */
    private static Object userTalks(Call call) {
        String memberId = Store.text(call.member(), "id");
        synchronized (call.store) {
            JsonArray list = new JsonArray();
            talksOf(memberId).forEach(list::add);
            return list;
        }
    }

    /** Query: id. The conversation and its messages go. */
    private static Object deleteTalk(Call call) {
        String memberId = Store.text(call.member(), "id");
        synchronized (call.store) {
            JsonObject talk = TALKS.get(call.required("id", "对话不存在"));
            if (talk == null || !inTalk(talk, memberId)) {
                throw new Failure(400, "对话不存在");
            }
            TALKS.remove(Store.text(talk, "id"));
            IM_MESSAGES.values().removeIf(m -> Store.text(talk, "id").equals(Store.text(m, "talkId")));
            return null;
        }
    }

    /** Body: type, talkId, pageNumber, pageSize (newest first). */
    private static Object imMessagePage(Call call) {
        JsonObject member = call.member();
        synchronized (call.store) {
            String talkId = call.required("talkId", "对话不存在");
            JsonObject talk = TALKS.get(talkId);
            if (actor(member, talk) == null) {
                throw new Failure(400, "对话不存在");
            }
            List<JsonObject> newest = new ArrayList<>();
            for (JsonObject message : IM_MESSAGES.values()) {
                if (talkId.equals(Store.text(message, "talkId"))) {
                    newest.add(0, message);
                }
            }
            int size = number(call, "pageSize", 100);
            int from = (Math.max(number(call, "pageNumber", 1), 1) - 1) * size;
            JsonArray list = new JsonArray();
            for (int i = from; i < newest.size() && i < from + size; i++) {
                list.add(newest.get(i));
            }
            return list;
        }
    }

    /** Body: type, ids (the member's own messages). */
    private static Object deleteImMessages(Call call) {
        String memberId = Store.text(call.member(), "id");
        synchronized (call.store) {
            if (call.body.has("ids") && call.body.get("ids").isJsonArray()) {
                call.body.getAsJsonArray("ids").forEach(id -> {
                    JsonObject message = IM_MESSAGES.get(id.getAsString());
                    if (message != null && memberId.equals(Store.text(message, "fromUser"))) {
                        IM_MESSAGES.remove(id.getAsString());
                    }
                });
            }
            return null;
        }
    }

    /**
     * A MessageModel frame from a member's socket: MESSAGE stores the message, echoes it to the
     * sender (sendType CALLBACK) and pushes it to the peer (sendType NEW); READ clears the
     * member's unread count of the talk.
     */
    static void onSocketMessage(ImSocket from, Store store, String memberId, JsonObject frame) {
        JsonObject stored;
        synchronized (store) {
            JsonObject talk = TALKS.get(Store.text(frame, "talkId"));
            String sender = actor(store.members.get(memberId), talk);
            if (sender == null) {
                return;
            }
            String talkId = Store.text(talk, "id");
            if ("READ".equals(Store.text(frame, "operationType"))) {
                UNREAD.remove(talkId + " " + sender);
                publishStoreTalks(talk);
                return;
            }
            if (!"MESSAGE".equals(Store.text(frame, "operationType"))) {
                return;
            }
            stored = keepMessage(talk, sender, Store.text(frame, "messageType"), Store.text(frame, "context"));
        }
        JsonObject echo = stored.deepCopy();
        echo.addProperty("sendType", "CALLBACK");
        from.push(memberId, echo);
        JsonObject received = stored.deepCopy();
        received.addProperty("sendType", "NEW");
        from.push(socketUser(Store.text(stored, "toUser")), received);
    }

    /** Stores a message of the talk from sender to the other side, which gets it unread. */
    private static JsonObject keepMessage(JsonObject talk, String sender, String messageType, String text) {
        String talkId = Store.text(talk, "id");
        String peer = sender.equals(Store.text(talk, "userId1")) ? Store.text(talk, "userId2") : Store.text(talk, "userId1");
        JsonObject stored = new JsonObject();
        stored.addProperty("id", nextId());
        stored.addProperty("talkId", talkId);
        stored.addProperty("fromUser", sender);
        stored.addProperty("toUser", peer);
        stored.addProperty("messageType", messageType);
        stored.addProperty("text", text);
        stored.addProperty("createTime", Store.now());
        IM_MESSAGES.put(Store.text(stored, "id"), stored);
        talk.addProperty("lastTalkMessage", text);
        talk.addProperty("lastMessageType", messageType);
        talk.addProperty("lastTalkTime", Store.text(stored, "createTime"));
        UNREAD.merge(talkId + " " + peer, 1, Integer::sum);
        publishStoreTalks(talk);
        return stored;
    }

    /**
     * A text message a member sends to a user (a store or a member) from another device (for the
     * other side of a conversation in tests); the recipient's open sockets get it. Returns it.
     */
    public static JsonObject write(StubServer server, String memberId, String toUserId, String text) {
        JsonObject stored;
        synchronized (server.store) {
            stored = keepMessage(talkOf(server.store, memberId, toUserId), memberId, "MESSAGE", text);
        }
        JsonObject received = stored.deepCopy();
        received.addProperty("sendType", "NEW");
        socket.push(socketUser(toUserId), received);
        return stored;
    }

    /** The messages of the member's conversation with userId (ChatMessageModel), oldest first. */
    public static List<JsonObject> chatMessages(Store store, String memberId, String userId) {
        synchronized (store) {
            List<JsonObject> messages = new ArrayList<>();
            for (JsonObject talk : TALKS.values()) {
                if (inTalk(talk, memberId) && inTalk(talk, userId)) {
                    for (JsonObject message : IM_MESSAGES.values()) {
                        if (Store.text(talk, "id").equals(Store.text(message, "talkId"))) {
                            messages.add(message);
                        }
                    }
                }
            }
            return messages;
        }
    }
}
