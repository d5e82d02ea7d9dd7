/*
 * Connects a SplashActivity to its ad image and countdown views. The constructor finds each view
 * by id, casts it into the activity's field and gives it a debounced click handler that calls the
 * activity's method. unbind() undoes this once, clearing the fields and the listeners.
 */
package com.evmetro.znj.splash;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmetro.znj.R;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Binds SplashActivity's ad image and countdown, and their click handlers; unbind() clears them
 * once.
 */
public class SplashActivity_ViewBinding implements Unbinder {
  private SplashActivity target;

  private View viewAdImage;

  private View viewCountDown;

  public SplashActivity_ViewBinding(SplashActivity target) {
    // The window's decor view is the root, so views anywhere in the activity's layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  public SplashActivity_ViewBinding(final SplashActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing, naming the field and method from this text.
    view = Utils.findRequiredView(source, R.id.iv_splash_ad, "field 'mAdImage' and method 'adClickListener'");
    target.mAdImage = Utils.castView(view, R.id.iv_splash_ad, "field 'mAdImage'", SimpleDraweeView.class);
    viewAdImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.adClickListener();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_count_down, "field 'mCountDownView' and method 'onCountDownClick'");
    target.mCountDownView = Utils.castView(view, R.id.tv_count_down, "field 'mCountDownView'", TextView.class);
    viewCountDown = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCountDownClick();
      }
    });
  }

  @Override
  public void unbind() {
    SplashActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAdImage = null;
    target.mCountDownView = null;

    // Removing the listeners drops the views' hold on the activity through the handlers.
    viewAdImage.setOnClickListener(null);
    viewAdImage = null;
    viewCountDown.setOnClickListener(null);
    viewCountDown = null;
  }
}
