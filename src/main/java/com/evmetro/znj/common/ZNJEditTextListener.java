/*
 * Registers itself on every given field, so one listener serves the whole group. After each edit
 * it checks all of the fields, not only the edited one, and reports to the ZNJWatcher.
 */
package com.evmetro.znj.common;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import java.util.Arrays;
import java.util.List;

/**
 * Watches a group of fields: on each change tells whether every field holds text, and when they
 * all do, that the input is complete.
 */
public class ZNJEditTextListener implements TextWatcher {

    public interface ZNJWatcher {

        void onTextChanged(List<EditText> eds, boolean allFilled);

        void onEditTextInput(List<EditText> eds);
    }

    private final ZNJWatcher mWatcher;
    private final List<EditText> mEditTexts;

    public ZNJEditTextListener(ZNJWatcher watcher, EditText... editTexts) {
        mWatcher = watcher;
        // The list has a fixed size and keeps the order of the arguments, which is the order the
        // watcher receives.
        mEditTexts = Arrays.asList(editTexts);
        for (EditText editText : editTexts) {
            editText.addTextChangedListener(this);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        boolean allFilled = true;
        for (EditText editText : mEditTexts) {
            // For fields "ab", "" and "c", the value goes true, false, false, so allFilled ends
            // false.
            allFilled &= editText.getText().length() > 0;
        }
        mWatcher.onTextChanged(mEditTexts, allFilled);
        // onEditTextInput fires again on every edit while all the fields stay filled.
        if (allFilled) {
            mWatcher.onEditTextInput(mEditTexts);
        }
    }
}
