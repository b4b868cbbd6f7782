/*
 * Opens with fullscreen layout flags, optionally stores a navigation-bar value from the launching
 * intent's URI, then hands off to the launch route and finishes itself. The value is written under
 * "R_NavigationBar" only when the "authentication" parameter equals "root" and "navigationBar" is
 * non-empty.
 */
package com.velromex.heybang.mine;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import router.RouterUtils;
import analytics.AnalyticsTracker;

public class DeveloperSettingsActivity extends Activity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Lets content lay out behind the system bars while the activity is briefly visible.
        int systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        getWindow().getDecorView().setSystemUiVisibility(systemUiVisibility);

        synchronized (this) {
            Intent intent = getIntent();
            if (intent != null) {
                Uri uri = intent.getData();
                // Stores the navigation bar setting passed by an authenticated deep link
                if (uri != null && "root".equals(uri.getQueryParameter("authentication"))) {
                    String navBar = uri.getQueryParameter("navigationBar");
                    if (!TextUtils.isEmpty(navBar)) {
                        AnalyticsTracker.AppCacheStore.h("R_NavigationBar", navBar);
                    }
                }
            }

            // Runs whether or not a value was stored, so this activity never stays on screen.
            RouterUtils.routeToLaunch();
            finish();
        }
    }

}
