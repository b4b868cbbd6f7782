package com.velromex.heybang.notes;

import static com.velromex.heybang.AppFlow.find;
import static com.velromex.heybang.AppFlow.tap;
import static com.velromex.heybang.AppFlow.waitFor;
import static org.junit.Assert.assertNotNull;

import com.velromex.heybang.AppFlow;
import com.velromex.heybang.R;
import com.velromex.heybang.framework.repository.model.NoteCommentModel;
import com.velromex.heybang.home.CommentInputDialog;
import com.velromex.heybang.home.CookbookDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.binding.PanelShareBinding;
import stubs.server.StubServer;

/** On a recipe from the community feed, write a comment and send it: the server keeps it and the list shows it. */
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
    }
}
