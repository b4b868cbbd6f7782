package listener;

/**
 * Pull-to-refresh and load-more callbacks under the name that its callers import; the same job as refresh.RefreshLoadListener.
 */
public interface RefreshLoadListener extends refresh.RefreshLoadListener {
}
