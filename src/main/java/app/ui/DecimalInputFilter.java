/*
 * InputFilter for money-style entry: one character at a time, no leading '.', no leading zero
 * except "0.", at most one '.' and at most two decimal places. Returning null keeps the input,
 * returning "" drops it.
 */
package app.ui;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;

/**
 * 两位小数
 */
public final class DecimalInputFilter implements InputFilter {

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // Empty source, which is a deletion, and a null dest are accepted as they are.
        if (TextUtils.isEmpty(source) || dest == null) {
            return null;
        }
        // 先拿出原本的数据
        StringBuilder sb = new StringBuilder();
        // Rebuilds dest without the range [dstart, dend) being replaced, so the checks below see
        // the text as it will be.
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

        String prefix = "";
        // When the remaining text starts with '.', rejected input is replaced by "0" rather than
        // nothing.
        if (sb.toString().startsWith(".")) { // add prefix
            prefix = "0";
        }
        // 一次只允许输入一个字符
        if (source.length() > 1) {
            return prefix;
        }
        if (TextUtils.equals(source, ".")) {
            if (sb.length() == 0) { // 首个不能是"."
                return prefix;
            }
            // A '.' at the very start, or a second '.', is rejected.
            if (dstart == 0 || sb.toString().contains(".")) {
                return prefix;
            }
        }

        StringBuilder result = new StringBuilder();
        if (dstart > 0) {
            result.append(sb.subSequence(0, dstart)); // [0, dstart)
        }
        result.append(source);
        if (dstart < sb.length()) {
            result.append(sb.subSequence(dstart, sb.length()));
        }
        // A trailing '.' is padded, e.g. "12." is checked as "12.0".
        if (result.toString().endsWith(".")) { // add suffix "0"
            result.append(0);
        }
        final String destStr = result.toString();
        // 不允许以"0"开头（"0."除外），可以以非"0"开头
        if (destStr.startsWith("0") && (destStr.length() > 1) && !destStr.startsWith("0.")) {
            return "";
        }
        // 最多2位小数
        if (destStr.contains(".") && (destStr.lastIndexOf(".") < (destStr.length() - 3))) {
            return "";
        }
        return null;
    }
}
