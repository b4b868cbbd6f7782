/*
 * Dialog fragment that edits a single NoteCommentModel. onViewReady fills the input and an image
 * strip from the model. The submit, send and outside clicks, and the keyboard-close path, copy the
 * current text and kept images back into that model before calling the CommentPanelListener.
 * listener and noteComment must be set before the view is ready, or onViewReady wires nothing.
 * albumList entries line up with the image views by index; removing an image only flags its entry,
 * so indexes stay valid and collectFiles skips flagged entries.
 */
package com.velromex.heybang.home;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.net.Uri;
import android.text.Editable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.Toast;

import app.callback.ItemClickHandler;
import app.dialog.BaseDialogFragment;
import keyboard.KeyboardUtils;
import app.ui.behavior.DispatchRunnable;
import app.ui.text.TextInputDispatcher;
import app.util3.AppUtils2;

import com.velromex.heybang.framework.component.CustomEditText;
import com.velromex.heybang.framework.component.CustomFlowLayout;
import com.velromex.heybang.framework.component.view.AlbumItem;
import com.velromex.heybang.framework.component.view.AlbumItem2;
import com.velromex.heybang.framework.lang.UriString;
import com.velromex.heybang.framework.repository.model.AlbumModel;
import com.velromex.heybang.framework.repository.model.NoteCommentModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

@SuppressLint({"NotifyDataSetChanged", "NonConstantResourceId"})
public class CommentInputDialog extends BaseDialogFragment implements ItemClickHandler {
    // Image cap used when loading the model's files and when submitting; it also fills the limit
    // toast's message.
    public int maxImageCount = 9;
    // Minimum input width in pixels: 400 until computeMinWidth replaces it, and updatePadding
    // compares the input's width against it.
    public int minInputWidth = 400;
    public CustomEditText inputEditText;
    public RelativeLayout inputLayout;
    public Button sendButton;
    public CustomFlowLayout imageFlowLayout;
    // Set once the keyboard has been seen open; KeyboardVisibilityListener then treats a later
    // close as the signal to save a draft and dismiss.
    public boolean keyboardShown = false;
    // One entry per loaded image, at the index stored in the matching AlbumItem2.
    public ArrayList<AlbumModel> albumList = new ArrayList<>();
    public CommentPanelListener listener = null;
    public NoteCommentModel noteComment = null;

    // Static so listeners can call it with the dialog. Under the dialog's lock it saves the text
    // and images into the model as a draft when both listener and model exist, and it closes the
    // keyboard in every case.
    public static void saveAndDismiss(CommentInputDialog dialog) {
        synchronized (dialog) {
            if (dialog.listener != null && dialog.noteComment != null) {
                dialog.noteComment.setFiles(dialog.collectFiles());
                dialog.noteComment.setContent(dialog.getInputText());
                dialog.listener.saveDraft(dialog.noteComment);
            }
            dialog.dismissKeyboard();
        }
    }

    @Override
    public final synchronized void dismissKeyboard() {
        super.dismissKeyboard();
        if (this.inputEditText != null) {
            KeyboardUtils.hideSoftInput(this.inputEditText);
        }
    }

    @Override
    public final int getLayoutRes() {
        return 2131558813;
    }

    @Override
    public final void onViewReady(View view) {
        // Reset on each setup, so the dismiss-on-close rule waits for the keyboard to open again.
        this.keyboardShown = false;
        // With no view or no model, nothing is looked up or wired.
        if (!(view == null || this.noteComment == null)) {
            this.inputLayout = (RelativeLayout) view.findViewById(2131363590);
            this.inputEditText = (CustomEditText) view.findViewById(2131362253);
            this.inputEditText.setMinWidth(this.minInputWidth);
            // A new comment shows the model's own hint; otherwise the hint is a string resource
            // formatted with the model's nickname.
            if (this.noteComment.isNew()) {
                this.inputEditText.setHint(this.noteComment.getHintText());
            } else {
                this.inputEditText.setHint(getString(2131952323, this.noteComment.getNickname()));
            }
            this.inputEditText.setText(this.noteComment.getContent());
            this.inputEditText.addTextChangedListener(new TextInputDispatcher(this, 5));
            Window window = Objects.requireNonNull(getDialog()).getWindow();
            if (window != null) {
                // The window pans for the keyboard; KeyboardVisibilityListener measures the
                // visible frame that is left.
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
                window.getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(new KeyboardVisibilityListener(this, view));
            }
            // Type 0 on this view runs submitComment, type 1 on the send button runs sendComment,
            // and type 2 on the root view below saves a draft.
            view.findViewById(2131361970).setOnClickListener(new CommentDialogClickListener(this, 0));
            this.sendButton = (Button) view.findViewById(2131361858);
            this.sendButton.setOnClickListener(new CommentDialogClickListener(this, 1));
            // A fresh list on each setup keeps entries from an earlier setup from shifting the
            // indexes.
            this.albumList = new ArrayList<>();
            this.imageFlowLayout = (CustomFlowLayout) view.findViewById(2131362320);
            List<UriString> fileList = this.noteComment.getFiles();
            if (!(fileList == null || fileList.isEmpty())) {
                // Each kept file adds an AlbumModel and an AlbumItem2 whose index equals i;
                // handleItemClick later uses that index to flag the same entry. Example: with a
                // limit of 9 and 12 files, files 0 to 8 are shown, then at i = 9 the toast appears
                // and i becomes 12.
                for (int i = 0; i < fileList.size(); i++) {
                    if (this.maxImageCount <= i) {
                        // over the limit: warn once and end the loop
                        AppUtils2.showToastText(requireContext(), getString(2131954790, this.maxImageCount), Toast.LENGTH_SHORT);
                        i = fileList.size();
                    } else {
                        Uri fileUri = fileList.get(i).toUri();
                        this.albumList.add(new AlbumModel(0, fileUri));
                        AlbumItem2 item = new AlbumItem2(requireContext());
                        item.clickHandler = this;
                        item.showImage(fileUri);
                        item.index = i;
                        this.imageFlowLayout.addView(item);
                    }
                }
            }
            view.setOnClickListener(new CommentDialogClickListener(this, 2));
        }
    }

