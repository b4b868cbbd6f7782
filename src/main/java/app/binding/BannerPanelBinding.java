/*
 * Binds the banner_panel layout: a LinearLayout root and 23 required descendants, among them a
 * NestedScrollView, an EnhanceBanner and three Buttons, each exposed as a typed public field. A
 * caller either inflates the layout through one of the inflate overloads, both of which end in
 * bind, or calls bind directly on an existing hierarchy. bind resolves the ids one at a time in a
 * fixed order, and a single absent view aborts the whole binding with an exception naming that
 * view. A returned instance therefore never holds a null field.
 */
package app.binding;

import com.velromex.heybang.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.glue.component.FlowLayout;
import com.library.glue2.scaffold.appbar.GlueAppBar;
import com.library.glue2.scaffold.navigationbar.GlueNavigationBar;
import com.velromex.heybang.framework.component.EnhanceBanner;

public final class BannerPanelBinding implements ViewBinding {
  /**
   * The view bind was called with, kept private and cast once to LinearLayout; getRoot returns it
   * unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button actionBtn;

  @NonNull
  public final Button actionBtn1;

  @NonNull
  public final Button actionBtn2;

  @NonNull
  public final GlueAppBar appbar;

  @NonNull
  public final RelativeLayout atlasLayout;

  @NonNull
  public final TextView atlasText;

  @NonNull
  public final EnhanceBanner banner;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final LinearLayout contentLayout;

  /**
   * Typed as the library FlowLayout, whereas the amount panel binding expects a CustomFlowLayout
   * under an id of the same name. A mismatch surfaces as a ClassCastException in bind.
   */
  @NonNull
  public final FlowLayout flowLayout;

  @NonNull
  public final GlueNavigationBar navigationBar;

  @NonNull
  public final LinearLayout panel2Layout;

  @NonNull
  public final TextView panel2Prompt;

  @NonNull
  public final TextView panel2Title;

  @NonNull
  public final LinearLayout panelLayout;

  @NonNull
  public final LinearLayout panelLayout1;

  @NonNull
  public final LinearLayout panelLayout2;

  @NonNull
  public final LinearLayout panelLayout3;

  @NonNull
  public final TextView panelText1;

  @NonNull
  public final TextView panelText2;

  @NonNull
  public final TextView panelText3;

  /**
   * The scroll container is a descendant found by id, not the root, so getRoot never returns it.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView stateText;

  /**
   * Only bind calls this, after all 23 lookups succeeded. The parameter order mirrors the lookup
   * order and the argument list in bind, so a new view must be threaded through all three places.
   */
  private BannerPanelBinding(@NonNull LinearLayout rootView, @NonNull Button actionBtn,
      @NonNull Button actionBtn1, @NonNull Button actionBtn2, @NonNull GlueAppBar appbar,
      @NonNull RelativeLayout atlasLayout, @NonNull TextView atlasText,
      @NonNull EnhanceBanner banner, @NonNull RelativeLayout bottomLayout,
      @NonNull LinearLayout contentLayout, @NonNull FlowLayout flowLayout,
      @NonNull GlueNavigationBar navigationBar, @NonNull LinearLayout panel2Layout,
      @NonNull TextView panel2Prompt, @NonNull TextView panel2Title,
      @NonNull LinearLayout panelLayout, @NonNull LinearLayout panelLayout1,
      @NonNull LinearLayout panelLayout2, @NonNull LinearLayout panelLayout3,
      @NonNull TextView panelText1, @NonNull TextView panelText2, @NonNull TextView panelText3,
      @NonNull NestedScrollView scrollView, @NonNull TextView stateText) {
    this.rootView = rootView;
    this.actionBtn = actionBtn;
    this.actionBtn1 = actionBtn1;
    this.actionBtn2 = actionBtn2;
    this.appbar = appbar;
    this.atlasLayout = atlasLayout;
    this.atlasText = atlasText;
    this.banner = banner;
    this.bottomLayout = bottomLayout;
    this.contentLayout = contentLayout;
    this.flowLayout = flowLayout;
    this.navigationBar = navigationBar;
    this.panel2Layout = panel2Layout;
    this.panel2Prompt = panel2Prompt;
    this.panel2Title = panel2Title;
    this.panelLayout = panelLayout;
    this.panelLayout1 = panelLayout1;
    this.panelLayout2 = panelLayout2;
    this.panelLayout3 = panelLayout3;
    this.panelText1 = panelText1;
    this.panelText2 = panelText2;
    this.panelText3 = panelText3;
    this.scrollView = scrollView;
    this.stateText = stateText;
  }

