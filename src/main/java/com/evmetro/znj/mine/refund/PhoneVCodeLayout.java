/*
 * Shows the signed-in phone and an input for the code sent to it, with a button that asks the
 * presenter for a code and then counts down. Views are bound only after inflation finishes, and
 * the presenter is injected from outside.
 */
package com.evmetro.znj.mine.refund;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evmetro.lib.widget.textview.AwesomeTextView;
import com.evmetro.znj.login.LoginManager;
import com.evmetro.znj.util.CountDownTimer;
import com.evmetro.znj.util.Tool;

import butterknife.ButterKnife;

/**
 * The signed-in phone and the code sent to it; the button counts down once clicked.
 */
public class PhoneVCodeLayout extends LinearLayout {

  TextView mPhone;
  EditText mVerifyCode;
  AwesomeTextView mObtainVerifyCode;
  /**
   * Set by ConfirmRefundFragment; it must be set before the button is clicked.
   */
  RefundContract.Presenter mPresenter;

  /**
   * The countdown reaches mObtainVerifyCode through button(), so it finds the bound view even
   * though the timer is made before binding.
   */
  private final CountDownTimer mCountDownTimer = new CountDownTimer.CodeButton() {
    @Override
    protected TextView button() {
      return mObtainVerifyCode;
    }
  };

  public PhoneVCodeLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();
    // Binding here, not in the constructor, lets the child views exist first.
    ButterKnife.bind(this);
    mPhone.setText(Tool.getPhone(LoginManager.getUserInfo().getPhone()));
  }

  @Override
  protected void onDetachedFromWindow() {
    // Cancelled on detach so the countdown stops driving the button once the layout leaves the
    // window.
    mCountDownTimer.cancel();
    super.onDetachedFromWindow();
  }

  void onClickObtainVCode() {
    mPresenter.obtainVerifyCode(LoginManager.getUserInfo().getPhone());
    // The countdown starts right after the request, without waiting for its answer.
    mCountDownTimer.start();
  }
}
