/*
 * Stand-alone badge view with the same fields and setters as CustomBadgeView, but not a subclass
 * of it, so a change to one is not picked up by the other. The constructor inflates the layout
 * named by getLayoutId into this view and looks up content_title and content_text. A missing id
 * leaves that field null, and its setters skip.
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

public class CustomBadgeView3 extends FrameLayout {

    public final TextView titleView;

    public final TextView textView;

    public CustomBadgeView3(@NonNull Context context) {
        this(context, null);
    }

    public CustomBadgeView3(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomBadgeView3(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr, 0);

        View view = LayoutInflater.from(context).inflate(getLayoutId(), this, true);

        // find views
        titleView = view.findViewById(R.id.content_title);
        textView = view.findViewById(R.id.content_text);
    }

    /**
     * Read from the constructor before any subclass field is set, so an override must return a
     * constant resource id.
     */
    public int getLayoutId() {
        return R.layout.custom_badge_view3;
    }

    public void setText(@StringRes int textId) {
        // When content_text is absent from the layout, the text is dropped without error.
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
