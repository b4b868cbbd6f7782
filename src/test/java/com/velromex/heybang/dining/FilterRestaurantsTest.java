/*
 * Drives the dining list's filter bar against the stub server: a member opens the dining tab and
 * picks a location so that three nearby stores load, then entries are chosen from the self-pickup,
 * price and sort popups. After each choice the test checks that the store list shrinks or grows
 * back. pick opens a popup and passes the matching item to the tab's own click handler, and
 * showsStores polls until the list size matches.
 */
package com.velromex.heybang.dining;

import static com.velromex.heybang.AppFlow.tap;
import static com.velromex.heybang.AppFlow.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.Menu;
import android.view.View;

import com.velromex.heybang.AppFlow;
import com.velromex.heybang.cate.CatePageListFragment;
import com.velromex.heybang.cate.TabCateFragment;
import com.velromex.heybang.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.binding.FilterPagerBinding;

/**
 * C2: the dining list's filters: 自提 keeps the stores that offer self-pickup, a price range the
 * stores within it, 不限 all of them again; 好评优先 sorts by score.
 */
@RunWith(RobolectricTestRunner.class)
public class FilterRestaurantsTest {
    @Test
    public void filtersNarrowTheStores() throws Exception {
        MainActivity main = DiningSteps.openDining("13900000133");
        DiningSteps.pickLocation(main, "知味观");
        // The dining pager's first page is the tab that holds the filter bar, and that tab's first
        // child fragment is the store list.
        TabCateFragment tab = (TabCateFragment) DiningSteps.dining(main).pages.get(0);
        FilterPagerBinding ui = (FilterPagerBinding) tab.binding;
        CatePageListFragment list = (CatePageListFragment) tab.fragments.get(0);
        showsStores(list, 3);

        pick(tab, ui.filterSelection2, "自提");
        showsStores(list, 2); // 东站快餐 offers no self-pickup
        pick(tab, ui.filterSelection2, "全部");
        showsStores(list, 3);

        pick(tab, ui.filterSelection4, "<50元");
        showsStores(list, 2); // 湖滨小馆 is 68 a head
        pick(tab, ui.filterSelection4, "不限");
        showsStores(list, 3);
        // After 不限 is chosen, the price selection's label goes back to its heading instead of
        // keeping the text of the chosen entry.
        assertEquals("价格", ui.filterSelection4.getText().toString());

        pick(tab, ui.filterSelection3, "好评优先");
        assertFalse(list.sortFlagA); // no longer by distance
        showsStores(list, 3);
    }

    /**
     * Taps the selection view to open the tab's popup, then passes every menu item whose title
     * matches text to tab.onMenuItemClick, which is the path a user's choice takes; if no title
     * matches, nothing is chosen.
     */
    private static void pick(TabCateFragment tab, View selection, String text) {
        AppFlow.forgetEarlierTests();
        tap(selection);
        Menu menu = tab.filterPopup.menu;
        for (int i = 0; i < menu.size(); i++) {
            // Titles are CharSequences, so contentEquals compares them by their characters even
            // when they are not plain Strings.
            if (text.contentEquals(menu.getItem(i).getTitle())) {
                tab.onMenuItemClick(menu.getItem(i));
            }
        }
    }

    /**
     * Each round idles the main looper for 100 ms so the reload can run, then compares the item
     * count; waitFor repeats this until the count matches.
     */
    private static void showsStores(CatePageListFragment list, int count) throws Exception {
        waitFor(() -> {
            AppFlow.idle(100);
            return list.items.size() == count;
        });
    }
}
