/*
 * Gives typed access to a LinearLayout-rooted layout holding three buttons, an app bar, a
 * navigation bar and a view pager. inflate creates the tree from a fixed layout resource,
 * optionally attaches it, and passes it to bind. bind finds the six children in order and
 * constructs the object only when all are present, otherwise it throws naming the first missing
 * id. The view pager class comes from the glue package while the app bar and navigation bar come
 * from glue2, and the layout must use exactly those classes for the casts in bind to hold.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.glue.scaffold.viewpager.GlueViewPager;
import com.library.glue2.scaffold.appbar.GlueAppBar;
import com.library.glue2.scaffold.navigationbar.GlueNavigationBar;
import com.velromex.heybang.R;

public final class TabPagerBinding3 implements ViewBinding
{
    @NonNull
    private final LinearLayout rootView;
    
    /**
     * First of three Button fields, each a separate required lookup; bind checks actionBtn1 first.
     */
    @NonNull
    public final Button actionBtn1;
    
    @NonNull
    public final Button actionBtn2;
    
    @NonNull
    public final Button actionBtn3;
    
    /**
     * GlueAppBar from the glue2 scaffold package, unlike the glue view pager in this same binding.
     */
    @NonNull
    public final GlueAppBar appbar;
    
    @NonNull
    public final GlueNavigationBar navigationBar;
    
    /**
     * Looked up last, so a missing viewPager is reported only when the five earlier views were all
     * found.
     */
    @NonNull
    public final GlueViewPager viewPager;
    
    /**
     * Private; the three Button parameters share a type, so their order must match actionBtn1 to
     * actionBtn3 or the fields would point at the wrong buttons.
     */
    private TabPagerBinding3(
            @NonNull LinearLayout rootView,
            @NonNull Button actionBtn1,
            @NonNull Button actionBtn2,
            @NonNull Button actionBtn3,
            @NonNull GlueAppBar appbar,
            @NonNull GlueNavigationBar navigationBar,
            @NonNull GlueViewPager viewPager)
    {
        
        this.rootView = rootView;
        this.actionBtn1 = actionBtn1;
        this.actionBtn2 = actionBtn2;
        this.actionBtn3 = actionBtn3;
        this.appbar = appbar;
        this.navigationBar = navigationBar;
        this.viewPager = viewPager;
    }
    
    @Override
    @NonNull
    public LinearLayout getRoot()
    {
        return rootView;
    }
    
    @NonNull
    public static TabPagerBinding3 inflate(@NonNull LayoutInflater inflater)
    {
        return inflate(inflater, null, false);
    }
    
    @NonNull
    public static TabPagerBinding3 inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent)
    {
        // Passes false so inflate returns the inflated root; when attachToParent is true the root
        // is added by hand and the parent must be non-null.
        View root = inflater.inflate(2131558495, parent, false);
        if(attachToParent)
        {
            parent.addView(root);
        }
        return bind(root);
    }
    
    @NonNull
    public static TabPagerBinding3 bind(@NonNull View rootView)
    {
        // Holds the id being looked up; the nested checks leave it at the first missing child when
        // a lookup fails.
        int id;
        id = R.id.actionBtn1;
        Button actionBtn1 = (Button) ViewBindings.findChildViewById(rootView, id);
        if(actionBtn1 != null)
        {
            id = R.id.actionBtn2;
            Button actionBtn2 = (Button) ViewBindings.findChildViewById(rootView, id);
            if(actionBtn2 != null)
            {
                id = R.id.actionBtn3;
                Button actionBtn3 = (Button) ViewBindings.findChildViewById(rootView, id);
                if(actionBtn3 != null)
                {
                    id = R.id.appbar;
                    GlueAppBar appbar = (GlueAppBar) ViewBindings.findChildViewById(rootView, id);
                    if(appbar != null)
                    {
                        id = R.id.navigationBar;
                        GlueNavigationBar navigationBar = (GlueNavigationBar) ViewBindings.findChildViewById(rootView, id);
                        if(navigationBar != null)
                        {
                            id = R.id.viewPager;
                            GlueViewPager viewPager = (GlueViewPager) ViewBindings.findChildViewById(rootView, id);
                            if(viewPager != null)
                            {
                                // Reached only when all six lookups returned non-null; the cast
                                // requires the passed root to be a LinearLayout.
                                return new TabPagerBinding3(
                                        (LinearLayout)rootView,
                                        actionBtn1,
                                        actionBtn2,
                                        actionBtn3,
                                        appbar,
                                        navigationBar,
                                        viewPager
                                );
                            }
                        }
                    }
                }
            }
        }
        // Example: if actionBtn3 is absent, id is R.id.actionBtn3 here and the message ends with a
        // name of the form package:id/actionBtn3.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
