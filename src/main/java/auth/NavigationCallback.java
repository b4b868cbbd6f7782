package auth;

/**
 * The launch screen as the one-click sign-in listener sees it (mode 21 of MultiModeCallback).
 */
public interface NavigationCallback {
}
