package listener;

/**
 * Marks a page that handles the text click of its app bar (through the click listener it hands
 * the app bar); it declares no method of its own.
 */
public interface AppbarTextClickListener {
}
