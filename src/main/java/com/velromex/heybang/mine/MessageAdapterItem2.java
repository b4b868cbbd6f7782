/*
 * Renders one swipeable conversation row from a TalkMessageModel: a circular avatar, the peer
 * name, a preview chosen by the last message's type, a formatted last time and an unread badge.
 * onSetViews wires swiping and three click targets, and onUpdateViews fills the bound views with
 * model data. Subclasses change the layout through getLayoutResId and swiping through
 * isSwipeEnable. Any replacement layout must contain every id bound here, including swipe_layout
 * and both action items.
 */
package com.velromex.heybang.mine;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.library.glue.component.SwipeLayout;
import app.helper.AppUtils;
import com.velromex.heybang.MyApplication;
import com.velromex.heybang.R;
import com.velromex.heybang.framework.core.BaseAdapterItem;
import com.velromex.heybang.framework.repository.model.TalkMessageModel;

/**
 * 消息列表项适配器项2
 * 
 * 该类负责管理消息列表中单个消息项的UI显示，
 * 支持ButterKnife注解绑定视图控件。
 * 
 * 主要功能：
 * 1. 管理消息列表项的视图绑定
 * 2. 设置消息内容和状态
 * 3. 处理消息图标显示
 * 4. 显示消息时间和未读数量
 * 5. 处理消息项的点击事件
 * 6. 支持滑动功能
 * 
 * 继承自BaseAdapterItem，使用ButterKnife实现视图绑定自动化。
 */
@SuppressLint("NonConstantResourceId")
public class MessageAdapterItem2 extends BaseAdapterItem<TalkMessageModel> {

    @BindView(R.id.itemLayout) RelativeLayout itemLayout;                      // 消息项布局对象
    @BindView(R.id.swipe_layout) SwipeLayout swipeLayout;                       // 滑动布局对象（用于滑动删除交互）
    @BindView(R.id.item_badge) TextView itemBadge;                              // 消息项未读数量
    @BindView(R.id.itemCover) ImageView itemCover;                             // 消息项图标
    @BindView(R.id.itemTitle) TextView itemTitle;                              // 消息项标题
    @BindView(R.id.itemTime) TextView itemTime;                                // 消息时间
    @BindView(R.id.itemText) TextView itemText;                                // 消息内容
    /**
     * Two action views whose clicks go to MessageItemClickListener with indexes 1 and 2.
     */
    @BindView(R.id.action_item1) TextView actionItem1;
    @BindView(R.id.action_item2) TextView actionItem2;

    public MessageAdapterItem2() {}

    public MessageAdapterItem2(Object o) {
        super(o);
    }

    @Override
    public void registerListener(Object o) {
        super.registerListener(o);
    }

    /**
     * 设置视图的滑动和点击行为
     * */
    @Override
    public void onSetViews() {
        // 设置滑动功能是否启用
        this.swipeLayout.setSwipeEnable(this.isSwipeEnable());
        // Each target gets its own MessageItemClickListener built with this item and an index, so
        // the listener can tell which was pressed: 0 for the whole row, 1 for actionItem1 and 2
        // for actionItem2.
        this.itemLayout.setOnClickListener(new MessageItemClickListener(this, 0));
        this.actionItem1.setOnClickListener(new MessageItemClickListener(this, 1));
        this.actionItem2.setOnClickListener(new MessageItemClickListener(this, 2));
    }

    /**
     * 子类的视图是否可以滑动操作
     */
    public boolean isSwipeEnable() {
        // Default read by onSetViews; a subclass overrides this to turn swiping off for its row.
        return true;
    }

    /**
     * 获取消息项布局资源ID
     * 
     * @return 布局资源ID
     */
    @Override
    public int getLayoutResId() {
        return R.layout.item_message_model_003;
    }

    /**
     * 更新消息项视图
     * 
     * 根据TalkMessageModel数据更新UI显示，
     * 设置消息内容、时间和状态等信息。
     * 
     * @param messageModel 对象实例
     */
    @Override
    public void onUpdateViews(final TalkMessageModel messageModel) {
        // Fully qualified because the imported app.helper.AppUtils is the one used for time and badge
        // formatting below.
        app.helper.AppUtils.loadImageCircle(requireContext(), messageModel.getFace(), R.drawable.mine_head_default, itemCover);
        // The avatar loads with mine_head_default passed as its fallback drawable, and the title
        // shows the model's name as given.
        itemTitle.setText(messageModel.getName());
        /**
         * 根据最后一条消息的类型生成显示的描述
         */
        String description;
        String chatType = messageModel.getLastMessageType();
        String latestMessage = messageModel.getLastTalkMessage();
        // Comparisons are written as constant.equals(chatType), so a null type simply reaches the
        // final fallback. Only MESSAGE shows the text itself, trimmed. A blank MESSAGE and any
        // unrecognised type both show message_blank_third. The media, goods and order types show
        // fixed labels whatever the text, e.g. PICTURE with any text still shows
        // message_chat_picture.
        if ("MESSAGE".equals(chatType)) {
            if (!TextUtils.isEmpty(latestMessage) && !latestMessage.trim().isEmpty()) {
                description = latestMessage.trim();
            } else {
                description = MyApplication.instance.getString(R.string.message_blank_third);
            }
        } else if ("PICTURE".equals(chatType)) {
            description = MyApplication.instance.getString(R.string.message_chat_picture);
        } else if ("VOICE".equals(chatType)) {
            description = MyApplication.instance.getString(R.string.message_chat_voice);
        } else if ("VIDEO".equals(chatType)) {
            description = MyApplication.instance.getString(R.string.message_chat_video);
        } else if ("GOODS".equals(chatType)) {
            description = MyApplication.instance.getString(R.string.message_chat_goods);
        } else if ("ORDER".equals(chatType)) {
            description = MyApplication.instance.getString(R.string.message_chat_order) ;
        } else {
            description = MyApplication.instance.getString(R.string.message_blank_third);
        }
        itemText.setText(description);
        // As in the reminder row, the time is formatted with the application context and false as
        // the last argument.
        itemTime.setText(AppUtils.formatFriendlyTime(MyApplication.getContext(), messageModel.getLastTalkTime(), false));
        // ---------------------------------------------
        //  设置当前会话项列表中的红点以及未读消息数量
        // ---------------------------------------------
        int count = messageModel.getUnread();
        // Same badge rule as the reminder row: a positive count is formatted and shown, and zero
        // or less hides the badge.
        if (count > 0) {
            itemBadge.setText(AppUtils.formatBadgeCount(count));
            itemBadge.setVisibility(View.VISIBLE);
        } else {
            itemBadge.setVisibility(View.GONE);
        }
    }
}
