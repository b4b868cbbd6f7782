/*
 * Packs many unrelated callback implementations into one class. Each instance holds a target
 * object and an integer mode, and each interface method casts target to the type it needs before
 * acting on it. Some methods switch on mode to pick a behaviour: accept, test, onTokenFailed,
 * onTokenSuccess, onInputValue and toString. The rest ignore mode, so the caller must pair each
 * instance with a target of the right type, or the cast throws ClassCastException. The
 * phone-number login runs through here: onTokenSuccess in mode 21 configures the shared
 * PhoneAuthManager.helper and registers a mode-22 instance, whose default branches then handle the
 * token result.
 */
package com.velromex.heybang.mall;

import app.binding.HomeBinding2;
import app.binding.MapSearchPageBinding;
import app.binding.ReasonPanelBinding;
import app.binding.SearchListBinding5;
import app.helper.AppUtils;
import app.keys.ResourceUtils;
import app.login.AccountViewModel;
import app.order.label.OrderLabels;
import app.order.label.ShareLinkUtils;
import app.permission.SceneTransitionOptions;
import app.prefs.PrefsUtils;
import app.timer.CountdownTimer;
import app.ui.SpecValueListener;
import app.ui.text.TextInputCallback;
import app.util2.ImageUtils;
import app.util3.AppUtils2;
import util.ClickUtils;
import app.util3.ReadyCallback;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.speech.tts.TextToSpeech;
import android.text.TextUtils;
import android.util.Pair;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import androidx.drawerlayout.widget.DrawerLayout;

import cn.jpush.android.api.JPushInterface;

import chat.DownloadCallback;

import keyboard.KeyboardUtils;

import com.google.zxing.ChecksumException;
import com.google.zxing.common.reedsolomon.ReedSolomonException;
import com.mobile.auth.gatewayauth.AuthRegisterXmlConfig;
import com.mobile.auth.gatewayauth.AuthUIConfig;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.TokenResultListener;
import com.mobile.auth.gatewayauth.model.TokenRet;
import com.velromex.heybang.MyApplication;
import com.velromex.heybang.framework.component2.picker.OptionFilter;
import com.velromex.heybang.framework.component2.view.DishesSpecValueItem;
import com.velromex.heybang.framework.core.ToastObserver;
import com.velromex.heybang.framework.repository.model.DistributionInfoModel;
import com.velromex.heybang.framework.repository.model.MemberModel;
import com.velromex.heybang.framework.repository.model.OrderItemModel;
import com.velromex.heybang.framework.repository.model.PromotionModel;
import com.velromex.heybang.framework.repository.model.ReportModel;
import com.velromex.heybang.framework.repository.model.ReportTypeModel;
import com.velromex.heybang.framework.repository.server.RestRepository;
import com.velromex.heybang.framework.repository.server.RestResponse;
import com.velromex.heybang.framework.repository.server.RestResultConverter;
import com.velromex.heybang.general.SearchMapActivity;
import com.velromex.heybang.main.MultiTargetCallback;
import com.velromex.heybang.mine.AiAssistantActivity;
import com.velromex.heybang.mine.ChatActivity;
import com.velromex.heybang.mine.ChatCallback;
import com.velromex.heybang.mine.DistributionInfoCallback;
import com.velromex.heybang.mine.FollowerFragment;
import com.velromex.heybang.mine.MemberInfoViewModel2;
import com.velromex.heybang.mine.PartnerCenterFragment1;
import com.velromex.heybang.settled.supplier.EditWaresSpecFragment;
import com.velromex.heybang.settled.supplier.SupplierCallback;
import com.velromex.heybang.splash.LaunchActivity;

import common.SharedInstances;

import galois.GaloisField;

import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import auth.NavigationCallback;
import auth.PhoneAuthManager;

import refresh.RefreshLoadListener;

import command.ResultCallback;


import org.json.JSONArray;

import splash.ui.LaunchViewDelegate;

import io.reactivex.rxjava3.core.Notification;
import io.reactivex.rxjava3.core.Observable;

import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.BooleanSupplier;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Predicate;

public final class MultiModeCallback implements OnIndexChangedListener, RefreshLoadListener, TextInputListener, OrderItemSelectListener, ReadyCallback, OptionFilter, TextInputCallback, DistributionInfoCallback, RestResultConverter, SpecValueListener, Consumer, Predicate, Function, TokenResultListener, ResultCallback {

