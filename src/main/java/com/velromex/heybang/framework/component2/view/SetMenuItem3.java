/*
 * A menu row with an icon and a label, both found in the inflated layout and kept in public final
 * fields. Callers fill them in directly.
 */
package com.velromex.heybang.framework.component2.view;

import app.callback.IndexProvider;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class SetMenuItem3 extends FrameLayout implements IndexProvider {
    /**
     * Final and set to -1, so getIndex returns -1 for every row.
     */
    public final int index = -1;
    public final ImageView icon;
    public final TextView label;

    public SetMenuItem3(Context context) {
        this(context, null);
    }

    public final void setTopPadding(int paddingTop) {
        // Replaces any padding set before; for example, 12 gives padding 0, 12, 0, 0.
        super.setPadding(0, paddingTop, 0, 0);
    }

    public SetMenuItem3(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SetMenuItem3(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle, 0);

        // getLayoutId is called from the constructor, so an override chooses the layout that the
        // icon and label are looked up in.
        View layoutView = LayoutInflater.from(context).inflate(getLayoutId(), this, true);

        RelativeLayout container = layoutView.findViewById(2131362584);
        icon = layoutView.findViewById(2131362537);
        label = layoutView.findViewById(2131362665);
    }

    public int getLayoutId() {
        return 2131558900;
    }


    @Override
    public int getIndex() {
        return index;
    }
}
