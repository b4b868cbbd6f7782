/*
 * Handle a Subscriber uses to ask for n items or to cancel.
 */
package app.reactive;

public interface Subscription
{
    void request(long n);

    void cancel();
}
