package observers;

import io.reactivex.rxjava3.core.CompletableObserver;

/**
 * Told when a Completable finishes or fails (RxJava's CompletableObserver).
 */
public interface CompletionObserver extends CompletableObserver {
}
