/*
 * Centered, non-cancelable dialog card for one user-generated item. It shows the cover, a type
 * label, and close, edit and review buttons wired to UgcCardClickListener indexes 0, 1 and 2. The
 * caller must set model, and host for the edit and review paths, before showDialog, because
 * onViewReady reads them when the view is built.
 */
package com.velromex.heybang.main;

import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import app.dialog.BaseDialogFragment;
import app.helper.AppUtils;
import com.library.glue.component.image.SquareImageView;
import com.velromex.heybang.R;
import com.velromex.heybang.framework.repository.model.UgcModel;

public class UgcCardFragment extends BaseDialogFragment {

    public UgcCardFragment() {
        super();
    }

    @Override
    public final int getLayoutRes() {
        return R.layout.ugc_card_fragment;
    }

    @Override
    public final void applyDefaultWidth() {
        setWidthRatio(requireContext(), 0.7f);
    }

    @Override
    public final void onDialogCreated() {
        this.gravity = Gravity.CENTER;
        this.canceledOnTouchOutside = false;
        this.cancelable = false;
        this.dimAmount = 0.5f;
    }

    @Override
    public final void onViewReady(View view) {
        if (view == null) return;
        // Without a model nothing is bound: the cover is not loaded, the label stays unset, and
        // none of the buttons get listeners.
        if (model == null) return;

        coverImage = view.findViewById(R.id.cover_image);
        AppUtils.loadImageByUrl(requireContext(), model.getNoteCover(), R.drawable.app_placeholder_image_square_1, coverImage);

        ImageView closeBtn = view.findViewById(R.id.close);
        closeBtn.setOnClickListener(new UgcCardClickListener(this, 0));

        TextView typeTxt = view.findViewById(R.id.type_txt);
        // Cookbook takes precedence over video, so an item flagged as both shows label 3. Any
        // other item shows label 1.
        typeTxt.setText(model.isCookbook() ? R.string.ugc_type_label3 :
                (model.isVideo() ? R.string.ugc_type_label2 : R.string.ugc_type_label1));

        Button editUgcBtn = view.findViewById(R.id.edit_ugc_btn);
        editUgcBtn.setOnClickListener(new UgcCardClickListener(this, 1));

        Button reviewUgcBtn = view.findViewById(R.id.review_ugc_btn);
        reviewUgcBtn.setOnClickListener(new UgcCardClickListener(this, 2));
    }

    @Override
    public final synchronized void showDialog(FragmentManager manager) {
        super.showDialog(manager);
    }

    @Override
    public final synchronized void dismissDialog() {
        super.dismissDialog();
    }

    public SquareImageView coverImage;

    /**
     * Read by onViewReady and by the click listener, so it must be set before the view is created.
     */
    public UgcModel model = null;
    /**
     * The edit path casts this to MainActivity. A null host makes the edit and review buttons do
     * nothing.
     */
    public UgcCardHost host;
}
