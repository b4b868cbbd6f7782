/*
 * Binds an upload_form view tree, whose root is a LinearLayout, to twenty-four required child
 * views: buttons, text fields, labels, layouts and one custom upload view, grouped by a panel1 or
 * panel2 prefix. bind looks each ID up in a fixed order, and every inflate overload ends by
 * calling it. Only bind creates an instance, once every view has been found. A missing ID aborts
 * with a NullPointerException naming it, so callers get either a complete binding or none.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velromex.heybang.framework.component2.CustomUploadView;
import com.velromex.heybang.R;

/**
 * Binding for viewGroup upload_form
 */
public final class UploadFormBinding4 implements ViewBinding {

    /** javaClass android.widget.LinearLayout */
    @NonNull
    private final LinearLayout rootView;

    /** javaClass android.widget.Button */
    @NonNull
    public final Button actionBtn1;

    /** javaClass android.widget.Button */
    @NonNull
    public final Button actionBtn2;

    /** javaClass android.widget.EditText */
    @NonNull
    public final EditText panel1Edit2;

    /** javaClass android.widget.EditText */
    @NonNull
    public final EditText panel1Edit3;

    /** javaClass android.widget.EditText */
    @NonNull
    public final EditText panel1Edit4;

    /** javaClass android.widget.LinearLayout */
    @NonNull
    public final LinearLayout panel1Layout1;

    /** javaClass android.widget.TextView */
    @NonNull
    public final TextView panel1Text1;

    /** javaClass android.widget.TextView */
    @NonNull
    public final TextView panel1Text4;

    /** javaClass android.widget.TextView */
    @NonNull
    public final TextView panel1Title3;

    /** javaClass android.widget.Button */
    @NonNull
    public final Button panel2Btn11;

    /** javaClass android.widget.Button */
    @NonNull
    public final Button panel2Btn12;

    /** javaClass android.widget.Button */
    @NonNull
    public final Button panel2Btn21;

    /** javaClass android.widget.Button */
    @NonNull
    public final Button panel2Btn22;

    /** javaClass android.widget.EditText */
    @NonNull
    public final EditText panel2Edit5;

    /** javaClass android.widget.TextView */
    @NonNull
    public final TextView panel2Hint5;

    /** javaClass android.widget.TextView */
    @NonNull
    public final TextView panel2Hint6;

    /** javaClass android.widget.LinearLayout */
    @NonNull
    public final LinearLayout panel2Layout2;

    /** javaClass android.widget.LinearLayout */
    @NonNull
    public final LinearLayout panel2Layout3;

    /** javaClass android.widget.LinearLayout */
    @NonNull
    public final LinearLayout panel2Layout4;

    /** javaClass android.widget.LinearLayout */
    @NonNull
    public final LinearLayout panel2Layout7;

    /** javaClass android.widget.TextView */
    @NonNull
    public final TextView panel2Text3;

    /** javaClass android.widget.TextView */
    @NonNull
    public final TextView panel2Text4;

    /** javaClass android.widget.TextView */
    @NonNull
    public final TextView panel2Text7;

    /** javaClass com.velromex.heybang.framework.component2.CustomUploadView */
    @NonNull
    public final CustomUploadView panel2UploadView6;

