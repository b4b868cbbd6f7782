/*
 * Shows the member's deduction-card statistics, two tabbed card lists and an invitation QR code.
 * initViews builds the two DeductCardListFragment pages, which differ only in the boolean "param1"
 * argument. loadIfFirstVisit then requests the card statistics. It also requests either the
 * invitation code, when none is held yet, or the member record for the code it holds. Each request
 * goes through the view model's throttledRequest, and a callback object is given this activity to
 * handle the response. The share signature is requested only while no signature is cached. The
 * quantity picker and share dialogs held in fields are dismissed on destroy.
 */
package com.velromex.heybang.mine;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import app.helper.AppUtils;
import app.dialog.UiUtils;
import qrcode.QrCodeHelper;
import app.address.ui.DeductCardShareFragment;
import app.address.ui.ShareSignatureCallback;
import app.address.ui.ShareSignatureCallback2;
import state.StateActionListener;
import app.helper.AppUtils;
import app.util3.AppUtils2;
import app.binding.PosterShareBinding;

import butterknife.OnClick;

import com.velromex.heybang.MyApplication;
import com.velromex.heybang.R;
import com.velromex.heybang.framework.core.BaseActivity;
import com.velromex.heybang.framework.core.TabPagerAdapter;
import com.velromex.heybang.framework.repository.model.CardInfoModel;
import com.velromex.heybang.framework.repository.model.MemberModel;
import com.velromex.heybang.framework.repository.model.ShareSignatureModel;
import com.velromex.heybang.framework.repository.server.RestRepository;
import com.velromex.heybang.framework.repository.storage.LocalRepository;
import com.velromex.heybang.mall.ActionCallback;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

