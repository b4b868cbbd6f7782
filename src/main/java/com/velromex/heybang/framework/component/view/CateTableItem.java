/*
 * Selectable category cell. A click area forwards clicks through a ClickDispatcher, and
 * setSelected shows or hides the edging view and switches the title text colour between two colour
 * resources. Selection lives in the selected field, which isSelected reports.
 */
package com.velromex.heybang.framework.component.view;

import app.click.ClickDispatcher;
import app.callback.IndexProvider;
import app.callback.ItemEventListener;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velromex.heybang.R;

public class CateTableItem extends FrameLayout implements IndexProvider {

    public boolean selected = false;
    public int index = -1;
    public View clickArea = null;
    public View edgingView = null;
    public ImageView imageView = null;
    public TextView nameView = null;
    // 事件回调
    public ItemEventListener callback = null;
    public final TextView titleView;

    public CateTableItem(@NonNull Context context) {
        this(context, null);
    }

    public CateTableItem(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CateTableItem(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr, 0);
        View layoutView = LayoutInflater.from(context).inflate(getLayoutId(), this, true);
        nameView = layoutView.findViewById(R.id.labelText);
        imageView = layoutView.findViewById(R.id.photoImage);
        titleView = layoutView.findViewById(R.id.titleText);
        TextView spellText = layoutView.findViewById(R.id.spellText);
        edgingView = layoutView.findViewById(R.id.edging);
        clickArea = layoutView.findViewById(R.id.clickArea);
        // clickArea must exist in the layout, or this line throws a NullPointerException.
        clickArea.setOnClickListener(new ClickDispatcher(this, 6));
    }

    public int getLayoutId() {
        return 2131558810;
    }

    public final void setCustomPadding(int left, int top, int right, int bottom) {
        super.setPadding(left, top, right, bottom);
    }

    @Override
    public int getIndex() {
        return index;
    }

    @Override
    public final boolean isSelected() {
        // Reads the field rather than View state; setSelected below never calls super, so the
        // View's own selected and drawable state stay as they were.
        return selected;
    }

    @Override
    public void setSelected(boolean selected) {
        this.selected = selected;
        if(selected) {
            setEdgingVisibility(VISIBLE);
            // getColor with a null theme resolves the colour without theme attributes; the result
            // is an ARGB colour value, not a resource id.
            int resId = getResources().getColor(2131099833, null);
            if(titleView != null) titleView.setTextColor(resId);
        } else {
            setEdgingVisibility(GONE);
            int resId = getResources().getColor(2131099834, null);
            if(titleView != null) titleView.setTextColor(resId);
        }
    }

    private void setEdgingVisibility(int visibility) {
        // When the layout has no edging view, this does nothing.
        if(edgingView != null) {
            edgingView.setVisibility(visibility);
        }
    }
}
