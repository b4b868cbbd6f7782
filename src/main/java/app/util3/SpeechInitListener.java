/*
 * Configures a text-to-speech engine once it finishes initializing, then signals readiness. On a
 * successful init it applies the stored locale to the TextToSpeech held in owner's target field.
 * If that language is available, it sets pitch and speech rate and then calls
 * ReadyCallback.onReady. After a failed init or an unavailable language, onReady is not called.
 */
package app.util3;

import android.speech.tts.TextToSpeech;

import com.velromex.heybang.main.MultiTargetCallback;

import java.util.Locale;

public final class SpeechInitListener implements TextToSpeech.OnInitListener {
    public final MultiTargetCallback owner;
    public final Locale locale;
    public final ReadyCallback callback;

    public SpeechInitListener(MultiTargetCallback multiTargetCallback, Locale locale2, ReadyCallback readyCallback) {
        this.owner = multiTargetCallback;
        this.locale = locale2;
        this.callback = readyCallback;
    }

    @Override
    public final void onInit(int i) {
        ReadyCallback readyCallback = this.callback;

        // 0 is TextToSpeech.SUCCESS, and owner.target must then hold a TextToSpeech, because
        // setLanguage is called on it without a null check.
        if (i == 0) {
            MultiTargetCallback multiTargetCallback = this.owner;
            int languageResult = ((TextToSpeech) multiTargetCallback.target).setLanguage(this.locale);

            // -1: language data missing, -2: language not supported
            if (languageResult != -1 && languageResult != -2) {
                TextToSpeech textToSpeech = (TextToSpeech) multiTargetCallback.target;
                if (textToSpeech != null) {
                    textToSpeech.setPitch(1.0f);
                }
                TextToSpeech textToSpeech2 = (TextToSpeech) multiTargetCallback.target;
                if (textToSpeech2 != null) {
                    // A rate of 0.85 against the normal 1.0 makes speech a little slower, and the
                    // pitch of 1.0 above is the normal pitch.
                    textToSpeech2.setSpeechRate(0.85f);
                }
                readyCallback.onReady();
            } else {
                // Only touches the callback, which throws if it is null, and does not call
                // onReady.
                readyCallback.getClass();
            }
            return;
        }
        readyCallback.getClass();
    }
}
