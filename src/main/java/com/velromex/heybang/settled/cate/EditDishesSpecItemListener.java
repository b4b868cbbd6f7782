/*
 * Handles item clicks in two lists of the dish-spec screen, choosing the list from the index fixed
 * at construction. For index 0, items are image uploads that can be deleted or previewed. For
 * every other index, items are spec rows whose image is either previewed or picked. The branches
 * read and change views on the fragment's binding and set selectedSpecIndex for the photo picker
 * result.
 */
package com.velromex.heybang.settled.cate;

import app.callback.ItemEventListener;
import app.lock.ActivityNavigator;
import app.nav.ActivityLauncher;

import android.view.View;

import com.velromex.heybang.R;
import com.velromex.heybang.framework.component2.CustomUploadView;
import com.velromex.heybang.framework.component2.view.DishesSpecItem2;
import com.velromex.heybang.framework.component2.view.UploadViewItem;
import com.velromex.heybang.framework.lang.UriString;

import java.util.ArrayList;

public final class EditDishesSpecItemListener implements ItemEventListener {
  public final int index;
  public final EditDishesSpecFragment fragment;

  public EditDishesSpecItemListener(EditDishesSpecFragment fragment, int index) {
    this.index = index;
    this.fragment = fragment;
  }

  @Override
  public final void onItemClick(View v, Object object) {
    switch (index) {
      case HYBRID_MODE_0:
        // Clicks on any view id other than the two handled below do nothing.
        final UploadViewItem item = (UploadViewItem) object;
        switch (v.getId()) {
          case R.id.icon_delete:
            item.setIconVisibility(View.GONE);
            // Clear value.
            CustomUploadView uploadView = item.uploadView;
            if (uploadView != null) {
              uploadView.clearUpload();
            }
            // Removing an item shows panel1UploadView1 again, so another image can be added in its
            // place.
            fragment.binding.panel1Layout1.removeView(item);
            fragment.binding.panel1UploadView1.setVisibility(View.VISIBLE);
            break;
          case R.id.image_view:
            // The preview starts at the item's position among panel1Layout1's children.
            ActivityNavigator.openImagePreview(fragment.getImageList(), fragment.binding.panel1Layout1.indexOfChild(item));
            break;
        }
        break;
      default:
        final DishesSpecItem2 item2 = (DishesSpecItem2) object;
        switch (v.getId()) {
          case R.id.image_view:
            final UriString uriString = item2.getUriString();
            // A spec row that already has an image previews just that one image, with its type set
            // to 0 first. A row without an image opens the photo picker instead.
            if (uriString != null) {
              ArrayList<UriString> imageList = new ArrayList<>();
              uriString.setType(0);
              imageList.add(uriString);
              ActivityNavigator.openImagePreview(imageList, 0);
            } else {
              // This local index, the row's position in panel2Layout3, shadows the listener's
              // index field. A view that is not a child gives -1 and is ignored.
              int index = fragment.binding.panel2Layout3.indexOfChild(item2);
              if (index > -1) {
                int uploadCount = fragment.binding.panel2Item1.getUploadCount();
                // The uploadCount > 0 check also keeps the modulo below from dividing by zero.
                if (uploadCount > 0) {
                  // Folds the row position into the range of upload slots. For example, row 5 with
                  // uploadCount 2 gives selectedSpecIndex 1.
                  fragment.selectedSpecIndex = index % uploadCount;
                  ActivityLauncher.launchPhotoPicker(fragment.requireActivity(), fragment.getString(
                      R.string.please_select_video_cover), 103, false);
                }
              }
            }
            break;
        }
        break;
    }
  }

  private static final int HYBRID_MODE_0 = 0;
}
