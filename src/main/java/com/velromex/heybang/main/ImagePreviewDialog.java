/*
 * Shows a preview dialog that loads one image from imageUrl into a square image view and attaches
 * click listeners to an action button and an action label.
 */
package com.velromex.heybang.main;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import dialog.BaseDialog;
import app.helper.AppUtils;

import com.library.glue.component.image.SquareImageView;
import com.velromex.heybang.R;

public class ImagePreviewDialog extends BaseDialog {
    public SquareImageView imageView;
    public String imageUrl = null;
    public SelectionListener listener;

    @Override
    public final void initWindow() {
        // Passes 0.7 as the size factor to applyDialogSize, using the attached context.
        applyDialogSize(requireContext(), 0.7f);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_image_preview;
    }

    @Override
    public final void initConfig() {
        super.initConfig();
        // Both flags are set after super.initConfig so these values win: back presses and outside
        // taps do not close the dialog.
        cancelable = false;
        cancelOnTouchOutside = false;
    }

    @Override
    public final void initView(View panel) {
        if (panel != null) {
            imageView = panel.findViewById(R.id.imageView);

            // imageUrl is read only here, so it must be assigned before the view is created;
            // default_head is the placeholder resource.
            AppUtils.loadImageByUrl(requireContext(), imageUrl, R.drawable.default_head, imageView);

            TextView titleView = panel.findViewById(R.id.title);
            Button actionBtn = panel.findViewById(R.id.actionBtn);
            // Both listeners take this dialog as target; index 0 marks the button and 1 the label.
            actionBtn.setOnClickListener(new PanelClickListener(this, 0));
            TextView actionText = panel.findViewById(R.id.action_text);
            actionText.setOnClickListener(new PanelClickListener(this, 1));
        }
    }
}
