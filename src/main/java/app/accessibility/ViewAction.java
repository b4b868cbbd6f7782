package app.accessibility;

/**
 * An action run from a view, such as the retry tap on a page manager's error page.
 */
public interface ViewAction {
    void onRetry();
}
