/*
 * Renders one comment entry in a trends list from a NoteCommentModel: avatar, note cover, author
 * name, optional reply text, comment body and relative time. onSetViews attaches
 * TrendsItemClickListener1 with indexes 0 and 1 to the avatar and the name, and onUpdateViews
 * refills every view on each bind. setOperationType picks the action label from whether a reply
 * exists and can be overridden, so a subclass can change that label while reusing the rest of the
 * binding.
 */
package com.velromex.heybang.mine;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import app.helper.AppUtils;
import app.order.label.ShareLinkUtils;
import app.helper.AppUtils;

import com.velromex.heybang.MyApplication;
import com.velromex.heybang.framework.core.BaseAdapterItem;
import com.velromex.heybang.framework.repository.model.NoteCommentModel;

@SuppressLint("NonConstantResourceId")
public class TrendsAdapterItem1 extends BaseAdapterItem<NoteCommentModel> {

    /**
     * These view fields are assigned by TrendsAdapterItem1_ViewBinding and set back to null by its
     * unbind.
     */
    @BindView(2131362537)
    ImageView itemCover;

    @BindView(2131362567)
    ImageView itemHead;

    @BindView(2131362581)
    TextView itemInfo;

    @BindView(2131362601)
    TextView itemMessage;

    @BindView(2131362604)
    TextView itemName;

    @BindView(2131362624)
    ImageView itemPlay;

    @BindView(2131362665)
    TextView itemText;

    @BindView(2131362681)
    TextView itemTime;

    public TrendsAdapterItem1() {}

    public TrendsAdapterItem1(Object obj) {
        super(obj);
    }

    @Override
    public int getLayoutResId() {
        return 2131559072;
    }

    @Override
    public void onSetViews() {
        super.onSetViews();
        // Each listener holds this item and an index, 0 for the avatar and 1 for the name.
        itemHead.setOnClickListener(new TrendsItemClickListener1(this, 0));
        itemName.setOnClickListener(new TrendsItemClickListener1(this, 1));
    }

    @Override
    public void registerListener(Object o) {
        super.registerListener(o);
    }

    @Override
    public void onUpdateViews(NoteCommentModel noteCommentModel) {
        Context rq = requireContext();
        AppUtils.loadImageCircle(rq, noteCommentModel.getAvatar(), 2131231894, itemHead);
        Context rq2 = requireContext();
        AppUtils.loadImageByUrl(rq2, noteCommentModel.getNoteCover(), 2131231899, itemCover);
        // Only resource type 1 shows the play overlay on the cover; every other value uses GONE,
        // so the overlay takes no space.
        itemPlay.setVisibility(noteCommentModel.getResourceType() == 1 ? View.VISIBLE : View.GONE);
        itemName.setText(noteCommentModel.getNickname());
        String replyContent = noteCommentModel.getReplyContent();
        // A null or empty reply hides the message line and passes false to setOperationType, so
        // the label text follows the reply state on every rebind.
        if (!TextUtils.isEmpty(replyContent)) {
            itemMessage.setText(ShareLinkUtils.htmlToSpanned(replyContent));
            itemMessage.setVisibility(View.VISIBLE);
            setOperationType(true);
        } else {
            itemMessage.setVisibility(View.GONE);
            setOperationType(false);
        }
        // getContentNonNull lets trim run without a null check, and surrounding whitespace is
        // removed before the HTML text is converted for display.
        String trim = noteCommentModel.getContentNonNull().trim();
        itemInfo.setText(ShareLinkUtils.htmlToSpanned(trim));
        TextView textView = itemTime;
        // The relative time is formatted with the application context rather than the item's own
        // context.
        Context context = MyApplication.getContext();
        String createTime = noteCommentModel.getCreateTime();
        textView.setText(AppUtils.formatRelativeTime(context, createTime));
    }

    /**
     * true selects one string and false the other; TrendsAdapterItem2 overrides this with its own
     * pair of strings.
     */
    public void setOperationType(boolean z) {
        itemText.setText(z ? 2131953104 : 2131953103);
    }
}
