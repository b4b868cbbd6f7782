/*
 * Posts a recipe comment with a picture through the app, against a stub server. It seeds a phone
 * photo, opens a recipe with CookbookDetailTest.openRecipe, types the text and answers the picker
 * with a content URI for that photo. It then sends the comment and reloads page one from the
 * server, so the last check reads what the server kept.
 */
package com.velromex.heybang.notes;

import static com.velromex.heybang.AppFlow.tap;
import static com.velromex.heybang.AppFlow.waitFor;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentUris;
import android.content.Intent;
import android.provider.MediaStore;

import com.velromex.heybang.AppFlow;
import com.velromex.heybang.R;
import com.velromex.heybang.framework.repository.model.NoteCommentModel;
import com.velromex.heybang.home.CommentInputDialog;
import com.velromex.heybang.home.CookbookDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.StubServer;

/** H3: a comment with a picture: the picture picked from the phone is uploaded and the comment kept with it. */
@RunWith(RobolectricTestRunner.class)
public class CommentPictureTest {
    private static final String TEXT = "收汁前加了一勺醋，更解腻";

    @Test
    public void commentsWithPicture() throws Exception {
        StubServer server = StubServer.start();
        // The id 81 must match the one appended to the media URI in the picker result below;
        // otherwise the result points at a photo that was never seeded.
        PublishNoteTest.putPhotos(81);
        CookbookDetailActivity<?> detail = CookbookDetailTest.openRecipe(server, "13700000343", "家常红烧肉");
        waitFor(() -> detail.cookbook != null);

        tap(detail.findViewById(R.id.inputLayout));
        AppFlow.idle(100);
        CommentInputDialog editor = detail.commentInput;
        waitFor(() -> editor.inputEditText != null);
        editor.inputEditText.setText(TEXT);
        tap(editor.getView().findViewById(2131361970)); // the picture button: the phone's picker opens

        // getNextStartedActivityForResult takes the picker intent from the shadow's queue, and
        // handing that same intent to receiveResult lets Robolectric deliver the result to the
        // request it was started for.
        Intent picker = shadowOf(detail).getNextStartedActivityForResult().intent;
        shadowOf(detail).receiveResult(picker, Activity.RESULT_OK,
                new Intent().setData(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 81)));
        waitFor(() -> { AppFlow.idle(16); return detail.commentInput.imageFlowLayout != null
                && detail.commentInput.imageFlowLayout.getChildCount() > 0; });
        AppFlow.idle(200);
        assertTrue(detail.commentInput.imageFlowLayout.getChildAt(0).findViewById(R.id.appMarkImage).getWidth() > 0); // the picture's ×
        tap(detail.commentInput.sendButton);

        // Reloaded from the server, the comment holds the uploaded picture.
        waitFor(() -> { AppFlow.idle(16); return detail.comments.stream().anyMatch(c -> TEXT.equals(c.getContent())); });
        // Clearing first means the later match can only come from the reloaded page, not from the
        // entry added right after sending.
        detail.comments.clear();
        detail.loadComments(1, true);
        waitFor(() -> detail.comments.stream().anyMatch(c -> TEXT.equals(c.getContent())));
        NoteCommentModel kept = detail.comments.stream().filter(c -> TEXT.equals(c.getContent())).findFirst().get();
        // The upload counts as kept when the first image string begins with http; the message
        // prints getImages so a failure shows what came back.
        assertTrue(String.valueOf(kept.getImages()), !kept.getImagesNonNull().isEmpty()
                && kept.getImagesNonNull().get(0).startsWith("http"));
    }
}
