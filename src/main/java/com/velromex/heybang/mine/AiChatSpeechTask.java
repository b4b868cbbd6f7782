/*
 * Runnable posted to the UI thread by AiChatSpeechListener that updates AiChatDialogueActivity as
 * spoken spans start and finish. Index 0 handles a finish: it records the utterance id in
 * pausedSpanId and stops all playback if that id belongs to the last entry of spanList. Any other
 * index handles a start: it finds the message whose id equals lastPlayingId and copies into it the
 * start and end offsets of the span whose id is the utterance id. It then refreshes the list.
 */
package com.velromex.heybang.mine;

import android.text.TextUtils;

import com.velromex.heybang.framework.repository.model.AiDialogueModel;
import com.velromex.heybang.framework.repository.model.SpanModel;

import java.util.Iterator;

public final class AiChatSpeechTask implements Runnable {
  public final int index;

  public final AiChatSpeechListener listener;

  public final String utteranceId;

  public AiChatSpeechTask(AiChatSpeechListener listener, String utteranceId, int index) {
    this.index = index;
    this.listener = listener;
    this.utteranceId = utteranceId;
  }

  @Override
  public final void run() {
    switch (index) {
      case 0:
        AiChatSpeechListener instance;
        instance = listener;
        final String utteranceId0;
        utteranceId0 = utteranceId;
        final AiChatDialogueActivity activity;
        activity = instance.activity;
        // An empty or null utterance id leaves all state as it was.
        if (!TextUtils.isEmpty(utteranceId0)) {
          activity.pausedSpanId = utteranceId0;
          // Check if this is the last span
          if (activity.spanList != null && !activity.spanList.isEmpty()) {
            int lastIndex;
            lastIndex = activity.spanList.size() - 1;
            SpanModel lastSpan;
            lastSpan = activity.spanList.get(lastIndex);
            // Only the last span ends playback, and it is matched by its id rather than by its
            // position. A finish for any earlier span only updates pausedSpanId.
            if (TextUtils.equals(lastSpan.getId(), utteranceId0)) {
              // This is the last span
              activity.stopAllPlaying();
            }
          }
        }
        break;
      default:
        AiChatSpeechListener instance6;
        instance6 = listener;
        final String utteranceId5;
        utteranceId5 = utteranceId;
        final AiChatDialogueActivity activity3;
        activity3 = instance6.activity;
        // Every one of these conditions must hold or the task does nothing: a non-empty utterance
        // id, a non-empty lastPlayingId, and non-empty span and data lists.
        if (!TextUtils.isEmpty(utteranceId5) && !TextUtils.isEmpty(activity3.lastPlayingId) && activity3.spanList != null && !activity3.spanList.isEmpty() && activity3.dataList != null && !activity3.dataList.isEmpty()) {
            AiDialogueModel dataModel;
            Iterator dataIterator;
            dataIterator = activity3.dataList.iterator();
            while (true) {
              if (dataIterator.hasNext()) {
                dataModel = (AiDialogueModel) dataIterator.next();
                if (TextUtils.equals(dataModel.getId(), activity3.lastPlayingId)) {
                  break;
                }
              } else {
                // No message has the id lastPlayingId, so the task returns without changing any
                // offsets and without refreshing the list.
                return;
              }
            }
            SpanModel span;
            Iterator spanIterator;
            spanIterator = activity3.spanList.iterator();
            while (true) {
              if (spanIterator.hasNext()) {
                span = (SpanModel) spanIterator.next();
                if (TextUtils.equals(span.getId(), utteranceId5)) {
                  break;
                }
              } else {
                // The message was found but no span carries this utterance id. Its offsets are
                // reset to 0 and 0, which clears any earlier range, and the list is still
                // refreshed.
                dataModel.setStart(0);
                dataModel.setEnd(0);
                activity3.notifyDataChanged();
                return;
              }
            }
            // Example: a span with start 12 and end 30 sets the message's range to 12 through 30
            // before the refresh.
            dataModel.setStart(span.getStart());
            dataModel.setEnd(span.getEnd());
            activity3.notifyDataChanged();
          }
        break;
    }
  }
}
