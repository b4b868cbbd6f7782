/*
 * Walks the signed-in member from the main screen's Mine tab through the wallet to the
 * card-coupons screen, after giving them one platform coupon and one store coupon on the server.
 * Inside the usable-coupon page, tapping the store tab must move both the inner pager and
 * currentPosition to 1, with page 1 listing the store coupon and not the platform one. Tapping the
 * platform tab must move both back to 0. The outer tab layout's member-card tab must then show the
 * member list page.
 */
package com.velromex.heybang.mall;

import static com.velromex.heybang.AppFlow.open;
import static com.velromex.heybang.AppFlow.shows;
import static com.velromex.heybang.AppFlow.tap;
import static com.velromex.heybang.AppFlow.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.velromex.heybang.AppFlow;
import com.velromex.heybang.R;
import com.velromex.heybang.main.MainActivity;
import com.velromex.heybang.mine.MineFragment;
import com.velromex.heybang.mine.MyWalletActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.binding.HomePageBinding;
import stubs.server.StubServer;
import stubs.server.WalletRoutes;

/**
 * M14: in my coupons, tapping the "店铺优惠券" tab switches the list to the store coupons, and
 * "平台优惠券" switches it back.
 */
@RunWith(RobolectricTestRunner.class)
public class CouponTabsTest {
    @Test
    public void theCouponTabsSwitchTheList() throws Exception {
        StubServer server = StubServer.start();
        JsonObject member = AppFlow.signIn(server, "13900300151");
        String memberId = member.get("id").getAsString();
        // The two coupons differ in their store fields, so the store tab's list can be checked to
        // hold one coupon and not the other.
        WalletRoutes.giveCoupon(server, memberId, "平台满100减10", 10, 100, "0", "平台", "2027-06-30 23:59:59", "NEW");
        WalletRoutes.giveCoupon(server, memberId, "鲜果店无门槛5元", 5, 0, "S77", "鲜果店", "2027-05-31 23:59:59", "NEW");

        MainActivity main = AppFlow.startMain();
        tap(main.binding.menuItem5);
        // Index 4 of main.fragments is cast to MineFragment, the page that the fifth menu item
        // brings up.
        MineFragment mine = (MineFragment) main.fragments.get(4);
        // The head layout's action is tapped only once mine.member is set.
        waitFor(() -> mine.member != null);
        tap(((HomePageBinding) mine.binding).headLayout.actionLayout3);
        MyWalletActivity wallet = open(MyWalletActivity.class);
        tap(wallet.findViewById(R.id.panel1Layout1));
        CardCouponsActivity coupons = open(CardCouponsActivity.class);
        // Waiting for the store coupon text anywhere on the screen means the lists hold data
        // before the fragment lookup.
        waitFor(() -> shows(coupons.binding.getRoot(), "鲜果店无门槛5元"));
        // The first fragment in the activity's manager is taken as the usable-coupon page that
        // owns the inner pager.
        CouponFragment usable = (CouponFragment) coupons.getSupportFragmentManager().getFragments().get(0);
        ViewPager pager = usable.binding.viewPager2;

        tap(AppFlow.find(usable.binding.textPanel, "店铺优惠券"));
        assertEquals(1, pager.getCurrentItem());
        assertEquals(1, usable.currentPosition);
        // The store page's view can still be null after the switch, so each check idles 50 ms and
        // tests for null before searching its text.
        waitFor(() -> {
            AppFlow.idle(50);
            View list = ((Fragment) usable.fragmentList.get(1)).getView();
            return list != null && shows(list, "鲜果店") && shows(list, "鲜果店无门槛5元");
        });
        // The platform coupon must be absent from the store page, so the list is filtered and not
        // only switched.
        assertFalse(shows(((Fragment) usable.fragmentList.get(1)).getView(), "平台满100减10"));

        tap(AppFlow.find(usable.binding.textPanel, "平台优惠券"));
        assertEquals(0, pager.getCurrentItem());
        assertEquals(0, usable.currentPosition);

        // The second tab names the page it holds, the member cards (全部会员 / 新增会员).
        TextView memberTab = AppFlow.find(coupons.binding.tabLayout, "会员卡");
        assertNotNull(memberTab);
        // The tab's parent container is tapped, not the text view found by its label.
        tap((View) memberTab.getParent());
        assertEquals(1, coupons.binding.viewPager.getCurrentItem());
        View members = null;
        // The loop leaves members holding the view of the last MemberListFragment in the manager's
        // list.
        for (Fragment page : coupons.getSupportFragmentManager().getFragments()) {
            members = page instanceof MemberListFragment ? page.getView() : members;
        }
        assertTrue(shows(members, "全部会员") && shows(members, "新增会员"));
    }
}
