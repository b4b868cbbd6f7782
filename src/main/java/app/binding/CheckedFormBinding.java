/*
 * Exposes the views of an ActionClickListener7 binding under this class's type. Every factory
 * method delegates inflation or binding to ActionClickListener7 and wraps the result, and the
 * constructor copies its root and its nineteen view fields one by one, so any lookup or check of
 * the layout happens in that class, not here.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import binding.ActionClickListener7;
import com.library.glue.component.shape.ShapeLinearLayout;
import com.library.glue.component.shape.ShapeTextView;
import com.library.glue.scaffold.appbar.GlueAppBar;
import com.velromex.heybang.framework.component.CustomFlowLayout;

/**
 * View binding of the return-and-refund form (ApplyReturnedActivity): the views of the refund
 * form's layout (ActionClickListener7), which has the same fields.
 */
public final class CheckedFormBinding implements ViewBinding {
    /**
     * Taken from the wrapped binding's getRoot(), whose result must be a LinearLayout for this to
     * compile.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Each public field refers to the same view object as the like-named field of the wrapped
     * binding, so changes made through either binding show in both.
     */
    @NonNull
    public final Button actionBtn;

    @NonNull
    public final TextView actionCount;

    @NonNull
    public final ShapeLinearLayout actionLayout;

    @NonNull
    public final GlueAppBar appbar;

    @NonNull
    public final CustomFlowLayout flowLayout;

    @NonNull
    public final ShapeTextView panel1Add;

    @NonNull
    public final ShapeTextView panel1Num;

    @NonNull
    public final ShapeTextView panel1Sub;

    @NonNull
    public final TextView panel2Amount;

    @NonNull
    public final ImageView panel2Input;

    @NonNull
    public final EditText panel2Sum;

    @NonNull
    public final TextView panel3Title;

    @NonNull
    public final TextView panel4Count;

    @NonNull
    public final EditText panel4Supple;

    @NonNull
    public final TextView panel4Title;

    @NonNull
    public final LinearLayout reasonLayout;

    @NonNull
    public final TextView reasonText;

    @NonNull
    public final LinearLayout statusLayout;

    @NonNull
    public final TextView statusText;

    /**
     * Adding a field here needs a same-named field of a compatible type on ActionClickListener7.
     */
    private CheckedFormBinding(@NonNull ActionClickListener7 views) {
        this.rootView = views.getRoot();
        this.actionBtn = views.actionBtn;
        this.actionCount = views.actionCount;
        this.actionLayout = views.actionLayout;
        this.appbar = views.appbar;
        this.flowLayout = views.flowLayout;
        this.panel1Add = views.panel1Add;
        this.panel1Num = views.panel1Num;
        this.panel1Sub = views.panel1Sub;
        this.panel2Amount = views.panel2Amount;
        this.panel2Input = views.panel2Input;
        this.panel2Sum = views.panel2Sum;
        this.panel3Title = views.panel3Title;
        this.panel4Count = views.panel4Count;
        this.panel4Supple = views.panel4Supple;
        this.panel4Title = views.panel4Title;
        this.reasonLayout = views.reasonLayout;
        this.reasonText = views.reasonText;
        this.statusLayout = views.statusLayout;
        this.statusText = views.statusText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CheckedFormBinding inflate(@NonNull LayoutInflater inflater) {
        return new CheckedFormBinding(ActionClickListener7.inflate(inflater));
    }

    @NonNull
    public static CheckedFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent and attachToParent are forwarded unchanged; what a null parent does is decided by
        // ActionClickListener7.inflate.
        return new CheckedFormBinding(ActionClickListener7.inflate(inflater, parent, attachToParent));
    }

    @NonNull
    public static CheckedFormBinding bind(@NonNull View rootView) {
        // Each call makes a new wrapper, even for a root that was bound before, but its fields
        // point at the views returned by ActionClickListener7.bind.
        return new CheckedFormBinding(ActionClickListener7.bind(rootView));
    }
}
