/*
 * Opens a recipe from the community feed and checks its title, a step, the back icon and the
 * comment entry. It then likes and collects the recipe and undoes both, each time waiting on the
 * stub server's likesReceived count for the author. openRecipe is shared with other tests: it
 * signs in, waits for the feed to load, scrolls to the title and taps its row.
 */
package com.velromex.heybang.notes;

import static com.velromex.heybang.AppFlow.find;
import static com.velromex.heybang.AppFlow.open;
import static com.velromex.heybang.AppFlow.tap;
import static com.velromex.heybang.AppFlow.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.velromex.heybang.AppFlow;
import com.velromex.heybang.R;
import com.velromex.heybang.framework.repository.model.NoteModel;
import com.velromex.heybang.home.CookbookDetailActivity;
import com.velromex.heybang.home.HomeNotesFragment;
import com.velromex.heybang.home.HomePageFragment;
import com.velromex.heybang.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.binding.PanelShareBinding;
import stubs.server.StubServer;

/** From the community feed, open a recipe: its steps show; liking and collecting it reach the server. */
@RunWith(RobolectricTestRunner.class)
public class CookbookDetailTest {
    private static final String TITLE = "家常红烧肉";

    @Test
    public void opensRecipeFromFeedShowsStepsAndLikesIt() throws Exception {
        StubServer server = StubServer.start();
        CookbookDetailActivity<?> detail = openRecipe(server, "13700000311", TITLE);
        PanelShareBinding ui = (PanelShareBinding) detail.binding;
        // Waits until the steps panel holds three children, which this recipe's steps fill.
        waitFor(() -> detail.cookbook != null && ui.panel3Layout.getChildCount() == 3);
        assertEquals(TITLE, ui.panelTitle.getText().toString());
        assertNotNull(find(ui.panel3Layout, "小火炒出糖色，下肉块翻炒上色。"));
        assertTrue(detail.findViewById(R.id.glue_appbar_icon).getWidth() > 0); // back
        assertTrue(detail.findViewById(R.id.inputLayout2).getHeight() > 0); // 说点什么…, the comment entry under the comments

        String author = detail.cookbook.getUid();
        // Baseline for the author's count; getOrDefault gives 0 when the author has none yet.
        int received = server.store.likesReceived.getOrDefault(author, 0);
        int likes = detail.cookbook.getLikeCount();
        tap(detail.findViewById(R.id.actionView1));
        waitFor(() -> detail.cookbook.isLike());
        assertEquals(String.valueOf(likes + 1), ui.action1Text.getText().toString());
        tap(detail.findViewById(R.id.actionView2));
        waitFor(() -> detail.cookbook.isCollection());
        // The server keeps both: the author received a like and a collection.
        waitFor(() -> server.store.likesReceived.getOrDefault(author, 0) == received + 2);
        // Tapping again takes both back, here and on the server.
        tap(detail.findViewById(R.id.actionView1));
        waitFor(() -> !detail.cookbook.isLike());
        tap(detail.findViewById(R.id.actionView2));
        waitFor(() -> !detail.cookbook.isCollection());
        // Back at the baseline after both taps are undone, so the like and the collection each add
        // one to likesReceived and are each taken back.
        waitFor(() -> server.store.likesReceived.getOrDefault(author, 0) == received);
    }

    /** A signed-in member opens the recipe titled title from the community feed's second tab. */
    static CookbookDetailActivity<?> openRecipe(StubServer server, String mobile, String title) throws Exception {
        AppFlow.signIn(server, mobile);
        MainActivity main = AppFlow.startMain();
        tap(main.binding.menuItem3);
        HomePageFragment home = (HomePageFragment) main.fragments.get(2);
        HomeNotesFragment feed = (HomeNotesFragment) home.tabFragments.get(0);
        // The feed's first load starts when its pull-to-refresh animation ends.
        for (int i = 0; i < 100 && feed.records.isEmpty(); i++) {
            // Polls at most 100 rounds of a 20 ms sleep plus 100 ms of idling, stopping early once
            // records fill; if they never do, the loop simply ends.
            Thread.sleep(20);
            AppFlow.idle(100);
        }
        // Scrolls to every index whose title matches, so with duplicates the last match wins.
        for (int i = 0; i < feed.records.size(); i++) {
            if (title.equals(((NoteModel) feed.records.get(i)).getTitle())) {
                feed.binding.recyclerView.scrollToPosition(i);
            }
        }
        AppFlow.idle(100);
        waitFor(() -> find(feed.getView(), title) != null);

        View item = find(feed.getView(), title);
        // Climbs from the matched text view to the direct child of the RecyclerView, the whole
        // row, which is the view that takes the tap.
        while (item.getParent() != feed.binding.recyclerView) {
            item = (View) item.getParent();
        }
        tap(item);
        return open(CookbookDetailActivity.class);
    }
}
