package auth;

import android.content.Context;

import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.velromex.heybang.mall.MultiModeCallback;

/**
 * Holds the one-click sign-in helper while the launch screen uses it.
 */
public final class PhoneAuthManager {
    /** Null until startLogin; the launch screen clears it when it is destroyed. */
    public static PhoneNumberAuthHelper helper;

    private PhoneAuthManager() {
    }

    /**
     * Checks whether one-click sign-in can run here. The result goes to the mode 21 listener: on
     * success it opens the sign-in page, on failure the screen goes to the phone login page.
     */
    public static void startLogin(Context context, NavigationCallback callback) {
        helper = PhoneNumberAuthHelper.getInstance(context, new MultiModeCallback(callback, 21));
        // 2 is the login service type.
        helper.checkEnvAvailable(2);
    }
}
