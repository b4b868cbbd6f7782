package com.velromex.heybang.messages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.velromex.heybang.AppFlow;
import com.velromex.heybang.R;
import com.velromex.heybang.framework.repository.model.AiDialogueModel;
import com.velromex.heybang.main.MainActivity;
import com.velromex.heybang.mine.AiAssistantActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import stubs.server.MessageRoutes;
import stubs.server.StubServer;

/** S3: the main screen's drag icon opens the AI assistant; a question gets a streamed answer, kept as a dialogue on the server. */
@RunWith(RobolectricTestRunner.class)
public class AiAssistantTest {
    @Test
    public void askTheAssistant() throws Exception {
        StubServer server = StubServer.start();
        JsonObject member = AppFlow.signIn(server, "13900002002");
        String memberId = member.get("id").getAsString();

        MainActivity main = AppFlow.startMain();
        // The assistant's entry: an icon on the mall tab, over the feed and above the tab bar.
        View entry = main.binding.dragIcon;
        AppFlow.idle(600);
        assertTrue(entry.getHeight() > 0 && entry.getWidth() < main.binding.switchViewPager.getWidth());
        int[] xy = new int[2];
        int[] tabBar = new int[2];
        entry.getLocationInWindow(xy);
        main.binding.bottomNavigationLayout.getLocationInWindow(tabBar);
        assertTrue(xy[1] > 0 && xy[1] + entry.getHeight() <= tabBar[1]);
        AppFlow.tap(entry);
        AiAssistantActivity assistant = AppFlow.open(AiAssistantActivity.class);
        AppFlow.idle(500);

        assistant.binding.bottomEdit.setText("红烧肉怎么做");
        AppFlow.tap(assistant.findViewById(R.id.ic_action));
        // The question shows at once, then the answer streams in and the screen can send again.
        assertEquals(2, assistant.dialogueList.size());
        AppFlow.waitFor(() -> assistant.canSend);
        AiDialogueModel reply = (AiDialogueModel) assistant.dialogueList.get(1);
        assertTrue(reply.isDone());
        assertTrue(reply.isSuccessful());
        assertTrue(reply.getContent().contains("红烧肉怎么做"));
        AppFlow.idle(100);
        assertTrue(AppFlow.shows(assistant.binding.recyclerView, "红烧肉怎么做"));
        assertTrue(containsText(assistant.binding.recyclerView, "你的问题已收到：红烧肉怎么做。"));
        assertTrue(AppFlow.find(assistant.binding.recyclerView, "复制").getWidth() > 0); // the reply's copy action
        AppFlow.tap(AppFlow.find(assistant.binding.recyclerView, "复制"));
        assertEquals(reply.getContent(), ((android.content.ClipboardManager) assistant.getSystemService(android.content.Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("问题已复制", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assistant.ttsReady = true; // the speech engine has started (Robolectric's never reports it by itself)
        AppFlow.tap((View) AppFlow.find(assistant.binding.recyclerView, "朗读").getParent()); // read aloud
        assertTrue(reply.isPlaying());
        AppFlow.idle(100);
        assertTrue(AppFlow.shows(assistant.binding.recyclerView, "暂停朗读"));
        AppFlow.tap((View) AppFlow.find(assistant.binding.recyclerView, "暂停朗读").getParent()); // pause
        assertTrue(reply.isPause());

        // The server keeps the dialogue under the window id the stream handed back.
        List<String> windows = MessageRoutes.aiWindows(server.store, memberId);
        assertEquals(1, windows.size());
        assertEquals(windows.get(0), assistant.chatWindowId);

        // A follow-up question goes into the same dialogue.
        assistant.binding.bottomEdit.setText("要放糖吗");
        AppFlow.tap(assistant.findViewById(R.id.ic_action));
        AppFlow.waitFor(() -> assistant.canSend && assistant.dialogueList.size() == 4);
        assertTrue(((AiDialogueModel) assistant.dialogueList.get(3)).isSuccessful());
        assertEquals(1, MessageRoutes.aiWindows(server.store, memberId).size());
    }

    /** Whether a shown text view under view holds text (rendered answers carry more lines). */
    private static boolean containsText(View view, String text) {
        if (view == null || !view.isShown()) {
            return false;
        }
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (containsText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
