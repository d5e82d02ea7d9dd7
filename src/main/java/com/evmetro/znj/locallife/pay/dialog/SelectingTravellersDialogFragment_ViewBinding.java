/*
 * Wires a SelectingTravellersDialogFragment to views under a given source view: a stateful layout,
 * a pull-to-refresh list, a tips text, and plain views for the content container and background.
 * It also attaches debounced clicks on three buttons that call cancel, confirm and addTraveller.
 * The buttons are held only by this binding, not by the fragment, so unbind can detach their
 * listeners. unbind nulls the five fields and throws on a second call.
 */
package com.evmetro.znj.locallife.pay.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmetro.lib.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.evmetro.lib.widget.state.StatefulLayout;
import com.evmetro.znj.R;

public class SelectingTravellersDialogFragment_ViewBinding implements Unbinder {
  private SelectingTravellersDialogFragment target;

  private View cancelBtnView;

  private View okBtnView;

  private View addTravellerView;

  /**
   * There is no single-argument form, so the caller must always pass the root view to search.
   */
  @UiThread
  public SelectingTravellersDialogFragment_ViewBinding(final SelectingTravellersDialogFragment target, View source) {
    this.target = target;

    View view;
    target.mStatefulLayout = Utils.findRequiredViewAsType(source, R.id.state_full_layout, "field 'mStatefulLayout'", StatefulLayout.class);
    target.mPtr = Utils.findRequiredViewAsType(source, R.id.pull_to_recycler_view, "field 'mPtr'", PullToRefreshRecyclerView.class);
    target.mTips = Utils.findRequiredViewAsType(source, R.id.tips, "field 'mTips'", TextView.class);
    // content and bg are stored as plain View, with no cast to a narrower type.
    target.content = Utils.findRequiredView(source, R.id.container, "field 'content'");
    target.bg = Utils.findRequiredView(source, R.id.bg, "field 'bg'");
    // The description names only the method because no target field receives this button.
    view = Utils.findRequiredView(source, R.id.cancel_btn, "method 'cancel'");
    cancelBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancel();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_ok, "method 'confirm'");
    okBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirm();
      }
    });
    view = Utils.findRequiredView(source, R.id.add_traveller, "method 'addTraveller'");
    addTravellerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addTraveller();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectingTravellersDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes repeated unbind calls detectable.
    this.target = null;

    target.mStatefulLayout = null;
    target.mPtr = null;
    target.mTips = null;
    target.content = null;
    target.bg = null;

    // Each retained button loses its listener and is dropped, so this binding keeps no views after
    // unbind.
    cancelBtnView.setOnClickListener(null);
    cancelBtnView = null;
    okBtnView.setOnClickListener(null);
    okBtnView = null;
    addTravellerView.setOnClickListener(null);
    addTravellerView = null;
  }
}
