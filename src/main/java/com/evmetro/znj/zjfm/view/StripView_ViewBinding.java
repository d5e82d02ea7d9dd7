/*
 * Binds the strip's top layout, description text, two icons, content list and post container from
 * the StripView's own subtree, and makes a tap on the top layout call onViewClicked. unbind nulls
 * the six fields and removes that one listener, and it can be called only once.
 */
package com.evmetro.znj.zjfm.view;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmetro.znj.R;

public class StripView_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind is detected.
   */
  private StripView target;

  /**
   * Holds the top layout so its listener can be detached.
   */
  private View view2131297567;

  @UiThread
  public StripView_ViewBinding(StripView target) {
    // The view binds against its own children, so it must already contain its inflated layout.
    this(target, target);
  }

  @UiThread
  public StripView_ViewBinding(final StripView target, View source) {
    this.target = target;

    View view;
    // The top layout is both a field and the click source, and the lookup description names both
    // for error messages.
    view = Utils.findRequiredView(source, R.id.layout_top, "field 'topLayout' and method 'onViewClicked'");
    target.topLayout = Utils.castView(view, R.id.layout_top, "field 'topLayout'", FrameLayout.class);
    view2131297567 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The handler takes no argument because only one view triggers it.
        target.onViewClicked();
      }
    });
    target.tvTopDesc = Utils.findRequiredViewAsType(source, R.id.tv_top_desc, "field 'tvTopDesc'", TextView.class);
    target.ivMore = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'ivMore'", ImageView.class);
    target.ivOtherCity = Utils.findRequiredViewAsType(source, R.id.iv_other_city, "field 'ivOtherCity'", ImageView.class);
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.flPostDynamic = Utils.findRequiredViewAsType(source, R.id.fl_post_dynamic, "field 'flPostDynamic'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    StripView target = this.target;
    // Throws on a second call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topLayout = null;
    target.tvTopDesc = null;
    target.ivMore = null;
    target.ivOtherCity = null;
    target.rvContent = null;
    target.flPostDynamic = null;

    // Drops the listener's reference to the strip view.
    view2131297567.setOnClickListener(null);
    view2131297567 = null;
  }
}
