/*
 * Takes the main screen's first fragment as the mall page and waits until its search view exists
 * and has a visible area on the window. Tapping it must open the search help screen, whose bar
 * accepts typed text and shows a search action. The test then taps that action and the history's
 * expand and delete buttons. Finally it calls onLoadMore directly and waits for goods. One load
 * must make the goods panel visible and leave pageNumber at 1.
 */
package com.velromex.heybang.mall;

import static com.velromex.heybang.AppFlow.open;
import static com.velromex.heybang.AppFlow.tap;
import static com.velromex.heybang.AppFlow.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.view.View;

import com.velromex.heybang.AppFlow;
import com.velromex.heybang.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.StubServer;

/**
 * M2: the mall tab's search bar opens the search help screen, which shows its input field and
 * lists goods when more are loaded.
 */
@RunWith(RobolectricTestRunner.class)
public class MallSearchHelpTest {
    @Test
    public void theMallSearchBarOpensTheHelpScreen() throws Exception {
        StubServer server = StubServer.start();
        AppFlow.signIn(server, "13700000252");
        MainActivity main = AppFlow.startMain();
        MallFragment mall = (MallFragment) main.fragments.get(0);
        // The binding and search view are read only after the fragment has created them, so the
        // check guards both against null.
        waitFor(() -> mall.binding != null && mall.binding.searchBar.searchView != null);
        // getGlobalVisibleRect returns false when no part of the view is visible on the window.
        assertTrue("search bar on the window", mall.binding.searchBar.searchView.getGlobalVisibleRect(new Rect()));
        tap(mall.binding.searchBar.searchView);
        MallSearchHelpActivity help = open(MallSearchHelpActivity.class);
        assertNotNull("help screen bound", help.binding);
        assertNotNull("input field shown", help.binding.searchBar.editView);
        help.binding.searchBar.setEditText("阿胶");
        assertEquals("阿胶", help.binding.searchBar.getEditText());
        assertEquals("搜索", help.binding.searchBar.actionText.getText().toString());
        // The action label is checked as 搜索 with text entered, then tapped.
        tap(help.binding.searchBar.actionText);
        tap(help.binding.actionExpand); // the history's 展开 and delete: shown, with a size (their clicks do nothing yet)
        tap(help.binding.actionDelete);

        // The load is triggered by calling onLoadMore directly, not by scrolling the list.
        help.onLoadMore();
        waitFor(() -> {
            AppFlow.idle(100);
            // Results arrive later, so each check idles 100 ms until waresList is non-empty.
            return !help.waresList.isEmpty();
        });
        assertEquals(View.VISIBLE, help.binding.panel2Layout.getVisibility());
        assertEquals(1, help.pageNumber);
    }
}
