package com.velromex.heybang.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.net.Uri;
import android.view.View;

import com.library.glue2.component.cell.GlueIconCell;
import com.velromex.heybang.AppFlow;
import com.velromex.heybang.R;
import com.velromex.heybang.framework.repository.model.DoingsCouponModel;
import com.velromex.heybang.mine.CouponListFragment;
import com.velromex.heybang.mine.CouponTabsFragment;
import com.velromex.heybang.mine.CouponsActivity;
import com.velromex.heybang.mine.DeductCardHolderActivity;
import com.velromex.heybang.mine.DeductCardListFragment;
import com.velromex.heybang.mine.DistributionDetailActivity;
import com.velromex.heybang.mine.MineFragment;
import com.velromex.heybang.mine.PartnerCenterActivity;
import com.velromex.heybang.mine.PartnerCenterFragment2;
import com.velromex.heybang.mine.PartnerCenterFragment4;
import com.velromex.heybang.mine.PromotionPosterActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.helper.SessionStore;
import com.google.gson.JsonParser;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import stubs.server.StubServer;
import stubs.server.WalletRoutes;

/**
 * W6: once the platform passes a member's distributor application, the partner center opens on
 * the account page with the distributor's name and ID number. From there: the promotion poster
 * (W5); the card holder with the two cards the platform handed the partner (W2); the distribution
 * coupons with the ticket that the partner's paid 100 yuan recharge earned under the activity (W3);
 * tapped, the ticket's link is copied for the partner to hand on.
 */
