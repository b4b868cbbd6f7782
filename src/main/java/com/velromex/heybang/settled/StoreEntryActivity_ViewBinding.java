/*
 * Wires the three panel text views of StoreEntryActivity to click listeners and removes that
 * wiring in unbind. The constructor looks up each view by id, keeps it in a field and attaches a
 * PanelClickListener carrying the target and a distinct index of 0, 1 or 2. After unbind, the
 * target and all three view references are released.
 */
package com.velromex.heybang.settled;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velromex.heybang.R;

import store.PanelClickListener;

public class StoreEntryActivity_ViewBinding implements Unbinder {
    public StoreEntryActivity target;

    public View panel1View;
    public View panel2View;
    public View panel3View;

    @UiThread
    public StoreEntryActivity_ViewBinding(StoreEntryActivity target, View source) {
        this.target = target;

        View view;
        // Utils.findRequiredView throws when source lacks the id, and the quoted method name
        // appears in its message.
        view = Utils.findRequiredView(source, R.id.panel1Text, "method 'onPanel1TextClicked'");
        panel1View = view;
        view.setOnClickListener(new PanelClickListener(target, 0));
        view = Utils.findRequiredView(source, R.id.panel2Text, "method 'onPanel2TextClicked'");
        panel2View = view;
        view.setOnClickListener(new PanelClickListener(target, 1));
        view = Utils.findRequiredView(source, R.id.panel3Text, "method 'onPanel3TextClicked'");
        panel3View = view;
        view.setOnClickListener(new PanelClickListener(target, 2));
    }

    @Override
    public final void unbind() {
        // A second unbind throws here instead of touching view fields that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        this.panel1View.setOnClickListener(null);
        this.panel1View = null;
        this.panel2View.setOnClickListener(null);
        this.panel2View = null;
        this.panel3View.setOnClickListener(null);
        this.panel3View = null;
    }
}
