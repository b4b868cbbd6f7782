package com.velromex.heybang.cate;

import android.view.View;

import app.timer.DebouncedClickListener;

import com.velromex.heybang.mall.AddressListActivity;

/**
 * Debounced click of the views bound under this name; kind decides what target is and does:
 * 17 the add button of an AddressListActivity (opens the editor for a new address).
 */
public final class ViewClickListener extends DebouncedClickListener {
    public final Object target;
    public final int kind;

    public ViewClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onSafeClick(View view) {
        switch (kind) {
            case 17:
                ((AddressListActivity) target).onClicked();
                break;
            default:
                break;
        }
    }
}
