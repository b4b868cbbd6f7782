/*
 * Holds the views of an inflated panel_share tree. bind looks up each required child id in a fixed
 * order and, only when every one is found, passes them all to the private constructor, which
 * stores them in final fields. Both inflate overloads end in bind, so any instance has passed the
 * same checks. A lookup that returns null stops the chain at that id and becomes a
 * NullPointerException naming it, so a half-filled binding is never returned. getRoot hands back
 * the LinearLayout that the tree was bound from.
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
import androidx.viewbinding.ViewBindings;

import com.library.glue.component.image.SelfAdaptionImageView;
import com.library.glue.component.refreshlayout.GlueRecyclerView;
import com.library.glue.component.refreshlayout.GlueRefreshLayout;
import com.velromex.heybang.R;
import com.velromex.heybang.framework.component.CustomAppBar;

/**
 * Binds the cookbook detail layout (panel_share) for CookbookDetailActivity: the root and each child
 * field its callers use. Instances come only from inflate or bind; every field is non-null once built.
 */
public final class PanelShareBinding implements ViewBinding {
	/**
	 * The tree's root, returned by getRoot; it is the view passed to bind itself, not one of the
	 * looked-up children.
	 */
	@NonNull
	private final LinearLayout rootView;

	/**
	 * The action fields hold the views of three actions; only the first two have an icon field,
	 * and the third has text alone.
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
	public final TextView action3Text;

	@NonNull
	public final CustomAppBar appbar;

	@NonNull
	public final LinearLayout bottomLayout;

	@NonNull
	public final LinearLayout contentLayout;

	@NonNull
	public final TextView createTime;

	@NonNull
	public final TextView editTips;

	@NonNull
	public final Button followBtn;

	@NonNull
	public final ImageView inputIcon;

	/**
	 * nestedScrollView and shareLayout are both NestedScrollView, so only their ids tell them
	 * apart in bind.
	 */
	@NonNull
	public final NestedScrollView nestedScrollView;

	@NonNull
	public final LinearLayout panel1Layout;

	@NonNull
	public final LinearLayout panel2ItemLayout;

	@NonNull
	public final LinearLayout panel3Layout;

	@NonNull
	public final LinearLayout panel4Layout;

	@NonNull
	public final LinearLayout panel7Layout;

	@NonNull
	public final TextView panel7Title;

	@NonNull
	public final TextView panelContent;

	@NonNull
	public final SelfAdaptionImageView panelCover;

	@NonNull
	public final RelativeLayout panelLayout;

	@NonNull
	public final TextView panelTitle;

	@NonNull
	public final GlueRecyclerView recyclerView;

	@NonNull
	public final GlueRefreshLayout refreshLayout;

	@NonNull
	public final LinearLayout scrollLayout;

	@NonNull
	public final LinearLayout shareBackdrop;

	@NonNull
	public final TextView shareContent;

	@NonNull
	public final ImageView shareHead;

	@NonNull
	public final NestedScrollView shareLayout;

	@NonNull
	public final TextView shareName;

	@NonNull
	public final ImageView sharePicture;

	@NonNull
	public final ImageView shareQrcode;

	@NonNull
	public final FrameLayout shareView;

	/**
	 * The state fields are separate ids of differing types: stateLayout is a RelativeLayout, while
	 * state2Layout is a LinearLayout.
	 */
	@NonNull
	public final LinearLayout state2Layout;

	@NonNull
	public final RelativeLayout stateLayout;

	@NonNull
	public final TextView stateText;

	@NonNull
	public final TextView stateText2;

