/*
 * Robolectric test of the browse history against the stub server. Two goods details are opened
 * from the feed, so the history lists two records with the later-viewed one first. One record is
 * deleted through its swiped-in row control, and the one left still opens its goods. The whole
 * history is then cleared from the app bar, which the server's footprint total confirms. A
 * footprint added on the server afterwards appears once the empty list is pulled to refresh. The
 * row and swipeLeft helpers find a list row by its text and drag it sideways with synthetic touch
 * events.
 */
package com.velromex.heybang.mall;

import static com.velromex.heybang.AppFlow.open;
import static com.velromex.heybang.AppFlow.tap;
import static com.velromex.heybang.AppFlow.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;
import android.view.View;

import com.google.gson.JsonObject;
import com.velromex.heybang.AppFlow;
import com.velromex.heybang.R;
import com.velromex.heybang.main.MainActivity;
import com.velromex.heybang.mall.WaresDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.StubServer;

/**
 * M15: two goods viewed show in the browse history, newest first; one is deleted, then the history
 * is cleared.
 */
@RunWith(RobolectricTestRunner.class)
public class BrowseHistoryTest {
    @Test
    public void listDeleteOneAndClear() throws Exception {
        StubServer server = StubServer.start();
        JsonObject member = AppFlow.signIn(server, "13700000321");
        String token = server.store.openSession(member.get("id").getAsString()).accessToken;
        MainActivity main = AppFlow.startMain();
        // 桂圆干 is viewed second, which is why it is expected at the top of the history below.
        for (String name : new String[]{"阿胶糕 500g", "桂圆干 250g"}) {
            tap(BuyGoodsTest.goodsTile(main, name));
            WaresDetailActivity detail = open(WaresDetailActivity.class);
            // Each detail is finished only after its goods have loaded, so the view has been made
            // against the server.
            waitFor(() -> detail.wares != null);
            detail.finish();
        }

        MallFragment mall = (MallFragment) main.fragments.get(0);
        // find returns the matching text view; the loop climbs to the iconPanel's direct child,
        // the cell that carries the tap.
        View cell = AppFlow.find(mall.binding.iconPanel, "浏览记录"); // the mall tab's shortcut
        while (cell.getParent() != mall.binding.iconPanel) {
            cell = (View) cell.getParent();
        }
        tap(cell);
        BrowseRecordsActivity history = open(BrowseRecordsActivity.class);
        waitFor(() -> history.records.size() == 2);
        assertEquals("桂圆干 250g", history.records.get(0).getGoodsName());

        AppFlow.idle(100);
        View row = row(history, "桂圆干 250g");
        swipeLeft(row.findViewById(R.id.swipe_layout)); // the row's delete control slides in
        tap(row.findViewById(R.id.action_item));
        // The confirm dialog and its button are created after the tap, so the test polls for both.
        waitFor(() -> history.confirmDialog != null && history.confirmDialog.negativeButton != null);
        // In this dialog the negativeButton is the one that confirms the deletion.
        tap(history.confirmDialog.negativeButton);
        waitFor(() -> history.records.size() == 1);
        assertEquals("阿胶糕 500g", history.records.get(0).getGoodsName());
        AppFlow.idle(100);
        View body = row(history, "阿胶糕 500g").findViewById(R.id.root_layout); // taps open the goods
        // The row body needs a real size, or the tap would not land on it.
        assertTrue("row body has a size", body.isShown() && body.getWidth() > 0 && body.getHeight() > 0);
        tap(body); // goods on sale and approved open again (not 商品已下架)
        AppFlow.assertStarted(WaresDetailActivity.class);

        tap(history.binding.appbar.appbarText);
        // isAdded shows that the confirm dialog is up again for the clear-all.
        waitFor(() -> history.confirmDialog.negativeButton != null && history.confirmDialog.isAdded());
        tap(history.confirmDialog.negativeButton);
        waitFor(() -> history.records.isEmpty());
        // The server's footprint total of 0 shows that the clear reached the server, not just the
        // list.
        assertEquals(0, GoodsDetailTest.ask(server, token, "buyer/member/footprint?pageNumber=1&pageSize=20")
                .getAsJsonObject().get("total").getAsInt());

        // A goods viewed since then comes in when the emptied list is pulled down to refresh.
        GoodsDetailTest.ask(server, token, "buyer/goods/goods/getGoodsById?goodsId=3002");
        // autoRefresh starts the pull-down refresh, which reloads the list from the server.
        history.binding.refreshLayout.autoRefresh();
        waitFor(() -> history.records.size() == 1);
        assertEquals("红枣枸杞茶", history.records.get(0).getGoodsName());
    }

    /**
     * Climbs from the text view matching the name to the recycler view's direct child, the whole
     * row.
     */
    private static View row(BrowseRecordsActivity history, String name) {
        View row = AppFlow.find(history.binding.recyclerView, name);
        while (row.getParent() != history.binding.recyclerView) {
            row = (View) row.getParent();
        }
        return row;
    }

    /** A finger drawn to the left across the row. */
    private static void swipeLeft(View swipe) {
        // Touches run at mid-height and move leftward. The x values go width-10, half width, 10,
        // then up at 10, at 0, 50, 100 and 150 ms; for a width of 1000 that is 990, 500, 10, 10.
        float y = swipe.getHeight() / 2f;
        float[] xs = {swipe.getWidth() - 10, swipe.getWidth() / 2f, 10, 10};
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < xs.length; i++) {
            swipe.dispatchTouchEvent(MotionEvent.obtain(0, i * 50L, actions[i], xs[i], y, 0));
        }
        // The idle gives the row time to settle; a positive scrollX shows its content has moved
        // aside to reveal the delete control.
        AppFlow.idle(500);
        assertTrue("the row slid aside", swipe.getScrollX() > 0);
    }
}
