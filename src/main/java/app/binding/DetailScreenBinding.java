/*
 * Wraps one inflated layout whose root is a LinearLayout and whose 32 required descendants are
 * each exposed as a typed, final public field, ranging from an app bar and two edit texts through
 * numbered panel views to two scroll containers. inflate turns the layout resource into a view
 * tree, optionally attaches it to a parent, and passes it to bind. bind resolves the descendants
 * one by one, in the same order as the constructor parameters, with each lookup nested inside the
 * success of the previous one. It builds the instance only when every lookup succeeds. On the
 * first failed lookup it throws NullPointerException carrying that view's resource name.
 */
package app.binding;

import com.velromex.heybang.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.library.glue.component.cell.GlueIconCell;
import com.library.glue.component.image.SelfAdaptionImageView;
import com.library.glue.component.section.GlueNavigationSection;
import com.library.glue.scaffold.appbar.GlueAppBar;
import com.velromex.heybang.framework.component.CustomLinearLayout;

public final class DetailScreenBinding implements ViewBinding {
    /**
     * Private, and reachable only through getRoot, which returns it typed as LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Looked up first, so if bind receives a root that is not a ViewGroup, this lookup returns
     * null and the error names appbar.
     */
    @NonNull
    public final GlueAppBar appbar;

    /**
     * bottomAction1 and bottomAction2 share the GlueIconCell type, so bind tells them apart only
     * by id. A layout that swaps their ids still binds without error.
     */
    @NonNull
    public final GlueIconCell bottomAction1;

    @NonNull
    public final GlueIconCell bottomAction2;

    /**
     * Declared as Button. Because the lookup's generic result is cast unchecked, a view under this
     * id of a non-Button class fails with ClassCastException at the assignment in bind, not with
     * the missing-view error.
     */
    @NonNull
    public final Button bottomActionBtn;

    /**
     * Every view is looked up from the root, not from this container. So bottomActionBtn and the
     * bottom action cells need not be its children for bind to succeed.
     */
    @NonNull
    public final LinearLayout bottomLayout;

    @NonNull
    public final GlueNavigationSection bottomSection1;

    @NonNull
    public final LinearLayout contentLayout;

    /**
     * editContent and editTitle hold EditText views, not their text, so current input must be read
     * from the view each time it is needed.
     */
    @NonNull
    public final EditText editContent;

    @NonNull
    public final EditText editTitle;

    @NonNull
    public final TextView panel1Action1;

    @NonNull
    public final TextView panel1Action2;

    /**
     * Typed as plain ImageView, so any ImageView subclass placed under this id still binds.
     */
    @NonNull
    public final ImageView panel1Icon;

    /**
     * The panel1Layout fields alternate between LinearLayout and RelativeLayout. Each id must map
     * to exactly the declared container class or a subclass, so changing a container type in the
     * layout means changing the field type too.
     */
    @NonNull
    public final LinearLayout panel1Layout;

    @NonNull
    public final RelativeLayout panel1Layout1;

    @NonNull
    public final LinearLayout panel1Layout2;

    @NonNull
    public final LinearLayout panel1Layout3;

    @NonNull
    public final RelativeLayout panel1Layout4;

    @NonNull
    public final TextView panel1Title;

    /**
     * The four panel2 action fields are all TextView, so, as with the bottom actions, only their
     * ids keep them apart.
     */
    @NonNull
    public final TextView panel2Action1;

    @NonNull
    public final TextView panel2Action2;

    @NonNull
    public final TextView panel2Action3;

    @NonNull
    public final TextView panel2Action4;

    @NonNull
    public final LinearLayout panel2Layout;

    @NonNull
    public final LinearLayout panel2Layout1;

    @NonNull
    public final LinearLayout panel2Layout2;

    @NonNull
    public final RelativeLayout panel2Layout3;

    @NonNull
    public final TextView panel2Title;

    /**
     * SelfAdaptionImageView and recommendLayout's CustomLinearLayout are specific classes. A plain
     * ImageView or LinearLayout under these ids fails the implicit cast in bind with
     * ClassCastException.
     */
    @NonNull
    public final SelfAdaptionImageView panelCover;

