/*
 * A bottom bar that inflates a layout with a select checkbox, a total text and an action button,
 * and exposes setters for them. Each setter first checks that its view was found, so a layout
 * without that view makes the call do nothing. setCheckBoxChecked changes the checked state
 * without notifying the old listener, and it then attaches the given one.
 */
package com.velromex.heybang.framework.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velromex.heybang.R;

public class CustomBottomBar extends RelativeLayout {

    public final CheckBox checkBox;
    public final TextView actionTotal;
    public final Button actionBtn;

    public CustomBottomBar(Context context) {
        this(context, null);
    }

    public CustomBottomBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomBottomBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr, 0);
        // Inflates with attachToRoot true, so the views are children of this bar and are looked up
        // from the returned root.
        final View view = LayoutInflater.from(context).inflate(getLayoutId(), this, true);

        checkBox = view.findViewById(2131361863);

        final RelativeLayout totalLayout = view.findViewById(2131361886);
        TextView actionText = view.findViewById(R.id.actionText);

        actionTotal = view.findViewById(R.id.actionTotal);

        actionBtn = view.findViewById(R.id.actionBtn);
    }

    public int getLayoutId() {
        return 2131558799;
    }

    /**
     * Sets both clickable and enabled, so a disabled box neither responds to taps nor looks
     * active.
     */
    public void setCheckBox(boolean enabled) {
        if (checkBox != null) {
            checkBox.setClickable(enabled);
            checkBox.setEnabled(enabled);
        }
    }

    public final void setCheckBoxChecked(boolean checked, CompoundButton.OnCheckedChangeListener listener) {
        if (checkBox != null) {
            // The listener is detached first so that setChecked does not fire it. The given
            // listener, which may be null, is attached only after the state is set.
            checkBox.setOnCheckedChangeListener(null);
            checkBox.setChecked(checked);
            checkBox.setOnCheckedChangeListener(listener);
        }
    }

    /**
     * Puts the select-all box back to checked after a failed change, as setCheckBoxChecked.
     */
    public final void updateState(boolean checked, CompoundButton.OnCheckedChangeListener listener) {
        setCheckBoxChecked(checked, listener);
    }

    /**
     * Replaces the listener without changing the checked state.
     */
    public void setCheckBoxChangeListener(CompoundButton.OnCheckedChangeListener listener) {
        if (checkBox != null) {
            checkBox.setOnCheckedChangeListener(listener);
        }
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
}
