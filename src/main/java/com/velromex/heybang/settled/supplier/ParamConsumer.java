/*
 * Lets one BiConsumer serve two map walks. Type 0 appends each key except "images" to a
 * StringBuilder, separated by spaces, and ignores the values. Any other type adds each entry as a
 * header on an OkHttp Request.Builder.
 */
package com.velromex.heybang.settled.supplier;

import android.text.TextUtils;

import java.util.function.BiConsumer;

public final class ParamConsumer implements BiConsumer {
    public final int type;
    public final Object target;

    public ParamConsumer(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void accept(Object k, Object v) {
        String key = (String) k;
        switch (type) {
            case 0:
                if (!TextUtils.equals(key, "images")) {
                    StringBuilder builder = (StringBuilder) target;
                    // The separator goes only between keys, so keys "a", "images", "b" give "a b".
                    if (builder.length() > 0) {
                        builder.append(" ");
                    }
                    builder.append(key);
                }
                break;
            default:
                ((okhttp3.Request.Builder) target).addHeader(key, (String) v);
        }
    }
}