    @NonNull
    public final TextView panelText;

    @NonNull
    public final CustomLinearLayout recommendLayout;

    /**
     * scrollLayout is a framework HorizontalScrollView while scrollView is the androidx
     * NestedScrollView. Neither class extends the other, so the two ids cannot trade view types.
     */
    @NonNull
    public final HorizontalScrollView scrollLayout;

    @NonNull
    public final NestedScrollView scrollView;

    /**
     * All 33 parameters are positional, and many neighbours share a type, such as the four panel2
     * action TextViews. A reordering mistake here or in bind still compiles and binds views to the
     * wrong fields.
     */
    private DetailScreenBinding(@NonNull LinearLayout rootView, @NonNull GlueAppBar appbar,
            @NonNull GlueIconCell bottomAction1, @NonNull GlueIconCell bottomAction2,
            @NonNull Button bottomActionBtn, @NonNull LinearLayout bottomLayout,
            @NonNull GlueNavigationSection bottomSection1, @NonNull LinearLayout contentLayout,
            @NonNull EditText editContent, @NonNull EditText editTitle,
            @NonNull TextView panel1Action1, @NonNull TextView panel1Action2,
            @NonNull ImageView panel1Icon, @NonNull LinearLayout panel1Layout,
            @NonNull RelativeLayout panel1Layout1, @NonNull LinearLayout panel1Layout2,
            @NonNull LinearLayout panel1Layout3, @NonNull RelativeLayout panel1Layout4,
            @NonNull TextView panel1Title, @NonNull TextView panel2Action1,
            @NonNull TextView panel2Action2, @NonNull TextView panel2Action3,
            @NonNull TextView panel2Action4, @NonNull LinearLayout panel2Layout,
            @NonNull LinearLayout panel2Layout1, @NonNull LinearLayout panel2Layout2,
            @NonNull RelativeLayout panel2Layout3, @NonNull TextView panel2Title,
            @NonNull SelfAdaptionImageView panelCover, @NonNull TextView panelText,
            @NonNull CustomLinearLayout recommendLayout,
            @NonNull HorizontalScrollView scrollLayout, @NonNull NestedScrollView scrollView) {
        // Fields are final, so each keeps pointing at the view bind found. A view later replaced
        // in the tree leaves its old reference here.
        this.rootView = rootView;
        this.appbar = appbar;
        this.bottomAction1 = bottomAction1;
        this.bottomAction2 = bottomAction2;
        this.bottomActionBtn = bottomActionBtn;
        this.bottomLayout = bottomLayout;
        this.bottomSection1 = bottomSection1;
        this.contentLayout = contentLayout;
        this.editContent = editContent;
        this.editTitle = editTitle;
        this.panel1Action1 = panel1Action1;
        this.panel1Action2 = panel1Action2;
        this.panel1Icon = panel1Icon;
        this.panel1Layout = panel1Layout;
        this.panel1Layout1 = panel1Layout1;
        this.panel1Layout2 = panel1Layout2;
        this.panel1Layout3 = panel1Layout3;
        this.panel1Layout4 = panel1Layout4;
        this.panel1Title = panel1Title;
        this.panel2Action1 = panel2Action1;
        this.panel2Action2 = panel2Action2;
        this.panel2Action3 = panel2Action3;
        this.panel2Action4 = panel2Action4;
        this.panel2Layout = panel2Layout;
        this.panel2Layout1 = panel2Layout1;
        this.panel2Layout2 = panel2Layout2;
        this.panel2Layout3 = panel2Layout3;
        this.panel2Title = panel2Title;
        this.panelCover = panelCover;
        this.panelText = panelText;
        this.recommendLayout = recommendLayout;
        this.scrollLayout = scrollLayout;
        this.scrollView = scrollView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the same root that bind received, narrowed to LinearLayout so callers need no
        // cast.
        return rootView;
    }

    @NonNull
    public static DetailScreenBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the root's layout attributes are not converted into layout
        // params. Use the three-argument form when they matter.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DetailScreenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches: parent only supplies layout params, and the manual addView
        // below does the attaching. A true flag with a null parent throws NullPointerException at
        // addView.
        View root = inflater.inflate(2131558550, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attachment, so a missing view throws while the tree is already added
        // to parent.
        return bind(root);
    }

