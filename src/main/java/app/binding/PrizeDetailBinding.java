/*
 * Gives callers typed, never-null references to twenty-eight views of a layout whose root is a
 * RelativeLayout. inflate creates the view tree from a fixed layout resource and passes its root
 * to bind. bind looks up each descendant by id in the order the fields are declared and builds the
 * binding through the private constructor. If a lookup fails, bind throws before any binding
 * exists, naming the first id that was missing. Apart from these final references, an instance
 * keeps no state, and each call to bind or inflate yields a separate binding object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.library.glue.component.shape.ShapeButton;
import com.library.glue.component.shape.ShapeLinearLayout;
import com.library.glue2.scaffold.navigationbar.GlueNavigationBar;
import com.velromex.heybang.R;
import com.velromex.heybang.framework.component.CustomBanner;
import com.velromex.heybang.framework.component.CustomToolBar4;
import com.velromex.heybang.framework.component.CustomViewPager;
import com.velromex.heybang.framework.component.UnconstrainedLayout;
import com.velromex.heybang.framework.component2.CustomBadgeView;
import com.velromex.heybang.framework.component2.CustomDragLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PrizeDetailBinding implements ViewBinding {

	/**
	 * Only reachable through getRoot; it is cast to RelativeLayout at the end of bind, after every
	 * child lookup has succeeded.
	 */
	@NonNull
	private final RelativeLayout rootView;

	/**
	 * Every public field below is final and filled once from bind, so none is null while the
	 * binding exists, and reassigning a view means building a new binding.
	 */
	@NonNull
	public final ShapeLinearLayout actionBottom;

	@NonNull
	public final ShapeButton actionBtn;

	@NonNull
	public final CustomToolBar4 appbar;

	@NonNull
	public final CustomBanner banner;

	@NonNull
	public final RelativeLayout bottomIcon;

	@NonNull
	public final TextView bottomIconBadge;

	@NonNull
	public final LinearLayout bottomLayout;

	@NonNull
	public final TextView bottomTextPrice;

	@NonNull
	public final TextView bottomTextPrompt;

	@NonNull
	public final TextView bottomTextSymbol;

	/**
	 * Found by id like every other field; bind checks only that some descendant carries this id
	 * and the stated class, not where it sits in the hierarchy.
	 */
	@NonNull
	public final CollapsingToolbarLayout collapsingLayout;

	@NonNull
	public final LinearLayout dragGuide;

	@NonNull
	public final RelativeLayout dragIcon;

	@NonNull
	public final UnconstrainedLayout dragLayout;

	@NonNull
	public final TextView dragText;

	@NonNull
	public final CustomDragLayout dragView;

	@NonNull
	public final LinearLayout foldLayout;

	/**
	 * Declared as plain View, so bind stores whatever class the layout uses for this id; it is the
	 * only lookup here without a cast and so the only one that can never throw ClassCastException.
	 */
	@NonNull
	public final View maskView;

	@NonNull
	public final TextView measureText;

	@NonNull
	public final GlueNavigationBar navigationBar;

	@NonNull
	public final ImageView prizeCover;

	@NonNull
	public final TextView prizeName;

	@NonNull
	public final ImageView prizeText;

	@NonNull
	public final CustomBadgeView storeBadge;

	@NonNull
	public final LinearLayout storeLayout;

	@NonNull
	public final TextView storeName;

	@NonNull
	public final NestedScrollView viewLayout;

	@NonNull
	public final CustomViewPager viewPager4;

	/**
	 * Eight parameters are TextView and several others share LinearLayout or RelativeLayout, so an
	 * argument moved out of order would still compile and silently bind the wrong view; the
	 * assignments below keep parameter order.
	 */
	private PrizeDetailBinding(
		@NonNull RelativeLayout rootView,
		@NonNull ShapeLinearLayout actionBottom,
		@NonNull ShapeButton actionBtn,
		@NonNull CustomToolBar4 appbar,
		@NonNull CustomBanner banner,
		@NonNull RelativeLayout bottomIcon,
		@NonNull TextView bottomIconBadge,
		@NonNull LinearLayout bottomLayout,
		@NonNull TextView bottomTextPrice,
		@NonNull TextView bottomTextPrompt,
		@NonNull TextView bottomTextSymbol,
		@NonNull CollapsingToolbarLayout collapsingLayout,
		@NonNull LinearLayout dragGuide,
		@NonNull RelativeLayout dragIcon,
		@NonNull UnconstrainedLayout dragLayout,
		@NonNull TextView dragText,
		@NonNull CustomDragLayout dragView,
		@NonNull LinearLayout foldLayout,
		@NonNull View maskView,
		@NonNull TextView measureText,
		@NonNull GlueNavigationBar navigationBar,
		@NonNull ImageView prizeCover,
		@NonNull TextView prizeName,
		@NonNull ImageView prizeText,
		@NonNull CustomBadgeView storeBadge,
		@NonNull LinearLayout storeLayout,
		@NonNull TextView storeName,
		@NonNull NestedScrollView viewLayout,
		@NonNull CustomViewPager viewPager4) {
		this.rootView = rootView;
		this.actionBottom = actionBottom;
		this.actionBtn = actionBtn;
		this.appbar = appbar;
		this.banner = banner;
		this.bottomIcon = bottomIcon;
		this.bottomIconBadge = bottomIconBadge;
		this.bottomLayout = bottomLayout;
		this.bottomTextPrice = bottomTextPrice;
		this.bottomTextPrompt = bottomTextPrompt;
		this.bottomTextSymbol = bottomTextSymbol;
		this.collapsingLayout = collapsingLayout;
		this.dragGuide = dragGuide;
		this.dragIcon = dragIcon;
		this.dragLayout = dragLayout;
		this.dragText = dragText;
		this.dragView = dragView;
		this.foldLayout = foldLayout;
		this.maskView = maskView;
		this.measureText = measureText;
		this.navigationBar = navigationBar;
		this.prizeCover = prizeCover;
		this.prizeName = prizeName;
		this.prizeText = prizeText;
		this.storeBadge = storeBadge;
		this.storeLayout = storeLayout;
		this.storeName = storeName;
		this.viewLayout = viewLayout;
		this.viewPager4 = viewPager4;
	}

	/**
	 * Returns the exact view bind received, narrowed to RelativeLayout from the View declared by
	 * the ViewBinding interface.
	 */
	@NonNull
	@Override
	public RelativeLayout getRoot() {
		return rootView;
	}

	/**
	 * Uses no parent, so the inflater has no container to build layout params for the root from.
	 */
	@NonNull
	public static PrizeDetailBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static PrizeDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
		// The parent is passed only to shape the root's layout params; attachment is never done by
		// the inflater but by the addView below.
		View root = inflater.inflate(2131558546, parent, false);
		// When attachToParent is true, parent must be non-null or addView throws; the root is
		// added before bind runs, so a missing child leaves it attached to parent anyway.
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static PrizeDetailBinding bind(@NonNull View rootView) {
		// Assigned before each lookup and left untouched on failure, so after a break it still
		// identifies the view that was missing.
		int id;
		// findChildViewById searches rootView's descendants and gives null when no view matches;
		// the first null leaves this block and every later lookup is skipped. For example, if the
		// first twenty-seven lookups succeed but viewPager4 is absent, id equals R.id.viewPager4
		// at the throw.
		missingId: {
			id = R.id.actionBottom;
			// A view present under this id but of a different class makes the cast throw
			// ClassCastException instead of reaching the missing-view message.
			ShapeLinearLayout actionBottom = (ShapeLinearLayout) ViewBindings.findChildViewById(rootView, id);
			if (actionBottom == null) {
				break missingId;
			}

			id = R.id.actionBtn;
			ShapeButton actionBtn = (ShapeButton) ViewBindings.findChildViewById(rootView, id);
			if (actionBtn == null) {
				break missingId;
			}

			id = R.id.appbar;
			CustomToolBar4 appbar = (CustomToolBar4) ViewBindings.findChildViewById(rootView, id);
			if (appbar == null) {
				break missingId;
			}

			id = R.id.banner;
			CustomBanner banner = (CustomBanner) ViewBindings.findChildViewById(rootView, id);
			if (banner == null) {
				break missingId;
			}

			id = R.id.bottomIcon;
			RelativeLayout bottomIcon = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
			if (bottomIcon == null) {
				break missingId;
			}

			id = R.id.bottomIconBadge;
			TextView bottomIconBadge = (TextView) ViewBindings.findChildViewById(rootView, id);
			if (bottomIconBadge == null) {
				break missingId;
			}

			id = R.id.bottomLayout;
			LinearLayout bottomLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
			if (bottomLayout == null) {
				break missingId;
			}

			id = R.id.bottomTextPrice;
			TextView bottomTextPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
			if (bottomTextPrice == null) {
				break missingId;
			}

			id = R.id.bottomTextPrompt;
			TextView bottomTextPrompt = (TextView) ViewBindings.findChildViewById(rootView, id);
			if (bottomTextPrompt == null) {
				break missingId;
			}

			id = R.id.bottomTextSymbol;
			TextView bottomTextSymbol = (TextView) ViewBindings.findChildViewById(rootView, id);
			if (bottomTextSymbol == null) {
				break missingId;
			}

			id = R.id.collapsingLayout;
			CollapsingToolbarLayout collapsingLayout = (CollapsingToolbarLayout) ViewBindings.findChildViewById(rootView, id);
			if (collapsingLayout == null) {
				break missingId;
			}

			id = R.id.dragGuide;
			LinearLayout dragGuide = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
			if (dragGuide == null) {
				break missingId;
			}

			id = R.id.dragIcon;
			RelativeLayout dragIcon = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
			if (dragIcon == null) {
				break missingId;
			}

			id = R.id.dragLayout;
			UnconstrainedLayout dragLayout = (UnconstrainedLayout) ViewBindings.findChildViewById(rootView, id);
			if (dragLayout == null) {
				break missingId;
			}

			id = R.id.dragText;
			TextView dragText = (TextView) ViewBindings.findChildViewById(rootView, id);
			if (dragText == null) {
				break missingId;
			}

			id = R.id.dragView;
			CustomDragLayout dragView = (CustomDragLayout) ViewBindings.findChildViewById(rootView, id);
			if (dragView == null) {
				break missingId;
			}

			id = R.id.foldLayout;
			LinearLayout foldLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
			if (foldLayout == null) {
				break missingId;
			}

			id = R.id.maskView;
			// No cast here, matching the plain View type of the maskView field.
			View maskView = ViewBindings.findChildViewById(rootView, id);
			if (maskView == null) {
				break missingId;
			}

			id = R.id.measureText;
			TextView measureText = (TextView) ViewBindings.findChildViewById(rootView, id);
			if (measureText == null) {
				break missingId;
			}

			id = R.id.navigationBar;
			GlueNavigationBar navigationBar = (GlueNavigationBar) ViewBindings.findChildViewById(rootView, id);
			if (navigationBar == null) {
				break missingId;
			}

			id = R.id.prizeCover;
			ImageView prizeCover = (ImageView) ViewBindings.findChildViewById(rootView, id);
			if (prizeCover == null) {
				break missingId;
			}

			id = R.id.prizeName;
			TextView prizeName = (TextView) ViewBindings.findChildViewById(rootView, id);
			if (prizeName == null) {
				break missingId;
			}

			id = R.id.prizeText;
			ImageView prizeText = (ImageView) ViewBindings.findChildViewById(rootView, id);
			if (prizeText == null) {
				break missingId;
			}

			id = R.id.storeBadge;
			CustomBadgeView storeBadge = (CustomBadgeView) ViewBindings.findChildViewById(rootView, id);
			if (storeBadge == null) {
				break missingId;
			}

			id = R.id.storeLayout;
			LinearLayout storeLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
			if (storeLayout == null) {
				break missingId;
			}

			id = R.id.storeName;
			TextView storeName = (TextView) ViewBindings.findChildViewById(rootView, id);
			if (storeName == null) {
				break missingId;
			}

			id = R.id.viewLayout;
			NestedScrollView viewLayout = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
			if (viewLayout == null) {
				break missingId;
			}

			id = R.id.viewPager4;
			CustomViewPager viewPager4 = (CustomViewPager) ViewBindings.findChildViewById(rootView, id);
			if (viewPager4 == null) {
				break missingId;
			}

			// Reached only when all twenty-eight lookups returned non-null; arguments follow the
			// constructor's parameter order exactly.
			return new PrizeDetailBinding((RelativeLayout) rootView, actionBottom, actionBtn,
					appbar, banner, bottomIcon, bottomIconBadge, bottomLayout, bottomTextPrice,
					bottomTextPrompt, bottomTextSymbol, collapsingLayout, dragGuide, dragIcon,
					dragLayout, dragText, dragView, foldLayout, maskView, measureText, navigationBar,
					prizeCover, prizeName, prizeText, storeBadge, storeLayout, storeName, viewLayout,
					viewPager4);
		}
		// getResourceName turns the numeric id into its full package:type/entry name, so the
		// message names the missing view instead of a bare number.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
