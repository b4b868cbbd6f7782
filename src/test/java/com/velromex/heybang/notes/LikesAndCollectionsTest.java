/*
 * Checks two screens of my page against data added through HTTP calls to a StubServer before the
 * app starts: the collected and liked tabs, and the notice list opened from the header's received
 * count. Each test signs in through AppFlow, then opens a session for the same member to get an
 * access token, and passes it to call to save, look up, like or collect notes as that member or as
 * another. MainActivity starts only after all seeding is done, so the screens load data that has
 * already changed. waitFor then polls until the asynchronous lists fill before anything is
 * asserted.
 */
package com.velromex.heybang.notes;

import static com.velromex.heybang.AppFlow.find;
import static com.velromex.heybang.AppFlow.open;
import static com.velromex.heybang.AppFlow.tap;
import static com.velromex.heybang.AppFlow.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.velromex.heybang.AppFlow;
import com.velromex.heybang.framework.component2.CustomHeadLayout1;
import com.velromex.heybang.framework.repository.model.UgcModel;
import com.velromex.heybang.main.MainActivity;
import com.velromex.heybang.mine.MineFragment;
import com.velromex.heybang.mine.MyLikeFragment;
import com.velromex.heybang.mine.ObtainLikeOrCollectionActivity;
import com.velromex.heybang.mine.UserNoteListFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import app.binding.HomePageBinding;
import stubs.server.StubServer;

/** My likes and collections: the collected and liked tabs of my page (H10) and the collect notice (H9). */
@RunWith(RobolectricTestRunner.class)
public class LikesAndCollectionsTest {

    /** H10: the "收藏" tab lists the recipe I collected, the "赞过" tab the note I liked. */
    @Test
    public void collectedAndLikedTabsListTheirOwnNotes() throws Exception {
        StubServer server = StubServer.start();
        JsonObject me = AppFlow.signIn(server, "13700000313");
        // openSession yields the token that call sends as the accessToken header, so each request
        // acts as the signed-in member rather than as an anonymous client.
        String myToken = server.store.openSession(me.get("id").getAsString()).accessToken;
        // Both notes are found by title in my own note page. The assertions below expect the type
        // 1 note under the liked tab and the type 3 note under the collected tab.
        likeOrCollect(server, myToken, noteId(server, myToken, "三分钟学会溏心蛋"), 1);
        likeOrCollect(server, myToken, noteId(server, myToken, "家常红烧肉"), 3);

        MainActivity main = AppFlow.startMain();
        tap(main.binding.menuItem5);
        // Index 4 of fragments is the page that menuItem5 shows in these tests. The cast fails at
        // once if the order changes.
        MineFragment mine = (MineFragment) main.fragments.get(4);
        // Checking the label first proves that tab 1 is the collected tab before it is selected,
        // so a reordered tab set fails here rather than later with a wrong list.
        assertEquals("收藏", ((HomePageBinding) mine.binding).slidingTabLayout.getTabAt(1).getText().toString());
        ((HomePageBinding) mine.binding).slidingTabLayout.getTabAt(1).select();
        // pageFragments follows the tab indexes: entry 1 backs the collected tab and entry 2 backs
        // the liked tab.
        UserNoteListFragment collected = (UserNoteListFragment) mine.pageFragments.get(1);
        // The list loads asynchronously after the tab is selected. Waiting for any entry and then
        // asserting a size of 1 also catches the liked note showing up in this tab.
        waitFor(() -> !collected.noteList.isEmpty());
        assertEquals(1, collected.noteList.size());
        assertEquals("家常红烧肉", ((UgcModel) collected.noteList.get(0)).getTitle());

        ((HomePageBinding) mine.binding).slidingTabLayout.getTabAt(2).select();
        MyLikeFragment liked = (MyLikeFragment) mine.pageFragments.get(2);
        waitFor(() -> !liked.dataList.isEmpty());
        assertEquals(1, liked.dataList.size());
        assertEquals("三分钟学会溏心蛋", ((UgcModel) liked.dataList.get(0)).getTitle());
    }

