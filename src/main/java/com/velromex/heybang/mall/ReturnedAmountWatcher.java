/*
 * Watches two fields of the returned-goods form, and the mode given at construction picks which.
 * Mode 0 strips leading zeros from the amount field and writes the result back. Any other mode
 * updates the description counter with the text length and a limit of 200.
 */
package com.velromex.heybang.mall;

import com.velromex.heybang.R;

import app.binding.CheckedFormBinding;
import app.ui.text.AbstractTextWatcher;

public final class ReturnedAmountWatcher extends AbstractTextWatcher {

    public final int mode;
    public final ApplyReturnedActivity activity;

    public ReturnedAmountWatcher(ApplyReturnedActivity parent, int flag) {
        super(0);
        mode = flag;
        activity = parent;
    }

    @Override
    public final void onInputText(String text) {
        switch (mode) {
            case 0:
                // Only text longer than one character that starts with "0" but not "0." is
                // rewritten, so "0", "0.5" and "12" pass through unchanged.
                if (text.length() <= 1 || !text.startsWith("0") || text.startsWith("0.")) {
                    break;
                }

                final ApplyReturnedActivity host0 = activity;

                // 退货表单里的实退金额的格式
                CheckedFormBinding binding0 = host0.binding;
                // The watcher detaches itself and clears reasonSelectable while it rewrites the
                // field, so that setText does not re-enter this method; both are restored
                // afterwards.
                binding0.panel2Sum.removeTextChangedListener(this);
                host0.reasonSelectable = false;

                minus:
                {
                    // Keeps the text from the first non-zero character, or from one character
                    // earlier when that character is a dot: "007" gives "7" and "00.5" gives
                    // "0.5". An all-zero text such as "000" keeps only its last "0".
                    for (int i = 0; i < text.length(); i++) {
                        if (text.charAt(i) != '0') {
                            text = text.substring(text.charAt(i) == '.' ? i - 1 : i);
                            break minus;
                        }
                    }
                    text = text.substring(text.length() - 1);
                }

                binding0 = host0.binding;
                host0.binding.panel2Sum.setText(text);
                // Puts the cursor at the end of the rewritten text.
                binding0.panel2Sum.setSelection(text.length());
                host0.binding.panel2Sum.addTextChangedListener(this);

                host0.reasonSelectable = true;
                break;
            default:
                final ApplyReturnedActivity host1 = activity;

                synchronized (host1) {
                    if (host1.binding != null) {
                        // A null text counts as length 0; for example, "abc" shows a count of 3
                        // against the limit of 200.
                        int length = (text == null ? 0 : text.length());
                        String hint = activity.getString(R.string.apply_returned_description_count,
                                length, 200);
                        host1.binding.panel4Count.setText(hint);
                    }
                }
                break;
        }
    }
}
