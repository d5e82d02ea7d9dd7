package com.evmetro.znj.locallife.pay;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evmetro.znj.R;

/**
 * The recipient an order is sent to: the name and phone on one line, the address under them.
 */
public class RecipientLayout extends LinearLayout {

    private final TextView mNamePhone;
    private final TextView mAddress;

    public RecipientLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mNamePhone = new TextView(context);
        mNamePhone.setTextColor(getResources().getColor(R.color.font_color_333333_gray));
        mAddress = new TextView(context);
        mAddress.setTextColor(getResources().getColor(R.color.font_color_999999_gray));
        addView(mNamePhone);
        addView(mAddress);
    }

    public void setRecipient(String name, String phone, String address) {
        mNamePhone.setText(name + "  " + phone);
        mAddress.setText(address);
    }
}
