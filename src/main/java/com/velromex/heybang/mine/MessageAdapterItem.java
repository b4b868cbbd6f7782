/*
 * Renders one fixed reminder-style row of the message list from a TalkMessageModel. The cover icon
 * and title are always the same resources; only the preview text, the formatted last talk time and
 * the unread badge come from the model. onUpdateViews writes to the @BindView fields, so the
 * layout returned by getLayoutResId must contain every one of those ids.
 */
package com.velromex.heybang.mine;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import app.helper.AppUtils;

import com.velromex.heybang.MyApplication;
import com.velromex.heybang.R;
import com.velromex.heybang.framework.core.BaseAdapterItem;
import com.velromex.heybang.framework.repository.model.TalkMessageModel;

/**
 * 消息列表项适配器项
 * 
 * 该类负责管理消息列表中单个消息项的UI显示，
 * 支持ButterKnife注解绑定视图控件。
 * 
 * 主要功能：
 * 1. 管理消息列表项的视图绑定
 * 2. 设置消息内容和状态
 * 3. 处理消息图标显示
 * 4. 显示消息时间和未读数量
 * 
 * 继承自BaseAdapterItem，使用ButterKnife实现视图绑定自动化。
 */
@SuppressLint("NonConstantResourceId")
public class MessageAdapterItem extends BaseAdapterItem<TalkMessageModel> {

    @BindView(R.id.itemLayout) RelativeLayout itemLayout;  // 消息项布局对象
    @BindView(R.id.item_badge) TextView itemBadge;          // 消息项未读数量
    @BindView(R.id.itemCover) ImageView itemCover;         // 消息项图标
    @BindView(R.id.itemTitle) TextView itemTitle;          // 消息项标题
    @BindView(R.id.itemTime) TextView itemTime;            // 消息时间
    @BindView(R.id.itemText) TextView itemText;            // 消息内容

    public MessageAdapterItem() {}

    public MessageAdapterItem(Object o) {
        super(o);
    }

    @Override
    public void registerListener(Object o) {
        super.registerListener(o);
    }

    /**
     * 获取消息项布局资源ID
     * 
     * @return 布局资源ID
     */
    @Override
    public int getLayoutResId() { return R.layout.item_message_model_001; }

    /**
     * 更新消息项视图
     * 
     * 根据TalkMessageModel数据更新UI显示，
     * 设置消息内容、时间和状态等信息。
     * 
     * @param item 对象实例
     */
    @Override
    public void onUpdateViews(TalkMessageModel item) {
        itemCover.setImageResource(R.drawable.icon_message_appops);
        itemTitle.setText(R.string.message_remind_title);
        String description;
        int srcType = item.getType();
        String chatMessage = item.getLastTalkMessage();
        boolean unreadFlag = item.hadUnread();
        // Preview text is picked in priority order: a non-blank last message wins and is shown
        // trimmed, e.g. "  hello " shows "hello"; a null, empty or whitespace-only message with
        // type 1 and unread content shows message_at_title; every other case shows
        // message_appops_comment_desc.
        if (!TextUtils.isEmpty(chatMessage) && !chatMessage.trim().isEmpty()) {
            description = chatMessage.trim();
        } else if (srcType == 1 && unreadFlag) {
            description = MyApplication.instance.getString(R.string.message_at_title);
        } else {
            description = MyApplication.instance.getString(R.string.message_appops_comment_desc);
        }
        itemText.setText(description);
        // The time is formatted with the application context rather than a view context, with
        // false passed as the last formatting argument.
        itemTime.setText(AppUtils.formatFriendlyTime(MyApplication.getContext(), item.getLastTalkTime(), false));
        // ---------------------------------------------
        //  设置当前会话项列表中的红点以及未读消息数量
        // ---------------------------------------------
        int count = item.getUnread();
        // A zero or negative count hides the badge; both branches set visibility, so the result
        // never depends on the badge's previous state.
        if (count > 0) {
            itemBadge.setText(AppUtils.formatBadgeCount(count));
            itemBadge.setVisibility(View.VISIBLE);
        } else {
            itemBadge.setVisibility(View.GONE);
        }
    }
}