  /**
   * Same object bind received; for an inflated binding this is the layout's top-level
   * LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attachment. The root gets no container-specific
   * layout params, and the caller is responsible for adding getRoot() to a view group.
   */
  @NonNull
  public static BannerPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag given to the inflater is fixed at false because with true the inflater
    // returns the parent, which bind would then search and cast to LinearLayout. Passing parent
    // still lets layout params for the new root be generated from it.
    View root = inflater.inflate(R.layout.banner_panel, parent, false);
    // Attachment happens here instead, after inflation. attachToParent true with a null parent
    // makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerPanelBinding bind(@NonNull View rootView) {
    // Records the id currently being searched, so the code after the labeled block knows which
    // lookup failed.
    int id;
    // Acts as a single failure exit: each null check breaks out of this block, skipping the return
    // and falling through to the exception below.
    missingId: {
      id = R.id.actionBtn;
      // findChildViewById walks the views below rootView for this id and yields null when it finds
      // none. The generic result is cast to Button on assignment, so a view of another type with
      // this id throws ClassCastException instead.
      Button actionBtn = ViewBindings.findChildViewById(rootView, id);
      if (actionBtn == null) {
        break missingId;
      }

      id = R.id.actionBtn1;
      Button actionBtn1 = ViewBindings.findChildViewById(rootView, id);
      if (actionBtn1 == null) {
        break missingId;
      }

      id = R.id.actionBtn2;
      Button actionBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (actionBtn2 == null) {
        break missingId;
      }

      id = R.id.appbar;
      GlueAppBar appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.atlasLayout;
      RelativeLayout atlasLayout = ViewBindings.findChildViewById(rootView, id);
      if (atlasLayout == null) {
        break missingId;
      }

      id = R.id.atlasText;
      TextView atlasText = ViewBindings.findChildViewById(rootView, id);
      if (atlasText == null) {
        break missingId;
      }

      id = R.id.banner;
      // Must resolve to an EnhanceBanner specifically; any other view class under this id fails
      // the cast here rather than being reported as missing.
      EnhanceBanner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.bottomLayout;
      RelativeLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.flowLayout;
      FlowLayout flowLayout = ViewBindings.findChildViewById(rootView, id);
      if (flowLayout == null) {
        break missingId;
      }

      id = R.id.navigationBar;
      GlueNavigationBar navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      id = R.id.panel2Layout;
      LinearLayout panel2Layout = ViewBindings.findChildViewById(rootView, id);
      if (panel2Layout == null) {
        break missingId;
      }

      id = R.id.panel2Prompt;
      TextView panel2Prompt = ViewBindings.findChildViewById(rootView, id);
      if (panel2Prompt == null) {
        break missingId;
      }

      id = R.id.panel2Title;
      TextView panel2Title = ViewBindings.findChildViewById(rootView, id);
      if (panel2Title == null) {
        break missingId;
      }

      id = R.id.panelLayout;
      LinearLayout panelLayout = ViewBindings.findChildViewById(rootView, id);
      if (panelLayout == null) {
        break missingId;
      }

      id = R.id.panelLayout1;
      LinearLayout panelLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (panelLayout1 == null) {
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

      id = R.id.scrollView;
      // The NestedScrollView is looked up like any other child, so it may sit at any depth under
      // the root, as long as it is beneath it.
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.stateText;
      TextView stateText = ViewBindings.findChildViewById(rootView, id);
      if (stateText == null) {
        break missingId;
      }

      // Reached only when every lookup is non-null. The cast requires rootView itself to be a
      // LinearLayout, which none of the lookups verify, so another root type throws
      // ClassCastException here.
      return new BannerPanelBinding((LinearLayout) rootView, actionBtn, actionBtn1, actionBtn2,
          appbar, atlasLayout, atlasText, banner, bottomLayout, contentLayout, flowLayout,
          navigationBar, panel2Layout, panel2Prompt, panel2Title, panelLayout, panelLayout1,
          panelLayout2, panelLayout3, panelText1, panelText2, panelText3, scrollView, stateText);
    }
    // Converts the failing numeric id into its package:type/entry resource name. For instance, if
    // atlasText is absent, the lookups from banner onward never run, and the message names
    // atlasText.
    String missingId = rootView.getResources().getResourceName(id);
    // Reporting through an exception, rather than returning null, guarantees that callers never
    // hold a binding with unset views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
