/*
 * Checks the two feeds and the home-city picker on the notes tab. The recommended feed must list a
 * known title, and the followed feed must stay empty for a member who follows nobody. Picking a
 * province and then a city closes the picker, and its result is handed back to the main activity
 * so the search bar shows the city.
 */
package com.velromex.heybang.notes;

import static com.velromex.heybang.AppFlow.find;
import static com.velromex.heybang.AppFlow.open;
import static com.velromex.heybang.AppFlow.tap;
import static com.velromex.heybang.AppFlow.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.velromex.heybang.AppFlow;
import com.velromex.heybang.framework.repository.model.NoteModel;
import com.velromex.heybang.home.HomeLocationActivity;
import com.velromex.heybang.home.HomeNotesFragment;
import com.velromex.heybang.home.HomeNotesFragment2;
import com.velromex.heybang.home.HomePageFragment;
import com.velromex.heybang.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.StubServer;

/**
 * The notes tab: "推荐" lists every published note, "关注" only those of followed authors; the home
 * city is picked from the region lists and shows in the search bar.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeCityTest {
    private static final String TITLE = "三分钟学会溏心蛋";

    @Test
    public void feedsFollowTheirTitlesAndCityIsPicked() throws Exception {
        StubServer server = StubServer.start();
        AppFlow.signIn(server, "13700000321");
        MainActivity main = AppFlow.startMain();
        tap(main.binding.menuItem3);
        HomePageFragment home = (HomePageFragment) main.fragments.get(2);
        HomeNotesFragment recommended = (HomeNotesFragment) home.tabFragments.get(0);
        waitFor(() -> { AppFlow.idle(16); return !recommended.records.isEmpty(); });
        // Set true by any record with the title, so duplicates do no harm.
        boolean listed = false;
        for (Object note : recommended.records) {
            listed |= TITLE.equals(((NoteModel) note).getTitle());
        }
        assertEquals(true, listed);
        // This member follows nobody: the followed tab stays empty.
        home.binding.viewPager.setCurrentItem(1);
        HomeNotesFragment2 followed = (HomeNotesFragment2) home.tabFragments.get(1);
        // The followed tab loads after its pull-to-refresh starts; idling a second and then
        // waiting for refreshing to stop makes the empty size check read a finished load.
        AppFlow.idle(1000);
        waitFor(() -> { AppFlow.idle(16); return !followed.binding.refreshLayout.isRefreshing(); });
        assertEquals(0, followed.items.size());

        tap(home.binding.searchBar.locationLayout);
        HomeLocationActivity picker = open(HomeLocationActivity.class);
        waitFor(() -> { AppFlow.idle(16); return find(picker.binding.recyclerView, "浙江省") != null; });
        // row() turns the matched text into its list row, which takes the tap; the city list fills
        // only after a province is chosen.
        tap(row(find(picker.binding.recyclerView, "浙江省")));
        waitFor(() -> { AppFlow.idle(16); return find(picker.binding.recyclerView2, "杭州市") != null; });
        tap(row(find(picker.binding.recyclerView2, "杭州市")));
        assertEquals(true, picker.isFinishing());

        Intent result = shadowOf(picker).getResultIntent();
        assertNotNull(result);
        // If main recorded a started-for-result intent, that intent is reused so receiveResult
        // finds its request; otherwise a blank intent stands in.
        Intent started = shadowOf(main).peekNextStartedActivityForResult() != null
                ? shadowOf(main).getNextStartedActivityForResult().intent : new Intent();
        shadowOf(main).receiveResult(started, shadowOf(picker).getResultCode(), result);
        AppFlow.idle(0);
        assertEquals("杭州", home.binding.searchBar.locationText.getText().toString());
    }

    /**
     * Climbs parents until the view's parent is a RecyclerView, returning the row; it assumes the
     * text sits inside one.
     */
    private static View row(View text) {
        View item = text;
        while (!(item.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            item = (View) item.getParent();
        }
        return item;
    }
}
