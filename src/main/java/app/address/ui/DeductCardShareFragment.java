/*
 * Shows a bottom sheet of share targets for the deduct cards held by DeductCardHolderActivity. A
 * tap checks, in order, that there are cards, that ShareImageHelper is ready, that an invite code
 * exists and that the member is loaded. A failed check shows a toast and ends the tap, and a
 * missing invite code or member also starts loading it. Once all checks pass, it builds a note
 * from the card list and a captured poster image, uploads or creates it through RestRepository,
 * and hands the result to CateActionTask with the chosen share type before dismissing.
 */
package app.address.ui;

import app.binding.PosterShareBinding;
import upload.FileUploadCallback;
import app.capture.ViewCapture;
import app.dialog.UiUtils;
import app.helper.AppUtils;
import app.icon.IconClickListener;
import app.order.label.ShareLinkUtils;
import share.ShareImageHelper;
import io.reactivex.rxjava3.core.Observable;
import app.nav.CommonUtils;
import app.util2.ImageUtils;
import app.util3.AppUtils2;
import app.picker.SheetBehaviorLarge;

import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.library.glue2.component.cell.GlueIconCell;
import com.library.glue2.component.panel.GlueIconPanel;
import com.velromex.heybang.cate.CateActionTask;
import com.velromex.heybang.framework.lang.UriString;
import com.velromex.heybang.framework.repository.model.CardModel;
import com.velromex.heybang.framework.repository.model.NoteModel;
import com.velromex.heybang.framework.repository.server.RestRepository;
import com.velromex.heybang.mine.DeductCardHolderActivity;
import com.velromex.heybang.mine.DeductCardHolderCallback;
import com.velromex.heybang.mine.DeductCardListViewModel;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class DeductCardShareFragment extends SheetBehaviorLarge implements IconClickListener {
    /**
     * Must be a DeductCardHolderActivity: onIconClick casts it, and it does nothing while this is
     * null.
     */
    public ShareSignatureCallback2 host;

    @Override
    public int layoutResId() {
        return 2131558902;
    }

    @Override
    public void onContentViewCreated(View contentView) {
        if (contentView == null) return;
        GlueIconCell iconCell = contentView.findViewById(2131362453);
        // The third share cell is hidden when the sheet opens.
        iconCell.setVisibility(View.GONE);
        GlueIconPanel iconPanel = contentView.findViewById(2131362456);
        iconPanel.setIconClickListener(this);
    }

    @Override
    public void onIconClick(GlueIconCell view) {
        if (this.host == null) return;
        int shareType = -1;
        int id = view.getId();
        CharSequence iconText = view.getIconText();
        String title = iconText.toString();
        // Maps the tapped cell to share type 1, 2 or 3; any other cell leaves -1.
        if (id == 2131362451) shareType = 1;
        else if (id == 2131362452) shareType = 2;
        else if (id == 2131362453) shareType = 3;

        DeductCardHolderActivity activity = (DeductCardHolderActivity) this.host;
        List<CardModel> cards = activity.cardList;
        if (cards == null || cards.isEmpty()) {
            AppUtils.showWarningToast();
            return;
        }
        boolean valid = ShareImageHelper.isReady();
        if (!valid) {
            AppUtils2.showToast(activity, 2131955069, Toast.LENGTH_SHORT);
            return;
        }
        String inviteCode = activity.inviteCode;
        if (TextUtils.isEmpty(inviteCode)) {
            AppUtils2.showToast(activity, 2131954671, Toast.LENGTH_SHORT);
            DeductCardListViewModel vm = activity.viewModel;
            // Requests an invitation code and returns, so no share is made on this tap.
            vm.throttledRequest(AppUtils2.createServer("https://api.example/").fetchInvitationCode())
                    .observe(activity, new DeductCardHolderCallback(activity, 0));
            return;
        }
        if (activity.member == null) {
            AppUtils2.showToast(activity, 2131954671, Toast.LENGTH_SHORT);
            // Starts loading the member for the invite code; no share is made on this tap.
            activity.loadMemberByCode(inviteCode);
        } else {
            UiUtils.showLoading(activity);
            title = activity.getString(2131953893);
            List<CardModel> cardList = activity.cardList;
            StringBuilder sb = new StringBuilder();
            // Appends one numbered entry per card until the next entry would push the text past
            // 1000 characters. With 980 characters so far, a 30-character entry gives 1010, so the
            // loop stops and drops that card and every later one.
            for (int i = 0; i < cardList.size(); i++) {
                CardModel card = cardList.get(i);
                String cardInfo = ShareLinkUtils.formatCountText(i + 1, card.getCardNumber(), card.getActivationCode());
                int length = sb.length() + cardInfo.length();
                if (length > 1000) break;
                sb.append(cardInfo);
            }
            // Any # in the card text becomes a space before the note is made.
            NoteModel extra = ShareLinkUtils.createNote(title, sb.toString().replaceAll("#", " "));

            // The poster view is captured to a PNG in the cache upload folder, and its size is
            // read back from that file to set the cover width and height.
            String path = AppUtils.getCacheSubDir("/upload/", CommonUtils.createImageFileName(".png"));
            File file = new File(path);
            ImageUtils.saveBitmapToFile(ViewCapture.toBitmap(activity.binding.posterLayout), file);
            Uri fileUri = AppUtils.getFileUri(path);
            int[] imageSize = ImageUtils.getImageSize(activity, fileUri, false);
            extra.setNoteCoverWidth(imageSize[0]);
            extra.setNoteCoverHeight(imageSize[1]);
            ArrayList<UriString> files = new ArrayList<>();
            files.add(new UriString(fileUri));
            extra.setFiles(files);

            DeductCardListViewModel vm = activity.viewModel;
            List<UriString> mediaList = extra.getFiles();
            ArrayList<Uri> localUris = new ArrayList<>();
            Uri uri;
            // Only entries that are not already URLs need uploading.
            for (UriString item : mediaList) {
                if (item.isUrl()) continue;
                uri = item.toUri();
                localUris.add(uri);
            }

            Observable uploadLiveData;
            // With nothing to upload, the note is created straight from the URLs, and the first
            // URL becomes the cover unless the cover is already an http URL.
            if (localUris.isEmpty()) {
                ArrayList<String> uriUrls = new ArrayList<>();
                for (UriString item : mediaList) {
                    uriUrls.add(item.getUrl());
                }
                extra.setFileUrls(uriUrls);
                if (!AppUtils.isHttpUrl(extra.getNoteCover())) {
                    extra.setNoteCover(uriUrls.get(0));
                }
                uploadLiveData = RestRepository.createNote(extra);
            } else {
                // Otherwise the local files are uploaded first as video or image, and
                // FileUploadCallback is given the media list, the local URIs and the note.
                String mimeType = extra.isVideo() ? "video/*" : "image/*";
                FileUploadCallback callback = new FileUploadCallback(vm, mediaList, localUris, extra, 10);
                uploadLiveData = RestRepository.uploadUrisWithCallback(mimeType, localUris, callback);
            }

            // The sheet closes right after the request starts; the activity observes the result.
            vm.throttledRequest(uploadLiveData).observe(activity, new CateActionTask(activity, extra, shareType, 8));
            dismissSafely();
        }
    }
}
