/*
 * Binds a ReGoodsSuccessActivity's toolbar, header image and six text views from its window, and
 * sends clicks on two views to lookOrder and backIndex. The activity has no fields for those two
 * clickable views, so this binding keeps them itself. Unbind clears the activity's fields, then
 * detaches both listeners through those kept references.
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

public class ReGoodsSuccessActivity_ViewBinding implements Unbinder {
  private ReGoodsSuccessActivity target;

  /**
   * Kept because the activity has no field for this view, and unbind needs it to remove the
   * listener.
   */
  private View lookOrderView;

  private View backIndexView;

  public ReGoodsSuccessActivity_ViewBinding(ReGoodsSuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ReGoodsSuccessActivity_ViewBinding(final ReGoodsSuccessActivity target, View view) {
    this.target = target;

    target.actionbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'actionbar'", ToolbarActionbar.class);
    target.headerImg = Utils.findRequiredViewAsType(view, R.id.regoods_success_img, "field 'headerImg'", SimpleDraweeView.class);
    target.shopName = Utils.findRequiredViewAsType(view, R.id.regoods_success_name_tv, "field 'shopName'", TextView.class);
    target.priceTv = Utils.findRequiredViewAsType(view, R.id.regoods_success_price, "field 'priceTv'", TextView.class);
    target.phoneTv = Utils.findRequiredViewAsType(view, R.id.regoods_success_phone_tv, "field 'phoneTv'", TextView.class);
    target.numTv = Utils.findRequiredViewAsType(view, R.id.regoods_success_num_tv, "field 'numTv'", TextView.class);
    target.timeTv = Utils.findRequiredViewAsType(view, R.id.regoods_success_time_tv, "field 'timeTv'", TextView.class);
    target.payTypeTv = Utils.findRequiredViewAsType(view, R.id.rw_pay_result_paytype_tv, "field 'payTypeTv'", TextView.class);
    // The message names only the method, since this view is bound only for its click; a missing id
    // reports lookOrder as the failed binding.
    View lookOrderTv=Utils.findRequiredView(view, R.id.look_order_tv, "method 'lookOrder'");
    lookOrderView = lookOrderTv;
    lookOrderTv.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
          target.lookOrder();
      }
    });
    
    View backIndexTv=Utils.findRequiredView(view, R.id.back_index_tv, "method 'backIndex'");
    backIndexView = backIndexTv;
    backIndexTv.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
          target.backIndex();
      }
    });
    
  }

  @Override
  public void unbind() {
    ReGoodsSuccessActivity target = this.target;
    // A second unbind throws here, before reaching the stored views that the first call set to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actionbar = null;
    target.headerImg = null;
    target.shopName = null;
    target.priceTv = null;
    target.phoneTv = null;
    target.numTv = null;
    target.timeTv = null;
    target.payTypeTv = null;

    // Removing the listeners drops the objects that capture the activity, so views that outlive
    // unbind no longer reach it.
    lookOrderView.setOnClickListener(null);
    lookOrderView = null;
    backIndexView.setOnClickListener(null);
    backIndexView = null;
  }
}
