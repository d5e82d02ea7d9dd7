package com.evmetro.znj.common;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.GridView;

import com.evmetro.znj.R;

/**
 * A grid of fixed emoji; the tapped one is put into the EditText it is given, at the cursor, in
 * place of what is selected.
 */
public class EmojiLayout extends GridView {

    private static final String[] EMOJIS = {"😀", "😁", "😂", "😊", "😍", "😘", "😜", "😎", "😭", "😡",
            "👍", "👏", "🙏", "💪", "🌹", "❤", "🎉", "☀", "🚌", "🚇", "👌"};
    private EditText mEditText;

    public EmojiLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setNumColumns(7);
        setAdapter(new ArrayAdapter<>(context, R.layout.item_emoji, EMOJIS));
        setOnItemClickListener((parent, view, position, id) -> {
            if (mEditText != null) {
                int start = Math.max(mEditText.getSelectionStart(), 0);
                int end = Math.max(mEditText.getSelectionEnd(), 0);
                mEditText.getText().replace(Math.min(start, end), Math.max(start, end), EMOJIS[position]);
            }
        });
    }

    public void setEditText(EditText editText) {
        mEditText = editText;
    }
}
