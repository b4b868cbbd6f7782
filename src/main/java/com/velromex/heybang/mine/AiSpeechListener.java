package com.velromex.heybang.mine;

import android.speech.tts.UtteranceProgressListener;

/**
 * Text-to-speech progress listener that moves each event onto the UI thread. Start and done pass
 * the utterance id to AiSpeechRunnable with modes 0 and 1, and errors go to a deferred action with
 * code 25.
 */
public final class AiSpeechListener extends UtteranceProgressListener {

    public final AiAssistantActivity activity;

    public AiSpeechListener(AiAssistantActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onError(String utteranceId) {
        activity.runOnUiThread(new androidx.compose.material.ripple.DeferredScreenAction(this, 25));
    }

    @Override
    public final void onStart(String utteranceId) {
        // The utterance id becomes the runnable's text and is matched against span ids there.
        activity.runOnUiThread(new AiSpeechRunnable(this, utteranceId, 0));
    }

    @Override
    public final void onDone(String utteranceId) {
        activity.runOnUiThread(new AiSpeechRunnable(this, utteranceId, 1));
    }
}
