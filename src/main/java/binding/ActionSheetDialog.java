/*
 * Binds the views of the action_sheet_dialog layout to typed fields. The inflate overloads inflate
 * the layout and pass its root to bind, while callers holding an inflated root can call bind
 * directly. bind finds five children in order and throws on the first one missing; the root itself
 * serves as rootLayout, so getRoot and rootLayout refer to the same view.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.library.glue.scaffold.viewpager.GlueViewPager;
import com.library.glue2.component.panel.GlueTextPanel;
import com.library.glue2.scaffold.appbar.GlueAppBar;
import com.velromex.heybang.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActionSheetDialog implements ViewBinding {
    public final GlueAppBar appbar;
    public final FrameLayout pageLayout;
    /**
     * Same object as rootView; bind passes the root for both parameters.
     */
    public final LinearLayout rootLayout;
    private final LinearLayout rootView;
    public final GlueTextPanel textPanel;
    public final LinearLayout viewLayout;
    public final GlueViewPager viewPager;

    private ActionSheetDialog(LinearLayout rootView, GlueAppBar appbar, FrameLayout pageLayout, LinearLayout rootLayout, GlueTextPanel textPanel, LinearLayout viewLayout, GlueViewPager viewPager) {
        this.rootView = rootView;
        this.appbar = appbar;
        this.pageLayout = pageLayout;
        this.rootLayout = rootLayout;
        this.textPanel = textPanel;
        this.viewLayout = viewLayout;
        this.viewPager = viewPager;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ActionSheetDialog inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A true attachToParent needs a non-null parent, and the root is added before bind runs, so it
     * stays attached even when bind throws.
     */
    public static ActionSheetDialog inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.action_sheet_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    // The root view itself doubles as rootLayout; every other child is required.
    public static ActionSheetDialog bind(View rootView) {
        // id tracks the lookup being tried so the exception names the first missing child, for
        // instance R.id.textPanel when appbar and pageLayout exist but textPanel does not.
        int id = R.id.appbar;
        GlueAppBar appbar = (GlueAppBar) ViewBindings.findChildViewById(rootView, R.id.appbar);
        if (appbar != null) {
            id = R.id.pageLayout;
            FrameLayout pageLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.pageLayout);
            if (pageLayout != null) {
                // Needs no lookup and leaves id untouched; a root that is not a LinearLayout fails
                // here with a ClassCastException after appbar and pageLayout were already found.
                LinearLayout rootLayout = (LinearLayout) rootView;
                id = R.id.textPanel;
                GlueTextPanel textPanel = (GlueTextPanel) ViewBindings.findChildViewById(rootView, R.id.textPanel);
                if (textPanel != null) {
                    id = R.id.viewLayout;
                    LinearLayout viewLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.viewLayout);
                    if (viewLayout != null) {
                        id = R.id.viewPager;
                        GlueViewPager viewPager = (GlueViewPager) ViewBindings.findChildViewById(rootView, R.id.viewPager);
                        if (viewPager != null) {
                            // rootLayout is passed twice, filling both rootView and the public
                            // rootLayout field.
                            return new ActionSheetDialog(rootLayout, appbar, pageLayout, rootLayout, textPanel, viewLayout, viewPager);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
