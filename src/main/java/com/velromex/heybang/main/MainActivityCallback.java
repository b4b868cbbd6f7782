/*
 * Observer for MainActivity's requests, where the action code picks the handling. Code 0 marks
 * registration as uploaded, and code 1 stores the logged-in member. Code 2 checks for an app
 * update and shows an optional or a forced update dialog. Codes 3 and 4 both clear generated share
 * content, dismiss the UGC card dialog, show a toast and switch to tab 4. The update path works
 * with IgnoreVersionClickListener through the "ignoreVersion" cache entry.
 */
package com.velromex.heybang.main;

import android.text.TextUtils;

import analytics.AnalyticsTracker;
import android.widget.Toast;
import app.order.label.ShareLinkUtils;
import app.helper.AppUtils;
import app.helper.SessionStore;
import app.dialog.UiUtils;
import app.util3.AppUtils2;
import click.AmountChipClickListener;

import com.velromex.heybang.framework.core.ToastObserver;
import com.velromex.heybang.framework.repository.model.MemberModel;
import com.velromex.heybang.framework.repository.model.VersionModel;
import com.velromex.heybang.framework.repository.storage.LocalRepository;

public final class MainActivityCallback extends ToastObserver {
    public final int action;
    public final MainActivity activity;

    public MainActivityCallback(MainActivity activity, int action) {
        // This form passes false to ToastObserver. The three-argument form below uses
        // ToastObserver's no-argument constructor and does not store its flag.
        super(false);
        this.action = action;
        this.activity = activity;
    }

    public MainActivityCallback(MainActivity activity, int action, boolean flag) {

        super();
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onErrorFallback() {
        // Only actions 3 and 4 manage the loading indicator: onRetry shows it and this hook hides
        // it, while other actions ignore both hooks.
        switch (this.action) {
            case 3:
                UiUtils.dismissLoading();
                return;

            case 4:
                UiUtils.dismissLoading();
                return;

            default:
                return;
        }
    }

    @Override
    public void onRetry() {
        switch (this.action) {
            case 3: {
                MainActivity activity1 = this.activity;
                activity1.getClass();
                UiUtils.showLoading(activity1);
                return;
            }

            case 4: {
                MainActivity activity1 = this.activity;
                activity1.getClass();
                UiUtils.showLoading(activity1);
                return;
            }

            default:
                return;
        }
    }

    @Override
    public void onResult(Object obj) {
        switch (this.action) {
            case 1: {
                MemberModel memberModel;
                // The member id and parcel are stored only for a non-null model, but events 5001
                // and 300 are posted in both cases.
                memberModel = (MemberModel) obj;
                if (memberModel != null) {
                    SessionStore.setUserId(memberModel.getMemberId());
                    this.activity.viewModel.storage.getClass();
                    LocalRepository.putParcel(memberModel, "u_member_info");
                }
                AppUtils.postSimpleEvent(5001);
                AppUtils.postSimpleEvent(300);
                return;
            }

            case 2: {
                VersionModel versionModel;
                MainActivity activity1;
                versionModel = (VersionModel) obj;
                // needUpgrade receives 85 and "1.4.2". When it reports an upgrade, the model is
                // kept in pendingVersion before the optional or forced branch runs, even if the
                // dialog is then skipped.
                if (versionModel != null && versionModel.needUpgrade(85, "1.4.2")) {
                    activity1 = this.activity;
                    activity1.pendingVersion = versionModel;
                    if (!versionModel.isForceUpdate()) {
                        String versionName = versionModel.getVersionName();
                        // Example: the user earlier ignored version name X. A later response with
                        // the same name returns below with no dialog and installState unchanged,
                        // while a different name shows the dialog again.
                        String ignoredVersion = AnalyticsTracker.AppCacheStore.getString("ignoreVersion", "");
                        // An optional update the user chose to ignore is not offered again
                        if ((!TextUtils.isEmpty(ignoredVersion) && TextUtils.equals(versionName, ignoredVersion))
                                ) {
                            return;
                        }
                        // installState 1 marks the optional dialog, whose listener saves this
                        // version name as ignored; installState 2 marks the forced dialog below.
                        activity1.installState = 1;
                        MainActivity.showUpdateDialog(
                                activity1,
                                versionModel,
                                activity1.getString(2131951769),
                                new IgnoreVersionClickListener(versionName, 0));
                        return;
                    }
                    activity1.installState = 2;
                    MainActivity.showUpdateDialog(
                            activity1,
                            versionModel,
                            activity1.getString(2131951770),
                            new AmountChipClickListener(this, 10));
                }
                return;
            }

            default:
                super.onResult(obj);
                return;
        }
    }

    @Override
    public void onComplete() {
        switch (this.action) {
            case 0:
                this.activity.registrationUploaded = true;
                return;

            case 3: {
                // Actions 3 and 4 are identical. The card dialog is dismissed under the activity's
                // lock, then a toast is shown and tab 4 is selected.
                ShareLinkUtils.clearGeneratedContent();
                MainActivity activity1 = this.activity;
                synchronized (activity1) {
                    UgcCardFragment ugcCardFragment = activity1.ugcDialog2;
                    if (ugcCardFragment != null) {
                        ugcCardFragment.dismiss();
                    }
                }
                AppUtils2.showToast(activity1, 2131954717, Toast.LENGTH_SHORT);
                activity1.switchTab(4);
                return;
            }

            case 4: {
                ShareLinkUtils.clearGeneratedContent();
                MainActivity activity1 = this.activity;
                synchronized (activity1) {
                    UgcCardFragment ugcCardFragment = activity1.ugcDialog2;
                    if (ugcCardFragment != null) {
                        ugcCardFragment.dismiss();
                    }
                }
                AppUtils2.showToast(activity1, 2131954717, Toast.LENGTH_SHORT);
                activity1.switchTab(4);
                return;
            }

            default:
                return;
        }
    }
}
