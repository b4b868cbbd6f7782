/*
 * Binds the three_panel layout, whose 24 child views fall into three numbered sets suffixed
 * Amount, Icon, Layout, RIcon and Title, plus an unnumbered panel set, an appbar and a
 * contentLayout. inflate builds the tree and passes its root to bind. bind looks up each view by
 * ID in field order, stopping at the first one absent to throw an exception naming it. If every
 * view is found, it passes them all, with the root cast to LinearLayout, to the private
 * constructor. The object then serves as a fixed set of typed references; it holds no other state
 * and calls nothing on the views it stores.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.library.glue.component.shape.ShapeRelativeLayout;
import com.library.glue.component.text.GluePaddingTextView;
import com.velromex.heybang.R;
import com.velromex.heybang.framework.component.CustomAppBar2;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/**
 * Implements ViewBinding so generic code can take getRoot from it; the view fields are public and
 * final, so callers read them directly but cannot replace them.
 */
public final class ThreePanelBinding implements ViewBinding {
  /**
   * Typed as CustomAppBar2, so the view found under R.id.appbar must be that class or a subclass,
   * or the generic lookup in bind fails with ClassCastException at the assignment.
   */
  public final CustomAppBar2 appbar;

  /**
   * Like every public field here, non-null after construction, since bind builds the object only
   * when all 24 lookups succeed.
   */
  public final LinearLayout contentLayout;

  /**
   * The panel1, panel2 and panel3 fields repeat the same five suffixes with the same types, so
   * code that treats the panels alike can address them by matching names.
   */
  public final GluePaddingTextView panel1Amount;

  public final ImageView panel1Icon;

  public final RelativeLayout panel1Layout;

  public final ImageView panel1RIcon;

  public final GluePaddingTextView panel1Title;

  public final GluePaddingTextView panel2Amount;

  public final ImageView panel2Icon;

  public final RelativeLayout panel2Layout;

  public final ImageView panel2RIcon;

  public final GluePaddingTextView panel2Title;

  public final GluePaddingTextView panel3Amount;

  public final ImageView panel3Icon;

  public final RelativeLayout panel3Layout;

  public final ImageView panel3RIcon;

  public final GluePaddingTextView panel3Title;

  /**
   * The unnumbered panel fields differ in type from the numbered sets: plain TextView for the text
   * parts and ShapeRelativeLayout for the container.
   */
  public final TextView panelAction;

  public final TextView panelAmount;

  public final ImageView panelIcon;

  public final ShapeRelativeLayout panelLayout;

  public final TextView panelSymbol;

  public final TextView panelText;

  public final TextView panelTitle;

