/*
 * Binds a ReturnGoodsActivity's toolbar, sent-goods layout, goods image and three goods text views
 * from its window. Clicks on the submit view go to submit, and clicks on the order layout go to
 * toGoodsDetail. The activity keeps no field for the order layout, so only this binding holds it.
 * Unbind nulls the activity's fields and then uses the stored submit and order views to detach
 * their listeners.
 */
package com.evmetro.znj.mine.returngoods;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.ToolbarActionbar;

public class ReturnGoodsActivity_ViewBinding implements Unbinder {
  private ReturnGoodsActivity target;
  private View submitView;
  /**
   * The only reference to the order layout, since the activity has no field for it.
   */
  private View gotoDetailView;

  public ReturnGoodsActivity_ViewBinding(ReturnGoodsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ReturnGoodsActivity_ViewBinding(final ReturnGoodsActivity target, View view) {
    this.target = target;

    target.actionbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'actionbar'", ToolbarActionbar.class);
    target.returngoods_sended_ll = Utils.findRequiredViewAsType(view, R.id.returngoods_sended, "field 'returngoods_sended_ll'", LinearLayout.class);
    // Binding stops with an exception if this id is missing or is not a TextView.
    View submitTv=Utils.findRequiredView(view, R.id.submit_tv_button, "field 'submitButton' and method 'submit'");
    target.submitButton = Utils.castView(submitTv, R.id.submit_tv_button, "field 'submitButton'", TextView.class);
    submitView = submitTv;
    submitTv.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
          target.submit();
      }
    });


    target.goodsImg = Utils.findRequiredViewAsType(view, R.id.sended_goods_img, "field 'goodsImg'", SimpleDraweeView.class);
    target.goodsName = Utils.findRequiredViewAsType(view, R.id.sended_goods_name, "field 'goodsName'", TextView.class);
    target.goodsNum = Utils.findRequiredViewAsType(view, R.id.sended_goods_num, "field 'goodsNum'", TextView.class);
    target.goodsPrice = Utils.findRequiredViewAsType(view, R.id.sended_goods_price, "field 'goodsPrice'", TextView.class);
    // The whole order row is the click target, so a tap anywhere on it calls toGoodsDetail.
    View orderLayout=Utils.findRequiredView(view, R.id.regoods_order_ll, "method 'toGoodsDetail'");
    gotoDetailView = orderLayout;
    orderLayout.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
          target.toGoodsDetail();
      }
    });
  
  }

  @Override
  public void unbind() {
    ReturnGoodsActivity target = this.target;
    // A repeated unbind throws here instead of dereferencing the stored views that the first call
    // nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actionbar = null;
    target.returngoods_sended_ll = null;
    target.submitButton = null;
    target.goodsImg = null;
    target.goodsName = null;
    target.goodsNum = null;
    target.goodsPrice = null;

    submitView.setOnClickListener(null);
    submitView = null;
    gotoDetailView.setOnClickListener(null);
    gotoDetailView = null;

  }
}
