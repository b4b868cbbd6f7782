package com.velromex.heybang.mine;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.fragment.app.FragmentActivity;

/**
 * Watches a field of the older settle-in flow's form page (0 and 1: its two watched fields): once
 * the member types in one, the screen counts as being filled in (StoreEntryActivity.editMode).
 */
public final class EditTextListener implements TextWatcher {
    public final StoreEntryFragment1 fragment;
    public final int field;

    public EditTextListener(StoreEntryFragment1 fragment, int field) {
        this.fragment = fragment;
        this.field = field;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        FragmentActivity activity = fragment.getActivity();
        if (s.length() > 0 && activity instanceof StoreEntryActivity) {
            ((StoreEntryActivity) activity).editMode = true;
        }
    }
}
