/*
 * Shows the same conversation row as MessageAdapterItem2, with its binding, click wiring and
 * swiping, but inflated from item_message_model_002. That layout therefore needs every id the
 * parent binds.
 */
package com.velromex.heybang.mine;

import com.velromex.heybang.R;

/**
 * 消息列表项适配器项1
 * 
 * 该类继承自MessageAdapterItem2，提供可滑动的消息列表项视图，
 * 支持ButterKnife注解绑定视图控件。
 * 
 * 主要功能：
 * 1. 提供可滑动的消息列表项视图
 * 2. 支持滑动删除等交互操作
 * 3. 使用ButterKnife实现视图绑定自动化
 * 4. 重写获取布局资源ID的方法
 * 
 * 继承自MessageAdapterItem2，沿用父类的滑动设置。
 */
public class MessageAdapterItem1 extends MessageAdapterItem2 {

    public MessageAdapterItem1() {}

    public MessageAdapterItem1(Object o) {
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
    public int getLayoutResId() { return R.layout.item_message_model_002; }

    /**
     * 判断消息项是否可滑动
     * 
     * @return 是否可滑动，沿用父类的设置
     */
    @Override public boolean isSwipeEnable() {
        // Keeps the parent's value, which is true, so swiping stays on for this row.
        return super.isSwipeEnable();
    }
}
