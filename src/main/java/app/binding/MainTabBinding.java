/*
 * Binds the main_tab layout, whose root is a RelativeLayout, to four children: a bottom navigation
 * view, a frame layout, a draggable icon and the layout that holds it. The inflate overloads build
 * the tree and call bind. bind looks up the four IDs in order and throws, naming the first one it
 * does not find. All fields are final, so a binding always refers to the views it was created
 * with.
 */
package app.binding;

import com.velromex.heybang.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.library.glue.scaffold.bottomnavigation.GlueBottomNavigationView;
import com.velromex.heybang.framework.component.CustomDragView;
import com.velromex.heybang.framework.component.UnconstrainedLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * 底部导航栏的容器布局
 */
public final class MainTabBinding implements ViewBinding {
    /**
     * Private, and handed out by getRoot typed as a RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final GlueBottomNavigationView bottomNavigationView;

    /**
     * Typed as the app's own CustomDragView, so a view of another type under R.id.dragIcon fails
     * the cast in bind.
     */
    @NonNull
    public final CustomDragView dragIcon;

    @NonNull
    public final UnconstrainedLayout dragLayout;

    @NonNull
    public final FrameLayout frameLayout;

    /**
     * The constructor is private, so instances come only from bind after all four lookups have
     * returned non-null views.
     */
    private MainTabBinding(@NonNull RelativeLayout rootView, @NonNull GlueBottomNavigationView bottomNavigationView,
                           @NonNull CustomDragView dragIcon, @NonNull UnconstrainedLayout dragLayout,
                           @NonNull FrameLayout frameLayout) {
        this.rootView = rootView;
        this.bottomNavigationView = bottomNavigationView;
        this.dragIcon = dragIcon;
        this.dragLayout = dragLayout;
        this.frameLayout = frameLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MainTabBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and leaves the root detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MainTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                         boolean attachToParent) {
        // attachToRoot is always false here, so the return value is the new root itself.
        // Attachment happens only through the explicit addView below.
        View root = inflater.inflate(R.layout.main_tab, parent, false);
        // When this is true, parent must not be null, or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MainTabBinding bind(@NonNull View rootView) {
        // Looks up each required child view; a missing one ends in the exception below.
        int id;
        // id is set before each lookup and left alone on failure. For example, if
        // bottomNavigationView and dragIcon are found but dragLayout is not, the exception names
        // dragLayout and frameLayout is never searched.
        missingId:
        {
            id = R.id.bottomNavigationView;
            GlueBottomNavigationView bottomNavigationView = (GlueBottomNavigationView) ViewBindings.findChildViewById(rootView, id);
            if (bottomNavigationView != null) {
                id = R.id.dragIcon;
                CustomDragView dragIcon = (CustomDragView) ViewBindings.findChildViewById(rootView, id);
                if (dragIcon != null) {
                    id = R.id.dragLayout;
                    UnconstrainedLayout dragLayout = (UnconstrainedLayout) ViewBindings.findChildViewById(rootView, id);
                    if (dragLayout != null) {
                        id = R.id.frameLayout;
                        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                        if (frameLayout != null) {
                            // The root is cast rather than looked up, so a non-RelativeLayout root
                            // throws ClassCastException here.
                            return new MainTabBinding((RelativeLayout) rootView, bottomNavigationView, dragIcon,
                                    dragLayout, frameLayout);
                        }
                    }
                }
            }
            break missingId;
        }
        // The resource name, in the form "package:id/name", identifies which required view the
        // layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
