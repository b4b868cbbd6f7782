/*
 * Reacts to taps inside items of the wares-spec fragment and tells the tapped child apart by its
 * view id. Type 0 serves image slots in panel1Layout1: one id removes the slot and its upload and
 * makes panel1UploadView1 visible again, while the other previews all uploads starting at the
 * slot's position. Any other type serves spec rows in panel2Layout3, previewing a row's own image
 * or, when it has none, opening the image picker for that row.
 */
package com.velromex.heybang.settled.supplier;

import android.view.View;

import app.binding.DishesSpecFormBinding;
import app.callback.ItemEventListener;
import app.nav.ActivityLauncher;
import app.lock.ActivityNavigator;

import com.velromex.heybang.framework.component2.CustomUploadView;
import com.velromex.heybang.framework.component2.view.DishesSpecItem2;
import com.velromex.heybang.framework.component2.view.UploadViewItem;
import com.velromex.heybang.framework.lang.UriString;

import java.util.ArrayList;
import java.util.List;

public final class EditWaresSpecListener implements ItemEventListener {
    public final int type;
    public final EditWaresSpecFragment fragment;

    public EditWaresSpecListener(EditWaresSpecFragment f, int type) {
        this.type = type;
        this.fragment = f;
    }

    @Override
    public final void onItemClick(View sender, Object any) {
        switch (type) {
            case 0:
                final UploadViewItem item = (UploadViewItem) any;
                final int id = sender.getId();
                switch (id) {
                    case 2131362343:
                        item.setIconVisibility(View.GONE);
                        final CustomUploadView cuv = item.uploadView;
                        if (cuv != null) {
                            cuv.clearUpload();
                        }
                        fragment.binding.panel1Layout1.removeView(item);
                        fragment.binding.panel1UploadView1.setVisibility(View.VISIBLE);
                        break;
                    case 2131362388:
                        List<UriString> uploads = fragment.collectUploadUris();
                        // The slot's child index in panel1Layout1 is used as the start position in
                        // the list from collectUploadUris. Preview therefore opens on this slot
                        // only if that list follows the same child order.
                        int index = fragment.binding.panel1Layout1.indexOfChild(item);
                        ActivityNavigator.previewImages(uploads, index);
                }
                break;
            default:
                final int id2 = sender.getId();
                DishesSpecItem2 item2 = (DishesSpecItem2) any;
                switch (id2) {
                    case 2131362388:
                        final UriString uuri = item2.getUriString();
                        if (uuri != null) {
                            List<UriString> uploads5 = new ArrayList<>();
                            // The URI's type is set to 0 on the item's own object, which is then
                            // previewed alone at position 0.
                            uuri.setType(0);
                            uploads5.add(uuri);
                            ActivityNavigator.previewImages(uploads5, 0);
                        } else {
                            int idx = fragment.binding.panel2Layout3.indexOfChild(item2);
                            if (idx > -1) {
                                int len = fragment.binding.panel2Item1.getUploadCount();
                                if (len > 0) {
                                    // The row index is wrapped by the upload count of panel2Item1;
                                    // for example, row 5 with 2 uploads gives selectedIndex 1. A
                                    // row not found (-1) or a zero count opens nothing.
                                    // selectedIndex is set before the picker opens with request
                                    // code 103.
                                    fragment.selectedIndex = idx % len;
                                    ActivityLauncher.openImagePicker(fragment.requireActivity(), fragment.getString(2131952512), 103, false);
                                }
                            }
                        }
                }
        }
    }
}
