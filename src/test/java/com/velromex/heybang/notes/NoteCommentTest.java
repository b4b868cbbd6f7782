package com.velromex.heybang.notes;

import static com.velromex.heybang.AppFlow.find;
import static com.velromex.heybang.AppFlow.tap;
import static com.velromex.heybang.AppFlow.waitFor;

import com.velromex.heybang.AppFlow;
import com.velromex.heybang.R;
import com.velromex.heybang.home.CommentInputDialog;
import com.velromex.heybang.home.NoteDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.binding.ShareDetailBinding;
import stubs.server.StubServer;

/** H3: a comment written on a note shows in its comment list at once, without a reload. */
@RunWith(RobolectricTestRunner.class)
public class NoteCommentTest {
    private static final String TEXT = "六分钟刚好，蛋黄流心";

    @Test
    public void newCommentShows() throws Exception {
        StubServer server = StubServer.start();
        NoteDetailActivity<?> detail = NoteShareTest.openNote(server, "13700000354", "三分钟学会溏心蛋");
        ShareDetailBinding ui = (ShareDetailBinding) detail.binding;
        waitFor(() -> detail.note != null);
        tap(detail.findViewById(R.id.inputLayout));
        AppFlow.idle(100);
        CommentInputDialog editor = detail.replyDialog;
        waitFor(() -> editor.inputEditText != null);
        editor.inputEditText.setText(TEXT);
        AppFlow.idle(200);
        tap(editor.sendButton);
        waitFor(() -> { AppFlow.idle(16); return find(ui.recyclerView, TEXT) != null; });
    }
}