	/**
	 * Takes every view already resolved and non-null and does no lookups or checks itself, so it
	 * relies on bind having found each id first. Many parameters share a type, so swapping two
	 * arguments at the call in bind would still compile but would bind the wrong views; keep both
	 * orders in step.
	 */
	private PanelShareBinding(@NonNull LinearLayout rootView,
			@NonNull ImageView action1Icon,
			@NonNull TextView action1Text,
			@NonNull ImageView action2Icon,
			@NonNull TextView action2Text,
			@NonNull TextView action3Text,
			@NonNull CustomAppBar appbar,
			@NonNull LinearLayout bottomLayout,
			@NonNull LinearLayout contentLayout,
			@NonNull TextView createTime,
			@NonNull TextView editTips,
			@NonNull Button followBtn,
			@NonNull ImageView inputIcon,
			@NonNull NestedScrollView nestedScrollView,
			@NonNull LinearLayout panel1Layout,
			@NonNull LinearLayout panel2ItemLayout,
			@NonNull LinearLayout panel3Layout,
			@NonNull LinearLayout panel4Layout,
			@NonNull LinearLayout panel7Layout,
			@NonNull TextView panel7Title,
			@NonNull TextView panelContent,
			@NonNull SelfAdaptionImageView panelCover,
			@NonNull RelativeLayout panelLayout,
			@NonNull TextView panelTitle,
			@NonNull GlueRecyclerView recyclerView,
			@NonNull GlueRefreshLayout refreshLayout,
			@NonNull LinearLayout scrollLayout,
			@NonNull LinearLayout shareBackdrop,
			@NonNull TextView shareContent,
			@NonNull ImageView shareHead,
			@NonNull NestedScrollView shareLayout,
			@NonNull TextView shareName,
			@NonNull ImageView sharePicture,
			@NonNull ImageView shareQrcode,
			@NonNull FrameLayout shareView,
			@NonNull LinearLayout state2Layout,
			@NonNull RelativeLayout stateLayout,
			@NonNull TextView stateText,
			@NonNull TextView stateText2) {
		this.rootView = rootView;
		this.action1Icon = action1Icon;
		this.action1Text = action1Text;
		this.action2Icon = action2Icon;
		this.action2Text = action2Text;
		this.action3Text = action3Text;
		this.appbar = appbar;
		this.bottomLayout = bottomLayout;
		this.contentLayout = contentLayout;
		this.createTime = createTime;
		this.editTips = editTips;
		this.followBtn = followBtn;
		this.inputIcon = inputIcon;
		this.nestedScrollView = nestedScrollView;
		this.panel1Layout = panel1Layout;
		this.panel2ItemLayout = panel2ItemLayout;
		this.panel3Layout = panel3Layout;
		this.panel4Layout = panel4Layout;
		this.panel7Layout = panel7Layout;
		this.panel7Title = panel7Title;
		this.panelContent = panelContent;
		this.panelCover = panelCover;
		this.panelLayout = panelLayout;
		this.panelTitle = panelTitle;
		this.recyclerView = recyclerView;
		this.refreshLayout = refreshLayout;
		this.scrollLayout = scrollLayout;
		this.shareBackdrop = shareBackdrop;
		this.shareContent = shareContent;
		this.shareHead = shareHead;
		this.shareLayout = shareLayout;
		this.shareName = shareName;
		this.sharePicture = sharePicture;
		this.shareQrcode = shareQrcode;
		this.shareView = shareView;
		this.state2Layout = state2Layout;
		this.stateLayout = stateLayout;
		this.stateText = stateText;
		this.stateText2 = stateText2;
	}

	/**
	 * Declares the narrower LinearLayout return, which the ViewBinding interface allows as a
	 * covariant return, so callers need no cast.
	 */
	@Override
	@NonNull
	public LinearLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static PanelShareBinding inflate(@NonNull LayoutInflater inflater) {
		// With no parent, the inflated root gets no layout params from a parent and is not
		// attached anywhere.
		return inflate(inflater, null, false);
	}

