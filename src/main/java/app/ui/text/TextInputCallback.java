package app.ui.text;

/**
 * Single-method callback that hands over one input value as a string.
 */
public interface TextInputCallback {
    void onInputValue(String value);

    /** A search was sent from the bar's action text: the same as the value typed. */
    default void onSearch(String value) {
        onInputValue(value);
    }
}
