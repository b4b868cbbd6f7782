/*
 * Follows a member from a goods tile in the mall feed to the chat with its store, and sends a
 * camera photo there. The test checks the photo message both in the chat and in the stub server's
 * store. Robolectric stands in for the camera: the test grants the permission, reads the capture
 * intent the chat started, writes bytes to the chat's photoUri itself and hands back RESULT_OK.
 * The chat must have its history loaded and its socket open before the photo goes out. The picture
 * value on the sent message must equal the text field of the stored message.
 */
package com.velromex.heybang.messages;

import static com.velromex.heybang.AppFlow.open;
import static com.velromex.heybang.AppFlow.tap;
import static com.velromex.heybang.AppFlow.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;

import androidx.core.content.FileProvider;

import com.google.gson.JsonObject;
import com.velromex.heybang.AppFlow;
import com.velromex.heybang.R;
import com.velromex.heybang.framework.repository.model.ChatMessageModel;
import com.velromex.heybang.main.MainActivity;
import com.velromex.heybang.mall.MallFragment;
import com.velromex.heybang.mall.MallWaresFragment;
import com.velromex.heybang.mall.WaresDetailActivity;
import com.velromex.heybang.mine.ChatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.io.OutputStream;
import java.util.List;

import app.binding.FlowListBinding;
import chat.AppGateway;
import stubs.server.MessageRoutes;
import stubs.server.StubServer;

/** S1: in a chat with a store the member takes a photo from the panel; it is uploaded and sent as a picture message. */
@RunWith(RobolectricTestRunner.class)
public class ChatPictureTest {
    @Test
    public void sendAPhotoToTheStore() throws Exception {
        StubServer server = StubServer.start();
        String memberId = AppFlow.signIn(server, "13900002014").get("id").getAsString();
        // Closing any socket that is still open makes the chat open a fresh one for this member,
        // which the later wait on AppGateway.webSocket relies on.
        AppGateway.getInstance().closeWebSocket();
        // The camera permission is granted up front on the shadow application, so the chat's
        // permission check passes without a prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // FileProvider keeps each authority's roots in a static cache, made under the data directory of
        // an earlier test in this JVM; a new process starts without it.
        ReflectionHelpers.<java.util.Map<?, ?>>getStaticField(FileProvider.class, "sCache").clear();

        MainActivity main = AppFlow.startMain();
        MallWaresFragment feed = (MallWaresFragment) ((MallFragment) main.fragments.get(0)).fragmentList.get(0);
        // The idle time lets the feed start its first load before the test waits for its wares.
        AppFlow.idle(1500);
        waitFor(() -> !feed.wares.isEmpty());
        AppFlow.idle(100);
        View tile = AppFlow.find(feed.getView(), "阿胶糕 500g");
        assertNotNull(tile);
        // find returns the view holding the text; climbing up to the RecyclerView's direct child
        // gives the whole tile, which takes the tap.
        while (tile.getParent() != feed.binding.recyclerView) {
            tile = (View) tile.getParent();
        }
        tap(tile);
        WaresDetailActivity detail = open(WaresDetailActivity.class);
        // The detail needs both its wares and its store id before the customer-service button has
        // a store to open a chat with.
        waitFor(() -> detail.wares != null && detail.storeId != null);
        tap(detail.binding.bottomAction2);
        ChatActivity chat = open(ChatActivity.class);
        FlowListBinding ui = (FlowListBinding) chat.binding;
        // The photo is sent only once the history page and the socket are both in, so the new
        // message stays in the list.
        waitFor(() -> chat.historyLoaded && AppGateway.webSocket != null);

        // The panel under the input bar, then its photo cell: the camera is asked for a photo.
        tap(ui.bottomRIcon2);
        // Tapping the panel icon shows the bottom layout that holds the flow of cells.
        assertEquals(View.VISIBLE, ui.bottomLayout.getVisibility());
        View photoCell = AppFlow.find(ui.flowLayout, "拍照");
        assertNotNull(photoCell);
        // This climbs to the flow layout's direct child, the cell that takes the tap.
        while (photoCell.getParent() != ui.flowLayout) {
            photoCell = (View) photoCell.getParent();
        }
        tap(photoCell);
        // The chat starts the capture for a result; the shadow records the intent instead of
        // launching anything.
        Intent capture = shadowOf(chat).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        // The camera is told to write into photoUri, the same uri the chat reads back when the
        // result comes.
        assertEquals(chat.photoUri, capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT));

        // The camera writes the photo and returns.
        try (OutputStream out = chat.getContentResolver().openOutputStream(chat.photoUri)) {
            out.write(new byte[]{(byte) 0xff, (byte) 0xd8, (byte) 0xff, (byte) 0xd9});
        }
        // After the test writes the photo's bytes through the chat's content resolver,
        // receiveResult hands the chat the result for that same intent, which starts the upload
        // and the send.
        shadowOf(chat).receiveResult(capture, Activity.RESULT_OK, null);
        // Each poll idles the main looper so the upload reply and the gateway's echo get
        // processed.
        waitFor(() -> {
            AppFlow.idle(50);
            return chat.messages.size() == 1 && ((ChatMessageModel) chat.messages.get(0)).isSendSuccess();
        });
        ChatMessageModel sent = (ChatMessageModel) chat.messages.get(0);
        assertTrue(sent.isPictureMessage());
        // The photo shows on the member's side of the chat, the other side's picture hidden.
        AppFlow.idle(100);
        // Position 0 is the only message; its row holds the image views for both sides.
        View row = ui.recyclerView.findViewHolderForAdapterPosition(0).itemView;
        View photo = row.findViewById(R.id.itemImage2);
        assertTrue(photo.isShown() && photo.getWidth() > 0 && photo.getHeight() > 0);
        assertFalse(row.findViewById(R.id.itemImage1).isShown());

        // These are the messages between this member and user 2001, the other party of the chat,
        // read from the stub store.
        List<JsonObject> stored = MessageRoutes.chatMessages(server.store, memberId, "2001");
        assertEquals(1, stored.size());
        assertEquals("PICTURE", stored.get(0).get("messageType").getAsString());
        // For a picture message the server keeps the uploaded picture's value in text, and it must
        // equal the model's picture field.
        assertEquals(sent.getPicture(), stored.get(0).get("text").getAsString());
    }
}
