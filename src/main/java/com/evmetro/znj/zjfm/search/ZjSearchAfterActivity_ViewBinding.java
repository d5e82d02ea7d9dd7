/*
 * Looks up the activity's tab strip, pager and three clickable views, stores them into the
 * activity's fields, and routes clicks on those three views to the activity's handler methods. The
 * constructor must run on the UI thread once the layout is in place. unbind reverses it by nulling
 * the fields and removing the listeners, and it can succeed only once.
 */
package com.evmetro.znj.zjfm.search;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmetro.lib.widget.cycleviewpager.TabLayout;
import com.evmetro.znj.R;

public class ZjSearchAfterActivity_ViewBinding implements Unbinder {
  /**
   * Held so unbind can clear the activity's fields; it is null after unbind, which marks the
   * binding as spent.
   */
  private ZjSearchAfterActivity target;

  /**
   * Kept so unbind can detach the listener that the constructor sets on this view.
   */
  private View view2131299407;

  private View view2131297414;

  private View view2131297502;

  @UiThread
  public ZjSearchAfterActivity_ViewBinding(ZjSearchAfterActivity target) {
    // Searches from the window's decor view, so setContentView must already have run or the
    // required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZjSearchAfterActivity_ViewBinding(final ZjSearchAfterActivity target, View source) {
    this.target = target;

    View view;
    target.mTab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'mTab'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ViewPager.class);
    // One lookup serves both the field and the click handler, and the description names both so a
    // missing view's error points at each use.
    view = Utils.findRequiredView(source, R.id.tv_search_content, "field 'mSearchBg' and method 'ClickBack'");
    target.mSearchBg = Utils.castView(view, R.id.tv_search_content, "field 'mSearchBg'", TextView.class);
    view2131299407 = view;
    // The debouncing listener drops rapid repeat taps, so a quick double tap does not run
    // ClickBack twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ClickBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'close'");
    view2131297414 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_search_close, "method 'searchClose'");
    view2131297502 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.searchClose();
      }
    });
  }

  @Override
  public void unbind() {
    ZjSearchAfterActivity target = this.target;
    // A second unbind fails fast instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTab = null;
    target.mViewPager = null;
    target.mSearchBg = null;

    // Each listener captures the activity, so removing them stops views that outlive the screen
    // from holding on to it.
    view2131299407.setOnClickListener(null);
    view2131299407 = null;
    view2131297414.setOnClickListener(null);
    view2131297414 = null;
    view2131297502.setOnClickListener(null);
    view2131297502 = null;
  }
}
