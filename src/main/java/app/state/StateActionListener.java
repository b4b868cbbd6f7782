package app.state;

/**
 * The retry listener of a page's state view under the name that its callers import; the same job
 * as state.StateActionListener (onRetry), and accepted by StateView (listener.StateActionListener).
 */
public interface StateActionListener extends listener.StateActionListener {
}
