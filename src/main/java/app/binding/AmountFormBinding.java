/*
 * Gives typed access to the views of one layout whose root is a LinearLayout: a button, an app
 * bar, a text view, an image view, an edit field, an inner LinearLayout and two navigation
 * sections. The inflate overloads build the view tree from a fixed layout resource, optionally add
 * it to a parent, and pass the root to bind. bind looks up each required child by id in a fixed
 * order. Only bind calls the private constructor, and only after every lookup succeeded, so each
 * public field is non-null for the life of the object; a missing view ends in an exception
 * instead.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.glue.component.section.GlueNavigationSection;
import com.library.glue.scaffold.appbar.GlueAppBar;
import com.velromex.heybang.R;

public final class AmountFormBinding implements ViewBinding
{
    /**
     * Root of the inflated tree, returned by getRoot; it is private, so callers reach it only
     * through the ViewBinding interface method.
     */
    @NonNull
    private final LinearLayout rootView;
    
    @NonNull
    public final Button actionBtn;
    
    @NonNull
    public final GlueAppBar appbar;
    
    @NonNull
    public final TextView panel2Amount;
    
    @NonNull
    public final ImageView panel2Input;
    
    /**
     * bind casts the view under R.id.panel2Sum to EditText, so the layout must declare an EditText
     * or a subclass with that id, or a ClassCastException follows.
     */
    @NonNull
    public final EditText panel2Sum;
    
    @NonNull
    public final LinearLayout panel4Layout;
    
    /**
     * The two navigation sections are separate lookups under distinct ids, and both must be
     * present for bind to succeed.
     */
    @NonNull
    public final GlueNavigationSection panel4Section1;
    
    @NonNull
    public final GlueNavigationSection panel4Section2;
    
    /**
     * Private, so instances come only from bind, which passes views it has already checked for
     * null; every field is assigned once and never changes.
     */
    private AmountFormBinding(
            @NonNull LinearLayout rootView,
            @NonNull Button actionBtn,
            @NonNull GlueAppBar appbar,
            @NonNull TextView panel2Amount,
            @NonNull ImageView panel2Input,
            @NonNull EditText panel2Sum,
            @NonNull LinearLayout panel4Layout,
            @NonNull GlueNavigationSection panel4Section1,
            @NonNull GlueNavigationSection panel4Section2)
    {
        this.rootView = rootView;
        this.actionBtn = actionBtn;
        this.appbar = appbar;
        this.panel2Amount = panel2Amount;
        this.panel2Input = panel2Input;
        this.panel2Sum = panel2Sum;
        this.panel4Layout = panel4Layout;
        this.panel4Section1 = panel4Section1;
        this.panel4Section2 = panel4Section2;
    }
    
    @Override
    @NonNull
    public LinearLayout getRoot()
    {
        return rootView;
    }
    
    /**
     * Inflates without a parent, so the root is not attached and gets no layout params from a
     * container; the caller must add getRoot() to a hierarchy itself.
     */
    @NonNull
    public static AmountFormBinding inflate(@NonNull LayoutInflater inflater)
    {
        return inflate(inflater, null, false);
    }
    
    @NonNull
    public static AmountFormBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent)
    {
        // Passes false even when attaching, so inflate returns the inflated root instead of the
        // parent, while a non-null parent still supplies layout params for that root.
        View root = inflater.inflate(2131558444, parent, false);
        // Attaching is done by hand after inflation; with attachToParent true the parent argument
        // must be non-null.
        if(attachToParent)
        {
            parent.addView(root);
        }
        return bind(root);
    }
    
    /**
     * Accepts any view already inflated from the matching layout, whether it came from inflate or
     * was inflated elsewhere.
     */
    public static AmountFormBinding bind(@NonNull View rootView)
    {
        // Holds the id of the lookup in progress; each check nests inside the one before, so on
        // failure id still names the first child that was not found, and later ids are never
        // tried.
        int id;
        
        id = R.id.actionBtn;
        Button actionBtn = (Button) ViewBindings.findChildViewById(rootView, id);
        if(actionBtn != null)
        {
            id = R.id.appbar;
            GlueAppBar appbar = (GlueAppBar) ViewBindings.findChildViewById(rootView, id);
            if(appbar != null)
            {
                id = R.id.panel2Amount;
                TextView panel2Amount = (TextView) ViewBindings.findChildViewById(rootView, id);
                if(panel2Amount != null)
                {
                    id = R.id.panel2Input;
                    ImageView panel2Input = (ImageView) ViewBindings.findChildViewById(rootView, id);
                    if(panel2Input != null)
                    {
                        id = R.id.panel2Sum;
                        EditText panel2Sum = (EditText) ViewBindings.findChildViewById(rootView, id);
                        if(panel2Sum != null)
                        {
                            id = R.id.panel4Layout;
                            LinearLayout panel4Layout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                            if(panel4Layout != null)
                            {
                                id = R.id.panel4Section1;
                                GlueNavigationSection panel4Section1 = (GlueNavigationSection) ViewBindings.findChildViewById(rootView, id);
                                if(panel4Section1 != null)
                                {
                                    id = R.id.panel4Section2;
                                    GlueNavigationSection panel4Section2 = (GlueNavigationSection) ViewBindings.findChildViewById(rootView, id);
                                    if(panel4Section2 != null)
                                    {
                                        // Reached only when all eight child lookups returned
                                        // non-null; the cast requires the passed root to be a
                                        // LinearLayout.
                                        return new AmountFormBinding(
                                                (LinearLayout)rootView,
                                                actionBtn,
                                                appbar,
                                                panel2Amount,
                                                panel2Input,
                                                panel2Sum,
                                                panel4Layout,
                                                panel4Section1,
                                                panel4Section2
                                        );
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        
        // Example: if panel2Sum is absent, id is still R.id.panel2Sum here, getResourceName
        // returns a name of the form package:id/panel2Sum, and that name ends the exception
        // message.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
