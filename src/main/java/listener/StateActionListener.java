package listener;

/**
 * The retry listener of a page's state view under the name that its callers import; the same job
 * as state.StateActionListener (onRetry).
 */
public interface StateActionListener extends state.StateActionListener {
}
