/*
 * Debounced listener that passes a click on a view inside a chat list item to the item's
 * child-click listener. It sends the clicked view together with the item's bound position.
 */
package com.velromex.heybang.mine;

import android.view.View;

import app.timer.DebouncedClickListener;

/**
 * 将item内子控件的点击转发给item的点击监听
 */
public final class AiChatItemClickListener extends DebouncedClickListener {
  public final int index;

  public final AiChatDialogueAdapterItem item;

  public AiChatItemClickListener(AiChatDialogueAdapterItem item, int index) {
    this.index = index;
    this.item = item;
  }

  @Override
  public final void onSafeClick(View view) {
    switch (index) {
      case 0:
        // mClickListener may be unset, and then the click does nothing. getBindPosition is read at
        // click time. Both index branches forward the click the same way, so the index does not
        // change what happens.
        if (item.mClickListener != null) {
          item.mClickListener.onItemChildClick(view, item.getBindPosition());
        }
        break;
      default:
        if (item.mClickListener != null) {
          item.mClickListener.onItemChildClick(view, item.getBindPosition());
        }
        break;
    }
  }
}
