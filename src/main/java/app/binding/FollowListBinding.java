/*
 * Gives callers typed, never-null references to the views of one layout whose root is a
 * RelativeLayout. Either inflate builds the view tree from a fixed layout resource and hands its
 * root to bind, or a caller passes an already inflated root straight to bind. bind looks up
 * fourteen required descendants by id in a fixed order. It then either builds the binding through
 * the private constructor or throws on the first view it cannot find. An instance holds nothing
 * but these final references.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.library.glue.component.refreshlayout.GlueRecyclerView;
import com.library.glue.component.refreshlayout.GlueRefreshLayout;
import com.library.glue.scaffold.appbar.GlueAppBar;
import com.velromex.heybang.R;
import com.velromex.heybang.framework.component.CustomDragView;
import com.velromex.heybang.framework.component.UnconstrainedLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FollowListBinding implements ViewBinding {

	/**
	 * Private and exposed only through getRoot; bind casts the incoming view to RelativeLayout, so
	 * a layout with any other root class fails there with a ClassCastException.
	 */
	@NonNull
	private final RelativeLayout rootView;

	/**
	 * Each public field is final and set once from a successful lookup in bind, so it is never
	 * null while the binding exists; pointing a field at another view means building a new
	 * binding.
	 */
	@NonNull
	public final GlueAppBar appbar;

	@NonNull
	public final CustomDragView dragIcon;

	@NonNull
	public final UnconstrainedLayout dragLayout;

	@NonNull
	public final Button followBtn;

	@NonNull
	public final TextView headCount;

	@NonNull
	public final ImageView headIcon;

	@NonNull
	public final RelativeLayout headLayout;

	@NonNull
	public final TextView headTitle;

	@NonNull
	public final CardView headView;

	@NonNull
	public final GlueRecyclerView recyclerView;

	@NonNull
	public final GlueRefreshLayout refreshLayout;

	@NonNull
	public final ImageView stateIcon;

	@NonNull
	public final RelativeLayout stateLayout;

	@NonNull
	public final TextView stateText;

	/**
	 * Private so that bind, directly or through inflate, is the only way to get an instance, which
	 * ensures every argument was actually found.
	 */
	private FollowListBinding(
		@NonNull RelativeLayout rootView,
		@NonNull GlueAppBar appbar,
		@NonNull CustomDragView dragIcon,
		@NonNull UnconstrainedLayout dragLayout,
		@NonNull Button followBtn,
		@NonNull TextView headCount,
		@NonNull ImageView headIcon,
		@NonNull RelativeLayout headLayout,
		@NonNull TextView headTitle,
		@NonNull CardView headView,
		@NonNull GlueRecyclerView recyclerView,
		@NonNull GlueRefreshLayout refreshLayout,
		@NonNull ImageView stateIcon,
		@NonNull RelativeLayout stateLayout,
		@NonNull TextView stateText) {
		this.rootView = rootView;
		this.appbar = appbar;
		this.dragIcon = dragIcon;
		this.dragLayout = dragLayout;
		this.followBtn = followBtn;
		this.headCount = headCount;
		this.headIcon = headIcon;
		this.headLayout = headLayout;
		this.headTitle = headTitle;
		this.headView = headView;
		this.recyclerView = recyclerView;
		this.refreshLayout = refreshLayout;
		this.stateIcon = stateIcon;
		this.stateLayout = stateLayout;
		this.stateText = stateText;
	}

	/**
	 * Returns the same view bind received, typed as RelativeLayout instead of the plain View the
	 * ViewBinding interface declares.
	 */
	@NonNull
	@Override
	public RelativeLayout getRoot() {
		return rootView;
	}

	/**
	 * Passes no parent, so the inflater has no container to build layout params from for the root.
	 */
	@NonNull
	public static FollowListBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static FollowListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
		// The parent is passed only so the inflater can create matching layout params for the
		// root; attachment is left to the addView below, so the inflater never adds the view
		// itself.
		View root = inflater.inflate(2131558598, parent, false);
		// When attachToParent is true, parent must be non-null or addView throws a
		// NullPointerException; the view is added before bind runs, so a failed lookup still
		// leaves it attached to parent.
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static FollowListBinding bind(@NonNull View rootView) {
		// id is assigned before each lookup and left unchanged on failure, so after a break it
		// still holds the id of the view that was not found.
		int id;
		// findChildViewById searches the descendants of rootView and yields null when no match is
		// found; a null leaves the block at once and skips every later lookup. For example, if
		// appbar and dragIcon are found but dragLayout is not, id equals R.id.dragLayout when
		// control reaches the throw.
		missingId: {
			id = R.id.appbar;
			// Each cast expects the layout to declare this id on a view of the stated class; a
			// view found with another class throws ClassCastException instead of taking the
			// missing-view path.
			GlueAppBar appbar = (GlueAppBar) ViewBindings.findChildViewById(rootView, id);
			if (appbar == null) {
				break missingId;
			}

			id = R.id.dragIcon;
			CustomDragView dragIcon = (CustomDragView) ViewBindings.findChildViewById(rootView, id);
			if (dragIcon == null) {
				break missingId;
			}

			id = R.id.dragLayout;
			UnconstrainedLayout dragLayout = (UnconstrainedLayout) ViewBindings.findChildViewById(rootView, id);
			if (dragLayout == null) {
				break missingId;
			}

			id = R.id.followBtn;
			Button followBtn = (Button) ViewBindings.findChildViewById(rootView, id);
			if (followBtn == null) {
				break missingId;
			}

			id = R.id.headCount;
			TextView headCount = (TextView) ViewBindings.findChildViewById(rootView, id);
			if (headCount == null) {
				break missingId;
			}

			id = R.id.headIcon;
			ImageView headIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
			if (headIcon == null) {
				break missingId;
			}

			id = R.id.headLayout;
			RelativeLayout headLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
			if (headLayout == null) {
				break missingId;
			}

			id = R.id.headTitle;
			TextView headTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
			if (headTitle == null) {
				break missingId;
			}

			id = R.id.headView;
			CardView headView = (CardView) ViewBindings.findChildViewById(rootView, id);
			if (headView == null) {
				break missingId;
			}

			id = R.id.recyclerView;
			GlueRecyclerView recyclerView = (GlueRecyclerView) ViewBindings.findChildViewById(rootView, id);
			if (recyclerView == null) {
				break missingId;
			}

			id = R.id.refreshLayout;
			GlueRefreshLayout refreshLayout = (GlueRefreshLayout) ViewBindings.findChildViewById(rootView, id);
			if (refreshLayout == null) {
				break missingId;
			}

			id = R.id.stateIcon;
			ImageView stateIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
			if (stateIcon == null) {
				break missingId;
			}

			id = R.id.stateLayout;
			RelativeLayout stateLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
			if (stateLayout == null) {
				break missingId;
			}

			id = R.id.stateText;
			TextView stateText = (TextView) ViewBindings.findChildViewById(rootView, id);
			if (stateText == null) {
				break missingId;
			}

			// Reached only when all fourteen lookups succeeded; the root cast happens here, after
			// the child checks.
			return new FollowListBinding((RelativeLayout) rootView, appbar, dragIcon, dragLayout,
					followBtn, headCount, headIcon, headLayout, headTitle, headView, recyclerView,
					refreshLayout, stateIcon, stateLayout, stateText);
		}
		// getResourceName turns the numeric id into its full package:type/entry name, so the
		// message names the missing view rather than printing a bare number.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
