package reactive;

import io.reactivex.rxjava3.core.Notification;

/**
 * A signal of a stream (RxJava's Notification) handed to a consumer as one value.
 */
public final class ResultWrapper {
    public final Notification<Object> notification;

    private ResultWrapper(Notification<Object> notification) {
        this.notification = notification;
    }

    public static ResultWrapper fromError(Throwable error) {
        return new ResultWrapper(Notification.createOnError(error));
    }
}
