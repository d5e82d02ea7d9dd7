/*
 * Extends the base recycler-fragment binding with the red envelope fragment's button for querying
 * expired envelopes, whose debounced click calls onClickQueryExpiredRedEnvelope.
 */
package com.evmetro.znj.mine.redenvelope;

import android.view.View;
import android.widget.Button;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseRecyclerViewFragment_ViewBinding;

public class RedEnvelopeFragment_ViewBinding extends BaseRecyclerViewFragment_ViewBinding {
  /**
   * Typed as RedEnvelopeFragment so this class can reach the subclass fields.
   */
  private RedEnvelopeFragment target;

  private View mQueryExpiredView;

  /**
   * The superclass constructor binds the base fragment's views first; if a required lookup fails
   * there, it throws before this subclass binds anything.
   */
  public RedEnvelopeFragment_ViewBinding(final RedEnvelopeFragment target, View source) {
    super(target, source);
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.red_envelope_button, "field 'mBtnQueryExpired' and method 'onClickQueryExpiredRedEnvelope'");
    target.mBtnQueryExpired = Utils.castView(view, R.id.red_envelope_button, "field 'mBtnQueryExpired'", Button.class);
    mQueryExpiredView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickQueryExpiredRedEnvelope();
      }
    });
  }

  @Override
  public void unbind() {
    RedEnvelopeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtnQueryExpired = null;

    mQueryExpiredView.setOnClickListener(null);
    mQueryExpiredView = null;

    // Runs last, so this class clears its own field and listener before the base binding releases
    // the inherited views.
    super.unbind();
  }
}