  /**
   * Private so bind is the only creator. The 25 parameters are positional and many share a type,
   * such as six GluePaddingTextView and seven ImageView, so a reordering in bind's call would
   * still compile but store the wrong view in a field.
   */
  private ThreePanelBinding(LinearLayout rootView, CustomAppBar2 appbar,
      LinearLayout contentLayout, GluePaddingTextView panel1Amount,
      ImageView panel1Icon, RelativeLayout panel1Layout,
      ImageView panel1RIcon, GluePaddingTextView panel1Title,
      GluePaddingTextView panel2Amount, ImageView panel2Icon,
      RelativeLayout panel2Layout, ImageView panel2RIcon,
      GluePaddingTextView panel2Title, GluePaddingTextView panel3Amount,
      ImageView panel3Icon, RelativeLayout panel3Layout,
      ImageView panel3RIcon, GluePaddingTextView panel3Title,
      TextView panelAction, TextView panelAmount, ImageView panelIcon,
      ShapeRelativeLayout panelLayout, TextView panelSymbol,
      TextView panelText, TextView panelTitle) {
    // Each assignment copies the parameter of the same name, so field and parameter names must
    // stay paired when views are added or removed.
    this.rootView = rootView;
    this.appbar = appbar;
    this.contentLayout = contentLayout;
    this.panel1Amount = panel1Amount;
    this.panel1Icon = panel1Icon;
    this.panel1Layout = panel1Layout;
    this.panel1RIcon = panel1RIcon;
    this.panel1Title = panel1Title;
    this.panel2Amount = panel2Amount;
    this.panel2Icon = panel2Icon;
    this.panel2Layout = panel2Layout;
    this.panel2RIcon = panel2RIcon;
    this.panel2Title = panel2Title;
    this.panel3Amount = panel3Amount;
    this.panel3Icon = panel3Icon;
    this.panel3Layout = panel3Layout;
    this.panel3RIcon = panel3RIcon;
    this.panel3Title = panel3Title;
    this.panelAction = panelAction;
    this.panelAmount = panelAmount;
    this.panelIcon = panelIcon;
    this.panelLayout = panelLayout;
    this.panelSymbol = panelSymbol;
    this.panelText = panelText;
    this.panelTitle = panelTitle;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, matching the stored root.
   */
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Placed after getRoot, which Java permits; the constructor assigns it before any other field.
   */
  private final LinearLayout rootView;

  public static ThreePanelBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  public static ThreePanelBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the call returns the layout's root, not the parent; the
    // parent, if given, only shapes the root's layout params.
    View root = inflater.inflate(R.layout.three_panel, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ThreePanelBinding bind(View rootView) {
    // id tracks the view being looked up so a missing one can be named in the exception.
    int id;
    // Every lookup follows the same three steps: record the ID in id, look it up, and break out
    // when it is null. Because id is set before the lookup, the throw after the block names
    // exactly the view that failed.
    missingId: {
      id = R.id.appbar;
      // The lookup is generic, so the result is cast to the declared local type on assignment; a
      // view of the wrong class under this ID throws ClassCastException here rather than being
      // reported as missing.
      CustomAppBar2 appbar = ViewBindings.findChildViewById(rootView, R.id.appbar);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, R.id.contentLayout);
      if (contentLayout == null) {
        break missingId;
      }

      // The order of lookups decides which ID is reported when several are absent: if panel2Icon
      // and panelText were both missing, the message names panel2Icon because it is checked first.
      id = R.id.panel1Amount;
      GluePaddingTextView panel1Amount = ViewBindings.findChildViewById(rootView, R.id.panel1Amount);
      if (panel1Amount == null) {
        break missingId;
      }

      id = R.id.panel1Icon;
      ImageView panel1Icon = ViewBindings.findChildViewById(rootView, R.id.panel1Icon);
      if (panel1Icon == null) {
        break missingId;
      }

      id = R.id.panel1Layout;
      RelativeLayout panel1Layout = ViewBindings.findChildViewById(rootView, R.id.panel1Layout);
      if (panel1Layout == null) {
        break missingId;
      }

      id = R.id.panel1RIcon;
      ImageView panel1RIcon = ViewBindings.findChildViewById(rootView, R.id.panel1RIcon);
      if (panel1RIcon == null) {
        break missingId;
      }

      id = R.id.panel1Title;
      GluePaddingTextView panel1Title = ViewBindings.findChildViewById(rootView, R.id.panel1Title);
      if (panel1Title == null) {
        break missingId;
      }

      id = R.id.panel2Amount;
      GluePaddingTextView panel2Amount = ViewBindings.findChildViewById(rootView, R.id.panel2Amount);
      if (panel2Amount == null) {
        break missingId;
      }

      id = R.id.panel2Icon;
      ImageView panel2Icon = ViewBindings.findChildViewById(rootView, R.id.panel2Icon);
      if (panel2Icon == null) {
        break missingId;
      }

      id = R.id.panel2Layout;
      RelativeLayout panel2Layout = ViewBindings.findChildViewById(rootView, R.id.panel2Layout);
      if (panel2Layout == null) {
        break missingId;
      }

      id = R.id.panel2RIcon;
      ImageView panel2RIcon = ViewBindings.findChildViewById(rootView, R.id.panel2RIcon);
      if (panel2RIcon == null) {
        break missingId;
      }

      id = R.id.panel2Title;
      GluePaddingTextView panel2Title = ViewBindings.findChildViewById(rootView, R.id.panel2Title);
      if (panel2Title == null) {
        break missingId;
      }

      id = R.id.panel3Amount;
      GluePaddingTextView panel3Amount = ViewBindings.findChildViewById(rootView, R.id.panel3Amount);
      if (panel3Amount == null) {
        break missingId;
      }

      id = R.id.panel3Icon;
      ImageView panel3Icon = ViewBindings.findChildViewById(rootView, R.id.panel3Icon);
      if (panel3Icon == null) {
        break missingId;
      }

      id = R.id.panel3Layout;
      RelativeLayout panel3Layout = ViewBindings.findChildViewById(rootView, R.id.panel3Layout);
      if (panel3Layout == null) {
        break missingId;
      }

      id = R.id.panel3RIcon;
      ImageView panel3RIcon = ViewBindings.findChildViewById(rootView, R.id.panel3RIcon);
      if (panel3RIcon == null) {
        break missingId;
      }

      id = R.id.panel3Title;
      GluePaddingTextView panel3Title = ViewBindings.findChildViewById(rootView, R.id.panel3Title);
      if (panel3Title == null) {
        break missingId;
      }

      id = R.id.panelAction;
      TextView panelAction = ViewBindings.findChildViewById(rootView, R.id.panelAction);
      if (panelAction == null) {
        break missingId;
      }

      id = R.id.panelAmount;
      TextView panelAmount = ViewBindings.findChildViewById(rootView, R.id.panelAmount);
      if (panelAmount == null) {
        break missingId;
      }

      id = R.id.panelIcon;
      ImageView panelIcon = ViewBindings.findChildViewById(rootView, R.id.panelIcon);
      if (panelIcon == null) {
        break missingId;
      }

      id = R.id.panelLayout;
      // Declared as ShapeRelativeLayout, so the view under R.id.panelLayout must be that class or
      // a subclass.
      ShapeRelativeLayout panelLayout = ViewBindings.findChildViewById(rootView, R.id.panelLayout);
      if (panelLayout == null) {
        break missingId;
      }

      id = R.id.panelSymbol;
      TextView panelSymbol = ViewBindings.findChildViewById(rootView, R.id.panelSymbol);
      if (panelSymbol == null) {
        break missingId;
      }

      id = R.id.panelText;
      TextView panelText = ViewBindings.findChildViewById(rootView, R.id.panelText);
      if (panelText == null) {
        break missingId;
      }

      id = R.id.panelTitle;
      TextView panelTitle = ViewBindings.findChildViewById(rootView, R.id.panelTitle);
      if (panelTitle == null) {
        break missingId;
      }

      // Reached only after all 24 lookups return non-null. The cast requires the root to be a
      // LinearLayout, and the argument order here must match the constructor's parameter order.
      return new ThreePanelBinding((LinearLayout) rootView, appbar, contentLayout, panel1Amount,
          panel1Icon, panel1Layout, panel1RIcon, panel1Title, panel2Amount, panel2Icon, panel2Layout,
          panel2RIcon, panel2Title, panel3Amount, panel3Icon, panel3Layout, panel3RIcon, panel3Title,
          panelAction, panelAmount, panelIcon, panelLayout, panelSymbol, panelText, panelTitle);
    }
    // getResourceName turns the integer ID into its package:type/entry name, so the exception
    // message identifies the missing view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
