package com.library.sheet;

import app.accessibility.ViewAction;
import app.order.label.DispatchTask;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Takes the place of a content view in its parent and shows one page at a time: the content, a
 * loading page, an empty page (showEmpty) or an error page (showError) with a message. A tap on
 * the error page runs the retry listener. Pages are swapped on the view's message queue
 * (DispatchTask kind 11).
 */
public class MultiStatePageManager extends FrameLayout {
    public final FrameLayout.LayoutParams defaultLayoutParams =
            new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    public View contentView;
    public ViewAction retryListener;
    public boolean showLoading = true;

    public MultiStatePageManager(Context context) {
        super(context);
    }

    /**
     * Puts a manager where target is, with target's layout params and index, and target inside it
     * as the content page. A target without parent only goes inside the new manager.
     */
    public static MultiStatePageManager wrap(View target) {
        MultiStatePageManager manager = new MultiStatePageManager(target.getContext());
        manager.contentView = target;
        ViewGroup parent = (ViewGroup) target.getParent();
        if (parent != null) {
            int index = parent.indexOfChild(target);
            ViewGroup.LayoutParams params = target.getLayoutParams();
            parent.removeViewAt(index);
            parent.addView(manager, index, params);
        }
        target.setLayoutParams(manager.defaultLayoutParams);
        manager.addView(target);
        return manager;
    }

    public void setOnRetryListener(ViewAction retryListener) {
        this.retryListener = retryListener;
    }

    public void setShowLoading(boolean showLoading) {
        this.showLoading = showLoading;
    }

    /**
     * A page view may be taken from its parent unless another manager holds it.
     */
    public boolean canRemoveFrom(ViewGroup parent) {
        return parent == this || !(parent instanceof MultiStatePageManager);
    }

    /** Empty page: the message, no retry. */
    public void showEmpty(String msg) {
        show(messagePage(msg, false));
    }

    /** Error page: the message; a tap runs the retry listener. */
    public void showError(String msg) {
        show(messagePage(msg, true));
    }

    /** Back to the start: the loading page, or the content when loading is not shown. */
    public void reset() {
        if (showLoading) {
            ProgressBar progressBar = new ProgressBar(getContext());
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
            progressBar.setLayoutParams(params);
            show(progressBar);
        } else {
            show(contentView);
        }
    }

    public void show(View page) {
        post(new DispatchTask(this, 11, page));
    }

    private TextView messagePage(String msg, boolean retry) {
        TextView page = new TextView(getContext());
        page.setGravity(Gravity.CENTER);
        page.setText(msg);
        if (retry) {
            page.setOnClickListener(view -> {
                ViewAction listener = retryListener;
                if (listener != null) {
                    listener.onRetry();
                }
            });
        }
        return page;
    }
}
