/*
 * Connects the note detail screen's twelve clickable views to NoteDetailClickListener2 instances
 * and disconnects them again. The constructor finds each required view in source, keeps it in a
 * field and gives it a listener built with the activity and a distinct tag from 0 to 11. No fields
 * on the activity itself are assigned. unbind must run once afterwards to drop the listeners and
 * references.
 */
package com.velromex.heybang.home;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velromex.heybang.R;

public class NoteDetailActivity_ViewBinding implements Unbinder {
    public NoteDetailActivity target;

    /**
     * Each view is held here so unbind can remove the listener attached in the constructor.
     */
    public View actionIconView;

    public View actionSearchView;

    public View followButtonView;

    public View stateText2View;

    public View inputLayoutView;

    public View inputLayout2View;

    public View actionView1First;

    public View actionView1Second;

    public View actionView2First;

    public View actionView2Second;

    public View actionView3First;

    public View actionView3Second;

    public NoteDetailActivity_ViewBinding(NoteDetailActivity target, View source) {
        this.target = target;

        View view;
        // The quoted description is only used in the error raised when the id is absent from
        // source.
        view = Utils.findRequiredView(source, R.id.actionIcon, "method 'onActionIconClicked'");
        actionIconView = view;
        view.setOnClickListener(new NoteDetailClickListener2(target, 3));
        view = Utils.findRequiredView(source, R.id.actionSearch, "method 'onActionSearchClicked'");
        actionSearchView = view;
        view.setOnClickListener(new NoteDetailClickListener2(target, 4));
        view = Utils.findRequiredView(source, R.id.followBtn, "method 'onFollowBtnClicked'");
        followButtonView = view;
        view.setOnClickListener(new NoteDetailClickListener2(target, 5));
        view = Utils.findRequiredView(source, R.id.stateText2, "method 'onStateText2Clicked'");
        stateText2View = view;
        view.setOnClickListener(new NoteDetailClickListener2(target, 6));
        view = Utils.findRequiredView(source, R.id.inputLayout, "method 'onInputLayoutClicked'");
        inputLayoutView = view;
        view.setOnClickListener(new NoteDetailClickListener2(target, 7));
        view = Utils.findRequiredView(source, R.id.inputLayout2, "method 'onInputLayout2Clicked'");
        inputLayout2View = view;
        view.setOnClickListener(new NoteDetailClickListener2(target, 8));
        // Text and icon of the same action share a method description but get different tags, 9
        // and 10 here, so the listener receives a different value for each.
        view = Utils.findRequiredView(source, R.id.action1Text, "method 'onActionView1Clicked'");
        actionView1First = view;
        view.setOnClickListener(new NoteDetailClickListener2(target, 9));
        view = Utils.findRequiredView(source, R.id.action1Icon, "method 'onActionView1Clicked'");
        actionView1Second = view;
        view.setOnClickListener(new NoteDetailClickListener2(target, 10));
        view = Utils.findRequiredView(source, R.id.action2Text, "method 'onActionView2Clicked'");
        actionView2First = view;
        view.setOnClickListener(new NoteDetailClickListener2(target, 11));
        view = Utils.findRequiredView(source, R.id.action2Icon, "method 'onActionView2Clicked'");
        actionView2Second = view;
        // Tags wrap to 0, 1 and 2 for the last three views, so tag order does not follow view
        // order.
        view.setOnClickListener(new NoteDetailClickListener2(target, 0));
        view = Utils.findRequiredView(source, R.id.action3Text, "method 'onActionView3Clicked'");
        actionView3First = view;
        view.setOnClickListener(new NoteDetailClickListener2(target, 1));
        view = Utils.findRequiredView(source, R.id.action3Icon, "method 'onActionView3Clicked'");
        actionView3Second = view;
        view.setOnClickListener(new NoteDetailClickListener2(target, 2));
    }

    @Override
    public final void unbind() {
        // Clearing target first makes a second call fail at this check before any nulled view
        // field is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        // Each listener is removed before its field is nulled, since afterwards nothing here can
        // reach that view.
        actionIconView.setOnClickListener(null);
        actionIconView = null;
        actionSearchView.setOnClickListener(null);
        actionSearchView = null;
        followButtonView.setOnClickListener(null);
        followButtonView = null;
        stateText2View.setOnClickListener(null);
        stateText2View = null;
        inputLayoutView.setOnClickListener(null);
        inputLayoutView = null;
        inputLayout2View.setOnClickListener(null);
        inputLayout2View = null;
        actionView1First.setOnClickListener(null);
        actionView1First = null;
        actionView1Second.setOnClickListener(null);
        actionView1Second = null;
        actionView2First.setOnClickListener(null);
        actionView2First = null;
        actionView2Second.setOnClickListener(null);
        actionView2Second = null;
        actionView3First.setOnClickListener(null);
        actionView3First = null;
        actionView3Second.setOnClickListener(null);
        actionView3Second = null;
    }
}