    /**
     * Set once by a constructor and never replaced. Only accept's default branch and mode 21 of
     * the token callbacks test it for null before using it.
     */
    public final Object target;
    // Selects which of the callback behaviours below this instance performs.
    public final int mode;
    /**
     * Wraps an existing target. The caller must choose a mode that matches the target's type, for
     * example 14 with an Action or 18 with a Consumer for accept.
     */
    public MultiModeCallback(Object o, int i) { this.mode = i; target = o; }

    /**
     * Converts each AndroidX Pair into a platform android.util.Pair, casting first to View and
     * second to String. It builds the options with SceneTransitionOptions.makeMultiSharedElement
     * and wraps them as a mode-11 target. No arguments give an empty array, and a pair with other
     * member types throws ClassCastException.
     */
    public static MultiModeCallback makeSceneTransition(Activity activity, androidx.core.util.Pair... sharedElements) {
        Pair[] array = new Pair[sharedElements.length];
        for (int i = 0; i < sharedElements.length; i++) {
            array[i] = Pair.create((View) sharedElements[i].first, (String) sharedElements[i].second);
        }
        return new MultiModeCallback(SceneTransitionOptions.makeMultiSharedElement(activity, array), 11);
    }

    // Serializes the map as an array of [key, value] pairs.
    public String toJsonString() {
        // Casts target to LinkedHashMap, so entries come out in insertion order: a map of a to 1
        // then b to 2 yields [["a","1"],["b","2"]]. Any failure, including a null target or one of
        // another type, is passed to ScreenUtils.logError and gives an empty array string.
        try {
            JSONArray entries = new JSONArray();
            for (Map.Entry entry : (Set<Map.Entry>) ((LinkedHashMap) target).entrySet()) {
                JSONArray pair = new JSONArray();
                pair.put(entry.getKey()).put(entry.getValue());
                entries.put(pair);
            }
            return entries.toString();
        } catch (Throwable error) {
            // The second catch wraps the logging call itself, so a failing logger still ends in an
            // empty array string instead of propagating.
            try {
                com.bumptech.glide.ScreenUtils.logError(error);
                return new JSONArray().toString();
            } catch (Throwable ignored) {
                return new JSONArray().toString();
            }
        }
    }

    @Override
    public void accept(Object obj) throws Throwable {
        // Mode 14 ignores obj and runs target as an Action. Mode 18 wraps obj in an RxJava onNext
        // Notification for the target Consumer; a null obj throws NullPointerException with "value
        // is null" before target is called.
        switch (this.mode) {
            case 14:
                Action runnable = (Action) target;
                runnable.run();
                return;
            case 18:
                final Consumer value = (Consumer) target;
                Objects.requireNonNull(obj, "value is null");
                value.accept(Notification.createOnNext(obj));
                return;
            // Every other mode treats target as a DownloadCallback and calls onError, ignoring
            // obj. A null target does nothing.
            default:
                DownloadCallback downloadCallback = (DownloadCallback) target;
                if (downloadCallback != null) {
                    downloadCallback.onError();
                    return;
                }
                return;
        }
    }

    /**
     * Sorts the given List in place, using target as the Comparator, and returns the same list
     * object, so downstream operators see the mutated list. Collections.sort is stable, so equal
     * elements keep their order. Mode is ignored.
     */
    @Override
    public final Object apply(final Object object) {
        final Comparator comparator = (Comparator) target;
        Collections.sort((List) object, comparator);
        return object;
    }

    /**
     * On refresh of an OrderAfterSaleFragment, nothing happens until its viewModel exists. Then
     * any countdown timer is paused before loadAfterSales(1, true) runs.
     */
    @Override
    public final void onRefresh() {
        final OrderAfterSaleFragment question = (OrderAfterSaleFragment) target;
        if (question.viewModel != null) {
            CountdownTimer countdownTimer = question.timer;
            if (countdownTimer != null) {
                countdownTimer.pause();
            }
            question.loadAfterSales(1, true);
        }
    }

    /**
     * Passes 1 + tabIndex with false, where onRefresh passes a fixed 1 with true; for example
     * tabIndex 2 requests 3. Like onRefresh, it is skipped while viewModel is null.
     */
    @Override
    public void onLoadMore() {
        final OrderAfterSaleFragment question = (OrderAfterSaleFragment) target;
        if (question.viewModel != null) {
            question.loadAfterSales(1 + question.tabIndex, false);
        }
    }

