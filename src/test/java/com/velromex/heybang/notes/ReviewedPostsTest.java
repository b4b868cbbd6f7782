package com.velromex.heybang.notes;

import static com.velromex.heybang.AppFlow.find;
import static com.velromex.heybang.AppFlow.open;
import static com.velromex.heybang.AppFlow.tap;
import static com.velromex.heybang.AppFlow.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.velromex.heybang.AppFlow;
import com.velromex.heybang.R;
import com.velromex.heybang.framework.repository.model.MultiAdapterModel;
import com.velromex.heybang.framework.repository.model.UgcModel;
import com.velromex.heybang.main.MainActivity;
import com.velromex.heybang.mine.DiscardDraftListActivity;
import com.velromex.heybang.mine.ExamineListActivity;
import com.velromex.heybang.mine.MineFragment;
import com.velromex.heybang.mine.ReviewNoteDetailActivity;
import com.velromex.heybang.mine.UgcListFragment;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.StubServer;

/**
 * H7: an author's page shows a post under review and one the review turned down. The pending
 * list opens the post's review page (the post loaded by its id) and deletes it from a dialog that
 * names the delete; the rejected list deletes the other. The server no longer holds either.
 */
@RunWith(RobolectricTestRunner.class)
public class ReviewedPostsTest {
    private static final String PENDING = "自制腊肠";
    private static final String REFUSED = "卤味拼盘";

    @Test
    public void opensAndDeletesPendingAndRejectedPosts() throws Exception {
        StubServer server = StubServer.start();
        String author = AppFlow.signIn(server, server.store.memberByAccount("19900000001")).get("id").getAsString();
        MainActivity main = AppFlow.startMain();
        tap(main.binding.menuItem5);
        UgcListFragment posts = ((MineFragment) main.fragments.get(4)).myHomeFragment;

        tap(entry(posts, PENDING));
        ExamineListActivity examine = open(ExamineListActivity.class);
        RecyclerView pendingList = examine.binding.recyclerView;
        tap(row(pendingList, PENDING));
        ReviewNoteDetailActivity review = open(ReviewNoteDetailActivity.class);
        waitFor(() -> review.note != null && PENDING.equals(review.note.getTitle()));
        assertEquals(examine.itemList.get(0).getId(), review.noteId);
        assertFalse(examine.binding.stateText.isShown());
        tap(row(pendingList, PENDING).findViewById(R.id.itemLayout));
        assertEquals("确认删除", examine.loadingDialog.titleView.getText().toString());
        assertEquals("确定删除这条审核中的内容吗？", examine.loadingDialog.messageView.getText().toString());
        assertEquals("删除", examine.loadingDialog.negativeButton.getText().toString());
        tap(examine.loadingDialog.negativeButton);
        waitFor(() -> gone(examine, PENDING));

        tap(entry(posts, REFUSED));
        DiscardDraftListActivity refused = open(DiscardDraftListActivity.class);
        tap(row(refused.binding.recyclerView, REFUSED).findViewById(R.id.itemLayout));
        assertFalse(refused.binding.stateText.isShown());
        tap(refused.confirmDialog.negativeButton);
        waitFor(() -> gone(refused, REFUSED));

        // The server's own lists of the author's unpublished posts no longer hold them.
        HttpURLConnection http = (HttpURLConnection) new URL(server.url()
                + "buyer/note/pageBuyerNote?uid=" + author + "&statusList=1,3&pageSize=20&currentPage=1").openConnection();
        http.setRequestProperty("accessToken", server.store.openSession(author).accessToken);
        String answer = new String(http.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        assertTrue(answer, answer.contains("\"success\":true"));
        assertFalse(answer, answer.contains(PENDING) || answer.contains(REFUSED));
    }

    /** The list's row showing title, once the list has loaded and laid it out. */
    private static View row(RecyclerView list, String title) throws InterruptedException {
        AppFlow.idle(1000); // a list's pull-to-refresh animation starts its first load
        waitFor(() -> { AppFlow.idle(16); return find(list, title) != null; });
        View item = find(list, title);
        while (item.getParent() != list) {
            item = (View) item.getParent();
        }
        return item;
    }

    /** My page's entry for my unpublished post titled title (it shows the post's state, not its title). */
    private static View entry(UgcListFragment posts, String title) throws InterruptedException {
        waitFor(() -> { AppFlow.idle(16); return position(posts, title) >= 0
                && posts.binding.recyclerView.findViewHolderForAdapterPosition(position(posts, title)) != null; });
        return posts.binding.recyclerView.findViewHolderForAdapterPosition(position(posts, title)).itemView;
    }

    private static int position(UgcListFragment posts, String title) {
        for (int i = 0; i < posts.itemList.size(); i++) {
            if (title.equals(((UgcModel) ((MultiAdapterModel) posts.itemList.get(i)).getItemEntity()).getTitle())) {
                return i;
            }
        }
        return -1;
    }

    private static boolean gone(Activity screen, String title) {
        AppFlow.idle(16);
        return find(screen.getWindow().getDecorView(), title) == null;
    }
}
