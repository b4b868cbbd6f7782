/*
 * Robolectric test: the mall fragment's banners load from the stub server, and tapping the banner
 * picture opens WebPageActivity. The test checks that the page reports no load failure and carries
 * the banner's title and URL. The picture helper searches the banner's view tree for the picture
 * that takes taps.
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
import com.velromex.heybang.general.WebPageActivity;
import com.velromex.heybang.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.StubServer;

/**
 * G1 web page: the mall home's banner, once the server's banners are in, opens its link in
 * WebPageActivity with the banner's title.
 */
@RunWith(RobolectricTestRunner.class)
public class BannerLinkTest {
    @Test
    public void bannerOpensItsLink() throws Exception {
        StubServer server = StubServer.start();
        AppFlow.signIn(server, "13700000371");
        MainActivity main = AppFlow.startMain();
        MallFragment mall = (MallFragment) main.fragments.get(0);
        waitFor(() -> {
            AppFlow.idle(100);
            // The poll needs three things: the banner list, a link on its first entry, and a shown
            // clickable picture. The picture search is rerun on each poll until it finds one.
            return mall.bannerList != null && mall.bannerList.get(0).getJumpLink() != null
                    && picture(mall.binding.banner) != null;
        });

        tap(picture(mall.binding.banner));
        WebPageActivity page = open(WebPageActivity.class);
        // loadFailed stays false, so the page took the link.
        assertFalse(page.loadFailed);
        assertEquals("滋补好物", page.pageTitle);
        assertEquals("https://www.shop.example/topic/tonic", page.pageUrl);
    }

    /** The shown banner picture that answers taps. */
    private static ImageView picture(View view) {
        // Depth-first and pre-order: a view is tested before its children, and children are
        // visited in index order. The first ImageView that is shown and has a click listener is
        // returned; if none matches, the result is null.
        if (view instanceof ImageView && view.hasOnClickListeners() && view.isShown()) {
            return (ImageView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ImageView found = picture(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
