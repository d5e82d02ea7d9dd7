/*
 * Wires the views with ids dialog_take_picture, dialog_gallery and shop_tell_cancel_tv to the
 * dialog's single onViewClicked handler, passing the tapped view so the handler can branch on it.
 * None of the dialog's fields are filled, and unbind only removes the three listeners.
 */
package com.evmetro.znj.zjfm.view;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmetro.znj.R;

public class ZjDialogSelectPic_ViewBinding implements Unbinder {
  private ZjDialogSelectPic target;

  private View view2131296876;

  private View view2131296856;

  private View view2131298840;

  @UiThread
  public ZjDialogSelectPic_ViewBinding(final ZjDialogSelectPic target, View source) {
    this.target = target;

    View view;
    // The lookup exists only for the listener, so the description names just the method.
    view = Utils.findRequiredView(source, R.id.dialog_take_picture, "method 'onViewClicked'");
    view2131296876 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_gallery, "method 'onViewClicked'");
    view2131296856 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shop_tell_cancel_tv, "method 'onViewClicked'");
    view2131298840 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Reads the field directly because there are no dialog fields to clear; throws if already
    // unbound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing the listeners releases their captured reference to the dialog.
    view2131296876.setOnClickListener(null);
    view2131296876 = null;
    view2131296856.setOnClickListener(null);
    view2131296856 = null;
    view2131298840.setOnClickListener(null);
    view2131298840 = null;
  }
}
