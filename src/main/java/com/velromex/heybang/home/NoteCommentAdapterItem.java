/*
 * Renders one top-level note comment row and the replies nested under it. onItemAction wires the
 * row's clickable views to click listeners. registerListener keeps any image-click callback passed
 * in. onUpdateViews fills every view from a NoteCommentModel, clearing the image and reply
 * containers first so a reused row shows only the current model. Replies are built as CommentItem2
 * views that receive the inherited item listener and the stored image listener, so
 * registerListener has to run before onUpdateViews for replies to get the image callback. Reply
 * and delete visibility is decided here and written back onto the bound model's flags.
 */
package com.velromex.heybang.home;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.velromex.heybang.MyApplication;
import com.velromex.heybang.R;
import com.velromex.heybang.framework.component.CustomFlowLayout;
import com.velromex.heybang.framework.component.view.CommentItem2;
import com.velromex.heybang.framework.core.BaseAdapterItem;
import com.velromex.heybang.framework.repository.model.NoteCommentModel;

import app.timer.DebouncedClickListener;
import app.callback.ViewFactory;
import app.helper.AppUtils;
import app.helper.SessionStore;
import app.helper.AppUtils;
import app.order.label.ShareLinkUtils;

import java.util.List;

@SuppressLint("NonConstantResourceId")
public class NoteCommentAdapterItem extends BaseAdapterItem<NoteCommentModel> {

    @BindView(R.id.itemHead)
    ImageView itemHead;
    @BindView(R.id.itemName)
    TextView itemName;
    @BindView(R.id.itemContent)
    TextView itemContent;
    @BindView(R.id.itemLayout)
    CustomFlowLayout itemLayout;
    @BindView(R.id.itemTime)
    TextView itemTime;
    @BindView(R.id.item_reply)
    TextView itemReply;
    @BindView(R.id.itemDelete)
    TextView itemDelete;
    /**
     * Shown only when the model has no replies; hidden as soon as at least one reply exists.
     */
    @BindView(R.id.item_occupy)
    View itemOccupy;
    @BindView(R.id.itemLike)
    LinearLayout itemLike;
    @BindView(R.id.itemIcon)
    ImageView itemIcon;
    @BindView(R.id.itemCount)
    TextView itemCount;

    /* 二级评论 */
    @BindView(R.id.item_outside)
    LinearLayout itemOutside;
    /**
     * Holds one CommentItem2 per displayed reply and is emptied at the start of every update.
     */
    @BindView(R.id.items_layout)
    LinearLayout itemsLayout;
    /**
     * Shows how many folded replies remain; made visible only when the folded pass stops early.
     */
    @BindView(R.id.itemsMore)
    TextView itemsMore;

    /**
     * One instance shared by the head, name, like, delete and more views; the flow layout's
     * children get a separate instance built with 0 instead of 1.
     */
    private final DebouncedClickListener clickListener = new NoteCommentClickListener(this, 1);
    /**
     * Set only through registerListener and handed to each reply view; it stays null until a
     * matching object is registered.
     */
    OnImageClickListener imageClickListener;

    public NoteCommentAdapterItem() {}

    @Override
    public void onItemAction() {
        itemLayout.setChildClickListener(new NoteCommentClickListener(this, 0));
        if (null != itemHead) {
            itemHead.setOnClickListener(clickListener);
        }
        if (null != itemName) {
            itemName.setOnClickListener(clickListener);
        }
        if (null != itemLike) {
            itemLike.setOnClickListener(clickListener);
        }
        if (null != itemDelete) {
            itemDelete.setOnClickListener(clickListener);
        }
        if (null != itemOutside) {
            // setOnClickListener also marks the view clickable, so taps on the reply container are
            // absorbed there instead of passing through to the row.
            itemOutside.setOnClickListener(null);
        }
        if (null != itemsMore) {
            itemsMore.setOnClickListener(clickListener);
        }
    }

    @Override
    public void registerListener(Object object) {
        // The superclass sees every registered object first; only an OnImageClickListener replaces
        // the stored image listener, and other objects leave it unchanged.
        super.registerListener(object);
        if (object instanceof OnImageClickListener) {
            imageClickListener = (OnImageClickListener) object;
        }
    }

