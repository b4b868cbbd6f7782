/*
 * Source side: subscribe attaches a Subscriber to this source.
 */
package app.reactive;

public interface Publisher
{
    void subscribe(Subscriber s);
}
