/*
 * Gives callers typed, never-null access to twelve views of a layout whose root is a LinearLayout.
 * inflate creates the tree from a fixed layout resource and passes its root to bind. bind finds
 * each view by id in declaration order and returns a binding, or throws naming the first missing
 * id. Nothing is cached or changed after construction.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.library.glue.component.form.GlueEditView;
import com.library.glue.scaffold.appbar.GlueAppBar;
import com.velromex.heybang.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class InfoEditBinding implements ViewBinding {

	/**
	 * Kept private behind getRoot; bind casts the given view to LinearLayout only after every
	 * child is found, so a wrong root class fails last.
	 */
	@NonNull
	private final LinearLayout rootView;

	@NonNull
	public final Button actionBtn;

	@NonNull
	public final GlueAppBar appbar;

	@NonNull
	public final RelativeLayout bottomLayout;

	@NonNull
	public final LinearLayout contentLayout;

	/**
	 * editText1, editText2, infoText1 and infoText2 share the GlueEditView class, and bind tells
	 * them apart only by id, so swapping two of those ids in the layout swaps the fields without
	 * any error.
	 */
	@NonNull
	public final GlueEditView editText1;

	@NonNull
	public final GlueEditView editText2;

	@NonNull
	public final LinearLayout infoLayout;

	@NonNull
	public final GlueEditView infoText1;

	@NonNull
	public final GlueEditView infoText2;

	@NonNull
	public final LinearLayout inputLayout;

	@NonNull
	public final RelativeLayout stateLayout;

	@NonNull
	public final TextView stateText;

	/**
	 * Only bind calls this, after every lookup has returned non-null, so no argument check is
	 * needed here.
	 */
	private InfoEditBinding(
		@NonNull LinearLayout rootView,
		@NonNull Button actionBtn,
		@NonNull GlueAppBar appbar,
		@NonNull RelativeLayout bottomLayout,
		@NonNull LinearLayout contentLayout,
		@NonNull GlueEditView editText1,
		@NonNull GlueEditView editText2,
		@NonNull LinearLayout infoLayout,
		@NonNull GlueEditView infoText1,
		@NonNull GlueEditView infoText2,
		@NonNull LinearLayout inputLayout,
		@NonNull RelativeLayout stateLayout,
		@NonNull TextView stateText) {
		this.rootView = rootView;
		this.actionBtn = actionBtn;
		this.appbar = appbar;
		this.bottomLayout = bottomLayout;
		this.contentLayout = contentLayout;
		this.editText1 = editText1;
		this.editText2 = editText2;
		this.infoLayout = infoLayout;
		this.infoText1 = infoText1;
		this.infoText2 = infoText2;
		this.inputLayout = inputLayout;
		this.stateLayout = stateLayout;
		this.stateText = stateText;
	}

	/**
	 * Narrows the interface's View return to LinearLayout; it is the same object that was handed
	 * to bind.
	 */
	@NonNull
	@Override
	public LinearLayout getRoot() {
		return rootView;
	}

	/**
	 * With no parent the inflater has nothing to derive the root's layout params from.
	 */
	@NonNull
	public static InfoEditBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static InfoEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
		// Attachment is always false here so that the single addView below is the only place the
		// root joins parent.
		View root = inflater.inflate(2131558443, parent, false);
		// parent must be non-null whenever attachToParent is true, otherwise addView throws; the
		// add happens before bind, so a missing child still leaves the root attached.
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static InfoEditBinding bind(@NonNull View rootView) {
		// Holds the id currently being looked up; after a break it names the view that was
		// missing.
		int id;
		// Any null result breaks out of this block and skips the remaining lookups. For example,
		// if actionBtn, appbar and bottomLayout are found but contentLayout is not, id stays
		// R.id.contentLayout and no later view is searched.
		missingId: {
			id = R.id.actionBtn;
			Button actionBtn = (Button) ViewBindings.findChildViewById(rootView, id);
			if (actionBtn == null) {
				break missingId;
			}

			id = R.id.appbar;
			GlueAppBar appbar = (GlueAppBar) ViewBindings.findChildViewById(rootView, id);
			if (appbar == null) {
				break missingId;
			}

			id = R.id.bottomLayout;
			RelativeLayout bottomLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
			if (bottomLayout == null) {
				break missingId;
			}

			id = R.id.contentLayout;
			LinearLayout contentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
			if (contentLayout == null) {
				break missingId;
			}

			id = R.id.editText1;
			GlueEditView editText1 = (GlueEditView) ViewBindings.findChildViewById(rootView, id);
			if (editText1 == null) {
				break missingId;
			}

			id = R.id.editText2;
			GlueEditView editText2 = (GlueEditView) ViewBindings.findChildViewById(rootView, id);
			if (editText2 == null) {
				break missingId;
			}

			id = R.id.infoLayout;
			LinearLayout infoLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
			if (infoLayout == null) {
				break missingId;
			}

			id = R.id.infoText1;
			GlueEditView infoText1 = (GlueEditView) ViewBindings.findChildViewById(rootView, id);
			if (infoText1 == null) {
				break missingId;
			}

			id = R.id.infoText2;
			GlueEditView infoText2 = (GlueEditView) ViewBindings.findChildViewById(rootView, id);
			if (infoText2 == null) {
				break missingId;
			}

			id = R.id.inputLayout;
			LinearLayout inputLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
			if (inputLayout == null) {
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

			// Runs only after all twelve lookups succeed, passing the views in the constructor's
			// parameter order.
			return new InfoEditBinding((LinearLayout) rootView, actionBtn, appbar, bottomLayout,
					contentLayout, editText1, editText2, infoLayout, infoText1, infoText2, inputLayout,
					stateLayout, stateText);
		}
		// Converts the id into its full resource name so the thrown message identifies the missing
		// view by name.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