    @NonNull
    public static DetailScreenBinding bind(@NonNull View rootView) {
        // id always holds the view being looked up, so the error names the first missing one.
        int id;
        // Each nested if guards the next lookup, so each local exists only on the success path.
        // The constructor call at the innermost level therefore sees all 32 views non-null.
        missingId: {
            id = R.id.appbar;
            // findChildViewById searches each child's subtree, so a required view may sit at any
            // depth, including inside another bound container. The root itself is not matched.
            GlueAppBar appbar = ViewBindings.findChildViewById(rootView, id);
            if (appbar != null) {
                id = R.id.bottomAction1;
                GlueIconCell bottomAction1 = ViewBindings.findChildViewById(rootView, id);
                if (bottomAction1 != null) {
                    id = R.id.bottomAction2;
                    GlueIconCell bottomAction2 = ViewBindings.findChildViewById(rootView, id);
                    if (bottomAction2 != null) {
                        id = R.id.bottomActionBtn;
                        Button bottomActionBtn = ViewBindings.findChildViewById(rootView, id);
                        if (bottomActionBtn != null) {
                            id = R.id.bottomLayout;
                            LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
                            if (bottomLayout != null) {
                                id = R.id.bottomSection1;
                                GlueNavigationSection bottomSection1 = ViewBindings.findChildViewById(rootView, id);
                                if (bottomSection1 != null) {
                                    id = R.id.contentLayout;
                                    LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
                                    if (contentLayout != null) {
                                        id = R.id.editContent;
                                        // Lookup order follows the constructor parameter order, so
                                        // the reported view is the earliest missing one in that
                                        // order, not in layout order.
                                        EditText editContent = ViewBindings.findChildViewById(rootView, id);
                                        if (editContent != null) {
                                            id = R.id.editTitle;
                                            EditText editTitle = ViewBindings.findChildViewById(rootView, id);
                                            if (editTitle != null) {
                                                id = R.id.panel1Action1;
                                                TextView panel1Action1 = ViewBindings.findChildViewById(rootView, id);
                                                if (panel1Action1 != null) {
                                                    id = R.id.panel1Action2;
                                                    TextView panel1Action2 = ViewBindings.findChildViewById(rootView, id);
                                                    if (panel1Action2 != null) {
                                                        id = R.id.panel1Icon;
                                                        ImageView panel1Icon = ViewBindings.findChildViewById(rootView, id);
                                                        if (panel1Icon != null) {
                                                            id = R.id.panel1Layout;
                                                            // Each lookup is a fresh search of the subtree, so
                                                            // bind performs 32 searches. Keeping the returned
                                                            // binding avoids repeating them.
                                                            LinearLayout panel1Layout = ViewBindings.findChildViewById(rootView, id);
                                                            if (panel1Layout != null) {
                                                                id = R.id.panel1Layout1;
                                                                RelativeLayout panel1Layout1 = ViewBindings.findChildViewById(rootView, id);
                                                                if (panel1Layout1 != null) {
                                                                    id = R.id.panel1Layout2;
                                                                    LinearLayout panel1Layout2 = ViewBindings.findChildViewById(rootView, id);
                                                                    if (panel1Layout2 != null) {
                                                                        id = R.id.panel1Layout3;
                                                                        LinearLayout panel1Layout3 = ViewBindings.findChildViewById(rootView, id);
                                                                        if (panel1Layout3 != null) {
                                                                            id = R.id.panel1Layout4;
                                                                            RelativeLayout panel1Layout4 = ViewBindings.findChildViewById(rootView, id);
                                                                            if (panel1Layout4 != null) {
                                                                                id = R.id.panel1Title;
                                                                                TextView panel1Title = ViewBindings.findChildViewById(rootView, id);
                                                                                if (panel1Title != null) {
                                                                                    id = R.id.panel2Action1;
                                                                                    TextView panel2Action1 = ViewBindings.findChildViewById(rootView, id);
                                                                                    if (panel2Action1 != null) {
                                                                                        id = R.id.panel2Action2;
                                                                                        TextView panel2Action2 = ViewBindings.findChildViewById(rootView, id);
                                                                                        if (panel2Action2 != null) {
                                                                                            id = R.id.panel2Action3;
                                                                                            TextView panel2Action3 = ViewBindings.findChildViewById(rootView, id);
                                                                                            if (panel2Action3 != null) {
                                                                                                id = R.id.panel2Action4;
                                                                                                TextView panel2Action4 = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (panel2Action4 != null) {
                                                                                                    id = R.id.panel2Layout;
                                                                                                    // Containers are not checked before their contents.
                                                                                                    // If several views are missing, the message names
                                                                                                    // the one earliest in lookup order, for instance
                                                                                                    // panel2Action1 before panel2Layout.
                                                                                                    LinearLayout panel2Layout = ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (panel2Layout != null) {
                                                                                                        id = R.id.panel2Layout1;
                                                                                                        LinearLayout panel2Layout1 = ViewBindings.findChildViewById(rootView, id);
                                                                                                        if (panel2Layout1 != null) {
                                                                                                            id = R.id.panel2Layout2;
                                                                                                            LinearLayout panel2Layout2 = ViewBindings.findChildViewById(rootView, id);
                                                                                                            if (panel2Layout2 != null) {
                                                                                                                id = R.id.panel2Layout3;
                                                                                                                RelativeLayout panel2Layout3 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                if (panel2Layout3 != null) {
                                                                                                                    id = R.id.panel2Title;
                                                                                                                    TextView panel2Title = ViewBindings.findChildViewById(rootView, id);
                                                                                                                    if (panel2Title != null) {
                                                                                                                        id = R.id.panelCover;
                                                                                                                        // A layout that keeps the id panelCover but uses a
                                                                                                                        // plain ImageView throws ClassCastException here,
                                                                                                                        // before later lookups run. No missing-view error is
                                                                                                                        // then reported for any view after it.
                                                                                                                        SelfAdaptionImageView panelCover = ViewBindings.findChildViewById(rootView, id);
                                                                                                                        if (panelCover != null) {
                                                                                                                            id = R.id.panelText;
                                                                                                                            TextView panelText = ViewBindings.findChildViewById(rootView, id);
                                                                                                                            if (panelText != null) {
                                                                                                                                id = R.id.recommendLayout;
                                                                                                                                CustomLinearLayout recommendLayout = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                if (recommendLayout != null) {
                                                                                                                                    id = R.id.scrollLayout;
                                                                                                                                    HorizontalScrollView scrollLayout = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                    if (scrollLayout != null) {
                                                                                                                                        id = R.id.scrollView;
                                                                                                                                        // Last lookup: reaching the constructor means all 32
                                                                                                                                        // children were found.
                                                                                                                                        NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                        if (scrollView != null) {
                                                                                                                                            // The root cast runs only after every child lookup
                                                                                                                                            // succeeded, so a wrong root type is reported as
                                                                                                                                            // ClassCastException only when no view is missing.
                                                                                                                                            return new DetailScreenBinding((LinearLayout) rootView,
                                                                                                                                                    appbar, bottomAction1, bottomAction2, bottomActionBtn, bottomLayout,
                                                                                                                                                    bottomSection1, contentLayout, editContent, editTitle, panel1Action1,
                                                                                                                                                    panel1Action2, panel1Icon, panel1Layout, panel1Layout1, panel1Layout2,
                                                                                                                                                    panel1Layout3, panel1Layout4, panel1Title, panel2Action1, panel2Action2,
                                                                                                                                                    panel2Action3, panel2Action4, panel2Layout, panel2Layout1, panel2Layout2,
                                                                                                                                                    panel2Layout3, panel2Title, panelCover, panelText, recommendLayout,
                                                                                                                                                    scrollLayout, scrollView);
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
            // Reached only when some lookup returned null, since a successful bind has already
            // returned.
            break missingId;
        }
        // Example: if the first eight views are found but editTitle is not, id holds
        // R.id.editTitle, so the message ends with id/editTitle. getResourceName throws
        // Resources.NotFoundException instead if the id has no resource name.
        String missingId1 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId1));
    }
}
