/*
 * Rewrites a price field as the user types. It drops characters in the U+4E00–U+9FA5 ideograph
 * range, trims leading dots or zeros, appends a unit suffix and writes the result back, with the
 * cursor placed before the suffix. The inputType value picks the handler, and the host is cast to
 * that handler's fragment type, so the two must agree. Each handler detaches the watcher before
 * writing and reattaches it afterwards, so its own setText does not feed back into onInputText.
 */
package com.velromex.heybang.settled.cate;

import app.ui.text.AbstractTextWatcher;

import android.widget.TextView;

import com.velromex.heybang.R;
import com.velromex.heybang.framework.core.BaseFragment;
import com.velromex.heybang.settled.supplier.EditWaresInfoFragment;
import com.velromex.heybang.settled.supplier.SupplierEntryFragment;

public final class PriceTextWatcher extends AbstractTextWatcher {

    /**
     * Selects the handler in onInputText: 0 runs deal1, 1 runs deal2 and any other value runs
     * deal3.
     */
    public final int inputType;

    public final BaseFragment host;

    public PriceTextWatcher(
            BaseFragment host,
            int inputType
    ) {
        super(1);

        this.inputType = inputType;
        this.host = host;
    }

    @Override
    public final void onInputText(String inputText) {
        // A host that is not the fragment type for this inputType fails at the cast with a
        // ClassCastException.
        switch (inputType) {
            case 0:
                // 菜品
                deal1(
                        inputText,
                        (EditDishesInfoFragment) host
                );
                break;
            case 1:
                // 商品
                deal2(
                        inputText,
                        (EditWaresInfoFragment) host
                );
                break;
            default:
                deal3(
                        inputText,
                        (SupplierEntryFragment) host
                );
                break;
        }
    }

    private synchronized void deal1(String inputText, EditDishesInfoFragment targetFragment) {

        targetFragment.binding.panel1Edit3.removeTextChangedListener(this);

        String unit = targetFragment.getString(R.string.credit);

        // Only the ideograph range is removed; digits, dots and every other character pass
        // through.
        String text = inputText.replaceAll("[\u4e00-\u9fa5]", "");
        // Strips leading dots. For "..5", index 2 is '5', so the text becomes "5". For "...", the
        // loop reaches the last index still on a dot, so the text becomes empty.
        if (text.startsWith(".")) {
            for (int i = 0; i < text.length(); i++) {
                if (text.charAt(i) != '.') {
                    text = text.substring(i);
                    break;
                }
                if (i == text.length() - 1) {
                    text = "";
                    break;
                }
            }
        }

        // The unit is added only to non-empty text, so a cleared field stays empty rather than
        // showing the unit alone.
        if (!text.isEmpty()) text = text + unit;

        //设置EditText文本为text
        targetFragment.binding.panel1Edit3.setText(text);
        // Puts the cursor one character before the end. For example, "12" plus a one-character
        // unit has length 3, so the cursor goes to 2. Math.max keeps the cursor at 0 for empty
        // text.
        targetFragment.binding.panel1Edit3.setSelection(Math.max(text.length() - 1, 0));
        targetFragment.binding.panel1Edit3.addTextChangedListener(this);
    }

    private synchronized void deal2(String inputText, EditWaresInfoFragment targetFragment) {

        targetFragment.binding.panel1Edit3.removeTextChangedListener(this);

        String unit = targetFragment.getString(R.string.credit);

        String text = inputText.replaceAll("[\u4e00-\u9fa5]", "");
        if (text.startsWith(".")) {
            for (int i = 0; i < text.length(); i++) {
                if (text.charAt(i) != '.') {
                    text = text.substring(i);
                    break;
                }
                if (i == text.length() - 1) {
                    text = "";
                    break;
                }
            }
        }

        if (!text.isEmpty()) text = text + unit;

        //设置EditText文本为text
        targetFragment.binding.panel1Edit3.setText(text);
        targetFragment.binding.panel1Edit3.setSelection(Math.max(text.length() - 1, 0));
        targetFragment.binding.panel1Edit3.addTextChangedListener(this);
    }

    private synchronized void deal3(String inputText, SupplierEntryFragment targetFragment) {

        // The inner edit control may be null, so the watcher is detached and reattached only when
        // it exists.
        TextView innerCtrl = targetFragment.binding.editText21.editText;
        if (null != innerCtrl) {
            innerCtrl.removeTextChangedListener(this);
        }

        final String suffix = targetFragment.getString(R.string.supplier_amount_suffix);

        String text = inputText.replaceAll("[\u4e00-\u9fa5]", "");

        // Strips leading zeros instead of dots: "007" becomes "7", "000" becomes empty and "0.5"
        // becomes ".5".
        if (text.startsWith("0")) {
            for (int i = 0; i < text.length(); i++) {
                if (text.charAt(i) != '0') {
                    text = text.substring(i);
                    break;
                }
                if (i == text.length() - 1) {
                    text = "";
                    break;
                }
            }
        }

        if (!text.isEmpty()) text = text + suffix;

        //设置EditText文本为text
        targetFragment.binding.editText21.setEditText(text);
        // Keeps the cursor four characters from the end. For example, "12" plus a four-character
        // suffix has length 6, so the cursor goes to 2; shorter text clamps to 0.
        targetFragment.binding.editText21.setSelection(Math.max(text.length() - 4, 0));

        innerCtrl = targetFragment.binding.editText21.editText;
        if (null != innerCtrl) {
            innerCtrl.addTextChangedListener(this);
        }
    }
}
