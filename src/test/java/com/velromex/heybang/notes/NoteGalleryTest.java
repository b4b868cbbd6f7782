/*
 * Opens a photo note through NoteShareTest.openNote, taps the picture the banner is showing, and
 * checks the gallery that opens. The gallery must hold two images, with the second matching the
 * note's second picture, and must start at index 0 because the first picture was showing.
 */
package com.velromex.heybang.notes;

import static com.velromex.heybang.AppFlow.open;
import static com.velromex.heybang.AppFlow.tap;
import static com.velromex.heybang.AppFlow.waitFor;
import static org.junit.Assert.assertEquals;

import com.velromex.heybang.AppFlow;
import com.velromex.heybang.general.ImageGalleryActivity;
import com.velromex.heybang.home.NoteDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.binding.ShareDetailBinding;
import stubs.server.StubServer;

/** H3: tapping a photo note's picture opens the gallery on that picture, with all of the note's pictures. */
@RunWith(RobolectricTestRunner.class)
public class NoteGalleryTest {

    @Test
    public void opensNotePicturesInGallery() throws Exception {
        StubServer server = StubServer.start();
        NoteDetailActivity<?> detail = NoteShareTest.openNote(server, "13700000352", "三分钟学会溏心蛋");
        ShareDetailBinding ui = (ShareDetailBinding) detail.binding;
        // The banner fills only after the note loads. The 16 ms idle in each poll lets the banner
        // lay out its current view before it is tapped.
        waitFor(() -> { AppFlow.idle(16); return detail.note != null && ui.banner.getCurrentView() != null; });

        // The tap goes to the banner's current view, not to the banner itself, so the gallery
        // opens on the picture that is showing.
        tap(ui.banner.getCurrentView());
        ImageGalleryActivity gallery = open(ImageGalleryActivity.class);
        assertEquals(2, gallery.imageList.size());
        assertEquals("https://img.example/note/egg-2.jpg", gallery.imageList.get(1).toString());
        // A startIndex of 0 matches tapping the first picture, which is the one the banner shows
        // when the note opens.
        assertEquals(0, gallery.startIndex);
    }
}
