/*
 * Signs in, opens the community feed, waits for a note titled the same as the hot word and opens
 * its video detail screen. There it checks that the video plays from the expected URL, then likes,
 * collects and opens the comment sheet, sends a comment, deletes it through an action dialog and a
 * confirmation, and finally opens the share sheet. Every step works on the same detail activity
 * and binding, so the comment count under the video is checked at 1 only after the send and at 0
 * after the delete.
 */
package com.velromex.heybang.notes;

import static com.velromex.heybang.AppFlow.find;
import static com.velromex.heybang.AppFlow.open;
import static com.velromex.heybang.AppFlow.tap;
import static com.velromex.heybang.AppFlow.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.velromex.heybang.AppFlow;
import com.velromex.heybang.R;
import com.velromex.heybang.home.CommentInputDialog;
import com.velromex.heybang.home.HomeNotesFragment;
import com.velromex.heybang.home.HomePageFragment;
import com.velromex.heybang.home.VideoDetailActivity;
import com.velromex.heybang.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.binding.NoteDetailBinding;
import app.dialog.UiUtils;
import stubs.server.StubServer;

/** From the community feed, open a video note: it plays its video; like, collect and comment controls; its share sheet. */
@RunWith(RobolectricTestRunner.class)
public class VideoNoteTest {
    /**
     * The signed-in member, who is not the note's author; that is why the share sheet offers a
     * report action.
     */
    private static final String MOBILE = "13700000301";
    private static final String TITLE = "手把手教你拉面";

    @Test
    public void opensVideoNoteFromFeedAndPlaysIt() throws Exception {
        StubServer server = StubServer.start();
        JsonObject member = AppFlow.signIn(server, MOBILE);
        MainActivity main = AppFlow.startMain();
        tap(main.binding.menuItem3);
        HomePageFragment home = (HomePageFragment) main.fragments.get(2);
        AppFlow.idle(1000); // the feed's pull-to-refresh animation starts its first load
        // The home page's first tab fragment is the notes feed.
        HomeNotesFragment feed = (HomeNotesFragment) home.tabFragments.get(0);
        waitFor(() -> find(feed.getView(), TITLE) != null);

        TextView card = find(feed.getView(), TITLE);
        View item = card;
        // Climbs from the card's title to the row that is a direct child of the feed's list, so
        // the tap opens the note.
        while (item.getParent() != feed.binding.recyclerView) {
            item = (View) item.getParent();
        }
        tap(item);
        VideoDetailActivity<?> detail = open(VideoDetailActivity.class);
        NoteDetailBinding ui = detail.binding;
        // The detail screen counts as loaded once its note model has a nickname and the user name
        // view shows it.
        waitFor(() -> detail.noteModel != null && detail.noteModel.getNickname() != null
                && AppFlow.shows(ui.userName, detail.noteModel.getNickname()));
        // Gives the player time to start before its playing state is read.
        AppFlow.idle(100);
        assertTrue(ui.videoPlayer.isInPlayingState());
        // The player does not expose its URL here, so urlOf reads it by reflection.
        assertEquals("https://video.example/note/noodle.mp4", urlOf(ui.videoPlayer));

        // Under the video: like it, collect it, and open its comments (the sheet counts them).
        tap(ui.actionLayout2);
        // Each action is waited on through both its counter text and the note model's flag, going
        // from 0 to 1.
        waitFor(() -> "1".equals(ui.actionText2.getText().toString()) && detail.noteModel.isLike());
        tap(ui.actionLayout3);
        waitFor(() -> "1".equals(ui.actionText3.getText().toString()) && detail.noteModel.isCollection());
        tap(ui.actionLayout1);
        // The sheet's title comes from the note_comments_count string with 0, since no comment has
        // been sent yet.
        waitFor(() -> ui.commentSheet.isShown()
                && detail.getString(R.string.note_comments_count, 0).equals(ui.layoutTitle.getText().toString()));
        // 说点什么… beside them opens the comment input; the comment sent shows in the sheet and the server keeps it.
        tap(ui.inputLayout);
        CommentInputDialog editor = detail.commentInputDialog;
        // The input field is null until the dialog has built its view.
        waitFor(() -> editor.inputEditText != null);
        editor.inputEditText.setText("拉面好筋道");
        AppFlow.idle(200);
        tap(editor.sendButton);
        waitFor(() -> { AppFlow.idle(16); return find(ui.recyclerView, "拉面好筋道") != null; });
        // NoteCommentTest.comments fetches the note's comments from the stub server by the note's
        // id.
        assertTrue(NoteCommentTest.comments(server, detail.noteId).contains("拉面好筋道"));
        // Deleting it takes it off the count under the video, and no loading dialog stays.
        assertEquals("1", ui.actionText1.getText().toString());
        View row = find(ui.recyclerView, "拉面好筋道");
        while (row.getParent() != ui.recyclerView) {
            row = (View) row.getParent();
        }
        // Tapping one's own comment row opens an action dialog whose negative button is the
        // delete, which then asks for confirmation.
        tap(row);
        tap(detail.commentActionDialog.negativeButton);
        waitFor(() -> detail.confirmDialog != null && detail.confirmDialog.negativeButton != null);
        tap(detail.confirmDialog.negativeButton);
        waitFor(() -> { AppFlow.idle(16); return find(ui.recyclerView, "拉面好筋道") == null; });
        assertEquals("0", ui.actionText1.getText().toString());
        // The loading dialog is a static on UiUtils, so it is checked there rather than on the
        // activity.
        assertFalse(UiUtils.loadingDialog != null && UiUtils.loadingDialog.isShowing());

        tap(ui.appbar.rightIcon); // another member's note: the share sheet offers 举报
        waitFor(() -> detail.shareSheet != null && detail.shareSheet.getView() != null);
        assertTrue(find(detail.shareSheet.getView(), "举报").isShown());
    }

    /**
     * Reads the private mUrl field declared on the player library's base video view;
     * getDeclaredField throws if that field is absent, and get throws if player is not an instance
     * of that class.
     */
    private static String urlOf(Object player) throws Exception {
        java.lang.reflect.Field url = com.shuyu.gsyvideoplayer.video.base.GSYVideoView.class.getDeclaredField("mUrl");
        url.setAccessible(true);
        return (String) url.get(player);
    }
}
