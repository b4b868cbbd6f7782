/*
 * Turns server results into drinks-screen updates, choosing the behavior by `kind`. Kind 0 drives
 * DrinksDetailActivity: it fills the media header, prices, title, floating intro video, HTML intro
 * and license image from a DrinksPrizeDetailModel. Kind 1 drives PayPrizeOrderActivity: it shows a
 * loader on retry, and on fallback it hides the loader and opens the result page. Kind 2 drives
 * ReceiveDrinksActivity: it stores a balance that is never negative, then loads the first
 * consumption page, and it shows errors in the state view instead of a toast. Each branch casts
 * `activity` to its own concrete type, so a kind paired with the wrong activity throws
 * ClassCastException.
 */
package com.velromex.heybang.drinks;

import app.dialog.UiUtils;
import app.helper.AppUtils;
import app.dialog.UiUtils;
import app.helper.AppUtils;

import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.ScreenUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velromex.heybang.MyApplication;
import com.velromex.heybang.R;
import com.velromex.heybang.cate.NavigationClickListener;
import com.velromex.heybang.framework.component2.CustomHeadLayout2;
import com.velromex.heybang.framework.core.BaseActivity;
import com.velromex.heybang.framework.core.ToastObserver;
import com.velromex.heybang.framework.repository.model.DrinksPrizeDetailModel;
import com.velromex.heybang.framework.repository.model.PrizeGoodsModel;
import com.velromex.heybang.framework.repository.model.QualificationModel;

import java.util.ArrayList;
import java.util.List;

public final class DrinksActivityCallback extends ToastObserver {
    
    /**
     * Selects the branch in every override; any kind a method has no case for falls through to the
     * superclass or does nothing.
     */
    public final int kind;
    public final BaseActivity activity;

    /**
     * Fixes kind at 1 and passes false to ToastObserver, while the two-argument constructor relies
     * on the superclass no-argument constructor.
     */
    public DrinksActivityCallback(PayPrizeOrderActivity activity) {
        super(false);
        this.kind = 1;
        this.activity = activity;
    }

