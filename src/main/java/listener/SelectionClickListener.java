package listener;

/**
 * Listener that GlueTextSelection.setSelectionClickListener takes (and does not keep: clicks go
 * to the selection's own click listener).
 */
public interface SelectionClickListener {
}
