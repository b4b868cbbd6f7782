/*
 * Debounced click listener that passes a tap to one AiAssistantActivity handler, chosen by the
 * index given at construction. Index 0 goes to onActionLayout1Clicked, 1 to onActionLayout2Clicked
 * and 2 to onActionIconClicked. Any other value, including a negative one, goes to
 * onActionLayoutClicked.
 */
package com.velromex.heybang.mine;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class AiAssistantClickListener extends DebouncingOnClickListener {
  public final int index;

  public final AiAssistantActivity activity;

  public AiAssistantClickListener(AiAssistantActivity activity, int index) {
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
      case 2:
        activity.onActionIconClicked();
        break;
      default:
        activity.onActionLayoutClicked();
        break;
    }
  }
}
