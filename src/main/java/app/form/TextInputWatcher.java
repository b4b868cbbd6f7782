/*
 * Reacts to each text change in one of several forms, with the int type choosing how target is
 * cast and what is done to it. Types 1, 2 and 4 strip leading zeros from numeric fields, type 0
 * swaps a GlueEditView's prompt on and off, and type 3 and any other value report the text length
 * to a fragment's selling-point counter. target must be an instance of the class its type expects,
 * or the cast throws ClassCastException.
 */
package app.form;

import app.ui.text.AbstractTextWatcher;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.library.glue2.component.form.GlueEditView;
import com.velromex.heybang.R;
import com.velromex.heybang.mine.MyWalletActivity;
import com.velromex.heybang.settled.cate.DiningTableSettingsActivity;
import com.velromex.heybang.settled.cate.EditDishesInfoFragment;
import com.velromex.heybang.settled.cate.SearchDiningTableReservationActivity;
import com.velromex.heybang.settled.supplier.EditWaresInfoFragment;

public final class TextInputWatcher extends AbstractTextWatcher {

    /**
     * Dispatch code read on every change: 0 edit-view prompt, 1 wallet amount, 2 dining-table
     * field, 3 dishes length, 4 reservation field, anything else wares length.
     */
    public final int type;

    /**
     * Host object whose fields or methods each case updates; it is cast afresh on each call.
     */
    public final Object target;

    public TextInputWatcher(Object target, int type) {
        super(1);
        this.type = type;
        this.target = target;
    }

    @Override
    public void onInputText(String s) {
        Object target = this.target;
        switch (type) {
            case 0: {
                GlueEditView host = (GlueEditView) target;
                // Any typed text hides the prompt; clearing the field shows it again, but only if
                // the host has a non-empty prompt.
                if (!TextUtils.isEmpty(s)) {
                    if (host.promptView != null) {
                        host.promptView.setVisibility(View.GONE);
                    }
                } else if (!TextUtils.isEmpty(host.prompt)) {
                    String prompt = host.prompt;
                    TextView promptView = host.promptView;
                    if (promptView != null) {
                        promptView.setText(prompt);
                        promptView.setVisibility(View.VISIBLE);
                    }
                }
            }
            break;
            case 1: {
                if (s.startsWith("0")) {
                    MyWalletActivity host = (MyWalletActivity) target;
                    // The listener is detached before setText so the rewrite does not call back
                    // into this method mid-edit, and it is re-attached on both exit paths below.
                    host.binding.editText.removeTextChangedListener(this);
                    // Finds the first non-zero character, e.g. "007" stops at index 2 and the
                    // field becomes "7" with the cursor at its end.
                    for (int i = 0; i < s.length(); i++) {
                        if (s.charAt(i) != '0') {
                            String substring = s.substring(i);
                            host.binding.editText.setHint("");
                            host.binding.editText.setText(substring);
                            host.binding.editText.setSelection(substring.length());
                            host.binding.editDecimal.setVisibility(View.VISIBLE);
                            host.binding.editText.addTextChangedListener(this);
                            return;
                        }
                    }
                    // Reached only when every character is '0', e.g. "000": the field is emptied,
                    // the decimal part hidden and the money hint restored.
                    host.binding.editText.setText("");
                    host.binding.editDecimal.setVisibility(View.GONE);
                    host.binding.editText.setHint(R.string.edit_hint_money);
                    host.binding.editText.addTextChangedListener(this);
                } else if (s.isEmpty()) {
                    // An empty amount hides the decimal part and brings back the hint.
                    MyWalletActivity host = (MyWalletActivity) target;
                    host.binding.editDecimal.setVisibility(View.GONE);
                    host.binding.editText.setHint(R.string.edit_hint_money);
                } else {
                    // A non-empty amount that does not start with '0' clears the hint and shows
                    // the decimal part.
                    MyWalletActivity host = (MyWalletActivity) target;
                    host.binding.editText.setHint("");
                    host.binding.editDecimal.setVisibility(View.VISIBLE);
                }
            }
            break;
            case 2: {
                if (s.startsWith("0")) {
                    // Same leading-zero strip as the wallet case, e.g. "0012" becomes "12"; text
                    // not starting with '0' is left as it is.
                    for (int i = 0; i < s.length(); i++) {
                        if (s.charAt(i) != '0') {
                            DiningTableSettingsActivity host = (DiningTableSettingsActivity) target;
                            host.binding.panelEdit5.setText(s.substring(i));
                            return;
                        }
                    }
                    // All zeros, e.g. "0", empties the field.
                    DiningTableSettingsActivity host = (DiningTableSettingsActivity) target;
                    host.binding.panelEdit5.setText("");
                }
            }
            break;
            case 3: {
                // Passes the raw character count, spaces included, e.g. "spicy" gives 5.
                int length = s.length();
                EditDishesInfoFragment host = (EditDishesInfoFragment) target;
                host.setSellingPointCount(length);
            }
            break;
            case 4: {
                if (s.startsWith("0")) {
                    for (int i = 0; i < s.length(); i++) {
                        if (s.charAt(i) != '0') {
                            SearchDiningTableReservationActivity host = (SearchDiningTableReservationActivity) target;
                            host.binding.panel2Edit.setText(s.substring(i));
                            return;
                        }
                    }
                    // All zeros, e.g. "00", empties the reservation field.
                    SearchDiningTableReservationActivity host = (SearchDiningTableReservationActivity) target;
                    host.binding.panel2Edit.setText("");
                }
            }
            break;
            default: {
                // Every type value not matched above ends here, so an unexpected code is treated
                // as the wares case.
                int length = s.length();
                EditWaresInfoFragment host = (EditWaresInfoFragment) target;
                host.updateSellingPointCount(length);
            }
        }
    }
}
