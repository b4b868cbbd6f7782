/*
 * Inflates a fixed layout for one follower row and exposes its avatar, name and follow button
 * views. A second trio of fields points at the same three views, so callers using either naming
 * reach identical widgets. The class holds no data and no listeners.
 */
package com.velromex.heybang.framework.component.view;

import app.callback.IndexProvider;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.velromex.heybang.R;

public class FollowerItem extends FrameLayout implements IndexProvider {
    public final ImageView avatar;
    public final TextView nameText;
    public final Button followButton;
    /** The same views under the names the follow suggestions use (avatar, name, follow button). */
    public final ImageView avatarView;
    public final TextView nicknameView;
    public final Button actionButton;

    /**
     * A final constant, so getIndex always returns -1 here.
     */
    public final int index = -1;

    public FollowerItem(Context context) {
        this(context, null);
    }

    public FollowerItem(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FollowerItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        final LayoutInflater inflater = LayoutInflater.from(context);
        final View view = inflater.inflate(getLayoutId(), this, true);

        this.avatar = view.findViewById(R.id.iv_listview_avatar);
        this.nameText = view.findViewById(R.id.tv_item_title_text);
        this.followButton = view.findViewById(R.id.bt_item_follow_button);
        // The aliases are plain references: they share each view's state and are null whenever the
        // matching lookup failed.
        this.avatarView = avatar;
        this.nicknameView = nameText;
        this.actionButton = followButton;
    }

    @Override
    public int getIndex() {
        return this.index;
    }

    public int getLayoutId() {
        return R.layout.layout_designer_follower_item;
    }
}
