package com.evmetro.znj.mine.refund;

import android.content.Context;
import android.util.AttributeSet;

import com.evmetro.znj.mine.recharge.MoneyEditText;

/**
 * The amount of a refund, in yuan.
 */
public class AmountEditText extends MoneyEditText {

  public AmountEditText(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
