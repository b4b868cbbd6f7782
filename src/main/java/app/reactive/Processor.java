/*
 * Marks a type that is both a Subscriber and a Publisher.
 */
package app.reactive;

public interface Processor extends Subscriber, Publisher
{

}
