/*
 * Connects eight clickable views of a ChatActivity to click listeners and later detaches them. The
 * constructor looks up each view by id in the given source view and keeps it in a public field. It
 * then installs a ChatActivityClickListener built from the activity and a distinct index from 0 to
 * 7. unbind clears the target, removes every listener and drops every view reference. unbind may
 * run only once per instance, because a second call finds target null and throws.
 */
package com.velromex.heybang.mine;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * A view binding class of "ChatActivity"
 */
public class ChatActivity_ViewBinding implements Unbinder {

    /**
     * The target of this "ChatActivity" binding.
     */
    public ChatActivity target;

    public View contentLayout;

    public View itemLayout;

    public View itemIcon;

    public View itemAction;

    public View item2Layout;

    public View item2Icon;

    public View item2Action;

    public View bottomRIcon2;

    /**
     * Lookups run in a fixed order. Utils.findRequiredView throws IllegalStateException, naming
     * the method from its description, when an id is absent from source. So a layout missing any
     * one of these views fails construction partway, and listeners on the views already found stay
     * installed.
     */
    public ChatActivity_ViewBinding(ChatActivity target, View source) {
        this.target = target;

        View view;
            view = Utils.findRequiredView(source, 2131362167, "method 'onContentLayoutClicked'");
            this.contentLayout = view;
            // contentLayout gets index 0, and the later views take 1 through 7 in the order they
            // are looked up. Reordering these blocks or changing a number changes which index a
            // given view's listener carries.
            view.setOnClickListener(new ChatActivityClickListener(target, 0));
            view = Utils.findRequiredView(source, 2131362584, "method 'onItemLayoutClicked'");
            this.itemLayout = view;
            view.setOnClickListener(new ChatActivityClickListener(target, 1));
            view = Utils.findRequiredView(source, 2131362570, "method 'onItemIconClicked'");
            this.itemIcon = view;
            view.setOnClickListener(new ChatActivityClickListener(target, 2));
            view = Utils.findRequiredView(source, 2131362500, "method 'onItemActionClicked'");
            this.itemAction = view;
            view.setOnClickListener(new ChatActivityClickListener(target, 3));
            view = Utils.findRequiredView(source, 2131362494, "method 'onItem2LayoutClicked'");
            this.item2Layout = view;
            view.setOnClickListener(new ChatActivityClickListener(target, 4));
            view = Utils.findRequiredView(source, 2131362493, "method 'onItem2IconClicked'");
            this.item2Icon = view;
            view.setOnClickListener(new ChatActivityClickListener(target, 5));
            view = Utils.findRequiredView(source, 2131362491, "method 'onItem2ActionClicked'");
            this.item2Action = view;
            view.setOnClickListener(new ChatActivityClickListener(target, 6));
            view = Utils.findRequiredView(source, 2131362082, "method 'onBottomRIcon2Clicked'");
            this.bottomRIcon2 = view;
            view.setOnClickListener(new ChatActivityClickListener(target, 7));
    }

    /**
     * Meant to be called once, after the bound views are no longer needed.
     */
    @Override
    public final void unbind() {
        // target acts as the bound flag: the constructor sets it and this method nulls it. A
        // second unbind therefore throws instead of touching fields that are already cleared.
        if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

            // Each listener was built with the activity, so it is detached from its view before
            // the field is cleared and the view no longer refers to it.
            this.contentLayout.setOnClickListener(null);
            this.contentLayout = null;
            this.itemLayout.setOnClickListener(null);
            this.itemLayout = null;
            this.itemIcon.setOnClickListener(null);
            this.itemIcon = null;
            this.itemAction.setOnClickListener(null);
            this.itemAction = null;
            this.item2Layout.setOnClickListener(null);
            this.item2Layout = null;
            this.item2Icon.setOnClickListener(null);
            this.item2Icon = null;
            this.item2Action.setOnClickListener(null);
            this.item2Action = null;
            this.bottomRIcon2.setOnClickListener(null);
            this.bottomRIcon2 = null;
}
}
