/*
 * Renders a single reply row by filling one CommentItem2 view from a NoteCommentModel. onSetViews
 * installs the mention and item listeners on that view once. onUpdateViews then pushes avatar,
 * name, images, time, actions, like state and content into it, skipping any sub-view that is null.
 * Under the condition noted in the method, a styled nickname prefix is placed before the
 * HTML-rendered content.
 */
package com.velromex.heybang.home;

import android.annotation.SuppressLint;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.velromex.heybang.MyApplication;
import com.velromex.heybang.R;
import com.velromex.heybang.framework.component.view.CommentItem2;
import com.velromex.heybang.framework.core.BaseAdapterItem;
import com.velromex.heybang.framework.repository.model.NoteCommentModel;

import app.helper.AppUtils;
import app.helper.AppUtils;
import app.order.label.ShareLinkUtils;

@SuppressLint("NonConstantResourceId")
public class NoteCommentAdapterItem2 extends BaseAdapterItem<NoteCommentModel> {

    @BindView(R.id.item_view)
    CommentItem2<NoteCommentModel> itemView;

    OnImageClickListener imageClickListener;

    public NoteCommentAdapterItem2() {}

    @Override
    public void onSetViews() {
        // Both listeners are set once and reused for every model later bound to this row; each is
        // built with this adapter item.
        itemView.adapter = new MentionClickListener(this, 0);
        itemView.listener = new ItemListenerForwarder(this);
    }

    @Override
    public void registerListener(Object object) {
        super.registerListener(object);
        if (object instanceof OnImageClickListener) {
            imageClickListener = (OnImageClickListener) object;
        }
    }

    public NoteCommentAdapterItem2(Object o) {
        super(o);
    }

    @Override
    public void onUpdateViews(NoteCommentModel model) {
        String replyId = model.getPid();
        String replyId2 = model.getReplyId();
        String replyCon = model.getContentNonNull().trim();
        String replyName = model.getReplyNicknameNonNull().trim();
        // 仅当 pid 与 replyId 不同且有回复昵称时，内容前加上昵称前缀
        CharSequence sigil;
        // Example: pid "p1" with replyId "p1" gives no prefix; pid "p1", replyId "r9" and nickname
        // "Ann" gives one.
        if (TextUtils.isEmpty(replyId) || TextUtils.equals(replyId, replyId2) || TextUtils.isEmpty(replyName)) {
            sigil = new SpannableString("");
        } else {
            int sigilColor = getResources().getColor(R.color.small, null);
            String format = getResources().getString(R.string.comment_reply_order, replyName, "");
            int length = replyName.length();
            SpannableString sigilStr = new SpannableString(format);
            // The spans cover offsets 2 to 2 + name length, e.g. [2, 5) for "Ann", which matches
            // the name only if the format puts exactly two characters before it.
            sigilStr.setSpan(new ForegroundColorSpan(sigilColor), 2, length + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // With the dip flag, 11 means eleven density-independent pixels; the inclusive start
            // lets text inserted at offset 2 take the small size too.
            sigilStr.setSpan(new AbsoluteSizeSpan(11, true), 2, length + 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            sigil = sigilStr;
        }
        // The view holds getBindModel(), while every other value in this method is read from the
        // model argument.
        itemView.data = getBindModel();
        String avatar = model.getAvatar();
        ImageView headView = itemView.avatar;
        if (headView != null) {
            AppUtils.loadImageCircle(itemView.getContext(), avatar, R.drawable.img_header_default, headView);
        }
        String nickname = model.getNickname();
        TextView nameView = itemView.nickname;
        if (nameView != null) {
            nameView.setText(nickname);
        }
        itemView.setImages(model.getImages());
        String createTime = model.getCreateTime();
        String time = AppUtils.formatFriendlyTime(MyApplication.getCurrentTime(), createTime, true);
        TextView timeView = itemView.timeText;
        if (timeView != null) {
            timeView.setText(time);
        }
        // Reply and delete visibility is delegated to CommentItem2 from these three values instead
        // of being computed here.
        itemView.updateActions(model.getUid(), model.canDelete(), model.canReply());
        int likeCount = model.getLikeCount();
        TextView likeCountView = itemView.likeText;
        if (likeCountView != null) {
            likeCountView.setText(likeCount > 0 ? String.valueOf(likeCount) : "");
        }
        // Refreshed on every bind because a recycled row can move to another adapter position.
        itemView.index = getBindPosition();
        TextView contentView = itemView.contentText;
        if (contentView != null) {
            Spanned spanned = ShareLinkUtils.htmlToSpanned(replyCon);
            SpannableStringBuilder builder = new SpannableStringBuilder();
            // An empty prefix leaves the content alone, and the builder keeps the spans from both
            // parts.
            builder.append(sigil).append(spanned);
            contentView.setText(builder);
        }
        boolean like = model.isLike();
        ImageView likeIconView = itemView.badge;
        if (likeIconView != null) {
            likeIconView.setImageResource(like ? R.drawable.icon_like_selected : R.drawable.icon_like_normal);
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_note_comment2;
    }
}
