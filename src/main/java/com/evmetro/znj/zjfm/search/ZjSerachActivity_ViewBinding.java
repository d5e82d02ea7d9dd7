/*
 * Binds the activity's two tag groups, edit field, three constraint groups, labels and background
 * views from the given root into its fields, and wires the history-clear view to
 * clickClearHistory. Eleven fields are filled and unbind nulls the same eleven before detaching
 * the single listener, so both lists must change together when a field is added or removed. A
 * second unbind throws.
 */
package com.evmetro.znj.zjfm.search;

import android.support.annotation.UiThread;
import android.support.constraint.Group;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmetro.lib.widget.TagGroup;
import com.evmetro.znj.R;

public class ZjSerachActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; unbind checks it for null to reject a repeat call.
   */
  private ZjSerachActivity target;

  /**
   * The history-clear view, remembered so its listener can be removed later.
   */
  private View view2131298705;

  @UiThread
  public ZjSerachActivity_ViewBinding(ZjSerachActivity target) {
    // The root is the decor view, so the content layout must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZjSerachActivity_ViewBinding(final ZjSerachActivity target, View source) {
    this.target = target;

    View view;
    target.mSearchShopTg = Utils.findRequiredViewAsType(source, R.id.search_home_tag_group, "field 'mSearchShopTg'", TagGroup.class);
    target.mSearchHistoryTag = Utils.findRequiredViewAsType(source, R.id.search_history_tag_group, "field 'mSearchHistoryTag'", TagGroup.class);
    // Found as a plain View with no cast, so any view type under this id is accepted.
    target.mSearchBg = Utils.findRequiredView(source, R.id.v_search_bg, "field 'mSearchBg'");
    target.mSearchEdit = Utils.findRequiredViewAsType(source, R.id.et_search_edit, "field 'mSearchEdit'", EditText.class);
    // The lookup throws if the view under this id is not a constraint-layout Group, and the
    // description string names the field in that error.
    target.mIdGroup = Utils.findRequiredViewAsType(source, R.id.id_group, "field 'mIdGroup'", Group.class);
    target.mIdGroupHot = Utils.findRequiredViewAsType(source, R.id.id_group_hot, "field 'mIdGroupHot'", Group.class);
    target.mIdGroupHistory = Utils.findRequiredViewAsType(source, R.id.id_group_history, "field 'mIdGroupHistory'", Group.class);
    target.mSearchClose = Utils.findRequiredViewAsType(source, R.id.iv_search_close, "field 'mSearchClose'", ImageView.class);
    target.mTvAll = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'mTvAll'", TextView.class);
    target.mAlbumBg = Utils.findRequiredView(source, R.id.v_album_bg, "field 'mAlbumBg'");
    target.mTvSearchCancel = Utils.findRequiredViewAsType(source, R.id.tv_search_cancel, "field 'mTvSearchCancel'", TextView.class);
    // This view gets a listener but no field; the binding is the only thing that keeps it.
    view = Utils.findRequiredView(source, R.id.search_history_clear_iv, "method 'clickClearHistory'");
    view2131298705 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickClearHistory();
      }
    });
  }

  @Override
  public void unbind() {
    ZjSerachActivity target = this.target;
    // Throwing here means unbind is not idempotent, so callers must invoke it exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSearchShopTg = null;
    target.mSearchHistoryTag = null;
    target.mSearchBg = null;
    target.mSearchEdit = null;
    target.mIdGroup = null;
    target.mIdGroupHot = null;
    target.mIdGroupHistory = null;
    target.mSearchClose = null;
    target.mTvAll = null;
    target.mAlbumBg = null;
    target.mTvSearchCancel = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    view2131298705.setOnClickListener(null);
    view2131298705 = null;
  }
}