	@NonNull
	public static PanelShareBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// Attach is passed as false because inflate with attach true would return the parent
		// instead of the new view. The parent only supplies layout params here, and any attaching
		// is done below with addView, so bind receives the inflated root itself.
		View root = inflater.inflate(R.layout.panel_share, parent, false);
		// A true attachToParent with a null parent fails at addView; parent is marked Nullable
		// only for the false case.
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	/**
	 * A missing id throws NullPointerException naming the resource.
	 */
	@NonNull
	public static PanelShareBinding bind(@NonNull View rootView) {
		// id is declared outside the labeled block so that, after a break, it still holds the id
		// whose lookup failed.
		int id;
		// Each step sets id first, then breaks out of this block on null, so the first missing
		// view in this order is the one reported and no later ids are looked up. Example: if
		// action1Icon and action1Text are found but action2Icon is missing, id equals
		// R.id.action2Icon when the break leaves the block.
		missingId: {
			id = R.id.action1Icon;
			// The cast runs before the null check: a null result casts without error, but a view
			// under this id of another class throws ClassCastException here rather than the
			// missing-id error.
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

			id = R.id.action3Text;
			TextView action3Text = (TextView) ViewBindings.findChildViewById(rootView, id);
			if (action3Text == null) {
				break missingId;
			}

			id = R.id.appbar;
			// The cast ties this id to the app's own CustomAppBar class, so any other view class
			// at this id fails here.
			CustomAppBar appbar = (CustomAppBar) ViewBindings.findChildViewById(rootView, id);
			if (appbar == null) {
				break missingId;
			}

			id = R.id.bottomLayout;
			LinearLayout bottomLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
			if (bottomLayout == null) {
				break missingId;
			}

			id = R.id.contentLayout;
			LinearLayout contentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
			if (contentLayout == null) {
				break missingId;
			}

			id = R.id.createTime;
			TextView createTime = (TextView) ViewBindings.findChildViewById(rootView, id);
			if (createTime == null) {
				break missingId;
			}

			id = R.id.editTips;
			TextView editTips = (TextView) ViewBindings.findChildViewById(rootView, id);
			if (editTips == null) {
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

			id = R.id.nestedScrollView;
			NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
			if (nestedScrollView == null) {
				break missingId;
			}

			id = R.id.panel1Layout;
			LinearLayout panel1Layout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
			if (panel1Layout == null) {
				break missingId;
			}

			id = R.id.panel2ItemLayout;
			LinearLayout panel2ItemLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
			if (panel2ItemLayout == null) {
				break missingId;
			}

			id = R.id.panel3Layout;
			LinearLayout panel3Layout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
			if (panel3Layout == null) {
				break missingId;
			}

			id = R.id.panel4Layout;
			LinearLayout panel4Layout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
			if (panel4Layout == null) {
				break missingId;
			}

			id = R.id.panel7Layout;
			LinearLayout panel7Layout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
			if (panel7Layout == null) {
				break missingId;
			}

			id = R.id.panel7Title;
			TextView panel7Title = (TextView) ViewBindings.findChildViewById(rootView, id);
			if (panel7Title == null) {
				break missingId;
			}

			id = R.id.panelContent;
			TextView panelContent = (TextView) ViewBindings.findChildViewById(rootView, id);
			if (panelContent == null) {
				break missingId;
			}

			id = R.id.panelCover;
			SelfAdaptionImageView panelCover = (SelfAdaptionImageView) ViewBindings.findChildViewById(rootView, id);
			if (panelCover == null) {
				break missingId;
			}

			id = R.id.panelLayout;
			RelativeLayout panelLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
			if (panelLayout == null) {
				break missingId;
			}

			id = R.id.panelTitle;
			TextView panelTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
			if (panelTitle == null) {
				break missingId;
			}

			id = R.id.recyclerView;
			GlueRecyclerView recyclerView = (GlueRecyclerView) ViewBindings.findChildViewById(rootView, id);
			if (recyclerView == null) {
				break missingId;
			}

			id = R.id.refreshLayout;
			// The refresh layout and the recycler view are found by id alone, so bind keeps no
			// record of how they are nested.
			GlueRefreshLayout refreshLayout = (GlueRefreshLayout) ViewBindings.findChildViewById(rootView, id);
			if (refreshLayout == null) {
				break missingId;
			}

			id = R.id.scrollLayout;
			LinearLayout scrollLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
			if (scrollLayout == null) {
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
			NestedScrollView shareLayout = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
			if (shareLayout == null) {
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

			id = R.id.state2Layout;
			LinearLayout state2Layout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
			if (state2Layout == null) {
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

			id = R.id.stateText2;
			// This is the last lookup, so reaching the return below means every id was found.
			TextView stateText2 = (TextView) ViewBindings.findChildViewById(rootView, id);
			if (stateText2 == null) {
				break missingId;
			}

			// This is the only call to the constructor, and each argument here lines up by
			// position with its parameter there.
			return new PanelShareBinding((LinearLayout) rootView, action1Icon, action1Text, action2Icon, action2Text, action3Text, appbar, bottomLayout, contentLayout, createTime, editTips, followBtn, inputIcon, nestedScrollView, panel1Layout, panel2ItemLayout, panel3Layout, panel4Layout, panel7Layout, panel7Title, panelContent, panelCover, panelLayout, panelTitle, recyclerView, refreshLayout, scrollLayout, shareBackdrop, shareContent, shareHead, shareLayout, shareName, sharePicture, shareQrcode, shareView, state2Layout, stateLayout, stateText, stateText2);
		}
		// Reached only through a break, so id holds the first missing view's id. getResourceName
		// turns it into its package:type/entry name, which ends in id/action2Icon for the example
		// above.
		String missingId = rootView.getResources().getResourceName(id);
		// The local String shares the label's name, which Java allows because labels have their
		// own namespace. The message is the fixed prefix followed by that resource name.
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
