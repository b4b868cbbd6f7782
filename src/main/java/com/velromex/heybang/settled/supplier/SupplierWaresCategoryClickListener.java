/*
 * Click handler for the category screen. Position 0 closes the activity; any other position hides
 * the edit dialog's keyboard and then previews the image currently chosen in that dialog.
 */
package com.velromex.heybang.settled.supplier;

import android.view.View;

import app.decor.DebouncedClickListener;
import keyboard.KeyboardUtils;
import app.lock.ActivityNavigator;
import app.nav.ActivityLauncher;

import com.velromex.heybang.R;
import com.velromex.heybang.framework.lang.UriString;

import java.util.ArrayList;
import java.util.List;

public final class SupplierWaresCategoryClickListener extends DebouncedClickListener {
    public final SupplierWaresCategoryActivity activity;
    public final int position;

    public SupplierWaresCategoryClickListener(
            SupplierWaresCategoryActivity activity, int position) {
        super();
        this.position = position;
        this.activity = activity;
    }

    @Override
    public final void onDebouncedClick(View v) {
        switch (position) {
            case 0: {
                activity.finish();
                break;
            }
            default: {
                final var target = activity;
                UriString uri;
                // editDialog itself must exist when this runs. Only its upload view and shown
                // dialog are checked for null, and a missing upload view counts as no image.
                var uploadView = target.editDialog.uploadView;
                if (uploadView != null) {
                    uri = uploadView.getUriString();
                } else {
                    uri = null;
                }
                final var dialog = target.editDialog.shownDialog;
                if (dialog != null) {
                    final var window = dialog.getWindow();
                    if (window != null) {
                        KeyboardUtils.hideSoftInput(window);
                    }
                }
                if (uri != null) {
                    List<UriString> imageSet = new ArrayList<>();
                    imageSet.add(uri);
                    // The preview gets a single-element list and starts at index 0. With no image,
                    // a failure message is shown instead.
                    ActivityNavigator.previewImages(imageSet, 0);
                } else {
                    ActivityLauncher.showMessage(target,
                            target.getString(R.string.prompt_select_image_fail), false);
                }
                break;
            }
        }
    }
}
