package app.helper;

import android.text.TextUtils;

import analytics.AnalyticsTracker;

import com.velromex.heybang.framework.repository.model.MemberModel;
import com.velromex.heybang.framework.repository.storage.LocalRepository;
import com.velromex.heybang.framework.repository.storage.LocalStorage;

/**
 * The signed-in session.
 */
public final class SessionStore {
    private SessionStore() {
    }

    /** Whether a user is signed in (the stored login status). */
    public static boolean isLoggedIn() {
        return LocalStorage.isLoggedIn();
    }

    /**
     * Stores a sign-in: the login status, both tokens, and the account signed in with under its
     * login mode (PHONE_CODE_LOGIN, PHONE_PASSWORD_LOGIN, ...).
     */
    public static void saveLoginState(String loginMode, String account, String accessToken, String refreshToken) {
        AnalyticsTracker.AppCacheStore.putBoolean("loginStatus", true);
        AnalyticsTracker.AppCacheStore.putString("accessToken", accessToken);
        AnalyticsTracker.AppCacheStore.putString("refreshToken", refreshToken);
        AnalyticsTracker.AppCacheStore.putString("loginMode", loginMode);
        AnalyticsTracker.AppCacheStore.putString("loginAccount_" + loginMode, account);
    }

    /** The signed-in member's id; the id of the per-user stores. */
    public static void setUserId(String userId) {
        AnalyticsTracker.AppCacheStore.putString("userId", userId);
    }

    /** The signed-in member's id, or "" when nobody is signed in. */
    public static String getUserId() {
        return AnalyticsTracker.AppCacheStore.getString("userId", "");
    }

    /** The stored access token, or "". */
    public static String getAccessToken() {
        return AnalyticsTracker.AppCacheStore.getString("accessToken", "");
    }

    /** The stored access token; throws when there is none (nobody is signed in). */
    public static String getAccessTokenOrThrow() {
        String token = getAccessToken();
        if (TextUtils.isEmpty(token)) {
            throw new IllegalStateException("No access token: not signed in");
        }
        return token;
    }

    /** The signed-in member as the login stored it (LocalRepository.saveLoginMember). */
    public static MemberModel getMemberInfo() {
        return LocalRepository.getMemberInfo();
    }
}
