/*
 * Holds typed references to the views of the dialog_callback layout, so callers can reach them
 * without their own lookups. The inflate overloads build the view tree and hand its root to bind.
 * bind resolves every required child by ID and either returns a fully populated instance or
 * throws, naming the first ID it could not find. Each field is assigned once in the private
 * constructor, so an instance only exists with the root and all sixteen child references set.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velromex.heybang.R;
import com.library.glue2.component.StateView;
import com.library.glue2.scaffold.appbar.GlueAppBar;
import com.library.glue2.scaffold.navigationbar.GlueNavigationBar;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class DialogCallback implements ViewBinding {
  /**
   * The root is kept private and is exposed only through getRoot, which returns it as a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button actionBtn1;

  @NonNull
  public final Button actionBtn2;

  @NonNull
  public final GlueAppBar appbar;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final EditText editText;

  @NonNull
  public final GlueNavigationBar navigationBar;

  @NonNull
  public final RelativeLayout panelLayout2;

  @NonNull
  public final TextView panelText1;

  @NonNull
  public final TextView panelText2;

  @NonNull
  public final TextView panelText3;

  @NonNull
  public final TextView panelTitle1;

  @NonNull
  public final TextView panelTitle2;

  @NonNull
  public final TextView panelTitle3;

  @NonNull
  public final LinearLayout stateLayout1;

  @NonNull
  public final LinearLayout stateLayout2;

  @NonNull
  public final StateView stateView;

  /**
   * Only bind calls this constructor, and only after checking that every child argument is
   * non-null, so the NonNull annotations hold for every instance.
   */
  private DialogCallback(@NonNull LinearLayout rootView, @NonNull Button actionBtn1,
      @NonNull Button actionBtn2, @NonNull GlueAppBar appbar, @NonNull LinearLayout contentLayout,
      @NonNull EditText editText, @NonNull GlueNavigationBar navigationBar,
      @NonNull RelativeLayout panelLayout2, @NonNull TextView panelText1, @NonNull TextView panelText2,
      @NonNull TextView panelText3, @NonNull TextView panelTitle1, @NonNull TextView panelTitle2,
      @NonNull TextView panelTitle3, @NonNull LinearLayout stateLayout1,
      @NonNull LinearLayout stateLayout2, @NonNull StateView stateView) {
    this.rootView = rootView;
    this.actionBtn1 = actionBtn1;
    this.actionBtn2 = actionBtn2;
    this.appbar = appbar;
    this.contentLayout = contentLayout;
    this.editText = editText;
    this.navigationBar = navigationBar;
    this.panelLayout2 = panelLayout2;
    this.panelText1 = panelText1;
    this.panelText2 = panelText2;
    this.panelText3 = panelText3;
    this.panelTitle1 = panelTitle1;
    this.panelTitle2 = panelTitle2;
    this.panelTitle3 = panelTitle3;
    this.stateLayout1 = stateLayout1;
    this.stateLayout2 = stateLayout2;
    this.stateView = stateView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCallback inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; without a parent the inflater ignores the root's
    // layout attributes, so the caller must supply layout parameters when adding the root
    // elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCallback inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater always gets false for attaching, so parent only supplies layout parameters for
    // the root, and the addView below is the only attach step; attachToParent set to true
    // therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_callback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing ID throws after the root has already been added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static DialogCallback bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that after a break it still holds the ID of the
    // lookup that failed, which the code after the block turns into a resource name.
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first null, so only the first missing ID
      // is reported; if both editText and stateView are absent, the message names editText.
      id = R.id.actionBtn1;
      // findChildViewById searches the views under rootView; the cast throws ClassCastException if
      // the view with this ID is not a Button, while a missing view yields null and breaks.
      Button actionBtn1 = (Button) ViewBindings.findChildViewById(rootView, id);
      if (actionBtn1 == null) {
        break missingId;
      }

      id = R.id.actionBtn2;
      Button actionBtn2 = (Button) ViewBindings.findChildViewById(rootView, id);
      if (actionBtn2 == null) {
        break missingId;
      }

      id = R.id.appbar;
      GlueAppBar appbar = (GlueAppBar) ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      LinearLayout contentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.editText;
      EditText editText = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.navigationBar;
      GlueNavigationBar navigationBar = (GlueNavigationBar) ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      id = R.id.panelLayout2;
      RelativeLayout panelLayout2 = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelLayout2 == null) {
        break missingId;
      }

      id = R.id.panelText1;
      TextView panelText1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (panelText1 == null) {
        break missingId;
      }

      id = R.id.panelText2;
      TextView panelText2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (panelText2 == null) {
        break missingId;
      }

      id = R.id.panelText3;
      TextView panelText3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (panelText3 == null) {
        break missingId;
      }

      id = R.id.panelTitle1;
      TextView panelTitle1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (panelTitle1 == null) {
        break missingId;
      }

      id = R.id.panelTitle2;
      TextView panelTitle2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (panelTitle2 == null) {
        break missingId;
      }

      id = R.id.panelTitle3;
      TextView panelTitle3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (panelTitle3 == null) {
        break missingId;
      }

      id = R.id.stateLayout1;
      LinearLayout stateLayout1 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (stateLayout1 == null) {
        break missingId;
      }

      id = R.id.stateLayout2;
      LinearLayout stateLayout2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (stateLayout2 == null) {
        break missingId;
      }

      id = R.id.stateView;
      StateView stateView = (StateView) ViewBindings.findChildViewById(rootView, id);
      if (stateView == null) {
        break missingId;
      }

      // rootView is cast only after every child is found, so a root that is not a LinearLayout
      // fails here with ClassCastException rather than in the missing-ID path.
      return new DialogCallback((LinearLayout) rootView, actionBtn1, actionBtn2, appbar,
          contentLayout, editText, navigationBar, panelLayout2, panelText1, panelText2, panelText3,
          panelTitle1, panelTitle2, panelTitle3, stateLayout1, stateLayout2, stateView);
    }
    // getResourceName gives the full name in package:type/entry form, for example one ending in
    // :id/stateView when only the last lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view surfaces as a NullPointerException whose message carries that
    // resource name, so callers can see which layout ID is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
