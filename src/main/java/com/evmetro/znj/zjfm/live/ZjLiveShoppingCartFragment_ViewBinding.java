/*
 * Binds the shopping-cart fragment's own views on top of the bindings made by its parent dialog
 * binding. The super constructor runs first and binds the inherited fields. This class then binds
 * two fields and two click handlers. unbind clears its own part first and calls super.unbind last.
 */
package com.evmetro.znj.zjfm.live;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmetro.znj.R;
import com.evmetro.znj.zjfm.view.ZjRefreshBtmFixedDlg_ViewBinding;

public class ZjLiveShoppingCartFragment_ViewBinding extends ZjRefreshBtmFixedDlg_ViewBinding {
  private ZjLiveShoppingCartFragment target;

  private View view7f0901ea;

  private View view7f090490;

  public ZjLiveShoppingCartFragment_ViewBinding(final ZjLiveShoppingCartFragment target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    target.container = Utils.findRequiredView(source, R.id.container, "field 'container'");
    target.goodsCount = Utils.findRequiredViewAsType(source, R.id.tv_goods_count, "field 'goodsCount'", TextView.class);
    // container_empty gets no field, only a click binding, so it is kept only in view7f0901ea for
    // unbind to detach.
    view = Utils.findRequiredView(source, R.id.container_empty, "method 'clickListener'");
    view7f0901ea = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The handlers take no View argument, so the fragment cannot tell which view fired them.
        target.clickListener();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'clickClose'");
    view7f090490 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickClose();
      }
    });
  }

  @Override
  public void unbind() {
    ZjLiveShoppingCartFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
    target.goodsCount = null;

    view7f0901ea.setOnClickListener(null);
    view7f0901ea = null;
    view7f090490.setOnClickListener(null);
    view7f090490 = null;

    // The parent unbind runs last and has its own already-cleared check, so the parent's fields
    // are cleared even though this.target is already null here.
    super.unbind();
  }
}
