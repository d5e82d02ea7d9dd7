/*
 * Binds ZjCommentFragment to its comment input layout. Thirteen fields are filled from source by
 * id, and seven views get click listeners that call the fragment's handlers for the input box,
 * emoji, keyboard, add-other, anonymous, send and add-image. Three of these (btn_anonymous,
 * send_msg, btn_img) are bound for clicks only and have no field on the fragment, so this object's
 * stored views are the only references used to detach them. The constructor needs an inflated
 * layout, and unbind may run once, after which the fragment's fields and the stored views are
 * null.
 */
package com.evmetro.znj.radio.shortvideo.widget;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmetro.znj.R;
import com.evmetro.znj.main.widget.BadgeView;

public class ZjCommentFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled; unbind sets this to null to mark the binding as cleared.
   */
  private ZjCommentFragment target;

  /**
   * Holds et_input; each of the seven view fields exists so unbind can clear click listeners,
   * including on views the fragment has no field for.
   */
  private View view2131296934;

  private View view2131297407;

  private View view2131297457;

  private View view2131297408;

  private View view2131296543;

  private View view2131298748;

  private View view2131296556;

  public ZjCommentFragment_ViewBinding(final ZjCommentFragment target, View source) {
    this.target = target;

    View view;
    // The input box gets a click listener as well as a field, so tapping it calls cliceInputEt,
    // which takes no argument.
    view = Utils.findRequiredView(source, R.id.et_input, "field 'etReply' and method 'cliceInputEt'");
    target.etReply = Utils.castView(view, R.id.et_input, "field 'etReply'", EditText.class);
    view2131296934 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.cliceInputEt();
      }
    });
    target.layoutInput = Utils.findRequiredViewAsType(source, R.id.layout_input, "field 'layoutInput'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_add_emoj, "field 'ivAddEmoj' and method 'clickEmoj'");
    target.ivAddEmoj = Utils.castView(view, R.id.iv_add_emoj, "field 'ivAddEmoj'", ImageView.class);
    view2131297407 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // clickEmoj and clickKeyboard receive the clicked view; the other handlers in this binding
        // take no argument.
        target.clickEmoj(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_keyboard, "field 'ivKeyboard' and method 'clickKeyboard'");
    target.ivKeyboard = Utils.castView(view, R.id.iv_keyboard, "field 'ivKeyboard'", ImageView.class);
    view2131297457 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickKeyboard(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_add_other, "field 'ivAddOther' and method 'clickAddOther'");
    target.ivAddOther = Utils.castView(view, R.id.iv_add_other, "field 'ivAddOther'", ImageView.class);
    view2131297408 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickAddOther();
      }
    });
    // The type check in findRequiredViewAsType throws IllegalStateException if the view with this
    // id is not a BadgeView.
    target.tvImgNum = Utils.findRequiredViewAsType(source, R.id.tv_img_num, "field 'tvImgNum'", BadgeView.class);
    target.layoutImg = Utils.findRequiredViewAsType(source, R.id.layout_img, "field 'layoutImg'", FrameLayout.class);
    target.layoutFace = Utils.findRequiredViewAsType(source, R.id.layout_face, "field 'layoutFace'", FrameLayout.class);
    target.layoutAdd = Utils.findRequiredViewAsType(source, R.id.topic_add_ll, "field 'layoutAdd'", LinearLayout.class);
    // Bound as a plain View, so any view type under this id is accepted.
    target.view_empty = Utils.findRequiredView(source, R.id.view_empty, "field 'view_empty'");
    // The view under community_populate_layout must be a ZjPopulateImgLayout from this package, or
    // the cast check throws.
    target.populateImgLayout = Utils.findRequiredViewAsType(source, R.id.community_populate_layout, "field 'populateImgLayout'", ZjPopulateImgLayout.class);
    target.tv_anonymous = Utils.findRequiredViewAsType(source, R.id.forum_text_anonymous, "field 'tv_anonymous'", TextView.class);
    target.iv_anonymous = Utils.findRequiredViewAsType(source, R.id.forum_img_anonymous, "field 'iv_anonymous'", ImageView.class);
    // Click-only binding: the description names just the method, and view2131296543 is the only
    // reference kept to this view.
    view = Utils.findRequiredView(source, R.id.btn_anonymous, "method 'cliceAnonymous'");
    view2131296543 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.cliceAnonymous();
      }
    });
    view = Utils.findRequiredView(source, R.id.send_msg, "method 'clickSendBtn'");
    view2131298748 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickSendBtn();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_img, "method 'clickAddImg'");
    view2131296556 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickAddImg();
      }
    });
  }

  @Override
  public void unbind() {
    ZjCommentFragment target = this.target;
    // Throws on a repeated call before any field is touched, so the state stays as the first
    // unbind left it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etReply = null;
    target.layoutInput = null;
    target.ivAddEmoj = null;
    target.ivKeyboard = null;
    target.ivAddOther = null;
    target.tvImgNum = null;
    target.layoutImg = null;
    target.layoutFace = null;
    target.layoutAdd = null;
    target.view_empty = null;
    target.populateImgLayout = null;
    target.tv_anonymous = null;
    target.iv_anonymous = null;

    // Listeners are removed through the stored views rather than the fragment's fields, which were
    // just nulled, and three of these views have no fragment field at all.
    view2131296934.setOnClickListener(null);
    view2131296934 = null;
    view2131297407.setOnClickListener(null);
    view2131297407 = null;
    view2131297457.setOnClickListener(null);
    view2131297457 = null;
    view2131297408.setOnClickListener(null);
    view2131297408 = null;
    view2131296543.setOnClickListener(null);
    view2131296543 = null;
    view2131298748.setOnClickListener(null);
    view2131298748 = null;
    view2131296556.setOnClickListener(null);
    view2131296556 = null;
  }
}
