/*
 * Handles debounced clicks on the supplier entry upload area, choosing the action by an index
 * fixed at construction. Indexes 0 to 2 each empty one upload view and null the matching photo
 * field on the fragment. Index 3, index 4 and any other value open an image picker, and each of
 * these carries its own request code so the results can be told apart.
 */
package com.velromex.heybang.settled.supplier;

import app.binding.FormBinding;
import app.nav.ActivityLauncher;
import app.timer.DebouncedClickListener;

import android.view.View;

public final class SupplierEntryUploadListener extends DebouncedClickListener {

    public final int index;
    public final SupplierEntryFragment fragment;

    public SupplierEntryUploadListener(SupplierEntryFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onSafeClick(View view) {
        switch (this.index) {
            case 0:
                SupplierEntryFragment toUpload = this.fragment;
                // The icon is hidden and the view cleared before the field is nulled, so the
                // removed licence photo is neither shown nor kept on the fragment.
                toUpload.binding.uploadView23.setIconVisibility(View.GONE);
                toUpload.binding.uploadView23.clear();
                toUpload.licensePhoto = null;
                break;
            case 1:
                toUpload = this.fragment;
                toUpload.binding.uploadView33.setIconVisibility(View.GONE);
                toUpload.binding.uploadView33.clear();
                toUpload.legalPortraitPhoto = null;
                break;
            case 2:
                toUpload = this.fragment;
                toUpload.binding.uploadView34.setIconVisibility(View.GONE);
                toUpload.binding.uploadView34.clear();
                toUpload.legalEmblemPhoto = null;
                break;
            case 3:
                // Cases 3, 4 and default differ only in request code: 5001, 5003 and 5004. The
                // title, taken from the same string resource, and the final false argument are the
                // same in all three.
                ActivityLauncher.openImagePicker(fragment.requireActivity(), fragment.getString(2131952512), 5001, false);
                break;
            case 4:
                ActivityLauncher.openImagePicker(fragment.requireActivity(), fragment.getString(2131952512), 5003, false);
                break;
            // Index 5 and any unexpected value land here and open the picker with code 5004.
            default:
                ActivityLauncher.openImagePicker(fragment.requireActivity(), fragment.getString(2131952512), 5004, false);
                break;
        }
    }
}
