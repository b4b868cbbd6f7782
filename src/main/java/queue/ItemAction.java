package queue;

/**
 * The action of a queued item (androidx.appcompat.widget.ItemHoverListener), handed on to the step that runs it.
 */
public interface ItemAction {
}
