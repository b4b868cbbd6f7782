/*
 * Inflates a comment row and holds its avatar image, name text and content text for the caller to
 * fill. index is final and set to -1 in the constructor, so getIndex always returns -1.
 */
package com.velromex.heybang.framework.component.view;

import app.callback.IndexProvider;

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

public class CommentItem extends FrameLayout implements IndexProvider {

    public final int index;
    public final ImageView avatarView;
    public final TextView nameView;
    public final TextView contentView;

    public CommentItem(@NonNull Context context) {
        this(context, null);
    }

    public CommentItem(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommentItem(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr, 0);
        index = -1;
        View layoutView = LayoutInflater.from(context).inflate(getLayoutId(), this, true);
        // nameView reads the infoText id and contentView the labelText id; an id missing from the
        // layout leaves its field null.
        avatarView = layoutView.findViewById(R.id.avatarImage);
        nameView = layoutView.findViewById(R.id.infoText);
        contentView = layoutView.findViewById(R.id.labelText);
    }

    public int getLayoutId() {
        return 2131558814;
    }

    @Override
    public int getIndex() {
        return index;
    }
}
