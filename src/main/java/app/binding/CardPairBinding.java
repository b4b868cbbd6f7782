/*
 * Holds typed references to the sixteen child views of one layout whose root is a LinearLayout, so
 * callers reach each view through a field instead of repeated id lookups. An instance comes from
 * inflate, which builds the view tree and passes its root to bind, or from bind called directly on
 * a tree that already exists. bind resolves every required id in a fixed order and either returns
 * a fully populated object or throws at the first id it cannot find, so no field can be null.
 * Apart from these final references the object keeps no state.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.library.glue.scaffold.appbar.GlueAppBar;
import com.velromex.heybang.R;

import androidx.viewbinding.ViewBindings;

public final class CardPairBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button actionBtn;

  @NonNull
  public final TextView actionText1;

  @NonNull
  public final GlueAppBar appbar;

  @NonNull
  public final ImageView cardHead;

  @NonNull
  public final ImageView cardHead2;

  @NonNull
  public final LinearLayout cardLayout;

  @NonNull
  public final LinearLayout cardLayout2;

  @NonNull
  public final TextView cardName;

  @NonNull
  public final TextView cardName2;

  @NonNull
  public final TextView cardStatus;

  @NonNull
  public final TextView cardStatus2;

  @NonNull
  public final TextView cardTime;

  @NonNull
  public final TextView cardTime2;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final CardView cardView2;

  @NonNull
  public final LinearLayout panel2Layout;

  /**
   * Private, so bind is the only caller and every argument has already passed the null checks
   * there.
   */
  private CardPairBinding(@NonNull LinearLayout rootView, @NonNull Button actionBtn,
      @NonNull TextView actionText1, @NonNull GlueAppBar appbar, @NonNull ImageView cardHead,
      @NonNull ImageView cardHead2, @NonNull LinearLayout cardLayout,
      @NonNull LinearLayout cardLayout2, @NonNull TextView cardName, @NonNull TextView cardName2,
      @NonNull TextView cardStatus, @NonNull TextView cardStatus2, @NonNull TextView cardTime,
      @NonNull TextView cardTime2, @NonNull CardView cardView, @NonNull CardView cardView2,
      @NonNull LinearLayout panel2Layout) {
    this.rootView = rootView;
    this.actionBtn = actionBtn;
    this.actionText1 = actionText1;
    this.appbar = appbar;
    this.cardHead = cardHead;
    this.cardHead2 = cardHead2;
    this.cardLayout = cardLayout;
    this.cardLayout2 = cardLayout2;
    this.cardName = cardName;
    this.cardName2 = cardName2;
    this.cardStatus = cardStatus;
    this.cardStatus2 = cardStatus2;
    this.cardTime = cardTime;
    this.cardTime2 = cardTime2;
    this.cardView = cardView;
    this.cardView2 = cardView2;
    this.panel2Layout = panel2Layout;
  }

  /**
   * Narrows the View returned by the ViewBinding method to LinearLayout, so callers can use
   * LinearLayout methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardPairBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardPairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, because with true LayoutInflater returns
    // the parent rather than the layout's root. The parent still lets the root's layout_
    // attributes become real layout params.
    View root = inflater.inflate(2131558465, parent, false);
    // Attaching by hand keeps the value passed to bind the layout root. A true flag needs a
    // non-null parent, since parent is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a tree inflated elsewhere. The view passed in must be a LinearLayout, or the
   * cast at the return throws ClassCastException after every lookup has succeeded.
   */
  @NonNull
  public static CardPairBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so the error can name the missing view
    int id;
    // The labeled block is the single failure exit: a null from any lookup breaks to the shared
    // error code below and skips the constructor.
    missingId: {
      // id is assigned before each search, so a failed lookup leaves its own id behind. For
      // example, if actionBtn is found but actionText1 is missing, id stays at R.id.actionText1.
      id = R.id.actionBtn;
      // A view with this id but a different class makes the cast throw ClassCastException instead
      // of the missing-view error.
      Button actionBtn = (Button) ViewBindings.findChildViewById(rootView, id);
      if (actionBtn == null) {
        break missingId;
      }

      id = R.id.actionText1;
      TextView actionText1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (actionText1 == null) {
        break missingId;
      }

      id = R.id.appbar;
      GlueAppBar appbar = (GlueAppBar) ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.cardHead;
      ImageView cardHead = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (cardHead == null) {
        break missingId;
      }

      id = R.id.cardHead2;
      ImageView cardHead2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (cardHead2 == null) {
        break missingId;
      }

      id = R.id.cardLayout;
      LinearLayout cardLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (cardLayout == null) {
        break missingId;
      }

      id = R.id.cardLayout2;
      LinearLayout cardLayout2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (cardLayout2 == null) {
        break missingId;
      }

      id = R.id.cardName;
      TextView cardName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cardName == null) {
        break missingId;
      }

      id = R.id.cardName2;
      TextView cardName2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cardName2 == null) {
        break missingId;
      }

      id = R.id.cardStatus;
      TextView cardStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cardStatus == null) {
        break missingId;
      }

      id = R.id.cardStatus2;
      TextView cardStatus2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cardStatus2 == null) {
        break missingId;
      }

      id = R.id.cardTime;
      TextView cardTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cardTime == null) {
        break missingId;
      }

      id = R.id.cardTime2;
      TextView cardTime2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cardTime2 == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.cardView2;
      CardView cardView2 = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardView2 == null) {
        break missingId;
      }

      id = R.id.panel2Layout;
      LinearLayout panel2Layout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panel2Layout == null) {
        break missingId;
      }

      return new CardPairBinding((LinearLayout) rootView, actionBtn, actionText1, appbar, cardHead,
          cardHead2, cardLayout, cardLayout2, cardName, cardName2, cardStatus, cardStatus2, cardTime,
          cardTime2, cardView, cardView2, panel2Layout);
    }
    // Converts the numeric id into its package:type/entry name, so a missing cardTime2 gives a
    // name ending in id/cardTime2. Resources.NotFoundException is thrown if the id is unknown to
    // these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Lookups stop at the first gap, so a tree missing several ids reports only the earliest one
    // in the order above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
