/*
 * Seeds two system messages for a signed-in member on the stub server, then walks from Mine to the
 * menu and into notifications. It checks listing, read marking and deletion. The welcome message
 * is sent second and is expected at position 0, so the list shows the newest first. Each message's
 * status is read from the stub store: ALREADY_READY after the list opens, and null once the
 * message is deleted.
 */
package com.velromex.heybang.messages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.google.gson.JsonObject;
import com.velromex.heybang.AppFlow;
import com.velromex.heybang.main.MainActivity;
import com.velromex.heybang.mine.MineFragment;
import com.velromex.heybang.mine.SystemMessageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.binding.HomePageBinding;
import app.binding.RefreshListBinding4;
import stubs.server.MessageRoutes;
import stubs.server.StubServer;

/** S2: Mine menu → notifications lists the member's system messages, marks them read, and a long press deletes one. */
@RunWith(RobolectricTestRunner.class)
public class SystemMessagesTest {
    @Test
    public void listReadAndDeleteSystemMessages() throws Exception {
        StubServer server = StubServer.start();
        JsonObject member = AppFlow.signIn(server, "13900002001");
        String memberId = member.get("id").getAsString();
        // Each send returns the stored message, whose id is used later to look up its status.
        String shipped = MessageRoutes.sendSystemMessage(server.store, memberId, "订单已发货", "您购买的商品已发货").get("id").getAsString();
        String welcome = MessageRoutes.sendSystemMessage(server.store, memberId, "系统通知", "欢迎使用嘿帮").get("id").getAsString();

        MainActivity main = AppFlow.startMain();
        AppFlow.tap(main.binding.menuItem5);
        MineFragment mine = (MineFragment) main.fragments.get(4);
        AppFlow.tap(((HomePageBinding) mine.binding).appbar.iconView);
        AppFlow.tap(mine.pendingTask.notificationsItem);
        SystemMessageActivity screen = AppFlow.open(SystemMessageActivity.class);
        AppFlow.idle(1500); // the list's pull-to-refresh animation starts the first load

        // Both messages have arrived once messages holds two entries.
        AppFlow.waitFor(() -> screen.messages.size() == 2);
        RefreshListBinding4 binding = (RefreshListBinding4) screen.binding;
        AppFlow.idle(100);
        assertTrue(AppFlow.shows(binding.recyclerView, "欢迎使用嘿帮"));
        assertTrue(AppFlow.shows(binding.recyclerView, "订单已发货"));
        // Opening the list marks the messages read on the server.
        AppFlow.waitFor(() -> "ALREADY_READY".equals(MessageRoutes.systemMessageStatus(server.store, shipped)));

        // A long press on the newest message, then confirm: it is deleted here and on the server.
        View newest = binding.recyclerView.getLayoutManager().findViewByPosition(0);
        // performLongClick returns true only if a listener handled the press, which here opens the
        // confirm dialog.
        assertTrue(newest.performLongClick());
        AppFlow.idle(100);
        // On this dialog the negative button is the one that confirms the delete.
        AppFlow.tap(screen.dialog.negativeButton);
        AppFlow.waitFor(() -> screen.messages.size() == 1);
        // A null status means the stub store no longer has the welcome message, while the shipped
        // message keeps its read status.
        assertNull(MessageRoutes.systemMessageStatus(server.store, welcome));
        assertEquals("ALREADY_READY", MessageRoutes.systemMessageStatus(server.store, shipped));
        AppFlow.idle(100);
        // After idling, the deleted message's text is no longer shown in the list.
        assertTrue(!AppFlow.shows(binding.recyclerView, "欢迎使用嘿帮"));
    }
}
