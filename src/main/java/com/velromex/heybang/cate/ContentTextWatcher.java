package com.velromex.heybang.cate;

import android.text.Editable;
import android.text.TextWatcher;

import com.velromex.heybang.main.PromoteActivity;

/**
 * The content field watcher of the older note editor (3, PromoteActivity): after each edit the
 * topics and mentioned stores are coloured and the suggestions follow what is typed.
 */
public final class ContentTextWatcher implements TextWatcher {
    public final int kind;
    public final PromoteActivity activity;

    public ContentTextWatcher(int kind, PromoteActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        String text = s.toString();
        activity.highlightSpans(this, text);
        activity.updateSuggestions(text);
    }
}
