package dialogaction;

import android.view.inputmethod.InputConnectionWrapper;

import com.velromex.heybang.framework.component.CustomEditText;

/**
 * The input connection a CustomEditText hands the keyboard: its own connection, wrapped, so the
 * keyboard's edits reach the field as they would without it.
 */
public final class ActivityRunnable extends InputConnectionWrapper {
    public final CustomEditText editText;

    public ActivityRunnable(CustomEditText editText, InputConnectionWrapper target) {
        super(target, true);
        this.editText = editText;
    }
}
