/*
 * Wires a RegoodsAccountLayout to its child views: the constructor finds the money view and the
 * reason view by id, stores them in the layout's fields and sends taps on the reason view to
 * showReasonDialog. unbind undoes all of this and may run only once per binding.
 */
package com.evmetro.znj.mine.returngoods.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmetro.lib.view.MoneyTextView;
import com.evmetro.znj.R;

public class RegoodsAccountLayout_ViewBinding implements Unbinder {
    private RegoodsAccountLayout target;

    private View view2131298580;

    /**
     * Searches the layout's own view tree, so the layout must already have inflated its children.
     */
    public RegoodsAccountLayout_ViewBinding(RegoodsAccountLayout target) {
        this(target, target);
    }

    public RegoodsAccountLayout_ViewBinding(final RegoodsAccountLayout target, View source) {
        this.target = target;

        View view;
        target.moneyTv = Utils.findRequiredViewAsType(source, R.id.regods_money_tv, "field 'moneyTv'", MoneyTextView.class);
        view = Utils.findRequiredView(source, R.id.returngoodse_sended_sel_tv, "field 'sendedReasonTv' and method 'showReasonDialog'");
        target.sendedReasonTv = Utils.castView(view, R.id.returngoodse_sended_sel_tv, "field 'sendedReasonTv'", TextView.class);
        view2131298580 = view;
        // The debouncing listener ignores further clicks until it re-enables itself on the main
        // thread, so a quick double tap calls showReasonDialog once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.showReasonDialog();
            }
        });
    }

    @Override
    public void unbind() {
        RegoodsAccountLayout target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.moneyTv = null;
        target.sendedReasonTv = null;

        view2131298580.setOnClickListener(null);
        view2131298580 = null;
    }
}
