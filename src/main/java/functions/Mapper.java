package functions;

import io.reactivex.rxjava3.functions.Function;

/**
 * A mapping step (RxJava's Function) that throws no checked exception.
 */
public interface Mapper extends Function<Object, Object> {
    @Override
    Object apply(Object value);
}
