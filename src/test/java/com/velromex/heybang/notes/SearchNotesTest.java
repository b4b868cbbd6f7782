/*
 * Signs in a stub-server member, opens the community tab and taps its search bar, then picks a hot
 * word from the search help screen's list and checks the search screen that opens. That screen
 * must carry the word as its keyword, and every note it loads must have exactly that word as its
 * title. The first search only starts after the pull-to-refresh animation, so the test alternates
 * real sleeps with looper idling until notes arrive.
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
import com.velromex.heybang.framework.repository.model.NoteModel;
import com.velromex.heybang.home.HomePageFragment;
import com.velromex.heybang.home.HomeSearchActivity;
import com.velromex.heybang.home.HomeSearchHelpActivity;
import com.velromex.heybang.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.StubServer;

/** From the community page's search bar, pick a hot word and get the notes that match it. */
@RunWith(RobolectricTestRunner.class)
public class SearchNotesTest {
    /**
     * Both the hot word the help list must offer and the exact title every search result must
     * have.
     */
    private static final String WORD = "手把手教你拉面";

    @Test
    public void searchesNotesByHotWord() throws Exception {
        StubServer server = StubServer.start();
        AppFlow.signIn(server, "13700000306");
        MainActivity main = AppFlow.startMain();
        tap(main.binding.menuItem3);
        HomePageFragment home = (HomePageFragment) main.fragments.get(2);
        tap(home.binding.searchBar.searchView);

        HomeSearchHelpActivity help = open(HomeSearchHelpActivity.class);
        // Polls until the help list has loaded and laid out a row showing the word.
        waitFor(() -> find(help.binding.recyclerView, WORD) != null);
        assertTrue(help.binding.frameLayout.getHeight() > 0); // the background a tap closes the history with
        View word = find(help.binding.recyclerView, WORD);
        // find returns the text view itself; climbing parents until the direct child of the list
        // gives the whole row, which is what takes the tap.
        while (word.getParent() != help.binding.recyclerView) {
            word = (View) word.getParent();
        }
        tap(word);

        HomeSearchActivity search = open(HomeSearchActivity.class);
        assertEquals(WORD, search.keyword);
        // The first search starts when the pull-to-refresh animation ends.
        for (int i = 0; i < 100 && search.notes.isEmpty(); i++) {
            // Up to 100 rounds of 20 ms of real time plus 100 ms of idled looper time; the loop
            // stops as soon as notes arrive, and the waitFor after it fails the test if none ever
            // do.
            Thread.sleep(20);
            AppFlow.idle(100);
        }
        waitFor(() -> !search.notes.isEmpty());
        // The waitFor above rules out an empty list, so this loop checks at least one note; the
        // cast expects every item to be a NoteModel.
        for (Object note : search.notes) {
            assertEquals(WORD, ((NoteModel) note).getTitle());
        }
        // Lets the list lay out rows for the loaded notes before one is looked up by text.
        AppFlow.idle(100);
        assertNotNull(find(search.binding.recyclerView, WORD));
    }
}
