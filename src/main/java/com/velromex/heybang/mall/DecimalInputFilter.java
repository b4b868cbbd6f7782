/*
 * Limits what can be typed into numeric fields, with mode choosing both the target's type and the
 * rules. Modes 0 to 2 build an amount with no leading zeros and at most two decimals, capped by
 * refundPrice, maxRefundPrice or rebateAmount of the matching activity. Any other mode accepts a
 * whole number from 1 to QuantityPickerFragment.maxCount. Each check rebuilds the text the edit
 * would produce. Under the InputFilter contract, returning null keeps the edit and a returned
 * sequence replaces the inserted text. When source is empty (as on deletion) or the target's flag
 * is off, the edit passes unchanged.
 */
package com.velromex.heybang.mall;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;

import app.helper.AppUtils;
import com.velromex.heybang.mine.ApplyDistributionRewardCashOutActivity;
import com.velromex.heybang.mine.QuantityPickerFragment;

public final class DecimalInputFilter implements InputFilter {

    /**
     * Must match the runtime type of target, because each branch casts target without a check.
     */
    public final int mode;
    public final Object target;

    public DecimalInputFilter(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        switch (mode) {
            case 0:
                if (!TextUtils.isEmpty(source) && dest != null) {
                    ApplyRefundActivity activity = (ApplyRefundActivity) target;
                    if (activity.enabled) {
                        // Text left after removing the replaced range
                        StringBuilder sb = new StringBuilder();
                        // sb is dest with the dstart..dend range removed. For example, replacing
                        // the "2" in "12.5" (dstart 1, dend 2) leaves "1.5". With no selection, sb
                        // is dest itself.
                        if (dend > dstart) {
                            if (dstart > 0) {
                                sb.append(dest.subSequence(0, dstart));
                            }
                            if (dend < dest.length()) {
                                sb.append(dest.subSequence(dend, dest.length()));
                            }
                        } else {
                            sb.append(dest);
                        }
                        // If the remaining text starts with a dot, a refused input becomes "0".
                        // For example, selecting the "1" of "1.5" and typing "." leaves ".5" with
                        // dstart 0, so "0" is inserted and the field reads "0.5".
                        boolean startsWithDot = sb.toString().startsWith(".");
                        CharSequence rejected = "";
                        String replacement = startsWithDot ? "0" : "";
                        // Only single characters; a dot only after digits and only once
                        if (source.length() > 1 || TextUtils.equals(source, ".")
                                && (sb.length() == 0 || dstart == 0 || sb.toString().contains("."))) {
                            return replacement;
                        }
                        // Text that would result from the edit
                        StringBuilder value = new StringBuilder();
                        // dstart is also a valid index into sb, since sb keeps everything before
                        // dstart unchanged.
                        if (dstart > 0) {
                            value.append(sb.subSequence(0, dstart));
                        }
                        value.append(source);
                        if (dstart < sb.length()) {
                            value.append(sb.subSequence(dstart, sb.length()));
                        }
                        // A trailing dot is completed with 0 only for checking, so "12." is tested
                        // as "12.0". The field itself still receives just the dot.
                        if (value.toString().endsWith(".")) {
                            value.append(0);
                        }
                        String result = value.toString();
                        // No leading zeros and at most two decimals
                        if (result.startsWith("0") && result.length() > 1 && !result.startsWith("0.")
                                || result.contains(".") && result.lastIndexOf(".") < result.length() - 3) {
                            return rejected;
                        }
                        // If parseDouble throws, parsed keeps this preset, and the preset then
                        // goes through the limit check.
                        double parsed = 9.99999999E08;
                        try {
                            parsed = Double.parseDouble(result);
                        } catch (Exception e) {}
                        // Above the limit: keep the replaced text
                        if (parsed > activity.refundPrice) {
                            if (dend > dstart) {
                                rejected = dest.subSequence(dstart, dend);
                            }
                            return rejected;
                        }
                    }
                }
                return null;
            // Same rules as mode 0, but gated by reasonSelectable and capped by
            // ApplyReturnedActivity.maxRefundPrice.
            case 1:
                if (!TextUtils.isEmpty(source) && dest != null) {
                    ApplyReturnedActivity activity = (ApplyReturnedActivity) target;
                    if (activity.reasonSelectable) {
                        // Text left after removing the replaced range
                        StringBuilder sb = new StringBuilder();
                        if (dend > dstart) {
                            if (dstart > 0) {
                                sb.append(dest.subSequence(0, dstart));
                            }
                            if (dend < dest.length()) {
                                sb.append(dest.subSequence(dend, dest.length()));
                            }
                        } else {
                            sb.append(dest);
                        }
                        boolean startsWithDot = sb.toString().startsWith(".");
                        CharSequence rejected = "";
                        String replacement = startsWithDot ? "0" : "";
                        // Only single characters; a dot only after digits and only once
                        if (source.length() > 1 || TextUtils.equals(source, ".")
                                && (sb.length() == 0 || dstart == 0 || sb.toString().contains("."))) {
                            return replacement;
                        }
                        // Text that would result from the edit
                        StringBuilder value = new StringBuilder();
                        if (dstart > 0) {
                            value.append(sb.subSequence(0, dstart));
                        }
                        value.append(source);
                        if (dstart < sb.length()) {
                            value.append(sb.subSequence(dstart, sb.length()));
                        }
                        if (value.toString().endsWith(".")) {
                            value.append(0);
                        }
                        String result = value.toString();
                        // No leading zeros and at most two decimals
                        if (result.startsWith("0") && result.length() > 1 && !result.startsWith("0.")
                                || result.contains(".") && result.lastIndexOf(".") < result.length() - 3) {
                            return rejected;
                        }
                        double parsed = 9.99999999E08;
                        try {
                            parsed = Double.parseDouble(result);
                        } catch (Exception e) {}
                        // Above the limit: keep the replaced text
                        if (parsed > activity.maxRefundPrice) {
                            if (dend > dstart) {
                                rejected = dest.subSequence(dstart, dend);
                            }
                            return rejected;
                        }
                    }
                }
                return null;
            // Same rules as mode 0, but gated by canWithdraw and capped by
            // ApplyDistributionRewardCashOutActivity.rebateAmount.
            case 2:
                if (!TextUtils.isEmpty(source) && dest != null) {
                    ApplyDistributionRewardCashOutActivity activity = (ApplyDistributionRewardCashOutActivity) target;
                    if (activity.canWithdraw) {
                        // Text left after removing the replaced range
                        StringBuilder sb = new StringBuilder();
                        if (dend > dstart) {
                            if (dstart > 0) {
                                sb.append(dest.subSequence(0, dstart));
                            }
                            if (dend < dest.length()) {
                                sb.append(dest.subSequence(dend, dest.length()));
                            }
                        } else {
                            sb.append(dest);
                        }
                        boolean startsWithDot = sb.toString().startsWith(".");
                        CharSequence rejected = "";
                        String replacement = startsWithDot ? "0" : "";
                        // Only single characters; a dot only after digits and only once
                        if (source.length() > 1 || TextUtils.equals(source, ".")
                                && (sb.length() == 0 || dstart == 0 || sb.toString().contains("."))) {
                            return replacement;
                        }
                        // Text that would result from the edit
                        StringBuilder value = new StringBuilder();
                        if (dstart > 0) {
                            value.append(sb.subSequence(0, dstart));
                        }
                        value.append(source);
                        if (dstart < sb.length()) {
                            value.append(sb.subSequence(dstart, sb.length()));
                        }
                        if (value.toString().endsWith(".")) {
                            value.append(0);
                        }
                        String result = value.toString();
                        // No leading zeros and at most two decimals
                        if (result.startsWith("0") && result.length() > 1 && !result.startsWith("0.")
                                || result.contains(".") && result.lastIndexOf(".") < result.length() - 3) {
                            return rejected;
                        }
                        double parsed = 9.99999999E08;
                        try {
                            parsed = Double.parseDouble(result);
                        } catch (Exception e) {}
                        // Above the limit: keep the replaced text
                        if (parsed > activity.rebateAmount) {
                            if (dend > dstart) {
                                rejected = dest.subSequence(dstart, dend);
                            }
                            return rejected;
                        }
                    }
                }
                return null;
            // Whole-number mode: there is no dot handling, and any result starting with 0 is
            // refused, so neither zero nor a leading zero can be typed.
            default:
                if (!TextUtils.isEmpty(source) && dest != null) {
                    QuantityPickerFragment fragment = (QuantityPickerFragment) target;
                    if (fragment.inputEnabled) {
                        int length = source.length();
                        CharSequence rejected = "";
                        // Multi-character input is dropped before any other check, so pasting a
                        // number does not work.
                        if (length > 1) {
                            return rejected;
                        }
                        // Text left after removing the replaced range
                        StringBuilder sb = new StringBuilder();
                        if (dend > dstart) {
                            if (dstart > 0) {
                                sb.append(dest.subSequence(0, dstart));
                            }
                            if (dend < dest.length()) {
                                sb.append(dest.subSequence(dend, dest.length()));
                            }
                        } else {
                            sb.append(dest);
                        }
                        // Text that would result from the edit
                        StringBuilder value = new StringBuilder();
                        if (dstart > 0) {
                            value.append(sb.subSequence(0, dstart));
                        }
                        value.append(source);
                        if (dstart < sb.length()) {
                            value.append(sb.subSequence(dstart, sb.length()));
                        }
                        String result = value.toString();
                        if (result.startsWith("0")) {
                            return rejected;
                        }
                        // The parsed int is widened to double for the range check. For example,
                        // with maxCount 10, typing "1" after "1" gives 11, and the digit is
                        // dropped.
                        double parsed = AppUtils.parseIntOrDefault(-1, result);
                        // Outside 1..max: keep the replaced text
                        if (parsed < 1.0 || parsed > fragment.maxCount) {
                            if (dend > dstart) {
                                rejected = dest.subSequence(dstart, dend);
                            }
                            return rejected;
                        }
                    }
                }
                return null;
        }
    }
}