    @Override
    public final boolean test(Object obj) throws Throwable {
        // Mode 15 ignores obj and negates target's BooleanSupplier, so a supplier returning false
        // makes the test pass. Any other mode treats target as a Class and passes only instances
        // of it, so null is always rejected.
        switch (mode) {
            case 15:
                BooleanSupplier booleanSource = (BooleanSupplier)target;
                return !booleanSource.getAsBoolean();
            default:
                Class<?> cls = (Class)target;
                return cls.isInstance(obj);
        }
    }

    /**
     * Returns true for objects that are not a ReportTypeModel, and when the chat has no toUserId
     * (after a default toast). It returns false only once a report has been submitted.
     */
    @Override
    public final boolean accept2(final Object object) {
        final ChatActivity helloTalk = (ChatActivity) target;
        if (object instanceof ReportTypeModel) {
            if (TextUtils.isEmpty(helloTalk.toUserId)) {
                AppUtils.showDefaultToast();
                return true;
            }
            // Builds a report with content type USER_CHAT against the chat's toUserId and talkId,
            // using the chosen model's report type.
            final ReportModel reportModel = new ReportModel();
            reportModel.setDefendantUserId(helloTalk.toUserId);
            reportModel.setDefendantContentId(helloTalk.talkId);
            reportModel.setReportContentType("USER_CHAT");
            reportModel.setReportType(((ReportTypeModel) object).getReportType());
            // Submission and observation run while holding the activity's monitor. The result is
            // observed with the activity and a mode-0 ChatCallback.
            synchronized (helloTalk) {
                helloTalk.chatPresenter.submitReport(reportModel).observe(helloTalk, new ChatCallback(helloTalk, 0));
                return false;
            }
        } else {
            return true;
        }
    }

    /**
     * Picks the reaction in PartnerCenterFragment1 to the fetched distribution info. The first
     * state that matches returns, so the order of the checks below decides the outcome.
     */
    @Override
    public void onDistributionInfoReceived(final DistributionInfoModel fxyInfo) {
        final PartnerCenterFragment1 storyContainer = (PartnerCenterFragment1) target;
        // The Tgds states are checked first. Under review shows one toast; Tgds or retreated Tgds
        // shows another. Either one returns before the Fxy checks run.
        if (fxyInfo != null) {
            if (fxyInfo.isUnderReviewTgds()) {
                AppUtils2.showToast(storyContainer.requireContext(), 2131954672, Toast.LENGTH_SHORT);
                return;
            }
            if (fxyInfo.isTgds() || fxyInfo.isRetreatedTgds()) {
                AppUtils2.showToast(storyContainer.requireContext(), 2131954673, Toast.LENGTH_SHORT);
                return;
            }
        }
        // Null info, or an unapplied, under-review or refused status, falls to the else branch,
        // which calls updatePartnerDistribution with 1. An Fxy or retreated status calls it with
        // 3.
        if (fxyInfo != null && !fxyInfo.isUnApply() && !fxyInfo.isUnderReview() && !fxyInfo.isRefused()) {
            if (fxyInfo.isFxy() || fxyInfo.isRetreated()) {
                ImageUtils.updatePartnerDistribution(storyContainer.requireActivity(), 3, fxyInfo);
                return;
            }
            // Any other status formats a non-empty distributor label into a string resource and
            // shows it as a toast. An empty label falls back to the warning toast.
            final String distributorLabel = ShareLinkUtils.getDistributorLabel(fxyInfo);
            if (!TextUtils.isEmpty(distributorLabel)) {
                AppUtils2.showToastText(storyContainer.requireContext(), storyContainer.getString(2131954674, new Object[]{distributorLabel}), Toast.LENGTH_SHORT);
                return;
            }
            AppUtils.showWarningToast();
        } else {
            ImageUtils.updatePartnerDistribution(storyContainer.requireActivity(), 1, fxyInfo);
        }
    }

