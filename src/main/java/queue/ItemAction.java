package queue;

/**
 * The action of a queued item (androidx.appcompat.widget.v0_2), handed on to the step that runs it.
 */
public interface ItemAction {
}
