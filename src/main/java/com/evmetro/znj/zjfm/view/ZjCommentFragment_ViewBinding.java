/*
 * Binds the fragment's input box, anonymity toggle, emoji, keyboard and image controls, badge,
 * panels and goods images from a root view the caller supplies, and connects seven clickable views
 * to their own handler methods. There is no single-argument constructor, so the fragment must pass
 * its inflated view itself. unbind nulls all fifteen fields and detaches all seven listeners, and
 * it can succeed only once.
 */
package com.evmetro.znj.zjfm.view;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmetro.lib.widget.textview.AwesomeTextView;
import com.evmetro.znj.R;
import com.evmetro.znj.main.widget.BadgeView;

public class ZjCommentFragment_ViewBinding implements Unbinder {
  /**
   * Kept for unbind and set to null there, so a second unbind throws.
   */
  private ZjCommentFragment target;

  /**
   * This field and the six after it each remember one clicked view, in binding order, so unbind
   * can remove its listener.
   */
  private View view2131296934;

  private View view2131299162;

  private View view2131297407;

  private View view2131297457;

  private View view2131297408;

  private View view2131297427;

  private View view2131299608;

  @UiThread
  public ZjCommentFragment_ViewBinding(final ZjCommentFragment target, View source) {
    this.target = target;

    View view;
    // The edit box is also a click target, so taps on it reach cliceInputEt; setting a click
    // listener does not stop it from taking text.
    view = Utils.findRequiredView(source, R.id.et_input, "field 'etReply' and method 'cliceInputEt'");
    target.etReply = Utils.castView(view, R.id.et_input, "field 'etReply'", EditText.class);
    view2131296934 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cliceInputEt();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_anonymous, "field 'tvAnonymous' and method 'cliceAnonymous'");
    // Cast to AwesomeTextView, so castView throws if a different view type sits under
    // tv_anonymous.
    target.tvAnonymous = Utils.castView(view, R.id.tv_anonymous, "field 'tvAnonymous'", AwesomeTextView.class);
    view2131299162 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cliceAnonymous();
      }
    });
    target.layoutInput = Utils.findRequiredViewAsType(source, R.id.layout_input, "field 'layoutInput'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_add_emoj, "field 'ivAddEmoj' and method 'clickEmoj'");
    target.ivAddEmoj = Utils.castView(view, R.id.iv_add_emoj, "field 'ivAddEmoj'", ImageView.class);
    view2131297407 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The emoji and keyboard handlers receive the tapped view, unlike the other handlers here.
        target.clickEmoj(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_keyboard, "field 'ivKeyboard' and method 'clickKeyboard'");
    target.ivKeyboard = Utils.castView(view, R.id.iv_keyboard, "field 'ivKeyboard'", ImageView.class);
    view2131297457 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickKeyboard(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_add_other, "field 'ivAddOther' and method 'clickAddImg'");
    target.ivAddOther = Utils.castView(view, R.id.iv_add_other, "field 'ivAddOther'", ImageView.class);
    view2131297408 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickAddImg();
      }
    });
    // Requires a BadgeView and fails on any other type.
    target.tvImgNum = Utils.findRequiredViewAsType(source, R.id.tv_img_num, "field 'tvImgNum'", BadgeView.class);
    target.layoutImg = Utils.findRequiredViewAsType(source, R.id.layout_img, "field 'layoutImg'", FrameLayout.class);
    target.layoutFace = Utils.findRequiredViewAsType(source, R.id.layout_face, "field 'layoutFace'", FrameLayout.class);
    // Kept as a plain View without a cast.
    target.view_empty = Utils.findRequiredView(source, R.id.view_empty, "field 'view_empty'");
    view = Utils.findRequiredView(source, R.id.iv_comment_type, "field 'iv_comment_type' and method 'clickCommentType'");
    target.iv_comment_type = Utils.castView(view, R.id.iv_comment_type, "field 'iv_comment_type'", ImageView.class);
    view2131297427 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickCommentType();
      }
    });
    // ZjPopulateImgLayout sits in this package, which is why it needs no import.
    target.populateImgLayout = Utils.findRequiredViewAsType(source, R.id.community_populate_layout, "field 'populateImgLayout'", ZjPopulateImgLayout.class);
    // view_unable is stored without a cast, and its taps go to clickUnable.
    view = Utils.findRequiredView(source, R.id.view_unable, "field 'view_unable' and method 'clickUnable'");
    target.view_unable = view;
    view2131299608 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickUnable();
      }
    });
    // Neither goods image view gets a listener.
    target.iv_goods_img = Utils.findRequiredViewAsType(source, R.id.iv_goods_img, "field 'iv_goods_img'", ImageView.class);
    target.iv_goods_img_holder = Utils.findRequiredViewAsType(source, R.id.iv_goods_img_holder, "field 'iv_goods_img_holder'", ImageView.class);
  }

  @Override
  public void unbind() {
    ZjCommentFragment target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etReply = null;
    target.tvAnonymous = null;
    target.layoutInput = null;
    target.ivAddEmoj = null;
    target.ivKeyboard = null;
    target.ivAddOther = null;
    target.tvImgNum = null;
    target.layoutImg = null;
    target.layoutFace = null;
    target.view_empty = null;
    target.iv_comment_type = null;
    target.populateImgLayout = null;
    target.view_unable = null;
    target.iv_goods_img = null;
    target.iv_goods_img_holder = null;

    // Each listener closes over the fragment, so detaching them lets the fragment be released even
    // while its views are still referenced elsewhere.
    view2131296934.setOnClickListener(null);
    view2131296934 = null;
    view2131299162.setOnClickListener(null);
    view2131299162 = null;
    view2131297407.setOnClickListener(null);
    view2131297407 = null;
    view2131297457.setOnClickListener(null);
    view2131297457 = null;
    view2131297408.setOnClickListener(null);
    view2131297408 = null;
    view2131297427.setOnClickListener(null);
    view2131297427 = null;
    view2131299608.setOnClickListener(null);
    view2131299608 = null;
  }
}
