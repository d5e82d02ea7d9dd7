/*
 * Binds a title bar widget to views inside the widget itself: the keyword edit text, the type
 * label, the delete and search icons, and a divider. It also adds a debounced cancel handler that
 * calls cancelClick. unbind nulls the same five fields and removes the listener, and it throws if
 * called a second time.
 */
package com.evmetro.znj.search.widget;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmetro.znj.R;

public class ResultHomeTitleLayout_ViewBinding implements Unbinder {
  private ResultHomeTitleLayout target;

  private View view2131298708;

  public ResultHomeTitleLayout_ViewBinding(ResultHomeTitleLayout target) {
    // The widget serves as its own lookup root, so its children must be inflated before this runs.
    this(target, target);
  }

  public ResultHomeTitleLayout_ViewBinding(final ResultHomeTitleLayout target, View source) {
    this.target = target;

    View view;
    target.searchEditText = Utils.findRequiredViewAsType(source, R.id.search_home_edit, "field 'searchEditText'", EditText.class);
    // The home screen binding looks up this same id from the whole window to attach selectType,
    // while this lookup stores the view only as a field.
    target.typeTv = Utils.findRequiredViewAsType(source, R.id.search_home_type_tv, "field 'typeTv'", TextView.class);
    target.deleteIv = Utils.findRequiredViewAsType(source, R.id.search_home_del_iv, "field 'deleteIv'", ImageView.class);
    target.searchIcon = Utils.findRequiredViewAsType(source, R.id.search_icon_iv,"field 'searchIcon'",ImageView.class);
    // Bound as a plain View, so any view type under this id is accepted.
    target.mDivider = Utils.findRequiredView(source, R.id.horizontal_divider , "field 'mDivider'");
    view = Utils.findRequiredView(source, R.id.search_home_cancel_tv, "method 'cancelClick'");
    view2131298708 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelClick();
      }
    });
  }

  @Override
  public void unbind() {
    ResultHomeTitleLayout target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchEditText = null;
    target.typeTv = null;
    target.deleteIv = null;
    target.searchIcon = null;
    target.mDivider = null;

    view2131298708.setOnClickListener(null);
    view2131298708 = null;
  }
}