    public DrinksActivityCallback(BaseActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void showToast(String message) {
        // Kind 2 first dismisses the loader and then shows the message in the state view with a
        // wifi icon; other kinds use the superclass toast.
        switch (kind) {
            case 2:
                UiUtils.dismissLoading();
                final ReceiveDrinksActivity activity = (ReceiveDrinksActivity) this.activity;
                activity.binding.stateView.showState(R.drawable.state_wifi, message, true);
                break;
            default:
                super.showToast(message);
                break;
        }
    }

    @Override
    public void onRetry() {
        switch (kind) {
            case 0:
                DrinksDetailActivity activity0 = (DrinksDetailActivity) this.activity;
                // The detail screen gets a loader only when its loadingDialog field is null; the
                // pay-order screen always gets one.
                if (activity0.loadingDialog == null) {
                    UiUtils.showLoading(activity0);
                }
                break;
            case 1:
                PayPrizeOrderActivity activity1 = (PayPrizeOrderActivity) this.activity;
                UiUtils.showLoading(activity1);
                break;
        }
    }

    @Override
    public void onErrorFallback() {
        switch (kind) {
            case 0:
                UiUtils.dismissLoading();
                break;
            case 1:
                UiUtils.dismissLoading();
                PayPrizeOrderActivity activity1 = (PayPrizeOrderActivity) this.activity;
                // The pay-order flow still opens the result page after a failure, once the loader
                // is gone.
                activity1.openResultPage();
                break;
        }
    }

    @Override
    public void onResult(Object result) {
        switch (kind) {
            case 0:
                DrinksPrizeDetailModel model = (DrinksPrizeDetailModel) result;
                DrinksDetailActivity activity0 = (DrinksDetailActivity) this.activity;
                if (model != null) {
                    activity0.prizeDetail = model;
                    PrizeGoodsModel goods = model.getGoods();
                    // With no goods, the only step is a navigation refresh, and the header, prices
                    // and panels keep their previous content.
                    if (goods == null) {
                        activity0.refreshNavigation();
                    } else {
                        // An empty prize name falls back to the store id.
                        if (TextUtils.isEmpty(activity0.prizeName)) {
                            activity0.prizeName = activity0.prizeDetail.getStoreId();
                        }
                        // A navigation refresh runs when goods are off the market or not
                        // authorised, but rendering still continues below.
                        if (!goods.isMarketUpper() || !goods.isAuthPass()) {
                            activity0.refreshNavigation();
                        }
                        activity0.videoUrl = goods.getGoodsVideo();
                        // The banner list is rebuilt each time as one item, the original image.
                        activity0.DEFAULT_PAGE = new ArrayList<>();
                        activity0.DEFAULT_PAGE.add(goods.getOriginal());
                        // There are three outcomes: no video URL gives image-only banners; a video
                        // with a passing login check gives the video banner with the activity as
                        // callback; a failed check shows the tip toast and falls back to
                        // image-only.
                        if (TextUtils.isEmpty(activity0.videoUrl)) {
                            CustomHeadLayout2 headLayout = activity0.binding.headLayout;
                            headLayout.setBanners(null, activity0.DEFAULT_PAGE, activity0);
                            headLayout.setVideoCallBack(null);
                        } else if (AppUtils.checkLoginOrToast(MyApplication.instance.getString(R.string.tips_auth_video))) {
                            CustomHeadLayout2 headLayout = activity0.binding.headLayout;
                            headLayout.setBanners(activity0.videoUrl, activity0.DEFAULT_PAGE, activity0);
                            headLayout.setVideoCallBack(activity0);
                        } else {
                            CustomHeadLayout2 headLayout = activity0.binding.headLayout;
                            headLayout.setBanners(null, activity0.DEFAULT_PAGE, activity0);
                            headLayout.setVideoCallBack(null);
                        }
                        List<QualificationModel> logos = null;
                        // A malformed ptLogo is swallowed, so logos stays null and
                        // setQualifications receives null.
                        try {
                            logos = new Gson().fromJson(goods.getPtLogo(), new QualificationListTypeToken(activity0).getType());
                        } catch (Exception ignore) {
                        }
                        activity0.binding.headLayout.setQualifications(logos, new NavigationClickListener(8));
                        // The price is read once, then shown raw in the panel, formatted as the
                        // bottom price and inserted into the original-price string.
                        double price = activity0.prizeDetail.getPrice();
                        activity0.binding.panel1Price.setPrice(activity0.prizeDetail.getPrice());
                        activity0.binding.headLayout.setBottomPrice(AppUtils.formatDouble(price));
                        activity0.binding.headLayout.setBottomOriginalPrice(
                                activity0.getString(R.string.product_action_price, price));
                        activity0.binding.panel1Title.setText(activity0.prizeDetail.getGoodsName());
                        activity0.binding.headLayout.setBottomText(AppUtils.formatCountWithRes(R.string.product_action_nums, goods.getBuyCount()));
                        // shareTitle is set to the introductory video URL; the floating window
                        // opens only when it is non-empty and the login check passes.
                        activity0.shareTitle = goods.getIntroductoryVideo();
                        if (!TextUtils.isEmpty(activity0.shareTitle)) {
                            if (AppUtils.checkLoginOrToast(null)) {
                                activity0.binding.headLayout.setAutoPause(false);
                                String videoUrl = activity0.shareTitle;
                                int width = activity0.getResources().getDimensionPixelSize(R.dimen.window_video_width);
                                int height = activity0.getResources().getDimensionPixelSize(R.dimen.window_video_height);
                                // l is the screen width, so on a 1080 px screen with a 360 px
                                // window the window spans x 720 to 1080 and y t to t + height.
                                int l = ScreenUtils.getScreenWidth(activity0);
                                int t = activity0.getResources().getDimensionPixelSize(R.dimen.window_video_top);
                                // Floating video window anchored to the right edge of the screen
                                activity0.binding.dragView.relayout(l - width, t, l, t + height);
                                activity0.binding.dragView.setVisibility(View.VISIBLE);
                                activity0.binding.dragLayout.setVisibility(View.VISIBLE);
                                // Playback state is reset before the player is configured, given
                                // the URL and resumed, in that order.
                                activity0.videoReady = false;
                                activity0.playMode = "WINDOW";
                                activity0.binding.dragView.configurePlayer();
                                activity0.binding.dragView.setUp(videoUrl);
                                activity0.binding.dragView.resumePlayback();
                            }
                        }
                        // Because the intro is non-null, trim is safe; a whitespace-only intro
                        // leaves the web panel untouched.
                        String intro = goods.getIntroNonNull();
                        if (!intro.trim().isEmpty()) {
                            activity0.binding.panel6Content.loadDataWithBaseURL(null, AppUtils.wrapHtmlFrame(intro), "text/html", "UTF-8", null);
                        }
                        String cateLicense = goods.getFoodManagementLicense();
                        // The license image is loaded and shown only for a non-empty URL;
                        // otherwise panel6Image keeps its current visibility.
                        if (!TextUtils.isEmpty(cateLicense)) {
                            AppUtils.loadImageByUrl(activity0, cateLicense, R.drawable.icon_def_mini, activity0.binding.panel6Image);
                            activity0.binding.panel6Image.setVisibility(View.VISIBLE);
                        }
                    }
                } else {
                    activity0.refreshNavigation();
                }
                break;
            case 2:
                // A null balance becomes 0.0 and a negative one is clamped, so -3.5 gives 0.0 and
                // 12.0 stays 12.0, and it is stored before the consumption page is requested.
                Double balance = (Double) result;
                if (balance != null) {
                    balance = Math.max(balance.doubleValue(), 0);
                } else {
                    balance = 0.0;
                }
                final ReceiveDrinksActivity activity = (ReceiveDrinksActivity) this.activity;
                activity.remainingAmount = balance;
                activity.loadConsumptionPage(1, true);
                break;
            default:
                super.onResult(result);
                break;
        }
    }
}
