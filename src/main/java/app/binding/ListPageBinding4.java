/*
 * Binds a list-page view tree whose root is a LinearLayout to typed, final references for its
 * eight required child views. The inflate overloads build the tree and pass the new root to bind.
 * bind finds each child by id, casts it and hands them all to the private constructor, so every
 * instance comes through bind. After that the binding only holds its references and never looks
 * views up again.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.library.glue2.component.refreshlayout.GlueRecyclerView;
import com.library.glue2.component.refreshlayout.GlueRefreshLayout;
import com.library.glue2.scaffold.appbar.GlueAppBar;
import com.library.glue2.scaffold.navigationbar.GlueNavigationBar;
import com.velromex.heybang.R;

import androidx.viewbinding.ViewBindings;

public final class ListPageBinding4 implements ViewBinding {
	@NonNull
	private final LinearLayout rootView;

	@NonNull
	public final GlueAppBar appbar;

	@NonNull
	public final LinearLayout contentLayout;

	@NonNull
	public final GlueNavigationBar navigationBar;

	@NonNull
	public final GlueRecyclerView recyclerView;

	@NonNull
	public final GlueRefreshLayout refreshLayout;

	@NonNull
	public final ImageView stateIcon;

	@NonNull
	public final LinearLayout stateLayout;

	@NonNull
	public final TextView stateText;

	/**
	 * Private, so the only caller is bind, and bind has already confirmed that every argument is
	 * non-null.
	 */
	private ListPageBinding4(@NonNull LinearLayout rootView, @NonNull GlueAppBar appbar,
			@NonNull LinearLayout contentLayout, @NonNull GlueNavigationBar navigationBar,
			@NonNull GlueRecyclerView recyclerView, @NonNull GlueRefreshLayout refreshLayout,
			@NonNull ImageView stateIcon, @NonNull LinearLayout stateLayout,
			@NonNull TextView stateText) {
		this.rootView = rootView;
		this.appbar = appbar;
		this.contentLayout = contentLayout;
		this.navigationBar = navigationBar;
		this.recyclerView = recyclerView;
		this.refreshLayout = refreshLayout;
		this.stateIcon = stateIcon;
		this.stateLayout = stateLayout;
		this.stateText = stateText;
	}

	@Override
	@NonNull
	public LinearLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static ListPageBinding4 inflate(@NonNull LayoutInflater inflater) {
		// With no parent, the inflater ignores the root's layout params and the root stays
		// unattached until the caller adds it.
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ListPageBinding4 inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// attachToRoot is false even when a parent is given. The parent still supplies layout
		// params for the root, and the call returns the inflated root rather than the parent,
		// which is the view bind needs.
		View root = inflater.inflate(2131558590, parent, false);
		if (attachToParent) {
			// Callers must pass a non-null parent whenever attachToParent is true, because it is
			// dereferenced here.
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static ListPageBinding4 bind(@NonNull View rootView) {
		// Each required child is looked up in turn; the first missing one leaves the block
		// with its id, which is then reported.
		int id;
		missingId: {
			id = R.id.appbar;
			GlueAppBar appbar = (GlueAppBar) ViewBindings.findChildViewById(rootView, id);
			if (appbar == null) {
				break missingId;
			}

			id = R.id.contentLayout;
			LinearLayout contentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
			if (contentLayout == null) {
				break missingId;
			}

			id = R.id.navigationBar;
			GlueNavigationBar navigationBar = (GlueNavigationBar) ViewBindings.findChildViewById(rootView, id);
			if (navigationBar == null) {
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
			LinearLayout stateLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
			if (stateLayout == null) {
				break missingId;
			}

			id = R.id.stateText;
			TextView stateText = (TextView) ViewBindings.findChildViewById(rootView, id);
			if (stateText == null) {
				break missingId;
			}

			// rootView itself must be a LinearLayout, or this cast throws after all the child
			// lookups have passed.
			return new ListPageBinding4((LinearLayout) rootView, appbar, contentLayout,
					navigationBar, recyclerView, refreshLayout, stateIcon, stateLayout, stateText);
		}
	  // getResourceName gives the full name of the id, of the form package:id/stateText when
	  // stateText is the first missing view, so the message names the view.
	  String missingId = rootView.getResources().getResourceName(id);
	  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
		}
}
