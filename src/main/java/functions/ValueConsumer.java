package functions;

/**
 * Receives two values, such as a container and the item to put into it.
 */
public interface ValueConsumer {
    void accept(Object obj, Object obj2);
}
