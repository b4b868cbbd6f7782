/*
 * Builds a promotion poster with a QR code for the member's invitation code, and lets the user
 * share it to one of two targets or save it to the gallery. onFirstResume loads the member and
 * starts two requests, one for the invitation code and one for the share signature, each observed
 * by a PosterShareTask. Without a share code, the rendered poster is saved as a PNG and uploaded
 * as a note. With a share code, shareToPlatform runs the target's handler once a signature is
 * available, fetching one only when none is cached.
 */
package com.velromex.heybang.mine;

import android.annotation.SuppressLint;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import butterknife.OnClick;

import app.binding.PromotionPosterBinding;
import app.address.ui.ShareSignatureCallback;
import app.helper.AppUtils;
import app.util3.AppUtils2;
import app.helper.AppUtils;
import app.util2.ImageUtils;
import app.dialog.UiUtils;
import qrcode.QrCodeHelper;
import app.order.label.ShareLinkUtils;
import share.ShareImageHelper;
import state.StateActionListener;
import static app.util.CommonUtils.groupToBitmap;
import app.nav.CommonUtils;
import com.velromex.heybang.MyApplication;
import com.velromex.heybang.R;
import com.velromex.heybang.cate.ListActionTask;
import com.velromex.heybang.framework.core.BaseActivity;
import com.velromex.heybang.framework.lang.UriString;
import com.velromex.heybang.framework.repository.model.MemberModel;
import com.velromex.heybang.framework.repository.model.NoteModel;
import com.velromex.heybang.framework.repository.model.ShareSignatureModel;
import com.velromex.heybang.framework.repository.storage.LocalRepository;
import com.velromex.heybang.mall.ActionCallback;
import com.velromex.heybang.mall.DispatchingTask;
import com.velromex.heybang.mall.MallTaskHandler;

import java.io.File;
import java.util.ArrayList;

@SuppressLint({"NonConstantResourceId"})
public class PromotionPosterActivity extends BaseActivity<PromotionPosterBinding> implements StateActionListener {
    public static final int DEFAULT_CODE = 0;
    public String shareCode = null;
    public MemberModel member = null;
    // Cached signature. While it is null, each share fetches a new one.
    public ShareSignatureModel shareSignature = null;
    public NoteUploader viewModel = null;

