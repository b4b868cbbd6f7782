/*
 * Gives callers typed, never-null access to seven views of a layout whose root is a LinearLayout.
 * inflate creates the tree from a fixed layout resource and passes its root to bind. bind finds
 * each view by id in declaration order and returns a binding, or throws naming the first missing
 * id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.library.glue.component.panel.GlueIconPanel;
import com.library.glue.scaffold.tablayout.GlueTabLayout;
import com.velromex.heybang.R;
import com.velromex.heybang.framework.component.CustomViewPager;
import com.velromex.heybang.framework.component2.CustomSearchBar2;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SearchTabBinding2 implements ViewBinding {

	/**
	 * Exposed only via getRoot; bind casts it to LinearLayout after all seven children are found.
	 */
	@NonNull
	private final LinearLayout rootView;

	@NonNull
	public final CollapsingToolbarLayout collapsingLayout;

	@NonNull
	public final ImageView floatingBtn;

	@NonNull
	public final GlueIconPanel iconPanel;

	@NonNull
	public final CustomSearchBar2 searchBar;

	@NonNull
	public final GlueTabLayout slidingTabLayout;

	@NonNull
	public final NestedScrollView viewLayout;

	@NonNull
	public final CustomViewPager viewPager;

	/**
	 * Private so that only bind creates instances, after confirming that every view exists.
	 */
	private SearchTabBinding2(
		@NonNull LinearLayout rootView,
		@NonNull CollapsingToolbarLayout collapsingLayout,
		@NonNull ImageView floatingBtn,
		@NonNull GlueIconPanel iconPanel,
		@NonNull CustomSearchBar2 searchBar,
		@NonNull GlueTabLayout slidingTabLayout,
		@NonNull NestedScrollView viewLayout,
		@NonNull CustomViewPager viewPager) {
		this.rootView = rootView;
		this.collapsingLayout = collapsingLayout;
		this.floatingBtn = floatingBtn;
		this.iconPanel = iconPanel;
		this.searchBar = searchBar;
		this.slidingTabLayout = slidingTabLayout;
		this.viewLayout = viewLayout;
		this.viewPager = viewPager;
	}

	/**
	 * Returns the same view bind received, narrowed to LinearLayout.
	 */
	@NonNull
	@Override
	public LinearLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static SearchTabBinding2 inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static SearchTabBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
		// Attachment is left to the addView below, so the parent is used only to derive the root's
		// layout params.
		View root = inflater.inflate(2131558680, parent, false);
		// attachToParent true with a null parent makes addView throw; the root is added before
		// bind, so a missing child leaves it attached.
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static SearchTabBinding2 bind(@NonNull View rootView) {
		// Holds the id being looked up; after a break it still names the missing view.
		int id;
		// The first null result exits this block and skips later lookups. For example, if
		// collapsingLayout and floatingBtn are found but iconPanel is not, id equals
		// R.id.iconPanel at the throw.
		missingId: {
			id = R.id.collapsingLayout;
			CollapsingToolbarLayout collapsingLayout = (CollapsingToolbarLayout) ViewBindings.findChildViewById(rootView, id);
			if (collapsingLayout == null) {
				break missingId;
			}

			id = R.id.floatingBtn;
			ImageView floatingBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
			if (floatingBtn == null) {
				break missingId;
			}

			id = R.id.iconPanel;
			GlueIconPanel iconPanel = (GlueIconPanel) ViewBindings.findChildViewById(rootView, id);
			if (iconPanel == null) {
				break missingId;
			}

			id = R.id.searchBar;
			CustomSearchBar2 searchBar = (CustomSearchBar2) ViewBindings.findChildViewById(rootView, id);
			if (searchBar == null) {
				break missingId;
			}

			id = R.id.slidingTabLayout;
			GlueTabLayout slidingTabLayout = (GlueTabLayout) ViewBindings.findChildViewById(rootView, id);
			if (slidingTabLayout == null) {
				break missingId;
			}

			id = R.id.viewLayout;
			NestedScrollView viewLayout = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
			if (viewLayout == null) {
				break missingId;
			}

			id = R.id.viewPager;
			CustomViewPager viewPager = (CustomViewPager) ViewBindings.findChildViewById(rootView, id);
			if (viewPager == null) {
				break missingId;
			}

			// Reached only when all seven lookups succeeded.
			return new SearchTabBinding2((LinearLayout) rootView, collapsingLayout, floatingBtn,
					iconPanel, searchBar, slidingTabLayout, viewLayout, viewPager);
		}
		// Turns the numeric id into its full resource name so the message identifies the missing
		// view.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