@SuppressLint("NonConstantResourceId")
public class DeductCardHolderActivity extends BaseActivity<PosterShareBinding>
        implements StateActionListener, SelectionListener, ShareSignatureCallback2 {

    /**
     * Null or empty makes loadIfFirstVisit fetch an invitation code from the server instead of
     * loading the member for it.
     */
    public String inviteCode = null;
    public MemberModel member = null;

    public CardInfoModel cardInfo = null;
    public List cardList = null;

    /**
     * Once set, requireShareSignature hands this value straight to its callback and makes no
     * request.
     */
    public ShareSignatureModel shareSignature = null;
    /**
     * The tab pages in display order; they are passed to TabPagerAdapter together with a titles
     * list of the same length.
     */
    public final ArrayList fragments = new ArrayList<>();
    public DeductCardListViewModel viewModel = null;
    public QuantityPickerFragment quantityPicker = null;
    public DeductCardShareFragment shareLoadTask = null;

    @Override
    public final void onPostInit() {
        // Must run before any load method, because those methods dereference viewModel without a
        // null check.
        viewModel = obtainViewModel(this, DeductCardListViewModel.class);
        binding.stateView.setOnStateActionListener(this);
    }

    @Override
    public final void onFirstResume() {
        // Read from local storage on the first resume; loadIfFirstVisit loads the member by invite
        // code only while this is still null.
        member = LocalRepository.getMemberInfo();
    }

    @Override
    public final void initViews() {
        resetToolbar();

        // One title per fragment added below, in the same order.
        List<String> titles = new ArrayList<>();
        titles.add(getString(2131953886));
        titles.add(getString(2131953887));


        androidx.fragment.app.Fragment cardListFragment = new DeductCardListFragment();
        Bundle bundle = new Bundle();
        // The first tab gets true and the second gets false; otherwise the two fragments are built
        // identically.
        bundle.putSerializable("param1", true);
        cardListFragment.setArguments(bundle);
        fragments.add(cardListFragment);

        androidx.fragment.app.Fragment cardListFragment2 = new DeductCardListFragment();
        Bundle bundle2 = new Bundle();
        bundle2.putSerializable("param1", false);
        cardListFragment2.setArguments(bundle2);
        fragments.add(cardListFragment2);

        binding.viewPager.setAdapter(new TabPagerAdapter(getSupportFragmentManager(), fragments, titles));
        // The limit equals the page count, which is 2, so both lists stay created when the user
        // switches tabs.
        binding.viewPager.setOffscreenPageLimit(titles.size());
        binding.slidingTabLayout.setupWithViewPager(binding.viewPager);
    }

    @Override
    public final void loadIfFirstVisit() {
        super.loadIfFirstVisit();
        // Statistics are requested on every first visit, whatever the invite-code state.
        loadCardInfo();

        // There are three cases. With no code, one is fetched. With a code but no member, the
        // member is loaded. With both present, nothing more is requested.
        if (TextUtils.isEmpty(inviteCode)) {
            final DeductCardListViewModel viewModel = this.viewModel;

            viewModel.throttledRequest(AppUtils2.createServer("https://master.buyer-api.shop.example/").fetchInvitationCode())
                    .observe(this, new DeductCardHolderCallback(this, 0));

        } else if (member == null) {
            loadMemberByCode(inviteCode);
        }
    }

    @Override
    public final void onRetry() {
        UiUtils.showLoading(this);
        // The loading indicator appears at once, and the retry action runs through
        // DeferredActionRunnable with id 5 one second later.
        MyApplication.instance.runDelayed(new DeferredActionRunnable(this, 5), 1000L);
    }

    public final void loadCardInfo() {
        // True only when no statistics are cached yet, as on the first load; DeductCardCallback
        // receives this as its second argument.
        boolean chain = (cardInfo == null);

        final DeductCardListViewModel viewModel = this.viewModel;

        viewModel.throttledRequest(AppUtils2.createServer("https://master.buyer-api.shop.example/").fetchCardStatistics())
                .observe(this, new DeductCardCallback(this, chain));
    }

    public final void loadMemberByCode(String code) {
        final DeductCardListViewModel viewModel = this.viewModel;

        // getUserInfo takes no argument, so the code reaches ActionCallback instead of the
        // request.
        viewModel.throttledRequest(RestRepository.getUserInfo()).observe(this, new ActionCallback(9, this, code, false));
    }

    /**
     * With a cached signature the callback runs synchronously. Otherwise a signature is requested
     * and the callback is handed to ActionCallback with id 10. Two calls made before a response
     * arrives both issue a request.
     */
    public final synchronized void requireShareSignature(ShareSignatureCallback callback) {
        if (shareSignature != null) {
            callback.onSigned(shareSignature);
        } else {
            synchronized (this) {
                DeductCardListViewModel viewModel = this.viewModel;
                viewModel.fetchSignature().observe(this, new ActionCallback(this, 10, callback));
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        UiUtils.dismissLoading();

        // Each dialog is dismissed and its field nulled, so the activity drops its references when
        // it is destroyed.
        if (shareLoadTask != null) {
            shareLoadTask.dismissSafely();
            shareLoadTask = null;
        }

        if (quantityPicker != null) {
            quantityPicker.dismissSafely();
            quantityPicker = null;
        }
    }

    @OnClick(R.id.shareBtn)
    public synchronized void onShareBtnClicked() {
        // Rapid repeat taps are ignored.
        if (AppUtils.isFastClick()) return;

        DeductCardListViewModel viewModel = this.viewModel;
        // Asks for page 1 with a size of 50 and a false flag; DeductCardCallback is built here
        // without the chain flag.
        viewModel.fetchList(1, 50, false).observe(this, new DeductCardCallback(this));
    }

    public final void bindCardInfo(CardInfoModel cardInfo) {
        double amount = cardInfo.getAmount();
        // Amounts of 1000 or more get grouping and no decimals, so 12345.6 becomes "12,346".
        // Smaller amounts go through AppUtils.formatDouble.
        String amountText = (amount >= 1000) ?
                new DecimalFormat("#,###").format(amount) : AppUtils.formatDouble(amount);

        binding.panel1Text1.setText(getString(2131953877, amountText));
        binding.panel1Text2.setText(getString(2131953879, cardInfo.getTotality()));
        binding.panel1Text3.setText(getString(2131953881, cardInfo.getActivatedCount()));
        binding.panel1Text4.setText(getString(2131953883, cardInfo.getUnactivatedCount()));
        binding.contentLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Appends the URL-encoded code as a query parameter to a fixed download link and renders that
     * text as a QR bitmap. The bitmap's size comes from a dimension resource, and a decoded
     * drawable is passed as the third argument. The member's name fills the caption.
     */
    public static void showPromotionCode(DeductCardHolderActivity activity,
                                         MemberModel member, String code) {
        String url = "https://main-buyer-b2b2c.shop.example/download?path=invite";
        String value = url + "&code=" + AppUtils.urlEncode(code);

        int size = activity.getResources().getDimensionPixelSize(2131165559);

        Bitmap qrCode = QrCodeHelper.createQrCode(value, size,
                BitmapFactory.decodeResource(activity.getResources(), 2131230842));
        activity.binding.promotionCode.setImageBitmap(qrCode);

        activity.binding.promotionText.setText(activity.getString(2131953497, member.getMemberName()));
    }

    public static final int DEFAULT_FLAG = 0;

}
