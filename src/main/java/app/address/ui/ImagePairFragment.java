/*
 * Shows a dialog with up to two bitmaps and an icon panel whose tapped cell text goes to checker;
 * a true answer closes the dialog. bitmap1 and bitmap2 are read only in onViewReady, so they must
 * be set before the view is built. A null bitmap hides its image.
 */
package app.address.ui;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import app.click.ClickDispatcher;
import app.click.ItemClickCallback;
import app.helper.AppUtils;

import com.library.glue.component.cell.GlueIconCell;
import com.library.glue.component.panel.GlueIconPanel;

import app.dialog.BaseDialogFragment;

public class ImagePairFragment extends BaseDialogFragment implements ItemClickCallback {
    public ImageView firstImage;
    public ImageView secondImage;
    public TextSelectionListener checker;

    /**
     * Setting these after the view is built does not update the images.
     */
    public Bitmap bitmap1 = null;
    public Bitmap bitmap2 = null;

    @Override
    public int getLayoutRes() {
        return 2131558906;
    }

    @Override
    public void applyDefaultWidth() {
        super.applyDefaultWidth();
        // The default height ratio is 0.925; onViewReady lowers it to 0.5 when neither bitmap is
        // set.
        setHeightRatio(requireContext(), 0.925f);
    }

    @Override
    public void onViewReady(View view) {
        if (view == null) return;
        firstImage = view.findViewById(2131363570);
        if (bitmap1 != null) {
            firstImage.setImageBitmap(bitmap1);
            firstImage.setVisibility(View.VISIBLE);
            firstImage.setOnClickListener(AppUtils.cateHelper);
        } else {
            firstImage.setVisibility(View.GONE);
        }
        secondImage = view.findViewById(2131363598);
        if (bitmap2 != null) {
            secondImage.setImageBitmap(bitmap2);
            secondImage.setVisibility(View.VISIBLE);
            secondImage.setOnClickListener(AppUtils.cateHelper);
        } else {
            secondImage.setVisibility(View.GONE);
        }
        if (bitmap1 == null && bitmap2 == null) {
            setHeightRatio(requireContext(), 0.5f);
        }
        GlueIconPanel topPanel = view.findViewById(2131362456);
        topPanel.setIconClickListener(this);
        LinearLayout btnPanel = view.findViewById(2131363592);
        btnPanel.setOnClickListener(AppUtils.cateHelper);
        RelativeLayout deletePanel = view.findViewById(2131363590);
        deletePanel.setOnClickListener(new ClickDispatcher(this, 21));
    }

    @Override
    public void onIconCellClicked(GlueIconCell iconCell) {
        // Taps are ignored without a checker, and a false answer keeps the dialog open.
        if (this.checker == null) return;
        CharSequence chars = iconCell.getIconText();
        String clickedText = chars.toString();
        if (this.checker.onTextSelected(clickedText)) {
            dismissSafely();
        }
    }

    /** The close control was tapped: the panel goes away. */
    public final void closePage() {
        dismissDialog();
    }
}