    // interleave 0 corrects every codeword; 1 or 2 only the even or odd positions.
    public int correctReedSolomon(final byte[] codewords, final int start, final int dataCount, final int ecCount, final int interleave) throws ChecksumException {
        // Copies total = dataCount + ecCount bytes from start as unsigned values (& 0xFF).
        // Interleave 0 takes every position; 1 or 2 takes only one parity. Example: dataCount 10,
        // ecCount 6, interleave 2 puts odd positions 1, 3, …, 15 into values[0..7].
        final int total = dataCount + ecCount;
        int i = 0;
        int step;
        if (interleave == 0) {
            step = 1;
        }
        else {
            step = 2;
        }
        final int[] values = new int[total / step];
        for (int j = 0; j < total; ++j) {
            if (interleave == 0 || j % 2 == interleave - 1) {
                values[j / step] = (codewords[start + j] & 0xFF);
            }
        }
        try {
            // Decoding goes to target's decodeReedSolomon with ecCount / step check symbols, for
            // example 6 / 2 = 3 per interleaved half. Its int result is returned unchanged.
            final int decodeReedSolomon = ((MultiTargetCallback)target).decodeReedSolomon(values, ecCount / step);
            // values is read back after decoding, so corrections made in the array are what reach
            // codewords. Only the first dataCount positions of the chosen parity are written, and
            // the error-correction bytes keep the values read.
            while (i < dataCount) {
                if (interleave == 0 || i % 2 == interleave - 1) {
                    codewords[start + i] = (byte)values[i / step];
                }
                ++i;
            }
            return decodeReedSolomon;
        }
        catch (final ReedSolomonException ex) {
            throw ChecksumException.getChecksumInstance();
        }
    }

    /**
     * Shows the chosen complaint reason in bold on OrderComplainActivity's reasonText and keeps it
     * in selectedReason.
     */
    @Override
    public void onValue(final String s) {
        final OrderComplainActivity sexyFruitActivity = (OrderComplainActivity)target;
        sexyFruitActivity.binding.reasonText.setTypeface(null, Typeface.BOLD);
        sexyFruitActivity.binding.reasonText.setText(s);
        sexyFruitActivity.selectedReason = s;
    }

    /**
     * Returns true only after closeDrawer(view, true) has been called. Otherwise it returns false and the
     * back event goes on to other handlers.
     */
    @Override
    public final boolean handleBack(View view) {
        DrawerLayout drawerLayout = (DrawerLayout)target;
        // Lock mode 2 is DrawerLayout.LOCK_MODE_LOCKED_OPEN, so back never closes a drawer locked
        // open and the event passes on.
        if (drawerLayout.isDrawerOpen(view) && drawerLayout.getDrawerLockMode(view) != 2) {
            drawerLayout.closeDrawer(view, true);
            return true;
        } else {
            return false;
        }
    }

    /**
     * Uses the first element of the response's result list as the new face. It returns the update
     * request from MemberInfoViewModel2's server. An empty list throws IndexOutOfBoundsException,
     * and a non-String element throws ClassCastException.
     */
    @Override
    public Observable toResult(final RestResponse restResponse) {
        final List list = (List) restResponse.getResult();
        final MemberModel memberModel = new MemberModel();
        memberModel.setFace((String)list.get(0));
        MemberInfoViewModel2 accountViewModel = (MemberInfoViewModel2) target;
        return accountViewModel.server.updateMemberInfo(memberModel);
    }

    /**
     * Tapping the index already selected toggles it off: selectedIndex becomes -1, the panel
     * selection clears and fragments get a null id. Otherwise the new index is selected, and its
     * PromotionModel id is dispatched only if goodsList has that position; with 3 items, index 3
     * is selected but nothing is dispatched.
     */
    @Override
    public final void onIndexChanged(final int index) {
        MallFragment highlightFragment = (MallFragment) target;
        if (index == highlightFragment.selectedIndex) {
            highlightFragment.selectedIndex = -1;
            highlightFragment.binding.textPanel2.clearSelection();
            MallFragment.dispatchToFragments(highlightFragment, null);
            return;
        }
        highlightFragment.selectedIndex = index;
        highlightFragment.binding.textPanel2.select(index);
        if (highlightFragment.goodsList != null && highlightFragment.goodsList.size() > index) {
            MallFragment.dispatchToFragments(highlightFragment, ((PromotionModel) highlightFragment.goodsList.get(index)).getId());
        }
    }

    /**
     * Only items waiting for a follow-up start the follow-up action, after any open cancel dialog
     * is dismissed. Other items get one of two toasts, depending on isFinished.
     */
    @Override
    public void onItemSelected(final OrderItemModel orderItemModel) {
        if (orderItemModel.isWaitChase()) {
            final OrderDetailActivity orderCardContainer = (OrderDetailActivity) target;
            if (orderCardContainer.cancelDialog != null) {
                orderCardContainer.cancelDialog.dismiss();
            }
            OrderActionDispatcher.dispatchAction(orderCardContainer, OrderLabels.followUpAction(), orderCardContainer.orderSn, orderItemModel, null);
        } else {
            AppUtils2.showToast((OrderDetailActivity) target, orderItemModel.isFinished() ? 2131954791 : 2131954792, Toast.LENGTH_SHORT);
        }
    }

