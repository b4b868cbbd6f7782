/*
 * Binds the views of the action_click_listener_7 layout to typed fields so callers can reach them
 * without their own lookups. A caller either inflates the layout through one of the inflate
 * overloads, which then hand the new root to bind, or passes an already inflated root straight to
 * bind. bind looks up nineteen children by id in a fixed order, stops at the first one that is
 * absent, and reports that id in the exception. When every child is found, the private constructor
 * stores them with the root, and getRoot returns that root.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.library.glue.component.shape.ShapeLinearLayout;
import com.library.glue.component.shape.ShapeTextView;
import com.library.glue.scaffold.appbar.GlueAppBar;
import com.velromex.heybang.R;
import com.velromex.heybang.framework.component.CustomFlowLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Each instance holds one inflated layout; the fields are final, so an instance never switches to
 * another view tree and a new bind is needed for a fresh inflation.
 */
public final class ActionClickListener7 implements ViewBinding {
    /**
     * The public child fields are set once by the constructor and are non-null whenever bind
     * returns an instance, since bind throws before construction if any lookup comes back empty.
     */
    public final Button actionBtn;
    public final TextView actionCount;
    public final ShapeLinearLayout actionLayout;
    public final GlueAppBar appbar;
    public final CustomFlowLayout flowLayout;
    public final ShapeTextView panel1Add;
    public final ShapeTextView panel1Num;
    public final ShapeTextView panel1Sub;
    public final TextView panel2Amount;
    public final ImageView panel2Input;
    public final EditText panel2Sum;
    public final TextView panel3Title;
    public final TextView panel4Count;
    public final EditText panel4Supple;
    public final TextView panel4Title;
    public final LinearLayout reasonLayout;
    public final TextView reasonText;
    /**
     * Kept private and exposed only through getRoot; its type is LinearLayout because bind casts
     * the root to that class before building the instance.
     */
    private final LinearLayout rootView;
    public final LinearLayout statusLayout;
    public final TextView statusText;

    /**
     * Private, so bind is the only way to obtain an instance; it stores its arguments without
     * checking them because bind has already rejected nulls.
     */
    private ActionClickListener7(LinearLayout rootView, Button actionBtn, TextView actionCount, ShapeLinearLayout actionLayout, GlueAppBar appbar, CustomFlowLayout flowLayout, ShapeTextView panel1Add, ShapeTextView panel1Num, ShapeTextView panel1Sub, TextView panel2Amount, ImageView panel2Input, EditText panel2Sum, TextView panel3Title, TextView panel4Count, EditText panel4Supple, TextView panel4Title, LinearLayout reasonLayout, TextView reasonText, LinearLayout statusLayout, TextView statusText) {
        this.rootView = rootView;
        this.actionBtn = actionBtn;
        this.actionCount = actionCount;
        this.actionLayout = actionLayout;
        this.appbar = appbar;
        this.flowLayout = flowLayout;
        this.panel1Add = panel1Add;
        this.panel1Num = panel1Num;
        this.panel1Sub = panel1Sub;
        this.panel2Amount = panel2Amount;
        this.panel2Input = panel2Input;
        this.panel2Sum = panel2Sum;
        this.panel3Title = panel3Title;
        this.panel4Count = panel4Count;
        this.panel4Supple = panel4Supple;
        this.panel4Title = panel4Title;
        this.reasonLayout = reasonLayout;
        this.reasonText = reasonText;
        this.statusLayout = statusLayout;
        this.statusText = statusText;
    }