    // The invitation code is URL-encoded into the share link, then turned into a QR bitmap sized
    // by the item_btn_width dimension, with a bitmap decoded from a resource passed along. The
    // content layout becomes visible only after the code image and text are set.
    public static void showPoster(PromotionPosterActivity activity, MemberModel member, String code) {
        String shareUrl = "https://invite.example/download?path=invite&code=" + AppUtils.urlEncode(code);
        activity.binding.promotionCode.setImageBitmap(QrCodeHelper.createQrCode(shareUrl, activity.getResources().getDimensionPixelSize(R.dimen.item_btn_width), BitmapFactory.decodeResource(activity.getResources(), 2131230842)));
        activity.binding.promotionText.setText(activity.getString(R.string.promote_code_text, new Object[]{member.getMemberName()}));
        activity.binding.contentLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onPostInit() {
        this.viewModel = obtainViewModel(this, NoteUploader.class);
        this.binding.stateView.setOnStateActionListener(this);
    }

    @Override
    public final void onFirstResume() {
        this.member = LocalRepository.getMember();
        this.viewModel.throttledRequest(AppUtils2.createServer("https://api.example/").fetchInvitationCode()).observe(this, new PosterShareTask(this, 1));
        this.viewModel.fetchSignature().observe(this, new PosterShareTask(this, 0));
    }

    @Override
    public final void initViews() {
        resetToolbar();
    }

    private Runnable retryRunner = null;

    @Override
    public final void onRetry() {
        // The retry is delayed by 1000 ms on the application scheduler. The runnable is kept so
        // that onDestroy can remove it if the screen closes first.
        UiUtils.showLoading(this);
        retryRunner = new DeferredActionRunnable(this, 12);
        MyApplication.scheduler.postDelayed(retryRunner, 1000L);
    }

    @OnClick({R.id.icon_cell1})
    public synchronized void onIconCell1Clicked() {
        if (!AppUtils.isFastClick()) {
            // Both share cells show the WeChat-not-supported toast when ShareImageHelper reports
            // sharing unavailable. Otherwise they share to target 1 or 2.
            if (!ShareImageHelper.isShareSupported()) {
                AppUtils2.showToast(this, R.string.error_wechat_not_sup, Toast.LENGTH_SHORT);
            } else {
                sharePoster(1);
            }
        }
    }

    @OnClick({R.id.icon_cell2})
    public synchronized void onIconCell2Clicked() {
        if (!AppUtils.isFastClick()) {
            if (!ShareImageHelper.isShareSupported()) {
                AppUtils2.showToast(this, R.string.error_wechat_not_sup, Toast.LENGTH_SHORT);
            } else {
                sharePoster(2);
            }
        }
    }

    @OnClick({R.id.icon_cell3})
    public synchronized void onIconCell3Clicked() {
        if (!AppUtils.isFastClick()) {
            // The poster layout is rendered to a bitmap and saved, and the toast reports whether
            // the save succeeded.
            AppUtils2.showToast(this, ImageUtils.saveImageToGallery(this, groupToBitmap(this.binding.posterLayout)) ? R.string.tips_save_poster_succeeded : R.string.tips_save_poster_failed, Toast.LENGTH_SHORT);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (retryRunner != null) {
            MyApplication.scheduler.removeCallbacks(retryRunner);
        }
        UiUtils.dismissLoading();
    }

    public final synchronized void sharePoster(int shareTarget) {
        // A known share code skips the upload. Otherwise the loading indicator stays up while the
        // poster is written to a PNG file under the cache's upload folder and attached to a note.
        if (!TextUtils.isEmpty(this.shareCode)) {
            shareToPlatform(shareTarget, this.shareCode);
        } else {
            UiUtils.showLoading(this);
            NoteModel note = ShareLinkUtils.createNote(getString(R.string.share_link_description), getString(R.string.share_link_description));
            String filePath = AppUtils.getCacheSubDir("/upload/", CommonUtils.createImageFileName(".png"));
            File file = new File(filePath);
            ImageUtils.saveBitmapToFile(groupToBitmap(this.binding.posterLayout), file);
            Uri uri = AppUtils.getFileUri(filePath);
            // The note's cover size comes from measuring the saved file, with index 0 as width and
            // index 1 as height.
            int[] imageSize = ImageUtils.getImageSize(this, uri, false);
            note.setNoteCoverWidth(imageSize[0]);
            note.setNoteCoverHeight(imageSize[1]);
            ArrayList<UriString> files = new ArrayList<>();
            files.add(new UriString(uri));
            note.setFiles(files);
            // ListActionTask is built with the activity, shareTarget and 14 to observe the upload
            // result.
            this.viewModel.uploadNote(note).observe(this, new ListActionTask(this, shareTarget, 14));
        }
    }

    public final synchronized void shareToPlatform(int target, String shareCode2) {
        if (target == 1) {
            runWithShareSignature(new MallTaskHandler(this, shareCode2, 4));
        } else if (target == 2) {
            runWithShareSignature(new DispatchingTask(this, 3, shareCode2));
        } else {
            UiUtils.dismissLoading();
            AppUtils.showDefaultToast();
        }
    }

    public final void runWithShareSignature(ShareSignatureCallback handler) {
        synchronized (this) {
            // A cached signature runs the handler at once. Otherwise the signature is fetched, and
            // an ActionCallback built with the handler observes the result.
            if (this.shareSignature != null) {
                handler.onSigned(this.shareSignature);
            } else {
                this.viewModel.fetchSignature().observe(this, new ActionCallback(this, 15, handler));
            }
        }
    }
}
