/*
 * Drives the store management screen: it loads store info and the first goods page, opens or
 * closes the store from the header switch, and launches one activity per panel. dispatchLazyLoad
 * does the first load and starts a CountdownTimer, whose ticks call onTimerTick to repeat the
 * loads once a store is known. storeBusiness, storeSwitchAllowed and pollingEnabled gate the
 * switch and the polling. Server results go to DelicacyManageStateCallback and
 * DelicacyManageUnreadCallback, and the timer is reset in onDestroyView and onDestroy.
 */
package com.velromex.heybang.settled.cate;

import app.binding.PanelScreenBinding2;
import app.dialog.UiUtils;
import app.helper.AppUtils;
import app.helper.SessionStore;
import app.lock.ActivityNavigator;
import app.nav.ActivityLauncher;
import app.timer.CountdownTimer;
import app.timer.TimerListener;
import app.helper.AppUtils;
import app.util3.AppUtils2;
import app.util3.OkhttpDownloadUtil;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Toast;

import butterknife.OnClick;

import com.velromex.heybang.MyApplication;
import com.velromex.heybang.framework.core.BaseFragment;
import com.velromex.heybang.framework.repository.model.MemberModel;
import com.velromex.heybang.framework.repository.model.StoreBusinessModel;
import com.velromex.heybang.framework.repository.server.RestRepository;

@SuppressLint("NonConstantResourceId")
public class DelicacyManageFragment extends BaseFragment<PanelScreenBinding2> implements TimerListener, CompoundButton.OnCheckedChangeListener {
    public CountdownTimer countdownTimer;

    public boolean pollingEnabled;
    public boolean storeSwitchAllowed;
    public StoreBusinessModel storeBusiness;
    public CateViewModel viewModel;

    /**
     * Passes true to the callback only while storeBusiness is null and false on later refreshes;
     * the callback runs in mode 0.
     */
    public final void fetchStoreInfo() {
        final boolean updateUI = this.storeBusiness == null;
        final CateViewModel viewModel = this.viewModel;
        viewModel.throttledRequest(AppUtils2.createServer("https://master.buyer-api.example/").fetchStoreHome())
                .observe(this, new DelicacyManageStateCallback(this, updateUI, 0));
    }

