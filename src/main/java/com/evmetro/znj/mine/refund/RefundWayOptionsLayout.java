/*
 * Offers the refund ways as radio buttons inflated from a layout. Each click method reports the
 * choice to the owning RefundFragment through setRefundWay, with true for free and false for
 * normal. The constructor enables the free button only when its flag allows it.
 */
package com.evmetro.znj.mine.refund;

import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.evmetro.znj.R;

import butterknife.ButterKnife;

/**
 * The ways of a refund, free only while a free refund is left.
 */
public class RefundWayOptionsLayout extends LinearLayout {

  RadioGroup mRadioGroup;
  RadioButton mFreeRefundButton;
  RadioButton mNormalRefundButton;

  private final RefundFragment mFragment;

  public RefundWayOptionsLayout(RefundFragment fragment, boolean canRefundFree) {
    super(fragment.getContext());
    mFragment = fragment;
    inflate(getContext(), R.layout.layout_refund_way_options, this);
    ButterKnife.bind(this);
    mFreeRefundButton.setEnabled(canRefundFree);
  }

  void onClickFreeButton() {
    mFragment.setRefundWay(true);
  }

  void onClickNormalButton() {
    mFragment.setRefundWay(false);
  }
}
