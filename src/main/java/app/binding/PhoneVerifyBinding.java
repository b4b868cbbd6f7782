/*
 * Provides typed access to the buttons, app bar and two edit texts of a LinearLayout-rooted form
 * layout. The inflate methods load the layout and pass its root to bind. bind looks up the five
 * children in turn and returns a binding only when all of them exist; otherwise it throws a
 * NullPointerException naming the first missing view's resource.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.library.glue.scaffold.appbar.GlueAppBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PhoneVerifyBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button actionBtn;

    /**
     * Typed with the app bar class imported in this source, which comes from a different package
     * than the app bar class used by the other bindings. The cast in bind has to match the view
     * class that this layout actually contains.
     */
    @NonNull
    public final GlueAppBar appbar;

    @NonNull
    public final EditText editCode;

    @NonNull
    public final EditText editPhone;

    @NonNull
    public final Button verifyBtn;

    /**
     * Private, so instances come only from bind once every lookup has returned non-null.
     */
    private PhoneVerifyBinding(@NonNull LinearLayout rootView, @NonNull Button actionBtn,
            @NonNull GlueAppBar appbar, @NonNull EditText editCode, @NonNull EditText editPhone,
            @NonNull Button verifyBtn) {
        this.rootView = rootView;
        this.actionBtn = actionBtn;
        this.appbar = appbar;
        this.editCode = editCode;
        this.editPhone = editPhone;
        this.verifyBtn = verifyBtn;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PhoneVerifyBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root stays detached and gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PhoneVerifyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflater returning the inflated root itself, which is what bind
        // receives.
        View root = inflater.inflate(2131558452, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PhoneVerifyBinding bind(@NonNull View rootView) {
        // Leaving the block early keeps the id of the first required view that is missing.
        int id;
        // For example, if the action button is found but the app bar is not, the break comes right
        // after the second assignment, and the message names the app bar's resource rather than
        // the button's.
        missingId: {
            id = 2131361858;
            Button actionBtn = (Button) ViewBindings.findChildViewById(rootView, id);
            if (actionBtn == null) {
                break missingId;
            }
            id = 2131361990;
            GlueAppBar appbar = (GlueAppBar) ViewBindings.findChildViewById(rootView, id);
            if (appbar == null) {
                break missingId;
            }
            id = 2131362245;
            EditText editCode = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (editCode == null) {
                break missingId;
            }
            id = 2131362252;
            EditText editPhone = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (editPhone == null) {
                break missingId;
            }
            id = 2131363815;
            Button verifyBtn = (Button) ViewBindings.findChildViewById(rootView, id);
            if (verifyBtn == null) {
                break missingId;
            }
            // A root that is not a LinearLayout fails this cast with ClassCastException, even when
            // all five children were found.
            return new PhoneVerifyBinding((LinearLayout) rootView, actionBtn, appbar, editCode, editPhone, verifyBtn);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
