package listener;

import android.view.View;

import app.binding.UploadFormBinding;
import app.nav.ActivityLauncher;
import app.timer.DebouncedClickListener;

import com.library.glue.component.form.GlueUploadView;
import com.velromex.heybang.R;
import com.velromex.heybang.settled.mall.ShoppeEntryFragment;

/**
 * Clicks on ShoppeEntryFragment's seven image slots, numbered as DelicacyEntryClickListener numbers
 * the restaurant form's: 12, 13 and 0 to 4 pick an image for store logo, shop photo, front,
 * licence, extra licence, portrait and emblem (request codes 5005, 5006, 5007, 5001 to 5004, which
 * MyShoppeActivity.onActivityResult files into the slot); 5 to 11 are the slots' delete icons in
 * the same view order and clear the chosen image.
 */
public final class UploadClickListener extends DebouncedClickListener {
    public final ShoppeEntryFragment fragment;
    public final int index;

    public UploadClickListener(ShoppeEntryFragment fragment, int index) {
        this.fragment = fragment;
        this.index = index;
    }

    @Override
    public void onSafeClick(View v) {
        UploadFormBinding binding = fragment.binding;
        switch (index) {
            case 0:
                pick(5007);
                break;
            case 1:
                pick(5001);
                break;
            case 2:
                pick(5002);
                break;
            case 3:
                pick(5003);
                break;
            case 4:
                pick(5004);
                break;
            case 5:
                fragment.storeLogoUri = null;
                clear(binding.uploadView12);
                break;
            case 6:
                fragment.shopPhotoUri = null;
                clear(binding.uploadView13);
                break;
            case 7:
                fragment.frontPhotoUri = null;
                clear(binding.uploadView14);
                break;
            case 8:
                fragment.licensePhotoUri = null;
                clear(binding.uploadView23);
                break;
            case 9:
                fragment.extraPhotoUri = null;
                clear(binding.uploadView25);
                break;
            case 10:
                fragment.portraitPhotoUri = null;
                clear(binding.uploadView33);
                break;
            case 11:
                fragment.emblemPhotoUri = null;
                clear(binding.uploadView34);
                break;
            case 12:
                pick(5005);
                break;
            default:
                pick(5006);
                break;
        }
    }

    private void pick(int requestCode) {
        // The result goes to the hosting activity, which owns the request codes.
        ActivityLauncher.pickImage(fragment.requireActivity(), fragment.getString(R.string.ui_pick_image), requestCode, false);
    }

    private static void clear(GlueUploadView view) {
        view.setIconVisibility(View.GONE);
        view.showAddPicture();
    }
}
