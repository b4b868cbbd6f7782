/*
 * Holds typed references to the twenty-five child views of the state_panel layout: buttons, text
 * and edit fields, a marquee text, a card, a picture, a StateView, a CustomUploadView and several
 * container layouts. Both inflate overloads inflate the layout and hand its root to bind. bind
 * looks up each child by id in a fixed order and returns an instance only when every one is found.
 * Otherwise it throws an exception naming the first missing id. The public final fields stay bound
 * to those views for the life of the object, and getRoot gives the LinearLayout to place on
 * screen.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.glue.component.text.MarqueeTextView;
import com.library.glue2.component.StateView;
import com.velromex.heybang.framework.component2.CustomUploadView;
import com.velromex.heybang.R;

public final class StatePanelBinding implements ViewBinding {
  /**
   * Root view returned by getRoot; bind requires the passed view to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Filled from R.id.action_button, not an id matching the field name, so a layout change must
   * keep that id.
   */
  @NonNull
  public final Button actionBtn;

  /**
   * Filled from R.id.action_button_1; the field and id names differ here as well.
   */
  @NonNull
  public final Button actionBtn1;

  @NonNull
  public final TextView autofillText1;

  @NonNull
  public final TextView autofillText2;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout contentLayout;

  /**
   * Typed as plain View, so any view class carrying the contentSpacing id satisfies the lookup.
   */
  @NonNull
  public final View contentSpacing;

  @NonNull
  public final TextView echoText1;

  @NonNull
  public final TextView echoText2;

  /**
   * A platform EditText here, unlike the GlueEditView fields of the edit form binding; the view
   * with this id must be an EditText or a subclass.
   */
  @NonNull
  public final EditText editText1;

  @NonNull
  public final EditText editText2;

  @NonNull
  public final MarqueeTextView marqueeText;

  @NonNull
  public final RelativeLayout panelLayout2;

  @NonNull
  public final ImageView panelPicture;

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

  @NonNull
  public final CustomUploadView uploadView;

  /**
   * Private; bind is the only caller and passes a non-null view for each of the twenty-five
   * children plus the root.
   */
  private StatePanelBinding(@NonNull LinearLayout rootView, @NonNull Button actionBtn,
      @NonNull Button actionBtn1, @NonNull TextView autofillText1, @NonNull TextView autofillText2,
      @NonNull CardView cardView, @NonNull LinearLayout contentLayout,
      @NonNull View contentSpacing, @NonNull TextView echoText1, @NonNull TextView echoText2,
      @NonNull EditText editText1, @NonNull EditText editText2, @NonNull MarqueeTextView marqueeText,
      @NonNull RelativeLayout panelLayout2, @NonNull ImageView panelPicture,
      @NonNull TextView panelText1, @NonNull TextView panelText2, @NonNull TextView panelText3,
      @NonNull TextView panelTitle1, @NonNull TextView panelTitle2, @NonNull TextView panelTitle3,
      @NonNull LinearLayout stateLayout1, @NonNull LinearLayout stateLayout2,
      @NonNull StateView stateView, @NonNull LinearLayout statusLayout,
      @NonNull CustomUploadView uploadView) {
    this.rootView = rootView;
    this.actionBtn = actionBtn;
    this.actionBtn1 = actionBtn1;
    this.autofillText1 = autofillText1;
    this.autofillText2 = autofillText2;
    this.cardView = cardView;
    this.contentLayout = contentLayout;
    this.contentSpacing = contentSpacing;
    this.echoText1 = echoText1;
    this.echoText2 = echoText2;
    this.editText1 = editText1;
    this.editText2 = editText2;
    this.marqueeText = marqueeText;
    this.panelLayout2 = panelLayout2;
    this.panelPicture = panelPicture;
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
    this.uploadView = uploadView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatePanelBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller adds getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatePanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only shapes the root's layout params here; actual attachment is the
    // addView below, which needs a non-null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.state_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatePanelBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // The order of lookups decides which id is reported: with both stateView and uploadView
    // absent, the break happens at stateView first, so id holds R.id.stateView and uploadView is
    // never checked.
    missingId: {
      id = R.id.action_button;
      // Each lookup's result is assigned to a typed local; if the view with this id has a
      // different class, the implicit cast throws ClassCastException rather than taking the
      // missing-view path.
      Button actionBtn = ViewBindings.findChildViewById(rootView, id);
      if (actionBtn == null) {
        break missingId;
      }

      id = R.id.action_button_1;
      Button actionBtn1 = ViewBindings.findChildViewById(rootView, id);
      if (actionBtn1 == null) {
        break missingId;
      }

      id = R.id.autofillText1;
      TextView autofillText1 = ViewBindings.findChildViewById(rootView, id);
      if (autofillText1 == null) {
        break missingId;
      }

      id = R.id.autofillText2;
      TextView autofillText2 = ViewBindings.findChildViewById(rootView, id);
      if (autofillText2 == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.contentSpacing;
      View contentSpacing = ViewBindings.findChildViewById(rootView, id);
      if (contentSpacing == null) {
        break missingId;
      }

      id = R.id.echoText1;
      TextView echoText1 = ViewBindings.findChildViewById(rootView, id);
      if (echoText1 == null) {
        break missingId;
      }

      id = R.id.echoText2;
      TextView echoText2 = ViewBindings.findChildViewById(rootView, id);
      if (echoText2 == null) {
        break missingId;
      }

      id = R.id.editText1;
      EditText editText1 = ViewBindings.findChildViewById(rootView, id);
      if (editText1 == null) {
        break missingId;
      }

      id = R.id.editText2;
      EditText editText2 = ViewBindings.findChildViewById(rootView, id);
      if (editText2 == null) {
        break missingId;
      }

      id = R.id.marqueeText;
      MarqueeTextView marqueeText = ViewBindings.findChildViewById(rootView, id);
      if (marqueeText == null) {
        break missingId;
      }

      id = R.id.panelLayout2;
      RelativeLayout panelLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (panelLayout2 == null) {
        break missingId;
      }

      id = R.id.panelPicture;
      ImageView panelPicture = ViewBindings.findChildViewById(rootView, id);
      if (panelPicture == null) {
        break missingId;
      }

      id = R.id.panelText1;
      TextView panelText1 = ViewBindings.findChildViewById(rootView, id);
      if (panelText1 == null) {
        break missingId;
      }

      id = R.id.panelText2;
      TextView panelText2 = ViewBindings.findChildViewById(rootView, id);
      if (panelText2 == null) {
        break missingId;
      }

      id = R.id.panelText3;
      TextView panelText3 = ViewBindings.findChildViewById(rootView, id);
      if (panelText3 == null) {
        break missingId;
      }

      id = R.id.panelTitle1;
      TextView panelTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (panelTitle1 == null) {
        break missingId;
      }

      id = R.id.panelTitle2;
      TextView panelTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (panelTitle2 == null) {
        break missingId;
      }

      id = R.id.panelTitle3;
      TextView panelTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (panelTitle3 == null) {
        break missingId;
      }

      id = R.id.stateLayout1;
      LinearLayout stateLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (stateLayout1 == null) {
        break missingId;
      }

      id = R.id.stateLayout2;
      LinearLayout stateLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (stateLayout2 == null) {
        break missingId;
      }

      id = R.id.stateView;
      StateView stateView = ViewBindings.findChildViewById(rootView, id);
      if (stateView == null) {
        break missingId;
      }

      id = R.id.statusLayout;
      LinearLayout statusLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusLayout == null) {
        break missingId;
      }

      id = R.id.uploadView;
      // Last lookup; reaching the constructor call means all twenty-five children were found.
      CustomUploadView uploadView = ViewBindings.findChildViewById(rootView, id);
      if (uploadView == null) {
        break missingId;
      }

      // The root itself is not looked up by id; it is cast directly and throws ClassCastException
      // if it is not a LinearLayout.
      return new StatePanelBinding((LinearLayout) rootView, actionBtn, actionBtn1, autofillText1,
          autofillText2, cardView, contentLayout, contentSpacing, echoText1, echoText2, editText1,
          editText2, marqueeText, panelLayout2, panelPicture, panelText1, panelText2, panelText3,
          panelTitle1, panelTitle2, panelTitle3, stateLayout1, stateLayout2, stateView, statusLayout,
          uploadView);
    }
    // getResourceName returns the package:id/entry form of whichever id the block was left with,
    // which becomes part of the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
