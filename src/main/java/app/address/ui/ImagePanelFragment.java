/*
 * Shows a dialog with an optional preview bitmap, two icon panels and four icon cells, each shown
 * or hidden by the public flags. Tapped cell text goes to checker, and a true answer closes the
 * dialog. The flags and the bitmap are read only in onViewReady, so callers set them, or call
 * resetState, before the view is built.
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
import com.velromex.heybang.cate.NavigationClickListener;

import app.dialog.BaseDialogFragment;

public class ImagePanelFragment extends BaseDialogFragment implements ItemClickCallback {
    public GlueIconPanel topPanel;
    public GlueIconPanel bottomPanel;
    public InputChecker checker;

    public Bitmap bitmap = null;
    public ImageView previewImage;
    /**
     * The flag names do not follow the cell order in onViewReady: showCellThree and showCellFour
     * drive the first two cells looked up, and showCellOne and showCellTwo drive the last two.
     */
    public boolean showCellOne = false;
    public boolean showCellTwo = false;
    public boolean showCellThree = true;
    public boolean showCellFour = true;

    public boolean showTopPanel = true;
    public boolean showBottomPanel = false;
    public final NavigationClickListener clickAction = new NavigationClickListener(20);

    @Override
    public int getLayoutRes() {
        return 2131558901;
    }

    @Override
    public void applyDefaultWidth() {
        super.applyDefaultWidth();
        // The default ratio is 0.85; onViewReady replaces it with 0.925 when a bitmap is set and
        // with 0.5 when none is.
        setHeightRatio(requireContext(), 0.85f);
    }

    @Override
    public void onViewReady(View view) {
        if (view == null) return;
        previewImage = view.findViewById(2131363598);
        if (bitmap != null) {
            setHeightRatio(requireContext(), 0.925f);
            previewImage.setImageBitmap(bitmap);
            previewImage.setOnClickListener(clickAction);
            previewImage.setVisibility(View.VISIBLE);
        } else {
            setHeightRatio(requireContext(), 0.5f);
            previewImage.setVisibility(View.GONE);
        }
        topPanel = view.findViewById(2131362456);
        topPanel.setVisibility(showTopPanel ? View.VISIBLE : View.GONE);
        topPanel.setIconClickListener(this);
        bottomPanel = view.findViewById(2131362457);
        bottomPanel.setVisibility(showBottomPanel ? View.VISIBLE : View.GONE);
        bottomPanel.setIconClickListener(this);
        GlueIconCell cell1 = view.findViewById(2131361874);
        cell1.setVisibility(showCellThree ? View.VISIBLE : View.GONE);
        GlueIconCell cell2 = view.findViewById(2131361875);
        cell2.setVisibility(showCellFour ? View.VISIBLE : View.GONE);
        GlueIconCell cell4 = view.findViewById(2131361877);
        cell4.setVisibility(showCellOne ? View.VISIBLE : View.GONE);
        GlueIconCell cell5 = view.findViewById(2131361878);
        cell5.setVisibility(showCellTwo ? View.VISIBLE : View.GONE);
        LinearLayout btnPanel = view.findViewById(2131363592);
        btnPanel.setOnClickListener(AppUtils.cateHelper);
        RelativeLayout deletePanel = view.findViewById(2131363590);
        deletePanel.setOnClickListener(new ClickDispatcher(this, 20));
    }

    /**
     * Clears the bitmap and shows both panels, unlike the field defaults, which hide the bottom
     * panel; showCellTwo keeps its value.
     */
    public void resetState() {
        bitmap = null;
        showTopPanel = true;
        showBottomPanel = true;
        showCellThree = true;
        showCellFour = true;
        showCellOne = false;
    }

    @Override
    public void onIconCellClicked(GlueIconCell iconCell) {
        // Taps are ignored without a checker; if onIclick returns false the dialog stays open.
        if (this.checker == null) return;
        CharSequence chars = iconCell.getIconText();
        String clickedText = chars.toString();
        if (this.checker.onIclick(clickedText)) {
            dismissSafely();
        }
    }

    /** The close control was tapped: the panel goes away. */
    public final void closePage() {
        dismissDialog();
    }
}
