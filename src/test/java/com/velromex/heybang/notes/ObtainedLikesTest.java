/*
 * Has another member like my note over HTTP, then opens my page, taps the header's received area,
 * and checks that the notice screen names the liker by nickname. The nickname is set on the member
 * object that addMember returns, before that member's session opens, and the test expects the
 * notice row to show it. The call helper here has package access, unlike the private helpers of
 * the same name in the other tests.
 */
package com.velromex.heybang.notes;

import static com.velromex.heybang.AppFlow.find;
import static com.velromex.heybang.AppFlow.open;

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

import com.velromex.heybang.mine.ObtainLikeOrCollectionActivity;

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
/** H9: another member likes my note; from my page's received count I see who liked it. */
@RunWith(RobolectricTestRunner.class)
public class ObtainedLikesTest {
    @Test
    public void showsWhoLikedMyNote() throws Exception {
        StubServer server = StubServer.start();
        JsonObject me = AppFlow.signIn(server, "13700000307");
        String myId = me.get("id").getAsString();
        String myToken = server.store.openSession(myId).accessToken;
        JsonObject other = server.store.addMember("13700000308", "APP");
        // The nickname is added to the member object that was returned. The final wait requires
        // this exact name to appear in the notice list.
        other.addProperty("nickName", "爱吃面的小林");
        String otherToken = server.store.openSession(other.get("id").getAsString()).accessToken;

        JsonObject note = new JsonObject();
        note.addProperty("title", "夏天的凉拌面");
        note.addProperty("content", "黄瓜丝、芝麻酱和一点醋。");
        note.addProperty("type", 0);
        note.addProperty("status", 1);
        // saveNote's result is read as a string and used as the new note's id.
        String noteId = call(server, myToken, "POST", "buyer/note/saveNote", note).getAsString();
        JsonObject like = new JsonObject();
        like.addProperty("likeOrCollectionId", noteId);
        like.addProperty("nid", noteId);
        // publishUid names me as the owner of the note, and type 1 is the like that the received
        // count should reflect.
        like.addProperty("publishUid", myId);
        like.addProperty("type", 1);
        call(server, otherToken, "POST", "buyer/note/likeOrCollectionNote", like);

        MainActivity main = AppFlow.startMain();
        tap(main.binding.menuItem5);
        MineFragment mine = (MineFragment) main.fragments.get(4);
        CustomHeadLayout1 head = ((HomePageBinding) mine.binding).headLayout;
        // The received count reaching 1 shows that the like has loaded before the area that opens
        // the notices is tapped.
        waitFor(() -> "1".contentEquals(head.obtainCountText.getText()));
        tap(head.findViewById(com.velromex.heybang.R.id.obtainLayout));

        ObtainLikeOrCollectionActivity likes = open(ObtainLikeOrCollectionActivity.class);
        // Up to 100 rounds, each a real 20 ms sleep followed by an idle, give the list's first
        // load time to arrive before the stricter waits below.
        for (int i = 0; i < 100 && likes.commentList.isEmpty(); i++) {
            Thread.sleep(20);
            AppFlow.idle(100);
        }
        // The list must settle at exactly one entry, so the single like has to produce one notice
        // and no more.
        waitFor(() -> likes.commentList.size() == 1);
        AppFlow.idle(100);
        // Another idle comes first so the row's text is bound before the nickname is searched for.
        waitFor(() -> find(likes.binding.recyclerView, "爱吃面的小林") != null);
    }

    /** A request to the server stand-in as a member; returns the result of its answer. */
    static JsonElement call(StubServer server, String token, String method, String path, JsonObject body) throws Exception {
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
        // Any status other than 200 or a false success flag fails here, and the caller receives
        // only the result member of a successful reply.
        assertEquals(200, http.getResponseCode());
        JsonObject reply = JsonParser.parseString(new String(http.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        assertTrue(reply.get("success").getAsBoolean());
        return reply.get("result");
    }
}
