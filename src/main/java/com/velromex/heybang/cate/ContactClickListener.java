/*
 * Debounced click listener that passes a stored message box and two strings to
 * AppUtils.handleCateAction, with CateOrderSearchActivity as the context. Kind 0 adds a string
 * resource as the last argument; any other kind passes null there.
 */
package com.velromex.heybang.cate;

import android.content.Context;
import android.view.View;

import app.timer.DebouncedClickListener;
import app.helper.AppUtils;
import com.velromex.heybang.framework.core.MessageBox;

public final class ContactClickListener extends DebouncedClickListener {
    public final CateOrderSearchActivity activity;
    public final int kind;
    public final MessageBox source;
    public final String primaryText;
    public final String secondaryText;

    public ContactClickListener(CateOrderSearchActivity cateOrderSearchActivity, MessageBox messageBox, String str, String str2, int i5) {
        this.kind = i5;
        this.activity = cateOrderSearchActivity;
        this.source = messageBox;
        this.primaryText = str;
        this.secondaryText = str2;
    }

    @Override // app.timer.DebouncedClickListener
    public final void onSafeClick(View v8) {
        switch (this.kind) {
            case 0:
                // The activity is used as the Context that reads that resource.
                Context context = this.activity;
                AppUtils.handleCateAction(context, this.source, this.primaryText, this.secondaryText, context.getString(2131952815));
                break;
            default:
                AppUtils.handleCateAction(this.activity, this.source, this.primaryText, this.secondaryText, null);
                break;
        }
    }
}
