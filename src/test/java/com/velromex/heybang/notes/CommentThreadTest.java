/*
 * Sets up a comment thread on the stub server, then answers it through the app's message screens.
 * It signs in a member, creates a second member, posts a note with the first token and a comment
 * on it with the second. It then walks from the "mine" tab to the comment notices, opens the
 * thread from the single notice and sends a reply. Last, it reads the thread back over the server
 * API to check the stored reply.
 */
package com.velromex.heybang.notes;

import static com.velromex.heybang.AppFlow.find;
import static com.velromex.heybang.AppFlow.open;
import static com.velromex.heybang.AppFlow.tap;
import static com.velromex.heybang.AppFlow.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.velromex.heybang.AppFlow;
import com.velromex.heybang.R;
import com.velromex.heybang.home.CommentDetailActivity;
import com.velromex.heybang.home.CommentInputDialog;
import com.velromex.heybang.main.MainActivity;
import com.velromex.heybang.mine.MessageCenterActivity;
import com.velromex.heybang.mine.MineFragment;
import com.velromex.heybang.mine.ObtainCommentOrCallActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.binding.HomePageBinding;
import app.binding.PostDetailBinding;
import stubs.server.StubServer;

/**
 * H3: another member comments on my note; from my messages' "评论和@" I open the comment's thread
 * with the row's reply button, answer it, and my reply shows in the thread and stays on the server.
 */
@RunWith(RobolectricTestRunner.class)
public class CommentThreadTest {
    private static final String REPLY = "谢谢，下次多放点蒜";

    @Test
    public void repliesInCommentThread() throws Exception {
        StubServer server = StubServer.start();
        // The app signs in through AppFlow, and a separate session for the same id gives a token
        // for direct API calls.
        String myToken = server.store.openSession(AppFlow.signIn(server, "13700000351").get("id").getAsString()).accessToken;
        JsonObject other = server.store.addMember("13700000352", "APP");
        other.addProperty("nickName", "爱吃面的小林");
        String otherToken = server.store.openSession(other.get("id").getAsString()).accessToken;
        JsonObject note = new JsonObject();
        note.addProperty("title", "蒜蓉粉丝蒸扇贝");
        note.addProperty("type", 0);
        note.addProperty("status", 1);
        // saveNote answers with the note id as a bare JSON string, while saveComment below answers
        // with an object whose id field is read.
        String noteId = ObtainedLikesTest.call(server, myToken, "POST", "buyer/note/saveNote", note).getAsString();
        JsonObject comment = new JsonObject();
        comment.addProperty("nid", noteId);
        comment.addProperty("content", "粉丝泡多久合适？");
        // The comment comes from the other member's token, so it reaches my notices as someone
        // else's comment.
        String commentId = ObtainedLikesTest.call(server, otherToken, "POST", "buyer/comment/saveComment", comment)
                .getAsJsonObject().get("id").getAsString();

        MainActivity main = AppFlow.startMain();
        tap(main.binding.menuItem5);
        // The cast relies on index 4 of main.fragments being the fragment that menuItem5 shows.
        MineFragment mine = (MineFragment) main.fragments.get(4);
        tap(((HomePageBinding) mine.binding).appbar.iconView);
        tap(mine.pendingTask.messageCenterItem);
        MessageCenterActivity center = open(MessageCenterActivity.class);
        assertTrue(center.findViewById(R.id.glue_appbar_icon).getWidth() > 0); // back
        tap(center.binding.iconCell3);
        ObtainCommentOrCallActivity notices = open(ObtainCommentOrCallActivity.class);
        // Exactly one row is expected, because only one comment was posted on my note; each poll
        // idles a frame so the list can lay out.
        waitFor(() -> { AppFlow.idle(16); return notices.binding.recyclerView.getChildCount() == 1; });
        assertFalse(notices.binding.stateText.isShown());
        tap(notices.binding.recyclerView.getChildAt(0).findViewById(R.id.item_action2));

        CommentDetailActivity thread = open(CommentDetailActivity.class);
        PostDetailBinding ui = thread.binding;
        waitFor(() -> "粉丝泡多久合适？".contentEquals(ui.itemContent.getText()));
        assertTrue(ui.itemLike.getHeight() > 0 && ui.inputLayout2.getHeight() > 0); // the comment's like, the reply entry
        tap(ui.headLayout);
        AppFlow.idle(100);
        CommentInputDialog editor = thread.commentInputDialog;
        waitFor(() -> editor.inputEditText != null);
        editor.inputEditText.setText(REPLY);
        AppFlow.idle(200);
        tap(editor.sendButton);
        waitFor(() -> { AppFlow.idle(16); return find(ui.recyclerView, REPLY) != null; });
        assertFalse(ui.stateText.isShown() || ui.stateText2.isShown());

        // The server keeps it as a reply under the comment.
        JsonArray kept = ObtainedLikesTest.call(server, myToken, "GET", "buyer/comment/getCommentPageWithCommentByNoteId/"
                + noteId + "?topCommentId=" + commentId + "&currentPage=1&pageSize=1", null)
                .getAsJsonObject().getAsJsonArray("records").get(0).getAsJsonObject().getAsJsonArray("children");
        // topCommentId pins the page to the posted comment and pageSize 1 keeps only that record,
        // so records[0].children lists just its replies; a size of 1 means the reply was stored
        // once.
        assertEquals(1, kept.size());
        assertEquals(REPLY, kept.get(0).getAsJsonObject().get("content").getAsString());
    }
}
