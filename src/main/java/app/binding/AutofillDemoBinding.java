/*
 * Gives typed, named access to the children of one inflated layout whose root is a LinearLayout,
 * so callers read each view from a field instead of looking it up again. The path runs in one
 * direction: inflate inflates the layout resource and passes the root to bind, or a caller passes
 * an already inflated root straight to bind. bind resolves each child in a fixed order and builds
 * the instance only when every lookup succeeds. Otherwise it throws, naming the first child it
 * could not find. All fields are final and set once in the private constructor, so a binding never
 * changes after bind returns it.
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
import androidx.viewbinding.ViewBinding;

import com.library.glue.component.text.MarqueeTextView;
import com.library.glue2.component.StateView;

import androidx.viewbinding.ViewBindings;

public final class AutofillDemoBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to LinearLayout; unlike the children it is private and reached
   * only through getRoot.
   */
  @SuppressWarnings("NullableProblems")
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button actionBtn;

  @NonNull
  public final Button actionBtn1;

  @NonNull
  public final TextView autofillText1;

  @NonNull
  public final TextView autofillText2;

  @NonNull
  public final LinearLayout contentLayout;

  /**
   * Declared as plain View, so bind stores the lookup result without a cast and accepts any view
   * class under this id.
   */
  @NonNull
  public final View contentSpacing;

  @NonNull
  public final TextView echoText1;

  @NonNull
  public final TextView echoText2;

  @NonNull
  public final EditText editText1;

  @NonNull
  public final EditText editText2;

  /**
   * MarqueeTextView and StateView are library classes; bind casts to exactly these types, so the
   * layout must declare these classes (or subclasses) under their ids.
   */
  @NonNull
  public final MarqueeTextView marqueeText;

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

  @NonNull
  public final LinearLayout statusLayout;

  private AutofillDemoBinding(
      @NonNull LinearLayout rootView,
      @NonNull Button actionBtn,
      @NonNull Button actionBtn1,
      @NonNull TextView autofillText1,
      @NonNull TextView autofillText2,
      @NonNull LinearLayout contentLayout,
      @NonNull View contentSpacing,
      @NonNull TextView echoText1,
      @NonNull TextView echoText2,
      @NonNull EditText editText1,
      @NonNull EditText editText2,
      @NonNull MarqueeTextView marqueeText,
      @NonNull RelativeLayout panelLayout2,
      @NonNull TextView panelText1,
      @NonNull TextView panelText2,
      @NonNull TextView panelText3,
      @NonNull TextView panelTitle1,
      @NonNull TextView panelTitle2,
      @NonNull TextView panelTitle3,
      @NonNull LinearLayout stateLayout1,
      @NonNull LinearLayout stateLayout2,
      @NonNull StateView stateView,
      @NonNull LinearLayout statusLayout) {
    this.rootView = rootView;
    this.actionBtn = actionBtn;
    this.actionBtn1 = actionBtn1;
    this.autofillText1 = autofillText1;
    this.autofillText2 = autofillText2;
    this.contentLayout = contentLayout;
    this.contentSpacing = contentSpacing;
    this.echoText1 = echoText1;
    this.echoText2 = echoText2;
    this.editText1 = editText1;
    this.editText2 = editText2;
    this.marqueeText = marqueeText;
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
    this.statusLayout = statusLayout;
  }

  /**
   * Returns the same root view bind received, not a copy, so callers place it in the view
   * hierarchy or hand it to an activity as the content view.
   */
  @Override
  @SuppressWarnings("NullableProblems")
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AutofillDemoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AutofillDemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching is requested; the parent is still given
    // so the inflater can build the root's layout params from it, and the explicit addView below
    // then attaches the root, so bind always receives the layout's own root rather than the
    // parent.
    View root = inflater.inflate(2131558698, parent, false);
    // attachToParent set to true with a null parent fails with NullPointerException at addView, so
    // a parent is required whenever attaching is asked for.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AutofillDemoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // Every failed check breaks out of this labeled block and skips construction; because id is
    // assigned just before each lookup, it still holds the constant of the view that was not found
    // when control reaches the code after the block.
    missingId: {
      id = 2131361858;
      // A view that exists under this id but is not a Button causes a ClassCastException here
      // rather than the missing-view message.
      Button actionBtn = (Button) ViewBindings.findChildViewById(rootView, id);
      if (actionBtn == null) {
        break missingId;
      }

      id = 2131361859;
      Button actionBtn1 = (Button) ViewBindings.findChildViewById(rootView, id);
      if (actionBtn1 == null) {
        break missingId;
      }

      id = 2131362040;
      TextView autofillText1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (autofillText1 == null) {
        break missingId;
      }

      id = 2131362041;
      TextView autofillText2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (autofillText2 == null) {
        break missingId;
      }

      id = 2131362167;
      LinearLayout contentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = 2131362169;
      View contentSpacing = ViewBindings.findChildViewById(rootView, id);
      if (contentSpacing == null) {
        break missingId;
      }

      id = 2131362242;
      TextView echoText1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (echoText1 == null) {
        break missingId;
      }

      id = 2131362243;
      TextView echoText2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (echoText2 == null) {
        break missingId;
      }

      id = 2131362254;
      EditText editText1 = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (editText1 == null) {
        break missingId;
      }

      id = 2131362255;
      EditText editText2 = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (editText2 == null) {
        break missingId;
      }

      // Lookups run in ascending id order, so when several children are absent, only the one
      // checked first is reported; for example, if both editText1 and stateView are missing, the
      // message names editText1.
      id = 2131362751;
      MarqueeTextView marqueeText = (MarqueeTextView) ViewBindings.findChildViewById(rootView, id);
      if (marqueeText == null) {
        break missingId;
      }

      id = 2131363383;
      RelativeLayout panelLayout2 = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelLayout2 == null) {
        break missingId;
      }

      id = 2131363406;
      TextView panelText1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (panelText1 == null) {
        break missingId;
      }

      id = 2131363407;
      TextView panelText2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (panelText2 == null) {
        break missingId;
      }

      id = 2131363408;
      TextView panelText3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (panelText3 == null) {
        break missingId;
      }

      id = 2131363417;
      TextView panelTitle1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (panelTitle1 == null) {
        break missingId;
      }

      id = 2131363418;
      TextView panelTitle2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (panelTitle2 == null) {
        break missingId;
      }

      id = 2131363419;
      TextView panelTitle3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (panelTitle3 == null) {
        break missingId;
      }

      id = 2131363653;
      LinearLayout stateLayout1 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (stateLayout1 == null) {
        break missingId;
      }

      id = 2131363654;
      LinearLayout stateLayout2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (stateLayout2 == null) {
        break missingId;
      }

      id = 2131363658;
      StateView stateView = (StateView) ViewBindings.findChildViewById(rootView, id);
      if (stateView == null) {
        break missingId;
      }

      id = 2131363663;
      LinearLayout statusLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (statusLayout == null) {
        break missingId;
      }

      // The root itself is cast only here, after all children were found; a root that is not a
      // LinearLayout throws ClassCastException at this point.
      return new AutofillDemoBinding((LinearLayout) rootView, actionBtn, actionBtn1, autofillText1,
          autofillText2, contentLayout, contentSpacing, echoText1, echoText2, editText1, editText2,
          marqueeText, panelLayout2, panelText1, panelText2, panelText3, panelTitle1, panelTitle2,
          panelTitle3, stateLayout1, stateLayout2, stateView, statusLayout);
    }
    // Example: if the editText1 lookup returns null, id still holds the value set just before that
    // lookup, getResourceName turns it into that resource's full package:type/entry name, and the
    // exception message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
