/*
 * Inflates or wraps the settings_form layout and resolves its twelve required child views once, so
 * callers reach them through final fields instead of repeated lookups. Both inflate overloads
 * inflate without attaching, add the root to the parent when asked, and hand the root to bind;
 * bind is also the entry point for a view inflated elsewhere. bind looks the children up in a
 * fixed order and calls the private constructor only when every lookup succeeds, and otherwise it
 * throws.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.glue2.component.section.GlueNavigationSection;
import com.velromex.heybang.R;
import com.velromex.heybang.framework.component.CustomAppBar2;
import com.velromex.heybang.framework.component.CustomFlowLayout;

/**
 * Binding of the recipe settings form (settings_form): app bar, tips field, the difficulty row,
 * four option groups, two switches and the panels around them. All views are required.
 */
public final class SettingsFormBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout; getRoot returns it, and it is not looked up by
   * id.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomAppBar2 appbar;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final EditText editTips;

  @NonNull
  public final LinearLayout panelLayout2;

  @NonNull
  public final LinearLayout panelLayout3;

  @NonNull
  public final GlueNavigationSection panelSection1;

  @NonNull
  public final CustomFlowLayout section2Layout;

  @NonNull
  public final CustomFlowLayout section3Layout;

  @NonNull
  public final CustomFlowLayout section4Layout;

  @NonNull
  public final CustomFlowLayout section5Layout;

  @NonNull
  public final SwitchCompat section6Switch;

  @NonNull
  public final SwitchCompat section7Switch;

  /**
   * Only bind calls this, after every lookup has returned a non-null view, so none of the fields
   * is ever null.
   */
  private SettingsFormBinding(@NonNull LinearLayout rootView,
      @NonNull CustomAppBar2 appbar,
      @NonNull LinearLayout contentLayout,
      @NonNull EditText editTips,
      @NonNull LinearLayout panelLayout2,
      @NonNull LinearLayout panelLayout3,
      @NonNull GlueNavigationSection panelSection1,
      @NonNull CustomFlowLayout section2Layout,
      @NonNull CustomFlowLayout section3Layout,
      @NonNull CustomFlowLayout section4Layout,
      @NonNull CustomFlowLayout section5Layout,
      @NonNull SwitchCompat section6Switch,
      @NonNull SwitchCompat section7Switch) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.contentLayout = contentLayout;
    this.editTips = editTips;
    this.panelLayout2 = panelLayout2;
    this.panelLayout3 = panelLayout3;
    this.panelSection1 = panelSection1;
    this.section2Layout = section2Layout;
    this.section3Layout = section3Layout;
    this.section4Layout = section4Layout;
    this.section5Layout = section5Layout;
    this.section6Switch = section6Switch;
    this.section7Switch = section7Switch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no LayoutParams built from its XML layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachment off whatever attachToParent says, because inflating with true would
    // return parent instead of the layout root that bind and getRoot need; the addView below does
    // the attaching.
    View root = inflater.inflate(R.layout.settings_form, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsFormBinding bind(@NonNull View rootView) {
    int id;
    // On a break, id is the id of the first null lookup, and the thrown message names it.
    missingId: {
      id = R.id.appbar;
      // findChildViewById searches rootView's children and their descendants, not rootView itself;
      // its generic result is cast on assignment, so a view with this id but another type throws
      // ClassCastException rather than breaking.
      CustomAppBar2 appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // Lookups run in this fixed order, so with several views absent the message names the
      // earliest: if editTips and section7Switch are both missing, it names editTips.
      id = R.id.editTips;
      EditText editTips = ViewBindings.findChildViewById(rootView, id);
      if (editTips == null) {
        break missingId;
      }

      id = R.id.panelLayout2;
      LinearLayout panelLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (panelLayout2 == null) {
        break missingId;
      }

      id = R.id.panelLayout3;
      LinearLayout panelLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (panelLayout3 == null) {
        break missingId;
      }

      id = R.id.panelSection1;
      GlueNavigationSection panelSection1 = ViewBindings.findChildViewById(rootView, id);
      if (panelSection1 == null) {
        break missingId;
      }

      id = R.id.section2Layout;
      CustomFlowLayout section2Layout = ViewBindings.findChildViewById(rootView, id);
      if (section2Layout == null) {
        break missingId;
      }

      id = R.id.section3Layout;
      CustomFlowLayout section3Layout = ViewBindings.findChildViewById(rootView, id);
      if (section3Layout == null) {
        break missingId;
      }

      id = R.id.section4Layout;
      CustomFlowLayout section4Layout = ViewBindings.findChildViewById(rootView, id);
      if (section4Layout == null) {
        break missingId;
      }

      id = R.id.section5Layout;
      CustomFlowLayout section5Layout = ViewBindings.findChildViewById(rootView, id);
      if (section5Layout == null) {
        break missingId;
      }

      id = R.id.section6Switch;
      SwitchCompat section6Switch = ViewBindings.findChildViewById(rootView, id);
      if (section6Switch == null) {
        break missingId;
      }

      id = R.id.section7Switch;
      SwitchCompat section7Switch = ViewBindings.findChildViewById(rootView, id);
      if (section7Switch == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, and only after all
      // twelve lookups have succeeded.
      return new SettingsFormBinding((LinearLayout) rootView, appbar, contentLayout, editTips, panelLayout2, panelLayout3, panelSection1, section2Layout, section3Layout, section4Layout, section5Layout, section6Switch, section7Switch);
    }
    // getResourceName gives the package:type/entry form, so a missing editTips yields a message
    // ending in :id/editTips.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
