/*
 * Gives typed access to a FrameLayout-rooted list layout with a navigation bar, a recycler view, a
 * refresh layout and a state view. inflate builds the tree from a fixed layout resource,
 * optionally attaches it, and hands it to bind. bind uses the root itself as listLayout instead of
 * looking it up, then finds the other four children by id in order. It builds the object only when
 * all of them are present.
 */
package app.binding;

import com.velromex.heybang.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.glue2.component.StateView;
import com.library.glue2.component.refreshlayout.GlueRecyclerView;
import com.library.glue2.component.refreshlayout.GlueRefreshLayout;
import com.library.glue2.scaffold.navigationbar.GlueNavigationBar;

public final class RecyclerListBinding3 implements ViewBinding
{
    /**
     * Root of the inflated tree; the same object is also stored in listLayout.
     */
    @NonNull
    private final FrameLayout rootView;
    
    /**
     * Always the same object as rootView: bind passes the cast root for both constructor arguments
     * and never looks up an id for it.
     */
    @NonNull
    public final FrameLayout listLayout;
    
    @NonNull
    public final GlueNavigationBar navigationBar;
    
    /**
     * GlueRecyclerView from the glue2 refreshlayout package; bind casts the view under
     * R.id.recyclerView to this class.
     */
    @NonNull
    public final GlueRecyclerView recyclerView;
    
    @NonNull
    public final GlueRefreshLayout refreshLayout;
    
    @NonNull
    public final StateView stateView;
    
    private RecyclerListBinding3(
            @NonNull FrameLayout rootView,
            @NonNull FrameLayout listLayout,
            @NonNull GlueNavigationBar navigationBar,
            @NonNull GlueRecyclerView recyclerView,
            @NonNull GlueRefreshLayout refreshLayout,
            @NonNull StateView stateView)
    {
        this.rootView = rootView;
        this.listLayout = listLayout;
        this.navigationBar = navigationBar;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.stateView = stateView;
    }
    
    @Override
    @NonNull
    public FrameLayout getRoot()
    {
        return rootView;
    }
    
    @NonNull
    public static RecyclerListBinding3 inflate(@NonNull LayoutInflater inflater)
    {
        return inflate(inflater, null, false);
    }
    
    @NonNull
    public static RecyclerListBinding3 inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent)
    {
        // false keeps inflate returning the inflated root; a non-null parent still supplies its
        // layout params, and attaching with attachToParent true needs that parent.
        View root = inflater.inflate(2131558683, parent, false);
        if(attachToParent)
        {
            parent.addView(root);
        }
        return bind(root);
    }
    
    @NonNull
    public static RecyclerListBinding3 bind(@NonNull View rootView)
    {
        // Holds the id of the child lookup in progress for the exception message below.
        int id;
        
        // The root view itself serves as the list layout
        FrameLayout listLayout = (FrameLayout) rootView;
        
        // The cast above runs first, so a root that is not a FrameLayout fails with
        // ClassCastException before any child lookup.
        id = R.id.navigationBar;
        GlueNavigationBar navigationBar = (GlueNavigationBar) ViewBindings.findChildViewById(rootView, id);
        if(navigationBar != null)
        {
            id = R.id.recyclerView;
            GlueRecyclerView recyclerView = (GlueRecyclerView) ViewBindings.findChildViewById(rootView, id);
            if(recyclerView != null)
            {
                id = R.id.refreshLayout;
                GlueRefreshLayout refreshLayout = (GlueRefreshLayout) ViewBindings.findChildViewById(rootView, id);
                if(refreshLayout != null)
                {
                    id = R.id.stateView;
                    StateView stateView = (StateView) ViewBindings.findChildViewById(rootView, id);
                    if(stateView != null)
                    {
                        // Reached only when all four lookups succeeded; listLayout fills both the
                        // root and listLayout arguments.
                        return new RecyclerListBinding3(
                                listLayout,
                                listLayout,
                                navigationBar,
                                recyclerView,
                                refreshLayout,
                                stateView
                        );
                    }
                }
            }
        }

        // Example: if refreshLayout is missing, id is R.id.refreshLayout here and the message ends
        // with a name of the form package:id/refreshLayout.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
