/*
 * Verifies the user's phone by SMS code before a sensitive settings action, using the phone
 * number, code type, flow flag and target class read from the launching intent. A tap on the send
 * button asks VerifyCodePresenter for a code. The presenter's send callback starts a countdown
 * that keeps that button disabled. Submit sends the entered code to one of three presenter checks.
 * On success the code either goes back to the caller as the result, or goes forward to the
 * activity class named in the intent. onDestroy cancels the timer and unsubscribes the presenter.
 */
package com.evmetro.znj.mine.settings.vcode;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evmetro.lib.widget.textview.AwesomeTextView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.common.ZNJEditTextListener;
import com.evmetro.znj.common.presenter.VerifyCodeContract;
import com.evmetro.znj.common.presenter.VerifyCodePresenter;
import com.evmetro.znj.util.CountDownTimer;
import com.evmetro.znj.util.Tool;
import com.evmetro.znj.util.Util;

import java.util.List;

public class SecurityVerificationActivity extends BaseActivity<VerifyCodeContract.Presenter>
    implements VerifyCodeContract.View {
  @BindView(R.id.toolbar)
  ToolbarActionbar mToolbar;
  @BindView(R.id.security_tips_phone)
  TextView mPhoneTextView;
  @BindView(R.id.security_edit_text)
  EditText mCodeEditText;
  @BindView(R.id.confirm_login_obtain_vcode)
  AwesomeTextView mGetCodeButton;
  @BindView(R.id.security_button)
  AwesomeTextView mSecurityButton;


  private String phoneStr;
  /**
   * Picks both the check route and what happens on success; "usersCancel" means the code is
   * returned to the caller.
   */
  private String vCodeType;
  private String vCode;
  /**
   * When true, code requests and checks use the modify-password variants, whatever vCodeType is.
   */
  private boolean isFromModifyPwd;
  private CountDownTimer mCountDownTimer;
  /**
   * Fully qualified class name, resolved with Class.forName after a successful check.
   */
  private String targetClassName;

  private VerifyCodePresenter mPresenter;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    mToolbar.setTitle(R.string.settings_security_check);
    init();
    initView();
  }

  @Override
  protected void parserIntent() {
    Intent intent = getIntent();
    phoneStr = intent.getStringExtra("intent_key_phone");
    vCodeType = intent.getStringExtra("intent_key_type");
    isFromModifyPwd = intent.getBooleanExtra("intent_key_boolean", false);
    targetClassName = intent.getStringExtra("intent_key_string");
  }

  private void init() {
    // Built with 60. onStart disables the send button so no new request can be made while
    // counting, and onFinish restores the original label and enables it again.
    mCountDownTimer = new CountDownTimer(60) {
      @Override
      protected void onStart() {
        mGetCodeButton.setEnabled(false);
      }

      @Override
      public void onTick(long remain) {
        mGetCodeButton.setText(Util.getString(R.string.register_reobtain_verification_code, remain));
      }

      @Override
      protected void onFinish() {
        mGetCodeButton.setText(R.string.register_obtain_verification_code);
        mGetCodeButton.setEnabled(true);
      }
    };
    mPresenter = new VerifyCodePresenter(this);
  }

  private void initView() {
    mPhoneTextView.setText(Tool.getPhone(phoneStr));

    new ZNJEditTextListener(new ZNJEditTextListener.ZNJWatcher() {
      @Override
      public void onTextChanged(List<EditText> eds, boolean allFilled) {
        // Submit is enabled only when the field is filled and holds at least 4 characters: "123"
        // leaves it disabled, "1234" enables it.
        if (allFilled) {
          mSecurityButton.setEnabled(mCodeEditText.getText().toString().length() >= 4);
        } else {
          mSecurityButton.setEnabled(false);
        }
      }

      @Override
      public void onEditTextInput(List<EditText> eds) {

      }
    },mCodeEditText);

  }

  @OnClick(R.id.confirm_login_obtain_vcode)
  void getCode() {
    // The modify-password flow calls the three-argument overload with 120; every other flow uses
    // the two-argument one.
    if (isFromModifyPwd) {
      mPresenter.obtainVerifyCode(phoneStr, vCodeType, 120);
    } else {
      mPresenter.obtainVerifyCode(phoneStr, vCodeType);
    }
  }

  @OnClick(R.id.security_button)
  public void onSubmitRequest() {
    vCode = mCodeEditText.getText().toString().trim();
    // Order matters: the modify-password flag is checked before vCodeType, so it wins even when
    // the type is "usersCancel".
    if (isFromModifyPwd) {
      mPresenter.checkVerifyCode(phoneStr, vCode, "findPwd");
    } else if (vCodeType.equals("usersCancel")) {
      mPresenter.checkVerifyCode2UnRegister(phoneStr, vCode, "usersCancel");
    } else {
      mPresenter.checkVerifyCode(phoneStr, vCode);
    }
  }

  @Override
  public void onCheckVerfiyCodeSuccess() {
    vCode = mCodeEditText.getText().toString().trim();
    // Matched ignoring case. The code goes back through setResult with RESULT_OK, and the screen
    // closes.
    if ("usersCancel".equalsIgnoreCase(vCodeType)) {
      Intent intent = new Intent();
      intent.putExtra("intent_key_string", vCode);
      setResult(RESULT_OK, intent);
      finish();
    } else {
      try {
        Class<?> cls = Class.forName(targetClassName);
        // Reuses the incoming intent, so every extra this screen received passes to the target
        // along with the code.
        getIntent().setClass(this, cls);
        getIntent().putExtra("intent_key_string", vCode);
        startActivity(getIntent());
        finish();
      } catch (ClassNotFoundException e) {
        // An unknown class name leaves this screen open; only a stack trace is printed.
        e.printStackTrace();
      }
    }
  }

  @Override
  public void onSendVerifyCodeCallback() {
    // The countdown starts only when the presenter reports that the code was sent, not when the
    // button is tapped.
    mCountDownTimer.start();
  }

  @Override
  public void onBackPressed() {
    finish();
  }

  @Override
  protected void setContentView() {
    setContentView(R.layout.activity_security_verification);
  }

  @Override
  protected void onDestroy() {
    // Stops the timer so its ticks no longer update the button after destruction, and unsubscribes
    // the presenter before the base teardown.
    mCountDownTimer.cancel();
    mPresenter.unSubscribe();
    super.onDestroy();
  }
}
