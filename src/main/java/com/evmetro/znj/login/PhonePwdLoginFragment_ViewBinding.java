/*
 * Wires the password-login fragment's views to its fields and click handlers, on top of the views
 * the base login binding sets up. The constructor calls the parent first, then looks up three
 * views in the given root. Two of them are stored on the fragment and also get click listeners;
 * the third only gets a listener. Each clicked view is kept in a field so unbind can detach its
 * listener. unbind may run only once; it nulls the fragment's fields and then releases the
 * parent's bindings.
 */
package com.evmetro.znj.login;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmetro.znj.R;

public class PhonePwdLoginFragment_ViewBinding extends BaseLoginFragment_ViewBinding {
  private PhonePwdLoginFragment target;

  private View view2131297507;

  private View view2131299249;

  private View view2131299449;

  public PhonePwdLoginFragment_ViewBinding(final PhonePwdLoginFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source, so a layout missing this view fails
    // when binding rather than on the first click.
    view = Utils.findRequiredView(source, R.id.iv_show_hide_pwd, "field 'mShowOrHidePwdButton' and method 'onShowOrHidePwdClick'");
    target.mShowOrHidePwdButton = Utils.castView(view, R.id.iv_show_hide_pwd, "field 'mShowOrHidePwdButton'", ImageView.class);
    view2131297507 = view;
    // The debouncing listener ignores a click that arrives too soon after a previous one, so a
    // quick double tap reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShowOrHidePwdClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_forget_pwd, "field 'mForgetPwd' and method 'onForgetPassword'");
    target.mForgetPwd = Utils.castView(view, R.id.tv_forget_pwd, "field 'mForgetPwd'", TextView.class);
    view2131299249 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onForgetPassword();
      }
    });
    // This view only gets a click handler; no fragment field receives it, which is why unbind has
    // nothing to null for it.
    view = Utils.findRequiredView(source, R.id.tv_toggle_login_mode, "method 'onToggleLoginModeClick'");
    view2131299449 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onToggleLoginModeClick();
      }
    });
  }

  @Override
  public void unbind() {
    PhonePwdLoginFragment target = this.target;
    // The first unbind sets the field to null, so a second call always reaches this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mShowOrHidePwdButton = null;
    target.mForgetPwd = null;

    view2131297507.setOnClickListener(null);
    view2131297507 = null;
    view2131299249.setOnClickListener(null);
    view2131299249 = null;
    view2131299449.setOnClickListener(null);
    view2131299449 = null;

    // The parent is released last, so the base views stay bound while this class clears its own.
    super.unbind();
  }
}
