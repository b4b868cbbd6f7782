/*
 * Sets up a restaurant owner through the stub server and checks the merchant side of messaging. A
 * customer is added to the store without signing in. The owner signs in and files a store
 * application that is approved at once, and the customer then writes to the new store's id. The
 * owner reaches the inbox through Mine, the store entry and the dashboard tab, and answers in the
 * chat dialogue. The test reads the customer's side of the conversation straight from the store,
 * so no customer screen is run.
 */
package com.velromex.heybang.messages;

import static com.velromex.heybang.AppFlow.open;
import static com.velromex.heybang.AppFlow.tap;
import static com.velromex.heybang.AppFlow.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.inputmethod.EditorInfo;

import com.google.gson.JsonObject;
import com.velromex.heybang.AppFlow;
import com.velromex.heybang.R;
import com.velromex.heybang.framework.repository.model.ChatMessageModel;
import com.velromex.heybang.main.MainActivity;
import com.velromex.heybang.settled.StoreEntryActivity;
import com.velromex.heybang.settled.cate.DelicacyManageFragment;
import com.velromex.heybang.settled.cate.DelicacyMessageActivity;
import com.velromex.heybang.settled.cate.MyDelicacyActivity;
import com.velromex.heybang.settled.general.ChatDialogueActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import app.binding.FlowListBinding;
import chat.AppGateway;
import stubs.server.MessageRoutes;
import stubs.server.StoreManageRoutes;
import stubs.server.StubServer;

/**
 * B6: a customer asks a restaurant; its owner opens the merchant inbox from the store dashboard,
 * sees the customer's conversation with the unread question, answers it, and the customer's
 * conversation gets the answer.
 */
@RunWith(RobolectricTestRunner.class)
public class MerchantInboxTest {
    @Test
    public void ownerAnswersACustomer() throws Exception {
        StubServer server = StubServer.start();
        // The customer exists only on the server; the app runs signed in as the owner.
        String customerId = server.store.addMember("13900002012", "APP").get("id").getAsString();
        JsonObject owner = AppFlow.signIn(server, "13900002011");
        // This closes a socket left by an earlier test, so the chat opens one for the owner.
        AppGateway.getInstance().closeWebSocket();
        JsonObject form = new JsonObject();
        form.addProperty("goodsModelType", "PRIVATE_HOME");
        form.addProperty("storeName", "巷口面馆");
        form.addProperty("linkName", "陈师傅");
        form.addProperty("linkPhone", "13900002011");
        // The form above is filed as an application directly on the stub store, without going
        // through the app's application screens.
        StoreManageRoutes.fileApplication(server.store, owner, form);
        // review with true approves the application, and its reply carries the new store's id,
        // which becomes the party the customer writes to.
        String storeId = StoreManageRoutes.review(server, owner.get("id").getAsString(), "PRIVATE_HOME", true)
                .get("storeId").getAsString();
        // The question is addressed to the store id, not the owner's member id, and the inbox
        // lists it under the store.
        MessageRoutes.write(server, customerId, storeId, "今晚七点还有位子吗？");

        MainActivity main = AppFlow.startMain();
        tap(main.binding.menuItem5);
        // actionLayout1 on the Mine page leads to the store entry.
        tap(main.findViewById(R.id.actionLayout1));
        StoreEntryActivity entry = open(StoreEntryActivity.class);
        tap(entry.binding.panel2Text);
        MyDelicacyActivity mine = open(MyDelicacyActivity.class);
        // The dashboard is the third page, at index 2, and the test waits for the activity to move
        // there by itself.
        waitFor(() -> mine.binding.viewPager.getCurrentItem() == 2);
        DelicacyManageFragment dashboard = (DelicacyManageFragment) mine.fragments.get(2);
        // Once storeBusiness is set, the dashboard's data has loaded and its panels can be tapped.
        waitFor(() -> dashboard.storeBusiness != null);

        tap(dashboard.binding.panel2Layout3);
        DelicacyMessageActivity inbox = open(DelicacyMessageActivity.class);
        waitFor(() -> {
            AppFlow.idle(50);
            return AppFlow.shows(inbox.binding.recyclerView, "今晚七点还有位子吗？");
        });
        View row = AppFlow.find(inbox.binding.recyclerView, "今晚七点还有位子吗？");
        while (row.getParent() != inbox.binding.recyclerView) {
            row = (View) row.getParent();
        }
        // The row shows an unread count of 1, and the inbox's empty-state text stays hidden.
        assertTrue(AppFlow.shows(row, "1"));
        assertFalse(inbox.binding.stateText.isShown());
        tap(row.findViewById(R.id.itemLayout));

        ChatDialogueActivity chat = open(ChatDialogueActivity.class);
        FlowListBinding ui = (FlowListBinding) chat.binding;
        waitFor(() -> {
            AppFlow.idle(50);
            // The chat needs the one message, the question, and an open socket before the owner
            // answers.
            return chat.messages.size() == 1 && AppGateway.webSocket != null;
        });
        assertTrue(AppFlow.shows(ui.recyclerView, "今晚七点还有位子吗？"));
        ui.bottomEdit.setText("有的，给您留靠窗的位子");
        ui.bottomEdit.onEditorAction(EditorInfo.IME_ACTION_SEND);
        waitFor(() -> {
            AppFlow.idle(50);
            // The answer just sent is expected at index 0 of messages, so only its send state is
            // checked.
            return chat.messages.size() == 2 && ((ChatMessageModel) chat.messages.get(0)).isSendSuccess();
        });
        assertTrue(AppFlow.shows(ui.recyclerView, "有的，给您留靠窗的位子"));

        // The customer's conversation with the restaurant has the answer, unread.
        List<JsonObject> stored = MessageRoutes.chatMessages(server.store, customerId, storeId);
        // The stored list holds the question, then the answer.
        assertEquals(2, stored.size());
        // The answer is stored as sent from the store id to the customer.
        assertEquals(storeId, stored.get(1).get("fromUser").getAsString());
        assertEquals(customerId, stored.get(1).get("toUser").getAsString());
        JsonObject talk = MessageRoutes.conversations(server.store, customerId).get(0);
        assertEquals("有的，给您留靠窗的位子", talk.get("lastTalkMessage").getAsString());
        // The unread count is 1 because the customer has not opened the conversation; the name is
        // the store's name.
        assertEquals(1, talk.get("unread").getAsInt());
        assertEquals("巷口面馆", talk.get("name").getAsString());
    }
}