@RunWith(RobolectricTestRunner.class)
public class PartnerAccountTest {
    @Test
    public void passedMemberSeesAccount() throws Exception {
        StubServer server = StubServer.start();
        String memberId = AppFlow.signIn(server, "13900000404").get("id").getAsString();
        MineFragment mine = PartnerReviewStateTest.startMine();
        PartnerCenterActivity center = PartnerReviewStateTest.openCenter(mine);
        PartnerCenterFragment2 form = PartnerReviewStateTest.pickFirstOption(center);
        AppFlow.waitFor(() -> form.binding.contentLayout.getVisibility() == View.VISIBLE);
        form.binding.editText1.setText("周文静");
        form.binding.editText2.setText("11010519491231002X");
        assertEquals("提交", form.binding.actionBtn.getText().toString());
        AppFlow.tap(form.binding.actionBtn);
        AppFlow.waitFor(() -> form.binding.stateLayout2.getVisibility() == View.VISIBLE);
        center.finish();

        WalletRoutes.review(server, memberId, true);
        WalletRoutes.handCards(server, memberId, 2, 100.0);
        payRecharge(server, 100);
        PartnerCenterActivity account = PartnerReviewStateTest.openCenter(mine);
        AppFlow.waitFor(() -> account.binding.viewPager.getCurrentItem() == 3);
        PartnerCenterFragment4 page = (PartnerCenterFragment4) account.fragments.get(3);
        AppFlow.waitFor(() -> page.binding.contentLayout.getVisibility() == View.VISIBLE);
        assertEquals("查看详情", page.binding.actionBtn.getText().toString());
        assertEquals("周文静", page.binding.panel1Name.getText().toString());
        assertEquals("11010519491231002X", page.binding.panel1IdCard.getText().toString());
        assertFalse(page.binding.stateView.isShown());
        AppFlow.tap(page.binding.actionBtn);
        DistributionDetailActivity detail = AppFlow.open(DistributionDetailActivity.class);
        int[] bar = new int[2], tabRow = new int[2];
        detail.binding.appbar.getLocationInWindow(bar);
        detail.binding.actionBtn2.getLocationInWindow(tabRow);
        assertTrue(tabRow[1] >= bar[1] + detail.binding.appbar.getHeight()); // the tabs below the app bar (they were above it)
        assertEquals("提现记录", detail.binding.actionBtn2.getText().toString());
        AppFlow.tap(detail.binding.actionBtn2);
        assertEquals(1, detail.binding.viewPager.getCurrentItem());
        detail.finish();
        AppFlow.scrollTo(page.binding.panel1Layout2);
        AppFlow.tap(page.binding.panel1Layout2); // 提现, with nothing earned yet
        AppFlow.waitFor(() -> "暂无可提现金额".equals(ShadowToast.getTextOfLatestToast()));

        AppFlow.scrollTo(page.binding.panel2Layout1);
        AppFlow.tap(page.binding.panel2Layout1);
        PromotionPosterActivity poster = AppFlow.open(PromotionPosterActivity.class);
        AppFlow.waitFor(() -> poster.binding.contentLayout.isShown()); // on the screen, not the load-error page
        // The poster's WeChat share is signed by the server.
        AppFlow.waitFor(() -> poster.shareSignature != null && poster.shareSignature.getSignature().length() == 40);
        assertTrue(poster.binding.promotionCode.getHeight() > 0); // the QR code on the poster
        assertEquals("保存图片", poster.binding.iconCell3.getIconText().toString());
        AppFlow.tap(poster.binding.iconCell3); // the poster drawn into a picture for the gallery
        AppFlow.waitFor(() -> "海报已保存到相册".equals(ShadowToast.getTextOfLatestToast()));

        AppFlow.scrollTo(page.binding.panel2Layout3);
        AppFlow.tap(page.binding.panel2Layout3);
        DeductCardHolderActivity holder = AppFlow.open(DeductCardHolderActivity.class);
        AppFlow.waitFor(() -> holder.binding.contentLayout.getVisibility() == View.VISIBLE);
        assertEquals("分享", holder.binding.shareBtn.getText().toString());
        assertEquals("总数：2", holder.binding.panel1Text2.getText().toString());
        assertEquals("未激活：2", holder.binding.panel1Text4.getText().toString());
        assertEquals("已激活", String.valueOf(holder.binding.viewPager.getAdapter().getPageTitle(0)));
        holder.binding.viewPager.setCurrentItem(1); // 未激活: the two handed cards, both rows on the screen
        DeductCardListFragment unactivated = (DeductCardListFragment) holder.fragments.get(1);
        AppFlow.waitFor(() -> {
            AppFlow.idle(100); // the pull-to-refresh animation starts the first load
            return unactivated.items.size() == 2;
        });
        AppFlow.idle(100);
        assertFalse(holder.binding.stateView.isShown());
        assertEquals(2, unactivated.binding.recyclerView.getChildCount());
        AppFlow.tap(holder.binding.shareBtn); // one card shared: the sheet offers WeChat
        AppFlow.waitFor(() -> holder.quantityPicker != null && holder.quantityPicker.quantityInput != null);
        View fewer = holder.quantityPicker.rootView.findViewById(R.id.sheetSub);
        assertTrue(fewer.getHeight() > 0); // the − step shows
        AppFlow.tap(fewer); // from all (2) down to 1
        assertEquals("1", holder.quantityPicker.quantityInput.getText().toString());
        AppFlow.tap(holder.quantityPicker.rootView.findViewById(R.id.sheetBtn));
        AppFlow.waitFor(() -> holder.shareLoadTask != null && holder.shareLoadTask.rootView != null);
        GlueIconCell friends = holder.shareLoadTask.rootView.findViewById(R.id.iconCell1);
        assertEquals("微信好友", friends.getIconText().toString());
        assertTrue(friends.getHeight() < holder.binding.getRoot().getHeight() / 4); // a strip, not the whole screen
        AppFlow.tap(friends);
        AppFlow.waitFor(() -> "未安装微信".equals(ShadowToast.getTextOfLatestToast())); // the phone has no WeChat

        AppFlow.waitFor(() -> "会员 1".equals(page.binding.panel2Text5.getText().toString()));
        AppFlow.scrollTo(page.binding.panel2Action5);
        AppFlow.tap(page.binding.panel2Action5);
        CouponsActivity coupons = AppFlow.open(CouponsActivity.class);
        coupons.binding.viewPager.setCurrentItem(1);
        AppFlow.idle(0);
        CouponTabsFragment tabs = (CouponTabsFragment) coupons.getSupportFragmentManager().getFragments().stream()
                .filter(fragment -> fragment instanceof CouponTabsFragment).findFirst().get();
        CouponListFragment unreceived = (CouponListFragment) tabs.tabTitles.get(0);
        AppFlow.waitFor(() -> {
            AppFlow.idle(100); // the pull-to-refresh animation starts the first load
            return unreceived.coupons.size() == 1;
        });

        String ticketCode = ((DoingsCouponModel) unreceived.coupons.get(0)).getTicketCode();
        AppFlow.tap(unreceived.binding.recyclerView.getChildAt(0).findViewById(R.id.itemAction));
        AppFlow.waitFor(() -> "优惠券链接已复制".equals(ShadowToast.getTextOfLatestToast()));
        ClipboardManager clipboard = (ClipboardManager) coupons.getSystemService(Context.CLIPBOARD_SERVICE);
        String link = clipboard.getPrimaryClip().getItemAt(0).getText().toString();
        assertEquals(ticketCode, Uri.parse(link).getQueryParameter("ticketCode"));
    }

    /** What the member's own recharge of this price, paid with Alipay, leaves on the server. */
    private static void payRecharge(StubServer server, double price) throws Exception {
        Request request = new Request.Builder()
                .url(server.url() + "buyer/trade/recharge/createRecharge")
                .header("accessToken", SessionStore.getAccessToken())
                .post(RequestBody.create("{\"price\":" + price + "}", MediaType.get("application/json")))
                .build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            WalletRoutes.markPaid(server, JsonParser.parseString(response.body().string()).getAsJsonObject()
                    .getAsJsonObject("result").get("rechargeSn").getAsString());
        }
    }
}
