/*
 * Seeds the stub server's store with me, a followed author, a fan who follows me and a stranger,
 * then walks the follow center's tabs: following, the author's homepage, fans, mutual and
 * recommended. Each tab is reached by turning the view pager and then finding its fragment by type
 * among the activity's fragments. The test keeps the Set returned by followsOf(myId) and reads it
 * after each tap to check what the server recorded. The order matters: the fan is followed back on
 * the fans tab before the mutual tab is opened, and unfollowed there before the recommended tab,
 * which then expects the author but not the stranger to be left out.
 */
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
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.velromex.heybang.AppFlow;
import com.velromex.heybang.R;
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
 * there after the confirmation and following again; following a fan back, which the mutual list
 * shows with its time and unfollows from its button, whose dialog asks and names the unfollow; the
 * following, fans and mutual counts; the recommended people offered to follow.
 */
@RunWith(RobolectricTestRunner.class)
public class UserHomepageTest {
    /**
     * The name the following list and the homepage show for the followed author; it must not
     * appear on the mutual tab.
     */
    private static final String AUTHOR = "厨房里的小满";

    @Test
    public void followingListOpensHomepageThatUnfollows() throws Exception {
        StubServer server = StubServer.start();
        JsonObject me = AppFlow.signIn(server, "13700000311");
        String myId = me.get("id").getAsString();
        String author = server.store.memberByAccount("19900000001").get("id").getAsString();
        // The fan's id is read several times later, so its whole record is kept; only the
        // stranger's id is needed, to find it among the recommended people.
        JsonObject fan = server.store.addMember("13700000312", "APP");
        String stranger = server.store.addMember("13700000313", "APP").get("id").getAsString();
        Set<String> following = server.store.followsOf(myId);
        following.add(author);
        server.store.followsOf(fan.get("id").getAsString()).add(myId);

        MainActivity main = AppFlow.startMain();
        tap(main.binding.menuItem5);
        MineFragment mine = (MineFragment) main.fragments.get(4);
        CustomHeadLayout1 head = ((HomePageBinding) mine.binding).headLayout;
        // This head action opens the follow center, which is expected to open on index 1, the
        // following tab.
        tap(head.action1);
        MyFollowCenterActivity center = open(MyFollowCenterActivity.class);
        TabPagerBinding ui = center.binding;
        assertEquals(1, ui.viewPager.getCurrentItem());
        assertEquals("关注", ui.tabLayout.getTabAt(1).getText().toString());
        MyFollowFragment2 followingList = tab(center, MyFollowFragment2.class);
        waitFor(() -> find(followingList.getView(), AUTHOR) != null);
        // The count matches the single follow seeded above.
        assertEquals("共关注1人", followingList.binding.panelTitle.getText().toString());
        assertFalse(followingList.binding.stateText.isShown());
        View row = find(followingList.getView(), AUTHOR);
        while (row.getParent() != followingList.binding.recyclerView) {
            row = (View) row.getParent();
        }
        tap(row);

        SubscriberActivity homepage = open(SubscriberActivity.class);
        // Waits both for the homepage's member to load and for its button to say the author is
        // followed.
        waitFor(() -> homepage.member != null && "已关注".contentEquals(homepage.binding.headLayout.actionButton.getText()));
        assertEquals(AUTHOR, homepage.binding.headLayout.headNameView.getText().toString());
        // The account line is a fixed prefix followed by the member's id.
        assertEquals("星果号：" + author, homepage.binding.headLayout.headAccountView.getText().toString());
        // Tapping the followed button does not unfollow at once: it shows a confirmation dialog
        // whose secondary button confirms.
        tap(homepage.binding.headLayout.actionButton);
        assertTrue(homepage.shareDialog3.isAdded());
        tap(homepage.shareDialog3.secondaryButton);
        waitFor(() -> "关注".contentEquals(homepage.binding.headLayout.actionButton.getText()));
        assertFalse(following.contains(author));
        // Following again turns the button at once.
        tap(homepage.binding.headLayout.actionButton);
        waitFor(() -> "已关注".contentEquals(homepage.binding.headLayout.actionButton.getText()));
        assertTrue(following.contains(author));

        // My fan offers a follow back, under a suggestion of someone I do not follow; following
        // back makes a mutual follow that shows when it was made.
        ui.viewPager.setCurrentItem(2, false);
        // Index 2 of the pager is the fans tab; setCurrentItem with false switches without the
        // scroll animation.
        MyFollowFragment3 fans = tab(center, MyFollowFragment3.class);
        // Waits for the fan's row and for the suggestion shown at the panel's top, held in
        // selectedFollower.
        waitFor(() -> find(fans.getView(), "用户0312") != null && fans.selectedFollower != null);
        assertFalse(following.contains(fans.selectedFollower.getUid()));
        assertEquals("关注", fans.binding.followerItem.actionButton.getText().toString());
        assertEquals("共1位粉丝", fans.binding.panelTitle.getText().toString());
        Button followBack = row(fans.binding.recyclerView, "用户0312").findViewById(R.id.itemBtn);
        assertEquals("回关", followBack.getText().toString());
        tap(followBack);
        // Idling a frame on each poll lets the list rebind the row so the button text changes.
        waitFor(() -> { AppFlow.idle(16); return "已关注".contentEquals(followBack.getText()); });
        // Following back makes the fan a mutual follow, which the next tab relies on.
        assertTrue(following.contains(fan.get("id").getAsString()));
        ui.viewPager.setCurrentItem(0, false);
        // Index 0 of the pager is the mutual tab.
        FollowerFragment mutual = tab(center, FollowerFragment.class);
        waitFor(() -> {
            AppFlow.idle(16);
            return find(mutual.getView(), "用户0312") != null;
        });
        TextView since = row(mutual.binding.recyclerView, "用户0312").findViewById(R.id.itemInfo);
        // The follow time is shown as a fixed label, a yyyy-MM-dd date, a space, then anything,
        // for example a time of day.
        assertTrue(since.getText().toString(), since.getText().toString().matches("关注时间：\\d{4}-\\d{2}-\\d{2} .*"));
        // The author does not follow me back, so only the fan is mutual.
        assertNull(find(mutual.getView(), AUTHOR));
        assertEquals("共1位互相关注", mutual.binding.panelTitle.getText().toString());
        assertFalse(mutual.binding.stateText.isShown());
        // The mutual row's button unfollows after the confirmation.
        tap(row(mutual.binding.recyclerView, "用户0312").findViewById(R.id.itemIcon));
        // Polls until the dialog and its button exist before reading them.
        waitFor(() -> mutual.followDialog != null && mutual.followDialog.negativeButton != null);
        assertTrue(AppFlow.shows(mutual.followDialog.rootView, "确定不再关注TA吗？"));
        assertEquals("取消关注", mutual.followDialog.negativeButton.getText().toString());
        // The dialog's negative button is the named unfollow, so tapping it removes the fan from
        // my follows.
        tap(mutual.followDialog.negativeButton);
        waitFor(() -> !following.contains(fan.get("id").getAsString()));

        // The recommended people are ones I do not follow, offered to follow.
        ui.viewPager.setCurrentItem(3, false);
        // Index 3 of the pager is the recommended tab.
        FollowerListFragment recommended = tab(center, FollowerListFragment.class);
        waitFor(() -> {
            AppFlow.idle(16);
            return at(recommended, stranger) >= 0;
        });
        assertEquals(-1, at(recommended, author));
        assertFalse(recommended.binding.stateText.isShown());
        // findViewHolderForAdapterPosition returns null for a position with no bound row, so the
        // list is first scrolled to the stranger and polled until that row is laid out.
        recommended.binding.recyclerView.scrollToPosition(at(recommended, stranger));
        waitFor(() -> {
            AppFlow.idle(16);
            return recommended.binding.recyclerView.findViewHolderForAdapterPosition(at(recommended, stranger)) != null;
        });
        Button offer = recommended.binding.recyclerView.findViewHolderForAdapterPosition(at(recommended, stranger))
                .itemView.findViewById(R.id.itemBtn);
        assertEquals("关注", offer.getText().toString());
    }

    /** The position of the member uid among the recommended people, or -1. */
    private static int at(FollowerListFragment recommended, String uid) {
        for (int i = 0; i < recommended.followers.size(); i++) {
            if (uid.equals(recommended.followers.get(i).getUid())) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Climbs from the view showing name to the list's direct child, the row; callers only use it
     * once a wait has seen the name in that list.
     */
    private static View row(RecyclerView list, String name) {
        View view = find(list, name);
        while (view.getParent() != list) {
            view = (View) view.getParent();
        }
        return view;
    }

    /**
     * Returns the first attached fragment of the given type, and fails with the type's simple name
     * if none is attached.
     */
    private static <T> T tab(MyFollowCenterActivity center, Class<T> type) {
        for (androidx.fragment.app.Fragment fragment : center.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError(type.getSimpleName());
    }
}
