package com.velromex.heybang.messages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.velromex.heybang.AppFlow;
import com.velromex.heybang.R;
import com.velromex.heybang.main.MainActivity;
import com.velromex.heybang.mine.AiAssistantActivity;
import com.velromex.heybang.mine.AiChatDialogueActivity;
import com.velromex.heybang.mine.AiDialogueListActivity;
import com.velromex.heybang.mine.AiViolationReportActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.MessageRoutes;
import stubs.server.StubServer;

/** S3: a past dialogue opened again from the assistant's history list, then deleted there by its row's delete icon. */
@RunWith(RobolectricTestRunner.class)
public class AiDialogueDeleteTest {
    @Test
    public void deleteAPastDialogue() throws Exception {
        StubServer server = StubServer.start();
        JsonObject member = AppFlow.signIn(server, "13900002013");
        String memberId = member.get("id").getAsString();

        MainActivity main = AppFlow.startMain();
        AppFlow.tap(main.binding.dragIcon);
        AiAssistantActivity assistant = AppFlow.open(AiAssistantActivity.class);
        AppFlow.idle(500);
        assistant.binding.bottomEdit.setText("清蒸鱼要蒸几分钟");
        AppFlow.tap(assistant.findViewById(R.id.ic_action));
        AppFlow.waitFor(() -> assistant.canSend);
        assertEquals(1, MessageRoutes.aiWindows(server.store, memberId).size());

        // The history list: the "new dialogue" entry first, then the dialogue just held, which
        // opens again with its question and answer from the server.
        RecyclerView opened = history(assistant).binding.recyclerView;
        AppFlow.tap(opened.findViewHolderForAdapterPosition(1).itemView);
        AiChatDialogueActivity chat = AppFlow.open(AiChatDialogueActivity.class);
        assertFalse(chat.loadFailed);
        AppFlow.waitFor(() -> chat.dataList.size() == 2);
        assertEquals("清蒸鱼要蒸几分钟", chat.dataList.get(1).getContent());
        // Under its app bar the report entry, then the list; the mode toggles and the send icon last, on the window.
        int[] xy = new int[2];
        chat.binding.appbar.getLocationInWindow(xy);
        int top = xy[1] + chat.binding.appbar.getHeight();
        for (View control : new View[]{chat.binding.appbarActionLayout, chat.binding.refreshLayout, chat.binding.actionLayout1, chat.binding.actionLayout2, chat.binding.actionIcon}) {
            control.getLocationInWindow(xy);
            assertTrue(control.getWidth() > 0 && control.getHeight() > 0 && xy[1] >= top && xy[1] + control.getHeight() <= chat.getWindow().getDecorView().getHeight());
            top = xy[1];
        }
        AppFlow.tap(chat.binding.actionLayout1); // deep thinking for the next question
        assertEquals("REASONER", chat.modelName);
        AppFlow.tap(chat.binding.appbarActionLayout);
        AppFlow.assertStarted(AiViolationReportActivity.class);
        chat.finish();

        AiDialogueListActivity history = history(assistant);
        RecyclerView list = history.binding.recyclerView;
        View delete = list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.item_delete);
        AppFlow.tap(delete);

        // The delete icon asks first; the dialog's delete button removes it on the server and from the list.
        assertNotNull(history.confirmDialog);
        AppFlow.idle(100);
        assertFalse(history.confirmDialog.inputView.isShown()); // a plain question takes no input
        assertEquals("确定", history.confirmDialog.negativeButton.getText().toString());
        AppFlow.tap(history.confirmDialog.negativeButton);
        AppFlow.waitFor(() -> history.dialogueList.size() == 1);
        assertTrue(MessageRoutes.aiWindows(server.store, memberId).isEmpty());
    }

    /** The history list opened from the assistant, once its dialogue row is laid out. */
    private static AiDialogueListActivity history(AiAssistantActivity assistant) throws InterruptedException {
        AppFlow.tap(assistant.binding.appbarRIcon);
        AiDialogueListActivity history = AppFlow.open(AiDialogueListActivity.class);
        AppFlow.waitFor(() -> history.dialogueList.size() == 2);
        AppFlow.waitFor(() -> {
            AppFlow.idle(16);
            return history.binding.recyclerView.findViewHolderForAdapterPosition(1) != null;
        });
        return history;
    }
}
