/*
 * A bottom bar that inflates a layout with a label, a total text and an action button, and exposes
 * setters for each. Every setter has int resource and CharSequence overloads and first checks that
 * its view was found, so a layout without that view makes the call do nothing.
 */
package com.velromex.heybang.framework.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velromex.heybang.R;

public class CustomBottomBar2 extends RelativeLayout {

    public final TextView actionText;
    public final TextView actionTotal;
    public final Button actionBtn;

    public CustomBottomBar2(Context context) {
        this(context, null);
    }

    public CustomBottomBar2(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The shorter constructors delegate here with null attrs and a defStyleAttr of 0; a
     * defStyleRes of 0 is passed on. The inflated layout is attached to this bar.
     */
    public CustomBottomBar2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr, 0);
        final View view = LayoutInflater.from(context).inflate(getLayoutId(), this, true);
        actionText = view.findViewById(R.id.actionText);
        actionTotal = view.findViewById(R.id.actionTotal);
        actionBtn = view.findViewById(R.id.actionBtn);
    }

    public int getLayoutId() {
        return 2131558800;
    }

    public void setActionTotal(int resId) {
        if (actionTotal != null) {
            actionTotal.setText(resId);
        }
    }

    /**
     * The parameter hides the field of the same name, so the field is reached through this.
     */
    public void setActionTotal(CharSequence actionTotal) {
        if (this.actionTotal != null) {
            this.actionTotal.setText(actionTotal);
        }
    }

    public void setActionBtnClickListener(OnClickListener clickListener) {
        if (actionBtn != null) {
            actionBtn.setOnClickListener(clickListener);
        }
    }

    public void setActionBtn(int resId) {
        if (actionBtn != null) {
            actionBtn.setText(resId);
        }
    }

    /**
     * The parameter hides the field of the same name, so this.actionBtn refers to the button.
     */
    public void setActionBtn(CharSequence actionBtn) {
        if (this.actionBtn != null) {
            this.actionBtn.setText(actionBtn);
        }
    }

    public void setActionText(int resId) {
        if (actionText != null) {
            actionText.setText(resId);
        }
    }

    public void setActionText(CharSequence actionText) {
        if (this.actionText != null) {
            this.actionText.setText(actionText);
        }
    }

    /**
     * Expects one of the View visibility constants; the value is passed straight to setVisibility.
     */
    public void setActionTextVisibility(int visibility) {
        if (actionText != null) {
            actionText.setVisibility(visibility);
        }
    }
}
