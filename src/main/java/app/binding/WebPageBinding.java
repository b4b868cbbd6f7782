/*
 * Binds the web_page layout, exposing its root LinearLayout, an app bar and a BaseWebView. The
 * inflate overloads inflate the layout and hand the root to bind, which finds both children by ID
 * and builds the binding, or throws naming whichever ID is missing first.
 */
package app.binding;

import com.velromex.heybang.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBindings;

import com.library.glue2.scaffold.appbar.GlueAppBar;
import com.velromex.heybang.framework.core.BaseWebView;

public final class WebPageBinding implements androidx.viewbinding.ViewBinding {
  private final LinearLayout rootView;

  public final GlueAppBar appbar;

  public final BaseWebView webView;

  private WebPageBinding(LinearLayout rootView, GlueAppBar appbar,
      BaseWebView webView) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.webView = webView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static WebPageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static WebPageBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attaching happens only via the addView below, so attachToParent true with a null parent
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.web_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static WebPageBinding bind(View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out and is reported.
    int id;
    missingId: {
      id = R.id.appbar;
      GlueAppBar appbar = (GlueAppBar) ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.webView;
      // A view with this ID that is not a BaseWebView throws ClassCastException here rather than
      // the missing-view message.
      BaseWebView webView = (BaseWebView) ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new WebPageBinding((LinearLayout) rootView, appbar, webView);
    }
    // id holds R.id.appbar or R.id.webView, whichever lookup failed, and the message shows its
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
