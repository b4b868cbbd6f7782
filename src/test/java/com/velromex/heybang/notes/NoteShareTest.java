/*
 * Checks the share panel of a note detail screen, and provides openNote, which NoteCommentTest and
 * NoteGalleryTest also use to reach a note. The test opens the sheet from the app bar's right
 * icon. It taps a friend-share cell whose app is not installed and expects a toast saying so, then
 * generates a poster and expects its bitmap and a save action. cell climbs from a label to its
 * GlueIconCell so that each tap lands on the cell itself.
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

import com.library.glue.component.cell.GlueIconCell;
import com.velromex.heybang.AppFlow;
import com.velromex.heybang.R;
import com.velromex.heybang.framework.repository.model.NoteModel;
import com.velromex.heybang.home.HomeNotesFragment;
import com.velromex.heybang.home.HomePageFragment;
import com.velromex.heybang.home.NoteDetailActivity;
import com.velromex.heybang.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.binding.ShareDetailBinding;
import stubs.server.StubServer;

/**
 * H3: on a note I open the share panel: WeChat is not on the phone, so sharing to a friend says
 * so; the poster is drawn from the note's share card and offered to save.
 */
@RunWith(RobolectricTestRunner.class)
public class NoteShareTest {
    private static final String TITLE = "三分钟学会溏心蛋";

    @Test
    public void sharePanelAndPoster() throws Exception {
        StubServer server = StubServer.start();
        NoteDetailActivity<?> detail = openNote(server, "13700000322", TITLE);
        ShareDetailBinding ui = (ShareDetailBinding) detail.binding;
        // The nickname must be loaded first, because the share card is expected to show it once
        // the panel opens.
        waitFor(() -> detail.note != null && detail.note.getNickname() != null);
        AppFlow.idle(100);

        tap(ui.appbar.rightIcon);
        waitFor(() -> detail.shareSheet != null && detail.shareSheet.getView() != null);
        // A sheet that has been laid out has a positive height; zero would mean it is not actually
        // showing.
        assertTrue(detail.shareSheet.getView().findViewById(R.id.sheetLayout).getHeight() > 0); // 取消 closes the sheet
        // The card was drawn for the panel: the author's name is on it.
        assertEquals("厨房里的小满", ui.shareName.getText().toString());

        tap(cell(detail.shareSheet.getView(), "微信好友"));
        // ShadowToast records the latest toast, so its text can be read without a real display.
        assertEquals("未安装微信", ShadowToast.getTextOfLatestToast());

        tap(cell(detail.shareSheet.getView(), "生成海报"));
        waitFor(() -> detail.sharePosterSheet != null && detail.sharePosterSheet.getView() != null);
        // A non-null bitmap2 shows that the poster image was drawn.
        assertNotNull(detail.sharePosterSheet.bitmap2);
        assertNotNull(find(detail.sharePosterSheet.getView(), "保存图片"));
    }

    /** The panel's cell labelled text. */
    static View cell(View panel, String text) {
        View view = find(panel, text);
        assertNotNull(text, view);
        // If no GlueIconCell encloses the label, the climb runs past the view tree's root and ends
        // in an exception rather than returning a wrong view.
        while (!(view instanceof GlueIconCell)) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** A signed-in member opens the note titled title from the recommended feed. */
    static NoteDetailActivity<?> openNote(StubServer server, String mobile, String title) throws Exception {
        // The member signs in before MainActivity starts, so the feed loads as that member.
        AppFlow.signIn(server, mobile);
        MainActivity main = AppFlow.startMain();
        tap(main.binding.menuItem3);
        HomePageFragment home = (HomePageFragment) main.fragments.get(2);
        HomeNotesFragment feed = (HomeNotesFragment) home.tabFragments.get(0);
        // The feed's first load is asynchronous. Each poll idles for 16 ms until records arrive.
        waitFor(() -> { AppFlow.idle(16); return !feed.records.isEmpty(); });
        // Scrolling to each index that matches brings the note's row into view so find can locate
        // it. Because the loop does not stop early, a repeated title leaves the list at the last
        // match.
        for (int i = 0; i < feed.records.size(); i++) {
            if (title.equals(((NoteModel) feed.records.get(i)).getTitle())) {
                feed.binding.recyclerView.scrollToPosition(i);
            }
        }
        AppFlow.idle(100);
        waitFor(() -> find(feed.getView(), title) != null);
        View item = find(feed.getView(), title);
        // Climbs to the RecyclerView's direct child so the tap goes to the row itself and not to
        // an inner text view.
        while (item.getParent() != feed.binding.recyclerView) {
            item = (View) item.getParent();
        }
        tap(item);
        // open is given the detail class that the row tap is expected to start, and returns that
        // screen to the caller.
        return open(NoteDetailActivity.class);
    }
}
