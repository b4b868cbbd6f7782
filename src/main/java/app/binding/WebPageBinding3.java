/*
 * Gives typed access to the web_page_3 layout's app bar and web view. inflate builds the layout
 * and calls bind, which finds both views by id and returns a binding with both set, or throws
 * naming the first id it could not find.
 */
package app.binding;

import com.velromex.heybang.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.glue.scaffold.appbar.GlueAppBar;
import com.velromex.heybang.framework.core.BaseWebView;

/**
 * Binding for the web_page_3 layout, a RelativeLayout root that holds an app bar and a web view.
 */
public final class WebPageBinding3 implements ViewBinding {
  private final RelativeLayout rootView;

  public final GlueAppBar appbar;

  public final BaseWebView webView;

  private WebPageBinding3(RelativeLayout rootView, GlueAppBar appbar, BaseWebView webView) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.webView = webView;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static WebPageBinding3 bind(View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // appbar is checked first, so if both views are missing the message names appbar and the
    // webView lookup never runs.
    missingId: {
      id = R.id.appbar;
      GlueAppBar appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.webView;
      BaseWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, otherwise this cast throws ClassCastException.
      return new WebPageBinding3((RelativeLayout) rootView, appbar, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static WebPageBinding3 inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static WebPageBinding3 inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Same flow as the other bindings: parent supplies layout params only, and a requested attach
    // happens before bind, so a failed bind leaves the root inside parent.
    View root = inflater.inflate(R.layout.web_page_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