    /** H9: a member collects my note; the notice says so and quotes the note, not a placeholder. */
    @Test
    public void collectNoticeSaysCollected() throws Exception {
        StubServer server = StubServer.start();
        JsonObject me = AppFlow.signIn(server, "13700000314");
        String myToken = server.store.openSession(me.get("id").getAsString()).accessToken;
        // The second member is created directly in the store, so the collect notice comes from
        // someone other than me.
        JsonObject other = server.store.addMember("13700000315", "APP");
        String otherToken = server.store.openSession(other.get("id").getAsString()).accessToken;
        JsonObject note = new JsonObject();
        note.addProperty("title", "秋天的南瓜汤");
        note.addProperty("content", "南瓜蒸熟打成泥，加牛奶小火煮开。");
        note.addProperty("type", 0);
        note.addProperty("status", 1);
        String noteId = call(server, myToken, "POST", "buyer/note/saveNote", note).getAsString();
        // Type 3 is the value the previous test expects under the collected tab. Here it must
        // produce a notice that reads 收藏了你的笔记.
        likeOrCollect(server, otherToken, noteId, 3);

        MainActivity main = AppFlow.startMain();
        tap(main.binding.menuItem5);
        MineFragment mine = (MineFragment) main.fragments.get(4);
        CustomHeadLayout1 head = ((HomePageBinding) mine.binding).headLayout;
        // The header's received count reaching 1 shows that the collect has loaded before its
        // layout is tapped to open the notices.
        waitFor(() -> "1".contentEquals(head.obtainCountText.getText()));
        tap(head.findViewById(com.velromex.heybang.R.id.obtainLayout));
        ObtainLikeOrCollectionActivity notices = open(ObtainLikeOrCollectionActivity.class);
        // Each poll runs the looper for 16 ms so the RecyclerView can bind its rows before find
        // searches them.
        waitFor(() -> {
            AppFlow.idle(16);
            return find(notices.binding.recyclerView, "收藏了你的笔记") != null;
        });
        // The row must quote the note's content. The assertion on 赞了你的评论 makes sure a collect is
        // not shown with a comment-like wording.
        assertTrue(find(notices.binding.recyclerView, "南瓜蒸熟打成泥，加牛奶小火煮开。") != null);
        assertNull(find(notices.binding.recyclerView, "赞了你的评论"));
    }

    /**
     * Scans the first page of my notes, up to 50 of them, and returns the id of the first note
     * whose title matches exactly. If none matches, the test fails with the title as its message.
     */
    private static String noteId(StubServer server, String token, String title) throws Exception {
        for (JsonElement note : call(server, token, "GET", "buyer/note/pageBuyerNote?currentPage=1&pageSize=50", null)
                .getAsJsonObject().getAsJsonArray("records")) {
            if (title.equals(note.getAsJsonObject().get("title").getAsString())) {
                return note.getAsJsonObject().get("id").getAsString();
            }
        }
        throw new AssertionError(title);
    }

    /**
     * Sends the same note id as both likeOrCollectionId and nid. type chooses the action: these
     * tests use 1 and 3.
     */
    private static void likeOrCollect(StubServer server, String token, String noteId, int type) throws Exception {
        JsonObject body = new JsonObject();
        body.addProperty("likeOrCollectionId", noteId);
        body.addProperty("nid", noteId);
        body.addProperty("type", type);
        call(server, token, "POST", "buyer/note/likeOrCollectionNote", body);
    }

    /** A request to the server stand-in as a member; returns the result of its answer. */
    private static JsonElement call(StubServer server, String token, String method, String path, JsonObject body) throws Exception {
        HttpURLConnection http = (HttpURLConnection) new URL(server.url() + path).openConnection();
        http.setRequestMethod(method);
        http.setRequestProperty("accessToken", token);
        // A body is written only when one is given, as UTF-8 JSON. GET calls, and PUT calls
        // without a body, pass null and send headers only.
        if (body != null) {
            http.setDoOutput(true);
            http.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = http.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
        }
        // A non-200 status, or a reply whose success flag is false, fails the test here. Callers
        // therefore only ever receive the result member of a successful reply, which is null when
        // the reply has no result.
        assertEquals(200, http.getResponseCode());
        JsonObject reply = JsonParser.parseString(new String(http.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        assertTrue(reply.get("success").getAsBoolean());
        return reply.get("result");
    }
}
