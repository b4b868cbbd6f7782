/*
 * Adapts Android's TextWatcher so that subclasses react only to finished edits. afterTextChanged
 * turns the Editable into a String, or into an empty string when it is null, and passes it to
 * onInputText. The before-change and on-change callbacks do nothing.
 */
package app.ui.text;

import android.text.Editable;
import android.text.TextWatcher;

public abstract class AbstractTextWatcher implements TextWatcher {
    /**
     * Selects a branch in each callback, but every value is handled the same way, so it does not
     * change behaviour.
     */
    public final int kind;

    public AbstractTextWatcher(int kind2) {
        this.kind = kind2;
    }

    private final void ignoreAfter(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void ignoreBefore(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void ignoreChange(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void ignoreEdit(int i, int i2, int i3, CharSequence charSequence) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        switch (this.kind) {
            case 0:
                // onInputText never receives null, so implementations can call String methods on
                // its argument without checking.
                onInputText(editable != null ? editable.toString() : "");
                return;
            default:
                onInputText(editable != null ? editable.toString() : "");
                return;
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        switch (this.kind) {
        }
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        switch (this.kind) {
        }
    }

    public abstract void onInputText(String str);
}
