/*
 * Binds a ReGoodsUnsendActivity's toolbar, goods image and text views from its window. Clicks on
 * the submit view go to submit, and clicks on the reason view go to showUnsendReasonDialog. Both
 * clickable views are also stored on the activity as TextView fields and kept here, so unbind can
 * null the fields and still reach the views to detach their listeners.
 */
package com.evmetro.znj.mine.returngoods;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.ToolbarActionbar;

public class ReGoodsUnsendActivity_ViewBinding implements Unbinder {
  private ReGoodsUnsendActivity target;
   private View submitView;

    private View unsendReasonView;

  public ReGoodsUnsendActivity_ViewBinding(ReGoodsUnsendActivity target) {
    // Lookups start at the decor view, so the content view must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  public ReGoodsUnsendActivity_ViewBinding(final ReGoodsUnsendActivity target, View view) {
    this.target = target;

    target.actionbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'actionbar'", ToolbarActionbar.class);
    // The view is found without a type first, so castView can check it is a TextView while the
    // untyped reference is kept for unbind.
    View submitTv=Utils.findRequiredView(view, R.id.submit_tv_button, "field 'submitButton' and method 'submit'");
    target.submitButton = Utils.castView(submitTv, R.id.submit_tv_button, "field 'submitButton'", TextView.class);
    submitView = submitTv;
    submitTv.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
          target.submit();
      }
    });
  
    View reasonTv=Utils.findRequiredView(view, R.id.returngoods_sel_tv, "field 'unsendReasonTv' and method 'showUnsendReasonDialog'");
    target.unsendReasonTv = Utils.castView(reasonTv, R.id.returngoods_sel_tv, "field 'unsendReasonTv'", TextView.class);
    unsendReasonView = reasonTv;
    reasonTv.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
          target.showUnsendReasonDialog();
      }
    });
   
    target.unsendgoodsName = Utils.findRequiredViewAsType(view, R.id.tv_goods_name, "field 'unsendgoodsName'", TextView.class);
    target.unsendContactsTv = Utils.findRequiredViewAsType(view, R.id.unsend_contacts_tv, "field 'unsendContactsTv'", TextView.class);
    target.unsendPhoneTv = Utils.findRequiredViewAsType(view, R.id.unsend_phone_tv, "field 'unsendPhoneTv'", TextView.class);
    target.goodsImg = Utils.findRequiredViewAsType(view, R.id.shop_draweeview_pic, "field 'goodsImg'", SimpleDraweeView.class);
  }

  @Override
  public void unbind() {
    ReGoodsUnsendActivity target = this.target;
    // Fails fast on a repeated unbind, when the stored views below are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actionbar = null;
    target.submitButton = null;
    target.unsendReasonTv = null;
    target.unsendgoodsName = null;
    target.unsendContactsTv = null;
    target.unsendPhoneTv = null;
    target.goodsImg = null;


      // The listeners can only be detached here through these stored views, because the matching
      // activity fields were cleared just above.
      submitView.setOnClickListener(null);
      submitView = null;
      unsendReasonView.setOnClickListener(null);
      unsendReasonView = null;
  }
}
