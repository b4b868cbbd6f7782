package functions;

import io.reactivex.rxjava3.functions.BiConsumer;

/**
 * Takes two values (RxJava's BiConsumer) and throws no checked exception.
 */
public interface PairConsumer extends BiConsumer<Object, Object> {
    @Override
    void accept(Object first, Object second);
}
