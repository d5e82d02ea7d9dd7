/*
 * Butter Knife binding for BaseLoginFragment. The constructor finds the two text fields and the
 * login button in the given view and wires the button to onLoginClick; unbind() undoes all of it.
 */
package com.evmetro.znj.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmetro.znj.R;

/**
 * Binds the views both phone login modes share, and the log-in click; unbind() clears them once.
 */
public class BaseLoginFragment_ViewBinding implements Unbinder {
  private BaseLoginFragment target;

  private View viewLogin;

  public BaseLoginFragment_ViewBinding(final BaseLoginFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing from source; the quoted text only names
    // the field in that error.
    target.mPhoneEditText = Utils.findRequiredViewAsType(source, R.id.et_login_phone, "field 'mPhoneEditText'", EditText.class);
    target.mPwdOrCodeEditText = Utils.findRequiredViewAsType(source, R.id.et_login_pwd_or_code, "field 'mPwdOrCodeEditText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bt_login, "field 'mLoginButton' and method 'onLoginClick'");
    target.mLoginButton = Utils.castView(view, R.id.bt_login, "field 'mLoginButton'", Button.class);
    // The button is kept so unbind can remove its listener.
    viewLogin = view;
    // The debouncing listener ignores a click that comes right after another, so a quick double
    // tap starts only one login.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLoginClick();
      }
    });
  }

  @Override
  public void unbind() {
    BaseLoginFragment target = this.target;
    // A second unbind throws, since the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPhoneEditText = null;
    target.mPwdOrCodeEditText = null;
    target.mLoginButton = null;

    viewLogin.setOnClickListener(null);
    viewLogin = null;
  }
}
