/*
 * Binds the home radio header view's child views into its fields: strips, ad banner,
 * recommended-anchor list and container, scrolling headline banner, title and top layout.
 * Debounced taps on the more-headlines view call clickMoreHeadLine. The header binds against its
 * own subtree. unbind may run only once; it nulls all ten fields and detaches the single listener.
 */
package com.evmetro.znj.zjfm.home;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmetro.znj.R;
import com.evmetro.znj.zjfm.banner.ZjAdBanner;
import com.evmetro.znj.zjfm.view.StripView;
import com.superluo.textbannerlibrary.TextBannerView;

public class HomeRadioHeadView_ViewBinding implements Unbinder {
  private HomeRadioHeadView target;

  /**
   * The more-headlines view, kept only so unbind can remove its listener.
   */
  private View view2131297094;

  public HomeRadioHeadView_ViewBinding(HomeRadioHeadView target) {
    // Searching the view itself means its layout must already be inflated, or the required lookups
    // throw.
    this(target, target);
  }

  public HomeRadioHeadView_ViewBinding(final HomeRadioHeadView target, View source) {
    this.target = target;

    View view;
    // Each typed lookup throws naming the field if the view is absent or of another class, for
    // example if tv_head_line is not a TextBannerView.
    target.svListen = Utils.findRequiredViewAsType(source, R.id.sv_listen, "field 'svListen'", StripView.class);
    target.svTopic = Utils.findRequiredViewAsType(source, R.id.sv_topic, "field 'svTopic'", StripView.class);
    target.svQualityContent = Utils.findRequiredViewAsType(source, R.id.sv_quality_content, "field 'svQualityContent'", StripView.class);
    target.svNewestActivity = Utils.findRequiredViewAsType(source, R.id.sv_newest_activity, "field 'svNewestActivity'", StripView.class);
    target.bannerRadio = Utils.findRequiredViewAsType(source, R.id.banner_ad, "field 'bannerRadio'", ZjAdBanner.class);
    target.rvRecommentAnchor = Utils.findRequiredViewAsType(source, R.id.rv_recomment_anchor, "field 'rvRecommentAnchor'", RecyclerView.class);
    target.tvHeadLine = Utils.findRequiredViewAsType(source, R.id.tv_head_line, "field 'tvHeadLine'", TextBannerView.class);
    target.layout_recomment_anchor = Utils.findRequiredViewAsType(source, R.id.layout_recomment_anchor, "field 'layout_recomment_anchor'", LinearLayout.class);
    target.recommendTitle = Utils.findRequiredViewAsType(source, R.id.tv_recommend_title, "field 'recommendTitle'", TextView.class);
    target.layout_bc_top = Utils.findRequiredViewAsType(source, R.id.layout_bc_top, "field 'layout_bc_top'", FrameLayout.class);
    // tv_more_head_line gets no field; it is found only to attach the listener.
    view = Utils.findRequiredView(source, R.id.tv_more_head_line, "method 'clickMoreHeadLine'");
    view2131297094 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickMoreHeadLine();
      }
    });
  }

  @Override
  public void unbind() {
    HomeRadioHeadView target = this.target;
    // Because target is nulled next, calling unbind twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.svListen = null;
    target.svTopic = null;
    target.svQualityContent = null;
    target.svNewestActivity = null;
    target.bannerRadio = null;
    target.rvRecommentAnchor = null;
    target.tvHeadLine = null;
    target.layout_recomment_anchor = null;
    target.recommendTitle = null;
    target.layout_bc_top = null;

    // Detaching releases the header view captured by the anonymous listener.
    view2131297094.setOnClickListener(null);
    view2131297094 = null;
  }
}
