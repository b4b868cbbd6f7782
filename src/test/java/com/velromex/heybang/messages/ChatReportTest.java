/*
 * Opens the chat with a store from a goods tile in the mall feed, then reports the chat through
 * the app bar's menu panel and a reason in an option list. It then checks the report that the stub
 * server stored. The way to the chat matches the other chat tests, but only talkId is awaited
 * here, since the report names the conversation by it. Both panels appear only after their taps,
 * so the test waits for each fragment and its view before looking inside.
 */
package com.velromex.heybang.messages;

import static com.velromex.heybang.AppFlow.open;
import static com.velromex.heybang.AppFlow.tap;
import static com.velromex.heybang.AppFlow.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;

import com.google.gson.JsonObject;
import com.velromex.heybang.AppFlow;
import com.velromex.heybang.R;
import com.velromex.heybang.main.MainActivity;
import com.velromex.heybang.mall.MallFragment;
import com.velromex.heybang.mall.MallWaresFragment;
import com.velromex.heybang.mall.WaresDetailActivity;
import com.velromex.heybang.mine.ChatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import app.binding.FlowListBinding;
import chat.AppGateway;
import stubs.server.MessageRoutes;
import stubs.server.StubServer;

/** S1: in a chat with a store the member reports the chat (app-bar menu ▸ report ▸ a reason); the server keeps the report. */
@RunWith(RobolectricTestRunner.class)
public class ChatReportTest {
    @Test
    public void reportTheChat() throws Exception {
        StubServer server = StubServer.start();
        String memberId = AppFlow.signIn(server, "13900002016").get("id").getAsString();
        // Any socket that an earlier test in the same JVM left open is closed before this member's
        // chat starts.
        AppGateway.getInstance().closeWebSocket();

        MainActivity main = AppFlow.startMain();
        MallWaresFragment feed = (MallWaresFragment) ((MallFragment) main.fragments.get(0)).fragmentList.get(0);
        AppFlow.idle(1500);
        waitFor(() -> !feed.wares.isEmpty());
        AppFlow.idle(100);
        View tile = AppFlow.find(feed.getView(), "阿胶糕 500g");
        assertNotNull(tile);
        while (tile.getParent() != feed.binding.recyclerView) {
            tile = (View) tile.getParent();
        }
        tap(tile);
        WaresDetailActivity detail = open(WaresDetailActivity.class);
        waitFor(() -> detail.wares != null && detail.storeId != null);
        tap(detail.binding.bottomAction2);
        ChatActivity chat = open(ChatActivity.class);
        FlowListBinding ui = (FlowListBinding) chat.binding;
        // talkId is the conversation id that the report later carries as defendantContentId.
        waitFor(() -> chat.talkId != null);

        tap(ui.appbar.rightIcon);
        // imagePanel is set after the app-bar tap; its view holds the report action.
        waitFor(() -> chat.imagePanel != null && chat.imagePanel.getView() != null);
        View report = chat.imagePanel.getView().findViewById(R.id.actionIcon15);
        assertEquals(View.VISIBLE, report.getVisibility());
        tap(report);
        // The option list fills asynchronously, so each poll idles and then looks for the reason's
        // label.
        waitFor(() -> {
            AppFlow.idle(50);
            return chat.optionFragment != null && chat.optionFragment.getView() != null
                    && AppFlow.shows(chat.optionFragment.getView(), "辱骂骚扰");
        });
        View reason = AppFlow.find(chat.optionFragment.getView(), "辱骂骚扰");
        // This climbs to the recycler's direct child, the row that takes the tap.
        while (reason.getParent() != chat.optionFragment.recyclerView) {
            reason = (View) reason.getParent();
        }
        tap(reason);
        // The report is posted after the tap, so the test waits on the store to avoid reading it
        // too early.
        waitFor(() -> !MessageRoutes.reportsBy(server.store, memberId).isEmpty());
        List<JsonObject> reports = MessageRoutes.reportsBy(server.store, memberId);
        assertEquals(1, reports.size());
        // The defendant is user 2001, the chat's other party. The reason shown as a label is
        // stored as the code ABUSE, and the content type as USER_CHAT.
        assertEquals("2001", reports.get(0).get("defendantUserId").getAsString());
        assertEquals(chat.talkId, reports.get(0).get("defendantContentId").getAsString());
        assertEquals("USER_CHAT", reports.get(0).get("reportContentType").getAsString());
        assertEquals("ABUSE", reports.get(0).get("reportType").getAsString());
    }
}
