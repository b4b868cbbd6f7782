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
}
