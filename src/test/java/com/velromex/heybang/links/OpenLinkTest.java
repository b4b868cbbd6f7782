package com.velromex.heybang.links;

import static com.velromex.heybang.AppFlow.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import com.velromex.heybang.AppFlow;
import com.velromex.heybang.cate.OrderMealActivity;
import com.velromex.heybang.home.NoteDetailActivity;
import com.velromex.heybang.mall.ShopHomepageActivity;
import com.velromex.heybang.mall.WaresDetailActivity;
import com.velromex.heybang.main.MainActivity;
import com.velromex.heybang.splash.LaunchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.server.StubServer;

/**
 * A11: links from outside the app, each sent as the system sends it to the activity the manifest
 * declares for it: a shared note link starts the app and opens the note, a tapped push opens the
 * goods it names, and store links open the restaurant or the mall store.
 */
@RunWith(RobolectricTestRunner.class)
public class OpenLinkTest {

    /** The implicit intent, checked to reach the activity the manifest's filter names. */
    private static Intent fired(Intent intent, Class<?> expected) {
        Application app = RuntimeEnvironment.getApplication();
        intent.setPackage(app.getPackageName());
        assertEquals(expected.getName(), app.getPackageManager().resolveActivity(intent, 0).activityInfo.name);
        return intent;
    }

    /** The activity of this class the app starts once the server has answered, created as the system would. */
    private static <T extends Activity> T opened(Class<T> activity) throws Exception {
        Intent[] found = new Intent[1];
        waitFor(() -> {
            AppFlow.idle(100);
            for (Intent next; found[0] == null && (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
                if (next.getComponent() != null && activity.getName().equals(next.getComponent().getClassName())) {
                    found[0] = next;
                }
            }
            return found[0] != null;
        });
        T opened = Robolectric.buildActivity(activity, found[0]).setup().get();
        AppFlow.idle(0);
        return opened;
    }

    private static Intent view(String uri) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse(uri)).addCategory(Intent.CATEGORY_BROWSABLE);
    }

    @Test
    public void sharedNoteLinkStartsTheAppAndOpensTheNote() throws Exception {
        AppFlow.signIn(StubServer.start(), "13700000611");
        Intent link = fired(view("https://share.mall.example/share/preview?path=detail&ugcId=7000000001"), LaunchActivity.class);
        Robolectric.buildActivity(LaunchActivity.class, link).setup();
        AppFlow.idle(500);
        AppFlow.open(MainActivity.class);
        NoteDetailActivity<?> detail = opened(NoteDetailActivity.class);
        waitFor(() -> detail.note != null && "三分钟学会溏心蛋".equals(detail.note.getTitle()));
    }

    @Test
    public void pushTapOpensTheGoods() throws Exception {
        AppFlow.signIn(StubServer.start(), "13700000612");
        AppFlow.startMain();
        Intent tap = fired(new Intent(Intent.ACTION_VIEW), com.velromex.heybang.main.TransitionalPageActivity.class)
                .putExtra("JMessageExtra", "{\"msg_id\":\"1\",\"n_title\":\"上新\",\"n_extras\":{\"waresId\":\"3002\"}}");
        Robolectric.buildActivity(com.velromex.heybang.main.TransitionalPageActivity.class, tap).setup();
        WaresDetailActivity detail = opened(WaresDetailActivity.class);
        assertEquals("3002", detail.goodsId);
        waitFor(() -> detail.skuList != null && detail.skuList.size() == 2);
    }

    @Test
    public void storeLinksOpenTheirStores() throws Exception {
        AppFlow.signIn(StubServer.start(), "13700000613");
        AppFlow.startMain();
        // A restaurant shared as a link: the app asks the server for the store and opens its menu.
        Robolectric.buildActivity(LaunchActivity.class,
                fired(view("https://share.mall.example/delicacy/preview?path=store&delicacyId=1800000000000000101"), LaunchActivity.class)).setup();
        OrderMealActivity meal = opened(OrderMealActivity.class);
        assertEquals("1800000000000000101", meal.storeId);
        waitFor(() -> "湖滨小馆".equals(meal.binding.storeName.getText().toString()));

        // A mall store's link (as a note's @store mention writes it).
        Robolectric.buildActivity(com.velromex.heybang.home.TransitionalPageActivity.class,
                fired(view("app://hyb.mall.store/homepage?storeId=2001"), com.velromex.heybang.home.TransitionalPageActivity.class)).setup();
        assertEquals("2001", AppFlow.nextStarted(ShopHomepageActivity.class).getStringExtra("param1"));
    }
}
