/*
 * Presents a ProductDetailBinding2 under the ProductDetailBinding name. The inflate and bind
 * factories each obtain the inner binding first and pass it to the private constructor, which
 * copies its view references into final public fields. The inner binding is also kept, and getRoot
 * asks it for the root on each call instead of storing one.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import app.binding.ProductDetailBinding2;

import com.library.glue2.component.StateView;
import com.library.glue2.scaffold.appbar.GlueAppBar;
import com.library.glue2.scaffold.navigationbar.GlueNavigationBar;

/**
 * The goods-pool audit detail binding under the name its screen imports: the views of
 * ProductDetailBinding2's layout, looked up by it.
 */
public final class ProductDetailBinding implements ViewBinding {
  /**
   * Held for the life of this object so getRoot can delegate to it; the view fields are read from
   * it once, at construction.
   */
  @NonNull
  private final ProductDetailBinding2 views;

  @NonNull
  public final Button actionBtn1;

  @NonNull
  public final Button actionBtn2;

  @NonNull
  public final GlueAppBar appbar;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final GlueNavigationBar navigationBar;

  @NonNull
  public final ImageView panel1Cover;

  @NonNull
  public final LinearLayout panel1Layout1;

  @NonNull
  public final LinearLayout panel1Layout2;

  @NonNull
  public final LinearLayout panel1Layout3;

  @NonNull
  public final LinearLayout panel1Layout4;

  @NonNull
  public final LinearLayout panel1Layout5;

  @NonNull
  public final RelativeLayout panel1Layout6;

  @NonNull
  public final TextView panel1Name;

  @NonNull
  public final TextView panel1Number;

  @NonNull
  public final TextView panel1Price;

  @NonNull
  public final TextView panel1Recommend;

  @NonNull
  public final TextView panel1Text;

  @NonNull
  public final TextView panel1Text2;

  @NonNull
  public final ImageView panel1Video;

  @NonNull
  public final LinearLayout panel2Layout;

  @NonNull
  public final StateView stateView;

  /**
   * Every public field receives the same widget instance as the like-named field of the wrapped
   * binding, so both bindings act on one screen; being final, these fields keep the widgets they
   * got here.
   */
  private ProductDetailBinding(@NonNull ProductDetailBinding2 views) {
    this.views = views;
    this.actionBtn1 = views.actionBtn1;
    this.actionBtn2 = views.actionBtn2;
    this.appbar = views.appbar;
    this.bottomLayout = views.bottomLayout;
    this.cardView = views.cardView;
    this.contentLayout = views.contentLayout;
    this.navigationBar = views.navigationBar;
    this.panel1Cover = views.panel1Cover;
    this.panel1Layout1 = views.panel1Layout1;
    this.panel1Layout2 = views.panel1Layout2;
    this.panel1Layout3 = views.panel1Layout3;
    this.panel1Layout4 = views.panel1Layout4;
    this.panel1Layout5 = views.panel1Layout5;
    this.panel1Layout6 = views.panel1Layout6;
    this.panel1Name = views.panel1Name;
    this.panel1Number = views.panel1Number;
    this.panel1Price = views.panel1Price;
    this.panel1Recommend = views.panel1Recommend;
    this.panel1Text = views.panel1Text;
    this.panel1Text2 = views.panel1Text2;
    this.panel1Video = views.panel1Video;
    this.panel2Layout = views.panel2Layout;
    this.stateView = views.stateView;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Declared as plain View; the value is whatever the wrapped binding returns as its root at the
    // time of the call.
    return views.getRoot();
  }

  @NonNull
  public static ProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Parent handling and attachment are whatever ProductDetailBinding2.inflate(inflater) does.
    return new ProductDetailBinding(ProductDetailBinding2.inflate(inflater));
  }

  @NonNull
  public static ProductDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Parent, which may be null, and attachToParent go through unchanged to the inner binding.
    return new ProductDetailBinding(ProductDetailBinding2.inflate(inflater, parent, attachToParent));
  }

  @NonNull
  public static ProductDetailBinding bind(@NonNull View rootView) {
    // Binds an already inflated tree; the lookup of each view inside rootView happens in
    // ProductDetailBinding2.bind.
    return new ProductDetailBinding(ProductDetailBinding2.bind(rootView));
  }
}
