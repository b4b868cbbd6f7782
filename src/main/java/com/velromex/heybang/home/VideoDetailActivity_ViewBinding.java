/*
 * Binds eight clickable views of VideoDetailActivity. The constructor looks up each view by id in
 * source, keeps it in a field and gives it a VideoDetailViewClickListener. Each listener carries
 * the activity and an index from 0 to 7 in lookup order. unbind reverses this once, dropping the
 * listeners and the view references; a second call throws.
 */
package com.velromex.heybang.home;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velromex.heybang.R;

public class VideoDetailActivity_ViewBinding implements Unbinder {
    // 绑定视频详情页各个视图的点击事件
    public VideoDetailActivity target;

    public VideoDetailActivity_ViewBinding(VideoDetailActivity target, View source) {
        this.target = target;
        View view;
        // findRequiredView throws when the id is missing from source, naming the quoted method in
        // the message, so every id here must exist in the layout.
        view = Utils.findRequiredView(source, R.id.followBtn, "method 'onFollowBtnClicked'");
        this.followButton = view;
        // The index passed here is what distinguishes the views, so it must stay paired with its
        // view id if these blocks are reordered.
        view.setOnClickListener(new VideoDetailViewClickListener(target, 0));
        view = Utils.findRequiredView(source, R.id.actionText, "method 'onActionTextClicked'");
        this.actionTextButton = view;
        view.setOnClickListener(new VideoDetailViewClickListener(target, 1));
        view = Utils.findRequiredView(source, R.id.actionLayout1, "method 'onActionLayout1Clicked'");
        this.actionLayout1 = view;
        view.setOnClickListener(new VideoDetailViewClickListener(target, 2));
        view = Utils.findRequiredView(source, R.id.stateText2, "method 'onStateText2Clicked'");
        this.stateText2 = view;
        view.setOnClickListener(new VideoDetailViewClickListener(target, 3));
        view = Utils.findRequiredView(source, R.id.inputLayout, "method 'onInputLayoutClicked'");
        this.inputLayout = view;
        view.setOnClickListener(new VideoDetailViewClickListener(target, 4));
        view = Utils.findRequiredView(source, R.id.actionLayout2, "method 'onActionLayout2Clicked'");
        this.actionLayout2 = view;
        view.setOnClickListener(new VideoDetailViewClickListener(target, 5));
        view = Utils.findRequiredView(source, R.id.actionLayout3, "method 'onActionLayout3Clicked'");
        this.actionLayout3 = view;
        view.setOnClickListener(new VideoDetailViewClickListener(target, 6));
        view = Utils.findRequiredView(source, R.id.maskLayout, "method 'onMaskLayoutClicked'");
        this.maskLayout = view;
        view.setOnClickListener(new VideoDetailViewClickListener(target, 7));
    }

    @Override
    public final void unbind() {
        VideoDetailActivity target = this.target;
        // A null target means unbind already ran, so a repeated call throws IllegalStateException
        // instead of doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        // Each listener is removed before its field is cleared, so clicks after unbinding no
        // longer reach the activity.
        this.followButton.setOnClickListener(null);
        this.followButton = null;
        this.actionTextButton.setOnClickListener(null);
        this.actionTextButton = null;

        this.actionLayout1.setOnClickListener(null);
        this.actionLayout1 = null;

        this.stateText2.setOnClickListener(null);
        this.stateText2 = null;

        this.inputLayout.setOnClickListener(null);
        this.inputLayout = null;
        this.actionLayout2.setOnClickListener(null);
        this.actionLayout2 = null;
        this.actionLayout3.setOnClickListener(null);
        this.actionLayout3 = null;
        this.maskLayout.setOnClickListener(null);
        this.maskLayout = null;
    }

    /**
     * The bound views, set in the constructor and nulled in unbind.
     */
    public View followButton;
    public View actionTextButton;

    public View actionLayout1;
    public View stateText2;

    public View inputLayout;
    public View actionLayout2;
    public View actionLayout3;

    public View maskLayout;
}
