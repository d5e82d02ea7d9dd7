/*
 * Binds the dynamic-publishing activity's edit box, list, privacy icon and video views into its
 * fields. It wires debounced clicks on the privacy icon to onViewClicked and on the video view to
 * clickVideoView. Each lookup throws an exception naming the field when a view is missing or has
 * the wrong type. unbind may run only once; it nulls the fields and detaches both listeners.
 */
package com.evmetro.znj.zjfm.anchor;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.VideoView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.evmetro.znj.R;

public class ZjPubDynamicActivity_ViewBinding implements Unbinder {
  private ZjPubDynamicActivity target;

  private View view2131296583;

  private View view2131296870;

  /**
   * Uses the window's decor view as the root, so it must run after the activity sets its content.
   */
  public ZjPubDynamicActivity_ViewBinding(ZjPubDynamicActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ZjPubDynamicActivity_ViewBinding(final ZjPubDynamicActivity target, View source) {
    this.target = target;

    View view;
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    // The same view both fills ivPrivacy and carries the onViewClicked listener; castView checks
    // that it is an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_privacy, "field 'ivPrivacy' and method 'onViewClicked'");
    target.ivPrivacy = Utils.castView(view, R.id.iv_privacy, "field 'ivPrivacy'", ImageView.class);
    view2131296583 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.layoutVideo = Utils.findRequiredViewAsType(source, R.id.layout_video, "field 'layoutVideo'", FrameLayout.class);
    target.videoThumb = Utils.findRequiredViewAsType(source, R.id.video_thumb, "field 'videoThumb'", SimpleDraweeView.class);
    // video_view must be a VideoView here, or castView throws naming ijkVideoView.
    view = Utils.findRequiredView(source, R.id.video_view, "field 'ijkVideoView' and method 'clickVideoView'");
    target.ijkVideoView = Utils.castView(view, R.id.video_view, "field 'ijkVideoView'", VideoView.class);
    view2131296870 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickVideoView();
      }
    });
    target.ivPlay = Utils.findRequiredViewAsType(source, R.id.iv_play, "field 'ivPlay'", ImageView.class);
  }

  @Override
  public void unbind() {
    ZjPubDynamicActivity target = this.target;
    // A second call throws because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etContent = null;
    target.rvContent = null;
    target.ivPrivacy = null;
    target.layoutVideo = null;
    target.videoThumb = null;
    target.ijkVideoView = null;
    target.ivPlay = null;

    // Removing the listeners drops their captured reference to the activity.
    view2131296583.setOnClickListener(null);
    view2131296583 = null;
    view2131296870.setOnClickListener(null);
    view2131296870 = null;
  }
}
