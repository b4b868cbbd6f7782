/*
 * Binds a detail-page view tree rooted in a LinearLayout to typed, final references for forty-five
 * required child views. Control runs from inflate to bind to the private constructor. inflate
 * builds the tree, and bind looks up each required view by id in alphabetical order of field name,
 * throwing on the first one it cannot find. An instance is created only when all the views are
 * present. Callers then reach views through the public fields and the root through getRoot.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.library.glue.component.refreshlayout.GlueRecyclerView;
import com.library.glue.component.refreshlayout.GlueRefreshLayout;
import com.velromex.heybang.R;
import com.velromex.heybang.framework.component.CustomAppBar;
import com.velromex.heybang.framework.component.CustomBanner;
import com.velromex.heybang.framework.component.CustomFlowLayout;

import androidx.viewbinding.ViewBindings;

/**
 * Holds no mutable state: each field is assigned once in the constructor, so a binding stays tied
 * to the single view tree it was built from.
 */
public final class ShareDetailBinding implements ViewBinding {
	@NonNull
	private final LinearLayout rootView;

	/**
	 * Three matching icon-and-text pairs, numbered one to three, each bound from its own id.
	 */
	@NonNull
	public final ImageView action1Icon;

	@NonNull
	public final TextView action1Text;

	@NonNull
	public final ImageView action2Icon;

	@NonNull
	public final TextView action2Text;

	@NonNull
	public final ImageView action3Icon;

	@NonNull
	public final TextView action3Text;

	@NonNull
	public final Button actionBtn;

	@NonNull
	public final ImageView actionIcon;

	@NonNull
	public final LinearLayout actionLayout;

	@NonNull
	public final LinearLayout actionSearch;

	@NonNull
	public final TextView actionTerm;

	@NonNull
	public final CustomAppBar appbar;

	@NonNull
	public final CustomBanner banner;

	@NonNull
	public final LinearLayout bottomLayout;

	/**
	 * Separate from bottomLayout: it has its own id and is a RelativeLayout rather than a
	 * LinearLayout.
	 */
	@NonNull
	public final RelativeLayout bottomLayout2;

	@NonNull
	public final TextView content;

	@NonNull
	public final TextView createTime;

	/**
	 * Typed as plain View, so bind applies no cast and accepts any view class under this id; the
	 * same holds for maskView and shareAnchor.
	 */
	@NonNull
	public final View dividingLine;

	@NonNull
	public final CustomFlowLayout flowLayout;

	@NonNull
	public final Button followBtn;

	@NonNull
	public final ImageView inputIcon;

	@NonNull
	public final LinearLayout inputLayout;

	@NonNull
	public final LinearLayout inputLayout2;

	@NonNull
	public final View maskView;

	/**
	 * One of two NestedScrollView fields; shareLayout is the other, and each is found under its
	 * own id.
	 */
	@NonNull
	public final NestedScrollView nestedScrollView;

	@NonNull
	public final RelativeLayout panelLayout;

	@NonNull
	public final TextView recommendText;

	@NonNull
	public final GlueRecyclerView recyclerView;

	@NonNull
	public final GlueRefreshLayout refreshLayout;

	@NonNull
	public final View shareAnchor;

	@NonNull
	public final LinearLayout shareBackdrop;

	@NonNull
	public final TextView shareContent;

	@NonNull
	public final ImageView shareHead;

	@NonNull
	public final NestedScrollView shareLayout;

	@NonNull
	public final FrameLayout shareLayout2;

	@NonNull
	public final TextView shareName;

	@NonNull
	public final ImageView sharePicture;

	@NonNull
	public final ImageView shareQrcode;

	@NonNull
	public final FrameLayout shareView;

	@NonNull
	public final LinearLayout shotLayout;

	@NonNull
	public final ImageView stateIcon;

	/**
	 * A RelativeLayout here, while ListPageBinding4 binds a LinearLayout under the same
	 * stateLayout id, so code shared between the two pages cannot assume one class.
	 */
	@NonNull
	public final RelativeLayout stateLayout;

	@NonNull
	public final TextView stateText;

	@NonNull
	public final TextView stateText2;

	@NonNull
	public final TextView title;

