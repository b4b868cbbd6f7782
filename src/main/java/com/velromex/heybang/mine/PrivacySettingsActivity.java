/*
 * Shows the privacy settings screen. It has a switch that reflects the stored
 * personalized-recommendation choice for the current user, and a panel that opens this app's
 * system settings page.
 */
package com.velromex.heybang.mine;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import butterknife.OnClick;

import app.binding.SwitchPanelBinding;
import app.helper.AppUtils;
import app.helper.SessionStore;
import app.nav.ActivityLauncher;
import com.library.store.StoreParcel;
import com.tencent.mmkv.MMKV;
import com.velromex.heybang.R;
import com.velromex.heybang.framework.core.BaseActivity;

@SuppressLint({"NonConstantResourceId"})
public class PrivacySettingsActivity extends BaseActivity<SwitchPanelBinding> {

    @Override
    public final void onPostInit() {
        this.binding.panel1Switch.setOnCheckedChangeListener(new PersonalizedRecommendListener());
    }

    @Override
    public final void initViews() {
        setToolbarIconClick(false);
        // The switch defaults to on. A StoreParcel is looked up only when the user id is
        // non-empty, using the key u_personalized_recommend. Its value replaces the default only
        // when both the parcel and its value are non-null.
        Object enabled = Boolean.TRUE;
        String userId = SessionStore.getUserId();
        if (!TextUtils.isEmpty(userId)) {
            StoreParcel parcel = (StoreParcel) MMKV.k(2, userId).c("u_personalized_recommend");
            if (!(parcel == null || parcel.getValue() == null)) {
                enabled = parcel.getValue();
            }
        }
        this.binding.panel1Switch.setChecked((Boolean) enabled);
    }

    @OnClick({R.id.panel2Layout})
    public synchronized void onPanel2LayoutClicked() {
        if (AppUtils.isFastClick()) {
            return;
        }
        ActivityLauncher.openAppSettings(this, getPackageName());
    }
}
