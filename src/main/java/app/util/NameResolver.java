/*
 * Contract for producing a name from a Context; CommonUtils.resolver holds one.
 */
package app.util;

import android.content.Context;

public interface NameResolver {
    String resolveName(Context context);
}
