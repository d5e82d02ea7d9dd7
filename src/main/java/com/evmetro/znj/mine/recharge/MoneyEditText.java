/*
 * Limits a field to a decimal amount with at most two places and reads it back as a double.
 */
package com.evmetro.znj.mine.recharge;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;

/**
 * An input of an amount in yuan, with at most two decimals.
 */
public class MoneyEditText extends AppCompatEditText {

    public MoneyEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        setFilters(new InputFilter[]{(source, start, end, dest, dstart, dend) -> {
            // Rebuilds the text as it would be after the edit (prefix, new input, suffix), so the
            // check covers the whole value and not just the typed piece.
            String result = dest.subSequence(0, dstart) + source.subSequence(start, end).toString()
                    + dest.subSequence(dend, dest.length());
            // Null keeps the edit and empty text drops it. For example, typing 4 after 12.3 gives
            // 12.34 and is kept, while a further 5 would give 12.345 and is dropped.
            return result.matches("\\d*(\\.\\d{0,2})?") ? null : "";
        }});
    }

    /**
     * The amount typed, 0 when none is.
     */
    public double getAmount() {
        String text = getText().toString();
        // A lone dot passes the filter, so both it and empty text read as 0.
        return text.isEmpty() || ".".equals(text) ? 0 : Double.parseDouble(text);
    }
}
