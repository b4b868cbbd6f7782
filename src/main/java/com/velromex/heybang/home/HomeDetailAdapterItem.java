/*
 * Fills one comment row of a comment list from a NoteCommentModel: avatar, nickname, trimmed text,
 * an optional image grid, relative time, a reply-or-delete action, like state and count, and a
 * nested list of child replies. onItemAction attaches one shared click handler to the like, delete
 * and "more" views. onUpdateViews writes every view from the model and records the reply/delete
 * choice on the bound model. The view fields are assigned by the generated binding class, and
 * onUpdateViews uses them without null checks, so it is only usable while the row is bound.
 */
package com.velromex.heybang.home;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.velromex.heybang.R;
import com.velromex.heybang.framework.component.CustomFlowLayout;
import com.velromex.heybang.framework.component.view.CommentItem2;
import com.velromex.heybang.framework.core.BaseAdapterItem;
import com.velromex.heybang.framework.repository.model.NoteCommentModel;

import java.util.List;

import app.helper.AppUtils;
import ui.CommentViewFactory;
import app.helper.AppUtils;
import listener.ItemClickHandler;

@SuppressLint("NonConstantResourceId")
public class HomeDetailAdapterItem extends BaseAdapterItem<NoteCommentModel> {
    /**
     * Created once per item and shared by the like, delete and "more" views that onItemAction
     * wires up.
     */
    private final ItemClickHandler clickListener = new ItemClickAction(0, this);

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

    @BindView(R.id.itemReply)
    TextView itemReply;

    @BindView(R.id.itemDelete)
    TextView itemDelete;

    @BindView(R.id.itemOccupy)
    View itemOccupy;

    @BindView(R.id.itemLike)
    LinearLayout itemLike;

    @BindView(R.id.itemIcon)
    ImageView itemIcon;

    @BindView(R.id.itemCount)
    TextView itemCount;

    @BindView(R.id.itemOutside)
    LinearLayout itemOutside;

    @BindView(R.id.itemsLayout)
    LinearLayout itemsLayout;

    @BindView(R.id.itemsMore)
    TextView itemsMore;

    public HomeDetailAdapterItem() {}

    public HomeDetailAdapterItem(Object o) {
        super(o);
    }

    @Override
    public int getLayoutResId() {
        return 2131493142;
    }

    @Override
    public void onItemAction() {
        // Unlike onUpdateViews, this checks each view for null, so it skips any view that is not
        // bound yet or was cleared by unbind.
        if (itemLike != null) {
            itemLike.setOnClickListener(clickListener);
        }
        if (itemDelete != null) {
            itemDelete.setOnClickListener(clickListener);
        }
        if (itemOutside != null) {
            // Removes any listener previously set on the child-reply container instead of giving
            // it the shared handler.
            itemOutside.setOnClickListener(null);
        }
        if (itemsMore != null) {
            itemsMore.setOnClickListener(clickListener);
        }
    }

    @Override
    public void registerListener(Object view) {
        super.registerListener(view);
    }

    @Override
    public void onUpdateViews(NoteCommentModel model) {
        // 头像信息
        AppUtils.loadImageByUrl(requireContext(), model.getAvatar(), 2131231361, itemHead);
        itemName.setText(model.getNickname());

        // 评论内容
        itemContent.setText(model.getContentNonNull().trim());

        // 评论图片
        itemLayout.removeAllViews();
        final List<String> images = model.getImages();
        if (images != null && !images.isEmpty()) {
            CommentViewFactory.addImages(itemLayout, images);
            itemLayout.setVisibility(View.VISIBLE);
        } else {
            itemLayout.setVisibility(View.GONE);
        }

        // 评论时间
        itemTime.setText(AppUtils.formatRelativeTime(model.getTimestamp(), model.getCreateTime()));

        // 回复，删除
        final String uid = app.helper.SessionStore.getUserId();
        // The action area is considered when the model already allows reply or delete, or when a
        // user id is stored; with none of these, both actions are hidden. Inside, delete wins
        // whenever the model allows it or the current user wrote the comment. For example, user
        // "u1" on a comment by "u1" sees delete only, and the same user on a comment by "u2"
        // without delete permission sees reply only.
        if (model.canReply() || model.canDelete() || !TextUtils.isEmpty(uid)) {
            if (model.canDelete() || TextUtils.equals(uid, model.getUid())) {
                // In both branches the two flags set on getBindModel() are opposite, matching
                // which of the two views is made visible.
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

        // 点赞
        final int likeCount = model.getLikeCount();
        itemIcon.setImageResource(model.isLike() ? 2131231090 : 2131231092);
        // A count of zero or below leaves the text empty instead of showing a number.
        itemCount.setText(likeCount > 0 ? String.valueOf(likeCount) : "");

        // 显示子回复列表
        itemsLayout.removeAllViews();
        // The first child is always added and marked as outside on its model object; the
        // placeholder itemOccupy is shown only when there are no children.
        final List<NoteCommentModel> children = model.getChildren();
        if (children != null && !children.isEmpty()) {
            itemOccupy.setVisibility(View.GONE);
            children.get(0).setOutside(true);
            CommentItem2 firstItem = CommentViewFactory.createCommentItem(requireContext(), children.get(0), getBindPosition());
            firstItem.clickListener = mItemClickListener;
            itemsLayout.addView(firstItem);
            if (children.size() > 1) {
                // Unfolded shows every child. Folded shows the run of children from index 1 that
                // are already marked outside and stops at the first unmarked one, showing "more"
                // with the count left. Example: with five children where 1 and 2 are marked and 3
                // is not, children 0 to 2 are added and 5 - 3 = 2 is passed to the string.
                if (model.isUnfold()) {
                    for (int i = 1; i < children.size(); ++i) {
                        CommentItem2 item = CommentViewFactory.createCommentItem(requireContext(), children.get(i), getBindPosition());
                        item.clickListener = mItemClickListener;
                        itemsLayout.addView(item);
                    }
                } else {
                    for (int i = 1; i < children.size(); ++i) {
                        if (!children.get(i).isOutside()) {
                            itemsMore.setText(getResources().getString(2131821039, (children.size() - i)));
                            itemsMore.setVisibility(View.VISIBLE);
                            itemOutside.setVisibility(View.VISIBLE);
                            // Returning here skips the lines below that would hide itemsMore,
                            // which is why the container's visibility is also set on this path.
                            return;
                        }

                        CommentItem2 item = CommentViewFactory.createCommentItem(requireContext(), children.get(i), getBindPosition());
                        item.clickListener = mItemClickListener;
                        itemsLayout.addView(item);
                    }
                }
            }
            // Reached when every child was added (a single child, the unfolded case, or a folded
            // list whose children are all marked), so the "more" link is hidden.
            itemsMore.setVisibility(View.GONE);
            itemOutside.setVisibility(View.VISIBLE);
        } else {
            itemOccupy.setVisibility(View.VISIBLE);
            itemOutside.setVisibility(View.GONE);
        }
    }
}
