/*
 * Binds the personal fragment's level, name, avatar and count views and a header background into
 * its fields. It routes debounced taps on five views to the fragment's onViewClicked, passing the
 * tapped view. Unlike the activity bindings there is no one-argument constructor, so the caller
 * passes the fragment's root view. unbind may run only once; it nulls the fields and detaches all
 * five listeners.
 */
package com.evmetro.znj.zjfm.home;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.evmetro.znj.R;

public class HomePersonalFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a second call is rejected.
   */
  private HomePersonalFragment target;

  private View view2131296584;

  private View view2131297099;

  private View view2131297070;

  private View view2131297322;

  private View view2131297206;

  /**
   * source is the root to search; each required lookup throws naming its field if the id is absent
   * or the type is wrong.
   */
  public HomePersonalFragment_ViewBinding(final HomePersonalFragment target, View source) {
    this.target = target;

    View view;
    target.mTvUserLevel = Utils.findRequiredViewAsType(source, R.id.tv_user_level, "field 'mTvUserLevel'", TextView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'userName'", TextView.class);
    target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", SimpleDraweeView.class);
    // v_real_head_bg is both a field, stored as an untyped View, and a click target.
    view = Utils.findRequiredView(source, R.id.v_real_head_bg, "field 'v_real_head_bg' and method 'onViewClicked'");
    target.v_real_head_bg = view;
    view2131296584 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five listeners call the same onViewClicked, passing p0 so the handler gets the view
        // that was tapped.
        target.onViewClicked(p0);
      }
    });
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    // tv_attention, tv_selected, tv_interact and tv_message have no fields; they are fetched only
    // for their listeners.
    view = Utils.findRequiredView(source, R.id.tv_attention, "method 'onViewClicked'");
    view2131297099 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_selected, "method 'onViewClicked'");
    view2131297070 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_interact, "method 'onViewClicked'");
    view2131297322 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_message, "method 'onViewClicked'");
    view2131297206 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HomePersonalFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvUserLevel = null;
    target.userName = null;
    target.iv_head = null;
    target.v_real_head_bg = null;
    target.tv_num = null;

    // Each stored view is cleared so its listener no longer holds the fragment.
    view2131296584.setOnClickListener(null);
    view2131296584 = null;
    view2131297099.setOnClickListener(null);
    view2131297099 = null;
    view2131297070.setOnClickListener(null);
    view2131297070 = null;
    view2131297322.setOnClickListener(null);
    view2131297322 = null;
    view2131297206.setOnClickListener(null);
    view2131297206 = null;
  }
}
