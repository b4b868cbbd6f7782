/*
 * Handles request results for the video detail page, with mode naming the request. Mode 0 receives
 * picker options, 1 ends a picker action, 2 deletes the note, 3 calls likeNote, 4 calls
 * collectionNote, 5 delivers a note and 6 a share signature. Modes 0 to 2 show the loading dialog
 * when a request starts and hide it on the error fallback. onResult handles modes 0, 5 and 6,
 * which carry data. onComplete handles modes 1 to 4 by updating counters, tinting icons, posting
 * events or finishing the activity.
 */
package com.velromex.heybang.home;

import android.graphics.PorterDuff;
import android.widget.Toast;

import com.velromex.heybang.R;
import com.velromex.heybang.framework.core.ToastObserver;
import com.velromex.heybang.framework.repository.model.NoteModel;
import com.velromex.heybang.framework.repository.model.ShareSignatureModel;

import java.util.List;

import app.helper.AppUtils;
import app.picker.SheetBehaviorLarge;
import app.dialog.UiUtils;
import app.util3.AppUtils2;

public final class VideoDetailCallback extends ToastObserver {

    public final VideoDetailActivity<?> activity;
    public final int mode;

    public VideoDetailCallback(VideoDetailActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onRetry() {
        // 请求开始时显示加载框
        switch (mode) {
            case 0 -> UiUtils.showLoading(activity);
            case 1 -> UiUtils.showLoading(activity);
            case 2 -> UiUtils.showLoading(activity);
        }
    }

    @Override
    public void onErrorFallback() {
        switch (mode) {
            case 0 -> UiUtils.dismissLoading();
            case 1 -> UiUtils.dismissLoading();
            case 2 -> UiUtils.dismissLoading();
        }
    }

    @Override
    public void onResult(Object result) {
        switch (mode) {
            case 0 -> {
                // A null or empty list only shows a warning. Otherwise the options are appended to
                // activity.photoOptions, which is not cleared here, so a second result adds to the
                // first before the picker opens.
                List pickers = (List) result;
                if (pickers == null || pickers.isEmpty()) {
                    AppUtils.showWarningToast();
                } else {
                    activity.photoOptions.addAll(pickers);
                    activity.dismissShareSheet();
                    activity.showImagePicker(activity.photoOptions);
                }
            }
            case 5 -> {
                NoteModel note = (NoteModel) result;
                if (note != null) {
                    activity.noteModel = note;
                    // The note is stored before binding, so events 1006 and 1008 carry the newly
                    // received object.
                    activity.bindNote(note, true);
                    // 事件总线刷新笔记实体
                    AppUtils.postEventWithObject(1006, activity.noteModel);
                    AppUtils.postEventWithObject(1008, activity.noteModel);
                }
            }
            case 6 -> {
                // 签名获取成功，保存签名模型用于后续分享操作
                ShareSignatureModel signature = (ShareSignatureModel) result;
                // The signature is stored as received, including null.
                activity.shareSignatureModel = signature;
            }
            default -> super.onResult(result);
        }
    }

    @Override
    public void onComplete() {
        switch (mode) {
            case 1 -> {
                SheetBehaviorLarge picker = activity.imagePicker;
                // The picker may not have been created, so it is dismissed only when present.
                if (picker != null) {
                    picker.dismiss();
                }
                AppUtils2.showToast(activity, R.string.text_download_success, Toast.LENGTH_SHORT);
            }
            case 2 -> {
                // The deleted note's id is posted as event 1009 before the activity finishes.
                AppUtils2.showToast(activity, R.string.text_delete_note_success, Toast.LENGTH_SHORT);
                // 事件总线通知笔记已删除
                AppUtils.postEventWithObject(1009, activity.noteId);
                activity.finish();
            }
            case 3 -> {
                // The local model is updated first, and the count and tint are read back from it.
                // For example, isLike true tints the icon red and false tints it gray. Event 1006
                // then carries the updated note.
                activity.noteModel.likeNote();
                activity.binding.actionText2.setText(String.valueOf(activity.noteModel.getLikeCount()));
                activity.binding.actionIcon2.setColorFilter(activity.getColor(activity.noteModel.isLike() ? R.color.colorRed : R.color.colorGray), PorterDuff.Mode.SRC_IN);
                // 事件总线刷新笔记实体
                AppUtils.postEventWithObject(1006, activity.noteModel);
            }
            case 4 -> {
                // Same pattern for collection: the icon is yellow when isCollection is true and
                // gray otherwise, followed by event 1008.
                activity.noteModel.collectionNote();
                activity.binding.actionText3.setText(String.valueOf(activity.noteModel.getCollectionCount()));
                activity.binding.actionIcon3.setColorFilter(activity.getColor(activity.noteModel.isCollection() ? R.color.colorYellow : R.color.colorGray), PorterDuff.Mode.SRC_IN);
                // 事件总线刷新笔记实体
                AppUtils.postEventWithObject(1008, activity.noteModel);
            }
        }
    }

    /**
     * The boolean is never read; this constructor only selects super(false) instead of the
     * no-argument superclass constructor.
     */
    public VideoDetailCallback(VideoDetailActivity activity, int mode, boolean ignored) {
        super(false);
        this.mode = mode;
        this.activity = activity;
    }
}
