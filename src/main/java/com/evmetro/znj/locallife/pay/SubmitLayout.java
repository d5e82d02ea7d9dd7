/*
 * Holds no state of its own; the submit tap goes straight to the hosting ConfirmOrderActivity.
 */
package com.evmetro.znj.locallife.pay;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.evmetro.lib.view.MoneyTextView;
import com.evmetro.znj.R;

/**
 * The amount to pay and the button that submits the order.
 */
public class SubmitLayout extends LinearLayout {

    MoneyTextView mRealAmount;
    Button mSubmit;

    public SubmitLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.layout_submit, this);
        ButterKnife.bind(this);
    }

    /**
     * The host context must be a ConfirmOrderActivity, or this cast fails.
     */
    void onSubmit() {
        ((ConfirmOrderActivity) getContext()).submit();
    }
}
