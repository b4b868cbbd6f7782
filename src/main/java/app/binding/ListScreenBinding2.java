/*
 * Binds a list_screen view tree, whose root is a LinearLayout, to typed references for its ten
 * required child views, found once by ID. Both inflate overloads end in bind, and bind is the only
 * caller of the private constructor. bind checks every ID before anything is stored. A missing ID
 * raises a NullPointerException naming that ID, so a half-filled binding is never returned.
 */
package app.binding;

import com.velromex.heybang.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.glue.component.refreshlayout.GlueRecyclerView;
import com.library.glue.component.shape.ShapeRelativeLayout;
import com.library.glue.scaffold.appbar.GlueAppBar;
import com.library.glue.scaffold.tablayout.GlueTabLayout;

/**
 * Binding for viewGroup list_screen
 */
public final class ListScreenBinding2 implements ViewBinding {

    /** javaClass android.widget.LinearLayout */
    @NonNull
    private final LinearLayout rootView;

    /** javaClass android.widget.Button */
    @NonNull
    public final Button actionBtn;

    /** javaClass android.widget.LinearLayout */
    @NonNull
    public final LinearLayout actionLayout;

    /** javaClass android.widget.TextView */
    @NonNull
    public final TextView actionText;

    /** javaClass com.library.glue.scaffold.appbar.GlueAppBar */
    @NonNull
    public final GlueAppBar appbar;

    /** javaClass android.widget.Button */
    @NonNull
    public final Button bottomActionBtn;

    /** javaClass android.widget.TextView */
    @NonNull
    public final TextView bottomActionText;

    /** javaClass com.library.glue.component.shape.ShapeRelativeLayout */
    @NonNull
    public final ShapeRelativeLayout bottomLayout;

    /** javaClass com.library.glue.component.refreshlayout.GlueRecyclerView */
    @NonNull
    public final GlueRecyclerView recyclerView;

    /** javaClass com.library.glue.component.refreshlayout.GlueRecyclerView */
    @NonNull
    public final GlueRecyclerView recyclerView2;

    /** javaClass com.library.glue.scaffold.tablayout.GlueTabLayout */
    @NonNull
    public final GlueTabLayout tabLayout;

    /**
     * Only bind calls this, after every lookup has succeeded, so each argument is non-null when it
     * is stored in its final field.
     */
    private ListScreenBinding2(
        @NonNull LinearLayout rootView,
        @NonNull Button actionBtn,
        @NonNull LinearLayout actionLayout,
        @NonNull TextView actionText,
        @NonNull GlueAppBar appbar,
        @NonNull Button bottomActionBtn,
        @NonNull TextView bottomActionText,
        @NonNull ShapeRelativeLayout bottomLayout,
        @NonNull GlueRecyclerView recyclerView,
        @NonNull GlueRecyclerView recyclerView2,
        @NonNull GlueTabLayout tabLayout
    ) {
        this.rootView=rootView;
        this.actionBtn=actionBtn;
        this.actionLayout=actionLayout;
        this.actionText=actionText;
        this.appbar=appbar;
        this.bottomActionBtn=bottomActionBtn;
        this.bottomActionText=bottomActionText;
        this.bottomLayout=bottomLayout;
        this.recyclerView=recyclerView;
        this.recyclerView2=recyclerView2;
        this.tabLayout=tabLayout;
    }

    /**
     * Returns the view that was passed to bind, now typed as LinearLayout.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
      return rootView;
    }

    @NonNull
    public static ListScreenBinding2 bind(@NonNull View rootView) {
      // id holds the last ID tried, so when a lookup fails and control leaves the labelled block,
      // the code after it knows which view was absent.
      int id;
      missingId: {
        // Lookups run in a fixed order, alphabetical by ID name, and stop at the first miss.
        // findChildViewById searches the views below rootView, not rootView itself. A found view
        // of another type throws ClassCastException at the cast instead of the missing-ID error.
        id = R.id.actionBtn;
        Button actionBtn = (Button) ViewBindings.findChildViewById(rootView, id);
        if (actionBtn == null) {
          break missingId;
        }

        id = R.id.actionLayout;
        LinearLayout actionLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (actionLayout == null) {
          break missingId;
        }

        id = R.id.actionText;
        TextView actionText = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (actionText == null) {
          break missingId;
        }

        // Example: if actionBtn, actionLayout and actionText are found but appbar is absent, id is
        // R.id.appbar at the break. The message then ends with a name of the form
        // package:id/appbar, and the later six lookups never run.
        id = R.id.appbar;
        GlueAppBar appbar = (GlueAppBar) ViewBindings.findChildViewById(rootView, id);
        if (appbar == null) {
          break missingId;
        }

        id = R.id.bottomActionBtn;
        Button bottomActionBtn = (Button) ViewBindings.findChildViewById(rootView, id);
        if (bottomActionBtn == null) {
          break missingId;
        }

        id = R.id.bottomActionText;
        TextView bottomActionText = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (bottomActionText == null) {
          break missingId;
        }

        id = R.id.bottomLayout;
        ShapeRelativeLayout bottomLayout = (ShapeRelativeLayout) ViewBindings.findChildViewById(rootView, id);
        if (bottomLayout == null) {
          break missingId;
        }

        id = R.id.recyclerView;
        GlueRecyclerView recyclerView = (GlueRecyclerView) ViewBindings.findChildViewById(rootView, id);
        if (recyclerView == null) {
          break missingId;
        }

        id = R.id.recyclerView2;
        GlueRecyclerView recyclerView2 = (GlueRecyclerView) ViewBindings.findChildViewById(rootView, id);
        if (recyclerView2 == null) {
          break missingId;
        }

        id = R.id.tabLayout;
        GlueTabLayout tabLayout = (GlueTabLayout) ViewBindings.findChildViewById(rootView, id);
        if (tabLayout == null) {
          break missingId;
        }

        // Reached only when all ten lookups succeed. The root cast throws ClassCastException if
        // rootView is not a LinearLayout, and that is checked only after the children.
        return new ListScreenBinding2((LinearLayout) rootView, actionBtn, actionLayout, actionText,
            appbar, bottomActionBtn, bottomActionText, bottomLayout, recyclerView, recyclerView2,
            tabLayout);
      }
      // Reached only through a break, so id is the lookup that failed. getResourceName turns the
      // integer into its package:type/entry name for the message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ListScreenBinding2 inflate(@NonNull LayoutInflater inflater) {
      // With no parent, the root gets no layout parameters from a container and is returned
      // unattached.
      return inflate(inflater, null, false);
    }

    @NonNull
    public static ListScreenBinding2 inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      // Passing parent with false lets the inflater build layout parameters suited to parent
      // without attaching. Attaching is done separately below, so the root is added only once.
      View root = inflater.inflate(R.layout.list_screen, parent, false);
      if (attachToParent) {
        // attachToParent set to true needs a non-null parent, or this call throws
        // NullPointerException. The view is added before bind runs, so a bind failure leaves it
        // already inside parent.
        parent.addView(root);
      }
      return bind(root);
    }
}
