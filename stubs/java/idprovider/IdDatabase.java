/*
 * Stand-in for the phone maker's id provider handle that IdentifierHelper writes its statistics
 * through (a content provider, reached with this context's resolver).
 */
package idprovider;

import android.content.Context;

public final class IdDatabase {

    public final Context context;

    public IdDatabase(Context context) {
        this.context = context;
    }
}
