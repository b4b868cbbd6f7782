/*
 * Gives typed access to the twelve views of the card_list layout. These include an app bar, a
 * navigation bar, a refresh layout with a recycler view, two state views and several card text and
 * image views. bind fetches each view by ID in a fixed order and returns a binding only when all
 * twelve are present; otherwise it throws, naming the first one it could not find. Both inflate
 * overloads inflate card_list and pass the result to bind, and getRoot returns the LinearLayout
 * root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.glue2.component.StateView;
import com.library.glue2.component.refreshlayout.GlueRecyclerView;
import com.library.glue2.component.refreshlayout.GlueRefreshLayout;
import com.library.glue2.scaffold.appbar.GlueAppBar;
import com.library.glue2.scaffold.navigationbar.GlueNavigationBar;
import com.velromex.heybang.R;

public final class CardListBinding implements ViewBinding {
    public final GlueAppBar appbar;
    public final TextView cardAmount;
    public final ImageView cardCode;
    public final ImageView cardImage;
    public final TextView cardNumber;
    public final LinearLayout contentLayout;
    public final GlueNavigationBar navigationBar;
    public final TextView panel2Balance;
    public final GlueRecyclerView recyclerView;
    /**
     * Set from the view passed to bind. It is not looked up by ID, so no missing-view error can
     * name it.
     */
    private final LinearLayout rootView;
    public final GlueRefreshLayout refreshLayout;
    public final StateView stateView;
    public final StateView stateView2;

    private CardListBinding(LinearLayout rootView, GlueAppBar appbar, TextView cardAmount, ImageView cardCode, ImageView cardImage, TextView cardNumber, LinearLayout contentLayout, GlueNavigationBar navigationBar, TextView panel2Balance, GlueRecyclerView recyclerView, GlueRefreshLayout refreshLayout, StateView stateView, StateView stateView2) {
        this.rootView = rootView;
        this.appbar = appbar;
        this.cardAmount = cardAmount;
        this.cardCode = cardCode;
        this.cardImage = cardImage;
        this.cardNumber = cardNumber;
        this.contentLayout = contentLayout;
        this.navigationBar = navigationBar;
        this.panel2Balance = panel2Balance;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.stateView = stateView;
        this.stateView2 = stateView2;
    }

    /**
     * Each lookup is nested inside the null check of the previous one, and id is updated just
     * before each lookup. Trace: if the first eleven views are found but stateView2 is not, the
     * innermost test fails, control falls out of all twelve blocks, and id equals R.id.stateView2
     * at the throw.
     */
    public static CardListBinding bind(View view) {
        int id = R.id.appbar;
        GlueAppBar appbar = (GlueAppBar) ViewBindings.findChildViewById(view, R.id.appbar);
        if (appbar != null) {
            id = R.id.cardAmount;
            TextView cardAmount = (TextView) ViewBindings.findChildViewById(view, R.id.cardAmount);
            if (cardAmount != null) {
                id = R.id.cardCode;
                ImageView cardCode = (ImageView) ViewBindings.findChildViewById(view, R.id.cardCode);
                if (cardCode != null) {
                    id = R.id.cardImage;
                    ImageView cardImage = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.cardImage);
                    if (cardImage != null) {
                        id = R.id.cardNumber;
                        TextView cardNumber = (TextView) ViewBindings.findChildViewById(view, R.id.cardNumber);
                        if (cardNumber != null) {
                            id = R.id.contentLayout;
                            LinearLayout contentLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.contentLayout);
                            if (contentLayout != null) {
                                id = R.id.navigationBar;
                                GlueNavigationBar navigationBar = (GlueNavigationBar) ViewBindings.findChildViewById(view, R.id.navigationBar);
                                if (navigationBar != null) {
                                    id = R.id.panel2Balance;
                                    TextView panel2Balance = (TextView) ViewBindings.findChildViewById(view, R.id.panel2Balance);
                                    if (panel2Balance != null) {
                                        id = R.id.recyclerView;
                                        GlueRecyclerView recyclerView = (GlueRecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.recyclerView);
                                        if (recyclerView != null) {
                                            id = R.id.refreshLayout;
                                            GlueRefreshLayout refreshLayout = (GlueRefreshLayout) ViewBindings.findChildViewById(view, R.id.refreshLayout);
                                            if (refreshLayout != null) {
                                                id = R.id.stateView;
                                                StateView stateView = (StateView) ViewBindings.findChildViewById(view, R.id.stateView);
                                                if (stateView != null) {
                                                    id = R.id.stateView2;
                                                    StateView stateView2 = (StateView) ViewBindings.findChildViewById(view, R.id.stateView2);
                                                    if (stateView2 != null) {
                                                        // The root must be a LinearLayout for this cast. A
                                                        // layout with any other root type fails here even
                                                        // when every child was found.
                                                        return new CardListBinding((LinearLayout) view, appbar, cardAmount, cardCode, cardImage, cardNumber, contentLayout, navigationBar, panel2Balance, recyclerView, refreshLayout, stateView, stateView2);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric ID into a package:type/name string for the message. An
        // ID with no resource behind it would make this call throw a resource-not-found exception
        // instead.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static CardListBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Both overloads end here. The one-argument form passes a null viewGroup and false, so it
     * never reaches addView.
     */
    public static CardListBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // With false, the returned View is the card_list root rather than viewGroup, which is the
        // view bind expects. viewGroup only supplies layout params for that root.
        View view = layoutInflater.inflate(R.layout.card_list, viewGroup, false);
        // attachToParent true needs a non-null viewGroup, or addView throws.
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @Override // ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