    /**
     * Sends "OPEN" for true and "CLOSE" for false, passed through encodeOrEmpty. The callback gets
     * the requested state b and mode 1.
     */
    public final synchronized void setStoreOpen(final boolean b) {
        final String s = b ? "OPEN" : "CLOSE";
        final CateViewModel viewModel = this.viewModel;
        final String encodeOrEmpty = OkhttpDownloadUtil.encodeOrEmpty(s);
        viewModel.throttledRequest(AppUtils2.createServer("https://master.buyer-api.example/").updateOpeningStatus(encodeOrEmpty)).observe(this, new DelicacyManageStateCallback(this, b, 1));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        UiUtils.dismissLoading();
        // Resets and drops the timer along with the view, so that ticks stop once the view is
        // gone.
        if (this.countdownTimer != null) {
            this.countdownTimer.reset();
            this.countdownTimer = null;
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Resets the timer again if onDestroyView did not already clear it.
        if (this.countdownTimer != null) {
            this.countdownTimer.reset();
        }
    }

    @Override
    public final synchronized void onCheckedChanged(final CompoundButton compoundButton, final boolean b) {
        // Turning the switch on while storeSwitchAllowed is false puts it back off and only shows
        // a toast; no request is sent. Turning it off always requests CLOSE.
        if (b) {
            if (!this.storeSwitchAllowed) {
                this.binding.headSwitch.setCheckedQuietly(false, this);
                AppUtils2.showToast(this.requireContext(), 2131955056,
                        Toast.LENGTH_SHORT);
            } else {
                this.setStoreOpen(true);
            }
        } else {
            this.setStoreOpen(false);
        }
    }

    @Override
    public final void onInitData() {
        this.viewModel = this.createViewModel(this, CateViewModel.class);
        this.binding.headSwitch.setOnCheckedChangeListener(this);
    }

    @OnClick({2131363101})
    public synchronized void onPanel2Layout1Clicked() {
        // Every panel handler follows this pattern. It ignores fast repeated clicks, then, under
        // the ActivityNavigator class lock, launches the target unless AppUtils.isRecordedToday
        // reports it for that class. Panels 1 and 2 open the same order activity, with the extra
        // false and true respectively.
        if (AppUtils.isFastClick()) {
            return;
        }
        synchronized (ActivityNavigator.class) {
            if (!AppUtils.isRecordedToday(DelicacyOrderActivity.class, 500L)) {
                ActivityLauncher.launchWithExtra(MyApplication.instance, DelicacyOrderActivity.class, false);
            }
        }
        // Only panels 1 and 3 hide their badge after the click.
        this.binding.panel2Badge1.setVisibility(View.GONE);
    }

    @OnClick({2131363105})
    public synchronized void onPanel2Layout2Clicked() {
        if (AppUtils.isFastClick()) {
            return;
        }
        synchronized (ActivityNavigator.class) {
            if (!AppUtils.isRecordedToday(DelicacyOrderActivity.class, 500L)) {
                ActivityLauncher.launchWithExtra(MyApplication.instance, DelicacyOrderActivity.class, true);
            }
        }
    }

    @OnClick({2131363109})
    public synchronized void onPanel2Layout3Clicked() {
        if (AppUtils.isFastClick()) {
            return;
        }
        synchronized (ActivityNavigator.class) {
            if (!AppUtils.isRecordedToday(DelicacyMessageActivity.class, 500L)) {
                ActivityLauncher.launch(MyApplication.instance, DelicacyMessageActivity.class);
            }
        }
        this.binding.panel2Badge3.setVisibility(View.GONE);
    }

    @OnClick({2131363112})
    public synchronized void onPanel2Layout4Clicked() {
        if (AppUtils.isFastClick()) {
            return;
        }
        synchronized (ActivityNavigator.class) {
            if (!AppUtils.isRecordedToday(DeliverDishesActivity.class, 500L)) {
                ActivityLauncher.launch(MyApplication.instance, DeliverDishesActivity.class);
            }
        }
    }

    @OnClick({2131363115})
    public synchronized void onPanel2Layout5Clicked() {
        if (AppUtils.isFastClick()) {
            return;
        }
        synchronized (ActivityNavigator.class) {
            if (!AppUtils.isRecordedToday(DelicacyDishesListActivity.class, 500L)) {
                ActivityLauncher.launch(MyApplication.instance, DelicacyDishesListActivity.class);
            }
        }
    }

    @OnClick({2131363116})
    public synchronized void onPanel2Layout6Clicked() {
        if (AppUtils.isFastClick()) {
            return;
        }
        synchronized (ActivityNavigator.class) {
            if (!AppUtils.isRecordedToday(DrinksManageActivity.class, 500L)) {
                ActivityLauncher.launch(MyApplication.instance, DrinksManageActivity.class);
            }
        }
    }

    @Override
    public final void onPreInit() {
    }

    @Override
    public final void onTimerTick(final long n, final long n2) {
        // A tick does nothing while there is no binding or before storeBusiness has been set.
        if (this.binding == null) {
            return;
        }
        if (this.storeBusiness == null) {
            return;
        }
        // Store info is fetched again only when both storeSwitchAllowed and pollingEnabled are
        // true. The goods page 1 request runs on every tick that gets this far.
        if (this.storeSwitchAllowed) {
            if (this.pollingEnabled) {
                this.fetchStoreInfo();
            }
        }
        final CateViewModel viewModel = this.viewModel;
        viewModel.throttledRequest(RestRepository.getPrivateHomeGoods(1)).observe(this, new DelicacyManageUnreadCallback(this, 0));
    }

    @Override
    public final void dispatchLazyLoad() {
        this.fetchStoreInfo();
        final CateViewModel viewModel = this.viewModel;
        viewModel.throttledRequest(RestRepository.getPrivateHomeGoods(1)).observe(this, new DelicacyManageUnreadCallback(this, 0));
        // User info is requested only when the member has no delicacy id, and also when no member
        // is stored at all.
        final MemberModel memberInfo = SessionStore.getMemberInfo();
        String s;
        if (memberInfo != null) {
            s = memberInfo.getDelicacyId();
        } else {
            s = null;
        }
        if (TextUtils.isEmpty(s)) {
            viewModel.throttledRequest(RestRepository.getUserInfo()).observe(this, new DelicacyManageUnreadCallback(this, 1));
        }
        // The timer is created once and then reused, while this fragment is added as a listener
        // and the timer is started on every call.
        if (this.countdownTimer == null) {
            this.countdownTimer = new CountdownTimer();
        }
        this.countdownTimer.addListener(this);
        // practically endless countdown that ticks every 15 seconds
        this.countdownTimer.duration = 1000000000L;
        this.countdownTimer.intervalMillis = 15000L;
        this.countdownTimer.start();
    }
}
