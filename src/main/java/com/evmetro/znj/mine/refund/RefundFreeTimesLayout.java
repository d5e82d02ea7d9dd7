/*
 * A text view with no behavior beyond AppCompatTextView, made only from layout XML through the
 * constructor that takes attributes.
 */
package com.evmetro.znj.mine.refund;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

/**
 * How many free refunds are left.
 */
public class RefundFreeTimesLayout extends AppCompatTextView {

  public RefundFreeTimesLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
