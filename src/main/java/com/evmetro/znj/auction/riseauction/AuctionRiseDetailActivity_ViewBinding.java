/*
 * Connects AuctionRiseDetailActivity's toolbar badge, right toolbar view, pager and tab layout to
 * its fields. It routes the toolbar's right and left taps to rightClick() and leftClick(). The
 * right view is both a field and a click source, while the left view only has a handler. unbind()
 * nulls the four fields and detaches both listeners, and it fails if it is called a second time.
 */
package com.evmetro.znj.auction.riseauction;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmetro.lib.widget.cycleviewpager.TabLayout;
import com.evmetro.znj.R;
import com.evmetro.znj.auction.SlideViewPager;
import com.evmetro.znj.main.widget.BadgeView;

public class AuctionRiseDetailActivity_ViewBinding implements Unbinder {
    private AuctionRiseDetailActivity target;
    /**
     * Kept apart from target.rightView because that field is nulled before this listener is
     * removed.
     */
    private View rightClickView;
    private View leftClickView;

    public AuctionRiseDetailActivity_ViewBinding(AuctionRiseDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public AuctionRiseDetailActivity_ViewBinding(final AuctionRiseDetailActivity target, View source) {
        this.target = target;

        View view;
        target.mesageBadgeView = Utils.findRequiredViewAsType(source, R.id.toolbar_settings_point_iv, "field 'mesageBadgeView'", BadgeView.class);
        // Fetched as a plain View, so the same instance becomes target.rightView without a type
        // check.
        view = Utils.findRequiredView(source, R.id.toolbar_right, "field 'rightView' and method 'rightClick'");
        target.rightView = view;
        rightClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.rightClick();
            }
        });
        // SlideViewPager and TabLayout come from this program's own packages, so the view in the
        // layout must be exactly these types, not the platform ones.
        target.mPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'mPager'", SlideViewPager.class);
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
        // Only the click is needed, so no field on the activity receives this view.
        view = Utils.findRequiredView(source, R.id.toolbar_left, "method 'leftClick'");
        leftClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.leftClick();
            }
        });
    }

    @Override
    public void unbind() {
        AuctionRiseDetailActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Set to null before the fields so that a repeated call is caught by the check above.
        this.target = null;

        target.mesageBadgeView = null;
        target.rightView = null;
        target.mPager = null;
        target.mTabLayout = null;

        // Both listeners keep the captured activity, so both must be detached.
        rightClickView.setOnClickListener(null);
        rightClickView = null;
        leftClickView.setOnClickListener(null);
        leftClickView = null;
    }
}
