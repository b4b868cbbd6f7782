package com.velromex.heybang.notes;

import static com.velromex.heybang.AppFlow.find;
import static com.velromex.heybang.AppFlow.tap;
import static com.velromex.heybang.AppFlow.waitFor;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;

import com.velromex.heybang.AppFlow;
import com.velromex.heybang.R;
import com.velromex.heybang.framework.repository.model.NoteCommentModel;
import com.velromex.heybang.home.CommentInputDialog;
import com.velromex.heybang.home.CookbookDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.binding.PanelShareBinding;
import app.dialog.UiUtils;
import app.helper.SessionStore;
import stubs.server.StubServer;

/**
 * On a recipe from the community feed, write a comment and send it: the server keeps it and the list shows it.
 * A reply's like and delete, then the comment's own, reach the server.
 */
@RunWith(RobolectricTestRunner.class)
public class CommentRecipeTest {
    private static final String TITLE = "家常红烧肉";
    private static final String TEXT = "照着做了，糖色炒得刚好";

    /** Whether the comment list shows text (after a frame lays out its rows). */
    private static boolean listShows(PanelShareBinding ui, String text) {
        AppFlow.idle(16);
        return find(ui.recyclerView, text) != null;
    }

    @Test
    public void commentsOnRecipe() throws Exception {
        StubServer server = StubServer.start();
        CookbookDetailActivity<?> detail = CookbookDetailTest.openRecipe(server, "13700000341", TITLE);
        PanelShareBinding ui = (PanelShareBinding) detail.binding;
        waitFor(() -> detail.cookbook != null);

        tap(detail.findViewById(R.id.inputLayout));
        AppFlow.idle(100);
        CommentInputDialog editor = detail.commentInput;
        waitFor(() -> editor.inputEditText != null);
        editor.inputEditText.setText(TEXT);
        AppFlow.idle(200);
        tap(editor.sendButton);
        waitFor(() -> listShows(ui, TEXT));

        // The server keeps it: reloading the comments shows it again, under the id the server gave.
        detail.comments.clear();
        detail.notifyDataChanged();
        detail.loadComments(1, true);
        waitFor(() -> detail.comments.stream().anyMatch(c -> TEXT.equals(c.getContent())));
        NoteCommentModel kept = detail.comments.stream().filter(c -> TEXT.equals(c.getContent())).findFirst().get();
        assertNotNull(kept.getId());
        waitFor(() -> listShows(ui, TEXT));

        // My reply under it (a CommentItem2 row): its like and delete reach the server.
        JsonObject reply = new JsonObject();
        reply.addProperty("nid", detail.noteId);
        reply.addProperty("pid", kept.getId());
        reply.addProperty("content", "糖少放一点");
        String token = server.store.openSession(SessionStore.getUserId()).accessToken;
        ObtainedLikesTest.call(server, token, "POST", "buyer/comment/saveComment", reply);
        detail.loadComments(1, true);
        waitFor(() -> { AppFlow.idle(16); return replies(ui).getChildCount() == 1; });
        tap(replies(ui).getChildAt(0).findViewById(R.id.itemLike));
        waitFor(() -> "1".contentEquals(((TextView) replies(ui).getChildAt(0).findViewById(R.id.tv_comment_like_count)).getText()));
        assertTrue(NoteCommentTest.comments(server, detail.noteId).contains("\"likeCount\":1"));
        tap(replies(ui).getChildAt(0).findViewById(R.id.itemDelete));
        waitFor(() -> detail.confirmDialog != null && detail.confirmDialog.positiveButton != null);
        tap(detail.confirmDialog.positiveButton);
        waitFor(() -> { AppFlow.idle(16); return replies(ui).getChildCount() == 0; });
        assertFalse(NoteCommentTest.comments(server, detail.noteId).contains("糖少放一点"));

        // The comment's own like and delete (NoteCommentAdapterItem's row) reach the server too.
        tap(row(ui).findViewById(R.id.itemLike));
        waitFor(() -> { AppFlow.idle(16); return "1".contentEquals(((TextView) row(ui).findViewById(R.id.itemCount)).getText()); });
        assertTrue(NoteCommentTest.comments(server, detail.noteId).contains("\"likeCount\":1"));
        tap(row(ui).findViewById(R.id.itemDelete));
        AppFlow.idle(100);
        tap(detail.confirmDialog.positiveButton);
        waitFor(() -> !listShows(ui, TEXT));
        assertFalse(NoteCommentTest.comments(server, detail.noteId).contains(TEXT));
        assertFalse(UiUtils.loadingDialog != null && UiUtils.loadingDialog.isShowing()); // no loading dialog stays
    }

    /** The comment list's row that shows TEXT. */
    private static View row(PanelShareBinding ui) {
        View view = find(ui.recyclerView, TEXT);
        while (view.getParent() != ui.recyclerView) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** The reply rows under that comment. */
    private static ViewGroup replies(PanelShareBinding ui) {
        return row(ui).findViewById(R.id.items_layout);
    }
}
