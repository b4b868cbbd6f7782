/*
 * Runnable that applies one of three updates to the AI assistant screen, chosen by mode. Mode 0
 * re-enables sending and shows the action buttons, mode 1 closes the pending reply as failed, and
 * any other mode only scrolls the conversation to the bottom.
 */
package com.velromex.heybang.mine;

import android.view.View;

public final class AiAssistantRunnable implements Runnable {

    public final int               mode;
    public final AiAssistantActivity activity;

    public AiAssistantRunnable(AiAssistantActivity activity, int mode) {
        this.mode     = mode;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                activity.canSend = true;    // 启用发送
                activity.binding.actionLayout.setVisibility(View.VISIBLE); // 显示功能按钮
                // A second instance with mode 2 falls to the default branch and scrolls to the
                // bottom 250 ms later, after the action layout has been made visible.
                activity.binding.actionLayout.postDelayed(new AiAssistantRunnable(activity, 2), 250L);
                break;
            case 1:
                activity.pendingReply.setSuccessful(false);    // 设置为失败
                activity.pendingReply.setDone(true);           // 设置为已完成
                // The reply is finished as failed, so whatever partial text was buffered for it is
                // dropped.
                activity.replyBuffer = null;                   // 清空缓存
                activity.notifyAdapter();                      // 通知适配器更新
                activity.binding.scrollView.fullScroll(View.FOCUS_DOWN); // 滚动到底部
                break;
            default:
                activity.binding.scrollView.fullScroll(View.FOCUS_DOWN); // 滚动到底部
                break;
        }
    }
}