    /**
     * Any spec value change rebuilds the SKU rows of the EditWaresSpecFragment. Both arguments are
     * ignored.
     */
    @Override
    public void onValueChanged(final Object obj, final String s) {
        final EditWaresSpecFragment feedbackFragment = (EditWaresSpecFragment) target;
        feedbackFragment.buildSkuRows();
    }

    /**
     * Rebuilds the SKU rows only for clicks from a DishesSpecValueItem. Clicks from other views
     * are ignored.
     */
    @Override
    public void onSpecValueClicked(final View view, final Object obj) {
        final EditWaresSpecFragment feedbackFragment = ((EditWaresSpecFragment) target);
        if (view instanceof DishesSpecValueItem) {
            feedbackFragment.buildSkuRows();
        }
    }

    /**
     * Marks AiAssistantActivity's speech as ready. If the TextToSpeech in ttsHolder exists, its
     * utterance progress listener is attached first; ttsReady is set even when it is null.
     */
    @Override
    public final void onReady() {
        final AiAssistantActivity coolGiftActivity = (AiAssistantActivity) target;
        TextToSpeech textToSpeech = (TextToSpeech) coolGiftActivity.ttsHolder.target;
        if (textToSpeech != null) {
            ((TextToSpeech) coolGiftActivity.ttsHolder.target).setOnUtteranceProgressListener(coolGiftActivity.eventListener);
        }
        coolGiftActivity.ttsReady = true;
    }

    @Override
    public void onTokenFailed(final String s) {
        // In mode 21, any token failure sends the LaunchActivity behind a non-null target to
        // login. Other modes first hide the helper's loading, then parse the JSON result; a null
        // parse or code 700000 ends there.
        switch (mode) {
            case 21:
                final NavigationCallback navigationCallback = (NavigationCallback) target;
                if (navigationCallback != null) {
                    LaunchActivity splashActivity = (LaunchActivity)navigationCallback;
                    splashActivity.navigateToLogin();
                }
                break;
            default:
                final PhoneNumberAuthHelper mPhoneNumberAuthHelper = PhoneAuthManager.helper;
                if (mPhoneNumberAuthHelper != null) {
                    mPhoneNumberAuthHelper.hideLoginLoading();
                }
                final TokenRet fromJson = TokenRet.fromJson(s);
                if (fromJson != null) {
                    // Any other code shows the helper's message in a formatted toast if the
                    // activity is flagged launched, and goes to login otherwise. launched is set
                    // when onTokenSuccess sees code 600001.
                    if (!TextUtils.equals(fromJson.getCode(), "700000")) {
                        final String msg = fromJson.getMsg();
                        final LaunchActivity splashActivity2 = (LaunchActivity) target;
                        if (splashActivity2.launched) {
                            AppUtils2.showToastText(splashActivity2, splashActivity2.getString(2131954640, new Object[]{msg}), Toast.LENGTH_SHORT);
                        } else {
                            splashActivity2.navigateToLogin();
                        }
                    }
                    break;
                }
                break;
        }
    }

