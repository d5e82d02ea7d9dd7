/*
 * Connects a CropImageActivity to its clip-image layout and wires the cancel and choose buttons to
 * doCancel and doChoose. Each button keeps its own view reference so that unbind can detach both
 * listeners. The binding must be built after the activity's content exists and released once.
 */
package com.evmetro.znj.mine.mainpage.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmetro.znj.R;
import com.evmetro.znj.mine.mainpage.widget.ClipImageLayout;

public class CropImageActivity_ViewBinding implements Unbinder {
  private CropImageActivity target;

  private View view2131296576;

  private View view2131296618;

  public CropImageActivity_ViewBinding(CropImageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CropImageActivity_ViewBinding(final CropImageActivity target, View source) {
    this.target = target;

    View view;
    target.mClipImageLayout = Utils.findRequiredViewAsType(source, R.id.clipImageLayout, "field 'mClipImageLayout'", ClipImageLayout.class);
    // Neither button has an activity field, so these lookups are only checked for presence and
    // then given a listener.
    view = Utils.findRequiredView(source, R.id.cancelBtn, "method 'doCancel'");
    view2131296576 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doCancel();
      }
    });
    // The local variable view is reused for the second button. Each button was therefore copied
    // into its own field first, or the cancel button's reference would be lost.
    view = Utils.findRequiredView(source, R.id.chooseBtn, "method 'doChoose'");
    view2131296618 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doChoose();
      }
    });
  }

  @Override
  public void unbind() {
    CropImageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mClipImageLayout = null;

    // Both listeners are cleared, because either button would otherwise still hold the activity
    // through its anonymous listener.
    view2131296576.setOnClickListener(null);
    view2131296576 = null;
    view2131296618.setOnClickListener(null);
    view2131296618 = null;
  }
}
