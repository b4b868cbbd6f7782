package state;

/**
 * Told when the user taps the retry action of a page's state view (StateView), to load the page
 * again.
 */
public interface StateActionListener {
    void onRetry();
}
