/*
 * Supplies the dialog_action_a layout to ActionDialogBase; nothing else changes.
 */
package app.dialogaction;

import com.velromex.heybang.R;

public class ActionDialogVariantA extends ActionDialogBase {

    @Override
    public final int layoutResId() {
        return R.layout.dialog_action_a;
    }
}
