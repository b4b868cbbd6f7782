/*
 * An AppCompat Toolbar that inflates its own layout holding an icon, a title text and a right
 * icon, and that sends title calls to that inflated title view instead of the Toolbar's built-in
 * title. The constructor inflates the layout, looks up the three children by id, then applies the
 * GlueToolBar XML attributes to whichever child was found. Each setter checks its view for null
 * first, so a layout without one of the ids turns the matching calls into no-ops. setAlpha and
 * setSystemUiVisibility act on the title view, not on the bar.
 */
package com.library.glue2.scaffold.toolbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.library.glue2.R;

import app.ui.titlebar.TitleBar;

public class GlueToolBar extends Toolbar implements TitleBar {
	/**
	 * Stays null if the inflated layout has no glue_appbar_icon view.
	 */
	public final ImageView iconView;

	public GlueToolBar(Context context) {
		this(context, null);
	}

	public GlueToolBar(Context context, AttributeSet attributeSet) {
		this(context, attributeSet, 0);
	}

	/**
	 * Called from the constructor, so an override runs before the subclass's own field
	 * initialisers and must not depend on them; the layout it names needs the glue_appbar_* ids
	 * for the matching features.
	 */
	public int getLayoutId() {
		return R.layout.glue_tool_bar;
	}

	@Override
	public CharSequence getTitle() {
		// Returns an empty string, not null, when there is no title view.
		TextView textView = this.titleView;
		return textView != null ? textView.getText() : "";
	}

	/**
	 * super is not called, so only the title fades; the bar and its icons keep their alpha.
	 */
	@Override
	public void setAlpha(float alpha) {
		View view = this.titleView;
		if (view != null) {
			view.setAlpha(alpha);
		}
	}

	public void setIcon(int resId) {
		ImageView imageView = this.iconView;
		if (imageView != null) {
			imageView.setImageResource(resId);
		}
	}

	@Override
	public void setIconClickListener(View.OnClickListener onClickListener) {
		View view = this.iconView;
		if (view != null) {
			view.setOnClickListener(onClickListener);
		}
	}

	public void setRightIcon(int resId) {
		ImageView imageView = this.rightIconView;
		if (imageView != null) {
			imageView.setImageResource(resId);
		}
	}

	public void setRightIconClickListener(View.OnClickListener onClickListener) {
		View view = this.rightIconView;
		if (view != null) {
			view.setOnClickListener(onClickListener);
		}
	}

	/**
	 * The value goes to setVisibility on the title, so it should be VISIBLE, INVISIBLE or GONE;
	 * super is not called, so the system UI flags are left unchanged.
	 */
	@Override
	public void setSystemUiVisibility(int visibility) {
		View view = this.titleView;
		if (view != null) {
			view.setVisibility(visibility);
		}
	}

	@Override
	public void setTitle(int resId) {
		TextView textView = this.titleView;
		if (textView != null) {
			textView.setText(resId);
		}
	}

	/**
	 * The null check also covers calls that arrive while the superclass constructor runs, before
	 * titleView has been looked up.
	 */
	@Override
	public void setTitle(CharSequence charSequence) {
		TextView textView = this.titleView;
		if (textView != null) {
			textView.setText(charSequence);
		}
	}

	public GlueToolBar(Context context, AttributeSet attributeSet, int defStyleAttr) {
		super(context, attributeSet, defStyleAttr);
		// With attachToRoot set to true, inflate returns this toolbar itself, so the lookups below
		// search the whole toolbar.
		View inflate = LayoutInflater.from(context).inflate(getLayoutId(),
				this, true);
		this.iconView = (ImageView) inflate.findViewById(R.id.glue_appbar_icon);
		this.titleView = (TextView) inflate
				.findViewById(R.id.glue_appbar_title);
		this.rightIconView = (ImageView) inflate
				.findViewById(R.id.glue_appbar_ricon);
		// The values -1 and 0 below mean "not set", so an attribute whose value equals a marker,
		// such as color 0 (fully transparent), is ignored.
		TypedArray typedArray = context.obtainStyledAttributes(attributeSet,
				R.styleable.GlueToolBar);
		ImageView imageView = this.iconView;
		if (imageView != null) {
			int resourceId = typedArray
					.getResourceId(R.styleable.GlueToolBar_icon, -1);
			if (resourceId != -1) {
				imageView.setImageResource(resourceId);
			}
		}
		TextView textView = this.titleView;
		if (textView != null) {
			// getDimensionPixelSize already converts sp or dp to pixels, hence COMPLEX_UNIT_PX;
			// for example, 18sp at density scale 2 becomes 36 px and is applied unchanged.
			float dimensionPixelSize = typedArray
					.getDimensionPixelSize(R.styleable.GlueToolBar_textSize, 0);
			if (dimensionPixelSize > 0.0f) {
				textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, dimensionPixelSize);
			}
			int color = typedArray.getColor(R.styleable.GlueToolBar_textColor,
					0);
			if (color != 0) {
				textView.setTextColor(color);
			}
			// The int is used as the Typeface style, for example 1 for bold.
			int textStyle = typedArray.getInt(R.styleable.GlueToolBar_textStyle, -1);
			if (textStyle != -1) {
				textView.setTypeface(null, textStyle);
			}
			String string = typedArray
					.getString(R.styleable.GlueToolBar_title);
			if (!TextUtils.isEmpty(string)) {
				textView.setText(string);
			}
		}
		ImageView imageView2 = this.rightIconView;
		if (imageView2 != null) {
			int resourceId2 = typedArray
					.getResourceId(R.styleable.GlueToolBar_ricon, -1);
			if (resourceId2 != -1) {
				imageView2.setImageResource(resourceId2);
			}
		}
		// The TypedArray must be recycled once all values have been read.
		typedArray.recycle();
	}

	/**
	 * Although declared after the constructor, these initialisers run right after super(...) and
	 * before the constructor body assigns the views.
	 */
	public TextView titleView = null;
	public ImageView rightIconView = null;
}
