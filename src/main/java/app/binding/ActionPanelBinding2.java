/*
 * Gives typed access to the eleven views of the action_panel layout under a LinearLayout root.
 * bind looks up each view by ID in a fixed order and builds the object only when every lookup
 * succeeds, and the inflate overloads inflate the layout and hand the result to bind. The private
 * constructor sets each final field once, so every binding holds a full set of non-null views, and
 * getRoot returns the root that was passed to bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.glue2.scaffold.appbar.GlueAppBar;
import com.velromex.heybang.R;

public final class ActionPanelBinding2 implements ViewBinding {
    public final Button actionBtn1;
    public final Button actionBtn2;
    public final GlueAppBar appbar;
    public final View outsideArea;
    public final EditText panel1Edit;
    public final Button panel2Btn1;
    public final Button panel2Btn2;
    public final Button panel2Btn3;
    public final Button panel2Btn4;
    public final Button panel3Btn1;
    public final Button panel3Btn2;
    /**
     * Holds the view given to bind, cast to LinearLayout. It is private and reachable only through
     * getRoot.
     */
    private final LinearLayout rootView;

    private ActionPanelBinding2(LinearLayout rootView, Button actionBtn1, Button actionBtn2, GlueAppBar appbar, View outsideArea, EditText panel1Edit, Button panel2Btn1, Button panel2Btn2, Button panel2Btn3, Button panel2Btn4, Button panel3Btn1, Button panel3Btn2) {
        this.rootView = rootView;
        this.actionBtn1 = actionBtn1;
        this.actionBtn2 = actionBtn2;
        this.appbar = appbar;
        this.outsideArea = outsideArea;
        this.panel1Edit = panel1Edit;
        this.panel2Btn1 = panel2Btn1;
        this.panel2Btn2 = panel2Btn2;
        this.panel2Btn3 = panel2Btn3;
        this.panel2Btn4 = panel2Btn4;
        this.panel3Btn1 = panel3Btn1;
        this.panel3Btn2 = panel3Btn2;
    }

    /**
     * Each lookup sits inside the null check of the one before, so the search stops at the first
     * missing view. The local id is set to a view's ID just before that view is looked up, so when
     * the chain breaks, id still holds the ID that was not found. For example, if actionBtn1 and
     * actionBtn2 are found but appbar is not, id is R.id.appbar and the exception names that
     * resource.
     */
    public static ActionPanelBinding2 bind(View view) {
        int id = R.id.actionBtn1;
        Button actionBtn1 = (Button) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.actionBtn1);
        if (actionBtn1 != null) {
            id = R.id.actionBtn2;
            Button actionBtn2 = (Button) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.actionBtn2);
            if (actionBtn2 != null) {
                id = R.id.appbar;
                GlueAppBar appbar = (GlueAppBar) ViewBindings.findChildViewById(view, R.id.appbar);
                if (appbar != null) {
                    id = R.id.outsideArea;
                    View outsideArea = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.outsideArea);
                    if (outsideArea != null) {
                        id = R.id.panel1Edit;
                        EditText panel1Edit = (EditText) ViewBindings.findChildViewById(view, R.id.panel1Edit);
                        if (panel1Edit != null) {
                            id = R.id.panel2Btn1;
                            Button panel2Btn1 = (Button) ViewBindings.findChildViewById(view, R.id.panel2Btn1);
                            if (panel2Btn1 != null) {
                                id = R.id.panel2Btn2;
                                Button panel2Btn2 = (Button) ViewBindings.findChildViewById(view, R.id.panel2Btn2);
                                if (panel2Btn2 != null) {
                                    id = R.id.panel2Btn3;
                                    Button panel2Btn3 = (Button) ViewBindings.findChildViewById(view, R.id.panel2Btn3);
                                    if (panel2Btn3 != null) {
                                        id = R.id.panel2Btn4;
                                        Button panel2Btn4 = (Button) ViewBindings.findChildViewById(view, R.id.panel2Btn4);
                                        if (panel2Btn4 != null) {
                                            id = R.id.panel3Btn1;
                                            Button panel3Btn1 = (Button) ViewBindings.findChildViewById(view, R.id.panel3Btn1);
                                            if (panel3Btn1 != null) {
                                                id = R.id.panel3Btn2;
                                                Button panel3Btn2 = (Button) ViewBindings.findChildViewById(view, R.id.panel3Btn2);
                                                if (panel3Btn2 != null) {
                                                    // Reached only after all eleven lookups return
                                                    // non-null. The cast needs the root itself to be a
                                                    // LinearLayout, or a ClassCastException is thrown
                                                    // here instead of the missing-view error.
                                                    return new ActionPanelBinding2((LinearLayout) view, actionBtn1, actionBtn2, appbar, outsideArea, panel1Edit, panel2Btn1, panel2Btn2, panel2Btn3, panel2Btn4, panel3Btn1, panel3Btn2);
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
        // Every successful path returns earlier, so this line runs only when some lookup returned
        // null. It turns that ID into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Inflates with no parent, so the layout root's XML layout params are ignored and the view is
     * attached nowhere.
     */
    public static ActionPanelBinding2 inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ActionPanelBinding2 inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Passing false makes the inflater return the layout's own root, which is what bind needs.
        // viewGroup is still used to build that root's layout params, and the view is added to it
        // by hand below.
        View view = layoutInflater.inflate(R.layout.action_panel, viewGroup, false);
        // When attachToParent is true, viewGroup must be non-null or addView throws.
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @Override // ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
