/*
 * Follows a note's author from the community feed. The test signs in, waits for the feed to load,
 * scrolls to the note's title and taps its row. It then checks that the follow button turns from
 * 关注 to 已关注 and that the stub server lists the author among the member's follows.
 */
package com.velromex.heybang.notes;

import static com.velromex.heybang.AppFlow.find;
import static com.velromex.heybang.AppFlow.open;
import static com.velromex.heybang.AppFlow.tap;
import static com.velromex.heybang.AppFlow.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.google.gson.JsonObject;
import com.velromex.heybang.AppFlow;
import com.velromex.heybang.framework.repository.model.NoteModel;
import com.velromex.heybang.home.HomeNotesFragment;
import com.velromex.heybang.home.HomePageFragment;
import com.velromex.heybang.home.NoteDetailActivity;
import com.velromex.heybang.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.binding.ShareDetailBinding;
import stubs.server.StubServer;

/** From a note of the community feed, follow its author: the button turns to followed and the server records it. */
@RunWith(RobolectricTestRunner.class)
public class FollowAuthorTest {
    private static final String TITLE = "三分钟学会溏心蛋";

    @Test
    public void followsNoteAuthor() throws Exception {
        StubServer server = StubServer.start();
        JsonObject member = AppFlow.signIn(server, "13700000303");
        MainActivity main = AppFlow.startMain();
        tap(main.binding.menuItem3);
        HomePageFragment home = (HomePageFragment) main.fragments.get(2);
        HomeNotesFragment feed = (HomeNotesFragment) home.tabFragments.get(0);
        // Polls up to 100 rounds of a 20 ms sleep and 100 ms of idling, stopping once the feed has
        // records.
        for (int i = 0; i < 100 && feed.records.isEmpty(); i++) {
            Thread.sleep(20);
            AppFlow.idle(100);
        }
        // The user scrolls down to the note.
        for (int i = 0; i < feed.records.size(); i++) {
            // Scrolls to each index whose title matches, so the last match sets the final
            // position.
            if (TITLE.equals(((NoteModel) feed.records.get(i)).getTitle())) {
                feed.binding.recyclerView.scrollToPosition(i);
            }
        }
        AppFlow.idle(100);
        waitFor(() -> find(feed.getView(), TITLE) != null);
        View item = find(feed.getView(), TITLE);
        while (item.getParent() != feed.binding.recyclerView) {
            item = (View) item.getParent();
        }
        tap(item);
        NoteDetailActivity<?> detail = open(NoteDetailActivity.class);
        ShareDetailBinding ui = (ShareDetailBinding) detail.binding;
        // All three must hold before reading the author: the note is loaded, its uid is known and
        // the button is visible.
        waitFor(() -> detail.note != null && detail.note.getUid() != null && ui.followBtn.getVisibility() == View.VISIBLE);
        String author = detail.note.getUid();
        assertEquals("关注", ui.followBtn.getText().toString());

        tap(ui.followBtn);
        waitFor(() -> detail.note.isFollow());
        assertEquals("已关注", ui.followBtn.getText().toString());
        // Checks the server side: followsOf for the signed-in member's id must hold the note's
        // uid.
        assertTrue(server.store.followsOf(member.get("id").getAsString()).contains(author));
    }
}