    @Override
    public void onUpdateViews(NoteCommentModel model) {
        Context context = requireContext();
        String avatar = model.getAvatar();
        int placeholder = R.drawable.img_header_default;
        AppUtils.loadImageCircle(context, avatar, placeholder, itemHead);
        itemName.setText(model.getNickname());
        String contentNonNull = model.getContentNonNull();
        itemContent.setText(ShareLinkUtils.htmlToSpanned((contentNonNull.trim())));
        // Clearing before re-adding keeps a recycled row from stacking images left by a previous
        // model.
        itemLayout.removeAllViews();
        List<String> images = model.getImages();
        if (null == images || images.isEmpty()) {
            itemLayout.setVisibility(View.GONE);
        } else {
            ViewFactory.addAlbumImages(itemLayout, images);
            itemLayout.setVisibility(View.VISIBLE);
        }
        String createTime = model.getCreateTime();
        long timestamp = MyApplication.getCurrentTime();
        itemTime.setText(AppUtils.formatFriendlyTime(timestamp, createTime, true));
        String curId = SessionStore.getUserId();
        // Actions appear when the model allows reply or delete, or when a user id is stored.
        // Example: an empty user id with canReply and canDelete both false takes the else branch
        // and hides both labels.
        if (model.canReply() || model.canDelete() || !TextUtils.isEmpty(curId)) {
            // Delete wins when the model already allows it or the comment's uid matches the
            // current user, e.g. user "u1" viewing uid "u1" sees delete and no reply. The flags
            // are written onto getBindModel(), so a model set to canDelete stays in this branch on
            // later binds. TextUtils.equals also counts two null ids as equal.
            if (model.canDelete() || TextUtils.equals(curId, model.getUid())) {
                getBindModel().setCanReply(false);
                getBindModel().setCanDelete(true);
                itemReply.setVisibility(View.GONE);
                itemDelete.setVisibility(View.VISIBLE);
            } else {
                getBindModel().setCanReply(true);
                getBindModel().setCanDelete(false);
                itemReply.setVisibility(View.VISIBLE);
                itemDelete.setVisibility(View.GONE);
            }
        } else {
            itemReply.setVisibility(View.GONE);
            itemDelete.setVisibility(View.GONE);
        }
        itemIcon.setImageResource(model.isLike() ? R.drawable.icon_like_selected : R.drawable.icon_like_normal);
        int amount = model.getLikeCount();
        // Zero or negative counts leave the label empty instead of showing a number.
        itemCount.setText(amount > 0 ? String.valueOf(amount) : "");
        itemsLayout.removeAllViews();
        List<NoteCommentModel> views = model.getChildren();
        if (null != views && !views.isEmpty()) {
            itemOccupy.setVisibility(View.GONE);
            // Marking the first reply as outside mutates the model, so that reply is always
            // listed, and later binds of the same model see the flag.
            views.get(0).setOutside(true);
            CommentItem2 item = ViewFactory.createCommentItem2(requireContext(), views.get(0), getBindPosition());
            item.adapter = mItemClickListener;
            item.listener = imageClickListener;
            itemsLayout.addView(item);
            if (views.size() > 1) {
                // Unfolded: every reply after the first is added, regardless of its outside flag.
                if (model.isUnfold()) {
                    for (int i = 1; i < views.size(); i++) {
                        CommentItem2 child = ViewFactory.createCommentItem2(requireContext(), views.get(i), getBindPosition());
                        child.adapter = mItemClickListener;
                        child.listener = imageClickListener;
                        itemsLayout.addView(child);
                    }
                } else {
                    // Folded: replies after the first are added while they are marked outside, and
                    // the first unmarked one stops the pass. Example: five replies whose first two
                    // are outside add two views, then stop at index 2.
                    for (int i = 1; i < views.size(); i++) {
                        if (views.get(i).isOutside()) {
                            CommentItem2 child = ViewFactory.createCommentItem2(requireContext(), views.get(i), getBindPosition());
                            child.adapter = mItemClickListener;
                            child.listener = imageClickListener;
                            itemsLayout.addView(child);
                        } else {
                            // The remaining count is the size minus the stopping index, so the
                            // example above shows 5 - 2 = 3 more.
                            itemsMore.setText(getResources().getString(R.string.comment_more_order, views.size() - i));
                            itemsMore.setVisibility(View.VISIBLE);
                            itemOutside.setVisibility(View.VISIBLE);
                            // Returning here skips the code after the loops that would hide the
                            // more label again.
                            return;
                        }
                    }
                }
            }
            // Reached with a single reply, when unfolded, or when every folded reply is marked
            // outside.
            itemsMore.setVisibility(View.GONE);
            itemOutside.setVisibility(View.VISIBLE);
        } else {
            itemOccupy.setVisibility(View.VISIBLE);
            itemOutside.setVisibility(View.GONE);
        }
    }

    public NoteCommentAdapterItem(Object o) {
        super(o);
    }

    @Override
    public int getLayoutResId() {
        // This layout must contain every id the row's binding requires, or binding fails.
        return R.layout.item_note_comment;
    }
}
