/*
 * Text-to-speech progress listener for the chat screen that posts every callback onto the
 * activity's UI thread, because UtteranceProgressListener callbacks may arrive off the main
 * thread. A start is handled by AiChatSpeechTask with index 1, a finish by AiChatSpeechTask with
 * index 0, and an error by a separate deferred runnable.
 */
package com.velromex.heybang.mine;

import android.speech.tts.UtteranceProgressListener;

/**
 * 语音播放状态监听
 */
public final class AiChatSpeechListener extends UtteranceProgressListener {

  public final AiChatDialogueActivity activity;

  public AiChatSpeechListener(AiChatDialogueActivity activity) {
    this.activity = activity;
  }

  @Override
  public final synchronized void onStart(String utteranceId) {
    activity.runOnUiThread(new AiChatSpeechTask(this, utteranceId, 1));
  }

  @Override
  public final synchronized void onDone(String utteranceId) {
    activity.runOnUiThread(new AiChatSpeechTask(this, utteranceId, 0));
  }

  @Override
  public final synchronized void onError(String utteranceId) {
    activity.runOnUiThread(new androidx.compose.material.ripple.DeferredScreenAction(this, 26));
  }
}
