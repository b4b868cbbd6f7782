package app.dialog;

import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.textfield.ClearTextEndIconDelegate;
import com.google.android.material.textfield.PasswordToggleEndIconDelegate;
import com.velromex.heybang.cate.CatePageFragment;

import app.dialog2.GlueDialogFragment;
import app.util3.AppUtils2;

/**
 * kind decides which type target is cast to. A mismatched target and kind throws
 * ClassCastException on click.
 */
public final class ActionClickListener implements View.OnClickListener {

    public final int kind;
    public final Object target;

    public ActionClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {

        switch (kind) {
            case 0:
                ((BaseDialogFragment) target).dismissDialog();
                break;

            case 1:
                ((GlueDialogFragment) target).dismissSafely();
                break;

            case 2: {
                MaterialDatePicker picker = (MaterialDatePicker) target;
                picker.U0.setEnabled(picker.B0().p());
                picker.S0.toggle();
                // switch between the two input modes
                picker.L0 = picker.L0 == 1 ? 0 : 1;
                picker.F0(picker.S0);
                picker.E0();
                break;
            }

            case 3: {
                ClearTextEndIconDelegate delegate = (ClearTextEndIconDelegate) target;
                EditText editText = delegate.i;
                // Both the field and its text must be non-null. Otherwise nothing happens,
                // including the q() call.
                if (editText != null) {
                    Editable text = editText.getText();
                    if (text != null) {
                        text.clear();
                    }
                    delegate.q();
                }
                break;
            }

            case 4:
                ((com.google.android.material.textfield.h_2) target).u();
                break;

            case 5: {
                PasswordToggleEndIconDelegate delegate = (PasswordToggleEndIconDelegate) target;
                if (delegate.f != null) {
                    // The caret is saved before the transformation changes and restored
                    // afterwards, so toggling does not move it. A negative position is not
                    // restored.
                    int pos = delegate.f.getSelectionEnd();
                    if (delegate.f != null
                            && delegate.f.getTransformationMethod() instanceof PasswordTransformationMethod) {
                        delegate.f.setTransformationMethod(null);
                    } else {
                        delegate.f.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    if (pos >= 0) {
                        delegate.f.setSelection(pos);
                    }
                    delegate.q();
                }
                break;
            }

            // Every kind outside 0 to 5 expects a CatePageFragment target and shows a short toast.
            default:
                AppUtils2.showToastText(((CatePageFragment)target).r0(), "暂未开放", Toast.LENGTH_SHORT);
                break;
        }
    }
}