    @Override
    public void onTokenSuccess(final String accessCode) {
        // Mode 21 configures the shared helper and requests a token. The mode-22 instance it
        // registers receives the result in the default branches of this method and onTokenFailed.
        switch (mode) {
            case 21:
                final NavigationCallback navigationCallback = (NavigationCallback) target;
                if (navigationCallback != null) {
                    LaunchActivity splashActivity = (LaunchActivity)navigationCallback;
                    // Attaches a LaunchViewDelegate for the activity as the custom XML layout,
                    // after removing any previously registered one.
                    final LaunchViewDelegate splashViewDelegate = new LaunchViewDelegate(splashActivity);
                    final PhoneNumberAuthHelper mPhoneNumberAuthHelper = PhoneAuthManager.helper;
                    if (mPhoneNumberAuthHelper != null) {
                        mPhoneNumberAuthHelper.removeAuthRegisterXmlConfig();
                        PhoneAuthManager.helper.addAuthRegisterXmlConfig(new AuthRegisterXmlConfig.Builder().setLayout(2131558564, splashViewDelegate).build());
                    }
                    AuthUIConfig authUIConfig;
                    // The two builders differ only in screen orientation: API 26 uses
                    // SCREEN_ORIENTATION_BEHIND and other versions use sensor portrait. Any other
                    // option changed in one must be mirrored in the other.
                    if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
                        authUIConfig = new AuthUIConfig.Builder().setScreenOrientation(ActivityInfo.SCREEN_ORIENTATION_BEHIND).setLogBtnBackgroundDrawable(ResourceUtils.getDrawable(splashActivity, 2131231058)).setAppPrivacyColor(Color.parseColor("#FF707070"), Color.parseColor("#FF4B6371")).setAppPrivacyOne(splashActivity.getString(2131952427), "app://hyb.mine.bulletin/user_agreement").setAppPrivacyTwo(splashActivity.getString(2131952428), "app://hyb.mine.bulletin/privacy_policy").setSloganTextColor(Color.parseColor("#FF9E9E9E")).setNumberLayoutGravity(Gravity.CENTER_HORIZONTAL).setLogBtnLayoutGravity(Gravity.CENTER_HORIZONTAL).setPrivacyEnd(splashActivity.getString(2131952426)).setPrivacyConectTexts(new String[] { "\u3001", "\u548c" }).setLogBtnText(splashActivity.getString(2131952434)).setPackageName("com.velromex.heybang").setUncheckedImgPath("ic_checkbox_normal").setCheckedImgPath("ic_checkbox_selected").setProtocolLayoutGravity(Gravity.LEFT).setProtocolAction("hyb.mine.bulletin").setProtocolGravity(Gravity.LEFT).setLogBtnTextColor(Color.WHITE).setStatusBarColor(Color.WHITE).setVendorPrivacyPrefix("\u300a").setVendorPrivacySuffix("\u300b").setNumberColor(Color.BLACK).setPrivacyOperatorIndex(2).setLogBtnToastHidden(true).setSwitchAccHidden(true).setPrivacyTextSizeDp(11).setNumFieldOffsetY(250).setLogBtnTextSizeDp(13).setSloganTextSizeDp(9).setPrivacyOffsetY(430).setPrivacyState(false).setSloganOffsetY(284).setLogBtnOffsetY(322).setCheckBoxHeight(15).setCheckBoxWidth(15).setNumberSizeDp(23).setLogBtnHeight(42).setLightColor(true).setNavHidden(true).create();
                    } else {
                        authUIConfig = new AuthUIConfig.Builder().setScreenOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT).setLogBtnBackgroundDrawable(ResourceUtils.getDrawable(splashActivity, 2131231058)).setAppPrivacyColor(Color.parseColor("#FF707070"), Color.parseColor("#FF4B6371")).setAppPrivacyOne(splashActivity.getString(2131952427), "app://hyb.mine.bulletin/user_agreement").setAppPrivacyTwo(splashActivity.getString(2131952428), "app://hyb.mine.bulletin/privacy_policy").setSloganTextColor(Color.parseColor("#FF9E9E9E")).setNumberLayoutGravity(Gravity.CENTER_HORIZONTAL).setLogBtnLayoutGravity(Gravity.CENTER_HORIZONTAL).setPrivacyEnd(splashActivity.getString(2131952426)).setPrivacyConectTexts(new String[] { "\u3001", "\u548c" }).setLogBtnText(splashActivity.getString(2131952434)).setPackageName("com.velromex.heybang").setUncheckedImgPath("ic_checkbox_normal").setCheckedImgPath("ic_checkbox_selected").setProtocolLayoutGravity(Gravity.LEFT).setProtocolAction("hyb.mine.bulletin").setProtocolGravity(Gravity.LEFT).setLogBtnTextColor(Color.WHITE).setStatusBarColor(Color.WHITE).setVendorPrivacyPrefix("\u300a").setVendorPrivacySuffix("\u300b").setNumberColor(Color.BLACK).setPrivacyOperatorIndex(2).setLogBtnToastHidden(true).setSwitchAccHidden(true).setPrivacyTextSizeDp(11).setNumFieldOffsetY(250).setLogBtnTextSizeDp(13).setSloganTextSizeDp(9).setPrivacyOffsetY(430).setPrivacyState(false).setSloganOffsetY(284).setLogBtnOffsetY(322).setCheckBoxHeight(15).setCheckBoxWidth(15).setNumberSizeDp(23).setLogBtnHeight(42).setLightColor(true).setNavHidden(true).create();
                    }
                    // Each step re-reads PhoneAuthManager.helper and is skipped if it is null, so
                    // a missing helper leaves the page unconfigured without throwing.
                    final PhoneNumberAuthHelper mPhoneNumberAuthHelper2 = PhoneAuthManager.helper;
                    if (mPhoneNumberAuthHelper2 != null) {
                        mPhoneNumberAuthHelper2.setAuthUIConfig(authUIConfig);
                    }
                    final PhoneNumberAuthHelper mPhoneNumberAuthHelper3 = PhoneAuthManager.helper;
                    if (mPhoneNumberAuthHelper3 != null) {
                        // Page clicks go to a mode-24 MultiTargetCallback on the activity, and
                        // userControlAuthPageCancel is then called.
                        mPhoneNumberAuthHelper3.setUIClickListener(new MultiTargetCallback(splashActivity, 24));
                        PhoneAuthManager.helper.userControlAuthPageCancel();
                    }
                    final PhoneNumberAuthHelper mPhoneNumberAuthHelper4 = PhoneAuthManager.helper;
                    if (mPhoneNumberAuthHelper4 != null) {
                        mPhoneNumberAuthHelper4.keepAuthPageLandscapeFullSreen(false);
                    }
                    final PhoneNumberAuthHelper mPhoneNumberAuthHelper5 = PhoneAuthManager.helper;
                    if (mPhoneNumberAuthHelper5 != null) {
                        mPhoneNumberAuthHelper5.expandAuthPageCheckedScope(true);
                    }
                    final PhoneNumberAuthHelper mPhoneNumberAuthHelper6 = PhoneAuthManager.helper;
                    if (mPhoneNumberAuthHelper6 != null) {
                        mPhoneNumberAuthHelper6.closeAuthPageReturnBack(false);
                    }
                    final PhoneNumberAuthHelper mPhoneNumberAuthHelper7 = PhoneAuthManager.helper;
                    if (mPhoneNumberAuthHelper7 != null) {
                        mPhoneNumberAuthHelper7.setAuthPageUseDayLight(false);
                    }
                    final PhoneNumberAuthHelper mPhoneNumberAuthHelper8 = PhoneAuthManager.helper;
                    if (mPhoneNumberAuthHelper8 != null) {
                        mPhoneNumberAuthHelper8.setProtocolChecked(false);
                    }
                    final PhoneNumberAuthHelper mPhoneNumberAuthHelper9 = PhoneAuthManager.helper;
                    if (mPhoneNumberAuthHelper9 != null) {
                        // The listener must be switched to the mode-22 instance before
                        // getLoginToken runs, so the token result reaches the default branches.
                        // 3000 is passed as the second argument.
                        mPhoneNumberAuthHelper9.setAuthListener(new MultiModeCallback(splashActivity, 22));
                        PhoneAuthManager.helper.getLoginToken(splashActivity, 3000);
                    }
                }
                break;
            default:
                // Code 600000 carries a token to exchange for a login; code 600001 only sets
                // launched. Every path except a started exchange or a fast repeat ends by hiding
                // the helper's loading.
                final TokenRet fromJson = TokenRet.fromJson(accessCode);
                if (fromJson != null) {
                    final String code = fromJson.getCode();
                    if (TextUtils.equals(code, "600000")) {
                        final String token = fromJson.getToken();
                        final LaunchActivity splashActivity3 = (LaunchActivity) target;
                        // A call flagged by ClickUtils.isFastClick returns without sending a
                        // request and without hiding the loading.
                        if (ClickUtils.isFastClick()) {
                            return;
                        }
                        // The previous observer is detached and eventBus cleared before a new pair
                        // is made, so an earlier request's result stops arriving. observeForever
                        // is not tied to a lifecycle, so keeping the observer is what allows that
                        // removal.
                        final androidx.lifecycle.LiveData eventBus = splashActivity3.eventBus;
                        if (eventBus != null) {
                            final ToastObserver eventObserver = splashActivity3.eventObserver;
                            if (eventObserver != null) {
                                eventBus.removeObserver(eventObserver);
                                splashActivity3.eventBus = null;
                            }
                        }
                        splashActivity3.eventObserver = new SupplierCallback(splashActivity3, 7);
                        final AccountViewModel splashViewModel = splashActivity3.splashViewModel;
                        final RestRepository buyerApi = splashViewModel.server;
                        // The parameters carry the access code, plus the push registration ID when
                        // JPush returns a non-empty one.
                        final HashMap buildMap = cn.jpush.android.ab.ScreenHelpers.paramsOf(buyerApi, "accessCode", token);
                        final String registrationID = JPushInterface.getRegistrationID(MyApplication.context);
                        if (!TextUtils.isEmpty(registrationID)) {
                            buildMap.put("registrationId", registrationID);
                        }
                        // The login call is wrapped by throttledRequest and stored in eventBus;
                        // the new observer then subscribes with observeForever.
                        splashActivity3.eventBus = splashViewModel.throttledRequest(AppUtils2.createServer("https://master.buyer-api.market.example/").oneClickLogin(buildMap));
                        splashActivity3.eventBus.observeForever(splashActivity3.eventObserver);
                        return;
                    }
                    else if (TextUtils.equals(code, "600001")) {
                        ((LaunchActivity) target).launched = true;
                    }
                }
                final PhoneNumberAuthHelper mPhoneNumberAuthHelper10 = PhoneAuthManager.helper;
                if (mPhoneNumberAuthHelper10 != null) {
                    mPhoneNumberAuthHelper10.hideLoginLoading();
                }
                break;
        }
    }

    @Override
    public final void onInputValue(final String text) {
        switch (mode) {
            case 7:
                // Mode 7 stores the keyword, hides the keyboard, empties the list and refreshes
                // the adapter, and hides the title and state views. autoRefresh then reloads for
                // the new keyword. Empty text is accepted here, unlike in the default branch.
                FollowerFragment fanFragment = (FollowerFragment) target;
                fanFragment.keyword = text;
                KeyboardUtils.hideSoftInput(fanFragment.requireActivity().getWindow());
                fanFragment.followers.clear();
                fanFragment.notifyAdapterChanged();
                fanFragment.binding.panelTitle.setVisibility(View.GONE);
                fanFragment.binding.stateLayout.setVisibility(View.GONE);
                fanFragment.binding.refreshLayout.autoRefresh();
                break;
            default:
                // The default branch ignores empty input and runs a map search in
                // SearchMapActivity after ending the search bar's input.
                if (!TextUtils.isEmpty(text)) {
                    final SearchMapActivity tipsActivity = (SearchMapActivity) target;
                    tipsActivity.binding.searchBar.finishSearchInput();
                    final SearchMapActivity tipsActivity3 = (SearchMapActivity) target;
                    synchronized (tipsActivity3) {
                        tipsActivity3.binding.dataTitle.setVisibility(View.GONE);
                        // The stored cityName limits the search only when it is set and the text
                        // contains neither 省 nor 市. Otherwise an empty city is passed, so text
                        // containing 市 searches without the city.
                        if (TextUtils.isEmpty(tipsActivity3.cityName) || text.contains("省") || text.contains("市")) {
                            PrefsUtils.searchBound(tipsActivity3, "", null, text, tipsActivity3);
                        }
                        else {
                            PrefsUtils.searchBound(tipsActivity3, tipsActivity3.cityName, null, text, tipsActivity3);
                        }
                        break;
                    }
                }
                break;
        }
    }

    @Override
    public final String toString() {
        // Mode 24 puts target, cast to String, in angle brackets: "abc" gives "<abc>", and a null
        // target gives "<null>". Other modes fall back to Object's default.
        switch (mode) {
            case 24:
                StringBuilder sb = new StringBuilder();
                sb.append('<');
                sb.append((String) target);
                sb.append('>');
                return sb.toString();
            default:
                return super.toString();
        }
    }

    /**
     * Creates the target from the mode. 23 gives an empty HashMap with initial capacity 3, 27 a
     * mode-25 MultiTargetCallback over GaloisField.ERROR_CORRECTION_FIELD, and 29
     * SharedInstances.DEFAULT. Any other mode gives an empty LinkedHashMap for toJsonString.
     */
    public MultiModeCallback(int i) {
        this.mode = i;
        switch (i) {
            case 23 -> this.target = new HashMap<String, String>(3);
            case 27 -> this.target = new MultiTargetCallback(GaloisField.ERROR_CORRECTION_FIELD, 25);
            case 29 -> this.target = SharedInstances.DEFAULT;
            default -> this.target = new LinkedHashMap();
        };
    }

    /**
     * Reads the format toJsonString writes, in mode 19. Each pair's first element becomes a key
     * and its second a value, both read with getString, and insertion order is kept.
     */
    public MultiModeCallback(String json) {
        this.mode = 19;
        this.target = new LinkedHashMap();
        try {
            JSONArray entries = new JSONArray(json);
            for (int i = 0; i < entries.length(); i++) {
                JSONArray pair = entries.getJSONArray(i);
                ((LinkedHashMap) this.target).put(pair.getString(0), pair.getString(1));
            }
        } catch (Throwable error) {
            // Malformed input is passed to ScreenUtils.logError and parsing stops. Pairs read
            // before the failure stay in the map, and construction does not fail.
            try {
                com.bumptech.glide.ScreenUtils.logError(error);
            } catch (Throwable ignored) {
            }
        }
    }
}
