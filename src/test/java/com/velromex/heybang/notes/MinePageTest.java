/*
 * Adds a note, a follow, a like and a follower through HTTP calls made as two members, then opens
 * my page and checks its header counts. The signed-in member saves a note and follows an author
 * account that already exists in the store. A second member likes that note and follows the
 * signed-in member. All of this is done before MainActivity starts, so the header loads the final
 * counts.
 */
package com.velromex.heybang.notes;

import static com.velromex.heybang.AppFlow.tap;
import static com.velromex.heybang.AppFlow.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.velromex.heybang.AppFlow;
import com.velromex.heybang.framework.component2.CustomHeadLayout1;
import com.velromex.heybang.main.MainActivity;
import com.velromex.heybang.mine.MineFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import app.binding.HomePageBinding;
import stubs.server.StubServer;

/**
 * H10: my page's header counts what happened to my notes elsewhere: a like on my note, a fan, and
 * the author I follow.
 */
@RunWith(RobolectricTestRunner.class)
public class MinePageTest {
    /**
     * Each of the three header counts is expected to be exactly 1: one fan, one followed author
     * and one received like.
     */
    @Test
    public void headerCountsLikesFansAndFollows() throws Exception {
        StubServer server = StubServer.start();
        JsonObject me = AppFlow.signIn(server, "13700000304");
        String myId = me.get("id").getAsString();
        String myToken = server.store.openSession(myId).accessToken;
        JsonObject other = server.store.addMember("13700000305", "APP");
        String otherToken = server.store.openSession(other.get("id").getAsString()).accessToken;

        // I post a note and follow the kitchen author; another member likes the note and follows me.
        JsonObject note = new JsonObject();
        note.addProperty("title", "周末的早午餐");
        note.addProperty("content", "牛油果吐司配溏心蛋。");
        note.addProperty("type", 0);
        note.addProperty("status", 1);
        String noteId = call(server, myToken, "POST", "buyer/note/saveNote", note).getAsString();
        // The author is looked up by an account that already exists in the store, so the follow
        // targets a member this test did not create.
        String author = server.store.memberByAccount("19900000001").get("id").getAsString();
        // followOrCancel is a PUT with no body. The test expects this single call to leave me
        // following the author, as the follow count of 1 below requires.
        call(server, myToken, "PUT", "buyer/follower/followOrCancel/" + author, null);
        JsonObject like = new JsonObject();
        like.addProperty("likeOrCollectionId", noteId);
        like.addProperty("nid", noteId);
        // publishUid names me as the owner of the note, and the like is expected to count toward
        // my received total.
        like.addProperty("publishUid", myId);
        like.addProperty("type", 1);
        call(server, otherToken, "POST", "buyer/note/likeOrCollectionNote", like);
        // The other member follows me, which should give the fans count of 1 that is waited on
        // below.
        call(server, otherToken, "PUT", "buyer/follower/followOrCancel/" + myId, null);

        MainActivity main = AppFlow.startMain();
        tap(main.binding.menuItem5);
        MineFragment mine = (MineFragment) main.fragments.get(4);
        CustomHeadLayout1 head = ((HomePageBinding) mine.binding).headLayout;
        // Only the fans count is polled. The follow and received counts are read right after it,
        // so they must already be set by the time the fans count shows 1.
        waitFor(() -> "1".contentEquals(head.fansCount.getText()));
        assertEquals("1", head.followCount.getText().toString());
        assertEquals("1", head.obtainCountText.getText().toString());
    }

    /** A request to the server stand-in as a member; returns the result of its answer. */
    private static JsonElement call(StubServer server, String token, String method, String path, JsonObject body) throws Exception {
        HttpURLConnection http = (HttpURLConnection) new URL(server.url() + path).openConnection();
        http.setRequestMethod(method);
        http.setRequestProperty("accessToken", token);
        if (body != null) {
            http.setDoOutput(true);
            http.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = http.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
        }
        // A bad status or a false success flag stops the test here, instead of letting a later UI
        // wait time out with no clue.
        assertEquals(200, http.getResponseCode());
        JsonObject reply = JsonParser.parseString(new String(http.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        assertTrue(reply.get("success").getAsBoolean());
        return reply.get("result");
    }
}
