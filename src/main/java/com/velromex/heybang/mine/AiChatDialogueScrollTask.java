/*
 * Runnable that acts on an AiChatDialogueActivity according to its index. Index 0 marks the
 * current reply model as done but unsuccessful, drops responseBuilder, refreshes the list and then
 * scrolls after a delay. Any other index scrolls straight to the latest entry.
 */
package com.velromex.heybang.mine;

public final class AiChatDialogueScrollTask implements Runnable {
  public final int index;

  public final AiChatDialogueActivity activity;

  public AiChatDialogueScrollTask(AiChatDialogueActivity activity, int index) {
    this.index = index;
    this.activity = activity;
  }

  @Override
  public final void run() {
    switch (index) {
      case 0:
        activity.currentModel.setSuccessful(false);
        activity.currentModel.setDone(true);
        activity.responseBuilder = null;
        activity.notifyDataChanged();
        activity.scrollToLatestDelayed();
        break;
      default:
        int defValue;
        defValue = AiChatDialogueActivity.DEFAULT_VALUE;
        activity.scrollToLatest();
        break;
    }
  }
}
