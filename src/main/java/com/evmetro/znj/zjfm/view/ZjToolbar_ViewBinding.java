/*
 * Binds the toolbar's play, share and back icons and its two title texts from the ZjToolbar's own
 * subtree, and sends taps on the play icon to clickPlay. unbind nulls the five fields and removes
 * that listener, and it succeeds only once.
 */
package com.evmetro.znj.zjfm.view;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmetro.znj.R;

public class ZjToolbar_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which marks the binding as spent.
   */
  private ZjToolbar target;

  private View view2131297481;

  @UiThread
  public ZjToolbar_ViewBinding(ZjToolbar target) {
    // The toolbar is its own search root, so it must already hold its inflated children.
    this(target, target);
  }

  @UiThread
  public ZjToolbar_ViewBinding(final ZjToolbar target, View source) {
    this.target = target;

    View view;
    // mIvPlay and its click handler share one lookup.
    view = Utils.findRequiredView(source, R.id.iv_playing, "field 'mIvPlay' and method 'clickPlay'");
    target.mIvPlay = Utils.castView(view, R.id.iv_playing, "field 'mIvPlay'", ImageView.class);
    view2131297481 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickPlay();
      }
    });
    target.mIvShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'mIvShare'", ImageView.class);
    // The back icon is only stored; no listener is attached to it here.
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'mTvRight'", TextView.class);
  }

  @Override
  public void unbind() {
    ZjToolbar target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvPlay = null;
    target.mIvShare = null;
    target.mIvBack = null;
    target.mTvTitle = null;
    target.mTvRight = null;

    // Detaching the listener releases its hold on the toolbar.
    view2131297481.setOnClickListener(null);
    view2131297481 = null;
  }
}
