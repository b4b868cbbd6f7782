package dialogs;

/**
 * The two-button alert dialog under the name that its callers import; the same dialog as
 * app.dialog.AlertDialogFragment.
 */
public class AlertDialogFragment extends app.dialog.AlertDialogFragment {
}
