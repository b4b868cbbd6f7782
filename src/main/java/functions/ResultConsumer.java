package functions;

/**
 * Receives one value, such as a result or a progress step.
 */
public interface ResultConsumer {
    void accept(Object obj);
}
