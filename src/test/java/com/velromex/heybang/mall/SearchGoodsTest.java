/*
 * Searches one store's goods from a goods detail page and opens a hit. The test taps a home tile
 * and waits until the detail page knows its store. It then opens MallSearchActivity from the app
 * bar and submits the keyword 枸杞. It requires the list to narrow to that one goods and the tapped
 * row to open the goods' own detail.
 */
package com.velromex.heybang.mall;

import static com.velromex.heybang.AppFlow.open;
import static com.velromex.heybang.AppFlow.shows;
import static com.velromex.heybang.AppFlow.tap;
import static com.velromex.heybang.AppFlow.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;

import com.velromex.heybang.AppFlow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.binding.SearchListBinding3;
import stubs.server.StubServer;

/**
 * M2: from a goods detail page the store's goods are searched by a keyword; the found goods opens
 * its own detail page.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchGoodsTest {
    @Test
    public void searchTheStoreAndOpenTheFoundGoods() throws Exception {
        StubServer server = StubServer.start();
        AppFlow.signIn(server, "13700000251");
        tap(BuyGoodsTest.goodsTile(AppFlow.startMain(), "阿胶糕 500g"));
        WaresDetailActivity detail = open(WaresDetailActivity.class);
        // Waits for both storeId and actionsEnabled, so the in-store search has its store.
        waitFor(() -> detail.storeId != null && detail.actionsEnabled);

        tap(detail.binding.appbar.searchText); // search in this store
        MallSearchActivity search = open(MallSearchActivity.class);
        SearchListBinding3 page = search.binding;
        waitFor(() -> {
            AppFlow.idle(100);
            // With no keyword yet, the list shows the store's goods, including 桂圆干 250g.
            return shows(page.recyclerView, "桂圆干 250g");
        });
        page.searchBar.setEditText("枸杞");
        tap(page.searchBar.actionText);
        waitFor(() -> {
            AppFlow.idle(100);
            return shows(page.recyclerView, "红枣枸杞茶");
        });
        // The keyword narrows the list: the earlier goods is gone, and exactly one entry is left
        // in waresList.
        assertFalse(shows(page.recyclerView, "桂圆干 250g"));
        assertEquals(1, search.waresList.size());

        View found = AppFlow.find(page.recyclerView, "红枣枸杞茶");
        // Climbs from the matched text view up to the row that is a direct child of the
        // RecyclerView, so the tap lands on the row itself.
        while (found.getParent() != page.recyclerView) {
            found = (View) found.getParent();
        }
        tap(found);
        WaresDetailActivity foundDetail = open(WaresDetailActivity.class);
        // Waits for the SKUs to load, so the title read next belongs to the opened goods.
        waitFor(() -> foundDetail.skuList != null && !foundDetail.skuList.isEmpty());
        assertEquals("红枣枸杞茶", foundDetail.binding.panel1Title.getText().toString());
    }
}
