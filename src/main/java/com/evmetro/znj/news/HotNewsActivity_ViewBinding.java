/*
 * Fills HotNewsActivity's @BindView fields from the window's decor view and wires the toolbar_left
 * image to back() through a debounced listener. unbind clears the six fields and that listener,
 * and runs only once.
 */
package com.evmetro.znj.news;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmetro.lib.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.evmetro.znj.R;

public class HotNewsActivity_ViewBinding implements Unbinder {
  private HotNewsActivity target;

  private View view2131299104;

  public HotNewsActivity_ViewBinding(HotNewsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HotNewsActivity_ViewBinding(final HotNewsActivity target, View source) {
    this.target = target;

    View view;
    // mToolbar, mStatusHolder and mDivider are declared as plain View, so they are found without a
    // type cast and any view type under those ids is accepted.
    target.mToolbar = Utils.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolTitle'", TextView.class);
    target.mPullToRefreshRecyclerView = Utils.findRequiredViewAsType(source, R.id.ptr_wrapper, "field 'mPullToRefreshRecyclerView'", PullToRefreshRecyclerView.class);
    target.mStatusHolder = Utils.findRequiredView(source, R.id.status_holder, "field 'mStatusHolder'");
    target.mDivider = Utils.findRequiredView(source, R.id.toolbar_divider, "field 'mDivider'");
    // toolbar_left is both the mBack field and the click source for back(), which the activity
    // marks with @OnClick.
    view = Utils.findRequiredView(source, R.id.toolbar_left, "field 'mBack' and method 'back'");
    target.mBack = Utils.castView(view, R.id.toolbar_left, "field 'mBack'", ImageView.class);
    view2131299104 = view;
    // Debounced, so a double tap calls finish once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    HotNewsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mToolTitle = null;
    target.mPullToRefreshRecyclerView = null;
    target.mStatusHolder = null;
    target.mDivider = null;
    target.mBack = null;

    // Removing the listener drops the reference to target that the anonymous listener captured.
    view2131299104.setOnClickListener(null);
    view2131299104 = null;
  }
}
