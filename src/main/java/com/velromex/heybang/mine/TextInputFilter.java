/*
 * Rewrites typed or pasted text according to the mode. Modes 8 to 11 convert it to upper case;
 * every other mode removes CJK ideographs in U+4E00 to U+9FA5 and ASCII spaces.
 */
package com.velromex.heybang.mine;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;

public final class TextInputFilter implements InputFilter {
    public final int mode;
    public TextInputFilter(int mode) {
        super();
        this.mode = mode;
    }

    @Override
    public final synchronized CharSequence filter(CharSequence source, int start, int end,
                                            Spanned dest, int dstart, int dend) {

        String temp;
        switch (mode) {
            // 转大写
            case 8:
            case 9:
            case 10:
            case 11: {
                temp = null;
                if (!TextUtils.isEmpty(source)) {
                    temp = source.toString().toUpperCase();
                }
                break;
            }

            // 去除中文和空格
            default: {
                temp = null;
                // Example: "ab 中c" becomes "abc". Empty input returns null, which InputFilter
                // treats as keeping the original text unchanged.
                if (!TextUtils.isEmpty(source)) {
                    temp = source.toString().replaceAll("[\u4e00-\u9fa5]", "").replaceAll(" ", "");
                }
                break;
            }
        }

        return temp;
    }

}
