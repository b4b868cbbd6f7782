/*
 * Gives typed access to the 16 child views of one inflated layout whose root is a LinearLayout.
 * inflate builds the tree from a layout resource and hands it to bind, and bind can also be called
 * on a tree created elsewhere. bind resolves each id in turn and throws naming the first id it
 * cannot find. Only after that does it construct the binding, whose fields are final.
 */
package app.binding;

import com.velromex.heybang.R;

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

import com.library.glue.component.shape.ShapeLinearLayout;
import com.library.glue.component.shape.ShapeTextView;
import com.library.glue.scaffold.appbar.GlueAppBar;
import com.velromex.heybang.framework.component.CustomFlowLayout;

public final class ExchangeFormBinding implements ViewBinding {
  /**
   * Root of the tree. It is private and reached only through getRoot, and bind requires it to be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button actionBtn;

  @NonNull
  public final TextView actionCount;

  @NonNull
  public final ShapeLinearLayout actionLayout;

  @NonNull
  public final GlueAppBar appbar;

  @NonNull
  public final LinearLayout exchangeLyaout;

  @NonNull
  public final CustomFlowLayout flowLayout;

  @NonNull
  public final ShapeTextView panel1Add;

  @NonNull
  public final ShapeTextView panel1Num;

  @NonNull
  public final ShapeTextView panel1Sub;

  @NonNull
  public final TextView panel3Title;

  @NonNull
  public final TextView panel4Count;

  @NonNull
  public final EditText panel4Supple;

  @NonNull
  public final TextView panel4Title;

  @NonNull
  public final LinearLayout reasonLayout;

  @NonNull
  public final TextView reasonText;

  @NonNull
  public final TextView skuText;

  /**
   * Private, so instances come only from bind, after every argument has been checked for null.
   */
  private ExchangeFormBinding(@NonNull LinearLayout rootView, @NonNull Button actionBtn,
      @NonNull TextView actionCount, @NonNull ShapeLinearLayout actionLayout,
      @NonNull GlueAppBar appbar, @NonNull LinearLayout exchangeLyaout,
      @NonNull CustomFlowLayout flowLayout, @NonNull ShapeTextView panel1Add,
      @NonNull ShapeTextView panel1Num, @NonNull ShapeTextView panel1Sub,
      @NonNull TextView panel3Title, @NonNull TextView panel4Count,
      @NonNull EditText panel4Supple, @NonNull TextView panel4Title,
      @NonNull LinearLayout reasonLayout, @NonNull TextView reasonText,
      @NonNull TextView skuText) {
    this.rootView = rootView;
    this.actionBtn = actionBtn;
    this.actionCount = actionCount;
    this.actionLayout = actionLayout;
    this.appbar = appbar;
    this.exchangeLyaout = exchangeLyaout;
    this.flowLayout = flowLayout;
    this.panel1Add = panel1Add;
    this.panel1Num = panel1Num;
    this.panel1Sub = panel1Sub;
    this.panel3Title = panel3Title;
    this.panel4Count = panel4Count;
    this.panel4Supple = panel4Supple;
    this.panel4Title = panel4Title;
    this.reasonLayout = reasonLayout;
    this.reasonText = reasonText;
    this.skuText = skuText;
  }

  /**
   * Returns the same stored root on each call, typed as LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no parent layout params are applied and nothing is attached.
   */
  @NonNull
  public static ExchangeFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExchangeFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build the root's layout params for
    // that parent. Attaching is done separately below.
    View root = inflater.inflate(2131558445, parent, false);
    // Requires a non-null parent when true. The view is added before bind runs, so if bind throws,
    // the view stays in the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExchangeFormBinding bind(@NonNull View rootView) {
    // Every child view is required; the id of the first one missing is reported.
    int id;
    // Each null check breaks out with id still holding the id just tried. The block ends with a
    // return, so control reaches the throw only through a break.
    missingId: {
      id = R.id.actionBtn;
      Button actionBtn = ViewBindings.findChildViewById(rootView, id);
      if (actionBtn == null) {
        break missingId;
      }

      id = R.id.actionCount;
      TextView actionCount = ViewBindings.findChildViewById(rootView, id);
      if (actionCount == null) {
        break missingId;
      }

      id = R.id.actionLayout;
      ShapeLinearLayout actionLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionLayout == null) {
        break missingId;
      }

      id = R.id.appbar;
      GlueAppBar appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.exchangeLyaout;
      LinearLayout exchangeLyaout = ViewBindings.findChildViewById(rootView, id);
      if (exchangeLyaout == null) {
        break missingId;
      }

      id = R.id.flowLayout;
      CustomFlowLayout flowLayout = ViewBindings.findChildViewById(rootView, id);
      if (flowLayout == null) {
        break missingId;
      }

      // Example: if panel1Add is absent, the six lookups before it have succeeded, id becomes
      // R.id.panel1Add, and the break skips the remaining nine lookups.
      id = R.id.panel1Add;
      ShapeTextView panel1Add = ViewBindings.findChildViewById(rootView, id);
      if (panel1Add == null) {
        break missingId;
      }

      id = R.id.panel1Num;
      ShapeTextView panel1Num = ViewBindings.findChildViewById(rootView, id);
      if (panel1Num == null) {
        break missingId;
      }

      id = R.id.panel1Sub;
      ShapeTextView panel1Sub = ViewBindings.findChildViewById(rootView, id);
      if (panel1Sub == null) {
        break missingId;
      }

      id = R.id.panel3Title;
      TextView panel3Title = ViewBindings.findChildViewById(rootView, id);
      if (panel3Title == null) {
        break missingId;
      }

      id = R.id.panel4Count;
      TextView panel4Count = ViewBindings.findChildViewById(rootView, id);
      if (panel4Count == null) {
        break missingId;
      }

      id = R.id.panel4Supple;
      // The generic lookup result is cast by this assignment, so a view under this id that is not
      // an EditText throws ClassCastException rather than the missing-view error.
      EditText panel4Supple = ViewBindings.findChildViewById(rootView, id);
      if (panel4Supple == null) {
        break missingId;
      }

      id = R.id.panel4Title;
      TextView panel4Title = ViewBindings.findChildViewById(rootView, id);
      if (panel4Title == null) {
        break missingId;
      }

      id = R.id.reasonLayout;
      LinearLayout reasonLayout = ViewBindings.findChildViewById(rootView, id);
      if (reasonLayout == null) {
        break missingId;
      }

      id = R.id.reasonText;
      TextView reasonText = ViewBindings.findChildViewById(rootView, id);
      if (reasonText == null) {
        break missingId;
      }

      id = R.id.skuText;
      TextView skuText = ViewBindings.findChildViewById(rootView, id);
      if (skuText == null) {
        break missingId;
      }

      // Reached only when all 16 lookups are non-null. The root cast comes last, so a root that is
      // not a LinearLayout fails with ClassCastException only after every child is found.
      return new ExchangeFormBinding((LinearLayout) rootView, actionBtn, actionCount, actionLayout,
          appbar, exchangeLyaout, flowLayout, panel1Add, panel1Num, panel1Sub, panel3Title,
          panel4Count, panel4Supple, panel4Title, reasonLayout, reasonText, skuText);
    }
    // Converts the failed id to its package:type/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
