/*
 * Gives typed access to the views of one LinearLayout-rooted form layout: two buttons, an app bar,
 * five inner LinearLayouts, four GlueEditView fields and nine TextViews. Callers either inflate
 * the layout through the inflate overloads, which optionally attach it to a parent, or pass an
 * existing root to bind. bind finds the twenty-one children by id in a fixed order and builds the
 * object only when every one is present; otherwise it throws with the id of the first one missing.
 * Fields are set once in the private constructor and are never null afterwards.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.glue.component.form.GlueEditView;
import com.library.glue.scaffold.appbar.GlueAppBar;
import com.velromex.heybang.R;

public final class ProfileFormBinding implements ViewBinding
{
    /**
     * Root view; private so it is reached only through getRoot, which returns this same object
     * every time.
     */
    @NonNull
    private final LinearLayout rootView;
    
    /**
     * First view that bind looks up, so when it is missing the exception names actionBtn even if
     * other views are also absent.
     */
    @NonNull
    public final Button actionBtn;
    
    /**
     * A separate Button lookup from actionBtn; both must exist under their own ids for bind to
     * succeed.
     */
    @NonNull
    public final Button actionBtn2;
    
    /**
     * GlueAppBar here comes from the glue scaffold package, not glue2, so the layout's app bar
     * must be that class for the cast in bind to hold.
     */
    @NonNull
    public final GlueAppBar appbar;
    
    /**
     * Cast to LinearLayout in bind, so the view with id contentLayout must be a LinearLayout or a
     * subclass.
     */
    @NonNull
    public final LinearLayout contentLayout;
    
    /**
     * Typed as GlueEditView rather than an Android EditText; bind casts to that class, so the
     * layout must declare it under R.id.editText1.
     */
    @NonNull
    public final GlueEditView editText1;
    
    /**
     * Second GlueEditView lookup, checked right after editText1; a missing editText2 is reported
     * only when editText1 was found.
     */
    @NonNull
    public final GlueEditView editText2;
    
    /**
     * One of the five LinearLayout children; each of them is a separate required lookup with its
     * own id.
     */
    @NonNull
    public final LinearLayout infoLayout;
    
    /**
     * Typed as GlueEditView, the same class as editText1 and editText2, not TextView; bind casts
     * it to that class.
     */
    @NonNull
    public final GlueEditView infoText1;
    
    /**
     * Looked up right after infoText1 and cast to GlueEditView as well.
     */
    @NonNull
    public final GlueEditView infoText2;
    
    /**
     * LinearLayout looked up after the four GlueEditView fields and before the first TextView.
     */
    @NonNull
    public final LinearLayout inputLayout;
    
    /**
     * panelText and panelText1 to panelText3 are four separate TextView lookups made in that
     * order; each must exist under its own id.
     */
    @NonNull
    public final TextView panelText;
    
    @NonNull
    public final TextView panelText1;
    
    @NonNull
    public final TextView panelText2;
    
    @NonNull
    public final TextView panelText3;
    
    /**
     * panelTitle and panelTitle1 to panelTitle3 follow the four panelText lookups and are cast to
     * TextView the same way.
     */
    @NonNull
    public final TextView panelTitle;
    
    @NonNull
    public final TextView panelTitle1;
    
    @NonNull
    public final TextView panelTitle2;
    
    @NonNull
    public final TextView panelTitle3;
    
    /**
     * Looked up after all eight panel text views; stateLayout and statusLayout are distinct ids
     * and both must be present.
     */
    @NonNull
    public final LinearLayout stateLayout;
    
    @NonNull
    public final LinearLayout statusLayout;
    
    /**
     * Last lookup in bind, so a missing statusText is reported only when all twenty other children
     * were found.
     */
    @NonNull
    public final TextView statusText;
    
    /**
     * Private and called only from bind; argument order must match the field order, since many
     * parameters share a type and a swapped pair would compile but wire the wrong views.
     */
    private ProfileFormBinding(
            @NonNull LinearLayout rootView,
            @NonNull Button actionBtn,
            @NonNull Button actionBtn2,
            @NonNull GlueAppBar appbar,
            @NonNull LinearLayout contentLayout,
            @NonNull GlueEditView editText1,
            @NonNull GlueEditView editText2,
            @NonNull LinearLayout infoLayout,
            @NonNull GlueEditView infoText1,
            @NonNull GlueEditView infoText2,
            @NonNull LinearLayout inputLayout,
            @NonNull TextView panelText,
            @NonNull TextView panelText1,
            @NonNull TextView panelText2,
            @NonNull TextView panelText3,
            @NonNull TextView panelTitle,
            @NonNull TextView panelTitle1,
            @NonNull TextView panelTitle2,
            @NonNull TextView panelTitle3,
            @NonNull LinearLayout stateLayout,
            @NonNull LinearLayout statusLayout,
            @NonNull TextView statusText)
    {
        this.rootView = rootView;
        this.actionBtn = actionBtn;
        this.actionBtn2 = actionBtn2;
        this.appbar = appbar;
        this.contentLayout = contentLayout;
        this.editText1 = editText1;
        this.editText2 = editText2;
        this.infoLayout = infoLayout;
        this.infoText1 = infoText1;
        this.infoText2 = infoText2;
        this.inputLayout = inputLayout;
        this.panelText = panelText;
        this.panelText1 = panelText1;
        this.panelText2 = panelText2;
        this.panelText3 = panelText3;
        this.panelTitle = panelTitle;
        this.panelTitle1 = panelTitle1;
        this.panelTitle2 = panelTitle2;
        this.panelTitle3 = panelTitle3;
        this.stateLayout = stateLayout;
        this.statusLayout = statusLayout;
        this.statusText = statusText;
    }
    
    /**
     * Covariant override of ViewBinding.getRoot; callers get the LinearLayout type without a cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot()
    {
        return rootView;
    }
    
    /**
     * Inflates detached and without parent layout params; the caller must add getRoot() to a
     * hierarchy before it is shown.
     */
    @NonNull
    public static ProfileFormBinding inflate(@NonNull LayoutInflater inflater)
    {
        return inflate(inflater, null, false);
    }
    
    @NonNull
    public static ProfileFormBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent)
    {
        // false keeps inflate returning the inflated root instead of the parent; a non-null parent
        // still supplies layout params for that root.
        View root = inflater.inflate(2131558442, parent, false);
        // Attaching is done by hand, and only when asked; with attachToParent true the parent
        // argument must not be null.
        if(attachToParent)
        {
            parent.addView(root);
        }
        return bind(root);
    }
    
    /**
     * Can bind any view already inflated from the matching layout; the returned object refers to
     * the views inside rootView itself.
     */
    @NonNull
    public static ProfileFormBinding bind(@NonNull View rootView)
    {
        //1 直接绑定根布局
        //2 通过子id绑定
        
        int id;
        // id is reassigned before every lookup and the checks are nested, so on failure it holds
        // the id of the first child not found and no later lookup runs.
        id = R.id.actionBtn;
        Button actionBtn = (Button) ViewBindings.findChildViewById(rootView, id);
        if(actionBtn != null)
        {
            id = R.id.actionBtn2;
            Button actionBtn2 = (Button) ViewBindings.findChildViewById(rootView, id);
            if(actionBtn2 != null)
            {
                id = R.id.appbar;
                GlueAppBar appbar = (GlueAppBar) ViewBindings.findChildViewById(rootView, id);
                if(appbar != null)
                {
                    id = R.id.contentLayout;
                    LinearLayout contentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                    if(contentLayout != null)
                    {
                        // From here four lookups cast to GlueEditView; a view of another class
                        // under these ids throws ClassCastException instead of the missing-view
                        // exception.
                        id = R.id.editText1;
                        GlueEditView editText1 = (GlueEditView) ViewBindings.findChildViewById(rootView, id);
                        if(editText1 != null)
                        {
                            id = R.id.editText2;
                            GlueEditView editText2 = (GlueEditView) ViewBindings.findChildViewById(rootView, id);
                            if(editText2 != null)
                            {
                                id = R.id.infoLayout;
                                LinearLayout infoLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                if(infoLayout != null)
                                {
                                    id = R.id.infoText1;
                                    GlueEditView infoText1 = (GlueEditView) ViewBindings.findChildViewById(rootView, id);
                                    if(infoText1 != null)
                                    {
                                        id = R.id.infoText2;
                                        GlueEditView infoText2 = (GlueEditView) ViewBindings.findChildViewById(rootView, id);
                                        if(infoText2 != null)
                                        {
                                            id = R.id.inputLayout;
                                            LinearLayout inputLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                            if(inputLayout != null)
                                            {
                                                // The eight panel TextView lookups below run in the
                                                // order panelText, panelText1 to panelText3,
                                                // panelTitle, panelTitle1 to panelTitle3.
                                                id = R.id.panelText;
                                                TextView panelText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                if(panelText != null)
                                                {
                                                    id = R.id.panelText1;
                                                    TextView panelText1 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                    if(panelText1 != null)
                                                    {
                                                        id = R.id.panelText2;
                                                        TextView panelText2 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                        if(panelText2 != null)
                                                        {
                                                            id = R.id.panelText3;
                                                            TextView panelText3 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                            if(panelText3 != null)
                                                            {
                                                                id = R.id.panelTitle;
                                                                TextView panelTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                if(panelTitle != null)
                                                                {
                                                                    id = R.id.panelTitle1;
                                                                    TextView panelTitle1 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                    if(panelTitle1 != null)
                                                                    {
                                                                        id = R.id.panelTitle2;
                                                                        TextView panelTitle2 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                        if(panelTitle2 != null)
                                                                        {
                                                                            id = R.id.panelTitle3;
                                                                            TextView panelTitle3 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                            if(panelTitle3 != null)
                                                                            {
                                                                                // Two LinearLayout lookups and a final TextView
                                                                                // remain; only after all three does construction
                                                                                // begin.
                                                                                id = R.id.stateLayout;
                                                                                LinearLayout stateLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                if(stateLayout != null)
                                                                                {
                                                                                    id = R.id.statusLayout;
                                                                                    LinearLayout statusLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                    if(statusLayout != null)
                                                                                    {
                                                                                        id = R.id.statusText;
                                                                                        TextView statusText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                        if(statusText != null)
                                                                                        {
                                                                                            // Reached only when all twenty-one lookups returned
                                                                                            // non-null; the cast requires the passed root itself
                                                                                            // to be a LinearLayout.
                                                                                            return new ProfileFormBinding(
                                                                                                    (LinearLayout)rootView,
                                                                                                    actionBtn,
                                                                                                    actionBtn2,
                                                                                                    appbar,
                                                                                                    contentLayout,
                                                                                                    editText1,
                                                                                                    editText2,
                                                                                                    infoLayout,
                                                                                                    infoText1,
                                                                                                    infoText2,
                                                                                                    inputLayout,
                                                                                                    panelText,
                                                                                                    panelText1,
                                                                                                    panelText2,
                                                                                                    panelText3,
                                                                                                    panelTitle,
                                                                                                    panelTitle1,
                                                                                                    panelTitle2,
                                                                                                    panelTitle3,
                                                                                                    stateLayout,
                                                                                                    statusLayout,
                                                                                                    statusText
                                                                                            );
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
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if infoText2 is missing, the chain stops at its check with id equal to
        // R.id.infoText2, and the message ends with a name of the form package:id/infoText2.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
