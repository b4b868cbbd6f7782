/*
 * Checks the member's conversation list, and the chat it opens, against a stub server seeded with
 * one message from user 2001. The test walks from Mine to the menu and then the message center,
 * and waits for the seeded conversation to arrive unread. It opens the chat from that row, waits
 * for the server to mark the conversation read, and sends an answer. Last, it checks that the
 * message center behind the chat updated its entry. center stays in the back stack, so its
 * talkMessages are polled again at the end.
 */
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
import com.velromex.heybang.R;
import com.velromex.heybang.framework.repository.model.ChatMessageModel;
import com.velromex.heybang.framework.repository.model.TalkMessageModel;
import com.velromex.heybang.main.MainActivity;
import com.velromex.heybang.mine.ChatActivity;
import com.velromex.heybang.mine.MessageCenterActivity;
import com.velromex.heybang.mine.MineFragment;
import com.velromex.heybang.mine.ObtainCommentOrCallActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import app.binding.FlowListBinding;
import app.binding.HomePageBinding;
import chat.AppGateway;
import stubs.server.MessageRoutes;
import stubs.server.StubServer;

/**
 * S1: a store has written to the member; the member's conversation list (Mine menu → messages)
 * shows the conversation with the last message, unread; tapping it opens the chat, which reads
 * it, and the member answers there.
 */
@RunWith(RobolectricTestRunner.class)
public class ConversationListTest {
    @Test
    public void conversationListShowsAndOpensTheStoreChat() throws Exception {
        StubServer server = StubServer.start();
        String memberId = AppFlow.signIn(server, "13900002006").get("id").getAsString();
        AppGateway.getInstance().closeWebSocket();
        // The seeded message goes from 2001 to this member before the app starts, so it is the
        // conversation's only message and it is unread.
        MessageRoutes.write(server, "2001", memberId, "您咨询的阿胶糕已到货");

        MainActivity main = AppFlow.startMain();
        tap(main.binding.menuItem5);
        MineFragment mine = (MineFragment) main.fragments.get(4);
        tap(((HomePageBinding) mine.binding).appbar.iconView);
        tap(mine.pendingTask.messageCenterItem);
        MessageCenterActivity center = open(MessageCenterActivity.class);
        // Polls until a normal conversation with exactly one unread arrives; entries that aren't
        // normal messages are skipped.
        waitFor(() -> {
            AppFlow.idle(50);
            for (Object entry : center.talkMessages) {
                if (((TalkMessageModel) entry).isNormalMessage() && ((TalkMessageModel) entry).getUnread() == 1) {
                    return true;
                }
            }
            return false;
        });
        // Above the conversations, the notice entries: comments and @ opens its list.
        assertTrue(AppFlow.shows(center.binding.iconCell3, "评论和@"));
        tap(center.binding.iconCell3);
        // After the notice entry's list is started, the row checks below still read the message
        // center's views.
        AppFlow.assertStarted(ObtainCommentOrCallActivity.class);

        AppFlow.idle(100);
        View row = AppFlow.find(center.binding.recyclerView, "您咨询的阿胶糕已到货");
        assertNotNull(row);
        // This climbs to the row, the recycler's direct child, so the unread count and the name
        // are looked for only within it.
        while (row.getParent() != center.binding.recyclerView) {
            row = (View) row.getParent();
        }
        // The unread count shows as the text 1.
        assertTrue(AppFlow.shows(row, "1"));
        // The row names the store, not its id.
        assertTrue(AppFlow.shows(row, "滋补堂旗舰店"));
        tap(row.findViewById(R.id.itemLayout));

        ChatActivity chat = open(ChatActivity.class);
        FlowListBinding ui = (FlowListBinding) chat.binding;
        waitFor(() -> {
            AppFlow.idle(50);
            // Three things must hold before the answer is sent: a talk id, the one seeded message
            // in the list, and an open socket.
            return chat.talkId != null && chat.messages.size() == 1 && AppGateway.webSocket != null;
        });
        assertTrue(AppFlow.shows(ui.recyclerView, "您咨询的阿胶糕已到货"));
        // Opening the conversation reads it.
        waitFor(() -> MessageRoutes.conversations(server.store, memberId).get(0).get("unread").getAsInt() == 0);

        // The answer is sent only after the server has the conversation marked read.
        ui.bottomEdit.setText("好的，我这就下单");
        ui.bottomEdit.onEditorAction(EditorInfo.IME_ACTION_SEND);
        waitFor(() -> {
            AppFlow.idle(50);
            // The answer just sent is expected at index 0 of messages, while the stub store lists
            // it second, at index 1.
            return chat.messages.size() == 2 && ((ChatMessageModel) chat.messages.get(0)).isSendSuccess();
        });
        assertTrue(AppFlow.shows(ui.recyclerView, "好的，我这就下单"));
        List<JsonObject> stored = MessageRoutes.chatMessages(server.store, memberId, "2001");
        assertEquals(2, stored.size());
        assertEquals(memberId, stored.get(1).get("fromUser").getAsString());
        assertEquals("好的，我这就下单", stored.get(1).get("text").getAsString());

        // Behind the chat, the list has the conversation read, with the answer as its last message.
        waitFor(() -> {
            // Each poll idles so the message center can take in the update while the chat is on
            // top.
            AppFlow.idle(50);
            for (Object entry : center.talkMessages) {
                TalkMessageModel talk = (TalkMessageModel) entry;
                if (talk.isNormalMessage()) {
                    // Only the first normal conversation is checked: it must be read and have the
                    // answer as its last message.
                    return talk.getUnread() == 0 && "好的，我这就下单".equals(talk.getLastTalkMessage());
                }
            }
            return false;
        });
    }
}
