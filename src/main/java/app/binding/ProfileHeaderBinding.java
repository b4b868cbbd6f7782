/*
 * Gives typed access to an app bar, two LinearLayouts and an image view inside one
 * LinearLayout-rooted layout. inflate builds the tree from a fixed layout resource, optionally
 * attaches it, and passes it to bind. bind looks up the four children in order and constructs the
 * object only when all are found, otherwise it throws naming the first missing id.
 */
package app.binding;

import com.velromex.heybang.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.glue.scaffold.appbar.GlueAppBar;

public final class ProfileHeaderBinding implements ViewBinding
{
    @NonNull
    private final LinearLayout rootView;
    
    /**
     * GlueAppBar from the glue scaffold package; bind casts to this class, so the layout must use
     * it under R.id.appbar.
     */
    @NonNull
    public final GlueAppBar appbar;
    
    @NonNull
    public final LinearLayout bottomLayout1;
    
    @NonNull
    public final LinearLayout bottomLayout2;
    
    /**
     * Looked up last, after both bottom layouts, and cast to ImageView.
     */
    @NonNull
    public final ImageView headIcon;
    
    private ProfileHeaderBinding(
            @NonNull LinearLayout rootView,
            @NonNull GlueAppBar appbar,
            @NonNull LinearLayout bottomLayout1,
            @NonNull LinearLayout bottomLayout2,
            @NonNull ImageView headIcon)
    {
        this.rootView = rootView;
        this.appbar = appbar;
        this.bottomLayout1 = bottomLayout1;
        this.bottomLayout2 = bottomLayout2;
        this.headIcon = headIcon;
    }
    
    @Override
    @NonNull
    public LinearLayout getRoot()
    {
        return rootView;
    }
    
    @NonNull
    public static ProfileHeaderBinding inflate(@NonNull LayoutInflater inflater)
    {
        return inflate(inflater, null, false);
    }
    
    @NonNull
    public static ProfileHeaderBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent)
    {
        // Passes false so inflate returns the inflated root itself; attaching, when requested,
        // happens next by hand and needs a non-null parent.
        View root = inflater.inflate(2131558600, parent, false);
        if(attachToParent)
        {
            parent.addView(root);
        }
        return bind(root);
    }
    
    @NonNull
    public static ProfileHeaderBinding bind(@NonNull View rootView)
    {
        // Holds the id of the lookup in progress, so the exception below names the first missing
        // child.
        int id;
        id = R.id.appbar;
        GlueAppBar appbar = (GlueAppBar) ViewBindings.findChildViewById(rootView, id);
        if(appbar != null)
        {
            id = R.id.bottomLayout1;
            LinearLayout bottomLayout1 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if(bottomLayout1 != null)
            {
                id = R.id.bottomLayout2;
                LinearLayout bottomLayout2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                if(bottomLayout2 != null)
                {
                    id = R.id.headIcon;
                    ImageView headIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
                    if(headIcon != null)
                    {
                        // Reached only when all four lookups succeeded; the cast needs the passed
                        // root to be a LinearLayout.
                        return new ProfileHeaderBinding(
                                (LinearLayout)rootView,
                                appbar,
                                bottomLayout1,
                                bottomLayout2,
                                headIcon
                        );
                    }
                }
            }
        }
        // Example: if bottomLayout2 is absent, id is R.id.bottomLayout2 here and the message ends
        // with a name of the form package:id/bottomLayout2.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
