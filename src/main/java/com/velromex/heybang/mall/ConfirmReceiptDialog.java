package com.velromex.heybang.mall;

import androidx.fragment.app.FragmentManager;

/**
 * Confirm-receipt sheet of the order detail: the goods cover with "confirm" (index 0) and
 * "confirm and review" (index 1), told to listener. Same sheet as the order list's CoverPickerFragment.
 */
public class ConfirmReceiptDialog extends CoverPickerFragment {

    public String image = null;

    public final void showConfirm(FragmentManager fragmentManager) {
        imageUrl = image;
        showSafely(fragmentManager);
    }

    public final void dismissDialog() {
        dismissSafely();
    }
}
