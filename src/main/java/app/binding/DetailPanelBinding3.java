/*
 * Gives typed, non-null access to the views of a single LinearLayout-rooted layout: an app bar, a
 * content FrameLayout, a navigation bar, a state view and a set of text, image and plain views.
 * inflate creates the tree from a fixed layout resource and optionally attaches it, then delegates
 * to bind. bind finds the thirteen children by id one after another and stops at the first one
 * missing. The private constructor runs only after every lookup succeeds, so a built instance
 * never holds a null field, and the object keeps no state beyond these references.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.glue2.component.StateView;
import com.library.glue2.scaffold.appbar.GlueAppBar;
import com.library.glue2.scaffold.navigationbar.GlueNavigationBar;
import com.velromex.heybang.R;

public final class DetailPanelBinding3 implements ViewBinding
{
    /**
     * Root of the inflated layout; getRoot exposes it with the narrower LinearLayout type, so
     * callers need no cast to use it as one.
     */
    @NonNull
    private final LinearLayout rootView;
    
    /**
     * GlueAppBar here comes from the glue2 scaffold package, so the layout's app bar must be that
     * class for the cast in bind to succeed.
     */
    @NonNull
    public final GlueAppBar appbar;
    
    /**
     * bind casts the view under R.id.contentLayout to FrameLayout, so the layout must declare a
     * FrameLayout or a subclass with that id.
     */
    @NonNull
    public final FrameLayout contentLayout;
    
    @NonNull
    public final GlueNavigationBar navigationBar;
    
    /**
     * Although the name mentions an icon, bind casts this view to TextView, so the layout must
     * declare a TextView there.
     */
    @NonNull
    public final TextView panel1Icon;
    
    @NonNull
    public final TextView panel1Info;
    
    @NonNull
    public final LinearLayout panel1Layout;
    
    /**
     * Kept as a plain View: bind applies no cast to it, so any view type with the id panel1Route
     * is accepted.
     */
    @NonNull
    public final View panel1Route;
    
    @NonNull
    public final TextView panel1Status;
    
    @NonNull
    public final TextView panelAction;
    
    /**
     * The only ImageView in this binding; the other panel views are TextViews.
     */
    @NonNull
    public final ImageView panelIcon;
    
    @NonNull
    public final TextView panelInfo;
    
    @NonNull
    public final TextView panelStatus;
    
    /**
     * Looked up last in bind, so if several views are missing the exception names an earlier one
     * instead of this.
     */
    @NonNull
    public final StateView stateView;
    
    /**
     * Private; the argument order matches the field order, and since many parameters share the
     * TextView type, swapping two of them would still compile but wire the wrong views.
     */
    private DetailPanelBinding3(
            @NonNull LinearLayout rootView,
            @NonNull GlueAppBar appbar,
            @NonNull FrameLayout contentLayout,
            @NonNull GlueNavigationBar navigationBar,
            @NonNull TextView panel1Icon,
            @NonNull TextView panel1Info,
            @NonNull LinearLayout panel1Layout,
            @NonNull View panel1Route,
            @NonNull TextView panel1Status,
            @NonNull TextView panelAction,
            @NonNull ImageView panelIcon,
            @NonNull TextView panelInfo,
            @NonNull TextView panelStatus,
            @NonNull StateView stateView)
    {
        this.rootView = rootView;
        this.appbar = appbar;
        this.contentLayout = contentLayout;
        this.navigationBar = navigationBar;
        this.panel1Icon = panel1Icon;
        this.panel1Info = panel1Info;
        this.panel1Layout = panel1Layout;
        this.panel1Route = panel1Route;
        this.panel1Status = panel1Status;
        this.panelAction = panelAction;
        this.panelIcon = panelIcon;
        this.panelInfo = panelInfo;
        this.panelStatus = panelStatus;
        this.stateView = stateView;
    }
    
    /**
     * Covariant override of ViewBinding.getRoot, returning the same root object on every call.
     */
    @Override
    @NonNull
    public LinearLayout getRoot()
    {
        return rootView;
    }
    
    /**
     * Inflates with no parent and no attaching; the caller must place getRoot() into a hierarchy
     * and the root gets no parent layout params.
     */
    @NonNull
    public static DetailPanelBinding3 inflate(@NonNull LayoutInflater inflater)
    {
        return inflate(inflater, null, false);
    }
    
    @NonNull
    public static DetailPanelBinding3 inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent)
    {
        // Passes false so the call returns the inflated root itself; a non-null parent still
        // supplies layout params for that root.
        View root = inflater.inflate(2131558548, parent, false);
        // Attaching happens only on request and needs a non-null parent; otherwise the tree stays
        // detached.
        if(attachToParent)
        {
            parent.addView(root);
        }
        return bind(root);
    }
    
    /**
     * Binds a view that was already inflated from the matching layout; the result holds the same
     * view objects found inside rootView.
     */
    @NonNull
    public static DetailPanelBinding3 bind(@NonNull View rootView)
    {
        // Records the id being looked up, so after any failed check the exception below reports
        // that exact view.
        int id;
        id = R.id.appbar;
        GlueAppBar appbar = (GlueAppBar) ViewBindings.findChildViewById(rootView, id);
        if(appbar != null)
        {
            id = R.id.contentLayout;
            FrameLayout contentLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if(contentLayout != null)
            {
                id = R.id.navigationBar;
                GlueNavigationBar navigationBar = (GlueNavigationBar) ViewBindings.findChildViewById(rootView, id);
                if(navigationBar != null)
                {
                    id = R.id.panel1Icon;
                    TextView panel1Icon = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if(panel1Icon != null)
                    {
                        id = R.id.panel1Info;
                        TextView panel1Info = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if(panel1Info != null)
                        {
                            id = R.id.panel1Layout;
                            LinearLayout panel1Layout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                            if(panel1Layout != null)
                            {
                                id = R.id.panel1Route;
                                // No cast here, unlike every other lookup in this method, so the
                                // null check is the only requirement for panel1Route.
                                View panel1Route = ViewBindings.findChildViewById(rootView, id);
                                if(panel1Route != null)
                                {
                                    id = R.id.panel1Status;
                                    TextView panel1Status = (TextView) ViewBindings.findChildViewById(rootView, id);
                                    if(panel1Status != null)
                                    {
                                        id = R.id.panelAction;
                                        TextView panelAction = (TextView) ViewBindings.findChildViewById(rootView, id);
                                        if(panelAction != null)
                                        {
                                            id = R.id.panelIcon;
                                            ImageView panelIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                            if(panelIcon != null)
                                            {
                                                id = R.id.panelInfo;
                                                TextView panelInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                if(panelInfo != null)
                                                {
                                                    id = R.id.panelStatus;
                                                    TextView panelStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                    if(panelStatus != null)
                                                    {
                                                        id = R.id.stateView;
                                                        StateView stateView = (StateView) ViewBindings.findChildViewById(rootView, id);
                                                        if(stateView != null)
                                                        {
                                                            // Reached only when all thirteen lookups succeeded;
                                                            // the cast makes the passed root a LinearLayout or
                                                            // throws ClassCastException.
                                                            return new DetailPanelBinding3(
                                                                    (LinearLayout)rootView,
                                                                    appbar,
                                                                    contentLayout,
                                                                    navigationBar,
                                                                    panel1Icon,
                                                                    panel1Info,
                                                                    panel1Layout,
                                                                    panel1Route,
                                                                    panel1Status,
                                                                    panelAction,
                                                                    panelIcon,
                                                                    panelInfo,
                                                                    panelStatus,
                                                                    stateView
                                                            );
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
        // Example: if panelAction is missing, the chain stops at its check with id equal to
        // R.id.panelAction, and the message ends with a name of the form package:id/panelAction.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
