/*
 * Binds a barcode-scan screen whose root is a RelativeLayout to its app bar, scanner view,
 * navigation bar and prompt text. Either inflate overload builds the tree and hands it to bind.
 * bind looks up the four children by id, stopping at the first absent one and throwing
 * NullPointerException with its resource name. Otherwise it returns a binding whose public fields
 * are all non-null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.library.glue2.scaffold.appbar.GlueAppBar;
import com.library.glue2.scaffold.navigationbar.GlueNavigationBar;
import com.library.zxing.BarcodeScanView;
import com.velromex.heybang.R;

import androidx.viewbinding.ViewBindings;

public final class ScanBinding implements androidx.viewbinding.ViewBinding {
  /**
   * Returned by getRoot and set from the view passed to bind, which must be a RelativeLayout.
   */
  private final RelativeLayout rootView;

  public final GlueAppBar appbar;

  public final BarcodeScanView barcodeScanner;

  public final GlueNavigationBar navigationBar;

  public final TextView promptText;

  private ScanBinding(RelativeLayout rootView, GlueAppBar appbar,
      BarcodeScanView barcodeScanner, GlueNavigationBar navigationBar,
      TextView promptText) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.barcodeScanner = barcodeScanner;
    this.navigationBar = navigationBar;
    this.promptText = promptText;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ScanBinding bind(View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // id is reassigned before each lookup, so after a break it names the failed view. For example,
    // a layout lacking navigationBar gets past appbar and barcodeScanner and fails on the third
    // check.
    missingId: {
      id = R.id.appbar;
      GlueAppBar appbar = (GlueAppBar) ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.barcodeScanner;
      BarcodeScanView barcodeScanner = (BarcodeScanView) ViewBindings.findChildViewById(rootView, id);
      if (barcodeScanner == null) {
        break missingId;
      }

      id = R.id.navigationBar;
      GlueNavigationBar navigationBar = (GlueNavigationBar) ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      id = R.id.promptText;
      TextView promptText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (promptText == null) {
        break missingId;
      }

      // All four lookups succeeded; the root cast throws ClassCastException if the bound view is
      // not a RelativeLayout.
      return new ScanBinding((RelativeLayout) rootView, appbar, barcodeScanner, navigationBar,
          promptText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ScanBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ScanBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // parent supplies layout params only; it must be non-null when attachToParent is true.
    View root = inflater.inflate(2131558577, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