    // Returns null rather than an empty list when there are no entries, and an empty list when
    // every entry is flagged. Example: three entries with the second one flagged give a two-item
    // list.
    public final ArrayList<UriString> collectFiles() {
        if (this.albumList == null || this.albumList.isEmpty()) {
            return null;
        }
        ArrayList<UriString> lists = new ArrayList<>();
        Iterator it = this.albumList.iterator();
        while (it.hasNext()) {
            AlbumModel model = (AlbumModel) it.next();
            if (!model.isDeleteFlag()) {
                lists.add(new UriString(model.getUri()));
            }
        }
        return lists;
    }

    // Never returns null; a missing view or editable yields "", so callers can call trim and
    // length directly.
    public final String getInputText() {
        if (this.inputEditText != null) {
            Editable editable = this.inputEditText.getText();
            if (editable != null) {
                return editable.toString();
            }
        }
        return "";
    }

    // Bottom padding leaves room for the image strip: a fixed dimension plus the strip's current
    // height, plus a second dimension once the input is wider than minInputWidth. If the first
    // lookup fails, that part becomes 0. Any other failure leaves the padding unchanged. Top, left
    // and right keep their current values.
    public final synchronized void updatePadding() {
        try {
            if (this.inputEditText != null) {
                int paddingTop = this.inputEditText.getPaddingTop();
                int paddingLeft = this.inputEditText.getPaddingLeft();
                int paddingRight = this.inputEditText.getPaddingRight();
                int paddingButton = 0;
                int paddingBottom;
                try {
                    paddingBottom = getResources().getDimensionPixelSize(2131165999);
                    if (this.imageFlowLayout != null) {
                        paddingBottom += this.imageFlowLayout.getHeight();
                    }
                } catch (Exception ignore) {
                    paddingBottom = 0;
                }
                if (this.inputEditText.getWidth() > this.minInputWidth) {
                    paddingButton = getResources().getDimensionPixelSize(2131166064);
                }
                this.inputEditText.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom + paddingButton);
            }
        } catch (Exception ignore) {
        }
    }

    public final synchronized void updateSendButton() {
        try {
            if (this.inputEditText != null) {
                if (this.sendButton != null) {
                    // The send button is GONE while the text is empty and VISIBLE otherwise.
                    this.sendButton.setVisibility(getInputText().isEmpty() ? View.GONE : View.VISIBLE);
                }
                // Padding is recomputed on every call, even when the send button is missing.
                updatePadding();
            }
        } catch (Exception ignore) {
        }
    }

    @Override
    public final void onShow() {
        this.visible = true;
        if (this.inputEditText != null) {
            updateSendButton();
            // updateSendButton runs at once so the button matches text restored from the model; a
            // DispatchRunnable with code 28 follows 500 ms later on the input view's queue.
            this.inputEditText.postDelayed(new DispatchRunnable(this, 28), 500);
        }
    }

    @Override
    public final void computeMinWidth() {
        // Example: a 1080 px wide screen and a 100 px dimension give a minInputWidth of 980.
        this.minInputWidth = com.bumptech.glide.ScreenUtils.getScreenWidth(requireContext()) - getResources().getDimensionPixelSize(2131165991);
    }

    @Override
    public final void handleItemClick(View view, Object data) {
        AlbumItem item = (AlbumItem2) data;
        if (view.getId() == 2131362570) {
            int index = item.getIndex();
            if (this.albumList != null && this.albumList.size() > index) {
                this.albumList.get(index).setDeleteFlag(true);
            }
            if (this.imageFlowLayout != null) {
                this.imageFlowLayout.removeView(item);
                synchronized (this) {
                    if (this.imageFlowLayout != null) {
                        this.imageFlowLayout.postDelayed(new CommentDialogRunnable(this, 0), 150);
                    }
                }
            }
        }
    }
}
