/*
 * Binds the views of the map_search_page layout to typed fields. inflate builds the view tree from
 * that layout and passes its root to bind, which looks up the app bar, title text, map, list and
 * search bar under that root and stores them with the root in a new instance. Callers then reach
 * the widgets through the fields and place getRoot() on screen. Every field is final and set once,
 * so a binding stays tied to the one tree it was built from.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import com.library.amap.ext.MarkSpotMap;
import com.library.glue.component.refreshlayout.GlueRecyclerView;
import com.library.glue.scaffold.searchbar.GlueSearchBar2;
import com.velromex.heybang.framework.component.CustomAppBar2;
import androidx.viewbinding.ViewBindings;
import com.velromex.heybang.R;

public final class MapSearchPageBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final CustomAppBar2 appbar;

    public final TextView dataTitle;

    public final MarkSpotMap mapView;

    public final GlueRecyclerView recyclerView;

    public final GlueSearchBar2 searchBar;

    private MapSearchPageBinding(LinearLayout linearLayout, CustomAppBar2 customAppBar2,
            TextView textView, MarkSpotMap markSpotMap, GlueRecyclerView glueRecyclerView,
            GlueSearchBar2 glueSearchBar2) {
        this.rootView = linearLayout;
        this.appbar = customAppBar2;
        this.dataTitle = textView;
        this.mapView = markSpotMap;
        this.recyclerView = glueRecyclerView;
        this.searchBar = glueSearchBar2;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static MapSearchPageBinding bind(View view) {
        // i always holds the ID being looked up, so when a lookup returns null the exception below
        // names that view. For example, if appbar is found but dataTitle is not, i is
        // R.id.dataTitle when the throw is reached.
        int i = R.id.appbar;
        CustomAppBar2 customAppBar2 = (CustomAppBar2) ViewBindings.findChildViewById(view, R.id.appbar);
        if (customAppBar2 != null) {
            i = R.id.dataTitle;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.dataTitle);
            if (textView != null) {
                i = R.id.mapView;
                MarkSpotMap markSpotMap = (MarkSpotMap) ViewBindings.findChildViewById(view, R.id.mapView);
                if (markSpotMap != null) {
                    i = R.id.recyclerView;
                    GlueRecyclerView glueRecyclerView = (GlueRecyclerView) ViewBindings.findChildViewById(view, R.id.recyclerView);
                    if (glueRecyclerView != null) {
                        i = R.id.searchBar;
                        GlueSearchBar2 glueSearchBar2 = (GlueSearchBar2) ViewBindings.findChildViewById(view, R.id.searchBar);
                        if (glueSearchBar2 != null) {
                            // The root is cast to LinearLayout only here, after all five children
                            // were found, so a root of another type fails with a
                            // ClassCastException at this point.
                            return new MapSearchPageBinding((LinearLayout) view, customAppBar2, textView, markSpotMap,
                                    glueRecyclerView, glueSearchBar2);
                        }
                    }
                }
            }
        }
        throw new NullPointerException(
                "Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static MapSearchPageBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static MapSearchPageBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // The parent is passed only so its layout parameters apply to the new root. Attaching is
        // left to the check below, and z true needs a non-null viewGroup because addView is called
        // on it.
        View inflate = layoutInflater.inflate(R.layout.map_search_page, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
