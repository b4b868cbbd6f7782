/*
 * Connects four views of the comment-detail screen to CommentDetailActivity. Each view is looked
 * up as required and given a CommentDetailClickListener whose index, 0 to 3, belongs to the head,
 * like, empty-state and input-bar view in that order. unbind removes the listeners and drops the
 * references, and may run only once.
 */
package com.velromex.heybang.home;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velromex.heybang.R;

public class CommentDetailActivity_ViewBinding implements Unbinder {

    public CommentDetailActivity target;
    public View headLayout, itemLikeView, stateText22View, inputLayout2View;

    /**
     * findRequiredView fails, naming the quoted method description, if an id is absent from
     * source.
     */
    public CommentDetailActivity_ViewBinding(CommentDetailActivity target, View source) {
        this.target = target;

        headLayout = Utils.findRequiredView(source, R.id.headLayout, "method 'onHeadLayoutClicked'");
        headLayout.setOnClickListener(new CommentDetailClickListener(target, 0));

        itemLikeView = Utils.findRequiredView(source, R.id.itemLike, "method 'onItemLikeClicked'");
        itemLikeView.setOnClickListener(new CommentDetailClickListener(target, 1));

        stateText22View = Utils.findRequiredView(source, R.id.stateText22, "method 'onStateText22Clicked'");
        stateText22View.setOnClickListener(new CommentDetailClickListener(target, 2));

        inputLayout2View = Utils.findRequiredView(source, R.id.inputLayout2, "method 'onInputLayout2Clicked'");
        inputLayout2View.setOnClickListener(new CommentDetailClickListener(target, 3));
    }

    @Override
    public final void unbind() {
        // target is cleared on the first unbind, so a second call throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        target = null;

        headLayout.setOnClickListener(null);
        headLayout = null;

        itemLikeView.setOnClickListener(null);
        itemLikeView = null;

        stateText22View.setOnClickListener(null);
        stateText22View = null;

        inputLayout2View.setOnClickListener(null);
        inputLayout2View = null;
    }
}
