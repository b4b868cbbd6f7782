/*
 * Inflates a layout into itself and keeps its content_title and content_text views, which the
 * setters fill from a string resource or a CharSequence. The constructor calls getLayoutId before
 * inflating, so a subclass override chooses the layout, and that override runs before the
 * subclass's own fields are set. When the layout lacks either id, the matching field is null and
 * its setters do nothing.
 */
package com.velromex.heybang.framework.component2;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.velromex.heybang.R;

public class CustomBadgeView extends FrameLayout {

    public final TextView titleView;

    public final TextView textView;

    public CustomBadgeView(@NonNull Context context) {
        this(context, null);
    }

    public CustomBadgeView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomBadgeView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr, 0);

        // attachToRoot is true, so the returned view is this layout itself and the lookups below
        // search the inflated children.
        View view = LayoutInflater.from(context).inflate(getLayoutId(), this, true);

        // find views
        titleView = view.findViewById(R.id.content_title);
        textView = view.findViewById(R.id.content_text);
    }

    public int getLayoutId() {
        return R.layout.custom_badge_view;
    }

    public void setText(@StringRes int textId) {
        if (textView != null) {
            textView.setText(textId);
        }
    }

    public void setText(CharSequence text) {
        if (textView != null) {
            textView.setText(text);
        }
    }

    public void setTitle(@StringRes int titleId) {
        if (titleView != null) {
            titleView.setText(titleId);
        }
    }

    public void setTitle(CharSequence title) {
        if (titleView != null) {
            titleView.setText(title);
        }
    }
}
