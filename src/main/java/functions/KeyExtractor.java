package functions;

/**
 * Maps one value to another, such as an item to its key.
 */
public interface KeyExtractor {
    Object apply(Object obj);
}
