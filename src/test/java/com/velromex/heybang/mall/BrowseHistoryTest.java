package com.velromex.heybang.mall;

import static com.velromex.heybang.AppFlow.open;
import static com.velromex.heybang.AppFlow.tap;
import static com.velromex.heybang.AppFlow.waitFor;
import static org.junit.Assert.assertEquals;

import com.google.gson.JsonObject;
import com.velromex.heybang.AppFlow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.lock.ActivityNavigator;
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
        AppFlow.startMain();
        for (String goodsId : new String[]{"3001", "3003"}) {
            ActivityNavigator.openWaresDetail("2001", goodsId, null);
            WaresDetailActivity detail = open(WaresDetailActivity.class);
            waitFor(() -> detail.wares != null);
            detail.finish();
        }

        ActivityNavigator.openBrowseRecords();
        BrowseRecordsActivity history = open(BrowseRecordsActivity.class);
        waitFor(() -> history.records.size() == 2);
        assertEquals("桂圆干 250g", history.records.get(0).getGoodsName());

        history.s(null, 0); // the row's delete button
        waitFor(() -> history.confirmDialog != null && history.confirmDialog.negativeButton != null);
        tap(history.confirmDialog.negativeButton);
        waitFor(() -> history.records.size() == 1);
        assertEquals("阿胶糕 500g", history.records.get(0).getGoodsName());

        tap(history.binding.appbar.appbarText);
        waitFor(() -> history.confirmDialog.negativeButton != null && history.confirmDialog.isAdded());
        tap(history.confirmDialog.negativeButton);
        waitFor(() -> history.records.isEmpty());
        assertEquals(0, GoodsDetailTest.ask(server, token, "buyer/member/footprint?pageNumber=1&pageSize=20")
                .getAsJsonObject().get("total").getAsInt());
    }
}
