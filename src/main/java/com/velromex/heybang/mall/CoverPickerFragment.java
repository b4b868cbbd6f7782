/*
 * A picker sheet that shows one cover image loaded from imageUrl and two buttons. Callers set the
 * public imageUrl and listener fields. When the content view is created, the image is loaded and
 * each button gets a PopupButtonClickListener built with this fragment and the button's index, 0
 * for left and 1 for right.
 */
package com.velromex.heybang.mall;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import app.picker.SheetBehaviorLarge;

import app.helper.AppUtils;

import com.velromex.heybang.R;

public class CoverPickerFragment extends SheetBehaviorLarge {

    public OnIndexChangedListener listener = null;
    /**
     * Read only inside onContentViewCreated, so it must be assigned before the content view is
     * built or the image load will not see it.
     */
    public String imageUrl = null;

    public ImageView coverImage;
    public Button leftButton;
    public Button rightButton;

    //-----------------------------------------------------------------------//

    @Override
    public final int layoutResId() {
        return 2131558818;
    }

    //-----------------------------------------------------------------------//

    @Override
    public final void onContentViewCreated(View view) {
        // A null view skips all lookups, leaving coverImage and both buttons null.
        if (view != null) {
            coverImage = view.findViewById(R.id.itemCover);
            AppUtils.loadImageByUrl(requireContext(), imageUrl, 2131231902, coverImage);

            leftButton = view.findViewById(R.id.toggle_btn_left);
            rightButton = view.findViewById(R.id.toggle_btn_right);
            // The listener gets the fragment itself plus a fixed index so one listener class can
            // serve both buttons.
            leftButton.setOnClickListener(new PopupButtonClickListener(this, 0));
            rightButton.setOnClickListener(new PopupButtonClickListener(this, 1));
        }
    }

}
