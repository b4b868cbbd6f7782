package observers;

import io.reactivex.rxjava3.core.SingleObserver;

/**
 * Told the one value of a Single or its failure (RxJava's SingleObserver).
 */
public interface ResultObserver extends SingleObserver<Object> {
}
