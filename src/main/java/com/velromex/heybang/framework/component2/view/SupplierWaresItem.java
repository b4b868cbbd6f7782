/*
 * A supplier goods row holding an icon and four text views (title, subtitle, text and hint), which
 * the constructor pulls from its inflated layout. Callers fill them through the public fields.
 * setTopPadding replaces all padding with a top-only value.
 */
package com.velromex.heybang.framework.component2.view;

import app.callback.IndexProvider;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

public class SupplierWaresItem extends FrameLayout implements IndexProvider {

    /**
     * Final and set to -1, so getIndex returns -1 for every row.
     */
    public final int index = -1;
    public final ImageView icon;
    public final TextView title;
    public final TextView subtitle;
    public final TextView text;
    public final TextView hint;

    public SupplierWaresItem(Context context) {
        this(context, null);
    }

    public SupplierWaresItem(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SupplierWaresItem(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle, 0);

        View layoutView = LayoutInflater.from(context).inflate(getLayoutId(), this, true);

        // Each lookup yields null if the layout lacks that id, and nothing here checks for that,
        // so code writing to these fields must.
        icon = layoutView.findViewById(2131362537);
        title = layoutView.findViewById(2131362684);
        subtitle = layoutView.findViewById(2131362627);
        text = layoutView.findViewById(2131362665);
        hint = layoutView.findViewById(2131362505);
    }

    public int getLayoutId() {
        return 2131558914;
    }

    public final void setTopPadding(int paddingTop) {
        // For example, 6 gives padding 0, 6, 0, 0, which discards any left, right or bottom
        // padding set earlier.
        super.setPadding(0, paddingTop, 0, 0);
    }

    @Override
    public int getIndex() {
        return index;
    }
}
