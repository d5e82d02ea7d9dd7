/*
 * Binds the child views of the home choice header view into its fields: seven strip views, an ad
 * banner and a change button. Debounced taps on the button call change(). The header view binds
 * against its own subtree. unbind may run only once; it nulls every field and detaches the
 * listener.
 */
package com.evmetro.znj.zjfm.home;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmetro.znj.R;
import com.evmetro.znj.zjfm.banner.ZjAdBanner;
import com.evmetro.znj.zjfm.view.StripView;

public class HomeChoiceHeadView_ViewBinding implements Unbinder {
  private HomeChoiceHeadView target;

  private View view2131296391;

  public HomeChoiceHeadView_ViewBinding(HomeChoiceHeadView target) {
    // The view itself is the search root, so its children must be inflated before this runs or the
    // required lookups throw.
    this(target, target);
  }

  public HomeChoiceHeadView_ViewBinding(final HomeChoiceHeadView target, View source) {
    this.target = target;

    View view;
    target.sv_choice_hot = Utils.findRequiredViewAsType(source, R.id.sv_choice_hot, "field 'sv_choice_hot'", StripView.class);
    target.sv_choice_audio = Utils.findRequiredViewAsType(source, R.id.sv_choice_audio, "field 'sv_choice_audio'", StripView.class);
    target.sv_choice_video = Utils.findRequiredViewAsType(source, R.id.sv_choice_video, "field 'sv_choice_video'", StripView.class);
    // Stored as a plain View with no type check, and also kept in view2131296391 for unbind.
    view = Utils.findRequiredView(source, R.id.btn_change, "field 'changeView' and method 'change'");
    target.changeView = view;
    view2131296391 = view;
    // The debouncing listener drops taps that arrive before clicks are re-enabled after the
    // previous one, so a fast double tap calls change once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.change();
      }
    });
    target.sv_choice_audio_rank = Utils.findRequiredViewAsType(source, R.id.sv_choice_audio_rank, "field 'sv_choice_audio_rank'", StripView.class);
    target.sv_choice_video_rank = Utils.findRequiredViewAsType(source, R.id.sv_choice_video_rank, "field 'sv_choice_video_rank'", StripView.class);
    target.sv_choice_latest_audio = Utils.findRequiredViewAsType(source, R.id.sv_choice_latest_audio, "field 'sv_choice_latest_audio'", StripView.class);
    target.sv_choice_latest_video = Utils.findRequiredViewAsType(source, R.id.sv_choice_latest_video, "field 'sv_choice_latest_video'", StripView.class);
    target.bannerRadio = Utils.findRequiredViewAsType(source, R.id.banner_ad, "field 'bannerRadio'", ZjAdBanner.class);
  }

  @Override
  public void unbind() {
    HomeChoiceHeadView target = this.target;
    // Guards against a second unbind, since target is nulled right after.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sv_choice_hot = null;
    target.sv_choice_audio = null;
    target.sv_choice_video = null;
    target.changeView = null;
    target.sv_choice_audio_rank = null;
    target.sv_choice_video_rank = null;
    target.sv_choice_latest_audio = null;
    target.sv_choice_latest_video = null;
    target.bannerRadio = null;

    // Removing the listener releases the header view it captured.
    view2131296391.setOnClickListener(null);
    view2131296391 = null;
  }
}
