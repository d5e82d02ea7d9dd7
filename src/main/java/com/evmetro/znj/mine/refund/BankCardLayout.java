package com.evmetro.znj.mine.refund;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

/**
 * The number of the card a refund goes to.
 */
public class BankCardLayout extends AppCompatTextView {

  public BankCardLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
