/*
 * Looks up the views of the all-stations screen in a given view tree, stores them into the
 * activity's fields, and wires two arrow buttons to the activity's click handler; unbind later
 * reverses all of it. Either constructor does the binding at once, so the layout must already be
 * set, because each lookup throws when its view id is absent. The binding keeps its own references
 * to the two clickable views because unbind clears the activity's fields before it detaches their
 * listeners.
 */
package com.evmetro.znj.broadcast.radio;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmetro.znj.R;
import com.evmetro.znj.broadcast.radio.widget.PagerSlidingTabStrip;
import com.evmetro.znj.common.error.ErrorView;
import com.evmetro.znj.radio.shortvideo.widget.FmNavTopBar;

public class GbAllFmListActivity_ViewBinding implements Unbinder {
    private GbAllFmListActivity target;

    private View pullDownView;
    private View pullUpView;

    /**
     * Uses the window's decor view as the search root, so the ids may sit anywhere in the
     * activity's content; call only after that content has been set.
     */
    public GbAllFmListActivity_ViewBinding(GbAllFmListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public GbAllFmListActivity_ViewBinding(final GbAllFmListActivity target, View source) {
        this.target = target;

        target.mSlidingTabStrip = Utils.findRequiredViewAsType(source, R.id.all_fm_tabs, "field 'mSlidingTabStrip'", PagerSlidingTabStrip.class);
        target.mPager = Utils.findRequiredViewAsType(source, R.id.all_fm_pager, "field 'mPager'", ViewPager.class);
        View view;
        view = Utils.findRequiredView(source, R.id.iv_pull_down, "field 'mIvPullDown' and method 'onViewClicked'");
        target.mIvPullDown = Utils.castView(view, R.id.iv_pull_down, "field 'mIvPullDown'", ImageView.class);
        // Held here rather than read back from the activity, since unbind nulls mIvPullDown before
        // it removes this listener.
        pullDownView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Both arrows route to the same handler with the clicked view, so the activity
                // tells them apart by that argument; the debouncing base drops further clicks that
                // arrive before the main thread runs its next posted task after an accepted one.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_pull_up, "field 'mIvPullUp' and method 'onViewClicked'");
        target.mIvPullUp = Utils.castView(view, R.id.iv_pull_up, "field 'mIvPullUp'", ImageView.class);
        pullUpView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mLlShowPullDown = Utils.findRequiredViewAsType(source, R.id.ll_show_pull_down, "field 'mLlShowPullDown'", LinearLayout.class);
        target.mLlShowPullUp = Utils.findRequiredViewAsType(source, R.id.ll_show_pull_up, "field 'mLlShowPullUp'", LinearLayout.class);
        // Bound as a plain View, so no type check is made for this id.
        target.mBgView = Utils.findRequiredView(source, R.id.bg_view, "field 'mBgView'");
        target.mFmNavTopBar = Utils.findRequiredViewAsType(source, R.id.fm_nav_top_bar, "field 'mFmNavTopBar'", FmNavTopBar.class);
        target.mLayoutNormal = Utils.findRequiredViewAsType(source, R.id.layout_normal, "field 'mLayoutNormal'", LinearLayout.class);
        target.mErrorView = Utils.findRequiredViewAsType(source, R.id.error_view, "field 'mErrorView'", ErrorView.class);
    }

    @Override
    public void unbind() {
        GbAllFmListActivity target = this.target;
        // A second unbind fails fast here instead of doing nothing; target is cleared first, so
        // any later call sees null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSlidingTabStrip = null;
        target.mPager = null;
        target.mIvPullDown = null;
        target.mIvPullUp = null;
        target.mLlShowPullDown = null;
        target.mLlShowPullUp = null;
        target.mBgView = null;
        target.mFmNavTopBar = null;
        target.mLayoutNormal = null;
        target.mErrorView = null;

        // Removing the listeners drops the anonymous classes' captured reference to the activity,
        // so these views no longer keep it reachable.
        pullDownView.setOnClickListener(null);
        pullDownView = null;
        pullUpView.setOnClickListener(null);
        pullUpView = null;
    }
}
