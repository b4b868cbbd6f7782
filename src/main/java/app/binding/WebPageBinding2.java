/*
 * Binds the activity_web_page2 layout: a LinearLayout root containing an app bar, a navigation bar
 * and the app's BaseWebView. inflate creates the tree and calls bind. bind finds the three
 * children in that order and throws at the first absent one, otherwise returning an instance with
 * final references to them.
 */
package app.binding;

import com.velromex.heybang.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.glue2.scaffold.appbar.GlueAppBar;
import com.library.glue2.scaffold.navigationbar.GlueNavigationBar;
import com.velromex.heybang.framework.core.BaseWebView;

public final class WebPageBinding2 implements ViewBinding {
  /**
   * bind casts the passed root to LinearLayout, so the layout's top element must stay that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GlueAppBar appbar;

  @NonNull
  public final GlueNavigationBar navigationBar;

  /**
   * The app's own BaseWebView, found by id like the other children.
   */
  @NonNull
  public final BaseWebView webView;

  private WebPageBinding2(@NonNull LinearLayout rootView, @NonNull GlueAppBar appbar,
      @NonNull GlueNavigationBar navigationBar, @NonNull BaseWebView webView) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.navigationBar = navigationBar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the caller attaches getRoot and supplies layout params.
   */
  @NonNull
  public static WebPageBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is attached only through the addView call below, which needs a non-null parent when
   * attachToParent is true.
   */
  @NonNull
  public static WebPageBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_web_page2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks among the descendants of rootView; a view of another class under a matching id fails
   * with ClassCastException on assignment.
   */
  @NonNull
  public static WebPageBinding2 bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its resource name.
    int id;
    // Breaking out leaves id on the failed lookup. For example, a missing webView yields a message
    // naming webView after the first two lookups succeeded.
    missingId: {
      id = R.id.appbar;
      GlueAppBar appbar = ViewBindings.findChildViewById(rootView, R.id.appbar);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.navigationBar;
      GlueNavigationBar navigationBar = ViewBindings.findChildViewById(rootView, R.id.navigationBar);
      if (navigationBar == null) {
        break missingId;
      }

      id = R.id.webView;
      BaseWebView webView = ViewBindings.findChildViewById(rootView, R.id.webView);
      if (webView == null) {
        break missingId;
      }

      // Reached only when all three children were found.
      return new WebPageBinding2((LinearLayout) rootView, appbar, navigationBar, webView);
    }
    // Resolves the numeric id to its resource name so the thrown message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
