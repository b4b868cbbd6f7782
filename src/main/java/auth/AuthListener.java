package auth;

/**
 * The launch screen as the one-click sign-in page's click listener sees it (MultiTargetCallback).
 */
public interface AuthListener {
}
