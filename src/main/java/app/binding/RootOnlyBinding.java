/*
 * Wraps a view tree whose root is a RelativeLayout and which has no bound children. bind only
 * checks and casts the root, and the inflate overloads create that root first.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class RootOnlyBinding implements ViewBinding {
	@NonNull
	private final RelativeLayout rootView;

	private RootOnlyBinding(@NonNull RelativeLayout rootView) {
		this.rootView = rootView;
	}

	@Override
	@NonNull
	public RelativeLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static RootOnlyBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static RootOnlyBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		View root = inflater.inflate(2131558672, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static RootOnlyBinding bind(@NonNull View rootView) {
		// Casting null would succeed, so this explicit check is what stops a binding from holding
		// a null root.
		if (rootView == null) {
			throw new NullPointerException("rootView");
		}

		return new RootOnlyBinding((RelativeLayout) rootView);
	}
}
