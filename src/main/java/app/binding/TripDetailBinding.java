/*
 * Binds a trip_detail view tree, rooted in a LinearLayout, to fourteen required child views: an
 * app bar plus views in three panel groups. Callers reach bind either directly with an existing
 * view or through inflate, which first creates the view from the trip_detail layout. bind resolves
 * each ID in turn and only then calls the private constructor. After that, the fields never change
 * and keep references to the same view objects for as long as the binding is held.
 */
package app.binding;

import com.velromex.heybang.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.glue.component.text.GluePaddingTextView;
import com.library.glue.scaffold.appbar.GlueAppBar;

/**
 * Binding for viewGroup trip_detail
 */
public final class TripDetailBinding implements ViewBinding {

    /** javaClass android.widget.LinearLayout */
    @NonNull
    private final LinearLayout rootView;

    /** javaClass com.library.glue.scaffold.appbar.GlueAppBar */
    @NonNull
    public final GlueAppBar appbar;

    /** javaClass android.widget.TextView */
    @NonNull
    public final TextView panel1Count;

    /** javaClass android.widget.ImageView */
    @NonNull
    public final ImageView panel1Cover;

    /** javaClass android.widget.RelativeLayout */
    @NonNull
    public final RelativeLayout panel1Layout;

    /** javaClass android.widget.TextView */
    @NonNull
    public final TextView panel1Text;

    /** javaClass androidx.cardview.widget.CardView */
    @NonNull
    public final CardView panel1View;

    /** javaClass android.widget.RelativeLayout */
    @NonNull
    public final RelativeLayout panel2Layout;

    /** javaClass android.widget.ImageView */
    @NonNull
    public final ImageView panel3Icon;

    /** javaClass android.widget.TextView */
    @NonNull
    public final TextView panel3Info;

    /** javaClass android.widget.LinearLayout */
    @NonNull
    public final LinearLayout panel3Layout;

    /** javaClass android.widget.LinearLayout */
    @NonNull
    public final LinearLayout panel3Layout2;

    /** javaClass android.view.View */
    @NonNull
    public final View panel3Route;

    /** javaClass com.library.glue.component.text.GluePaddingTextView */
    @NonNull
    public final GluePaddingTextView panel3Status;

    /** javaClass com.library.glue.component.text.GluePaddingTextView */
    @NonNull
    public final GluePaddingTextView panel3Time;

    /**
     * Parameter order matches the argument list in bind. Several parameters share a type, such as
     * the TextView and LinearLayout pairs, so swapping two of them would still compile but bind
     * the wrong views.
     */
    private TripDetailBinding(
        @NonNull LinearLayout rootView,
        @NonNull GlueAppBar appbar,
        @NonNull TextView panel1Count,
        @NonNull ImageView panel1Cover,
        @NonNull RelativeLayout panel1Layout,
        @NonNull TextView panel1Text,
        @NonNull CardView panel1View,
        @NonNull RelativeLayout panel2Layout,
        @NonNull ImageView panel3Icon,
        @NonNull TextView panel3Info,
        @NonNull LinearLayout panel3Layout,
        @NonNull LinearLayout panel3Layout2,
        @NonNull View panel3Route,
        @NonNull GluePaddingTextView panel3Status,
        @NonNull GluePaddingTextView panel3Time
    ) {
        // Each view is stored once in a final field; nothing here checks the arguments, because
        // bind has already rejected nulls.
        this.rootView=rootView;
        this.appbar=appbar;
        this.panel1Count=panel1Count;
        this.panel1Cover=panel1Cover;
        this.panel1Layout=panel1Layout;
        this.panel1Text=panel1Text;
        this.panel1View=panel1View;
        this.panel2Layout=panel2Layout;
        this.panel3Icon=panel3Icon;
        this.panel3Info=panel3Info;
        this.panel3Layout=panel3Layout;
        this.panel3Layout2=panel3Layout2;
        this.panel3Route=panel3Route;
        this.panel3Status=panel3Status;
        this.panel3Time=panel3Time;
    }

