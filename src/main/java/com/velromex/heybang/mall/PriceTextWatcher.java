/*
 * Watches two ApplyRefundActivity fields, with action choosing which one. Action 0 removes leading
 * zeros from the refund amount in panel2Sum. Any other action shows the typed length against 200
 * in panel4Count. While rewriting the amount, the watcher detaches itself and clears enabled, so
 * its own setText does not retrigger it and DecimalInputFilter lets the rewrite pass. It then
 * restores both.
 */
package com.velromex.heybang.mall;

import com.velromex.heybang.R;

import binding.ActionClickListener7;
import app.ui.text.AbstractTextWatcher;

public final class PriceTextWatcher extends AbstractTextWatcher {

    public final int action;
    public final ApplyRefundActivity activity;

    @Override
    public final void onInputText(String text) {
        switch (action) {
            case 0:
                // Only texts longer than one character that start with 0 but not with "0." are
                // rewritten. For example, "0.5" is left alone.
                if (text.length() > 1 && text.startsWith("0") && !text.startsWith("0.")) {
                    ApplyRefundActivity a = activity;
                    a.binding.panel2Sum.removeTextChangedListener(this);
                    a.enabled = false;
                    // Strip the leading zeros
                    for (int i = 0; i < text.length(); i++) {
                        if (text.charAt(i) != '0') {
                            text = text.substring(text.charAt(i) == '.' ? i - 1 : i);
                            ApplyRefundActivity a2 = activity;
                            a2.binding.panel2Sum.setText(text);
                            // Puts the cursor at the end of the rewritten text.
                            a2.binding.panel2Sum.setSelection(text.length());
                            activity.binding.panel2Sum.addTextChangedListener(this);
                            activity.enabled = true;
                            return;
                        }
                    }
                    // Reached only when every character is 0, and it keeps a single "0". For
                    // example, "000" becomes "0".
                    text = text.substring(text.length() - 1);
                    ApplyRefundActivity a3 = activity;
                    a3.binding.panel2Sum.setText(text);
                    a3.binding.panel2Sum.setSelection(text.length());
                    activity.binding.panel2Sum.addTextChangedListener(this);
                    activity.enabled = true;
                }
                break;
            default:
                // Runs while holding the activity's lock, and does nothing while binding is null.
                synchronized (activity) {
                    if (activity.binding != null) {
                        ApplyRefundActivity a = activity;
                        String str = a.getString(R.string.mall_content_counting, text != null ? text.length() : 0, 200);
                        a.binding.panel4Count.setText(str);
                    }
                }
                break;
        }
    }

    public PriceTextWatcher(ApplyRefundActivity activity, int i) {
        super(0);
        this.action = i;
        this.activity = activity;
    }
}
