/*
 * Drives the comment flow on a note detail screen that NoteShareTest.openNote reaches. The flow
 * writes a comment in the input dialog, likes it, then deletes it through an action dialog
 * followed by a confirmation dialog. After each UI step the test waits for the list to change and
 * then reads the server's stored comments through comments, so the screen and the server must
 * agree.
 */
package com.velromex.heybang.notes;

import static com.velromex.heybang.AppFlow.find;
import static com.velromex.heybang.AppFlow.tap;
import static com.velromex.heybang.AppFlow.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.velromex.heybang.AppFlow;
import com.velromex.heybang.R;
import com.velromex.heybang.home.CommentInputDialog;
import com.velromex.heybang.home.NoteDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import app.binding.ShareDetailBinding;
import app.dialog.UiUtils;
import stubs.server.StubServer;

/**
 * H3: a comment written on a note shows in its comment list at once, without a reload; its like
 * and its delete (my own comment) reach the server.
 */
@RunWith(RobolectricTestRunner.class)
public class NoteCommentTest {
    /**
     * The text is distinctive enough that find locates only this comment's row in the list.
     */
    private static final String TEXT = "六分钟刚好，蛋黄流心";

    @Test
    public void newCommentShows() throws Exception {
        StubServer server = StubServer.start();
        NoteDetailActivity<?> detail = NoteShareTest.openNote(server, "13700000354", "三分钟学会溏心蛋");
        ShareDetailBinding ui = (ShareDetailBinding) detail.binding;
        waitFor(() -> detail.note != null);
        // Tapping the input layout opens replyDialog. Its views exist only once the dialog is
        // built, which is why there is an idle followed by a wait on inputEditText.
        tap(detail.findViewById(R.id.inputLayout));
        AppFlow.idle(100);
        CommentInputDialog editor = detail.replyDialog;
        waitFor(() -> editor.inputEditText != null);
        editor.inputEditText.setText(TEXT);
        AppFlow.idle(200);
        // After text has been entered, the send button is expected to read 发送.
        assertEquals("发送", editor.sendButton.getText().toString());
        tap(editor.sendButton);
        waitFor(() -> { AppFlow.idle(16); return find(ui.recyclerView, TEXT) != null; });
        // A hidden stateText shows that the list is not still in its empty state once the new
        // comment appears.
        assertFalse(ui.stateText.isShown());

        tap(row(ui, TEXT).findViewById(R.id.itemLike));
        waitFor(() -> { AppFlow.idle(16); return "1".contentEquals(((TextView) row(ui, TEXT).findViewById(R.id.itemCount)).getText()); });
        // The raw reply is passed as the assertion message, so a failure prints what the server
        // holds.
        assertTrue(comments(server, detail.noteId), comments(server, detail.noteId).contains("\"likeCount\":1"));

        // Tapping my comment offers its actions; the one named delete asks before deleting.
        tap(row(ui, TEXT));
        // The negative button of deleteDialog carries the delete action. confirmDialog is created
        // only afterwards, so it is polled for before its own negative button confirms the delete.
        assertEquals("删除", detail.deleteDialog.negativeButton.getText().toString());
        tap(detail.deleteDialog.negativeButton);
        waitFor(() -> detail.confirmDialog != null && detail.confirmDialog.negativeButton != null);
        tap(detail.confirmDialog.negativeButton);
        waitFor(() -> { AppFlow.idle(16); return find(ui.recyclerView, TEXT) == null; });
        assertFalse(comments(server, detail.noteId).contains(TEXT));
        assertFalse(UiUtils.loadingDialog != null && UiUtils.loadingDialog.isShowing()); // no loading dialog stays
    }

    /**
     * Climbs from the view that holds the text up to the RecyclerView's direct child, which is the
     * whole row, so its itemLike and itemCount views can be found. If the text is absent, find
     * gives null and getParent throws.
     */
    private static View row(ShareDetailBinding ui, String text) {
        View view = find(ui.recyclerView, text);
        while (view.getParent() != ui.recyclerView) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** The server's comment page of the note, as the stand-in answers it. */
    static String comments(StubServer server, String noteId) throws Exception {
        HttpURLConnection http = (HttpURLConnection) new URL(server.url()
                + "buyer/comment/getCommentPageWithCommentByNoteId/" + noteId + "?currentPage=1&pageSize=20").openConnection();
        // The body is returned as raw JSON text, so callers test it with contains, for example for
        // "likeCount":1 or for the comment text.
        return new String(http.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }
}
