/*
 * Handles clicks in the chat input area: mode 0 opens the image panel, and any other mode treats
 * the clicked view as an icon cell and picks an action by comparing its icon text to string
 * resources. The panel is created once, kept on ChatActivity.imagePanel with the activity as its
 * checker, and reconfigured on every open.
 */
package com.velromex.heybang.mine;

import android.text.TextUtils;
import android.view.View;

import com.library.glue.component.cell.GlueIconCell;

import app.address.ui.ImagePanelFragment;
import app.lock.ActivityNavigator;
import app.timer.DebouncedClickListener;

public final class ChatPanelClickListener extends DebouncedClickListener {

    public final int mode;
    public final ChatActivity activity;

    public ChatPanelClickListener(ChatActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onSafeClick(View view) {
        switch (this.mode) {
            case 0: {
                // 显示图片面板
                ChatActivity chat = this.activity;
                // Locking on the activity keeps lazy creation and flag setup of the shared panel
                // from interleaving; the flags are reset on each open, so only the bottom panel
                // and the second cell show, whatever a previous open set.
                synchronized (chat) {
                    if (chat.imagePanel == null) {
                        chat.imagePanel = new ImagePanelFragment();
                        chat.imagePanel.checker = chat;
                    }
                    ImagePanelFragment imagePanel = chat.imagePanel;
                    imagePanel.bitmap = null;
                    imagePanel.showTopPanel = false;
                    imagePanel.showCellThree = false;
                    imagePanel.showCellFour = false;
                    imagePanel.showCellOne = false;
                    imagePanel.showBottomPanel = true;
                    imagePanel.showCellTwo = true;
                    imagePanel.showPanel(chat.getSupportFragmentManager());
                }
                return;
            }
        }
        // Non-zero modes fall through to here; a click on anything other than a GlueIconCell is
        // ignored.
        if (!(view instanceof GlueIconCell)) {
            return;
        }
        String iconText = ((GlueIconCell) view).getIconText().toString();
        ChatActivity chat = this.activity;
        // Album, photo and video each match one string resource, and both camera checks are passed
        // true; text matching the last two resources, or none of them, starts no action.
        if (TextUtils.equals(chat.getString(2131952934), iconText)) {
            synchronized (ActivityNavigator.class) {
                ActivityNavigator.openCommixAlbum(chat, true, false, -1);
            }
        } else if (TextUtils.equals(chat.getString(2131952935), iconText)) {
            chat.checkCameraPermissionForPhoto(true);
        } else if (TextUtils.equals(chat.getString(2131952936), iconText)) {
            chat.checkCameraPermissionForVideo(true);
        } else if (!TextUtils.equals(chat.getString(2131952937), iconText)) {
            TextUtils.equals(chat.getString(2131952938), iconText);
        }
    }
}
