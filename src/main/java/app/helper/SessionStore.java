package app.helper;

import android.text.TextUtils;

import analytics.AnalyticsTracker;

import com.google.gson.Gson;
import com.velromex.heybang.framework.repository.model.AccountModel;
import com.velromex.heybang.framework.repository.model.LoginModel;
import com.velromex.heybang.framework.repository.model.MemberModel;
import com.velromex.heybang.framework.repository.storage.LocalRepository;
import com.velromex.heybang.framework.repository.storage.LocalStorage;

import java.util.ArrayList;
import java.util.List;

/**
 * The signed-in session.
 */
public final class SessionStore {
    /** An account picked to sign in again with (switch account); the login screen shows its account. */
    public static AccountModel account;

    /** The tokens of the last refresh (TokenRefreshInterceptor). */
    public static LoginModel login;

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

    /**
     * The key that marks what this user shares (it goes into copied share text): the signed-in
     * member's id in brackets, "[]" when nobody is signed in. Clipboard text holding it is the
     * user's own and is not acted on.
     */
    public static String createStorageKey() {
        return "[" + getUserId() + "]";
    }

    /**
     * Whether the wallet screen shows this user's balance (true) or hides it behind a symbol,
     * kept per user under "u_wallet_public" (MyWalletActivity reads it back).
     */
    public static void setWalletPublic(boolean isPublic) {
        String userId = getUserId();
        if (!TextUtils.isEmpty(userId)) {
            com.tencent.mmkv.MMKV.k(2, userId).g("u_wallet_public", new com.library.store.StoreParcel<>(isPublic));
        }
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

    /** The stored access token, or "" (getAccessToken). */
    public static String getToken() {
        return getAccessToken();
    }

    /** The id of the signed-in user's MMKV store: the user id (getUserId). */
    public static String getMmkvId() {
        return getUserId();
    }

    /** The signed-in member (getMemberInfo). */
    public static MemberModel getMember() {
        return getMemberInfo();
    }

    /** The signed-in member's nickname (it goes into copied share text), or "". */
    public static String getNickname() {
        MemberModel member = getMemberInfo();
        return member == null || member.getNickName() == null ? "" : member.getNickName();
    }

    /** The signed-in member's nickname (getNickname). */
    public static String getUserName() {
        return getNickname();
    }

    /** The account last signed in with under this login mode (saveLoginState), or "". */
    public static String getLoginAccount(String loginMode) {
        return AnalyticsTracker.AppCacheStore.getString("loginAccount_" + loginMode, "");
    }

    /**
     * Keeps a session in the accounts that can be switched to (c_account_info,
     * LocalRepository.getAccountInfos), first, in place of an older entry of the same member.
     */
    public static void saveLogin(String accessToken, String userId, String refreshToken, MemberModel member,
                                 String loginMode, String loginAccount) {
        Gson gson = new Gson();
        AccountModel saved = gson.fromJson(member != null ? gson.toJson(member) : "{}", AccountModel.class);
        saved.setMemberId(userId);
        saved.setAccessToken(accessToken);
        saved.setRefreshToken(refreshToken);
        saved.setLoginMode(loginMode);
        saved.setLoginAccount(loginAccount);
        List<AccountModel> accounts = new LocalRepository().getAccountInfos();
        accounts = accounts != null ? new ArrayList<>(accounts) : new ArrayList<>();
        accounts.removeIf(other -> TextUtils.equals(other.getMemberId(), userId));
        accounts.add(0, saved);
        AnalyticsTracker.putObject(accounts, "c_account_info");
    }

    /** saveLogin, with the member id first. */
    public static void saveSession(String userId, String accessToken, String refreshToken, MemberModel member,
                                   String loginMode, String loginAccount) {
        saveLogin(accessToken, userId, refreshToken, member, loginMode, loginAccount);
    }
}
