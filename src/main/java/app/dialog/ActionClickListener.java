/*
 * Turns a view click into one of several actions, chosen by the kind given to the constructor. The
 * untyped target is cast to the type that kind expects only when the click arrives, so a kind
 * paired with the wrong target fails on click.
 */
package app.dialog;

import android.view.View;
import android.widget.Toast;

import com.velromex.heybang.cate.CatePageFragment;

import app.dialog2.GlueDialogFragment;
import app.util3.AppUtils2;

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
            // Kind 0 is the kind BaseDialogFragment gives its close icon.
            case 0:
                ((BaseDialogFragment) target).dismissDialog();
                break;

            case 1:
                ((GlueDialogFragment) target).dismissSafely();
                break;

            // Every other kind expects a CatePageFragment target and shows a short toast.
            default:
                AppUtils2.showToastText(((CatePageFragment)target).requireContext(), "暂未开放", Toast.LENGTH_SHORT);
                break;
        }
    }
}
