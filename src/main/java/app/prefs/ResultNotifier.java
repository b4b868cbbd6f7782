/*
 * Stores a result string in the shared holder and wakes one thread waiting on the shared lock;
 * anything thrown while notifying is logged against the holder's session, not rethrown.
 */
package app.prefs;

import app.media3.MediaLogger;

public final class ResultNotifier {
    public final ResultHolder holder;
    public final Object lock;

    public ResultNotifier(ResultHolder holder, Object lock) {
        this.holder = holder;
        this.lock = lock;
    }

    public final void deliverResult(String result) {
        ResultHolder holder = this.holder;
        holder.result = result;
        synchronized (lock) {
            try {
                // notify wakes at most one waiter on this lock.
                lock.notify();
            } catch (Throwable th) {
                MediaLogger.logException(
                        holder.session,
                        "biz",
                        "BSAResultEx",
                        th
                );
            }
        }
    }
}
