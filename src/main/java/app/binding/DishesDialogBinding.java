/*
 * Binds the dishes_dialog layout: a LinearLayout root holding a nested LinearLayout and two
 * buttons. bind finds the three children in order and builds the binding only if all are present.
 * The inflate overloads inflate the layout, add it to a parent when asked, and pass it to bind.
 */
package app.binding;

import com.velromex.heybang.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DishesDialogBinding implements ViewBinding {
    public final LinearLayout dishesLayout;
    public final Button negativeBtn;
    public final Button positiveBtn;
    private final LinearLayout rootView;

    private DishesDialogBinding(LinearLayout rootView, LinearLayout dishesLayout, Button negativeBtn, Button positiveBtn) {
        this.rootView = rootView;
        this.dishesLayout = dishesLayout;
        this.negativeBtn = negativeBtn;
        this.positiveBtn = positiveBtn;
    }

    public static DishesDialogBinding bind(View view) {
        // id starts at the first lookup's ID and advances before each later lookup, so at the
        // throw it names the missing view. For example, if dishesLayout and negativeBtn are found
        // but positiveBtn is not, the message names positiveBtn.
        int id = R.id.dishesLayout;
        LinearLayout dishesLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.dishesLayout);
        if (dishesLayout != null) {
            id = R.id.negativeBtn;
            Button negativeBtn = (Button) ViewBindings.findChildViewById(view, R.id.negativeBtn);
            if (negativeBtn != null) {
                id = R.id.positiveBtn;
                Button positiveBtn = (Button) ViewBindings.findChildViewById(view, R.id.positiveBtn);
                if (positiveBtn != null) {
                    return new DishesDialogBinding((LinearLayout) view, dishesLayout, negativeBtn, positiveBtn);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static DishesDialogBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static DishesDialogBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflating with false returns the dialog root itself. The addView below attaches it only
        // when asked, and needs a non-null viewGroup.
        View view = layoutInflater.inflate(R.layout.dishes_dialog, viewGroup, false);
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