    /**
     * Returns the narrower LinearLayout type rather than View, so callers can use layout methods
     * on the root without a cast.
     */
    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Passes no parent, so the root's layout attributes from the XML are not turned into layout
     * params until the view is later added to some container.
     */
    public static ActionClickListener7 inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActionClickListener7 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent, when given, is used only to build fitting layout params; attachment is left
        // to the explicit addView below so the root is attached at most once.
        View root = inflater.inflate(R.layout.action_click_listener_7, parent, false);
        // A true attachToParent needs a non-null parent, since addView is then called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding happens after attachment, so when bind throws for a missing child, the root has
        // already been added to the parent.
        return bind(root);
    }

    // Looks up every required child; the id of the first missing one is reported.
    public static ActionClickListener7 bind(View rootView) {
        // id always holds the id of the lookup most recently tried, so at the throw it names the
        // first child that was missing. For example, if actionBtn and actionCount are found but
        // actionLayout is not, id was last set to R.id.actionLayout and that name appears in the
        // message.
        int id = R.id.actionBtn;
        // findChildViewById gives null when no child has the id; a child found with an
        // incompatible class fails here with a ClassCastException rather than the
        // NullPointerException below.
        Button actionBtn = (Button) ViewBindings.findChildViewById(rootView, R.id.actionBtn);
        if (actionBtn != null) {
            id = R.id.actionCount;
            TextView actionCount = (TextView) ViewBindings.findChildViewById(rootView, R.id.actionCount);
            if (actionCount != null) {
                id = R.id.actionLayout;
                ShapeLinearLayout actionLayout = (ShapeLinearLayout) ViewBindings.findChildViewById(rootView, R.id.actionLayout);
                if (actionLayout != null) {
                    id = R.id.appbar;
                    GlueAppBar appbar = (GlueAppBar) ViewBindings.findChildViewById(rootView, R.id.appbar);
                    if (appbar != null) {
                        id = R.id.flowLayout;
                        CustomFlowLayout flowLayout = (CustomFlowLayout) ViewBindings.findChildViewById(rootView, R.id.flowLayout);
                        if (flowLayout != null) {
                            id = R.id.panel1Add;
                            ShapeTextView panel1Add = (ShapeTextView) ViewBindings.findChildViewById(rootView, R.id.panel1Add);
                            if (panel1Add != null) {
                                id = R.id.panel1Num;
                                ShapeTextView panel1Num = (ShapeTextView) ViewBindings.findChildViewById(rootView, R.id.panel1Num);
                                if (panel1Num != null) {
                                    id = R.id.panel1Sub;
                                    ShapeTextView panel1Sub = (ShapeTextView) ViewBindings.findChildViewById(rootView, R.id.panel1Sub);
                                    if (panel1Sub != null) {
                                        id = R.id.panel2Amount;
                                        TextView panel2Amount = (TextView) ViewBindings.findChildViewById(rootView, R.id.panel2Amount);
                                        if (panel2Amount != null) {
                                            id = R.id.panel2Input;
                                            ImageView panel2Input = (ImageView) ViewBindings.findChildViewById(rootView, R.id.panel2Input);
                                            if (panel2Input != null) {
                                                id = R.id.panel2Sum;
                                                EditText panel2Sum = (EditText) ViewBindings.findChildViewById(rootView, R.id.panel2Sum);
                                                if (panel2Sum != null) {
                                                    id = R.id.panel3Title;
                                                    TextView panel3Title = (TextView) ViewBindings.findChildViewById(rootView, R.id.panel3Title);
                                                    if (panel3Title != null) {
                                                        id = R.id.panel4Count;
                                                        TextView panel4Count = (TextView) ViewBindings.findChildViewById(rootView, R.id.panel4Count);
                                                        if (panel4Count != null) {
                                                            id = R.id.panel4Supple;
                                                            EditText panel4Supple = (EditText) ViewBindings.findChildViewById(rootView, R.id.panel4Supple);
                                                            if (panel4Supple != null) {
                                                                id = R.id.panel4Title;
                                                                TextView panel4Title = (TextView) ViewBindings.findChildViewById(rootView, R.id.panel4Title);
                                                                if (panel4Title != null) {
                                                                    id = R.id.reasonLayout;
                                                                    LinearLayout reasonLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.reasonLayout);
                                                                    if (reasonLayout != null) {
                                                                        id = R.id.reasonText;
                                                                        TextView reasonText = (TextView) ViewBindings.findChildViewById(rootView, R.id.reasonText);
                                                                        if (reasonText != null) {
                                                                            id = R.id.statusLayout;
                                                                            LinearLayout statusLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.statusLayout);
                                                                            if (statusLayout != null) {
                                                                                id = R.id.statusText;
                                                                                TextView statusText = (TextView) ViewBindings.findChildViewById(rootView, R.id.statusText);
                                                                                if (statusText != null) {
                                                                                    // Reached only after all nineteen lookups succeed;
                                                                                    // the root cast throws a ClassCastException if the
                                                                                    // layout's top view is not a LinearLayout.
                                                                                    return new ActionClickListener7((LinearLayout) rootView, actionBtn, actionCount, actionLayout, appbar, flowLayout, panel1Add, panel1Num, panel1Sub, panel2Amount, panel2Input, panel2Sum, panel3Title, panel4Count, panel4Supple, panel4Title, reasonLayout, reasonText, statusLayout, statusText);
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its full resource name, in the form
        // package:id/name, so the message says which view in the layout is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
