/*
 * Opens goods 3002's detail directly through ActivityNavigator after sign-in and waits until its
 * banner holds a shown, clickable picture. Tapping that picture must open the gallery without a
 * load failure, with three images, and with startIndex on the goods' first image URL. The picture
 * helper searches the view tree depth-first for that picture.
 */
package com.velromex.heybang.mall;

import static com.velromex.heybang.AppFlow.open;
import static com.velromex.heybang.AppFlow.tap;
import static com.velromex.heybang.AppFlow.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.velromex.heybang.AppFlow;
import com.velromex.heybang.general.ImageGalleryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.lock.ActivityNavigator;
import stubs.server.StubServer;

/**
 * G1 images: tapping a picture of the goods detail's banner opens the gallery on that picture,
 * holding all the goods' pictures.
 */
@RunWith(RobolectricTestRunner.class)
public class GoodsGalleryTest {
    @Test
    public void goodsPictureOpensTheGallery() throws Exception {
        StubServer server = StubServer.start();
        AppFlow.signIn(server, "13700000351");
        AppFlow.startMain();
        ActivityNavigator.openWaresDetail("2001", "3002", null);
        WaresDetailActivity detail = open(WaresDetailActivity.class);
        // Banner pictures can attach after the detail loads, so each check idles 100 ms before
        // searching again.
        waitFor(() -> {
            AppFlow.idle(100);
            return picture(detail.binding.headLayout.banner) != null;
        });

        tap(picture(detail.binding.headLayout.banner));
        ImageGalleryActivity gallery = open(ImageGalleryActivity.class);
        assertFalse(gallery.loadFailed);
        assertEquals(3, gallery.imageList.size());
        // The tapped picture is the first match in tree order, so the start index must point at
        // the goods' first image.
        assertEquals("https://img.shop.example/goods/3002/1.jpg", String.valueOf(gallery.imageList.get(gallery.startIndex)));
    }

    /** The shown banner picture that answers taps. */
    private static ImageView picture(View view) {
        // A hidden ImageView, or one without a click listener, is skipped and the search goes on
        // into later views.
        if (view instanceof ImageView && view.hasOnClickListeners() && view.isShown()) {
            return (ImageView) view;
        }
        // Children are searched in index order and the first match returns at once, so an earlier
        // child wins over a later one.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ImageView found = picture(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        // Null means neither this view nor any of its descendants qualified.
        return null;
    }
}
