/*
 * Connects a RegoodsAddnumLayout to its subtract button, count view and add button, and sends
 * debounced taps on the two buttons to sub and add. Both click views are also kept in this
 * binding, so unbind can remove their listeners after nulling the layout's fields. A second unbind
 * throws.
 */
package com.evmetro.znj.mine.returngoods.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmetro.lib.widget.textview.AwesomeTextView;
import com.evmetro.znj.R;

public class RegoodsAddnumLayout_ViewBinding implements Unbinder {
    private RegoodsAddnumLayout target;

    private View view2131298999;
    private View view2131296369;

    public RegoodsAddnumLayout_ViewBinding(RegoodsAddnumLayout target) {
        this(target, target);
    }

    /**
     * Each lookup throws if the id is missing from source or the view is not the named type, so a
     * layout without any of the three ids fails here rather than later.
     */
    public RegoodsAddnumLayout_ViewBinding(final RegoodsAddnumLayout target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.subtract_btn_tv, "field 'subButton' and method 'sub'");
        target.subButton = Utils.castView(view, R.id.subtract_btn_tv, "field 'subButton'", AwesomeTextView.class);
        view2131298999 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.sub();
            }
        });
        // The count view is only stored in a field and gets no listener.
        target.numsEdit = Utils.findRequiredViewAsType(source, R.id.regoods_nums_edittext, "field 'numsEdit'", TextView.class);
        view = Utils.findRequiredView(source, R.id.add_btn_tv, "field 'addButtonTv' and method 'add'");
        target.addButtonTv = Utils.castView(view, R.id.add_btn_tv, "field 'addButtonTv'", AwesomeTextView.class);
        view2131296369 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.add();
            }
        });
    }

    @Override
    public void unbind() {
        RegoodsAddnumLayout target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.subButton = null;
        target.numsEdit = null;
        target.addButtonTv = null;

        // Removing the listeners ends the anonymous classes' reference to target, so the buttons
        // no longer call sub or add after unbinding.
        view2131298999.setOnClickListener(null);
        view2131298999 = null;
        view2131296369.setOnClickListener(null);
        view2131296369 = null;
    }
}
