/*
 * Handles two upload actions of the wares-info fragment. Type 0 opens the image picker with
 * request code 26, and any other type hides the icon of panel2UploadView6 and clears its upload.
 */
package com.velromex.heybang.settled.supplier;

import android.view.View;

import app.binding.UploadFormBinding4;
import app.decor.DebouncedClickListener;
import app.nav.ActivityLauncher;

public final class EditWaresInfoClickListener extends DebouncedClickListener {
    public final int type;
    public final EditWaresInfoFragment fragment;

    public EditWaresInfoClickListener(EditWaresInfoFragment f, int type) {
        this.type = type;
        this.fragment = f;
    }

    @Override
    public final void onDebouncedClick(View v) {
        switch (type) {
            case 0:
                ActivityLauncher.openImagePicker(fragment.requireActivity(), fragment.getString(2131952512), 26, false);
                break;
            default:
                fragment.binding.panel2UploadView6.setIconVisibility(View.GONE);
                fragment.binding.panel2UploadView6.clearUpload();
        }
    }
}
