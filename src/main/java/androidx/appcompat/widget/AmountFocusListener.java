package androidx.appcompat.widget;

import android.view.View;

import com.velromex.heybang.mine.MyWalletActivity;

/**
 * Focus listener of the recharge amount fields; kind decides what target is and does:
 * 1 the typed-amount field of a MyWalletActivity (gaining focus switches to the typed amount).
 */
public final class AmountFocusListener implements View.OnFocusChangeListener {
    public final Object target;
    public final int kind;

    public AmountFocusListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (kind == 1 && hasFocus) {
            MyWalletActivity activity = (MyWalletActivity) target;
            // Only a switch from a preset: setInputMode(true) asks for focus again.
            if (activity.selectedAmount > 0) {
                activity.setInputMode(true);
            }
        }
    }
}
