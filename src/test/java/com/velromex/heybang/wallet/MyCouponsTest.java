/*
 * Seeds three coupons for the signed-in member, two NEW and one USED, plus one NEW coupon for
 * another member. It then walks Mine ▸ wallet ▸ coupons and on to the history screen. The usable
 * list must show only this member's NEW coupons, ordered so the one that expires first comes
 * first. The store tab must show only store coupons under their store header. The history must
 * show only the used coupon.
 */
package com.velromex.heybang.wallet;

import static com.velromex.heybang.AppFlow.open;
import static com.velromex.heybang.AppFlow.shows;
import static com.velromex.heybang.AppFlow.tap;
import static com.velromex.heybang.AppFlow.waitFor;
import static org.junit.Assert.assertFalse;

import com.google.gson.JsonObject;
import com.velromex.heybang.AppFlow;
import com.velromex.heybang.R;
import com.velromex.heybang.main.MainActivity;
import com.velromex.heybang.mall.CardCouponsActivity;
import com.velromex.heybang.mall.CouponFragment;
import com.velromex.heybang.mall.CouponHistoryActivity;
import com.velromex.heybang.mine.MineFragment;
import com.velromex.heybang.mine.MyWalletActivity;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.binding.HomePageBinding;
import stubs.server.StubServer;
import stubs.server.WalletRoutes;

/**
 * M14: Mine ▸ wallet ▸ coupons lists the member's usable coupons; the history lists the used ones.
 */
@RunWith(RobolectricTestRunner.class)
public class MyCouponsTest {

    @Test
    public void walletShowsUsableCouponsAndHistory() throws Exception {
        StubServer server = StubServer.start();
        JsonObject member = AppFlow.signIn(server, "13900300141");
        String memberId = member.get("id").getAsString();
        WalletRoutes.giveCoupon(server, memberId, "平台满100减10", 10, 100, "0", "平台", "2027-06-30 23:59:59", "NEW");
        WalletRoutes.giveCoupon(server, memberId, "鲜果店无门槛5元", 5, 0, "S77", "鲜果店", "2027-05-31 23:59:59", "NEW");
        WalletRoutes.giveCoupon(server, memberId, "已用掉的8元券", 8, 50, "S77", "鲜果店", "2026-11-30 23:59:59", "USED");
        // A second member's coupon checks that the lists are filtered by member, not just by
        // state.
        JsonObject other = server.store.addMember("13900300142", "APP");
        WalletRoutes.giveCoupon(server, other.get("id").getAsString(), "别人的券", 20, 0, "0", "平台", "2027-06-30 23:59:59", "NEW");

        MainActivity main = AppFlow.startMain();
        tap(main.binding.menuItem5);
        MineFragment mine = (MineFragment) main.fragments.get(4);
        // The member must be loaded before the head layout's wallet entry is tapped.
        waitFor(() -> mine.member != null);
        tap(((HomePageBinding) mine.binding).headLayout.actionLayout3);
        MyWalletActivity wallet = open(MyWalletActivity.class);

        tap(wallet.findViewById(R.id.panel1Layout1));
        CardCouponsActivity coupons = open(CardCouponsActivity.class);
        // Usable coupons, the one that expires first on top.
        waitFor(() -> shows(coupons.binding.getRoot(), "鲜果店无门槛5元"));
        // The list is the grandparent of the coupon's title view. Position 0 holds the coupon that
        // expires first, so the list scrolls to 1 before the platform coupon is looked for.
        RecyclerView list = (RecyclerView) AppFlow.find(coupons.binding.getRoot(), "鲜果店无门槛5元").getParent().getParent();
        list.scrollToPosition(1);
        waitFor(() -> shows(coupons.binding.getRoot(), "平台满100减10"));
        // The USED coupon and the other member's coupon must not appear among the usable ones.
        assertFalse(shows(coupons.binding.getRoot(), "已用掉的8元券"));
        assertFalse(shows(coupons.binding.getRoot(), "别人的券"));

        // Swipe to the store coupons: under each store's header, that store's coupons only.
        ((ViewPager) coupons.findViewById(R.id.viewPager2)).setCurrentItem(1);
        // Fragment 0 of the activity's manager is the usable-coupons page. Its fragmentList index
        // 1 matches the pager item selected just above.
        CouponFragment usable = (CouponFragment) coupons.getSupportFragmentManager().getFragments().get(0);
        View storeCoupons = ((Fragment) usable.fragmentList.get(1)).getView();
        waitFor(() -> shows(storeCoupons, "鲜果店") && shows(storeCoupons, "鲜果店无门槛5元"));
        // The store tab leaves out the platform coupon.
        assertFalse(shows(storeCoupons, "平台满100减10"));

        tap(coupons.findViewById(R.id.actionLayout));
        CouponHistoryActivity history = open(CouponHistoryActivity.class);
        waitFor(() -> shows(history.binding.getRoot(), "已用掉的8元券"));
        assertFalse(shows(history.binding.getRoot(), "平台满100减10"));
        // A hidden stateText means the history is showing rows, not its empty state.
        assertFalse(history.binding.stateText.isShown());
    }
}