    /**
     * Only bind calls this. The argument list in bind must follow this parameter order exactly,
     * because many neighbouring parameters share a type. For example, the four Buttons panel2Btn11
     * to panel2Btn22 could be swapped without a compile error.
     */
    private UploadFormBinding4(
        @NonNull LinearLayout rootView,
        @NonNull Button actionBtn1,
        @NonNull Button actionBtn2,
        @NonNull EditText panel1Edit2,
        @NonNull EditText panel1Edit3,
        @NonNull EditText panel1Edit4,
        @NonNull LinearLayout panel1Layout1,
        @NonNull TextView panel1Text1,
        @NonNull TextView panel1Text4,
        @NonNull TextView panel1Title3,
        @NonNull Button panel2Btn11,
        @NonNull Button panel2Btn12,
        @NonNull Button panel2Btn21,
        @NonNull Button panel2Btn22,
        @NonNull EditText panel2Edit5,
        @NonNull TextView panel2Hint5,
        @NonNull TextView panel2Hint6,
        @NonNull LinearLayout panel2Layout2,
        @NonNull LinearLayout panel2Layout3,
        @NonNull LinearLayout panel2Layout4,
        @NonNull LinearLayout panel2Layout7,
        @NonNull TextView panel2Text3,
        @NonNull TextView panel2Text4,
        @NonNull TextView panel2Text7,
        @NonNull CustomUploadView panel2UploadView6
    ) {
        // Stores the root view for getRoot. The public child fields below are final, so code using
        // the binding can read them but not reassign them.
        this.rootView=rootView;
        this.actionBtn1=actionBtn1;
        this.actionBtn2=actionBtn2;
        this.panel1Edit2=panel1Edit2;
        this.panel1Edit3=panel1Edit3;
        this.panel1Edit4=panel1Edit4;
        this.panel1Layout1=panel1Layout1;
        this.panel1Text1=panel1Text1;
        this.panel1Text4=panel1Text4;
        this.panel1Title3=panel1Title3;
        this.panel2Btn11=panel2Btn11;
        this.panel2Btn12=panel2Btn12;
        this.panel2Btn21=panel2Btn21;
        this.panel2Btn22=panel2Btn22;
        this.panel2Edit5=panel2Edit5;
        this.panel2Hint5=panel2Hint5;
        this.panel2Hint6=panel2Hint6;
        this.panel2Layout2=panel2Layout2;
        this.panel2Layout3=panel2Layout3;
        this.panel2Layout4=panel2Layout4;
        this.panel2Layout7=panel2Layout7;
        this.panel2Text3=panel2Text3;
        this.panel2Text4=panel2Text4;
        this.panel2Text7=panel2Text7;
        // The custom upload view is stored like the others. Its own behaviour is outside this
        // class, which only holds the reference.
        this.panel2UploadView6=panel2UploadView6;
    }

