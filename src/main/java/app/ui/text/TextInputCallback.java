package app.ui.text;

/**
 * Single-method callback that hands over one input value as a string.
 */
public interface TextInputCallback {
    void onInputValue(String value);
}
