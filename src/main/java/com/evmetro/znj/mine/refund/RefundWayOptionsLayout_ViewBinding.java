/*
 * Binds a RefundWayOptionsLayout's radio group and its two radio buttons to fields on that layout,
 * and sends clicks on the buttons to onClickFreeButton and onClickNormalButton. The constructor
 * does every lookup at once, so the layout's children must already exist. Unbind reverses the
 * binding, and the two stored button views are what let it detach the listeners after the layout's
 * own fields are cleared.
 */
package com.evmetro.znj.mine.refund;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmetro.znj.R;

public class RefundWayOptionsLayout_ViewBinding implements Unbinder {
  private RefundWayOptionsLayout target;

  private View freeButtonView;

  private View normalButtonView;

  public RefundWayOptionsLayout_ViewBinding(RefundWayOptionsLayout target) {
    // The layout is itself the root that is searched, so only views inside it can be found.
    this(target, target);
  }

  public RefundWayOptionsLayout_ViewBinding(final RefundWayOptionsLayout target, View view) {
    this.target = target;

    target.mRadioGroup = Utils.findRequiredViewAsType(view, R.id.radio_group, "field 'mRadioGroup'", RadioGroup.class);
    View freeView=Utils.findRequiredView(view, R.id.radio_button_free, "field 'mFreeRefundButton' and method 'onClickFreeButton'");
    target.mFreeRefundButton = Utils.castView(freeView, R.id.radio_button_free, "field 'mFreeRefundButton'", RadioButton.class);
    freeButtonView = freeView;
    freeView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
          target.onClickFreeButton();
      }
    });
  
    View normalView=Utils.findRequiredView(view, R.id.radio_button_normal, "field 'mNormalRefundButton' and method 'onClickNormalButton'");
    target.mNormalRefundButton = Utils.castView(normalView, R.id.radio_button_normal, "field 'mNormalRefundButton'", RadioButton.class);
    normalButtonView = normalView;
    normalView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
          target.onClickNormalButton();
      }
    });
   
  }

  @Override
  public void unbind() {
    RefundWayOptionsLayout target = this.target;
    // A second unbind fails here, before it could reach the button views that the first call
    // already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRadioGroup = null;
    target.mFreeRefundButton = null;
    target.mNormalRefundButton = null;

    freeButtonView.setOnClickListener(null);
    freeButtonView = null;
    normalButtonView.setOnClickListener(null);
    normalButtonView = null;
  }
}
