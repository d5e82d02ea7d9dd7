/*
 * Connects a PromotionLayout to its coupon views by looking up the container, count and amount
 * views under a source view and storing them in the target's fields. Clicks on the container reach
 * onClickCoupons through a debouncing listener. unbind reverses this exactly once, clearing the
 * fields and detaching the listener.
 */
package com.evmetro.znj.locallife.pay;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmetro.lib.widget.textview.AwesomeTextView;
import com.evmetro.lib.widget.textview.TextImageView;
import com.evmetro.znj.R;

public class PromotionLayout_ViewBinding implements Unbinder {
  private PromotionLayout target;

  private View couponsContainerView;

  @UiThread
  public PromotionLayout_ViewBinding(PromotionLayout target) {
    // The layout itself serves as the root under which the ids are searched.
    this(target, target);
  }

  @UiThread
  public PromotionLayout_ViewBinding(final PromotionLayout target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the quoted description when the id is absent; the view is also
    // kept in couponsContainerView so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.pay_coupons_container, "field 'mCouponsLayout' and method 'onClickCoupons'");
    target.mCouponsLayout = Utils.castView(view, R.id.pay_coupons_container, "field 'mCouponsLayout'", RelativeLayout.class);
    couponsContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCoupons();
      }
    });
    target.mCouponsCount = Utils.findRequiredViewAsType(source, R.id.pay_coupons_count, "field 'mCouponsCount'", AwesomeTextView.class);
    target.mCouponsAmount = Utils.findRequiredViewAsType(source, R.id.pay_coupons_amount, "field 'mCouponsAmount'", TextImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PromotionLayout target = this.target;
    // Clearing target before anything else makes a second unbind call throw instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCouponsLayout = null;
    target.mCouponsCount = null;
    target.mCouponsAmount = null;

    couponsContainerView.setOnClickListener(null);
    couponsContainerView = null;
  }
}
