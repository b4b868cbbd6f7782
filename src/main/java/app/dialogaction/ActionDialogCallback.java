package app.dialogaction;

/**
 * Only allowNegativeDismiss must be implemented. Confirm and close default to doing nothing.
 */
public interface ActionDialogCallback {

    /**
     * Confirm action triggered
     */
    default void onConfirm() {
    }

    /**
     * Close button clicked
     */
    default void onClose() {
    }

    /**
     * Whether to allow automatic closing after the cancel action is triggered
     *
     * @return True allows it (calls dismissSafely); false does not
     */
    boolean allowNegativeDismiss();
}
