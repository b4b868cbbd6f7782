package app.helper;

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
}
