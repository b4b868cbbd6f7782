/*
 * Shows one complaint, fetched by its id, and offers two actions on it. The id comes from the
 * "param1" extra, and onFirstResume requests the complaint and passes the result to an
 * ActivityCallback tagged 12. addImageToLayout adds an album view that loads a given url into a
 * given flow layout. The first button asks for confirmation with the cancel tip text, and the
 * confirm action goes to a ClickRouter tagged 9. The second button opens an input sheet that
 * reports back to this activity as its InputDialogListener; both dialogs are created on first use,
 * reused, and dismissed in onDestroy.
 */
package com.velromex.heybang.mall;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.widget.LinearLayout;

import butterknife.OnClick;

import com.library.glue.component.FlowLayout;
import com.velromex.heybang.R;
import com.velromex.heybang.framework.component.view.AlbumItem;
import com.velromex.heybang.framework.component.view.AlbumItem1;
import com.velromex.heybang.framework.core.ActivityCallback;
import com.velromex.heybang.framework.core.BaseActivity;
import app.binding.ItemDetailBinding2;
import dialog.AlertDialogFragment;
import app.dialog.UiUtils;
import app.helper.AppUtils;
import app.helper.AppUtils;
import app.util3.AppUtils2;
import app.util3.OkhttpDownloadUtil;

import java.util.List;

@SuppressLint("NonConstantResourceId")
public class OrderComplainDetailActivity extends BaseActivity<ItemDetailBinding2> implements InputDialogListener {

    public static final int DEFAULT_INDEX = 0;

    /**
     * Cast straight from the extra; both buttons refuse to act while it is null or empty.
     */
    public String complainId = null;

    public MallViewModel3 viewModel = null;
    public List imageList = null;

    @Override
    public final void onPostInit() {
        viewModel = obtainViewModel(this, MallViewModel3.class);
    }

    @Override
    public final void onBindCompleted() {
        complainId = (String) getIntentSerializable("param1");
    }

    @Override
    public final void onFirstResume() {
        String param = OkhttpDownloadUtil.encodeOrEmpty(complainId);
        // The fetch runs once, on first resume, with the encoded id.
        viewModel.throttledRequest(AppUtils2.createServer("https://master.buyer-api.example/").fetchOrderComplainById(param))
                .observe(this, new ActivityCallback(12, this, false));
    }

    @Override
    public final void initViews() {
        setToolbarIconClick(false);

    }

    /**
     * Each call overwrites the title and the confirm listener on the shared dialog, so the
     * listener from the latest call is the one attached; the cancel action gets no listener.
     */
    public final synchronized void showConfirmDialog(String title, ClickRouter listener) {
        if (null == confirmDialog) {
            confirmDialog = new AlertDialogFragment();
        }
        confirmDialog.title = title;
        confirmDialog.cancelListener = null;
        confirmDialog.cancelText = getString(R.string.cancel);
        confirmDialog.confirmListener = listener;
        confirmDialog.confirmText = getString(R.string.confirm);
        confirmDialog.showDialog(getSupportFragmentManager());
    }

    public final synchronized void addImageToLayout(FlowLayout flowLayout, String url) {
        // Declared as AlbumItem but built as AlbumItem1, the same square view the complaint form
        // uses, with its size taken from album_item_size.
        AlbumItem itemView = new AlbumItem1(this);
        itemView.loadImage(url);

        int size = getResources().getDimensionPixelSize(R.dimen.album_item_size);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
        flowLayout.addView(itemView, params);
    }

    public InputDialogFragment actionSheet = null;

    @OnClick(R.id.actionBtn1)
    public synchronized void onActionBtn1Clicked() {
        if (AppUtils.isFastClick()) {
            //fast click
            return;
        }

        if (TextUtils.isEmpty(complainId)) {
            AppUtils.showWarningToast();
            return;
        }

        // The confirm action goes to a ClickRouter tagged 9; nothing is sent until the user
        // confirms.
        showConfirmDialog(getString(R.string.compliant_tip_cancel), new ClickRouter(this, 9));
    }

    @OnClick(R.id.actionBtn2)
    public synchronized void onActionBtn2Clicked() {
        if (AppUtils.isFastClick()) {
            //fast click
            return;
        }

        if (TextUtils.isEmpty(complainId)) {
            AppUtils.showWarningToast();
            return;
        }

        // The sheet is built once with this activity as its listener; initialText is reset on
        // every open so earlier input does not come back.
        if (null == actionSheet) {
            actionSheet = new InputDialogFragment();
            actionSheet.listener = this;
        }
        actionSheet.initialText = "";
        actionSheet.show(getSupportFragmentManager());
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        UiUtils.dismissLoading();
        // Both dialogs are dismissed and set to null here, so neither stays on screen after the
        // activity.
        if (null != actionSheet) {
            actionSheet.dismiss();
            actionSheet = null;
        }

        if (null != confirmDialog) {
            confirmDialog.dismissDialog();
            confirmDialog = null;
        }
    }

    public AlertDialogFragment confirmDialog = null;

}
