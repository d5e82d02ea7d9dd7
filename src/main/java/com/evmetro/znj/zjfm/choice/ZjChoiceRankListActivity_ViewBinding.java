/*
 * Binds the rank-list activity's top view, round view and pull-to-refresh list into its fields,
 * and routes debounced taps on the back button to back(). unbind nulls those fields, detaches the
 * listener and throws if called again.
 */
package com.evmetro.znj.zjfm.choice;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmetro.lib.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.evmetro.znj.R;

public class ZjChoiceRankListActivity_ViewBinding implements Unbinder {
  private ZjChoiceRankListActivity target;

  private View view2131296355;

  public ZjChoiceRankListActivity_ViewBinding(ZjChoiceRankListActivity target) {
    // Searches the decor view, so call it once the content view is in place.
    this(target, target.getWindow().getDecorView());
  }

  public ZjChoiceRankListActivity_ViewBinding(final ZjChoiceRankListActivity target, View source) {
    this.target = target;

    View view;
    target.topView = Utils.findRequiredView(source, R.id.view_top, "field 'topView'");
    target.roundView = Utils.findRequiredView(source, R.id.round_view, "field 'roundView'");
    target.mPTRRecyclerView = Utils.findRequiredViewAsType(source, R.id.pull_to_recycler_view, "field 'mPTRRecyclerView'", PullToRefreshRecyclerView.class);
    // btn_back is looked up only to attach the listener; it is not stored on the activity.
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'back'");
    view2131296355 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    ZjChoiceRankListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topView = null;
    target.roundView = null;
    target.mPTRRecyclerView = null;

    // Detaching the listener releases the activity it captured.
    view2131296355.setOnClickListener(null);
    view2131296355 = null;
  }
}
