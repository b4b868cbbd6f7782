/*
 * Binds the views of the delayed_runnable layout to typed fields so callers get the children
 * without their own lookups. The inflate overloads inflate the layout, optionally add it to a
 * parent, and pass the root to bind; bind can also be called on a root inflated elsewhere. bind
 * looks up twenty children in a fixed order, stops at the first that is absent and reports its id;
 * when all are present the private constructor stores them with the root. Compared with the
 * action_click_listener_7 binding it adds checkBox and checkLayout and has no statusText, so
 * statusLayout is the last lookup.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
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
 * An instance is tied to one inflated view tree for its whole life, as every field is final.
 */
public final class DelayedRunnable implements ViewBinding {
    /**
     * The public child fields are non-null in any instance bind returns, because bind throws
     * before the constructor runs if a lookup fails.
     */
    public final Button actionBtn;
    public final TextView actionCount;
    public final ShapeLinearLayout actionLayout;
    public final GlueAppBar appbar;
    public final CheckBox checkBox;
    public final LinearLayout checkLayout;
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
     * Private and reached only through getRoot; typed LinearLayout because bind casts the root to
     * that class.
     */
    private final LinearLayout rootView;
    public final LinearLayout statusLayout;

    /**
     * Private, so instances come only from bind, which has already ensured no argument is null.
     */
    private DelayedRunnable(LinearLayout rootView, Button actionBtn, TextView actionCount, ShapeLinearLayout actionLayout, GlueAppBar appbar, CheckBox checkBox, LinearLayout checkLayout, CustomFlowLayout flowLayout, ShapeTextView panel1Add, ShapeTextView panel1Num, ShapeTextView panel1Sub, TextView panel2Amount, ImageView panel2Input, EditText panel2Sum, TextView panel3Title, TextView panel4Count, EditText panel4Supple, TextView panel4Title, LinearLayout reasonLayout, TextView reasonText, LinearLayout statusLayout) {
        this.rootView = rootView;
        this.actionBtn = actionBtn;
        this.actionCount = actionCount;
        this.actionLayout = actionLayout;
        this.appbar = appbar;
        this.checkBox = checkBox;
        this.checkLayout = checkLayout;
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
    }

    /**
     * Narrows the return type to LinearLayout so layout methods on the root need no cast.
     */
    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * With no parent, the root's layout attributes are not converted into layout params at
     * inflation time.
     */
    public static DelayedRunnable inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DelayedRunnable inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so layout params match it; attaching is done by the explicit
        // addView, which keeps the root from being attached twice.
        View root = inflater.inflate(R.layout.delayed_runnable, parent, false);
        // When attachToParent is true the parent must be non-null, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after addView, so a missing child throws while the root is already in the
        // parent.
        return bind(root);
    }

    // Looks up every required child; the id of the first missing one is reported.
    public static DelayedRunnable bind(View rootView) {
        // id is updated before each lookup, so when the chain stops it holds the first missing
        // child's id. For example, with actionBtn through appbar present but checkBox absent, id
        // ends as R.id.checkBox and the remaining lookups never run.
        int id = R.id.actionBtn;
        // A child with the right id but an incompatible class fails at its cast with a
        // ClassCastException instead of the NullPointerException at the end.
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
                        id = R.id.checkBox;
                        // Lookups run in field order, so when several children are missing only
                        // the earliest in this chain is reported.
                        CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(rootView, R.id.checkBox);
                        if (checkBox != null) {
                            id = R.id.checkLayout;
                            LinearLayout checkLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.checkLayout);
                            if (checkLayout != null) {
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
                                                                                    // statusLayout is the final lookup here; once it is
                                                                                    // found no further check stands between the lookups
                                                                                    // and construction.
                                                                                    if (statusLayout != null) {
                                                                                        // The root cast throws a ClassCastException if the
                                                                                        // layout's top view is not a LinearLayout, even
                                                                                        // though all twenty children were found.
                                                                                        return new DelayedRunnable((LinearLayout) rootView, actionBtn, actionCount, actionLayout, appbar, checkBox, checkLayout, flowLayout, panel1Add, panel1Num, panel1Sub, panel2Amount, panel2Input, panel2Sum, panel3Title, panel4Count, panel4Supple, panel4Title, reasonLayout, reasonText, statusLayout);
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
        }
        // getResourceName expands the numeric id into package:id/name form, naming which view the
        // delayed_runnable layout lacks.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
