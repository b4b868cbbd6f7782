package share;

/**
 * Told which share option was picked, by its text; returns whether the choice was handled.
 */
public interface ShareOptionListener {
    boolean onShareOptionSelected(String text);
}
