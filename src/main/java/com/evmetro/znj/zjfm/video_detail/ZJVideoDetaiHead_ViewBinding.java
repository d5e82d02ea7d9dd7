/*
 * Binds the header's title, date, play count, description, selections list, comment count, tip and
 * sort controls from the header's own subtree, and hooks four clickable views to one shared
 * handler. Each listener passes the tapped view through, so onViewClicked must tell the four
 * sources apart by the view it receives. The header is its own search root, so its children must
 * be inflated into it before binding. unbind clears the ten fields and the four listeners, after
 * which a second call throws.
 */
package com.evmetro.znj.zjfm.video_detail;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmetro.znj.R;
import com.evmetro.znj.zjfm.view.ExpandableTextView;

public class ZJVideoDetaiHead_ViewBinding implements Unbinder {
  /**
   * Cleared to null by unbind; a null value means the binding has already been released.
   */
  private ZJVideoDetaiHead target;

  /**
   * This field and the three after it each keep one clickable view so unbind can remove its
   * listener.
   */
  private View view2131297471;

  private View view2131299204;

  private View view2131299424;

  private View view2131299414;

  @UiThread
  public ZJVideoDetaiHead_ViewBinding(ZJVideoDetaiHead target) {
    // Passing the header as both target and source searches its own children, which requires the
    // target to be a View.
    this(target, target);
  }

  @UiThread
  public ZJVideoDetaiHead_ViewBinding(final ZJVideoDetaiHead target, View source) {
    this.target = target;

    View view;
    target.videoTitle = Utils.findRequiredViewAsType(source, R.id.tv_video_title, "field 'videoTitle'", TextView.class);
    target.videoDate = Utils.findRequiredViewAsType(source, R.id.tv_video_date, "field 'videoDate'", TextView.class);
    target.playNum = Utils.findRequiredViewAsType(source, R.id.tv_video_play_num, "field 'playNum'", TextView.class);
    // Cast to ExpandableTextView, so a plain TextView under this id makes the lookup throw.
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", ExpandableTextView.class);
    // The same view fills ivOpenClose and receives the listener, so one failed lookup reports both
    // uses.
    view = Utils.findRequiredView(source, R.id.iv_open_close, "field 'ivOpenClose' and method 'onViewClicked'");
    target.ivOpenClose = Utils.castView(view, R.id.iv_open_close, "field 'ivOpenClose'", ImageView.class);
    view2131297471 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the view just tapped, which is what lets the shared handler branch on its source.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_collect, "field 'tvCollect' and method 'onViewClicked'");
    target.tvCollect = Utils.castView(view, R.id.tv_collect, "field 'tvCollect'", TextView.class);
    view2131299204 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvSelections = Utils.findRequiredViewAsType(source, R.id.rv_selections, "field 'rvSelections'", RecyclerView.class);
    target.tvCommentNum = Utils.findRequiredViewAsType(source, R.id.tv_comment_num, "field 'tvCommentNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_sort_type, "field 'tvSortType' and method 'onViewClicked'");
    target.tvSortType = Utils.castView(view, R.id.tv_sort_type, "field 'tvSortType'", TextView.class);
    view2131299424 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.headerTip = Utils.findRequiredViewAsType(source, R.id.tv_header_tip, "field 'headerTip'", TextView.class);
    // This view gets no field and is reached only through its listener, unlike rv_selections
    // above.
    view = Utils.findRequiredView(source, R.id.tv_selections, "method 'onViewClicked'");
    view2131299414 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ZJVideoDetaiHead target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoTitle = null;
    target.videoDate = null;
    target.playNum = null;
    target.tvDesc = null;
    target.ivOpenClose = null;
    target.tvCollect = null;
    target.rvSelections = null;
    target.tvCommentNum = null;
    target.tvSortType = null;
    target.headerTip = null;

    // The removal order follows the binding order but carries no dependency, because each listener
    // is independent.
    view2131297471.setOnClickListener(null);
    view2131297471 = null;
    view2131299204.setOnClickListener(null);
    view2131299204 = null;
    view2131299424.setOnClickListener(null);
    view2131299424 = null;
    view2131299414.setOnClickListener(null);
    view2131299414 = null;
  }
}
