/*
 * Shows one comment row from a fixed layout and exposes its avatar, nickname, time, image flow,
 * content, reply, delete, like and badge views as public fields for the caller to fill. The caller
 * sets index and data, then calls setImages to fill or hide the image flow and updateActions to
 * choose which action shows. When data is a NoteCommentModel, that choice is also written onto it.
 * Clicks on the row, avatar, nickname, like area and any shown action go to one shared listener
 * built with code 1, while taps on images go to a second listener built with code 0.
 */
package com.velromex.heybang.framework.component.view;

import app.callback.CommentItemClickListener;
import app.callback.IndexProvider;
import app.callback.ViewFactory;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.helper.SessionStore;

import com.ixlanor.mcadapter.RowClickListener;
import com.velromex.heybang.R;
import com.velromex.heybang.framework.component.CustomFlowLayout;
import com.velromex.heybang.framework.repository.model.NoteCommentModel;
import com.velromex.heybang.home.OnImageClickListener;

import java.util.ArrayList;
import java.util.List;

public class CommentItem2<T> extends FrameLayout implements IndexProvider {
    public final ImageView avatar;
    public final TextView nickname;
    public final TextView timeText;
    public final CustomFlowLayout imageLayout;
    public final TextView contentText;
    public final TextView deleteText;
    public final TextView replyText;
    public final TextView likeText;
    public final ImageView badge;

    /**
     * Stays -1 until the caller assigns the row position; getIndex returns it as is.
     */
    public int index = -1;
    /**
     * Raw bound item. getData casts it to T without a check, and setDelete and setReply only touch
     * it when it is a NoteCommentModel.
     */
    public Object data = null;
    public List images = null;
    public OnImageClickListener listener = null;
    public RowClickListener adapter = null;

    /**
     * Created by a field initializer, so it already exists when the constructor body attaches it
     * to several views.
     */
    public final CommentItemClickListener clickListener = new CommentItemClickListener(this, 1);

    public CommentItem2(Context context) {
        this(context, null);
    }

    public CommentItem2(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommentItem2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        final LayoutInflater inflater = LayoutInflater.from(context);
        // With attachToRoot true, inflate returns this frame itself, so the click listener set on
        // view covers the whole row.
        final View view = inflater.inflate(getLayoutId(), this, true);

        view.setOnClickListener(clickListener);
        this.avatar = view.findViewById(R.id.itemHead);
        this.nickname = view.findViewById(R.id.itemName);
        this.avatar.setOnClickListener(clickListener);
        this.nickname.setOnClickListener(clickListener);

        this.timeText = view.findViewById(R.id.tv_comment_time_info);

        this.imageLayout = view.findViewById(R.id.fl_comment_image_container);
        this.imageLayout.setChildClickListener(new CommentItemClickListener(this, 0));

        this.contentText = view.findViewById(R.id.tv_item_detail_info);
        this.replyText = view.findViewById(R.id.tv_comment_reply_action);
        this.deleteText = view.findViewById(R.id.itemDelete);
        final LinearLayout likeLayout = view.findViewById(R.id.itemLike);
        likeLayout.setOnClickListener(clickListener);
        this.badge = view.findViewById(R.id.iv_item_icon);
        this.likeText = view.findViewById(R.id.tv_comment_like_count);
    }

    /**
     * Stores the list exactly as given, null included. It clears the old thumbnails first so a
     * reused row never keeps the previous images. For example, two URLs add two images and show
     * the flow, while null or an empty list hides it.
     */
    public final void setImages(final List<String> images) {
        this.images = images;
        if (this.imageLayout != null) {
            this.imageLayout.removeAllViews();
            if (images != null && !images.isEmpty()) {
                ViewFactory.addAlbumImages(this.imageLayout, images);
                this.imageLayout.setVisibility(View.VISIBLE);
            } else {
                this.imageLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Keeps the model's delete flag in step with the view. The listener is attached only when
     * showing; hiding just sets the view to GONE.
     */
    private void setDelete(final boolean flag) {
        if (this.deleteText != null) {
            if (flag) {
                if (this.data instanceof NoteCommentModel) {
                    ((NoteCommentModel)this.data).setCanDelete(true);
                }

                this.deleteText.setVisibility(View.VISIBLE);
                this.deleteText.setOnClickListener(clickListener);
            } else {
                if (this.data instanceof NoteCommentModel) {
                    ((NoteCommentModel)this.data).setCanDelete(false);
                }

                this.deleteText.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Works the same way as setDelete, but for the reply action and the model's reply flag.
     */
    private void setReply(final boolean flag) {
        if (this.replyText != null) {
            if (flag) {
                if (this.data instanceof NoteCommentModel) {
                    ((NoteCommentModel)this.data).setCanReply(true);
                }

                this.replyText.setVisibility(View.VISIBLE);
                this.replyText.setOnClickListener(clickListener);
            } else {
                if (this.data instanceof NoteCommentModel) {
                    ((NoteCommentModel)this.data).setCanReply(false);
                }

                this.replyText.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Shows at most one action. If the viewer is a member or designer, or any session user id
     * exists, then a designer, or a session id equal to userId, gets delete only, and anyone else
     * gets reply only. Otherwise both are hidden. For example, session "42" with userId "42" shows
     * delete; with userId "7" it shows reply.
     */
    public final void updateActions(
        final String userId,
        final boolean isDesigner,
        final boolean isMember) {
        final String signInMember = SessionStore.getUserId();
        if (isMember || isDesigner ||
            !TextUtils.isEmpty(signInMember)) {
            if (isDesigner ||
                TextUtils.equals(signInMember, userId)) {
                this.setReply(false);
                this.setDelete(true);
            } else {
                this.setReply(true);
                this.setDelete(false);
            }
        } else {
            this.setReply(false);
            this.setDelete(false);
        }
    }

    @SuppressWarnings("unchecked")
    public T getData() {
        return (T) this.data;
    }

    @Override
    public int getIndex() {
        return this.index;
    }

    /**
     * Never returns null: when nothing is stored it returns a new empty list, which is not kept.
     */
    public List<String> getImages() {
        return this.images != null ? this.images : new ArrayList<>();
    }

    /**
     * The constructor calls this, so an override runs before the subclass's own field
     * initializers. The ids looked up must exist in whatever layout it returns.
     */
    public int getLayoutId() {
        return R.layout.layout_common_note_comment_item;
    }
}
