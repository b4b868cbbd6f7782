/*
 * Non-cancelable dialog previewing a note card for one UgcModel. It shows a circular avatar, the
 * nickname, a type label, a cover sized from the model's dimensions, a play icon for videos and
 * the note title. Its cancel button and help text are wired to ShareClickListener with indexes 0
 * and 1. The caller must set model before the view is built; with no model the view stays unbound.
 */
package com.velromex.heybang.main;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import app.dialog.BaseDialogFragment;
import app.helper.AppUtils;
import app.helper.AppUtils;
import com.library.glue.component.image.SelfAdaptionImageView;
import com.velromex.heybang.R;
import com.velromex.heybang.framework.repository.model.UgcModel;

public class UgcNoteCardItem extends BaseDialogFragment {
    public UgcModel model = null;

    public UgcNoteCardItem() {
    }

    @Override
    public final int getLayoutRes() {
        return R.layout.ugc_note_card_item;
    }

    @Override
    public final void applyDefaultWidth() {
        setWidthRatio(requireContext(), 0.7f);
    }

    @Override
    public final void onDialogCreated() {
        // Keeps the base dialog settings apart from cancellation, unlike UgcCardFragment, which
        // also sets its own gravity and dim amount.
        super.onDialogCreated();
        this.canceledOnTouchOutside = false;
        this.cancelable = false;
    }

    @Override
    public final void onViewReady(View view) {
        if (view == null) return;
        if (model == null) return;

        avatarView = view.findViewById(R.id.avatar_view);
        AppUtils.loadImageCircle(requireContext(), model.getAvatar(), R.drawable.app_placeholder_avatar, avatarView);

        TextView titleView = view.findViewById(R.id.content_title);
        titleView.setText(model.getNickname());

        typeLabel = view.findViewById(R.id.type_label);

        boolean hasVideo = model.isVideo();
        // Video is checked before cookbook here, the reverse of UgcCardFragment's label order, so
        // an item flagged as both shows the video format. Each format string is filled with an
        // empty argument.
        if (hasVideo) {
            typeLabel.setText(getResources().getString(R.string.ugc_type_format2, ""));
        } else if (model.isCookbook()) {
            typeLabel.setText(getResources().getString(R.string.ugc_type_format3, ""));
        } else {
            typeLabel.setText(getResources().getString(R.string.ugc_type_format1, ""));
        }

        coverImage = view.findViewById(R.id.note_cover);
        // The ratio range and the cover's width and height are set before the load starts, and the
        // load bypasses the image cache.
        coverImage.setRatioRange(AppUtils.getAspectRatio(model.isVideo()));
        coverImage.ratioWidth = model.getNoteCoverWidth();
        coverImage.ratioHeight = model.getNoteCoverHeight();
        AppUtils.loadImageWithoutCache(requireContext(), model.getNoteCover(), coverImage);

        ImageView playbackView = view.findViewById(R.id.playback_view);
        // Reuses hasVideo, so the play icon always agrees with the type label chosen above.
        playbackView.setVisibility(hasVideo ? View.VISIBLE : View.GONE);

        TextView noteTitleView = view.findViewById(R.id.note_title);
        noteTitleView.setText(model.getTitle());

        Button cancelBtn = view.findViewById(R.id.cancel_btn);
        cancelBtn.setOnClickListener(new ShareClickListener(this, 0));

        TextView helpTextView = view.findViewById(R.id.help_tx);
        helpTextView.setOnClickListener(new ShareClickListener(this, 1));
    }

    public ImageView avatarView;
    public SelfAdaptionImageView coverImage;
    public TextView typeLabel;

    public androidx.compose.ui.input.pointer.ScreenInputCallback inputHandler;
}
