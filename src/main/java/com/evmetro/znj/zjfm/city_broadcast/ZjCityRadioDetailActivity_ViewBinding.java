/*
 * Binds the city radio detail activity's title, description, background, picture and play icon
 * into its fields. It attaches debounced listeners to the play icon and two toolbar views, and all
 * three call the single clickListener method with the tapped view. unbind may run only once; it
 * nulls the fields, then detaches each listener.
 */
package com.evmetro.znj.zjfm.city_broadcast;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.evmetro.znj.R;

public class ZjCityRadioDetailActivity_ViewBinding implements Unbinder {
  private ZjCityRadioDetailActivity target;

  private View view2131296869;

  private View view2131297151;

  private View view2131297149;

  public ZjCityRadioDetailActivity_ViewBinding(ZjCityRadioDetailActivity target) {
    // Uses the decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ZjCityRadioDetailActivity_ViewBinding(final ZjCityRadioDetailActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'title'", TextView.class);
    target.desc = Utils.findRequiredViewAsType(source, R.id.tv_channel_desc, "field 'desc'", TextView.class);
    target.radioBg = Utils.findRequiredViewAsType(source, R.id.iv_radio_bg, "field 'radioBg'", SimpleDraweeView.class);
    target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", SimpleDraweeView.class);
    // castView throws naming playIv if iv_play is not an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_play, "field 'playIv' and method 'clickListener'");
    target.playIv = Utils.castView(view, R.id.iv_play, "field 'playIv'", ImageView.class);
    view2131296869 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passing p0 hands clickListener the tapped view, which is the only thing that differs
        // between the three listeners.
        target.clickListener(p0);
      }
    });
    // toolbar_title_icon and toolbar_left have no fields; they are fetched only to carry
    // listeners.
    view = Utils.findRequiredView(source, R.id.toolbar_title_icon, "method 'clickListener'");
    view2131297151 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_left, "method 'clickListener'");
    view2131297149 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickListener(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ZjCityRadioDetailActivity target = this.target;
    // target is nulled before the fields, so a repeated call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.desc = null;
    target.radioBg = null;
    target.ivPic = null;
    target.playIv = null;

    // Each of the three stored views must be released, or its listener keeps the activity
    // reachable.
    view2131296869.setOnClickListener(null);
    view2131296869 = null;
    view2131297151.setOnClickListener(null);
    view2131297151 = null;
    view2131297149.setOnClickListener(null);
    view2131297149 = null;
  }
}
