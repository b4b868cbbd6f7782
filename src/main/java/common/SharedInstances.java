package common;

/**
 * Instances shared by every caller instead of each making its own. DEFAULT is the shared target
 * that MultiModeCallback mode 29 holds; nothing reads more of it than its identity.
 */
public final class SharedInstances {
    public static final Object DEFAULT = new Object();

    private SharedInstances() {
    }
}
