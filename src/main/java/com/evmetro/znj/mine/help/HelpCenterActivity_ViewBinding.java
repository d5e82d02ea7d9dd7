/*
 * Attaches a HelpCenterActivity to its list and icon views and wires the back button to back().
 * The window-based constructor searches the activity's content. unbind clears the fields and the
 * listener in one pass and rejects a repeat call.
 */
package com.evmetro.znj.mine.help;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.evmetro.lib.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.evmetro.znj.R;

public class HelpCenterActivity_ViewBinding implements Unbinder {
  private HelpCenterActivity target;

  private View view2131296544;

  public HelpCenterActivity_ViewBinding(HelpCenterActivity target) {
    // The decor view is the search root, so the activity's content must already be set. Otherwise
    // the required ids are not found and the lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public HelpCenterActivity_ViewBinding(final HelpCenterActivity target, View source) {
    this.target = target;

    View view;
    target.refreshRecyclerView = Utils.findRequiredViewAsType(source, R.id.refresh_view, "field 'refreshRecyclerView'", PullToRefreshRecyclerView.class);
    target.helpIcon = Utils.findRequiredViewAsType(source, R.id.icon_helpcenter, "field 'helpIcon'", SimpleDraweeView.class);
    // The back button is bound only for its click, so it gets no activity field. view2131296544 is
    // the sole reference unbind uses to detach it.
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'back'");
    view2131296544 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    HelpCenterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshRecyclerView = null;
    target.helpIcon = null;

    view2131296544.setOnClickListener(null);
    view2131296544 = null;
  }
}
