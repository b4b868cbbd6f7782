package com.velromex.heybang.messages;

import static com.velromex.heybang.AppFlow.open;
import static com.velromex.heybang.AppFlow.tap;
import static com.velromex.heybang.AppFlow.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.inputmethod.EditorInfo;

import com.google.gson.JsonObject;
import com.velromex.heybang.AppFlow;
import com.velromex.heybang.framework.repository.model.ChatMessageModel;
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

/** S1: from a goods detail the member asks the store; the text sent is listed in the chat and kept by the server. */
@RunWith(RobolectricTestRunner.class)
public class ChatTest {
    @Test
    public void askTheStoreAboutGoods() throws Exception {
        StubServer server = StubServer.start();
        JsonObject member = AppFlow.signIn(server, "13900002004");
        String memberId = member.get("id").getAsString();
        // A socket an earlier test's member opened in this JVM is not this member's.
        AppGateway.getInstance().closeWebSocket();

        MainActivity main = AppFlow.startMain();
        MallWaresFragment feed = (MallWaresFragment) ((MallFragment) main.fragments.get(0)).fragmentList.get(0);
        AppFlow.idle(1500); // the feed's pull-to-refresh animation starts its first load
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

        tap(detail.binding.bottomAction2); // customer service
        ChatActivity chat = open(ChatActivity.class);
        FlowListBinding ui = (FlowListBinding) chat.binding;
        // The first history page empties the list when it comes, so an echo that came before it would be lost.
        waitFor(() -> chat.historyLoaded && AppGateway.webSocket != null);
        ui.bottomEdit.setText("这款阿胶糕什么时候发货？");
        ui.bottomEdit.onEditorAction(EditorInfo.IME_ACTION_SEND);

        // The gateway echoes the stored message back; the chat lists it as sent.
        waitFor(() -> {
            AppFlow.idle(50);
            return chat.messages.size() == 1 && ((ChatMessageModel) chat.messages.get(0)).isSendSuccess();
        });
        AppFlow.idle(100);
        assertTrue(AppFlow.shows(ui.recyclerView, "这款阿胶糕什么时候发货？"));
        List<JsonObject> stored = MessageRoutes.chatMessages(server.store, memberId, "2001");
        assertEquals(1, stored.size());
        assertEquals("这款阿胶糕什么时候发货？", stored.get(0).get("text").getAsString());
        assertEquals("2001", stored.get(0).get("toUser").getAsString());
    }
}
