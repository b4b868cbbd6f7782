/*
 * Inflates the glue_search_dialog layout or binds to one already inflated, exposing two buttons,
 * an outside-area view, an edit text and a search bar under a LinearLayout root. inflate passes
 * the root to bind, which looks up the five IDs in order and throws a NullPointerException naming
 * the first that is missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.library.glue2.scaffold.searchbar.GlueSearchBar;
import com.velromex.heybang.R;

import androidx.viewbinding.ViewBindings;

public final class SearchDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button actionBtn1;

    @NonNull
    public final Button actionBtn2;

    /**
     * outsideArea is held as a plain View, so bind stores whatever class the layout uses for that
     * ID without a cast.
     */
    @NonNull
    public final View outsideArea;

    @NonNull
    public final EditText panel1Edit;

    @NonNull
    public final GlueSearchBar searchBar;

    /**
     * Called only from bind once all five views were found, so no argument here is null.
     */
    private SearchDialogBinding(@NonNull LinearLayout rootView, @NonNull Button actionBtn1,
            @NonNull Button actionBtn2, @NonNull View outsideArea, @NonNull EditText panel1Edit,
            @NonNull GlueSearchBar searchBar) {
        this.rootView = rootView;
        this.actionBtn1 = actionBtn1;
        this.actionBtn2 = actionBtn2;
        this.outsideArea = outsideArea;
        this.panel1Edit = panel1Edit;
        this.searchBar = searchBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SearchDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SearchDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater builds the tree without attaching it. When the flag is set, addView
        // attaches the root to parent, which must then be non-null.
        View root = inflater.inflate(R.layout.glue_search_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SearchDialogBinding bind(@NonNull View rootView) {
        int id;
        // Each block assigns id before searching, so a break leaves id on the missing view. If
        // actionBtn2 is absent, the exception names actionBtn2, and outsideArea, panel1Edit and
        // searchBar are skipped.
        missingId: {
            id = R.id.actionBtn1;
            Button actionBtn1 = (Button) ViewBindings.findChildViewById(rootView, R.id.actionBtn1);
            if (actionBtn1 == null) {
                break missingId;
            }

            id = R.id.actionBtn2;
            Button actionBtn2 = (Button) ViewBindings.findChildViewById(rootView, R.id.actionBtn2);
            if (actionBtn2 == null) {
                break missingId;
            }

            id = R.id.outsideArea;
            // No cast: any View type under this ID is accepted. In the other lookups, a view of
            // the wrong type throws ClassCastException.
            View outsideArea = ViewBindings.findChildViewById(rootView, R.id.outsideArea);
            if (outsideArea == null) {
                break missingId;
            }

            id = R.id.panel1Edit;
            EditText panel1Edit = (EditText) ViewBindings.findChildViewById(rootView, R.id.panel1Edit);
            if (panel1Edit == null) {
                break missingId;
            }

            id = R.id.searchBar;
            GlueSearchBar searchBar = (GlueSearchBar) ViewBindings.findChildViewById(rootView, R.id.searchBar);
            if (searchBar == null) {
                break missingId;
            }

            return new SearchDialogBinding((LinearLayout) rootView, actionBtn1, actionBtn2,
                    outsideArea, panel1Edit, searchBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
