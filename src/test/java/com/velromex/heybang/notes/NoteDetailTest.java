package com.velromex.heybang.notes;

import static com.velromex.heybang.AppFlow.find;
import static com.velromex.heybang.AppFlow.open;
import static com.velromex.heybang.AppFlow.tap;
import static com.velromex.heybang.AppFlow.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.velromex.heybang.AppFlow;
import com.velromex.heybang.framework.repository.model.NoteModel;
import com.velromex.heybang.home.BrowseRecordsActivity;
import com.velromex.heybang.home.HomeNotesFragment;
import com.velromex.heybang.home.HomePageFragment;
import com.velromex.heybang.home.NoteDetailActivity;
import com.velromex.heybang.main.MainActivity;
import com.velromex.heybang.mine.MineFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.binding.HomePageBinding;
import app.binding.ShareDetailBinding;
import stubs.server.StubServer;

/**
 * From the community feed, open a photo note (its related search offers its topic) and like it: the
 * count goes up here and on the server; Mine's browse records then list the note.
 */
@RunWith(RobolectricTestRunner.class)
public class NoteDetailTest {
    private static final String TITLE = "三分钟学会溏心蛋";

    @Test
    public void opensNoteFromFeedAndLikesIt() throws Exception {
        StubServer server = StubServer.start();
        AppFlow.signIn(server, "13700000302");
        MainActivity main = AppFlow.startMain();
        tap(main.binding.menuItem3);
        HomePageFragment home = (HomePageFragment) main.fragments.get(2);
        HomeNotesFragment feed = (HomeNotesFragment) home.tabFragments.get(0);
        // The feed's first load starts when its pull-to-refresh animation ends.
        for (int i = 0; i < 100 && feed.records.isEmpty(); i++) {
            Thread.sleep(20);
            AppFlow.idle(100);
        }
        // The user scrolls down to the note.
        for (int i = 0; i < feed.records.size(); i++) {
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
        waitFor(() -> detail.note != null && "厨房里的小满".equals(detail.note.getNickname()));
        assertEquals(TITLE, ui.title.getText().toString());
        // The title heads the note's text; the preview's publish button is not on a note.
        assertTrue(ui.title.getBottom() <= ui.content.getTop() && !ui.actionBtn.isShown());
        // The related search row offers the note's topic.
        waitFor(() -> ui.actionSearch.isShown());
        assertEquals("早餐", ui.actionTerm.getText().toString());
        assertTrue(ui.action3Icon.getHeight() > 0 && ui.inputLayout2.getHeight() > 0); // comments, 说点什么…

        int likes = detail.note.getLikeCount();
        int received = server.store.likesReceived.getOrDefault(detail.note.getUid(), 0);
        tap(ui.action1Icon);
        waitFor(() -> detail.note.isLike());
        assertEquals(String.valueOf(likes + 1), ui.action1Text.getText().toString());
        // The server counts the like: the note as read again by this member.
        String id = detail.note.getId();
        AppFlow.idle(100);
        assertEquals(received + 1, server.store.likesReceived.getOrDefault(detail.note.getUid(), 0).intValue());

        // M15: Mine's menu → 浏览记录 lists the note I opened.
        detail.finish();
        tap(main.binding.menuItem5);
        MineFragment mine = (MineFragment) main.fragments.get(4);
        tap(((HomePageBinding) mine.binding).appbar.iconView);
        tap(mine.pendingTask.browseRecordsItem);
        BrowseRecordsActivity history = open(BrowseRecordsActivity.class);
        AppFlow.idle(1000); // the list's pull-to-refresh animation starts its first load
        waitFor(() -> find(history.binding.recyclerView, TITLE) != null);
    }
}
