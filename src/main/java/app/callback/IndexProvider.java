/*
 * Exposes an item's position so that callers can address it by index.
 */
package app.callback;

public interface IndexProvider {
    int getIndex();
}
