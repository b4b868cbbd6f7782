package listener;

/**
 * Marks a page that handles its search bar's editor action (through the callback it hands the
 * search bar); it declares no method of its own.
 */
public interface EditorActionListener {
}
