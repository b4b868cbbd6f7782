/*
 * Inflates a fixed layout with two text views for a product material row. Its getters read each
 * view's text and visibility, returning an empty string and View.GONE when a view is missing, so
 * callers need not null-check the public fields.
 */
package com.velromex.heybang.framework.component.view;

import app.callback.IndexProvider;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.velromex.heybang.R;

public class MaterialItem2 extends FrameLayout implements IndexProvider {
    public final TextView primaryText;
    public final TextView secondaryText;

    /**
     * A final constant, so getIndex always returns -1 here.
     */
    public final int index = -1;

    public MaterialItem2(final Context context) {
        this(context, null);
    }

    public MaterialItem2(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MaterialItem2(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        final LayoutInflater inflater = LayoutInflater.from(context);
        final View view = inflater.inflate(getLayoutId(), this, true);

        this.primaryText = view.findViewById(R.id.tv_product_primary_text);
        this.secondaryText = view.findViewById(R.id.tv_product_secondary_text);
    }

    /**
     * Returns the view's CharSequence as held, which may carry styling spans; call toString for
     * plain text.
     */
    public CharSequence getText1() {
        return this.primaryText != null ? this.primaryText.getText() : "";
    }

    /**
     * Reports GONE when the layout has no primary text view, so a missing view reads as hidden.
     */
    public int getText1Visibility() {
        return this.primaryText != null ? this.primaryText.getVisibility() : View.GONE;
    }

    public CharSequence getText2() {
        return this.secondaryText != null ? this.secondaryText.getText() : "";
    }

    public int getText2Visibility() {
        return this.secondaryText != null ? this.secondaryText.getVisibility() : View.GONE;
    }

    @Override
    public int getIndex() {
        return this.index;
    }

    public int getLayoutId() {
        return R.layout.layout_material_item;
    }
}
