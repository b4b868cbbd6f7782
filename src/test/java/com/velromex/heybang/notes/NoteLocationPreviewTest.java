/*
 * Takes the photo note editor through marking places and previewing a note. Media permissions are
 * granted, the album opens from the home screen's floating button, one photo is chosen, and
 * PartakeCreationActivity opens. Screens started for a result are handled by hand: pick searches a
 * map screen and selects its only result, and deliver uses Robolectric shadows to hand a finished
 * screen's result intent back to the screen that started it. The editor's place text is compared
 * with a formatted string resource twice, once after one place is marked and again after two.
 */
package com.velromex.heybang.notes;

import static com.velromex.heybang.AppFlow.find;
import static com.velromex.heybang.AppFlow.open;
import static com.velromex.heybang.AppFlow.tap;
import static com.velromex.heybang.AppFlow.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;

import com.velromex.heybang.AppFlow;
import com.velromex.heybang.R;
import com.velromex.heybang.general.SearchMapActivity;
import com.velromex.heybang.home.HomePageFragment;
import com.velromex.heybang.main.AlbumActivity;
import com.velromex.heybang.main.MainActivity;
import com.velromex.heybang.main.MarkLocationListActivity;
import com.velromex.heybang.main.PartakeCreationActivity;
import com.velromex.heybang.main.PartakeCreationDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.binding.ListScreenBinding2;
import app.binding.MapSearchPageBinding;
import app.binding.ShareDetailBinding;
import stubs.server.StubServer;

/**
 * H4: in the photo note editor I mark a place found on the map, add a second one from the list
 * of marked places, and preview the note before posting it.
 */
@RunWith(RobolectricTestRunner.class)
public class NoteLocationPreviewTest {
    private static final String TITLE = "湖边的早茶";

    @Test
    public void marksPlacesAndPreviews() throws Exception {
        StubServer server = StubServer.start();
        AppFlow.signIn(server, "13700000351");
        // Granting the read-media and storage permissions up front means the album never has to
        // ask for them during the test.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_MEDIA_IMAGES",
                "android.permission.READ_MEDIA_VIDEO", "android.permission.READ_EXTERNAL_STORAGE");
        PublishNoteTest.putPhotos(61);
        MainActivity main = AppFlow.startMain();
        tap(main.binding.menuItem3);
        HomePageFragment home = (HomePageFragment) main.fragments.get(2);
        tap(home.binding.floatingBtn);
        // The floating dialog needs time to appear before its bottomLayout2 can be tapped.
        AppFlow.idle(600);
        tap(home.floatingDialog.bottomLayout2);
        AlbumActivity album = open(AlbumActivity.class);
        PublishNoteTest.toBackground(main);
        ListScreenBinding2 albumViews = (ListScreenBinding2) album.binding;
        AppFlow.idle(100);
        // The album list fills asynchronously. At least one row must be bound before its first
        // image is tapped and bottomActionBtn confirms the choice.
        waitFor(() -> albumViews.recyclerView.getChildCount() >= 1);
        tap(albumViews.recyclerView.getChildAt(0).findViewById(R.id.item_img));
        tap(albumViews.bottomActionBtn);
        PartakeCreationActivity editor = open(PartakeCreationActivity.class);

        // No place yet: the map search opens; the place found is marked.
        tap(editor.binding.panel2Section1);
        // pick returns the title of the chosen place, which the editor's place row must then show.
        String first = pick(open(SearchMapActivity.class), "知味观", editor);
        // The expected text is built by formatting a string resource with the place title, so the
        // check does not depend on the wording.
        assertEquals(editor.getString(2131952598, first), editor.binding.panel2Section1.titleView.getText().toString());