    /**
     * Gives back the root LinearLayout, the same object bind received.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
      return rootView;
    }

    /**
     * Accepts any view whose descendants carry all fourteen IDs with matching types; nothing
     * checks that it came from trip_detail.
     */
    @NonNull
    public static TripDetailBinding bind(@NonNull View rootView) {
      // id is declared outside the labelled block so its last value survives a break and can name
      // the missing view.
      int id;
      missingId: {
        // Searching stops at the first absent ID, and the order is alphabetical, so when several
        // views are missing, only the earliest in this order is reported.
        id = R.id.appbar;
        GlueAppBar appbar = (GlueAppBar) ViewBindings.findChildViewById(rootView, id);
        if (appbar == null) {
          break missingId;
        }

        id = R.id.panel1Count;
        TextView panel1Count = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (panel1Count == null) {
          break missingId;
        }

        id = R.id.panel1Cover;
        ImageView panel1Cover = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (panel1Cover == null) {
          break missingId;
        }

        id = R.id.panel1Layout;
        RelativeLayout panel1Layout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
        if (panel1Layout == null) {
          break missingId;
        }

        id = R.id.panel1Text;
        TextView panel1Text = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (panel1Text == null) {
          break missingId;
        }

        // The found view must be a CardView; any other type fails this cast with
        // ClassCastException rather than the missing-ID message.
        id = R.id.panel1View;
        CardView panel1View = (CardView) ViewBindings.findChildViewById(rootView, id);
        if (panel1View == null) {
          break missingId;
        }

        id = R.id.panel2Layout;
        RelativeLayout panel2Layout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
        if (panel2Layout == null) {
          break missingId;
        }

        id = R.id.panel3Icon;
        ImageView panel3Icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (panel3Icon == null) {
          break missingId;
        }

        id = R.id.panel3Info;
        TextView panel3Info = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (panel3Info == null) {
          break missingId;
        }

        id = R.id.panel3Layout;
        LinearLayout panel3Layout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (panel3Layout == null) {
          break missingId;
        }

        id = R.id.panel3Layout2;
        LinearLayout panel3Layout2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (panel3Layout2 == null) {
          break missingId;
        }

        // No cast is applied, so a view of any type with this ID is accepted; only its absence
        // fails.
        id = R.id.panel3Route;
        View panel3Route = ViewBindings.findChildViewById(rootView, id);
        if (panel3Route == null) {
          break missingId;
        }

        // Example: if the first twelve lookups succeed and panel3Status is absent, the break
        // leaves id equal to R.id.panel3Status, and panel3Time is never looked up.
        id = R.id.panel3Status;
        GluePaddingTextView panel3Status = (GluePaddingTextView) ViewBindings.findChildViewById(rootView, id);
        if (panel3Status == null) {
          break missingId;
        }

        id = R.id.panel3Time;
        GluePaddingTextView panel3Time = (GluePaddingTextView) ViewBindings.findChildViewById(rootView, id);
        if (panel3Time == null) {
          break missingId;
        }

        // Runs only when all fourteen children were found. The root cast is the final check and
        // throws ClassCastException for a non-LinearLayout root.
        return new TripDetailBinding((LinearLayout) rootView, appbar, panel1Count, panel1Cover,
            panel1Layout, panel1Text, panel1View, panel2Layout, panel3Icon, panel3Info,
            panel3Layout, panel3Layout2, panel3Route, panel3Status, panel3Time);
      }
      // After a break, id names the failed lookup, and getResourceName gives its
      // package:type/entry name.
      String missingId = rootView.getResources().getResourceName(id);
      // A NullPointerException is thrown deliberately here, so callers see the missing ID in the
      // message instead of a later null dereference.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static TripDetailBinding inflate(@NonNull LayoutInflater inflater) {
      // Inflates with no parent and no attaching, so the returned root has no layout parameters
      // from a container.
      return inflate(inflater, null, false);
    }

    @NonNull
    public static TripDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      // The false flag stops the inflater from attaching, while a non-null parent still shapes the
      // root's layout parameters.
      View root = inflater.inflate(R.layout.trip_detail, parent, false);
      // When this flag is true, parent must be non-null or addView throws NullPointerException.
      // Adding comes before bind, so a binding failure leaves the view already in parent.
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }
}
