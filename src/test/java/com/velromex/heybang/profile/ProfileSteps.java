package com.velromex.heybang.profile;

import static com.velromex.heybang.AppFlow.open;
import static com.velromex.heybang.AppFlow.tap;
import static com.velromex.heybang.AppFlow.waitFor;

import com.velromex.heybang.AppFlow;
import com.velromex.heybang.main.MainActivity;
import com.velromex.heybang.mine.AccountSecurityActivity;
import com.velromex.heybang.mine.AppSettingsActivity;
import com.velromex.heybang.mine.MineFragment;

import app.binding.HomePageBinding;
import app.binding.NavigationMenuBinding;

/** Test steps shared by the tests that start in the settings: the app started from the launcher, Mine ▸ menu ▸ settings. */
public final class ProfileSteps {
    private ProfileSteps() {
    }

    /** Starts the app as the signed-in member and opens Mine ▸ menu ▸ settings. */
    public static AppSettingsActivity openSettings() throws InterruptedException {
        MainActivity main = AppFlow.startMain();
        tap(main.binding.menuItem5);
        MineFragment mine = (MineFragment) main.fragments.get(4);
        waitFor(() -> mine.member != null);
        tap(((HomePageBinding) mine.binding).appbar.iconView);
        tap(mine.pendingTask.settingsItem);
        return open(AppSettingsActivity.class);
    }

    /** From the settings, 账号与安全, once it has loaded the member. */
    public static AccountSecurityActivity openAccountSecurity(AppSettingsActivity settings) throws InterruptedException {
        tap(((NavigationMenuBinding) settings.binding).panel1Section1);
        AccountSecurityActivity security = open(AccountSecurityActivity.class);
        waitFor(() -> security.memberLoaded);
        return security;
    }
}
