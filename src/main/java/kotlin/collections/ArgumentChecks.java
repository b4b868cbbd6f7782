package kotlin.collections;

/**
 * The argument check that the shrinker moved into this package (the Compose staggered grid code
 * left out of the build calls it): {@link #throwIllegalArgument} fails the check.
 */
public final class ArgumentChecks {
    private ArgumentChecks() {
    }

    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