        // With a place marked, the list of marked places opens; a second place is added there.
        tap(editor.binding.panel2Section1);
        // A second tap on the same row opens the list of marked places instead of the map, because
        // one place is now marked.
        MarkLocationListActivity marked = open(MarkLocationListActivity.class);
        assertEquals("添加位置", ((android.widget.TextView) marked.findViewById(R.id.actionBtn)).getText().toString());
        // A hidden stateText means the list shows the first place rather than an empty state.
        assertFalse(marked.binding.stateText.isShown());
        // 添加位置 sits at the bottom, below the app bar and the places, on the window.
        int[] bar = new int[2], btn = new int[2];
        marked.binding.appbar.getLocationInWindow(bar);
        marked.binding.actionBtn.getLocationInWindow(btn);
        // In window coordinates, the button's top must lie at or below the bottom of the app bar,
        // and its bottom must lie within the decor view's height, so the button is fully on screen
        // and below the bar.
        assertTrue(btn[1] >= bar[1] + marked.binding.appbar.getHeight() && btn[1] + marked.binding.actionBtn.getHeight() <= marked.getWindow().getDecorView().getHeight());
        tap(marked.findViewById(R.id.actionBtn));
        // This time the map result goes to the list screen rather than the editor, because the
        // list started the search.
        pick(open(SearchMapActivity.class), "灵隐寺", marked);
        // Two items are expected: the place carried over from the editor plus the one just added.
        assertEquals(2, marked.items.size());
        // Backing out ends the list screen. deliver then asserts that it left a result with param1
        // and hands that result to the editor.
        marked.onBackPressed();
        deliver(marked, editor);
        // This resource is formatted with the first place's title and with 2, the number of marked
        // places.
        assertEquals(editor.getString(2131952599, first, 2), editor.binding.panel2Section1.titleView.getText().toString());

        // The preview shows the unsent note.
        editor.binding.editTitle.setText(TITLE);
        editor.binding.editContent.setText("虾饺皮薄，叉烧包松软。");
        // bottomAction2 opens the preview. Unlike a posted note's detail screen, the preview shows
        // actionBtn labelled with the publish string.
        tap(editor.binding.bottomAction2);
        PartakeCreationDetailActivity preview = open(PartakeCreationDetailActivity.class);
        assertEquals(TITLE, ((ShareDetailBinding) preview.binding).title.getText().toString());
        assertTrue(((ShareDetailBinding) preview.binding).actionBtn.isShown());
        assertEquals(editor.getString(R.string.publish), ((ShareDetailBinding) preview.binding).actionBtn.getText().toString());
    }

    /** On the map search page: keyword finds one place, which is picked and handed back to to. */
    private static String pick(SearchMapActivity map, String keyword, Activity to) throws Exception {
        MapSearchPageBinding ui = (MapSearchPageBinding) map.binding;
        ui.searchBar.editText.setText(keyword);
        ui.searchBar.editText.onEditorAction(EditorInfo.IME_ACTION_DONE);
        waitFor(() -> map.poiList.size() == 1);
        // The idle lets the RecyclerView bind the result row before getChildAt(0) is tapped.
        AppFlow.idle(100);
        tap(ui.recyclerView.getChildAt(0));
        String title = map.selectedPoi.getTitle();
        tap(ui.appbar.appbarText);
        assertTrue(map.isFinishing());
        deliver(map, to);
        return title;
    }

    /** The finished screen's result goes back to the screen that started it. */
    private static void deliver(Activity from, Activity to) {
        // The finished screen must have set a result intent that carries a param1 extra, or the
        // assertion fails.
        Intent result = shadowOf(from).getResultIntent();
        assertNotNull(result.getSerializableExtra("param1"));
        // If to recorded a start-for-result, that request's intent is consumed and passed back, so
        // Robolectric can match it to the request code it was started with. Otherwise an empty
        // Intent is used.
        Intent started = shadowOf(to).peekNextStartedActivityForResult() != null
                ? shadowOf(to).getNextStartedActivityForResult().intent : new Intent();
        shadowOf(to).receiveResult(started, shadowOf(from).getResultCode(), result);
        // idle(0) runs the work that is already posted, so the receiving screen updates before the
        // caller asserts.
        AppFlow.idle(0);
    }
}
