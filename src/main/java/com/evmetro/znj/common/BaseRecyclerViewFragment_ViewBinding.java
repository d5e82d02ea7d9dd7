/*
 * Binds and clears the fragment's pull-to-refresh list. ButterKnife.bind in
 * BaseFragment.onCreateView creates this binding, and BaseFragment.onDestroyView calls unbind.
 */
package com.evmetro.znj.common;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evmetro.lib.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.evmetro.znj.R;

/**
 * Binds the pull-to-refresh list of a BaseRecyclerViewFragment; the bindings of its subclasses
 * extend it.
 */
public class BaseRecyclerViewFragment_ViewBinding implements Unbinder {
  private BaseRecyclerViewFragment target;

  @UiThread
  public BaseRecyclerViewFragment_ViewBinding(BaseRecyclerViewFragment target, View source) {
    this.target = target;

    // This throws if the layout lacks R.id.refresh_view or holds another type there, so
    // onViewCreated can use the field with no null check.
    target.mRefreshRecyclerView = Utils.findRequiredViewAsType(source, R.id.refresh_view, "field 'mRefreshRecyclerView'", PullToRefreshRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseRecyclerViewFragment target = this.target;
    // A second unbind fails, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshRecyclerView = null;
  }
}