	/**
	 * Private, and called only from bind after all forty-five lookups succeed, so no field can be
	 * null. Arguments follow field order, and swapping two of the same type, such as two
	 * TextViews, would still compile but bind the wrong views.
	 */
	private ShareDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView action1Icon,
			@NonNull TextView action1Text, @NonNull ImageView action2Icon, @NonNull TextView action2Text,
			@NonNull ImageView action3Icon, @NonNull TextView action3Text, @NonNull Button actionBtn,
			@NonNull ImageView actionIcon, @NonNull LinearLayout actionLayout,
			@NonNull LinearLayout actionSearch, @NonNull TextView actionTerm, @NonNull CustomAppBar appbar,
			@NonNull CustomBanner banner, @NonNull LinearLayout bottomLayout,
			@NonNull RelativeLayout bottomLayout2, @NonNull TextView content,
			@NonNull TextView createTime, @NonNull View dividingLine, @NonNull CustomFlowLayout flowLayout,
			@NonNull Button followBtn, @NonNull ImageView inputIcon, @NonNull LinearLayout inputLayout,
			@NonNull LinearLayout inputLayout2, @NonNull View maskView, @NonNull NestedScrollView nestedScrollView,
			@NonNull RelativeLayout panelLayout, @NonNull TextView recommendText,
			@NonNull GlueRecyclerView recyclerView, @NonNull GlueRefreshLayout refreshLayout,
			@NonNull View shareAnchor, @NonNull LinearLayout shareBackdrop,
			@NonNull TextView shareContent, @NonNull ImageView shareHead,
			@NonNull NestedScrollView shareLayout, @NonNull FrameLayout shareLayout2,
			@NonNull TextView shareName, @NonNull ImageView sharePicture, @NonNull ImageView shareQrcode,
			@NonNull FrameLayout shareView, @NonNull LinearLayout shotLayout, @NonNull ImageView stateIcon,
			@NonNull RelativeLayout stateLayout, @NonNull TextView stateText,
			@NonNull TextView stateText2, @NonNull TextView title) {
		this.rootView = rootView;
		this.action1Icon = action1Icon;
		this.action1Text = action1Text;
		this.action2Icon = action2Icon;
		this.action2Text = action2Text;
		this.action3Icon = action3Icon;
		this.action3Text = action3Text;
		this.actionBtn = actionBtn;
		this.actionIcon = actionIcon;
		this.actionLayout = actionLayout;
		this.actionSearch = actionSearch;
		this.actionTerm = actionTerm;
		this.appbar = appbar;
		this.banner = banner;
		this.bottomLayout = bottomLayout;
		this.bottomLayout2 = bottomLayout2;
		this.content = content;
		this.createTime = createTime;
		this.dividingLine = dividingLine;
		this.flowLayout = flowLayout;
		this.followBtn = followBtn;
		this.inputIcon = inputIcon;
		this.inputLayout = inputLayout;
		this.inputLayout2 = inputLayout2;
		this.maskView = maskView;
		this.nestedScrollView = nestedScrollView;
		this.panelLayout = panelLayout;
		this.recommendText = recommendText;
		this.recyclerView = recyclerView;
		this.refreshLayout = refreshLayout;
		this.shareAnchor = shareAnchor;
		this.shareBackdrop = shareBackdrop;
		this.shareContent = shareContent;
		this.shareHead = shareHead;
		this.shareLayout = shareLayout;
		this.shareLayout2 = shareLayout2;
		this.shareName = shareName;
		this.sharePicture = sharePicture;
		this.shareQrcode = shareQrcode;
		this.shareView = shareView;
		this.shotLayout = shotLayout;
		this.stateIcon = stateIcon;
		this.stateLayout = stateLayout;
		this.stateText = stateText;
		this.stateText2 = stateText2;
		this.title = title;
	}

	/**
	 * Returns the same object bind was given, not a copy.
	 */
	@Override
	@NonNull
	public LinearLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static ShareDetailBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ShareDetailBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// attachToRoot is always false here. With a parent, the inflater still builds layout
		// params for the root from it, and the call returns the inflated root instead of the
		// parent, which bind must cast to LinearLayout.
		View root = inflater.inflate(2131558538, parent, false);
		if (attachToParent) {
			// Attaching happens only after inflation. If attachToParent is true and parent is
			// null, this line throws NullPointerException, so callers must pass a parent whenever
			// they ask to attach.
			parent.addView(root);
		}
		// If a child is missing or of the wrong type, bind throws after the root may already have
		// been added to parent, so a failed call can leave the view attached.
		return bind(root);
	}

	@NonNull
	public static ShareDetailBinding bind(@NonNull View rootView) {
		// Each required child is looked up in turn; the first missing one leaves the block
		// with its id, which is then reported.
		int id;
		missingId: {
			// Lookup order is alphabetical by field name, and it decides which id is reported: if
			// both banner and title are missing, banner is checked first and is the one named.
			id = R.id.action1Icon;
			ImageView action1Icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
			if (action1Icon == null) {
				break missingId;
			}

			id = R.id.action1Text;
			TextView action1Text = (TextView) ViewBindings.findChildViewById(rootView, id);
			if (action1Text == null) {
				break missingId;
			}

			id = R.id.action2Icon;
			ImageView action2Icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
			if (action2Icon == null) {
				break missingId;
			}

			id = R.id.action2Text;
			TextView action2Text = (TextView) ViewBindings.findChildViewById(rootView, id);
			if (action2Text == null) {
				break missingId;
			}

			id = R.id.action3Icon;
			ImageView action3Icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
			if (action3Icon == null) {
				break missingId;
			}

			id = R.id.action3Text;
			TextView action3Text = (TextView) ViewBindings.findChildViewById(rootView, id);
			if (action3Text == null) {
				break missingId;
			}

			id = R.id.actionBtn;
			Button actionBtn = (Button) ViewBindings.findChildViewById(rootView, id);
			if (actionBtn == null) {
				break missingId;
			}

			id = R.id.actionIcon;
			ImageView actionIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
			if (actionIcon == null) {
				break missingId;
			}

			id = R.id.actionLayout;
			LinearLayout actionLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
			if (actionLayout == null) {
				break missingId;
			}

			id = R.id.actionSearch;
			LinearLayout actionSearch = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
			if (actionSearch == null) {
				break missingId;
			}

			id = R.id.actionTerm;
			TextView actionTerm = (TextView) ViewBindings.findChildViewById(rootView, id);
			if (actionTerm == null) {
				break missingId;
			}

			// CustomAppBar here, whereas ListPageBinding4 casts the same appbar id to GlueAppBar;
			// the cast must match the class inflated under this id.
			id = R.id.appbar;
			CustomAppBar appbar = (CustomAppBar) ViewBindings.findChildViewById(rootView, id);
			if (appbar == null) {
				break missingId;
			}

			id = R.id.banner;
			CustomBanner banner = (CustomBanner) ViewBindings.findChildViewById(rootView, id);
			if (banner == null) {
				break missingId;
			}

			id = R.id.bottomLayout;
			LinearLayout bottomLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
			if (bottomLayout == null) {
				break missingId;
			}

			id = R.id.bottomLayout2;
			RelativeLayout bottomLayout2 = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
			if (bottomLayout2 == null) {
				break missingId;
			}

			id = R.id.content;
			TextView content = (TextView) ViewBindings.findChildViewById(rootView, id);
			if (content == null) {
				break missingId;
			}

			id = R.id.createTime;
			TextView createTime = (TextView) ViewBindings.findChildViewById(rootView, id);
			if (createTime == null) {
				break missingId;
			}

			id = R.id.dividingLine;
			// No cast, matching the plain View field, so this step can fail only if the id is
			// absent.
			View dividingLine = ViewBindings.findChildViewById(rootView, id);
			if (dividingLine == null) {
				break missingId;
			}

			id = R.id.flowLayout;
			CustomFlowLayout flowLayout = (CustomFlowLayout) ViewBindings.findChildViewById(rootView, id);
			if (flowLayout == null) {
				break missingId;
			}

			id = R.id.followBtn;
			Button followBtn = (Button) ViewBindings.findChildViewById(rootView, id);
			if (followBtn == null) {
				break missingId;
			}

			id = R.id.inputIcon;
			ImageView inputIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
			if (inputIcon == null) {
				break missingId;
			}

			id = R.id.inputLayout;
			LinearLayout inputLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
			if (inputLayout == null) {
				break missingId;
			}

			id = R.id.inputLayout2;
			LinearLayout inputLayout2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
			if (inputLayout2 == null) {
				break missingId;
			}

			// Like dividingLine, this step needs only a view with this id; its class is not
			// checked.
			id = R.id.maskView;
			View maskView = ViewBindings.findChildViewById(rootView, id);
			if (maskView == null) {
				break missingId;
			}

			id = R.id.nestedScrollView;
			NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
			if (nestedScrollView == null) {
				break missingId;
			}

			id = R.id.panelLayout;
			RelativeLayout panelLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
			if (panelLayout == null) {
				break missingId;
			}

			id = R.id.recommendText;
			TextView recommendText = (TextView) ViewBindings.findChildViewById(rootView, id);
			if (recommendText == null) {
				break missingId;
			}

			id = R.id.recyclerView;
			// These GlueRecyclerView and GlueRefreshLayout classes come from the com.library.glue
			// package, not the glue2 package used by ListPageBinding4, so the list views in the
			// two bindings are different classes.
			GlueRecyclerView recyclerView = (GlueRecyclerView) ViewBindings.findChildViewById(rootView, id);
			if (recyclerView == null) {
				break missingId;
			}

			id = R.id.refreshLayout;
			GlueRefreshLayout refreshLayout = (GlueRefreshLayout) ViewBindings.findChildViewById(rootView, id);
			if (refreshLayout == null) {
				break missingId;
			}

			id = R.id.shareAnchor;
			View shareAnchor = ViewBindings.findChildViewById(rootView, id);
			if (shareAnchor == null) {
				break missingId;
			}

			id = R.id.shareBackdrop;
			LinearLayout shareBackdrop = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
			if (shareBackdrop == null) {
				break missingId;
			}

			id = R.id.shareContent;
			TextView shareContent = (TextView) ViewBindings.findChildViewById(rootView, id);
			if (shareContent == null) {
				break missingId;
			}

			id = R.id.shareHead;
			ImageView shareHead = (ImageView) ViewBindings.findChildViewById(rootView, id);
			if (shareHead == null) {
				break missingId;
			}

			id = R.id.shareLayout;
			// shareLayout is a NestedScrollView while shareLayout2 below is a FrameLayout; each
			// has its own id and its own type check.
			NestedScrollView shareLayout = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
			if (shareLayout == null) {
				break missingId;
			}

			id = R.id.shareLayout2;
			FrameLayout shareLayout2 = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
			if (shareLayout2 == null) {
				break missingId;
			}

			id = R.id.shareName;
			TextView shareName = (TextView) ViewBindings.findChildViewById(rootView, id);
			if (shareName == null) {
				break missingId;
			}

			id = R.id.sharePicture;
			ImageView sharePicture = (ImageView) ViewBindings.findChildViewById(rootView, id);
			if (sharePicture == null) {
				break missingId;
			}

			id = R.id.shareQrcode;
			ImageView shareQrcode = (ImageView) ViewBindings.findChildViewById(rootView, id);
			if (shareQrcode == null) {
				break missingId;
			}

			id = R.id.shareView;
			FrameLayout shareView = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
			if (shareView == null) {
				break missingId;
			}

			id = R.id.shotLayout;
			LinearLayout shotLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
			if (shotLayout == null) {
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

			// stateText2 has its own id and is required just like stateText; a tree holding only
			// one of them fails here.
			id = R.id.stateText2;
			TextView stateText2 = (TextView) ViewBindings.findChildViewById(rootView, id);
			if (stateText2 == null) {
				break missingId;
			}

			// The last check: reaching the constructor means all forty-five lookups returned a
			// view.
			id = R.id.title;
			TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
			if (title == null) {
				break missingId;
			}

			// rootView must itself be a LinearLayout; any other root class throws
			// ClassCastException here, after every child lookup has passed.
			return new ShareDetailBinding((LinearLayout) rootView, action1Icon, action1Text,
					action2Icon, action2Text, action3Icon, action3Text, actionBtn, actionIcon,
					actionLayout, actionSearch, actionTerm, appbar, banner, bottomLayout,
					bottomLayout2, content, createTime, dividingLine, flowLayout, followBtn,
					inputIcon, inputLayout, inputLayout2, maskView, nestedScrollView, panelLayout,
					recommendText, recyclerView, refreshLayout, shareAnchor, shareBackdrop,
					shareContent, shareHead, shareLayout, shareLayout2, shareName, sharePicture,
					shareQrcode, shareView, shotLayout, stateIcon, stateLayout, stateText,
					stateText2, title);
		}
	  // getResourceName turns the id left by the last failed check into a full name of the form
	  // package:id/entry, ending in id/title when title alone is absent.
	  String missingId = rootView.getResources().getResourceName(id);
	  // Reported as NullPointerException, the same type RootOnlyBinding throws for a null root, so
	  // callers catching that type cover both.
	  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
		}
}
