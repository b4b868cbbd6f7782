package app.extras;

/**
 * The shared Extras without entries.
 */
public final class ExtrasDefaults {
    public static final Extras empty = new Extras() {
    };

    private ExtrasDefaults() {
    }
}