    /**
     * Returns the LinearLayout that bind checked and cast, the top of the whole upload_form tree.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
      return rootView;
    }

    /**
     * rootView must be a view whose descendants carry all twenty-four IDs. findChildViewById does
     * not match rootView itself, and it returns null when rootView has no children to search.
     */
    @NonNull
    public static UploadFormBinding4 bind(@NonNull View rootView) {
      // id records each ID just before its lookup. After a break, it tells the code below the
      // labelled block which view was not found.
      int id;
      missingId: {
        // Lookups follow a fixed order, alphabetical by ID name, and the first miss ends the
        // search, so when several views are absent, only the earliest in this order is named.
        id = R.id.actionBtn1;
        Button actionBtn1 = (Button) ViewBindings.findChildViewById(rootView, id);
        if (actionBtn1 == null) {
          break missingId;
        }

        id = R.id.actionBtn2;
        Button actionBtn2 = (Button) ViewBindings.findChildViewById(rootView, id);
        if (actionBtn2 == null) {
          break missingId;
        }

        // Each result is cast to the type its field declares. A view found under this ID but of
        // another class throws ClassCastException here, not the missing-ID error.
        id = R.id.panel1Edit2;
        EditText panel1Edit2 = (EditText) ViewBindings.findChildViewById(rootView, id);
        if (panel1Edit2 == null) {
          break missingId;
        }

        id = R.id.panel1Edit3;
        EditText panel1Edit3 = (EditText) ViewBindings.findChildViewById(rootView, id);
        if (panel1Edit3 == null) {
          break missingId;
        }

        id = R.id.panel1Edit4;
        EditText panel1Edit4 = (EditText) ViewBindings.findChildViewById(rootView, id);
        if (panel1Edit4 == null) {
          break missingId;
        }

        id = R.id.panel1Layout1;
        LinearLayout panel1Layout1 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (panel1Layout1 == null) {
          break missingId;
        }

        id = R.id.panel1Text1;
        TextView panel1Text1 = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (panel1Text1 == null) {
          break missingId;
        }

        id = R.id.panel1Text4;
        TextView panel1Text4 = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (panel1Text4 == null) {
          break missingId;
        }

        id = R.id.panel1Title3;
        TextView panel1Title3 = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (panel1Title3 == null) {
          break missingId;
        }

        // The four panel2 buttons are looked up one by one; each needs its own ID, and a missing
        // one stops the search before any later button is tried.
        id = R.id.panel2Btn11;
        Button panel2Btn11 = (Button) ViewBindings.findChildViewById(rootView, id);
        if (panel2Btn11 == null) {
          break missingId;
        }

        id = R.id.panel2Btn12;
        Button panel2Btn12 = (Button) ViewBindings.findChildViewById(rootView, id);
        if (panel2Btn12 == null) {
          break missingId;
        }

        id = R.id.panel2Btn21;
        Button panel2Btn21 = (Button) ViewBindings.findChildViewById(rootView, id);
        if (panel2Btn21 == null) {
          break missingId;
        }

        id = R.id.panel2Btn22;
        Button panel2Btn22 = (Button) ViewBindings.findChildViewById(rootView, id);
        if (panel2Btn22 == null) {
          break missingId;
        }

        // Example: if the first thirteen lookups succeed and panel2Edit5 is absent, the break
        // leaves id equal to R.id.panel2Edit5. The message ends with a name of the form
        // package:id/panel2Edit5, and the remaining ten lookups are skipped.
        id = R.id.panel2Edit5;
        EditText panel2Edit5 = (EditText) ViewBindings.findChildViewById(rootView, id);
        if (panel2Edit5 == null) {
          break missingId;
        }

        id = R.id.panel2Hint5;
        TextView panel2Hint5 = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (panel2Hint5 == null) {
          break missingId;
        }

        id = R.id.panel2Hint6;
        TextView panel2Hint6 = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (panel2Hint6 == null) {
          break missingId;
        }

        id = R.id.panel2Layout2;
        LinearLayout panel2Layout2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (panel2Layout2 == null) {
          break missingId;
        }

        id = R.id.panel2Layout3;
        LinearLayout panel2Layout3 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (panel2Layout3 == null) {
          break missingId;
        }

        id = R.id.panel2Layout4;
        LinearLayout panel2Layout4 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (panel2Layout4 == null) {
          break missingId;
        }

        id = R.id.panel2Layout7;
        LinearLayout panel2Layout7 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (panel2Layout7 == null) {
          break missingId;
        }

        id = R.id.panel2Text3;
        TextView panel2Text3 = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (panel2Text3 == null) {
          break missingId;
        }

        id = R.id.panel2Text4;
        TextView panel2Text4 = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (panel2Text4 == null) {
          break missingId;
        }

        id = R.id.panel2Text7;
        TextView panel2Text7 = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (panel2Text7 == null) {
          break missingId;
        }

        // Last lookup: the view must be the app's CustomUploadView class, and if it is absent, id
        // still names it in the message.
        id = R.id.panel2UploadView6;
        CustomUploadView panel2UploadView6 = (CustomUploadView) ViewBindings.findChildViewById(rootView, id);
        if (panel2UploadView6 == null) {
          break missingId;
        }

        // Reached only after all twenty-four lookups pass. Casting rootView to LinearLayout is the
        // final check and throws ClassCastException if the root has another type.
        return new UploadFormBinding4((LinearLayout) rootView, actionBtn1, actionBtn2,
            panel1Edit2, panel1Edit3, panel1Edit4, panel1Layout1, panel1Text1, panel1Text4,
            panel1Title3, panel2Btn11, panel2Btn12, panel2Btn21, panel2Btn22, panel2Edit5,
            panel2Hint5, panel2Hint6, panel2Layout2, panel2Layout3, panel2Layout4,
            panel2Layout7, panel2Text3, panel2Text4, panel2Text7, panel2UploadView6);
      }
      // Reached only by a break, so id is the failed lookup; getResourceName renders it as
      // package:type/entry for a readable message.
      String missingId = rootView.getResources().getResourceName(id);
      // The thrown NullPointerException carries the missing ID, so a layout missing a view fails
      // at bind time rather than on first use of a null field.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static UploadFormBinding4 inflate(@NonNull LayoutInflater inflater) {
      // Passes a null parent with no attaching, so the root keeps only the layout parameters the
      // inflater gives it without a container.
      return inflate(inflater, null, false);
    }

    @NonNull
    public static UploadFormBinding4 inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      // Passing parent with false lets the inflater shape the root's layout parameters for parent
      // without adding it. Adding is left to the next step so it happens at most once.
      View root = inflater.inflate(R.layout.upload_form, parent, false);
      // When attachToParent is true, parent must be non-null, or addView throws
      // NullPointerException.
      if (attachToParent) {
        parent.addView(root);
      }
      // bind runs after the optional add, so if a required view is missing, the exception is
      // thrown with root already attached to parent.
      return bind(root);
    }
}
