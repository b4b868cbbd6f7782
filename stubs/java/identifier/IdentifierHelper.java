/*
 * Stand-in for the phone maker's device-identifier service client (OAID, VAID, AAID) whose call
 * statistics the merged DeferredUiAction (case 10) writes to the maker's id provider. There is no
 * such service here: the counters only grow where a caller counts, and start at zero.
 */
package identifier;

import idprovider.IdDatabase;

public final class IdentifierHelper {

    /** Per identifier (oaid, vaid, aaid): four call counters, zeroed once they are written. */
    public static int oaidA, oaidB, oaidC, oaidD;
    public static int vaidA, vaidB, vaidC, vaidD;
    public static int aaidA, aaidB, aaidC, aaidD;

    /** The id provider the statistics are written to. */
    public static IdDatabase idProvider;

    /**
     * The statistics value of one identifier: its four counters, comma separated.
     */
    public static String buildId(IdentifierHelper helper, int a, int b, int c, int d) {
        return a + "," + b + "," + c + "," + d;
    }
}
