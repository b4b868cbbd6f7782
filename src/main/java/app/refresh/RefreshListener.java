package app.refresh;

/**
 * Pull-to-refresh callbacks under the name that its callers import; the same job as refresh.RefreshListener.
 */
public interface RefreshListener extends refresh.RefreshListener {
}
