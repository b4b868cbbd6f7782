/*
 * UI-thread handler for speech start and done events, where text is the utterance id and is
 * matched against SpanModel ids in the activity's spanList. On start, it finds the dialogue whose
 * id equals activity.playingId and copies the matching span's start and end onto it, so the
 * adapter can mark the part being spoken. On done, it records the span id as playingSpanId and
 * stops all playback once the last span in the list has finished.
 */
package com.velromex.heybang.mine;

import android.text.TextUtils;

import com.velromex.heybang.framework.repository.model.AiDialogueModel;
import com.velromex.heybang.framework.repository.model.SpanModel;

public final class AiSpeechRunnable implements Runnable {

    public final int               mode;
    public final AiSpeechListener  listener; // 回调监听器
    public final String            text;     // 文本内容

    public AiSpeechRunnable(AiSpeechListener listener, String text, int mode) {
        this.mode     = mode;
        this.listener = listener;
        this.text     = text;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: // onStart
                // An empty or null utterance id skips the update, and so does an empty playingId,
                // spanList or dialogueList.
                if (!TextUtils.isEmpty(text)) {
                    AiAssistantActivity activity = listener.activity;
                    if (!TextUtils.isEmpty(activity.playingId)) {
                        if (activity.spanList != null && !activity.spanList.isEmpty()) {
                            if (activity.dialogueList != null && !activity.dialogueList.isEmpty()) {
                                for (AiDialogueModel dialogue : activity.dialogueList) {
                                    // Only the first dialogue with the playing id is touched: the
                                    // return or the break ends the outer loop after it.
                                    if (TextUtils.equals(dialogue.getId(), activity.playingId)) {
                                        for (SpanModel span : activity.spanList) {
                                            if (TextUtils.equals(span.getId(), text)) {
                                                dialogue.setStart(span.getStart());
                                                dialogue.setEnd(span.getEnd());
                                                activity.notifyAdapter(); // 通知适配器更新
                                                return;
                                            }
                                        }
                                        // No span has this id, so the range is reset to 0..0 and
                                        // nothing is marked.
                                        dialogue.setStart(0);
                                        dialogue.setEnd(0);
                                        activity.notifyAdapter(); // 通知适配器更新
                                        break;
                                    }
                                }
                            }
                        }
                    }
                }
                break;

            default: // onDone
                if (!TextUtils.isEmpty(text)) {
                    AiAssistantActivity activity = listener.activity;
                    // The span id is stored before the list check, so it is recorded even when
                    // spanList is empty.
                    activity.playingSpanId = text;
                    if (activity.spanList != null && !activity.spanList.isEmpty()) {
                        // Only the list's last span ends playback. For spans s1, s2 and s3, done
                        // for s2 just records it, while done for s3 calls stopAllPlayback.
                        int lastIndex = activity.spanList.size() - 1;
                        SpanModel lastSpan = activity.spanList.get(lastIndex);
                        if (TextUtils.equals(lastSpan.getId(), text)) {
                            activity.stopAllPlayback(); // 停止播放
                        }
                    }
                }
                break;
        }
    }
}
