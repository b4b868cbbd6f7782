/*
 * Debounced click listener that passes a tap to an AiChatDialogueActivity handler chosen by the
 * index given at construction. Indexes 0 and 1 go to the two layout handlers. Every other value
 * falls through to onActionIconClicked, so an index outside that set still runs the icon action.
 */
package com.velromex.heybang.mine;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class AiChatClickListener extends DebouncingOnClickListener {
  public final int index;

  public final AiChatDialogueActivity activity;

  public AiChatClickListener(AiChatDialogueActivity activity, int index) {
    this.index = index;
    this.activity = activity;
  }

  @Override
  public final void doClick(View view) {
    switch (index) {
      case 0:
        activity.onActionLayout1Clicked();
        break;
      case 1:
        activity.onActionLayout2Clicked();
        break;
      default:
        activity.onActionIconClicked();
        break;
    }
  }
}
