/*
 * Renders one operation entry from a NoteOperationModel: avatar, cover, name, relative time, an
 * action label and the note text. It follows the same pattern as TrendsAdapterItem1 but has no
 * reply line. onSetViews attaches TrendsItemClickListener3 with indexes 0 and 1 to the avatar and
 * the name, and onUpdateViews refills every view on each bind, so no view keeps text from an
 * earlier row.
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
import com.velromex.heybang.framework.repository.model.NoteOperationModel;

@SuppressLint("NonConstantResourceId")
public class TrendsAdapterItem3 extends BaseAdapterItem<NoteOperationModel> {

    /**
     * These fields are assigned by TrendsAdapterItem3_ViewBinding and set back to null by its
     * unbind.
     */
    @BindView(2131362537)
    ImageView itemCover;

    @BindView(2131362567)
    ImageView itemHead;

    @BindView(2131362581)
    TextView itemInfo;

    @BindView(2131362604)
    TextView itemName;

    @BindView(2131362624)
    ImageView itemPlay;

    @BindView(2131362665)
    TextView itemText;

    @BindView(2131362681)
    TextView itemTime;

    public TrendsAdapterItem3() {}

    public TrendsAdapterItem3(Object obj) {
        super(obj);
    }

    @Override
    public int getLayoutResId() {
        return 2131559074;
    }

    @Override
    public void onSetViews() {
        super.onSetViews();
        itemHead.setOnClickListener(new TrendsItemClickListener3(this, 0));
        itemName.setOnClickListener(new TrendsItemClickListener3(this, 1));
    }

    @Override
    public void registerListener(Object o) {
        super.registerListener(o);
    }

    @Override
    public void onUpdateViews(NoteOperationModel noteOperationModel) {
        Context rq = requireContext();
        AppUtils.loadImageCircle(rq, noteOperationModel.getAvatar(), 2131231894, itemHead);
        Context rq2 = requireContext();
        AppUtils.loadImageByUrl(rq2, noteOperationModel.getItemCover(), 2131231899, itemCover);
        // Only resource type 1 shows the play overlay; any other value hides it with GONE.
        itemPlay.setVisibility(noteOperationModel.getResourceType() == 1 ? View.VISIBLE : View.GONE);
        itemName.setText(noteOperationModel.getNickname());
        TextView textView = itemTime;
        Context context = MyApplication.getContext();
        String createTime = noteOperationModel.getCreateTime();
        textView.setText(AppUtils.formatRelativeTime(context, createTime));
        // Types 1, 2 and 3 each map to their own string; any other type, such as 0 or 4, sets the
        // label to an empty string instead of leaving old text.
        int type = noteOperationModel.getType();
        itemText.setText(type == 1 ? MyApplication.instance.getString(2131953621) : type == 2 ? MyApplication.instance.getString(2131953622) : type == 3 ? MyApplication.instance.getString(2131953623) : "");
        String trim = noteOperationModel.getContentNonNull().trim();
        // Content that is empty or only whitespace shows a fixed resource string instead of a
        // blank line.
        if (!TextUtils.isEmpty(trim)) {
            itemInfo.setText(ShareLinkUtils.htmlToSpanned(trim));
        } else {
            itemInfo.setText(2131952265);
        }
    }
}
