package com.evmetro.znj.locallife.pay;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

/**
 * The recipient an order is sent to: the name and phone on one line, the address under them.
 */
public class RecipientLayout extends AppCompatTextView {

    public RecipientLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRecipient(String name, String phone, String address) {
        setText(name + "  " + phone + "\n" + address);
    }
}
