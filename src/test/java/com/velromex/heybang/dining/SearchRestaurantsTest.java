/*
 * Opens the dining tab at a chosen location and submits a keyword from the tab's search icon. It
 * then checks that the result list holds exactly one matching store, both in the activity's items
 * and on screen.
 */
package com.velromex.heybang.dining;

import static com.velromex.heybang.AppFlow.open;
import static com.velromex.heybang.AppFlow.tap;
import static com.velromex.heybang.AppFlow.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.inputmethod.EditorInfo;

import com.velromex.heybang.AppFlow;
import com.velromex.heybang.cate.CateSearchActivity;
import com.velromex.heybang.cate.TabCateFragment;
import com.velromex.heybang.framework.repository.model.StoreModel;
import com.velromex.heybang.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.binding.FilterPagerBinding;
import app.binding.SearchListBinding3;

/** C2: restaurants are searched by keyword from the dining tab's search icon. */
@RunWith(RobolectricTestRunner.class)
public class SearchRestaurantsTest {
    @Test
    public void keywordFindsTheMatchingRestaurants() throws Exception {
        MainActivity main = DiningSteps.openDining("13900000102");
        DiningSteps.pickLocation(main, "湖滨银泰");
        TabCateFragment tab = (TabCateFragment) DiningSteps.dining(main).pages.get(0);

        tap(((FilterPagerBinding) tab.binding).searchIcon);
        CateSearchActivity search = open(CateSearchActivity.class);
        SearchListBinding3 ui = (SearchListBinding3) search.binding;
        ui.searchBar.editText.setText("面");
        // This search is submitted with the done action, whereas the order search submits with the
        // search action.
        ui.searchBar.editText.onEditorAction(EditorInfo.IME_ACTION_DONE);
        waitFor(() -> {
            AppFlow.idle(100); // the list loads through its refresh animation
            return !search.items.isEmpty();
        });
        // An extra idle after the first result arrives lets any further results land before the
        // count is checked as exactly one.
        AppFlow.idle(100);
        assertEquals(1, search.items.size());
        assertEquals("孤山面馆", ((StoreModel) search.items.get(0)).getStoreName());
        assertTrue(AppFlow.shows(ui.recyclerView, "孤山面馆"));
    }
}
