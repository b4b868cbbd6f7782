package dialogs;

/**
 * The two-button tips dialog under the name that the dish editor imports; the same dialog as
 * app.dialog.AlertDialogFragment.
 */
public class TipsDialogFragment extends app.dialog.AlertDialogFragment {
}
