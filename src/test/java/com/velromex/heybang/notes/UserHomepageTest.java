package com.velromex.heybang.notes;

import static com.velromex.heybang.AppFlow.find;
import static com.velromex.heybang.AppFlow.open;
import static com.velromex.heybang.AppFlow.tap;
import static com.velromex.heybang.AppFlow.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.google.gson.JsonObject;
import com.velromex.heybang.AppFlow;
import com.velromex.heybang.framework.component2.CustomHeadLayout1;
import com.velromex.heybang.home.SubscriberActivity;
import com.velromex.heybang.main.MainActivity;
import com.velromex.heybang.mine.FollowerFragment;
import com.velromex.heybang.mine.FollowerListFragment;
import com.velromex.heybang.mine.MineFragment;
import com.velromex.heybang.mine.MyFollowCenterActivity;
import com.velromex.heybang.mine.MyFollowFragment2;
import com.velromex.heybang.mine.MyFollowFragment3;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Set;

import app.binding.TabPagerBinding;
import app.binding.HomePageBinding;
import stubs.server.StubServer;

/**
 * H8: from my page's following count, the following list; a followed author's homepage, unfollowing
 * there after the confirmation; the fans, mutual and recommended lists.
 */
@RunWith(RobolectricTestRunner.class)
public class UserHomepageTest {
    private static final String AUTHOR = "厨房里的小满";

    @Test
    public void followingListOpensHomepageThatUnfollows() throws Exception {
        StubServer server = StubServer.start();
        JsonObject me = AppFlow.signIn(server, "13700000311");
        String myId = me.get("id").getAsString();
        String author = server.store.memberByAccount("19900000001").get("id").getAsString();
        JsonObject fan = server.store.addMember("13700000312", "APP");
        Set<String> following = server.store.followsOf(myId);
        following.add(author);
        following.add(fan.get("id").getAsString());
        server.store.followsOf(fan.get("id").getAsString()).add(myId);

        MainActivity main = AppFlow.startMain();
        tap(main.binding.menuItem5);
        MineFragment mine = (MineFragment) main.fragments.get(4);
        CustomHeadLayout1 head = ((HomePageBinding) mine.binding).headLayout;
        tap(head.action1);
        MyFollowCenterActivity center = open(MyFollowCenterActivity.class);
        TabPagerBinding ui = center.binding;
        assertEquals(1, ui.viewPager.getCurrentItem());
        assertEquals("关注", ui.tabLayout.getTabAt(1).getText().toString());
        MyFollowFragment2 followingList = tab(center, MyFollowFragment2.class);
        waitFor(() -> find(followingList.getView(), AUTHOR) != null);
        View row = find(followingList.getView(), AUTHOR);
        while (row.getParent() != followingList.binding.recyclerView) {
            row = (View) row.getParent();
        }
        tap(row);

        SubscriberActivity homepage = open(SubscriberActivity.class);
        waitFor(() -> homepage.member != null && "已关注".contentEquals(homepage.binding.headLayout.actionButton.getText()));
        assertEquals(AUTHOR, homepage.binding.headLayout.headNameView.getText().toString());
        tap(homepage.binding.headLayout.actionButton);
        assertTrue(homepage.shareDialog3.isAdded());
        tap(homepage.shareDialog3.secondaryButton);
        waitFor(() -> "关注".contentEquals(homepage.binding.headLayout.actionButton.getText()));
        assertFalse(following.contains(author));

        // The fan I follow back is my fan and a mutual follow; the author I left is recommended.
        ui.viewPager.setCurrentItem(2, false);
        MyFollowFragment3 fans = tab(center, MyFollowFragment3.class);
        waitFor(() -> find(fans.getView(), "用户0312") != null);
        ui.viewPager.setCurrentItem(0, false);
        FollowerFragment mutual = tab(center, FollowerFragment.class);
        waitFor(() -> {
            AppFlow.idle(16);
            return find(mutual.getView(), "用户0312") != null;
        });
        assertNull(find(mutual.getView(), AUTHOR));
        ui.viewPager.setCurrentItem(3, false);
        FollowerListFragment recommended = tab(center, FollowerListFragment.class);
        waitFor(() -> {
            AppFlow.idle(16);
            return find(recommended.getView(), AUTHOR) != null;
        });
    }

    private static <T> T tab(MyFollowCenterActivity center, Class<T> type) {
        for (androidx.fragment.app.Fragment fragment : center.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError(type.getSimpleName());
    }
}
