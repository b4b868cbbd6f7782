/*
 * Server stand-in (StubServer) endpoints of community notes: feeds, search, detail, publishing, follows and notices.
 * Paths, methods and parameter names are those of BuyerService and its callers.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

import stubs.server.StubServer.Call;
import stubs.server.StubServer.Failure;

final class NoteRoutes {

    /** NoteModel.status values. */
    static final int DRAFT = 0;
    static final int PENDING = 1;
    static final int PASSED = 2;
    static final int REFUSED = 3;

    private final Store store;

    /**
     * Notes and recipes as stored (NoteModel / CookbookModel fields, without the reader's own
     * flags), by id, oldest first.
     */
    final Map<String, JsonObject> notes = new LinkedHashMap<>();

    /** Members who like / collect each note, by note id. */
    final Map<String, Set<String>> likes = new HashMap<>();
    final Map<String, Set<String>> collections = new HashMap<>();

    /** Comments (NoteCommentModel fields) by id, oldest first; pid "0" for a top-level one. */
    final Map<String, JsonObject> comments = new LinkedHashMap<>();
    final Map<String, Set<String>> commentLikes = new HashMap<>();

    /** Ids of the notes each member opened (getNoteById), the last opened first, by member id. */
    final Map<String, List<String>> browsed = new HashMap<>();

    /** When a member followed another through followOrCancel, by "followerId>followedId". */
    final Map<String, String> followTimes = new HashMap<>();

    private long nextId = 7000000001L;

    /** CookOptionsModel: the units, cooking times and difficulties a recipe's settings offer. */
    final JsonObject cookOptions = new JsonObject();

    private NoteRoutes(Store store) {
        this.store = store;
    }

    static void register(StubServer server) {
        NoteRoutes routes = new NoteRoutes(server.store);
        routes.seed();
        server.route("GET", "/buyer/note/pageBuyerNote", routes::pageBuyerNote);
        server.route("GET", "/buyer/note/getNoteByCondition", routes::pageBuyerNote);
        server.route("GET", "/buyer/follower/getFollowTrendPage", routes::followTrendPage);
        server.route("GET", "/buyer/note/getNoteById", routes::noteById);
        server.route("DELETE", "/buyer/note/deleteNoteByIds", routes::deleteNotes);
        server.route("GET", "/buyer/note/share/{id}", routes::noteById);
        server.route("POST", "/buyer/note/likeOrCollectionNote", routes::likeOrCollect);
        server.route("GET", "/buyer/note/getPageByUid", routes::pageByUid);
        server.route("GET", "/buyer/note/getCollectionPageByUid", routes::collectionPageByUid);
        server.route("GET", "/buyer/note/getMemberEngagementCountsById", routes::engagementCountsById);
        server.route("POST", "/buyer/note/saveNote", routes::saveNote);
        server.route("PUT", "/buyer/note/updateNoteByDTO", routes::updateNote);
        server.route("GET", "/buyer/note/getBrowserHistory", routes::browserHistory);
        server.route("GET", "/buyer/note/relatedSearch", routes::relatedSearch);
        server.route("POST", "/buyer/store/store/getStoreByPage", routes::storePage);
        server.route("GET", "/buyer/wechat/getSignature", NoteRoutes::signature);
        server.route("GET", "/buyer/note/noteSearch", routes::search);
        server.route("GET", "/buyer/note/getHotWords", routes::hotWords);
        server.route("GET", "/buyer/note/getSearchSuggest", routes::searchSuggest);
        server.route("PUT", "/buyer/follower/followOrCancel/{uid}", routes::followOrCancel);
        server.route("GET", "/buyer/follower/getIsFollowById", call -> routes.store.followsOf(
                Store.text(call.member(), "id")).contains(call.param("id")));
        server.route("GET", "/buyer/comment/getCommentPageWithCommentByNoteId/{noteId}", routes::commentPage);
        server.route("POST", "/buyer/comment/saveComment", routes::saveComment);
        server.route("POST", "/buyer/comment/likeComment/{commentId}", routes::likeComment);
        server.route("DELETE", "/buyer/comment/deleteCommentById/{commentId}", routes::deleteComment);
        server.route("GET", "/buyer/comment/getMyComment", routes::myComments);
        server.route("GET", "/buyer/comment/getNoticeComment", routes::noticeComments);
        server.route("GET", "/buyer/note/getLikeOrCollectionPageByUser", routes::likesOnMyNotes);
        server.route("GET", "/buyer/follower/getIFollowPage", call -> routes.followers(call, "following"));
        server.route("GET", "/buyer/follower/getFollowMePage", call -> routes.followers(call, "fans"));
        server.route("GET", "/buyer/follower/getMutualPage", call -> routes.followers(call, "mutual"));
        server.route("GET", "/buyer/follower/getPeopleInterested", call -> routes.followers(call, "interested"));
        // Stores are followed nowhere in the stand-in: an empty page of them.
        server.route("GET", "/buyer/follower/getFollowStorePage", call -> pageOf(call, new ArrayList<JsonObject>()));
        server.route("GET", "/buyer/passport/member/getTargetUser", routes::targetUser);
        server.route("POST", "/buyer/message/member/readReminder", routes::readReminder);
        server.route("GET", "/buyer/tag/getHotTagList", call -> routes.tags(null));
        server.route("GET", "/buyer/cookBook/getCookBookOptionData", call -> routes.cookOptions);
        server.route("GET", "/buyer/tag/getPageTagByKeyword", call -> MallRoutes.page(
                routes.tags(call.param("keyword") == null ? "" : call.param("keyword")), call));
    }

    /**
     * Topics (TagModel id, title) of the published notes' tagList, most used first; with a
     * keyword, those containing it; without one (the hot list), the first ten.
     */
    private synchronized List<JsonObject> tags(String keyword) {
        Map<String, Integer> uses = new LinkedHashMap<>();
        for (JsonObject note : notes.values()) {
            if (published(note) && note.has("tagList") && note.get("tagList").isJsonArray()) {
                for (JsonElement tag : note.getAsJsonArray("tagList")) {
                    uses.merge(tag.getAsString(), 1, Integer::sum);
                }
            }
        }
        List<String> titles = new ArrayList<>(uses.keySet());
        titles.sort((a, b) -> uses.get(b) - uses.get(a));
        List<JsonObject> found = new ArrayList<>();
        for (String title : titles) {
            if (keyword == null ? found.size() < 10 : title.contains(keyword)) {
                JsonObject tag = new JsonObject();
                tag.addProperty("id", String.valueOf(Math.abs(title.hashCode())));
                tag.addProperty("title", title);
                found.add(tag);
            }
        }
        return found;
    }

    /**
     * Body type FOLLOW / COMMENT / LIKE_COLLECTION: the member has seen those notices; clears
     * that unread count of ReminderModel.
     */
    private Object readReminder(Call call) {
        String me = Store.text(call.member(), "id");
        String type = call.required("type", "type不能为空");
        String field = type.equals("FOLLOW") ? "followCount"
                : type.equals("COMMENT") ? "commentCount" : "likeCollectionCount";
        Map<String, Integer> counts = store.reminders.get(me);
        if (counts != null) {
            counts.remove(field);
        }
        return null;
    }

    // ------------------------------------------------------------------ seed data

    /**
     * A kitchen author with a photo note, a video note and a recipe, as a live server holds them.
     */
    private void seed() {
        JsonObject author = store.addMember("19900000001", "APP");
        author.addProperty("nickName", "厨房里的小满");
        author.addProperty("face", "https://img.example/avatar/xiaoman.png");
        String uid = Store.text(author, "id");
        JsonObject photo = newNote(uid, 0, 0, "三分钟学会溏心蛋", "冷水下锅，水开后煮六分钟，立刻过冷水，蛋黄刚好流心。");
        photo.addProperty("noteCover", "https://img.example/note/egg-1.jpg");
        photo.addProperty("urls", StubServer.GSON.toJson(List.of("https://img.example/note/egg-1.jpg",
                "https://img.example/note/egg-2.jpg")));
        photo.addProperty("status", PASSED);
        photo.add("tagList", StubServer.GSON.toJsonTree(List.of("早餐", "鸡蛋")));
        JsonObject video = newNote(uid, 0, 1, "手把手教你拉面", "从和面到出锅的完整过程，面条筋道不断。");
        video.addProperty("noteCover", "https://img.example/note/noodle-cover.jpg");
        video.addProperty("urls", StubServer.GSON.toJson(List.of("https://video.example/note/noodle.mp4")));
        video.addProperty("status", PASSED);
        JsonObject recipe = newNote(uid, 1, 0, "家常红烧肉", "肥而不腻，入口即化。");
        recipe.addProperty("noteCover", "https://img.example/note/pork.jpg");
        recipe.addProperty("cookingTime", "90分钟");
        recipe.addProperty("cookingDifficulty", "中等");
        recipe.addProperty("status", PASSED);
        recipe.add("tagList", StubServer.GSON.toJsonTree(List.of("家常菜", "早餐")));
        recipe.addProperty("story", "妈妈的味道，逢年过节必做。");
        recipe.add("materialsUsed", StubServer.GSON.toJsonTree(List.of(
                Map.of("name", "五花肉", "quantity", "500克"), Map.of("name", "冰糖", "quantity", "30克"))));
        recipe.add("process", StubServer.GSON.toJsonTree(List.of(
                Map.of("step", 1, "type", 0, "desc", "五花肉切块，冷水下锅焯水后捞出。"),
                Map.of("step", 2, "type", 0, "desc", "小火炒出糖色，下肉块翻炒上色。"),
                Map.of("step", 3, "type", 0, "desc", "加热水没过肉，小火炖一小时后大火收汁。"))));
        // Two of the author's notes not out yet: one under review, one the review turned down.
        JsonObject pending = newNote(uid, 0, 0, "自制腊肠", "腌好的肉灌进肠衣，挂在阴凉处风干。");
        pending.addProperty("noteCover", "https://img.example/note/sausage.jpg");
        pending.addProperty("status", PENDING);
        JsonObject refused = newNote(uid, 0, 0, "卤味拼盘", "卤汁反复用了三次，越卤越香。");
        refused.addProperty("noteCover", "https://img.example/note/braised.jpg");
        refused.addProperty("status", REFUSED);
        cookOptions.add("productUnit", StubServer.GSON.toJsonTree(List.of("人份", "份", "碗", "盘")));
        cookOptions.add("cookingTime", StubServer.GSON.toJsonTree(List.of(
                Map.of("id", "1", "text", "10分钟内", "sort", 1), Map.of("id", "2", "text", "10-30分钟", "sort", 2),
                Map.of("id", "3", "text", "30-60分钟", "sort", 3), Map.of("id", "4", "text", "1小时以上", "sort", 4))));
        cookOptions.add("cookingDifficulty", StubServer.GSON.toJsonTree(List.of(
                Map.of("id", "1", "text", "简单", "sort", 1), Map.of("id", "2", "text", "中等", "sort", 2),
                Map.of("id", "3", "text", "困难", "sort", 3))));
    }

    private synchronized JsonObject newNote(String uid, int saveType, int type, String title, String content) {
        JsonObject note = new JsonObject();
        String id = String.valueOf(nextId++);
        note.addProperty("id", id);
        note.addProperty("uid", uid);
        note.addProperty("saveType", saveType);
        note.addProperty("type", type);
        note.addProperty("title", title);
        note.addProperty("content", content);
        note.addProperty("visible", 0);
        note.addProperty("status", DRAFT);
        note.addProperty("likeCount", 0);
        note.addProperty("collectionCount", 0);
        note.addProperty("commentCount", 0);
        note.addProperty("noteCoverWidth", 720);
        note.addProperty("noteCoverHeight", 960);
        note.addProperty("createTime", Store.now());
        notes.put(id, note);
        return note;
    }

    // ------------------------------------------------------------------ reading notes

    /**
     * A note as this reader sees it: the author's name and avatar, and whether the reader likes,
     * collects it and follows its author.
     */
    private JsonObject view(JsonObject note, String readerId) {
        JsonObject copy = note.deepCopy();
        String id = Store.text(note, "id");
        String uid = Store.text(note, "uid");
        JsonObject author = store.members.get(uid);
        if (author != null) {
            copy.addProperty("nickname", Store.text(author, "nickName"));
            copy.addProperty("avatar", Store.text(author, "face"));
        }
        copy.addProperty("isLike", readerId != null && likes.getOrDefault(id, Set.of()).contains(readerId));
        copy.addProperty("isCollection", readerId != null && collections.getOrDefault(id, Set.of()).contains(readerId));
        copy.addProperty("isFollow", readerId != null && store.followsOf(readerId).contains(uid));
        return copy;
    }

    private static String readerId(Call call) {
        JsonObject reader = call.store.memberByAccessToken(call.header("accessToken"));
        return reader == null ? null : Store.text(reader, "id");
    }

    /**
     * ListModel of the notes that pass the filter, newest first: query currentPage (from 1) and
     * pageSize.
     */
    private JsonObject page(Call call, Predicate<JsonObject> filter) {
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject note : notes.values()) {
            if (filter.test(note)) {
                all.add(note);
            }
        }
        Collections.reverse(all);
        String reader = readerId(call);
        List<JsonElement> views = new ArrayList<>();
        for (JsonObject note : all) {
            views.add(view(note, reader));
        }
        return pageOf(call, views);
    }

    static JsonObject pageOf(Call call, List<? extends JsonElement> all) {
        int current = Math.max(1, intParam(call, "currentPage", 1));
        int size = Math.max(1, intParam(call, "pageSize", 10));
        JsonArray records = new JsonArray();
        for (int i = (current - 1) * size; i < Math.min(all.size(), current * size); i++) {
            records.add(all.get(i));
        }
        JsonObject list = new JsonObject();
        list.add("records", records);
        list.addProperty("total", all.size());
        list.addProperty("pages", (all.size() + size - 1) / size);
        return list;
    }

    static int intParam(Call call, String name, int fallback) {
        String value = call.param(name);
        try {
            return value == null ? fallback : Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static boolean published(JsonObject note) {
        return note.get("status").getAsInt() == PASSED && note.get("visible").getAsInt() == 0;
    }

    private JsonObject note(String id) {
        JsonObject note = id == null ? null : notes.get(id);
        if (note == null) {
            throw new Failure(400, "笔记不存在或已删除");
        }
        return note;
    }

    /**
     * Every published note and recipe; with query uid, that member's notes instead, in the states
     * of statusList ("0,1" or "[0, 1]"; NoteModel.status) when the member asks for their own.
     */
    private Object pageBuyerNote(Call call) {
        String uid = call.param("uid");
        if (uid == null || uid.isEmpty()) {
            return page(call, NoteRoutes::published);
        }
        boolean own = uid.equals(readerId(call));
        Set<Integer> states = new HashSet<>();
        String list = call.param("statusList");
        for (String state : (list == null ? "" : list).replaceAll("[\\[\\] ]", "").split(",")) {
            if (!state.isEmpty()) {
                states.add(Integer.parseInt(state));
            }
        }
        return page(call, note -> uid.equals(Store.text(note, "uid"))
                && (own ? states.isEmpty() || states.contains(note.get("status").getAsInt()) : published(note)));
    }

    /** Published notes of the members the caller follows. */
    private Object followTrendPage(Call call) {
        Set<String> followed = store.followsOf(Store.text(call.member(), "id"));
        return page(call, note -> published(note) && followed.contains(Store.text(note, "uid")));
    }

    /**
     * Query noteId (or path id). Published notes are for everyone; the author also reads drafts
     * and notes under review.
     */
    private Object noteById(Call call) {
        String id = call.param("noteId") != null ? call.param("noteId") : call.param("id");
        JsonObject note = note(id);
        String reader = readerId(call);
        if (!published(note) && !Store.text(note, "uid").equals(reader)) {
            throw new Failure(400, "笔记不存在或已删除");
        }
        if (reader != null && published(note)) {
            List<String> history = browsed.computeIfAbsent(reader, k -> new ArrayList<>());
            history.remove(Store.text(note, "id"));
            history.add(0, Store.text(note, "id"));
        }
        return view(note, reader);
    }

    /** The published notes the caller opened, the last opened first (currentPage, pageSize). */
    private Object browserHistory(Call call) {
        String me = Store.text(call.member(), "id");
        List<JsonElement> views = new ArrayList<>();
        for (String id : browsed.getOrDefault(me, List.of())) {
            if (notes.containsKey(id) && published(notes.get(id))) {
                views.add(view(notes.get(id), me));
            }
        }
        return pageOf(call, views);
    }

    /** Query noteId: a term to search for from that note, its first topic, else its title. */
    private Object relatedSearch(Call call) {
        JsonObject note = note(call.param("noteId"));
        if (note.has("tagList") && note.get("tagList").isJsonArray() && note.getAsJsonArray("tagList").size() > 0) {
            return note.getAsJsonArray("tagList").get(0).getAsString();
        }
        return Store.text(note, "title");
    }

    /** Body: ids of the caller's own notes, deleted with their comments, likes and collections. */
    private Object deleteNotes(Call call) {
        String me = Store.text(call.member(), "id");
        for (JsonElement id : call.body.getAsJsonArray("items")) {
            JsonObject note = note(id.getAsString());
            if (!me.equals(Store.text(note, "uid"))) {
                throw new Failure(400, "只能删除自己的笔记");
            }
        }
        for (JsonElement id : call.body.getAsJsonArray("items")) {
            notes.remove(id.getAsString());
            likes.remove(id.getAsString());
            collections.remove(id.getAsString());
            comments.values().removeIf(comment -> id.getAsString().equals(Store.text(comment, "nid")));
        }
        return null;
    }

    /**
     * Query uid: that member's published notes; the member's own page also lists the rest. With a
     * type (3 collected, as likeOrCollectionNote's), the notes that member collected instead.
     */
    private Object pageByUid(Call call) {
        if (call.param("type") != null && !call.param("type").isEmpty()) {
            return collectionPageByUid(call);
        }
        String me = Store.text(call.member(), "id");
        String uid = call.param("uid") != null ? call.param("uid") : me;
        return page(call, note -> uid.equals(Store.text(note, "uid")) && (uid.equals(me) || published(note)));
    }

    /**
     * Query uid and type (comma-joined, as likeOrCollectionNote's: 1 liked, 3 collected; none is
     * collected): the notes that member liked or collected.
     */
    private Object collectionPageByUid(Call call) {
        String uid = call.param("uid") != null ? call.param("uid") : Store.text(call.member(), "id");
        List<String> types = List.of((call.param("type") == null ? "3" : call.param("type")).split(","));
        return page(call, note -> types.contains("1") && likes.getOrDefault(Store.text(note, "id"), Set.of()).contains(uid)
                || types.contains("3") && collections.getOrDefault(Store.text(note, "id"), Set.of()).contains(uid));
    }

    /** Query keyword (or title): published notes whose title, content or tags hold it. */
    private Object search(Call call) {
        String keyword = call.param("keyword") != null ? call.param("keyword") : call.param("title");
        String word = keyword == null ? "" : keyword.trim();
        return page(call, note -> published(note) && (note.toString().contains(word)));
    }

    /** Query count: titles of the most liked published notes, as search words. */
    private Object hotWords(Call call) {
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject note : notes.values()) {
            if (published(note)) {
                all.add(note);
            }
        }
        all.sort((a, b) -> b.get("likeCount").getAsInt() - a.get("likeCount").getAsInt());
        List<String> words = new ArrayList<>();
        for (JsonObject note : all.subList(0, Math.min(all.size(), Math.max(0, intParam(call, "count", 10))))) {
            words.add(Store.text(note, "title"));
        }
        return words;
    }

    /** Query keyword: titles of published notes that hold it. */
    private Object searchSuggest(Call call) {
        String keyword = call.param("keyword") == null ? "" : call.param("keyword").trim();
        List<String> titles = new ArrayList<>();
        for (JsonObject note : notes.values()) {
            String title = Store.text(note, "title");
            if (published(note) && !keyword.isEmpty() && title != null && title.contains(keyword)) {
                titles.add(title);
            }
        }
        return titles;
    }

    /** Query id: MemberSuppleModel of that member. */
    private Object engagementCountsById(Call call) {
        call.member();
        String uid = call.required("id", "用户不存在");
        JsonObject counts = new JsonObject();
        counts.addProperty("likeAndCollectionCount", store.likesReceived.getOrDefault(uid, 0));
        counts.addProperty("followCount", store.followsOf(uid).size());
        counts.addProperty("fansCount", store.fansOf(uid));
        return counts;
    }

    // ------------------------------------------------------------------ interacting

    /**
     * Body: likeOrCollectionId / nid (the note), publishUid, type (1 like, 3 collect). Toggles the
     * caller's like or collection; the author's received count follows.
     */
    private Object likeOrCollect(Call call) {
        String me = Store.text(call.member(), "id");
        String id = call.param("nid") != null ? call.param("nid") : call.param("likeOrCollectionId");
        JsonObject note = note(id);
        boolean collect = intParam(call, "type", 1) == 3;
        Set<String> members = (collect ? collections : likes).computeIfAbsent(id, k -> new HashSet<>());
        boolean on = members.add(me);
        if (!on) {
            members.remove(me);
        }
        String field = collect ? "collectionCount" : "likeCount";
        note.addProperty(field, members.size());
        String author = Store.text(note, "uid");
        store.likesReceived.merge(author, on ? 1 : -1, Integer::sum);
        return null;
    }

    /** Path uid: follows that member, or stops following. Answers whether the caller now follows. */
    private Object followOrCancel(Call call) {
        String me = Store.text(call.member(), "id");
        String uid = call.vars.get("uid");
        if (!store.members.containsKey(uid) || uid.equals(me)) {
            throw new Failure(400, "无法关注该用户");
        }
        Set<String> followed = store.followsOf(me);
        if (followed.add(uid)) {
            followTimes.put(me + ">" + uid, Store.now());
            return true;
        }
        followed.remove(uid);
        followTimes.remove(me + ">" + uid);
        return false;
    }

    // ------------------------------------------------------------------ comments

    private JsonObject commentView(JsonObject comment, String readerId) {
        JsonObject copy = comment.deepCopy();
        JsonObject author = store.members.get(Store.text(comment, "uid"));
        if (author != null) {
            copy.addProperty("nickname", Store.text(author, "nickName"));
            copy.addProperty("avatar", Store.text(author, "face"));
        }
        Set<String> liked = commentLikes.getOrDefault(Store.text(comment, "id"), Set.of());
        copy.addProperty("likeCount", liked.size());
        copy.addProperty("isLike", readerId != null && liked.contains(readerId));
        return copy;
    }

    /**
     * Path noteId, query currentPage, pageSize, optional topCommentId: top-level comments (newest
     * first) with their replies in children, or that one top-level comment with its replies.
     */
    private Object commentPage(Call call) {
        String noteId = call.vars.get("noteId");
        note(noteId);
        String reader = readerId(call);
        String top = call.param("topCommentId");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject comment : comments.values()) {
            if (noteId.equals(Store.text(comment, "nid"))
                    && (top == null ? "0".equals(Store.text(comment, "pid")) : top.equals(Store.text(comment, "id")))) {
                list.add(comment);
            }
        }
        if (top == null) {
            Collections.reverse(list);
        }
        List<JsonObject> views = new ArrayList<>();
        for (JsonObject comment : list) {
            JsonObject view = commentView(comment, reader);
            JsonArray children = new JsonArray();
            for (JsonObject reply : comments.values()) {
                if (Store.text(comment, "id").equals(Store.text(reply, "pid"))) {
                    children.add(commentView(reply, reader));
                }
            }
            view.add("children", children);
            views.add(view);
        }
        return pageOf(call, views);
    }

    /**
     * Body: nid, content, optional pid (the top-level comment replied under), replyId (the comment
     * replied to) and images. Answers the saved comment.
     */
    private Object saveComment(Call call) {
        JsonObject member = call.member();
        String noteId = call.required("nid", "笔记不存在或已删除");
        JsonObject note = note(noteId);
        String content = call.required("content", "评论内容不能为空");
        JsonObject comment = new JsonObject();
        String id;
        synchronized (this) {
            id = String.valueOf(nextId++);
        }
        comment.addProperty("id", id);
        comment.addProperty("nid", noteId);
        comment.addProperty("uid", Store.text(member, "id"));
        comment.addProperty("content", content);
        comment.addProperty("pid", call.param("pid") != null ? call.param("pid") : "0");
        String replyId = call.param("replyId");
        JsonObject replied = replyId == null ? null : comments.get(replyId);
        if (replied != null) {
            comment.addProperty("replyId", replyId);
            comment.addProperty("replyUid", Store.text(replied, "uid"));
            comment.addProperty("replyContent", Store.text(replied, "content"));
            JsonObject repliedAuthor = store.members.get(Store.text(replied, "uid"));
            if (repliedAuthor != null) {
                comment.addProperty("replyNickname", Store.text(repliedAuthor, "nickName"));
            }
        }
        if (call.body.has("images")) {
            comment.add("images", call.body.get("images"));
        }
        comment.addProperty("saveType", note.get("saveType").getAsInt());
        comment.addProperty("noteCover", Store.text(note, "noteCover"));
        comment.addProperty("createTime", Store.now());
        comments.put(id, comment);
        note.addProperty("commentCount", note.get("commentCount").getAsInt() + 1);
        return commentView(comment, Store.text(member, "id"));
    }

    /** Path commentId: likes the comment, or takes the like back. */
    private Object likeComment(Call call) {
        String me = Store.text(call.member(), "id");
        String id = call.vars.get("commentId");
        if (!comments.containsKey(id)) {
            throw new Failure(400, "评论不存在或已删除");
        }
        Set<String> liked = commentLikes.computeIfAbsent(id, k -> new HashSet<>());
        if (!liked.add(me)) {
            liked.remove(me);
        }
        return null;
    }

    /** Path commentId: the author deletes a comment (with its replies); the note's count follows. */
    private Object deleteComment(Call call) {
        String me = Store.text(call.member(), "id");
        JsonObject comment = comments.get(call.vars.get("commentId"));
        if (comment == null || !me.equals(Store.text(comment, "uid"))) {
            throw new Failure(400, "评论不存在或无权删除");
        }
        String id = Store.text(comment, "id");
        int removed = 0;
        for (java.util.Iterator<JsonObject> it = comments.values().iterator(); it.hasNext(); ) {
            JsonObject each = it.next();
            if (each == comment || id.equals(Store.text(each, "pid"))) {
                it.remove();
                removed++;
            }
        }
        JsonObject note = notes.get(Store.text(comment, "nid"));
        if (note != null) {
            note.addProperty("commentCount", Math.max(0, note.get("commentCount").getAsInt() - removed));
        }
        return null;
    }

    /** The caller's own comments, newest first. */
    private Object myComments(Call call) {
        return commentsWhere(call, comment -> Store.text(call.member(), "id").equals(Store.text(comment, "uid")));
    }

    /** Comments by others on the caller's notes or replying to the caller, newest first. */
    private Object noticeComments(Call call) {
        String me = Store.text(call.member(), "id");
        return commentsWhere(call, comment -> !me.equals(Store.text(comment, "uid"))
                && (me.equals(Store.text(comment, "replyUid")) || notes.containsKey(Store.text(comment, "nid"))
                && me.equals(Store.text(notes.get(Store.text(comment, "nid")), "uid"))));
    }

    private JsonObject commentsWhere(Call call, Predicate<JsonObject> filter) {
        String reader = Store.text(call.member(), "id");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject comment : comments.values()) {
            if (filter.test(comment)) {
                list.add(commentView(comment, reader));
            }
        }
        Collections.reverse(list);
        return pageOf(call, list);
    }

    /**
     * NoteOperationModel rows: who liked (type 1) or collected (type 3) the caller's notes. The
     * store keeps no times for them, so they come in note order.
     */
    private Object likesOnMyNotes(Call call) {
        String me = Store.text(call.member(), "id");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject note : notes.values()) {
            if (!me.equals(Store.text(note, "uid"))) {
                continue;
            }
            for (int type : new int[]{1, 3}) {
                for (String uid : (type == 1 ? likes : collections).getOrDefault(Store.text(note, "id"), Set.of())) {
                    JsonObject member = store.members.get(uid);
                    JsonObject row = new JsonObject();
                    row.addProperty("itemId", Store.text(note, "id"));
                    row.addProperty("noteId", Store.text(note, "id"));
                    row.addProperty("itemCover", Store.text(note, "noteCover"));
                    row.addProperty("content", Store.text(note, "content"));
                    row.addProperty("uid", uid);
                    row.addProperty("nickname", member == null ? null : Store.text(member, "nickName"));
                    row.addProperty("avatar", member == null ? null : Store.text(member, "face"));
                    row.addProperty("type", type);
                    row.addProperty("saveType", note.get("saveType").getAsInt());
                    rows.add(row);
                }
            }
        }
        return pageOf(call, rows);
    }

    /**
     * FollowerModel rows of the members the caller follows, the caller's fans, or both ways (a
     * page); "interested": the members the caller does not follow yet (a plain list). time: when
     * the follow (the fan's, on the fans list) was made through followOrCancel.
     */
    private Object followers(Call call, String which) {
        String me = Store.text(call.member(), "id");
        Set<String> following = store.followsOf(me);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject member : store.members.values()) {
            String uid = Store.text(member, "id");
            boolean iFollow = following.contains(uid);
            boolean followsMe = store.followsOf(uid).contains(me);
            boolean interested = which.equals("interested") && !iFollow && !uid.equals(me);
            if (interested || (which.equals("following") ? iFollow : which.equals("fans") ? followsMe
                    : which.equals("mutual") && iFollow && followsMe)) {
                JsonObject row = new JsonObject();
                row.addProperty("uid", uid);
                row.addProperty("nickname", Store.text(member, "nickName"));
                row.addProperty("avatar", Store.text(member, "face"));
                row.addProperty("follow", iFollow);
                row.addProperty("time", followTimes.get(which.equals("fans") ? uid + ">" + me : me + ">" + uid));
                rows.add(row);
            }
        }
        return which.equals("interested") ? rows : pageOf(call, rows);
    }

    /** Query memberId: another member's public profile (MemberModel fields, no private ones). */
    private Object targetUser(Call call) {
        call.member();
        JsonObject member = store.members.get(call.required("memberId", "用户不存在"));
        if (member == null) {
            throw new Failure(400, "用户不存在");
        }
        JsonObject profile = new JsonObject();
        for (String field : new String[]{"id", "nickName", "face", "intro", "sex", "region", "background"}) {
            if (member.has(field)) {
                profile.add(field, member.get(field));
            }
        }
        return profile;
    }

    // ------------------------------------------------------------------ stores and sharing

    /**
     * Body storeName (part of a name), storeDisable (OPEN), pageNumber, pageSize: StoreBriefModel
     * rows of the restaurants and of the stores opened through store entry, in the order the
     * stand-in holds them (it keeps no collection counts to sort by). The mall's stores are in
     * MallRoutes, not read here.
     */
    private Object storePage(Call call) {
        String name = call.param("storeName") == null ? "" : call.param("storeName").trim();
        String state = call.param("storeDisable");
        List<JsonObject> all = new ArrayList<>(DiningRoutes.STORES.values());
        all.addAll(StoreManageRoutes.STORES.values());
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject each : all) {
            String storeState = each.has("storeDisable") ? Store.text(each, "storeDisable") : "OPEN";
            String storeName = Store.text(each, "storeName");
            if (storeName != null && storeName.contains(name) && (state == null || state.equals(storeState))) {
                JsonObject brief = new JsonObject();
                for (String field : new String[]{"id", "storeName", "storeLogo", "storeDesc", "goodsModelType"}) {
                    if (each.has(field)) {
                        brief.add(field, each.get(field));
                    }
                }
                brief.addProperty("storeDisable", storeState);
                found.add(brief);
            }
        }
        return MallRoutes.page(found, call);
    }

    /**
     * Query type (APP) and url: ShareSignatureModel, the stand-in's signature of that share as
     * WeChat's JS-SDK signs a page: SHA-1 of its ticket (here one for the type), a new nonceStr,
     * the timestamp and the url.
     */
    private static Object signature(Call call) {
        String nonce = Long.toHexString(new java.security.SecureRandom().nextLong());
        String timestamp = String.valueOf(System.currentTimeMillis() / 1000);
        String signed = "jsapi_ticket=stub-" + call.param("type") + "&noncestr=" + nonce + "&timestamp=" + timestamp
                + "&url=" + (call.param("url") == null ? "" : call.param("url"));
        StringBuilder hex = new StringBuilder();
        try {
            for (byte b : java.security.MessageDigest.getInstance("SHA-1").digest(signed.getBytes(java.nio.charset.StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
        JsonObject signature = new JsonObject();
        signature.addProperty("signature", hex.toString());
        signature.addProperty("nonceStr", nonce);
        signature.addProperty("timestamp", timestamp);
        return signature;
    }

    // ------------------------------------------------------------------ publishing

    /**
     * Body: NoteModel / CookbookModel fields as RestRepository.saveNote sends them, fileUrls the
     * uploaded files. status 0 keeps a draft; anything else goes to review (pending). Answers the
     * new note's id.
     */
    private Object saveNote(Call call) {
        String me = Store.text(call.member(), "id");
        JsonObject body = call.body;
        JsonObject note = newNote(me, intParam(call, "saveType", 0), intParam(call, "type", 0),
                call.param("title") == null ? "" : call.param("title"),
                call.param("content") == null ? "" : call.param("content"));
        for (Map.Entry<String, JsonElement> field : body.entrySet()) {
            if (!note.has(field.getKey()) || field.getKey().equals("noteCoverWidth")
                    || field.getKey().equals("noteCoverHeight") || field.getKey().equals("visible")) {
                note.add(field.getKey(), field.getValue());
            }
        }
        note.remove("fileUrls");
        if (body.has("fileUrls") && body.get("fileUrls").isJsonArray()) {
            note.addProperty("urls", body.get("fileUrls").toString());
        }
        note.addProperty("status", intParam(call, "status", DRAFT) == DRAFT ? DRAFT : PENDING);
        return Store.text(note, "id");
    }

    /**
     * Body: id and the fields as saveNote takes them (RestRepository.updateNote / updateCookbook):
     * the caller's own note takes them; status 0 keeps it a draft, anything else sends it to
     * review (pending). Answers the note's id.
     */
    private Object updateNote(Call call) {
        String me = Store.text(call.member(), "id");
        JsonObject note = note(call.param("id"));
        if (!me.equals(Store.text(note, "uid"))) {
            throw new Failure(400, "只能修改自己的笔记");
        }
        for (Map.Entry<String, JsonElement> field : call.body.entrySet()) {
            if (!field.getKey().equals("id") && !field.getKey().equals("fileUrls") && !field.getKey().equals("status")) {
                note.add(field.getKey(), field.getValue());
            }
        }
        if (call.body.has("fileUrls") && call.body.get("fileUrls").isJsonArray()) {
            note.addProperty("urls", call.body.get("fileUrls").toString());
        }
        note.addProperty("status", intParam(call, "status", DRAFT) == DRAFT ? DRAFT : PENDING);
        return Store.text(note, "id");
    }
}
